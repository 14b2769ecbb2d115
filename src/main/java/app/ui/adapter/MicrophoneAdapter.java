/*
 * Binds microphone rows in a RecyclerView to one shared MicrophoneViewModel. Each bound row gets
 * the view model as a data-binding variable. Focus or a click on a row selects that row's model
 * through the view model. Focus changes also update the selected state of the last row view that
 * lost focus and the last one that gained it. When FeatureGate reports KTV enabled, binding the
 * first row selects it as well.
 */
package app.ui.adapter;

import android.content.Context;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.qs.kugou.tv.ui.guide.model.MicrophoneModel;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import androidx.annotation.NonNull;
import org.jetbrains.annotations.NotNull;
import app.base.BaseRecyclerAdapter;
import app.util2.FeatureGate;
import app.util2.ViewFocusUtils;
import qs.microphone.MicrophoneViewModel;

public class MicrophoneAdapter extends BaseRecyclerAdapter<MicrophoneModel> {
    private final MicrophoneViewModel viewModel;
    /**
     * Holds at most two entries: key true is the last view that gained focus and key false is the
     * last view that lost it. Each focus event overwrites only its own key.
     */
    private final Map<Boolean, View> focusedViews;

    public MicrophoneAdapter(Context context, List<MicrophoneModel> list, int layoutResId, MicrophoneViewModel viewModel) {
        super(context, list, layoutResId);
        this.viewModel = viewModel;
        focusedViews = new HashMap<>();
    }

    @Override
    protected void bindItem(ViewDataBinding binding, final MicrophoneModel microphoneModel, int position) {
        binding.setVariable(67, viewModel);
        // This runs on every bind of position 0, including rebinds after scrolling, so the first
        // item is selected again each time it is rebound.
        if (FeatureGate.isKtvEnabled() && position == 0) {
            viewModel.selectMicrophone(microphoneModel);
        }

        // The listeners are set again on every bind and capture the current model, so a recycled
        // view acts on the item now bound to it.
        binding.getRoot().setOnFocusChangeListener((view, hasFocus) -> onFocusChanged(microphoneModel, view, hasFocus));
        binding.getRoot().setOnClickListener((view) -> onItemClick(microphoneModel, view));
    }

    private void onFocusChanged(MicrophoneModel model, View view, boolean hasFocus) {
        updateFocus(view, model, hasFocus);
    }

    private void onItemClick(MicrophoneModel model, View view) {
        viewModel.selectMicrophone(model);
    }

    private void updateFocus(View v, MicrophoneModel microphoneModel, boolean hasFocus) {
        if (hasFocus) {
            viewModel.selectMicrophone(microphoneModel);
        }
        focusedViews.put(hasFocus, v);
        // Unselect runs before select. If one view sits under both keys, for example A loses focus
        // and later regains it, applying true last leaves A selected. For a move from A to B:
        // put(false, A), then put(true, B), so A is unselected and B selected.
        if (focusedViews.get(false) != null) {
            ViewFocusUtils.setSelectedAll(false, focusedViews.get(false));
        }

        if (focusedViews.get(true) != null) {
            ViewFocusUtils.setSelectedAll(true, focusedViews.get(true));
        }
    }

    @Override
    public void onDetachedFromRecyclerView(@NonNull @NotNull RecyclerView recyclerView) {
        super.onDetachedFromRecyclerView(recyclerView);
    }
}
