/*
 * Turns stored home-page layout JSON into row models and sends clicks on home items to pages or
 * the player. loadHomeItems reads parent rows from SettingsStore, and their children when needed.
 * It appends a "view more" cell to grid rows through appendViewMore and splits grids taller than
 * one row into one parent model per row. onItemClick sends grid-like rows to jumpFromGrid and all
 * other rows to jumpToItem; player targets with no ready id list fall back to loadPlaylistPage.
 * The only shared state is pendingRequest, the last playlist request, which each new request
 * cancels before replacing it.
 */
package app.home;

import android.content.Context;
import android.text.TextUtils;

import com.zaltatro.tv.R;
import com.qs.kugou.tv.MyApplication_;
import com.qs.kugou.tv.base.BaseResponseModel;
import com.qs.kugou.tv.ui.main.model.MainItemParentModel;
import com.qs.kugou.tv.ui.main.model.MainItemSubModel;
import com.qs.kugou.tv.ui.main.model.response.ResponseImageTextModel;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import app.http.ApiClient;
import app.http.HttpCallback;
import qs.log.Logger;
import app.network2.ApiService;
import retrofit2.Call;
import app.util2.JsonUtils;
import app.util2.JumpDispatcher;
import app.util2.SettingsStore;
import app.util3.AppKeys;

public class HomeItemHelper {

    /**
     * Last playlist request started by loadPlaylistPage, kept so that a new click can cancel the
     * earlier request before its own starts.
     */
    private static Call<BaseResponseModel> pendingRequest;

    /**
     * Copies each child's size and spacing values into its "new" fields. When the row's hasMore is
     * 1, it then appends a "view more" cell cloned from the first child. The list is changed in
     * place and returned; a null or empty child list is returned untouched and gets no extra cell.
     * title is the row stored just before item and is only used when its components key is
     * "view:title".
     */
    private static List<MainItemSubModel> appendViewMore(MainItemParentModel title,
                                                         MainItemParentModel item) {
        List<MainItemSubModel> child = item.getChild();
        if (child == null || child.size() == 0) return child;
        for (MainItemSubModel model : child) {
            model.setNewPadding(model.getPadding());
            model.setNewWidth(model.getWidth());
            model.setNewHeight(model.getHeight());
            model.setNewIconWidth(model.getIconWidth());
            model.setNewIconHeight(model.getIconHeight());
            model.setNewSpacingImage(model.getSpacingImage());
            model.setNewSpacingTitle(model.getSpacingTitle());
        }
        if (1 == item.getHasMore()) {
            // The clone keeps the first child's layout values so the extra cell matches the row;
            // its id is cleared and its jump value, target and images come from the parent row.
            MainItemSubModel childItem = new MainItemSubModel(child.get(0));
            childItem.setTitle(MyApplication_.getInstance().getString(R.string.text_view_more));
            childItem.setId(null);
            childItem.setSubTitle("");
            // The preceding title row, if any, describes the "view more" entry
            childItem.setDescription(title == null || !"view:title".equals(title.getComponentsKey())
                    || title.getChild() == null
                    || title.getChild().size() <= 0 ? childItem.getDescription()
                    : title.getChild().get(0).getTitle());
            childItem.setJumpValue(item.getJumpValue());
            // The parent's target is mapped one step toward a list page, e.g. "page:kPlayerMusic"
            // becomes "page:qMusicList", so "view more" opens a list rather than the player.
            childItem.setJumpTarget(mapJumpTarget(item.getJumpTarget()));
            childItem.setImage(item.getMoreImage());
            childItem.setSelectImage(item.getSelectMoreImage());
            child.add(childItem);
        }
        return child;
    }

    /**
     * Player pages map to their list page and list pages to their list-of-lists page; unknown
     * targets are returned as given, and null or empty ones as "". The switch runs once, so
     * "page:kPlayerMv" gives "page:qMvList", not "page:qMvListList".
     */
    public static String mapJumpTarget(String jumpTarget) {
        String target = jumpTarget;
        if (TextUtils.isEmpty(target)) {
            return "";
        }
        switch (target) {
            case "page:kPlayerMusic":
                target = "page:qMusicList";
                break;
            case "page:kPlayerAcc":
                target = "page:qAccList";
                break;
            case "page:kPlayerMv":
                target = "page:qMvList";
                break;
            case "page:qMvList":
                target = "page:qMvListList";
                break;
            case "page:qMusicList":
                target = "page:qMusicListList";
                break;
            case "page:qAccList":
                target = "page:qAccListList";
                break;

        }
        return target;
    }

    /**
     * Builds the fixed first row of the home list: id "nullId", components key "view:null", a
     * single "0" margin and the possession tips text as description; HomeLayoutBuilder puts it at
     * index 0.
     */
    public static MainItemParentModel createPlaceholderParent() {
        return new MainItemParentModel("nullId", null, "view:null",
                Arrays.asList("0"), "1", null, "0", "0", 0, 0,
                null, 0, 0, 0, null, null,
                null,
                null,
                null,
                MyApplication_.getInstance().getString(R.string.tips_possession),
                0, 0);
    }

    /**
     * Reads a JSON array of parent rows stored under key, where an absent key gives an empty
     * result, and returns display-ready rows in stored order. Rows with no children, or whose key
     * is not one of the five grid keys, are copied unchanged.
     */
    public static List<MainItemParentModel> loadHomeItems(String key) {
        long start = System.currentTimeMillis();
        List<MainItemParentModel> models = new ArrayList<>();
        List<MainItemParentModel> list = JsonUtils.fromJsonList(MainItemParentModel.class, SettingsStore.getInstance().getString(key, "[]"));
        if (list.size() > 0) {
            MainItemParentModel titleParent = null;
            int columnsCount = 0;
            for (MainItemParentModel item : list) {
                // A row saved without inline children can name another SettingsStore key that
                // holds them; they are loaded here so the grid check below sees them.
                if (item.getChild() == null || item.getChild().size() == 0) {
                    if (!TextUtils.isEmpty(item.getChildKey())) {
                        item.setChild(JsonUtils.fromJsonList(MainItemSubModel.class, SettingsStore.getInstance().getString(item.getChildKey(), "[]")));
                    }
                }
                // The grid keys are matched ignoring case, unlike the exact switch in onItemClick.
                if (item.getChild() != null && item.getChild().size() != 0
                        && ("view:gridViewCol".equalsIgnoreCase(item.getComponentsKey())
                        || "view:gridview".equalsIgnoreCase(item.getComponentsKey())
                        || "view:gridViewLine".equalsIgnoreCase(item.getComponentsKey())
                        || "view:gridviewButton".equalsIgnoreCase(item.getComponentsKey())
                        || "view:gridViewLineRes".equalsIgnoreCase(item.getComponentsKey()))) {
                    item.setChild(appendViewMore(titleParent, item));
                    // Display rows, rounded up: 9 children (8 plus "view more") in 4 columns gives
                    // ceil(9 / 4) = 3.
                    int column = (int) Math.ceil(item.getChild().size() / (double) item.getColumns());

                    if (column > 1) {
                        // Split the grid into one model per row, sharing the original height
                        for (int index = 0; index < column; ++index) {
                            MainItemParentModel parentModel = new MainItemParentModel(item);
                            List<String> margin = parentModel.getMargin();
                            // The last row takes every remaining child, children 8 to 8 in the
                            // example above, and keeps its hasMore flag and slot-2 margin. Every
                            // other row takes exactly columns children, starting at columns *
                            // index.
                            if (index == column - 1) {
                                margin.remove(0);
                                margin.add(0, item.getColumnSpacing());
                                parentModel.setChild(item.getChild().subList(item.getColumns() * index, item.getChild().size()));
                            } else {
                                // Each row after the first gets the column spacing in margin slot
                                // 0, and each row except the last gets "0" in slot 2, so the split
                                // rows are spaced by the grid's spacing.
                                if (0 != index) {
                                    margin.remove(0);
                                    margin.add(0, item.getColumnSpacing());
                                }
                                margin.remove(2);
                                margin.add(2, "0");
                                parentModel.setHasMore(0);
                                parentModel.setChild(item.getChild().subList(item.getColumns() * index, item.getColumns() * (index + 1)));
                            }
                            columnsCount = item.getColumns();
                            parentModel.setTotal(columnsCount);
                            parentModel.setMargin(margin);
                            parentModel.setNewMargin(parentModel.getMargin());
                            // The height string is shared evenly: "172" over 2 rows becomes
                            // "86.0", because the quotient is formatted as a double.
                            parentModel.setHeight("" + Double.parseDouble(parentModel.getHeight()) / column);
                            parentModel.setNewHeight(parentModel.getHeight());
                            parentModel.setNewColumnSpacing(parentModel.getColumnSpacing());
                            parentModel.setNewRowSpacing(parentModel.getRowSpacing());
                            models.add(parentModel);
                        }
                    } else {
                        models.add(new MainItemParentModel(item));
                    }
                } else {
                    models.add(new MainItemParentModel(item));
                }
                // Set after every row, title or not, so appendViewMore gets the row stored
                // immediately before, as read from storage rather than a split copy.
                titleParent = item;
            }
        }
        // Logs how many milliseconds the conversion took.
        Logger.e(".........首页数据转换时间：" + (System.currentTimeMillis() - start));
        return models;
    }

    /**
     * Fetches the parent's playlist by its jump value with the arguments 0 and 500. On success it
     * opens the player with every returned id as the queue, starting at the index of the clicked
     * item's jump value; indexOf gives -1 when that value is absent. Failures show no error
     * message.
     */
    private static void loadPlaylistPage(Context context,
                                         MainItemParentModel parent,
                                         MainItemSubModel item,
                                         boolean finish) {
        if (pendingRequest != null) {
            pendingRequest.cancel();
        }
        pendingRequest = ApiClient.getInstance().createService(ApiService.class)
                .getPlaylistList(parent.getJumpValue(), 0, 500);
        pendingRequest.enqueue(new HttpCallback() {
            @Override
            protected void onSuccess(String url, BaseResponseModel responseModel) {
                ArrayList<ResponseImageTextModel> items = JsonUtils
                        .fromJsonList(ResponseImageTextModel.class, responseModel.getData());
                ArrayList<String> ids = new ArrayList<>();
                for (ResponseImageTextModel responseItem : items) {
                    ids.add(responseItem.getId());
                }
                // The id passed on is the parent's, or the item's when the parent's is empty;
                // jumpFromGrid uses the same rule.
                JumpDispatcher.getInstance().jumpToPlayer(context,
                        item.getJumpTarget(),
                        "1",
                        context.getString(R.string.title_operating_playlist),
                        TextUtils.isEmpty(parent.getId()) ? item.getId() : parent.getId(), null,
                        ids.indexOf(item.getJumpValue()),
                        0, ids, null, false, finish);
            }
        }.setErrorMsgShow(false));
    }

    /**
     * Returns false without navigating when item is null or has no jump target, and otherwise
     * returns what JumpDispatcher.jumpToItem reports. The debug log runs before the null check.
     */
    public static boolean jumpToItem(Context context,
                                     MainItemSubModel item,
                                     boolean finish) {
        if (AppKeys.AppConfig.MV_ENABLED)
            Logger.debug("jumpButton==" + JsonUtils.toJson(item));
        if (null == item || TextUtils.isEmpty(item.getJumpTarget())) {
            return false;
        }
        return JumpDispatcher.getInstance().jumpToItem(context, item, finish);
    }

    /**
     * Music and MV player targets need a queue. The parent's resIds are used when present, then
     * the item's kidItems when non-empty, and only otherwise is the playlist fetched. Any other
     * target is a plain jump. The switch needs a non-null target, which onItemClick guarantees.
     */
    private static void jumpFromGrid(Context context,
                                     MainItemParentModel parent,
                                     MainItemSubModel item,
                                     boolean finish) {
        if (AppKeys.AppConfig.MV_ENABLED)
            Logger.debug("jumpGridView==" + JsonUtils.toJson(item));
        switch (item.getJumpTarget()) {
            case "page:kPlayerMusic":
            case "page:kPlayerMv":
                if (parent.getResIds() != null) {
                    JumpDispatcher.getInstance().jumpToPlayer(context,
                            item.getJumpTarget(),
                            "1",
                            context.getString(R.string.title_operating_playlist),
                            TextUtils.isEmpty(parent.getId()) ? item.getId() : parent.getId(),
                            null,
                            parent.getResIds().indexOf(item.getJumpValue()),
                            0,
                            parent.getResIds(),
                            null,
                            false,
                            finish);
                } else if (item.getKidItems() != null && item.getKidItems().size() > 0) {
                    JumpDispatcher.getInstance().jumpToPlayer(context,
                            item.getJumpTarget(),
                            "1",
                            context.getString(R.string.title_operating_playlist),
                            TextUtils.isEmpty(parent.getId()) ? item.getId() : parent.getId(),
                            null,
                            item.getKidItems().indexOf(item.getJumpValue()),
                            0,
                            item.getKidItems(),
                            null,
                            false,
                            finish);
                } else {
                    loadPlaylistPage(context, parent, item, finish);
                }
                break;
            default:
                jumpToItem(context, item, finish);
                break;
        }
    }

    /**
     * Items with no jump target are ignored. Only "view:gridview", "view:customGridview" and
     * "view:gridViewLineRes", matched with exact case, go through the player-queue logic. Every
     * other row type uses a plain jump, including the other grid keys that loadHomeItems splits.
     */
    public static void onItemClick(Context context, MainItemParentModel parent,
                                   MainItemSubModel item, boolean finish) {
        if (TextUtils.isEmpty(item.getJumpTarget())) {
            return;
        }
        switch (parent.getComponentsKey()) {
            case "view:gridview":
            case "view:customGridview":
            case "view:gridViewLineRes":
                jumpFromGrid(context, parent, item, finish);
                break;
            default:
                jumpToItem(context, item, finish);
                break;
        }
    }

}
