/*
 * Presents the MV settings list as rows for picture quality and decoding. Each time the view
 * becomes visible, it reads the stored JSON list under "PREF_SET_MV_LIST" and turns the entries
 * into rows. If that list is empty it uses two built-in rows instead. Clicking a row opens a
 * selection dialog with code 200 for quality or 201 for decoding. When a choice comes back, the
 * row's value is read again from OptionLists and only that row is redrawn. One shared dialog field
 * lets a new click, or a reattach, dismiss whichever dialog is still open.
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

import app.base.BaseViewModel;
import app.databinding.RelatedVideoBinding;
import app.dialog.TextValueSelectDialog;
import app.ui.list.ViewModelTextAdapter;
import qs.toast.ToastUtils;
import app.user.BigDataCollectUtils;
import app.util2.JsonUtils;
import app.util2.JumpDispatcher;
import app.util2.SettingRules;
import app.util2.SettingsStore;
import app.util3.OptionLists;

public class MvSettingPresenter extends BaseViewModel<RelatedVideoBinding> {
    /**
     * Holds the last dialog this presenter opened. Each click overwrites it, so it is dismissed
     * first to keep a dialog from staying on screen with no reference.
     */
    private TextValueSelectDialog dialog;

    public MvSettingPresenter(final Context context, final RelatedVideoBinding binding) {
        super(context, binding);
    }

    @Override
    protected void initView() {
        // The adapter starts with no data and is given this presenter along with the item layout.
        // Rows arrive later, in onVisibleView.
        binding.setViewModel(new ViewModelTextAdapter(context, null, R.layout.item_rv_set_mv_related, this));
    }

    @Override
    protected void onAttachView() {
        super.onAttachView();
        // Closes any dialog left open from before the view was attached again.
        dismissDialogs(dialog);
    }

    @Override
    protected void onVisibleView() {
        super.onVisibleView();
        // The "[]" default makes a missing preference parse to an empty list, which leads to the
        // built-in rows.
        List<SetFragmentSettingBean> list = JsonUtils.fromJsonList(SetFragmentSettingBean.class,
                SettingsStore.getInstance().getString("PREF_SET_MV_LIST", "[]"));
        // A non-empty stored list whose rows are all hidden yields an empty row list; the defaults
        // are used only when nothing was stored.
        binding.getViewModel().setDataWithDiff(list.size() > 0 ? buildMvItems(list) : defaultMvItems());
    }

    /**
     * Returns two rows, quality first and then decoding, with titles from string resources. Each
     * row shows the option currently selected.
     */
    public List<TextValueModel> defaultMvItems() {
        List<TextValueModel> list = new ArrayList<>();
        // The current quality is looked up among the candidate values 1 to 4, the same set used in
        // buildMvItems and updateQualityItem.
        TextValueModel model = OptionLists.MvOptionBuilder.getSelectedMvQuality(Arrays.asList(1, 2, 3, 4));
        list.add(new TextValueModel("mvQuality", context.getString(R.string.button_clarity), context.getString(R.string.text_mv_clarity_value), model.getText(), false));
        model = OptionLists.MvOptionBuilder.getSelectedMvDecode();
        list.add(new TextValueModel("mvDecode", context.getString(R.string.title_mv_decode), context.getString(R.string.text_mv_decode_value), model.getText(), false));
        return list;
    }

    /**
     * Keeps the stored order and skips actions other than "mvQuality" and "mvDecode". A repeated
     * action that passes SettingRules yields a repeated row.
     */
    public List<TextValueModel> buildMvItems(List<SetFragmentSettingBean> data) {
        List<TextValueModel> list = new ArrayList<>();
        for (SetFragmentSettingBean setting : data) {
            switch (setting.getAction()) {
                case "mvQuality":
                    // The current value is looked up even when SettingRules hides the row.
                    TextValueModel model = OptionLists.MvOptionBuilder.getSelectedMvQuality(Arrays.asList(1, 2, 3, 4));
                    if (SettingRules.isSettingShown(setting)) {
                        list.add(new TextValueModel(setting.getAction(), setting.getTitle(), setting.getSubTitle(), model.getText(), false));
                    }
                    break;
                case "mvDecode":
                    model = OptionLists.MvOptionBuilder.getSelectedMvDecode();
                    if (SettingRules.isSettingShown(setting)) {
                        list.add(new TextValueModel(setting.getAction(), setting.getTitle(), setting.getSubTitle(), model.getText(), false));
                    }
                    break;
            }
        }
        return list;
    }

    public void onMvItemClick(final int position, final TextValueModel model) {
        // TextUtils.isEmpty is true for both null and "", so rows without a key ignore clicks.
        if (TextUtils.isEmpty(model.getKey())) return;
        switch (model.getKey()) {
            case "mvQuality":
                dismissDialogs(dialog);
                // The first callback receives the chosen mode and updates this row. The second
                // callback opens the VIP prompt.
                dialog = new TextValueSelectDialog(context, 200, 
                    mode -> updateQualityItem(position, mode),
                    () -> showVipPrompt());
                dialog.show();
                break;
            case "mvDecode":
                dismissDialogs(dialog);
                dialog = new TextValueSelectDialog(context, 201, 
                    mode -> updateDecodeItem(position, mode));
                dialog.show();
                break;
        }
    }

    /**
     * The position is the index of the clicked row in the adapter's data. The checks on binding
     * and view model skip the update if the binding or its view model is already gone.
     */
    private void updateQualityItem(final int position, final int mode) {
        TextValueModel model = OptionLists.MvOptionBuilder.getSelectedMvQuality(Arrays.asList(1, 2, 3, 4));
        if (binding != null && binding.getViewModel() != null) {
            binding.getViewModel().getData().get(position).setStrValue(model.getText());
            binding.getViewModel().notifyItemChanged(position);
        }
    }

    private void updateDecodeItem(final int position, final int mode) {
        TextValueModel model = OptionLists.MvOptionBuilder.getSelectedMvDecode();
        if (binding != null && binding.getViewModel() != null) {
            binding.getViewModel().getData().get(position).setStrValue(model.getText());
            binding.getViewModel().notifyItemChanged(position);
        }
    }

    /**
     * Closes the quality dialog, then reports with the same code 200 used for that dialog, opens
     * the VIP page and shows a toast.
     */
    private void showVipPrompt() {
        dismissDialogs(dialog);
        BigDataCollectUtils.getInstance().reportVipDialog(200);
        JumpDispatcher.getInstance().jumpToAppPage(context, "page:appVip", 0, false);
        ToastUtils.show(R.string.toast_need_vip_tip);
    }
}
