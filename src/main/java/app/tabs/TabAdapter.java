/*
 * Drives a tab row and binds the presenter into each item. The tab that is clicked or gains focus
 * is highlighted and passed to selectTab. While the feature gate is on, the tab at
 * defaultSelectPosition is selected during binding. focusedViews holds the highlighted item layout
 * under true and the one to clear under false. Focus changes are posted to the item's queue, while
 * clicks update at once.
 */
package app.tabs;

import android.content.Context;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.qs.kugou.tv.model.TextValueModel;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.base.BaseRecyclerAdapter;
import app.collect.CollectTabsPresenter;
import app.databinding.CollectTabItemBinding;
import app.util2.FeatureGate;
import app.util2.ViewFocusUtils;

public class TabAdapter extends BaseRecyclerAdapter<TextValueModel> {
    private final CollectTabsPresenter tabViewModel;
    private final int defaultSelectPosition;
    private final Map<Boolean, View> focusedViews;

    public TabAdapter(Context context, List<TextValueModel> options, int layoutId, CollectTabsPresenter viewModel, int defaultSelectPosition) {
        super(context, options, layoutId);
        this.tabViewModel = viewModel;
        // Example: a caller passing -1 gets the first tab as the default.
        this.defaultSelectPosition = Math.max(defaultSelectPosition, 0); // 确保不会为负数
        this.focusedViews = new HashMap<>();
    }

    @Override
    protected void bindItem(ViewDataBinding dataBinding, TextValueModel option, int position) {
        CollectTabItemBinding tabBinding = (CollectTabItemBinding) dataBinding;
        // 67 为数据绑定中 presenter 变量的 id
        dataBinding.setVariable(67, tabViewModel);
        // Acts like a click on the default tab each time it is bound. The earlier selection moves
        // to the false slot, so it is cleared.
        if (FeatureGate.isKtvEnabled() && position == defaultSelectPosition) {
            focusedViews.put(false, focusedViews.get(true));
            updateFocus(tabBinding, option, true);
        }

        tabBinding.getRoot().setOnClickListener(v -> onTabClick(tabBinding, option, v));
        tabBinding.getRoot().setOnFocusChangeListener((v, hasFocus) -> onTabFocusChange(tabBinding, option, v, hasFocus));
    }

    // 点击事件处理
    private void onTabClick(CollectTabItemBinding binding, TextValueModel option, View view) {
        focusedViews.put(false, focusedViews.get(true));
        updateFocus(binding, option, true);
    }

    // 焦点变化处理
    private void onTabFocusChange(CollectTabItemBinding binding, TextValueModel option, View view, boolean hasFocus) {
        // Posting defers the update until the current focus dispatch has finished. The queued loss
        // and gain updates then run in the order they were posted.
        binding.getRoot().post(() -> onTabFocusDelayed(binding, option, hasFocus));
    }

    // 延迟焦点处理
    private void onTabFocusDelayed(CollectTabItemBinding binding, TextValueModel option, boolean hasFocus) {
        updateFocus(binding, option, hasFocus);
    }

    // 更新焦点状态
    private void updateFocus(CollectTabItemBinding binding, TextValueModel option, boolean hasFocus) {
        // The highlight goes on llItem while the listeners sit on the root view, so both slots
        // hold llItem views.
        focusedViews.put(hasFocus, binding.llItem); // 更新焦点视图
        if (hasFocus) {
            tabViewModel.selectTab(option);
        }
        // 更新 UI 焦点显示
        ViewFocusUtils.setSelectedAll(false, focusedViews.get(false));
        ViewFocusUtils.setSelectedAll(true, focusedViews.get(true));
    }

}
