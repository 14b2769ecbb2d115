/*
 * Binds each main-screen tab model to a row that shows either an icon or a text label, styled from
 * strings parsed by StyleParser. Selection is tracked in three maps keyed by Boolean: the true
 * entry holds the views of the tab now selected, and the false entry holds those of the tab last
 * deselected. Clicks, delayed focus changes and, in KTV mode, the first binding all go through
 * updateFocusState. It rewrites those entries, tells the presenter about a gained tab, and
 * restyles both entries' text size and selected state.
 */
package app.main;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.qs.kugou.tv.model.AppMainTabModel;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.base.BaseRecyclerAdapter;
import app.binding.BindingAdapters;
import app.databinding.ItemRvMainTabBinding;
import app.ui.main.MainTabRecyclerPresenter;
import app.util2.BorderDrawables;
import app.util2.FeatureGate;
import app.util2.NumberUtil;
import app.util2.SettingsStore;
import app.util2.StyleParser;
import app.util2.ViewFocusUtils;

/**
 * RecyclerView标签适配器实现
 */
public class MainTabItemAdapter extends BaseRecyclerAdapter<AppMainTabModel> {

    // 依赖
    private final MainTabRecyclerPresenter viewModel;

    /**
     * Key true holds the current tab's title, underline and icon views, key false the previous
     * tab's; a tab moves to false by copying the true entry before a new tab is stored under true.
     */
    private final Map<Boolean, View> titleViews;
    private final Map<Boolean, View> subViews;
    private final Map<Boolean, ImageView> imageViews;

    private final StyleParser styleParser;

    /**
     * The maps start empty, so the first selection finds no false entry and restyles only the new
     * tab.
     */
    public MainTabItemAdapter(Context context, List<AppMainTabModel> tabModels, int dataBindingConfig,
                              MainTabRecyclerPresenter viewModel) {
        super(context, tabModels, dataBindingConfig);
        this.viewModel = viewModel;

        this.titleViews = new HashMap<>();
        this.subViews = new HashMap<>();
        this.imageViews = new HashMap<>();
        this.styleParser = new StyleParser();
    }

    /**
     * Runs for each bound row; the listeners set here capture this row's binding, model and
     * position.
     */
    @Override
    protected void bindItem(ViewDataBinding binding, final AppMainTabModel tabModel, int position) {
        // 核心部分 - 绑定字段
        ItemRvMainTabBinding itemBinding = (ItemRvMainTabBinding) binding;

        itemBinding.setTabItem(viewModel);
        itemBinding.setPosition(position);

        // 初始字体大小
        itemBinding.tvTab.setTextSize(TypedValue.COMPLEX_UNIT_PX, !FeatureGate.isEnabled() ? NumberUtil.designWidthToPx(styleParser.parseHintSizes(tabModel.getTabTextSize())[0], 14) : NumberUtil.designHeightToPx(styleParser.parseHintSizes(tabModel.getTabTextSize())[0], 14));

        // 设置默认选中状态
        if (FeatureGate.isKtvEnabled()) {
            // KTV
            titleViews.put(false, titleViews.get(true));
            subViews.put(false, subViews.get(true));
            imageViews.put(false, imageViews.get(true));

            // The true entry was just copied to false so the earlier tab gets deselected; then
            // only the row at the saved index, or at index 0 when saving is off, is selected.
            if (SettingsStore.getInstance().isSaveTabPosition()) {
                // 保存tab焦点
                if (position == SettingsStore.getInstance().getLastTabPosition()) {
                    updateFocusState(itemBinding, tabModel, position, true);
                }
            } else {
                // 默认选中第一个
                if (position == 0) {
                    updateFocusState(itemBinding, tabModel, 0, true);
                }
            }
        }

        // 点击事件
        itemBinding.getRoot().setOnClickListener(v -> onTabClick(itemBinding, tabModel, position, v));

        // 焦点事件
        itemBinding.llItem.setOnFocusChangeListener((v, hasFocus) -> onTabFocusChange(itemBinding, tabModel, position, v, hasFocus));

        // The parsed color strings go to the border drawable as a list, together with the model's
        // radius and border width.
        String[] bgColors = this.styleParser.parseIconColors(tabModel.getTabBgColor());
        itemBinding.llItem.setBackground(BorderDrawables.createBorderDrawable(false,
                Arrays.asList(bgColors), tabModel.getTabBorderRadius(), tabModel.getTabBorderWidth(),
                false));


        // 颜色
        String[] textColors = styleParser.parseHintColors(tabModel.getTabTextColor());
        // The first state set matches when state_selected is absent, so textColors[0] is the
        // unselected color and textColors[1] the selected one; Color.parseColor throws
        // IllegalArgumentException on an unparsable string.
        ColorStateList colorStateList = new ColorStateList(
                new int[][]{
                        new int[]{-android.R.attr.state_selected},
                        new int[]{android.R.attr.state_selected},
                }, new int[]{
                        Color.parseColor(textColors[0]),//未选择状态
                        Color.parseColor(textColors[1])//选择状态
                });
        // The color switches when setSelectedAll toggles the selected state, not on focus itself.
        itemBinding.tvTab.setTextColor(colorStateList);


        // 加载Icon（用 tabImage 字段）
        BindingAdapters.loadImage(itemBinding.ivTab, tabModel.getTabImage());

        // 二选一显示
        if (TextUtils.isEmpty(tabModel.getTabImage())) {
            // 显示文本，隐藏图标
            applyTabSize(itemBinding.tvTab, tabModel, false);
            // Text rows keep wrap-content width, while icon rows below get the fixed tabWidth.
            itemBinding.ivTab.setVisibility(View.GONE);
            itemBinding.tvTab.setVisibility(View.VISIBLE);
        } else {
            // 显示图标，隐藏文本
            applyTabSize(itemBinding.ivTab, tabModel, true);
            itemBinding.ivTab.setVisibility(View.VISIBLE);
            itemBinding.tvTab.setVisibility(View.GONE);
        }
    }

    /**
     * Copies the current entries to false so the previously selected tab is deselected, then
     * selects this one.
     */
    private void onTabClick(ItemRvMainTabBinding binding, AppMainTabModel tabModel, int position, View v) {
        titleViews.put(false, titleViews.get(true));
        subViews.put(false, subViews.get(true));
        imageViews.put(false, imageViews.get(true));
        updateFocusState(binding, tabModel, position, true);
    }

    private void refocusTab(ItemRvMainTabBinding binding, AppMainTabModel tabModel, int position, boolean hasFocus) {
        updateFocusState(binding, tabModel, position, hasFocus);
    }

    /**
     * Posting defers the update until the focus change has been dispatched; posted updates run in
     * the order they were queued.
     */
    private void onTabFocusChange(ItemRvMainTabBinding binding, AppMainTabModel tabModel, int position, View v, boolean hasFocus) {
        // 延迟更新焦点状态
        binding.llItem.post(() -> refocusTab(binding, tabModel, position, hasFocus));
    }

    /**
     * With hasFocus false this tab is stored under false and only gets the unselected style; with
     * true it is stored under true and reported to the presenter.
     */
    private void updateFocusState(ItemRvMainTabBinding binding, AppMainTabModel tabModel, int position, boolean hasFocus) {
        if (hasFocus) {
            viewModel.setSelectedTab(binding.llItem, position);
        }

        //view赋值
        titleViews.put(hasFocus, binding.tvTab);
        subViews.put(hasFocus, binding.vLine);
        imageViews.put(hasFocus, binding.ivTab);

        // The underline's enabled state mirrors hasFocus, separately from the selected state set
        // below.
        binding.vLine.setEnabled(hasFocus);
        // Parsed sizes hold the unselected size at index 0 and the selected one at index 1, so
        // sizes 28 and 32 give 28 here and 32 below, converted by width scaling unless
        // FeatureGate.isEnabled() picks height scaling.
        if (titleViews.get(false) != null) {
            TextView tvTab = (TextView) titleViews.get(false);
            tvTab.setTextSize(TypedValue.COMPLEX_UNIT_PX, !FeatureGate.isEnabled() ? NumberUtil.designWidthToPx(styleParser.parseHintSizes(tabModel.getTabTextSize())[0], 14) : NumberUtil.designHeightToPx(styleParser.parseHintSizes(tabModel.getTabTextSize())[0], 14));
        }
        if (titleViews.get(true) != null) {
            TextView tvTab = (TextView) titleViews.get(true);
            // The focused size reads index 1 on both the height-scaled and width-scaled paths.
            tvTab.setTextSize(TypedValue.COMPLEX_UNIT_PX, !FeatureGate.isEnabled() ? NumberUtil.designWidthToPx(styleParser.parseHintSizes(tabModel.getTabTextSize())[1], 14) : NumberUtil.designHeightToPx(styleParser.parseHintSizes(tabModel.getTabTextSize())[1], 14));
        }

        // Deselects first, then selects, so when both keys hold the same views, as when the
        // selected tab is clicked again, that tab ends up selected.
        ViewFocusUtils.setSelectedAll(false, subViews.get(false), imageViews.get(false), titleViews.get(false));
        ViewFocusUtils.setSelectedAll(true, subViews.get(true), imageViews.get(true), titleViews.get(true));
    }

    /**
     * 应用Tab尺寸设置
     */
    private void applyTabSize(View view, AppMainTabModel tabItem, boolean isShowWidth) {
        // Only NumberFormatException is caught; it skips the remaining steps and prints the trace.
        // The view must already have layout params.
        try {
            ViewGroup.LayoutParams params = view.getLayoutParams();
            if (isShowWidth) {
                // Icons take the model's tabWidth in pixels, scaled by width or height like the
                // text size.
                params.width = !FeatureGate.isEnabled() ? NumberUtil.designWidthToPx(tabItem.getTabWidth(), 0) : NumberUtil.designHeightToPx(tabItem.getTabWidth(), 0);
            } else {
                params.width = LinearLayout.LayoutParams.WRAP_CONTENT;
            }
            // Left and right padding always use height scaling, whatever FeatureGate says.
            view.setPadding(NumberUtil.designHeightToPx(tabItem.getPaddingLR(), 14), 0,
                    NumberUtil.designHeightToPx(tabItem.getPaddingLR(), 14), 0);
            // Setting the params again makes the changed width take effect on the next layout.
            view.setLayoutParams(params);
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
    }

}
