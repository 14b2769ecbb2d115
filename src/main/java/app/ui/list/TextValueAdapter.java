/*
 * Runs a tab strip for FaqPanelPresenter: focusing or clicking a tab's llItem marks it selected
 * and reports its position through onTabSelected. focusViews tracks the selected view under true
 * and the previous one under false. With FeatureGate.isKtvEnabled() on, tab 0 is selected whenever
 * it is bound.
 */
package app.ui.list;

import android.content.Context;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.qs.kugou.tv.model.TextValueModel;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.base.BaseRecyclerAdapter;
import app.databinding.FaqTabItemBinding;
import app.settings2.FaqPanelPresenter;
import app.util2.FeatureGate;
import app.util2.ViewFocusUtils;

public class TextValueAdapter extends BaseRecyclerAdapter<TextValueModel> {
    private final FaqPanelPresenter viewModel;
    private final Map<Boolean, View> focusViews;
    public TextValueAdapter(Context context, List<TextValueModel> list, int layoutResId, FaqPanelPresenter viewModel) {
        super(context, list, layoutResId);
        this.viewModel = viewModel;
        this.focusViews = new HashMap<>();
    }

    @Override
    protected void bindItem(ViewDataBinding binding, TextValueModel data, int position) {
        final FaqTabItemBinding itemBinding = (FaqTabItemBinding) binding;
        binding.setVariable(67, viewModel);
        if (FeatureGate.isKtvEnabled() && position == 0){
            focusViews.put(false ,focusViews.get(true));
            applyItemFocus(itemBinding.llItem, position, true);
        }
        itemBinding.llItem.setOnClickListener((v) ->
                onItemClick(itemBinding, position, v)
        );

        itemBinding.llItem.setOnFocusChangeListener((v, hasFocus) ->
                onItemFocusChange(itemBinding,  position,v, hasFocus)
        );
        // The layout gets the same index the click and focus listeners report.
        itemBinding.setPosition(position);
    }

    private void onItemClick(FaqTabItemBinding itemBinding, int position, View v) {
        focusViews.put(false ,focusViews.get(true));
        applyItemFocus(itemBinding.llItem, position, true);
    }

    private void onItemFocusChange(FaqTabItemBinding itemBinding, int position, View v, boolean hasFocus) {
        applyItemFocus(itemBinding.llItem, position, hasFocus);
    }

    private void applyItemFocus(View v, int position, boolean hasFocus) {
        focusViews.put(hasFocus, v);
        ViewFocusUtils.setSelectedAll(false, focusViews.get(false));
        ViewFocusUtils.setSelectedAll(true, focusViews.get(true));
        // This call sets the view's own focus state last, so a tab losing focus ends deselected
        // even while it is still the true entry, overriding the reselect just above.
        ViewFocusUtils.setSelectedAll(hasFocus, v);

        if (hasFocus) {
            // Only focus gain notifies the presenter, so moving focus away never reports a tab.
            viewModel.onTabSelected(position);
        }
    }
}
