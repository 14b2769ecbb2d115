/*
 * Builds the home page row list from a server ResourceGroupList, saves it as JSON in SettingsStore
 * and returns it. The rows open with the placeholder from HomeItemHelper and close with a
 * back-to-top row. Between them each usable group becomes a single banner or grid row, or a title
 * row followed by fixed-size grid rows. Grid children come from buildSubModels, which takes a
 * consecutive slice of a group's items and passes each picture URL through normalizePicUrl. The
 * saved JSON is a list of the same parent models that HomeItemHelper.loadHomeItems parses.
 */
package app.home;

import android.text.TextUtils;
import android.view.Gravity;

import com.zaltatro.tv.R;
import com.zaltatro.ultimatetv.entity.ResourceGroup;
import com.zaltatro.ultimatetv.entity.ResourceGroupList;
import com.qs.kugou.tv.MyApplication_;
import com.qs.kugou.tv.ui.main.model.MainItemParentModel;
import com.qs.kugou.tv.ui.main.model.MainItemSubModel;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

import app.util2.DeviceInfo2;
import app.util2.FeatureGate;
import app.util2.JsonUtils;
import app.util2.SettingsStore;
import app.util3.ChannelUtils;
import app.util3.OptionLists;

public class HomeLayoutBuilder {

    /**
     * Groups are handled in server order, and their rows are appended in that order. A group with
     * an empty list, or whose first item's resource type has no page route, adds no rows. Every
     * group row carries the text_home_child_splicing string followed by the group name.
     */
    public List<MainItemParentModel> buildHomeItems(ResourceGroupList list) {
        List<ResourceGroup> groups = list.getResourceGroupList();
        List<MainItemParentModel> result = new ArrayList<MainItemParentModel>();
        // The placeholder goes in first, so the result is never empty; with no usable groups it
        // holds only the placeholder and the back-to-top row.
        result.add(0, HomeItemHelper.createPlaceholderParent());
        for (Iterator<ResourceGroup> it = groups.iterator(); it.hasNext(); ) {
            ResourceGroup g = it.next();
            if (g.list == null || g.list.size() <= 0) continue;
            // Only the first item's resourceType is checked, so a group with mixed types is kept
            // or dropped, and laid out, by its first item alone.
            String route = OptionLists.getPageRouteForType(g.list.get(0).resourceType);
            if (TextUtils.isEmpty(route)) continue;

            // The banner needs at least 5 items and becomes one "view:gather" row built from items
            // 0 to 4, so a sixth item or more is not shown. It is also skipped on legacy devices
            // when both channel checks are true at once; normalizePicUrl acts when either one is
            // true.
            if ("Banner".equals(g.name)) {
                if (((ChannelUtils.isVariantB() && ChannelUtils.isVariantH())
                        && DeviceInfo2.getInstance().isLegacyDevice())
                        || g.list.size() < 5) continue;
                // Row height "180" and child height "88"; showTitle is false, so the banner cells
                // carry no title, only the resource name as description.
                MainItemParentModel bannerItem = new MainItemParentModel(null,
                        OptionLists.getResourceIds(g),
                        "view:gather",
                        Arrays.asList("12", "24", "0", "24"),
                        "180",
                        buildSubModels(g, 0, 5, "88",
                                null, Arrays.asList("7"),
                                false,
                                Gravity.START),
                        "12",
                        "12", 4, 4, null, 0, 0, 0, null, null,
                        null,
                        null,
                        null,
                        MyApplication_.getInstance().getString(R.string.text_home_child_splicing) + g.name,
                        1,
                        0);
                result.add(bannerItem);

            } else if (MyApplication_.getInstance().getString(R.string.text_home_top_mv).equals(g.name)) {
                List<MainItemSubModel> child = new ArrayList<>();
                child.add(new MainItemSubModel(null, MyApplication_.getInstance().getString(R.string.text_sleep_read),
                        null, 0, 0, "", "", null, null,
                        null, null, null, Gravity.START, null, null, null,
                        null, null, null,
                        null,
                        MyApplication_.getInstance().getString(R.string.text_home_child_splicing) + g.name,
                        "0",
                        "0",
                        "0",
                        "0",
                        "0",
                        "",
                        "view:title"));
                // A "view:title" row is what HomeItemHelper.appendViewMore looks for: the grid row
                // stored after it can take this row's first child title as its "view more"
                // description.
                result.add(
                        new MainItemParentModel(null,
                                null,
                                "view:title",
                                Arrays.asList("12", "24", "0", "24"),
                                "0",
                                child,
                                "0",
                                "0", 0, 0, null, 0, 0, 0, null, null,
                                null,
                                null,
                                null,
                                MyApplication_.getInstance().getString(R.string.text_home_child_splicing) + g.name,
                                1,
                                1));
                // At most 4 items go into a single gridview row; a group of 2 gives a row of 2
                // children, with listSize 2 passed next to the fixed 4.
                int listSize = Math.min(4, g.list.size());
                MainItemParentModel item1 = new MainItemParentModel(null,
                        OptionLists.getResourceIds(g),
                        "view:gridview",
                        Arrays.asList("12", "24", "0", "24"),
                        "122",
                        buildSubModels(g, 0, listSize, "88",
                                null, Arrays.asList("7"),
                                true,
                                Gravity.START),
                        "12",
                        "12", 4, listSize, null, 0, 0, 0, null, null,
                        null,
                        null,
                        null,
                        MyApplication_.getInstance().getString(R.string.text_home_child_splicing) + g.name,
                        1,
                        0);
                result.add(item1);

            } else if (MyApplication_.getInstance().getString(R.string.text_cartoon_star).equals(g.name)) {
                int listSize = Math.min(5, g.list.size());
                MainItemParentModel item = new MainItemParentModel(null,
                        null,
                        "view:gridview",
                        Arrays.asList("12", "24", "0", "24"),
                        "80",
                        buildSubModels(g, 0, listSize, "80",
                                Arrays.asList("#00000000", "#00000000"),
                                Arrays.asList("7"), true, Gravity.START),
                        "16",
                        "12", 5, listSize, null, 0, 1, 0, null, null,
                        null,
                        null,
                        null,
                        MyApplication_.getInstance().getString(R.string.text_home_child_splicing) + g.name,
                        0,
                        0);
                result.add(item);
            } else if (null != g.list && g.list.size() > 0) {
                List<MainItemSubModel> child = new ArrayList<>();
                child.add(new MainItemSubModel(null, g.name,
                        null, 0, 0, "", "", null, null,
                        null, null, null, Gravity.START, null, null, null,
                        null, null, null,
                        null,
                        MyApplication_.getInstance().getString(R.string.text_home_child_splicing) + g.name,
                        "0",
                        "0",
                        "0",
                        "0",
                        "0",
                        "",
                        "view:title"));
                result.add(
                        new MainItemParentModel(null,
                                null,
                                "view:title",
                                Arrays.asList("12", "24", "0", "24"),
                                "0",
                                child,
                                "0",
                                "0", 0, 0, null, 0, 0, 0, null, null,
                                null,
                                null,
                                null,
                                MyApplication_.getInstance().getString(R.string.text_home_child_splicing) + g.name,
                                1,
                                1));
                // A row is only added when its whole slice exists, because buildSubModels reads
                // every index it is given. For example, 10 items on a four-wide route give two
                // rows, items 0 to 7, and items 8 and 9 are not shown.
                int size = g.list.size();
                if (!TextUtils.isEmpty(route)) {
                    // Rows of four for most pages, radio items use centered rows, others rows of three
                    switch (route) {
                        case "page:kMusicList":
                        case "page:kSearchSinger":
                        case "page:kPlayerLive":
                        case "page:kPlayerMusic":
                        case "page:kMusicTopList":
                        case "page:kgAlbum":
                        case "page:kLongAudios": {
                            // First row, items 0 to 3, added only with at least 4 items; a group
                            // of 3 on these routes shows its title row alone.
                            if (size >= 4)
                                result.add(new MainItemParentModel(null,
                                        OptionLists.getResourceIds(g),
                                        "view:gridview",
                                        Arrays.asList("12", "24", "0", "24"),
                                        "172",
                                        buildSubModels(g, 0, 4, "143",
                                                null, Arrays.asList("7"),
                                                true,
                                                Gravity.START),
                                        "12",
                                        "12",
                                        4,
                                        4, null, 0, 0, 0, null, null,
                                        null,
                                        null,
                                        null,
                                        MyApplication_.getInstance().getString(R.string.text_home_child_splicing) + g.name, 1, 0));
                            // Second row, items 4 to 7, with the same layout as the first.
                            if (size >= 8)
                                result.add(
                                        new MainItemParentModel(null,
                                                OptionLists.getResourceIds(g),
                                                "view:gridview",
                                                Arrays.asList("12", "24", "0", "24"),
                                                "172",
                                                buildSubModels(g, 4, 4, "143",
                                                        null, Arrays.asList("7"),
                                                        true,
                                                        Gravity.START),
                                                "12",
                                                "12",
                                                4,
                                                4, null, 0, 0, 0, null, null,
                                                null,
                                                null,
                                                null,
                                                MyApplication_.getInstance().getString(R.string.text_home_child_splicing) + g.name, 1, 0));

                            // Third and last row, items 8 to 11; on these routes the 13th item and
                            // later are not shown.
                            if (size >= 12)
                                result.add(
                                        new MainItemParentModel(null,
                                                OptionLists.getResourceIds(g),
                                                "view:gridview",
                                                Arrays.asList("12", "24", "0", "24"),
                                                "172",
                                                buildSubModels(g, 8, 4, "143",
                                                        null, Arrays.asList("7"),
                                                        true,
                                                        Gravity.START),
                                                "12",
                                                "12",
                                                4,
                                                4, null, 0, 0, 0, null, null,
                                                null,
                                                null,
                                                null,
                                                MyApplication_.getInstance().getString(R.string.text_home_child_splicing) + g.name, 1, 0));

                        }
                        break;
                        // Radio rows use Gravity.CENTER_HORIZONTAL instead of Gravity.START and are
                        // taller. There are at most two rows, so items beyond the eighth are not
                        // shown.
                        case "page:kgRadioPlayer":
                            // Same slicing as the four-wide routes, but with row height "176" and
                            // child height "147". One integer argument after the first null is 1
                            // where the other grids pass 0. First row, items 0 to 3.
                            if (size >= 4)
                                result.add(new MainItemParentModel(null,
                                        OptionLists.getResourceIds(g),
                                        "view:gridview",
                                        Arrays.asList("12", "24", "0", "24"),
                                        "176",
                                        buildSubModels(g, 0, 4, "147",
                                                null, Arrays.asList("7"),
                                                true, Gravity.CENTER_HORIZONTAL),
                                        "12",
                                        "12",
                                        4,
                                        4, null, 1, 0, 0, null, null,
                                        null,
                                        null,
                                        null,
                                        MyApplication_.getInstance().getString(R.string.text_home_child_splicing) + g.name,
                                        1,
                                        0));
                            // Second radio row, items 4 to 7.
                            if (size >= 8)
                                result.add(new MainItemParentModel(null,
                                        OptionLists.getResourceIds(g),
                                        "view:gridview",
                                        Arrays.asList("12", "24", "0", "24"),
                                        "176",
                                        buildSubModels(g, 4, 4, "147",
                                                null, Arrays.asList("7"),
                                                true, Gravity.CENTER_HORIZONTAL),
                                        "12",
                                        "12",
                                        4,
                                        4, null, 1, 0, 0, null, null,
                                        null,
                                        null,
                                        null,
                                        MyApplication_.getInstance().getString(R.string.text_home_child_splicing) + g.name,
                                        1,
                                        0));
                            break;
                        default:
                            // Routes not listed above get rows of three, with row height "138" and
                            // child height "110"; the first row is items 0 to 2 and needs at least
                            // 3 items.
                            if (size >= 3)
                                result.add(
                                        new MainItemParentModel(null,
                                                OptionLists.getResourceIds(g),
                                                "view:gridview",
                                                Arrays.asList("12", "24", "0", "24"),
                                                "138",
                                                buildSubModels(g, 0, 3, "110",
                                                        null, Arrays.asList("7"),
                                                        true,
                                                        Gravity.START),
                                                "12",
                                                "12",
                                                3,
                                                3, null, 0, 0, 0, null, null,
                                                null,
                                                null,
                                                null,
                                                MyApplication_.getInstance().getString(R.string.text_home_child_splicing) + g.name,
                                                1,
                                                0));
                            // Second row, items 3 to 5.
                            if (size >= 6)
                                result.add(
                                        new MainItemParentModel(null,
                                                OptionLists.getResourceIds(g),
                                                "view:gridview",
                                                Arrays.asList("12", "24", "0", "24"),
                                                "138",
                                                buildSubModels(g, 3, 3, "110",
                                                        null, Arrays.asList("7"),
                                                        true,
                                                        Gravity.START),
                                                "12",
                                                "12",
                                                3,
                                                3, null, 0, 0, 0, null, null,
                                                null,
                                                null,
                                                null,
                                                MyApplication_.getInstance().getString(R.string.text_home_child_splicing) + g.name,
                                                1,
                                                0));
                            // Third row, items 6 to 8.
                            if (size >= 9)
                                result.add(
                                        new MainItemParentModel(null,
                                                OptionLists.getResourceIds(g),
                                                "view:gridview",
                                                Arrays.asList("12", "24", "0", "24"),
                                                "138",
                                                buildSubModels(g, 6, 3, "110",
                                                        null, Arrays.asList("7"),
                                                        true,
                                                        Gravity.START),
                                                "12",
                                                "12",
                                                3,
                                                3, null, 0, 0, 0, null, null,
                                                null,
                                                null,
                                                null,
                                                MyApplication_.getInstance().getString(R.string.text_home_child_splicing) + g.name,
                                                1,
                                                0));
                            // Fourth row, items 9 to 11; the default layout also stops at 12
                            // items, so a group of 14 loses its last two.
                            if (size >= 12)
                                result.add(
                                        new MainItemParentModel(null,
                                                OptionLists.getResourceIds(g),
                                                "view:gridview",
                                                Arrays.asList("12", "24", "0", "24"),
                                                "138",
                                                buildSubModels(g, 9, 3, "110",
                                                        null, Arrays.asList("7"),
                                                        true,
                                                        Gravity.START),
                                                "12",
                                                "12",
                                                3,
                                                3, null, 0, 0, 0, null, null,
                                                null,
                                                null,
                                                null,
                                                MyApplication_.getInstance().getString(R.string.text_home_child_splicing) + g.name,
                                                1,
                                                0));
                            break;
                    }
                }


            }
        }

        // The back-to-top row is always last, whatever groups were used.
        List<MainItemSubModel> backTopChild = new ArrayList<>();
        // One centered cell with the back-to-top title and content text and the target
        // "event:backTop". The parent row repeats that target and uses the wider margins "30",
        // "32", "20", "32".
        backTopChild.add(new MainItemSubModel(
                null,
                MyApplication_.getInstance().getString(R.string.text_home_back_top),
                MyApplication_.getInstance().getString(R.string.text_home_back_top_content),
                1,
                1,
                "0",
                "6",
                Arrays.asList("4", "8", "4", "8"),
                null,
                null,
                null,
                null,
                Gravity.CENTER,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                MyApplication_.getInstance().getString(R.string.text_home_child_back),
                "0",
                "0",
                "0",
                "0",
                "0",
                "",
                "event:backTop"));
        result.add(
                new MainItemParentModel(null,
                        null,
                        "view:backTop",
                        Arrays.asList("30", "32", "20", "32"),
                        "0",
                        backTopChild,
                        "0",
                        "0", 1, 1, null, 0, 0, 0, null, null,
                        null,
                        null,
                        "event:backTop",
                        MyApplication_.getInstance().getString(R.string.text_home_child_back),
                        0,
                        0));
        // The full list, placeholder and back-to-top row included, is saved before returning. It
        // goes under "PREF_LANG_KIDS" when FeatureGate is enabled and "PREF_PORT_KIDS" otherwise,
        // so each mode keeps its own copy.
        SettingsStore.getInstance().putString(FeatureGate.
                        isEnabled() ?
                        "PREF_LANG_KIDS" : "PREF_PORT_KIDS",
                JsonUtils.toJson(result));
        return result;
    }

    /**
     * Creates iEnd sub models starting at index iStart. The loop runs up to but not including
     * iStart + iEnd, so the third argument is a count: buildSubModels(g, 4, 4, ...) reads items 4,
     * 5, 6 and 7. Callers check the group size first, because an index past the end of the list
     * throws IndexOutOfBoundsException.
     */
    private List<MainItemSubModel> buildSubModels(ResourceGroup g,
                                                      int iStart,
                                                      int iEnd,
                                                      String height,
                                                      List<String> backgroundColor,
                                                      List<String> borderRadius,
                                                      boolean showTitle,
                                                      int alignment) {
        List<MainItemSubModel> subItems = new ArrayList();
        for (int index = iStart; index < iStart + iEnd; index++) {
            // Each cell gets the group's moduleId, the resource name as description (and as title
            // only when showTitle is true), the given height and alignment, and the resource id.
            // It also gets the page route of that item's own resource type, which can differ from
            // the first item's route that chose the layout.
            MainItemSubModel item
                    = new MainItemSubModel(
                    g.moduleId,
                    showTitle ? g.list.get(index).resourceName : null,
                    g.list.get(index).resourceName,
                    1,
                    1,
                    "2",
                    "4",
                    Arrays.asList("0", "5", "0", "5"),
                    backgroundColor,
                    null,
                    null,
                    borderRadius,
                    alignment,
                    normalizePicUrl(g.list.get(index).resourcePic),
                    null,
                    null,
                    null,
                    null,
                    null,
                    null,
                    MyApplication_.getInstance().getString(R.string.text_home_child_splicing) + g.name,
                    "0",
                    height,
                    "0",
                    "0",
                    "0",
                    g.list.get(index).resourceId,
                    OptionLists.getPageRouteForType(g.list.get(index).resourceType));
            subItems.add(item);
        }
        return subItems;
    }

    // On these channels with legacy devices, pictures are loaded over plain http
    private String normalizePicUrl(String picUrl) {
        // The URL is returned unchanged, null included, unless one of the channel checks is true
        // and the device is legacy.
        String mPic = picUrl;
        if ((ChannelUtils.isVariantB()
                || ChannelUtils.isVariantH())
                && DeviceInfo2.getInstance().isLegacyDevice()) {
            // On those devices a null or empty URL becomes "" rather than null.
            if (TextUtils.isEmpty(mPic)) {
                mPic = "";
            } else {
                // String.replace rewrites every "https" in the URL, not only the scheme, so a path
                // that contains "https" is changed too.
                mPic = mPic.replace("https", "http");
            }
        }
        return mPic;
    }

}
