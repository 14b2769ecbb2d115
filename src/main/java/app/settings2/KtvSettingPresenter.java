/*
 * Drives the KTV settings screen by filling the binding's SimpleTextAdapter with TextValueModel
 * rows and reacting to clicks on them. Rows come from a JSON list of SetFragmentSettingBean stored
 * under PREF_SET_KTV_LIST, filtered by SettingRules, or from a fixed default set when that list is
 * empty. Toggle rows flip a flag in the SettingsStore singleton and copy the new state back into
 * the row. Option rows open a TextValueSelectDialog whose callback re-reads the stored selection
 * from KtvOptionBuilder or SettingsStore and refreshes that one row. The list is rebuilt from the
 * store each time the view becomes visible.
 */
package app.settings2;

import android.content.Context;
import android.text.TextUtils;

import com.zaltatro.tv.R;
import com.qs.kugou.tv.model.TextValueModel;
import com.qs.kugou.tv.ui.set.bean.SetFragmentSettingBean;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import app.ui.list.SimpleTextAdapter;
import app.base.BaseViewModel;
import app.databinding.KtvRelatedFragmentBinding;
import app.dialog.TextValueSelectDialog;
import app.util3.OptionLists.KtvOptionBuilder;
import app.user.BigDataCollectUtils;
import qs.toast.ToastUtils;
import app.util2.JsonUtils;
import app.util2.JumpDispatcher;
import app.util2.SettingRules;
import app.util2.SettingsStore;

/**
 * Presenter for one settings page; the adapter it creates in initView must exist before
 * onVisibleView or onItemClick touch binding.getRelatedData().
 */
public class KtvSettingPresenter extends BaseViewModel<KtvRelatedFragmentBinding> {
    /**
     * The one selection dialog this presenter tracks; each dialog-opening click dismisses the
     * previous one before replacing this reference, and onAttachView and openVipPage dismiss it
     * too.
     */
    private TextValueSelectDialog activeDialog;

    public KtvSettingPresenter(Context context, KtvRelatedFragmentBinding viewDataBinding) {
        super(context, viewDataBinding);
    }

    /**
     * Dialog callback for the decode row: the label is taken from KtvOptionBuilder's current
     * decode selection, not from decodeValue, so the row shows whatever is stored when the
     * callback runs.
     */
    private void applyMvDecode(TextValueModel item, int position, int decodeValue) {
        item.setStrValue(KtvOptionBuilder.getKtvSelectedDecode().getText());
        if (binding != null && binding.getRelatedData() != null) {
            binding.getRelatedData().notifyItemChanged(position);
        }
    }

    /**
     * Same pattern as applyMvDecode, for the record row, using KtvOptionBuilder's current record
     * selection.
     */
    private void applyRecordSource(TextValueModel item, int position, int recordValue) {
        item.setStrValue(KtvOptionBuilder.getKtvSelectedRecord().getText());
        if (binding != null && binding.getRelatedData() != null) {
            binding.getRelatedData().notifyItemChanged(position);
        }
    }

    /**
     * Colour rows carry two values: the display text from getText() and the colour string from
     * getStrValue(), copied into setColor so the row can render the swatch as well as the name.
     */
    private void applyLyricColor(TextValueModel item, int position, int colorValue) {
        TextValueModel result = SettingsStore.getInstance().getKtvLyricColor();
        item.setStrValue(result.getText());
        item.setColor(result.getStrValue());
        if (binding != null && binding.getRelatedData() != null) {
            binding.getRelatedData().notifyItemChanged(position);
        }
    }

    /**
     * Same as applyLyricColor but reads the default highlight colour from SettingsStore.
     */
    private void applyDefaultHighlightColor(TextValueModel item, int position, int colorValue) {
        TextValueModel result = SettingsStore.getInstance().getKtvDefaultHighLightLyricColor();
        item.setStrValue(result.getText());
        item.setColor(result.getStrValue());
        if (binding != null && binding.getRelatedData() != null) {
            binding.getRelatedData().notifyItemChanged(position);
        }
    }

    /**
     * Same as applyLyricColor but reads the male-part highlight colour.
     */
    private void applyManHighlightColor(TextValueModel item, int position, int colorValue) {
        TextValueModel result = SettingsStore.getInstance().getKtvManHighLightLyricColor();
        item.setStrValue(result.getText());
        item.setColor(result.getStrValue());
        if (binding != null && binding.getRelatedData() != null) {
            binding.getRelatedData().notifyItemChanged(position);
        }
    }

    /**
     * Same as applyLyricColor but reads the female-part highlight colour.
     */
    private void applyWomanHighlightColor(TextValueModel item, int position, int colorValue) {
        TextValueModel result = SettingsStore.getInstance().getKtvWomanHighLightLyricColor();
        item.setStrValue(result.getText());
        item.setColor(result.getStrValue());
        if (binding != null && binding.getRelatedData() != null) {
            binding.getRelatedData().notifyItemChanged(position);
        }
    }

    /**
     * Unlike the other callbacks this one gets no item, so it looks the row up in the adapter's
     * data by position; the candidate list passed to getKtvSelectedQuality must match the one used
     * in buildDefaultItems and buildItemsFromBeans or the shown label can differ.
     */
    private void applyMvQuality(int position, int qualityValue) {
        TextValueModel result = KtvOptionBuilder.getKtvSelectedQuality(Arrays.asList(-100, 1, 2, 3, 4));
        if (binding != null && binding.getRelatedData() != null) {
            binding.getRelatedData().getData().get(position).setStrValue(result.getText());
            binding.getRelatedData().notifyItemChanged(position);
        }
    }

    /**
     * Dispatches on the row key; item and position are captured by the dialog lambdas, so a
     * callback updates the row that was clicked even if it fires later.
     */
    public void onItemClick(final int position, final TextValueModel item) {
        // Rows without a key are ignored entirely, including the final notifyItemChanged.
        if (TextUtils.isEmpty(item.getKey())) {
            return;
        }
        switch (item.getKey()) {
            // Toggle pattern: the store is written as an int (0 or 1) opposite to its current
            // boolean, then the boolean is read back into the row; e.g. true becomes 0, and the
            // row is set to the re-read false.
            case "isAutoTogglePhoto":
                SettingsStore.getInstance().setAutoTogglePhoto(SettingsStore.getInstance().isAutoTogglePhoto() ? 0 : 1);
                item.setValue(SettingsStore.getInstance().isAutoTogglePhoto());
                break;
            case "isEnableSaveRecordFile":
                SettingsStore.getInstance().setSaveRecordFileEnabled(SettingsStore.getInstance().isSaveRecordFileEnabled() ? 0 : 1);
                item.setValue(SettingsStore.getInstance().isSaveRecordFileEnabled());
                break;
            case "isEnableKtvMvCache":
                SettingsStore.getInstance().setKtvMvCacheEnabled(SettingsStore.getInstance().isKtvMvCacheEnabled() ? 0 : 1);
                item.setValue(SettingsStore.getInstance().isKtvMvCacheEnabled());
                break;
            // Only the quality dialog gets a second callback, which routes to openVipPage; each
            // option row passes its own numeric code to the dialog.
            case "ktvMvQuality":
                // Dismissing first keeps at most one selection dialog open even on quick repeated
                // clicks.
                dismissDialogs(activeDialog);
                activeDialog = new TextValueSelectDialog(
                        context,
                        300,
                        value -> applyMvQuality(position, value),
                        this::openVipPage
                );
                activeDialog.show();
                break;
            case "ktvMvDecode":
                dismissDialogs(activeDialog);
                activeDialog = new TextValueSelectDialog(
                        context,
                        301,
                        value -> applyMvDecode(item, position, value)
                );
                activeDialog.show();
                break;
            case "ktvRecord":
                dismissDialogs(activeDialog);
                activeDialog = new TextValueSelectDialog(
                        context,
                        302,
                        value -> applyRecordSource(item, position, value)
                );
                activeDialog.show();
                break;
            case "ktvLyricColor":
                dismissDialogs(activeDialog);
                activeDialog = new TextValueSelectDialog(
                        context,
                        550,
                        value -> applyLyricColor(item, position, value)
                );
                activeDialog.show();
                break;
            case "ktvDefaultHighLightLyricColor":
                dismissDialogs(activeDialog);
                activeDialog = new TextValueSelectDialog(
                        context,
                        551,
                        value -> applyDefaultHighlightColor(item, position, value)
                );
                activeDialog.show();
                break;
            case "ktvManHighLightLyricColor":
                dismissDialogs(activeDialog);
                activeDialog = new TextValueSelectDialog(
                        context,
                        552,
                        value -> applyManHighlightColor(item, position, value)
                );
                activeDialog.show();
                break;
            case "ktvWomanHighLightLyricColor":
                dismissDialogs(activeDialog);
                activeDialog = new TextValueSelectDialog(
                        context,
                        553,
                        value -> applyWomanHighlightColor(item, position, value)
                );
                activeDialog.show();
                break;
            // Unknown keys change nothing, but the row is still refreshed below.
            default:
                break;
        }
        // Refreshes the clicked row for every keyed click; for dialog rows this runs before any
        // selection is made, and the callback refreshes it again later.
        binding.getRelatedData().notifyItemChanged(position);
    }

    @Override
    protected void initView() {
        // Starts the adapter with null data and this presenter as the last argument; rows are
        // supplied later in onVisibleView.
        binding.setRelatedData(new SimpleTextAdapter(context, null, R.layout.item_rv_set_ktv_related, this));
    }

    @Override
    protected void onAttachView() {
        super.onAttachView();
        // Clears any dialog left from an earlier display of this view.
        dismissDialogs(activeDialog);
    }

    @Override
    protected void onVisibleView() {
        super.onVisibleView();
        // The saved layout is a JSON array string; the "[]" default means an empty list when
        // nothing is stored.
        List<SetFragmentSettingBean> cached = JsonUtils.fromJsonList(
                SetFragmentSettingBean.class,
                SettingsStore.getInstance().getString("PREF_SET_KTV_LIST", "[]")
        );
        // A non-empty saved list decides which rows appear and in what order; otherwise the fixed
        // defaults are used. setDataWithDiff lets the adapter update only rows that changed.
        binding.getRelatedData().setDataWithDiff(cached.size() > 0 ? buildItemsFromBeans(cached) : buildDefaultItems());
    }

    /**
     * Fixed fallback layout: three toggle rows, then quality, decode and record option rows, then
     * four colour rows, titles and subtitles from string resources.
     */
    public List<TextValueModel> buildDefaultItems() {
        List<TextValueModel> list = new ArrayList<>();
        SettingsStore.getInstance().getKtvMvQuality();
        // Toggle rows have null value text and carry their state in the boolean argument.
        list.add(new TextValueModel(
                "isAutoTogglePhoto",
                context.getString(R.string.text_auto_toggle_photo),
                context.getString(R.string.text_auto_toggle_photo_value),
                null,
                SettingsStore.getInstance().isAutoTogglePhoto()
        ));
        list.add(new TextValueModel(
                "isEnableKtvMvCache",
                context.getString(R.string.text_enable_ktv_mv_cache),
                context.getString(R.string.text_enable_ktv_mv_cache_value),
                null,
                SettingsStore.getInstance().isKtvMvCacheEnabled()
        ));
        list.add(new TextValueModel(
                "isEnableSaveRecordFile",
                context.getString(R.string.text_enable_save_record_file),
                context.getString(R.string.text_enable_save_record_file_value),
                null,
                SettingsStore.getInstance().isSaveRecordFileEnabled()
        ));
        // Option rows carry the current selection's text and a false flag.
        TextValueModel mvQuality = KtvOptionBuilder.getKtvSelectedQuality(Arrays.asList(-100, 1, 2, 3, 4));
        list.add(new TextValueModel(
                "ktvMvQuality",
                context.getString(R.string.text_ktv_mv_quality),
                context.getString(R.string.text_ktv_mv_quality_value),
                mvQuality.getText(),
                false
        ));
        TextValueModel mvDecode = KtvOptionBuilder.getKtvSelectedDecode();
        list.add(new TextValueModel(
                "ktvMvDecode",
                context.getString(R.string.text_ktv_mv_decode),
                context.getString(R.string.text_ktv_mv_decode_value),
                mvDecode.getText(),
                false
        ));
        TextValueModel record = KtvOptionBuilder.getKtvSelectedRecord();
        list.add(new TextValueModel(
                "ktvRecord",
                context.getString(R.string.text_ktv_mv_record),
                context.getString(R.string.text_ktv_mv_record_value),
                record.getText(),
                false
        ));
        // Colour rows use the six-argument constructor whose extra argument is the colour string
        // from getStrValue().
        TextValueModel lyricColor = SettingsStore.getInstance().getKtvLyricColor();
        list.add(new TextValueModel(
                "ktvLyricColor",
                context.getString(R.string.text_ktv_lyric_color),
                context.getString(R.string.text_ktv_lyric_color_value),
                lyricColor.getText(),
                false,
                lyricColor.getStrValue()
        ));
        TextValueModel highlightColor = SettingsStore.getInstance().getKtvDefaultHighLightLyricColor();
        list.add(new TextValueModel(
                "ktvDefaultHighLightLyricColor",
                context.getString(R.string.text_ktv_high_light_lyric_color),
                context.getString(R.string.text_ktv_high_light_lyric_color_value),
                highlightColor.getText(),
                false,
                highlightColor.getStrValue()
        ));
        TextValueModel manHighlightColor = SettingsStore.getInstance().getKtvManHighLightLyricColor();
        list.add(new TextValueModel(
                "ktvManHighLightLyricColor",
                context.getString(R.string.text_ktv_man_lyric_color),
                context.getString(R.string.text_ktv_man_lyric_color_value),
                manHighlightColor.getText(),
                false,
                manHighlightColor.getStrValue()
        ));
        TextValueModel womanHighlightColor = SettingsStore.getInstance().getKtvWomanHighLightLyricColor();
        list.add(new TextValueModel(
                "ktvWomanHighLightLyricColor",
                context.getString(R.string.text_ktv_woman_lyric_color),
                context.getString(R.string.text_ktv_woman_lyric_color_value),
                womanHighlightColor.getText(),
                false,
                womanHighlightColor.getStrValue()
        ));
        // Row order here must match the keys handled in onItemClick for clicks to have any effect.
        return list;
    }

    /**
     * Builds rows in the order of the saved beans, using each bean's title and subtitle but the
     * live value from the store.
     */
    public List<TextValueModel> buildItemsFromBeans(List<SetFragmentSettingBean> list) {
        List<TextValueModel> result = new ArrayList<>();
        SettingsStore.getInstance().getKtvMvQuality();
        // Duplicate beans give duplicate rows, since nothing here checks for repeats.
        for (SetFragmentSettingBean item : list) {
            // Actions not listed fall out of the switch without adding a row, so unknown entries
            // in the saved JSON are skipped.
            switch (item.getAction()) {
                case "isAutoTogglePhoto":
                    // SettingRules.isSettingShown decides per bean whether the row appears; hidden
                    // beans add nothing.
                    if (SettingRules.isSettingShown(item)) {
                        result.add(new TextValueModel(
                                item.getAction(),
                                item.getTitle(),
                                item.getSubTitle(),
                                null,
                                SettingsStore.getInstance().isAutoTogglePhoto()
                        ));
                    }
                    break;
                case "isEnableKtvMvCache":
                    if (SettingRules.isSettingShown(item)) {
                        result.add(new TextValueModel(
                                item.getAction(),
                                item.getTitle(),
                                item.getSubTitle(),
                                null,
                                SettingsStore.getInstance().isKtvMvCacheEnabled()
                        ));
                    }
                    break;
                case "isEnableSaveRecordFile":
                    if (SettingRules.isSettingShown(item)) {
                        result.add(new TextValueModel(
                                item.getAction(),
                                item.getTitle(),
                                item.getSubTitle(),
                                null,
                                SettingsStore.getInstance().isSaveRecordFileEnabled()
                        ));
                    }
                    break;
                case "ktvMvDecode":
                    // For option and colour rows the current value is looked up before the
                    // visibility check, so it is read even when the row is then hidden.
                    TextValueModel mvDecode = KtvOptionBuilder.getKtvSelectedDecode();
                    if (SettingRules.isSettingShown(item)) {
                        result.add(new TextValueModel(
                                item.getAction(),
                                item.getTitle(),
                                item.getSubTitle(),
                                mvDecode.getText(),
                                false
                        ));
                    }
                    break;
                case "ktvMvQuality":
                    // Uses the same candidate list as buildDefaultItems and applyMvQuality.
                    TextValueModel mvQuality = KtvOptionBuilder.getKtvSelectedQuality(Arrays.asList(-100, 1, 2, 3, 4));
                    if (SettingRules.isSettingShown(item)) {
                        result.add(new TextValueModel(
                                item.getAction(),
                                item.getTitle(),
                                item.getSubTitle(),
                                mvQuality.getText(),
                                false
                        ));
                    }
                    break;
                case "ktvRecord":
                    TextValueModel record = KtvOptionBuilder.getKtvSelectedRecord();
                    if (SettingRules.isSettingShown(item)) {
                        result.add(new TextValueModel(
                                item.getAction(),
                                item.getTitle(),
                                item.getSubTitle(),
                                record.getText(),
                                false
                        ));
                    }
                    break;
                case "ktvLyricColor":
                    TextValueModel lyricColor = SettingsStore.getInstance().getKtvLyricColor();
                    if (SettingRules.isSettingShown(item)) {
                        result.add(new TextValueModel(
                                item.getAction(),
                                item.getTitle(),
                                item.getSubTitle(),
                                lyricColor.getText(),
                                false,
                                lyricColor.getStrValue()
                        ));
                    }
                    break;
                case "ktvDefaultHighLightLyricColor":
                    TextValueModel highlightColor = SettingsStore.getInstance().getKtvDefaultHighLightLyricColor();
                    if (SettingRules.isSettingShown(item)) {
                        result.add(new TextValueModel(
                                item.getAction(),
                                item.getTitle(),
                                item.getSubTitle(),
                                highlightColor.getText(),
                                false,
                                highlightColor.getStrValue()
                        ));
                    }
                    break;
                case "ktvManHighLightLyricColor":
                    TextValueModel manHighlightColor = SettingsStore.getInstance().getKtvManHighLightLyricColor();
                    if (SettingRules.isSettingShown(item)) {
                        result.add(new TextValueModel(
                                item.getAction(),
                                item.getTitle(),
                                item.getSubTitle(),
                                manHighlightColor.getText(),
                                false,
                                manHighlightColor.getStrValue()
                        ));
                    }
                    break;
                case "ktvWomanHighLightLyricColor":
                    TextValueModel womanHighlightColor = SettingsStore.getInstance().getKtvWomanHighLightLyricColor();
                    if (SettingRules.isSettingShown(item)) {
                        result.add(new TextValueModel(
                                item.getAction(),
                                item.getTitle(),
                                item.getSubTitle(),
                                womanHighlightColor.getText(),
                                false,
                                womanHighlightColor.getStrValue()
                        ));
                    }
                    break;
            }
        }
        // May be empty if every bean is hidden or unknown; onVisibleView still shows it, since
        // only an empty saved list selects the defaults.
        return result;
    }

    /**
     * Reached from the quality dialog's second callback: closes that dialog, logs the click, opens
     * the app's VIP page and shows a toast.
     */
    private void openVipPage() {
        dismissDialogs(activeDialog);
        // Reports with the same code the quality dialog was built with.
        BigDataCollectUtils.getInstance().reportVipOpenClick(300);
        // The page:appVip route is passed with 0 and false as the remaining arguments to
        // JumpDispatcher.
        JumpDispatcher.getInstance().jumpToAppPage(context, "page:appVip", 0, false);
        ToastUtils.showToast(R.string.toast_need_vip_tip);
    }
}
