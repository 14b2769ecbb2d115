/*
 * Binds history tabs and keeps one tab highlighted. focusedViews stores the last tab to gain focus
 * under true and the one before it under false. A focus gain or click calls
 * HistoryTabPresenter.selectTab, clears selection on the false entry and sets it on the true
 * entry.
 */
package app.list.adapter;

import android.content.Context;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.base.BaseRecyclerAdapter;
import app.databinding.HistoryItemBinding;
import qs.karaoke.ui.HistoryTabPresenter;
import app.util2.FeatureGate;
import app.util2.ViewFocusUtils;

import com.qs.kugou.tv.model.TextValueModel;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class TabAdapter extends BaseRecyclerAdapter<TextValueModel> {
    private final HistoryTabPresenter viewModel;
    /**
     * Keyed only by true and false, so it holds at most two views: the current tab and the
     * previous one.
     */
    private final Map<Boolean, View> focusedViews;
    private final int defaultPosition;

    public TabAdapter(Context context, List<TextValueModel> list, int resId, HistoryTabPresenter viewModel, int defaultSelectPosition) {
        super(context, list, resId);
        this.viewModel = viewModel;
        // A negative default is clamped to 0, so the first tab is used.
        this.defaultPosition = Math.max(defaultSelectPosition, 0);
        this.focusedViews = new HashMap<>();
    }

    private void onClick(HistoryItemBinding binding, TextValueModel item, View view) {
        // Moves the current tab into the false slot before the clicked tab takes the true slot, so
        // the old tab gets deselected.
        focusedViews.put(false, focusedViews.get(true));
        setFocusedTab(binding, item, true);
    }

    private void onFocusChanged(HistoryItemBinding binding, TextValueModel item, View view, boolean hasFocus) {
        setFocusedTab(binding, item, hasFocus);
    }

    private void setFocusedTab(HistoryItemBinding binding, TextValueModel item, boolean hasFocus) {
        // When a tab loses focus it lands in the false slot. The true slot still names the last
        // focused tab, which stays highlighted.
        focusedViews.put(hasFocus, binding.llItem);
        if (hasFocus) {
            viewModel.selectTab(item);
        }
        ViewFocusUtils.setSelectedAll(false, focusedViews.get(false));
        ViewFocusUtils.setSelectedAll(true, focusedViews.get(true));
    }

    @Override
    protected void bindItem(ViewDataBinding binding, TextValueModel item, int position) {
        HistoryItemBinding binding1 = (HistoryItemBinding) binding;
        binding.setVariable(67, viewModel);
        // With the KTV feature on, each bind of the default tab selects it as if clicked, which
        // calls selectTab again.
        if (FeatureGate.isKtvEnabled() && position == defaultPosition) {
            focusedViews.put(false, focusedViews.get(true));
            setFocusedTab(binding1, item, true);
        }
        binding1.llItem.setOnClickListener(v -> onClick(binding1, item, v));
        binding1.llItem.setOnFocusChangeListener((v, hasFocus) -> onFocusChanged(binding1, item, v, hasFocus));
    }
}
