/*
 * Binds recharge tab rows and keeps one tab highlighted, handing the focused tab's bean to
 * VipRechargePresenter.bindTab. Click and focus listeners both go through updateFocus. It records
 * row views in a map keyed true for the current tab and false for the released one, deselects the
 * false entry and selects the true one.
 */
package app.pay.adapter;

import android.content.Context;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.qs.kugou.tv.ui.pay.model.RechargeTabAndItemBean;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.vip.VipRechargePresenter;
import app.util2.FeatureGate;
import app.util2.ViewFocusUtils;
import app.databinding.RechargeTabItemBinding;
import app.base.BaseRecyclerAdapter;
import app.util3.ChannelUtils;

public class RechargeTabAdapter extends BaseRecyclerAdapter<RechargeTabAndItemBean> {

    private final VipRechargePresenter viewModel;
    private final Map<Boolean, View> focusViews;

    public RechargeTabAdapter(Context context, List<RechargeTabAndItemBean> mData, int layoutRes,
                              VipRechargePresenter viewModel) {
        super(context, mData, layoutRes);
        this.viewModel = viewModel;
        this.focusViews = new HashMap<>();
    }

    private void onItemClick(RechargeTabItemBinding binding, RechargeTabAndItemBean vipCommodityTitleModel, View view) {
        // Shifting the current view to false lets updateFocus deselect the previous tab. If that
        // is the clicked tab itself, the later select call leaves it selected.
        this.focusViews.put(false, this.focusViews.get(true));
        this.updateFocus(binding.rlItem, vipCommodityTitleModel, true);
    }

    private void onFocusChanged(RechargeTabItemBinding binding, RechargeTabAndItemBean vipCommodityTitleModel, View view, boolean hasFocus) {
        updateFocus(binding.rlItem, vipCommodityTitleModel, hasFocus);
    }

    private void updateFocus(View view, RechargeTabAndItemBean model, boolean hasFocus) {
        this.focusViews.put(hasFocus, view);
        ViewFocusUtils.setSelectedAll(false, this.focusViews.get(false));
        // A tab losing focus is stored under false, but the true entry is kept, so it is
        // reselected here and stays highlighted until another tab gains focus.
        ViewFocusUtils.setSelectedAll(true, this.focusViews.get(true));
        if (hasFocus) {
            viewModel.bindTab(model);
        }
    }

    @Override
    protected void bindItem(ViewDataBinding binding, RechargeTabAndItemBean vipCommodityTitleModel, int position) {
        final RechargeTabItemBinding tabItemBinding = (RechargeTabItemBinding) binding;
        tabItemBinding.setViewModel(viewModel);
        tabItemBinding.setPosition(position);

        if (position == 0 && (ChannelUtils.isVariantI() || ChannelUtils.isVariantF() || FeatureGate.isDefaultFocusEnabled())) {
            this.focusViews.put(false, this.focusViews.get(true));
            this.updateFocus(tabItemBinding.rlItem, vipCommodityTitleModel, true);
            ViewFocusUtils.requestFocusFromTouchSafe(tabItemBinding.rlItem);
        }
        tabItemBinding.rlItem.setOnClickListener(view -> onItemClick(tabItemBinding, vipCommodityTitleModel, view));
        tabItemBinding.rlItem.setOnFocusChangeListener((view, hasFocus) -> onFocusChanged(tabItemBinding, vipCommodityTitleModel, view, hasFocus));
    }

}
