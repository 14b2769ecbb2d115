/*
 * Drives a settings tab column: focusing or clicking a tab selects it in SettingTabPresenter and
 * moves the selected look from the previous tab to this one. focusViews keeps the selected tab's
 * root under true and the one to deselect under false, and applyItemFocus redraws both. With
 * FeatureGate.isKtvEnabled() on, the tab at defaultPosition is selected whenever it is bound, and
 * a long press on the tab whose text matches button_base_set turns on developer mode.
 */
package app.ui.list;

import android.content.Context;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.zaltatro.tv.R;
import com.qs.kugou.tv.model.TextValueModel;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.base.BaseRecyclerAdapter;
import app.databinding.ItemSetTabBinding;
import app.settings2.SettingTabPresenter;
import app.util2.FeatureGate;
import app.util2.ViewFocusUtils;

public class SetupItemAdapter extends BaseRecyclerAdapter<TextValueModel> {

    private final SettingTabPresenter viewModel;
    private final int defaultPosition;
    private final Map<Boolean, View> focusViews;
    public SetupItemAdapter(Context context, List<TextValueModel> list, int layoutResId, SettingTabPresenter viewModel, int defaultSelectPosition) {
        super(context, list, layoutResId);
        this.viewModel = viewModel;
        // A negative default becomes 0.
        this.defaultPosition = Math.max(defaultSelectPosition, 0);
        this.focusViews = new HashMap<>();
    }

    @Override
    protected void bindItem(ViewDataBinding binding, TextValueModel data, int position) {
        final ItemSetTabBinding itemBinding = (ItemSetTabBinding) binding;
        binding.setVariable(67, viewModel);
        if (FeatureGate.isKtvEnabled() && position == defaultPosition){
            // Selected on each bind of this position, which also calls selectTab again; the prior
            // selection moves to false first so it is cleared.
            focusViews.put(false ,focusViews.get(true));
            applyItemFocus(itemBinding, data, true);
        }

        itemBinding.getRoot().setOnClickListener((v) ->
                onItemClick(itemBinding, data, v)
        );

        itemBinding.getRoot().setOnFocusChangeListener((v, hasFocus) ->
                onItemFocusChange(itemBinding, data,v, hasFocus)
        );

        itemBinding.getRoot().setOnLongClickListener(v-> onItemLongClick(data, v));
    }

    private void onItemClick(ItemSetTabBinding itemBinding, TextValueModel data, View v) {
        focusViews.put(false ,focusViews.get(true));
        applyItemFocus(itemBinding, data, true);
    }

    private void onItemFocusChange(ItemSetTabBinding itemBinding, TextValueModel data, View v, boolean hasFocus) {
        applyItemFocus(itemBinding, data, hasFocus);
    }

    private boolean onItemLongClick(TextValueModel data, View v) {
        if (FeatureGate.isKtvEnabled() && data.getText().equals(context.getString(R.string.button_base_set))){
            viewModel.enableDeveloperMode();
            // Returning true consumes the long press; any other tab returns false so normal
            // long-click handling continues.
            return true;
        }
        return false;
    }

    /**
     * 统一应用项的焦点状态
     */
    private void applyItemFocus(ItemSetTabBinding itemBinding, TextValueModel data, boolean hasFocus) {
        focusViews.put(hasFocus, itemBinding.getRoot());
        if (hasFocus) {
            viewModel.selectTab(data);
        }
        // Order matters when a tab loses focus: it lands in the false slot and is deselected, then
        // reselected if it is still the true entry, so the last selected tab keeps its look while
        // focus is elsewhere; when B later gains focus, B becomes true and A is deselected.
        ViewFocusUtils.setSelectedAll(false, focusViews.get(false));
        ViewFocusUtils.setSelectedAll(true, focusViews.get(true));

    }
}
