/*
 * Binds microphone rows and keeps one row highlighted as the current choice, passing the focused
 * row's model to MicrophonePayPresenter.setMicrophone. Click and focus listeners set in bindItem
 * both run through updateFocus. It records views in two maps keyed true for the current row and
 * false for the released one. It then deselects the false entry, selects the true one and, when
 * FeatureGate is enabled, shows only the current row's select icon.
 */
package app.pay.adapter;

import android.content.Context;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.qs.kugou.tv.ui.pay.model.MicrophoneModel;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.util2.FeatureGate;
import app.util2.ViewFocusUtils;
import app.microphone.MicrophonePayPresenter;
import app.databinding.MicrophoneItemBinding;
import app.base.BaseRecyclerAdapter;

public class MicrophoneAdapter extends BaseRecyclerAdapter<MicrophoneModel> {

    private final MicrophonePayPresenter viewModel;
    /**
     * Key true holds the row view (or its select icon) that last gained focus, and key false holds
     * the one last released, so each update can deselect one row and select another.
     */
    private final Map<Boolean, View> focusViews, altViews;

    public MicrophoneAdapter(Context context, List<MicrophoneModel> mData, int layoutRes, MicrophonePayPresenter viewModel) {
        super(context, mData, layoutRes);
        this.viewModel = viewModel;
        this.focusViews = new HashMap<>();
        this.altViews = new HashMap<>();
    }

    private void onItemClick(MicrophoneItemBinding binding, MicrophoneModel model, View view) {
        // Moving the current entry to false first lets updateFocus deselect the previously focused
        // row once the clicked row is stored as true.
        this.focusViews.put(false, this.focusViews.get(true));
        this.altViews.put(false, this.altViews.get(true));
        this.updateFocus(binding, model, true);
    }

    private void onFocusChanged(MicrophoneItemBinding binding, MicrophoneModel model, View view, boolean hasFocus) {
        updateFocus(binding, model, hasFocus);
    }

    private void updateFocus(MicrophoneItemBinding binding, MicrophoneModel item, boolean hasFocus) {
        this.focusViews.put(hasFocus, binding.rlItem);
        this.altViews.put(hasFocus, binding.ivSelect);
        ViewFocusUtils.setSelectedAll(false, this.focusViews.get(false));
        // Deselecting runs before selecting, so when both keys hold the same view (a click on the
        // row that already has focus) that view ends selected. On focus loss the true entry is not
        // replaced, so the last focused row is reselected here and stays highlighted until another
        // row gains focus.
        ViewFocusUtils.setSelectedAll(true, this.focusViews.get(true));
        ViewFocusUtils.setSelectedAll(hasFocus, binding.ivSelect);

        if (hasFocus) {
            viewModel.setMicrophone(item);
        }

        // Only the currently focused item shows its select icon
        if (FeatureGate.isEnabled()) {
            // The null checks cover the first update, when only one of the two keys has been
            // filled.
            if (this.altViews.get(false) != null) this.altViews.get(false).setVisibility(View.GONE);
            if (this.altViews.get(true) != null) this.altViews.get(true).setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected void bindItem(ViewDataBinding binding, MicrophoneModel MicrophoneModel, int position) {
        final MicrophoneItemBinding microphoneItemBinding = (MicrophoneItemBinding) binding;
        // The binding's item variable receives the presenter, while each listener captures this
        // row's own model.
        microphoneItemBinding.setItem(viewModel);
        microphoneItemBinding.rlItem.setOnClickListener(view -> onItemClick(microphoneItemBinding, MicrophoneModel, view));
        microphoneItemBinding.rlItem.setOnFocusChangeListener((view, hasFocus) -> onFocusChanged(microphoneItemBinding, MicrophoneModel, view, hasFocus));
    }

}
