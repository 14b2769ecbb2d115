/*
 * Binds recharge option rows and tracks which row is drawn as selected, telling the presenter when
 * the selection moves. focusedBindings holds the selected row's binding under true and the row
 * that last lost focus under false, and updateSelection redraws both each time. Focus changes and
 * clicks on a row's itemLayout both go through updateSelection, while bindItem seeds the selection
 * from selectedPosition whenever no selected binding is held. setDataWithDiff drops the held
 * selection before passing the list on, so the next bind restores it.
 */
package app.pay.adapter;

import android.content.Context;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.zaltatro.tv.R;
import com.qs.kugou.tv.ui.pay.model.RechargeItemModel;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.vip.VipRechargePresenter;
import app.util2.FeatureGate;
import app.util2.ViewFocusUtils;
import app.databinding.PayVipItemBinding;
import app.base.BaseRecyclerAdapter;

public class RechargeItemAdapter extends BaseRecyclerAdapter<RechargeItemModel> {

    /**
     * Index of the row that last gained focus; bindItem selects the row at this index while no
     * selected binding is held.
     */
    private int selectedPosition = 0;
    private final VipRechargePresenter viewModel;
    /**
     * A key can map to null after setDataWithDiff, and both keys hold the same binding right after
     * bindItem seeds the selection.
     */
    private final Map<Boolean, PayVipItemBinding> focusedBindings;

    public RechargeItemAdapter(Context context, List<RechargeItemModel> mData, int layoutRes,
                               VipRechargePresenter viewModel) {
        super(context, mData, layoutRes);
        this.viewModel = viewModel;
        this.focusedBindings = new HashMap<>();
    }

    private void onFocusChanged(PayVipItemBinding payVipItemBinding, int position,
                                RechargeItemModel rechargeItemModel, View view, boolean hasFocus) {
        updateSelection(payVipItemBinding, position, rechargeItemModel, hasFocus, false);
    }

    private void onItemClick(int position, RechargeItemModel rechargeItemModel, PayVipItemBinding payVipItemBinding, View view) {
        // The current row goes through first with hasFocus false, so it lands under the false key
        // and the presenter is not called; the second call then moves true to the clicked row,
        // leaving the old one hidden and unclickable.
        if (this.focusedBindings.get(true) != null)
            updateSelection(this.focusedBindings.get(true), position, rechargeItemModel, false, true);
        updateSelection(payVipItemBinding, position, rechargeItemModel, true, true);
    }

    private void updateSelection(PayVipItemBinding binding, int position,
                                 RechargeItemModel rechargeItemModel, boolean hasFocus, boolean isClick) {
        binding.description.setFocusState(hasFocus);
        this.focusedBindings.put(hasFocus, binding);
        binding.setVipFlag(hasFocus);

        ViewFocusUtils.setSelectedAll(hasFocus, binding.payVipArrow, binding.line, binding.itemLayout);
        // The false block runs before the true block, so when both keys hold one binding, as after
        // seeding, that row ends up drawn as selected.
        if (this.focusedBindings.get(false) != null) {
            this.focusedBindings.get(false).getRoot().setClickable(false);
            this.focusedBindings.get(false).getRoot().findViewById(R.id.llSelectVipPayItem).setVisibility(View.GONE);
            this.focusedBindings.get(false).getRoot().findViewById(R.id.llUnselectVipPayItem).setVisibility(View.VISIBLE);
        }
        if (this.focusedBindings.get(true) != null) {
            this.focusedBindings.get(true).getRoot().setClickable(true);
            this.focusedBindings.get(true).getRoot().findViewById(R.id.llSelectVipPayItem).setVisibility(View.VISIBLE);
            this.focusedBindings.get(true).getRoot().findViewById(R.id.llUnselectVipPayItem).setVisibility(View.GONE);
        }

        // Losing focus only redraws the two rows; just gaining focus moves selectedPosition and
        // reaches the presenter.
        if (hasFocus) {
            selectedPosition = position;
            viewModel.onRechargeItemClick(rechargeItemModel, isClick);
        }
    }

    @Override
    protected void bindItem(ViewDataBinding binding, RechargeItemModel rechargeItemModel, int position) {
        final PayVipItemBinding payVipItemBinding = (PayVipItemBinding) binding;
        payVipItemBinding.setPosition(position);

        // Putting this row under both keys gives later redraws an unselected target; this runs on
        // the first bind and again after setDataWithDiff clears the true key.
        if (this.focusedBindings.get(true) == null && position == selectedPosition) {
            this.focusedBindings.put(true, payVipItemBinding);
            this.focusedBindings.put(false, payVipItemBinding);
            this.focusedBindings.get(true).getRoot().findViewById(R.id.llSelectVipPayItem).setVisibility(View.VISIBLE);
            this.focusedBindings.get(true).getRoot().findViewById(R.id.llUnselectVipPayItem).setVisibility(View.GONE);
        }

        // Each bind of the selected binding reports its model to the presenter as a non-click.
        if (this.focusedBindings.get(true) != null && this.focusedBindings.get(true) == binding)
            viewModel.onRechargeItemClick(rechargeItemModel, false);

        // With the gate on, binding position 0 selects it again, even if another row was selected.
        if (FeatureGate.isDefaultFocusEnabled() && position == 0) {
            updateSelection(payVipItemBinding, position, rechargeItemModel, true, false);
        }

        // Position and model are captured at bind time, and each rebind replaces these listeners.
        payVipItemBinding.itemLayout.setOnFocusChangeListener((view, hasFocus) ->
                onFocusChanged(payVipItemBinding, position, rechargeItemModel, view, hasFocus));
        payVipItemBinding.itemLayout.setOnClickListener(view -> onItemClick(position, rechargeItemModel, payVipItemBinding, view));
    }

    @Override
    public void setDataWithDiff(List<RechargeItemModel> newList) {
        // Only a held selection triggers the reset and the clamp; nulling the true key lets
        // bindItem seed the selection again.
        if (this.focusedBindings.get(true) != null) {
            ViewFocusUtils.setSelectedAll(false, this.focusedBindings.get(true).getRoot());
            this.focusedBindings.get(true).getRoot().findViewById(R.id.llSelectVipPayItem).setVisibility(View.GONE);
            this.focusedBindings.get(true).getRoot().findViewById(R.id.llUnselectVipPayItem).setVisibility(View.VISIBLE);
            this.focusedBindings.put(true, null);

            // Clamps into the new list. For example, selectedPosition 5 with 3 items becomes 2. An
            // empty list gives 0, and as no row exists nothing gets filled until items return.
            selectedPosition = Math.max(0, Math.min(selectedPosition, newList.size() - 1));
        }
        super.setDataWithDiff(newList);
    }
}
