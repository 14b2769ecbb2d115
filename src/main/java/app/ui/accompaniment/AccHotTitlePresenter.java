/*
 * Shows one fixed accompaniment group: a list paged by the constructor's groupId and hotId, and a
 * left panel titled with that group's name. initView starts the first list page and the group-list
 * request side by side, and the group list is used only to look up the title. Focusing a list item
 * fills the left panel with its song info. While FeatureGate is off, one album image is decoded
 * with Glide and its palette color tints the parent layout. Initial and next-page loads share
 * page, which is rolled back on failure.
 */
package app.ui.accompaniment;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;

import com.zaltatro.ultimatetv.entity.AccListGroupList;
import com.zaltatro.ultimatetv.entity.Accompaniment;
import com.zaltatro.ultimatetv.entity.AccompanimentList;
import com.qs.kugou.tv.model.ImageIdsModel;
import com.bumptech.glide.Glide;

import java.util.List;

import androidx.annotation.Nullable;
import org.jetbrains.annotations.NotNull;
import app.util3.OptionLists;
import app.databinding.HotAccListBinding;
import app.kugou.network.ApiCallback;
import app.kugou.network.KugouApiHelper;
import io.reactivex.disposables.Disposable;
import app.scene.ListScenePresenter;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import app.util2.FeatureGate;
import app.util2.PaletteHelper;

public class AccHotTitlePresenter extends ListScenePresenter<HotAccListBinding> {
    private final String groupId;
    private final String hotId;

    private Disposable listRequest;

    private Disposable groupListRequest;

    /**
     * Holds the 1-based page of the latest list request. loadNextPage raises it, and onError
     * lowers it again.
     */
    private int page = 1;

    /**
     * Set on the first focus that tints the background and never reset in this class, so later
     * focus changes don't retint. If that item's albumImg is empty, the field stays empty and the
     * next focus tries again.
     */
    private String lastAlbumImg;

    public AccHotTitlePresenter(Context context, HotAccListBinding binding, String groupId, String hotId) {
        super(context, binding);
        this.groupId = groupId;
        this.hotId = hotId;
    }

    private void loadAccompaniments(final boolean isUpdateListFocus, final boolean isAppend) {
        if (this.binding == null) {
            return;
        }
        this.binding.accListView.setLoading(true);
        // Sends both ids exactly as given, whether or not they are blank, and asks for 20 items at
        // the current page.
        this.listRequest = KugouApiHelper.getAccListByGroupId(this.groupId, this.hotId, this.page, 20, new ApiCallback<AccompanimentList>() {

            @Override
            public void onError(int errorCode, String errorMsg) {
                // Rolls back the loadNextPage increment. For example, a failed page 2 load sets
                // page back to 1.
                if (AccHotTitlePresenter.this.page > 1) {
                    AccHotTitlePresenter.this.page--;
                }
                AccHotTitlePresenter.this.binding.accListView.setLoading(false);
            }

            @Override
            public void onSuccess(AccompanimentList response) {
                AccHotTitlePresenter.this.binding.accListView.setLoading(false);
                // Page 1 replaces the list, and later pages are appended.
                if (AccHotTitlePresenter.this.page == 1) {
                    AccHotTitlePresenter.this.binding.accListView.loadInitialList(response.list, isUpdateListFocus);
                } else {
                    AccHotTitlePresenter.this.binding.accListView.appendList(response.list, isUpdateListFocus, isAppend);
                }
                // An empty page marks the last page, so a full final page is followed by one more
                // empty request.
                AccHotTitlePresenter.this.binding.accListView.setLastPage(response.list.size() == 0);
            }
        });
    }

    private void loadGroups() {
        this.groupListRequest = KugouApiHelper.getAccListGroupList(new ApiCallback<AccListGroupList>() {

            @Override
            public void onSuccess(AccListGroupList response) {
                AccHotTitlePresenter.this.updateTitle(OptionLists.ImageGroupMapper.getAccompanimentGroups(response.groups));
            }

            @Override
            public void onError(int errorCode, String errorMsg) {
            }
        });
    }

    private void loadNextPage(boolean isUpdateListFocus, boolean isAppend) {
        this.page++;
        loadAccompaniments(isUpdateListFocus, isAppend);
    }

    private void showAlbumBackground(Accompaniment accompaniment) {
        this.binding.leftImageView.setSongInfo(accompaniment.albumImg, accompaniment.songName, accompaniment.singerName);
        // Tints only while the gate is off and no image has been used yet. Song info above updates
        // on every focus.
        if (!FeatureGate.isEnabled() && TextUtils.isEmpty(this.lastAlbumImg)) {
            this.lastAlbumImg = accompaniment.albumImg;
            // Decodes to a Bitmap so that PaletteHelper can sample it, and the color is applied
            // later in a callback.
            Glide.with(this.context).asBitmap().load(this.lastAlbumImg).into(new CustomTarget<Bitmap>() {

                private void applyBackgroundColor(int color) {
                    // Skips the tint if the binding is null by the time the palette result
                    // arrives.
                    if (AccHotTitlePresenter.this.binding != null) {
                        AccHotTitlePresenter.this.binding.llParent.setBackgroundColor(color);
                    }
                }

                @Override
                public void onResourceReady(@NotNull Bitmap resource, Transition<? super Bitmap> transition) {
                    PaletteHelper.getInstance().extractPalette(resource, this :: applyBackgroundColor);
                }

                @Override
                public void onLoadCleared(@Nullable Drawable placeholder) {
                }
            });
        }
    }

    private void updateTitle(List<ImageIdsModel> list) {
        if (list == null || list.isEmpty()) {
            return;
        }
        int i = 0;
        // The title search needs both ids to be non-empty. Otherwise, or with no match, the first
        // group's name is used as the title.
        if (!TextUtils.isEmpty(this.groupId) && !TextUtils.isEmpty(this.hotId)) {
            int size = list.size();
            while (true) {
                if (i >= size) {
                    // no matching group, fall back to the first one
                    i = 0;
                    break;
                } else if (this.groupId.equals(list.get(i).getParentId()) && this.hotId.equals(list.get(i).getSubId())) {
                    break;
                } else {
                    i++;
                }
            }
        }
        this.binding.leftImageView.setPageTitle(list.get(i).getName());
    }

    @Override
    protected void initView() {
        this.binding.accListView.setNextPageCallBack(this :: loadNextPage);
        // The first page loads with focus update on, before the groups are requested.
        loadAccompaniments(true, false);
        loadGroups();
        // Every focused item is passed to showAlbumBackground.
        this.binding.accListView.setAccFocusCallBack(this :: showAlbumBackground);
        this.binding.accListView.setListType(3);
        this.binding.leftImageView.setResType(5);
    }

    @Override
    public void release() {
        // Disposes both requests so that their callbacks don't touch the view after release.
        disposeAll(this.groupListRequest, this.listRequest);
        super.release();
    }

    @Override
    public void onVisibleView() {
        super.onVisibleView();
        this.binding.accListView.focusList();
    }

    @Override
    public String getListSceneJson(boolean isUpdateListFocus) {
        return this.binding.accListView.goNextPage(isUpdateListFocus, true);
    }

    @Override
    public String getListSceneState(boolean isUpdateListFocus) {
        return this.binding.accListView.goPreviousPage(isUpdateListFocus, true);
    }
}
