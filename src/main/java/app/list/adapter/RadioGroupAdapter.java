/*
 * Binds radio group titles and marks the chosen one as selected. focusedViews keeps the view that
 * last gained focus or was clicked under TRUE and the one before it under FALSE. Each update
 * clears FALSE's view and then selects TRUE's, and each gain or click also tells the view model to
 * select that group.
 */
package app.list.adapter;

import android.content.Context;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.zaltatro.ultimatetv.entity.RadioGroupList;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.base.BaseRecyclerAdapter;
import app.databinding.ItemRadioTitleBinding;
import qs.radio.RadioViewModel;
import app.util2.FeatureGate;
import app.util2.ViewFocusUtils;

public class RadioGroupAdapter extends BaseRecyclerAdapter<RadioGroupList> {
    private final RadioViewModel viewModel;
    private final Map<Boolean, View> focusedViews;


    public RadioGroupAdapter(Context context, List<RadioGroupList> list, int layoutResId, RadioViewModel viewModel) {
        super(context, list, layoutResId);
        this.viewModel = viewModel;
        focusedViews = new HashMap<>();
    }

    private void onItemClick(RadioGroupList radioGroupList, View view) {
        // Moves the current selection to FALSE before the clicked view takes TRUE, so the earlier
        // one is cleared.
        focusedViews.put(Boolean.FALSE, focusedViews.get(Boolean.TRUE));
        updateFocus(view, radioGroupList, true);
    }

    private void onItemFocusChange(RadioGroupList radioGroupList, View view, boolean hasFocus) {
        updateFocus(view, radioGroupList, hasFocus);
    }

    private void updateFocus(View v, RadioGroupList item, boolean hasFocus) {
        if (hasFocus) {
            viewModel.selectGroup(item);
        }
        focusedViews.put(hasFocus, v);
        // Clearing before selecting means a view held under both keys ends selected. A view losing
        // focus lands under FALSE but is still under TRUE, so it is selected again and the last
        // focused group stays marked.
        ViewFocusUtils.setSelectedAll(false, focusedViews.get(false));
        ViewFocusUtils.setSelectedAll(true, focusedViews.get(true));
    }

    @Override
    protected void bindItem(ViewDataBinding itemBinding, RadioGroupList radioGroupList, int position) {
        ItemRadioTitleBinding binding = (ItemRadioTitleBinding) itemBinding;
        binding.setViewModel(viewModel);
        if (FeatureGate.isKtvEnabled() && position == 0 && focusedViews.get(Boolean.TRUE) == null) {
            // Same shift as a click, applied only while no group is selected yet, so a later
            // selection is kept when the first item is bound again.
            focusedViews.put(Boolean.FALSE, focusedViews.get(Boolean.TRUE));
            updateFocus(binding.getRoot(), radioGroupList, true);
        }

        binding.getRoot().setOnClickListener(v -> onItemClick(radioGroupList, v));
        // Focus is watched on tvItem while clicks arrive on the root, so the stored view is
        // whichever of the two fired.
        binding.tvItem.setOnFocusChangeListener((v, hasFocus) -> onItemFocusChange(radioGroupList, v, hasFocus));
    }
}
