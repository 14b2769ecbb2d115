/*
 * Lays out five MainItemSubModel cells from one parent model through a data-bound layout: left
 * top, left bottom, center, right top and right bottom. setData binds the items in that order and
 * applies each cell's unfocused text style and icon visibility. It also registers a focus listener
 * on each cell's image and sizes the spacer views from the parent's row and column spacing. On a
 * focus change, updateItemStyle swaps to the focused image and icon when the item supplies them,
 * or otherwise animates the cell frame. It always switches the title size and color between the
 * unfocused and focused entries. Clicks open an item and report it with the models from
 * setTabInfo.
 */
package com.qs.kugou.tv.ui.main.widget;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.qs.kugou.tv.model.AppMainTabModel;
import com.qs.kugou.tv.ui.main.model.MainItemParentModel;
import com.qs.kugou.tv.ui.main.model.MainItemSubModel;

import app.user.BigDataCollectUtils;
import app.util2.AnimationHelper;
import app.util2.NumberUtil;
import app.util2.StyleParser;
import androidx.annotation.Nullable;
import app.databinding.ViewMainGatherBinding;
import app.binding.BindingAdapters;
import app.home.HomeItemHelper;

/**
 * MainGatherView - 主页五项聚合展示组件
 * <p>
 * 该组件包括:
 * 1. 动态间距调整
 * 2. 背景图片与图标加载
 * 3. 标题文本样式和大小
 * 4. 焦点状态切换
 */
public class MainGatherView extends LinearLayout {
    private ViewMainGatherBinding binding;
    private int parentPosition;
    /**
     * Parses an item's text size and color strings into arrays whose index 0 holds the unfocused
     * value and index 1 the focused value, as read by bindItemFocus and updateItemStyle.
     */
    private StyleParser styleHelper;
    private AppMainTabModel tabModel;
    private MainItemParentModel parentModel;

    public MainGatherView(Context context, @Nullable AttributeSet attrs) {
        // createHelper runs before initView, so styleHelper exists before any binding work.
        super(context, attrs);
        createHelper();
        initView();
    }

    /**
     * 创建样式解析器
     */
    private void createHelper() {
        styleHelper = new StyleParser();
    }


    /**
     * 初始化视图组件
     * 1. 创建视图绑定
     * 2. 设置容器
     */
    private void initView() {
        // Turning off padding and child clipping lets children draw outside their own bounds and
        // this view's padding.
        setClipToPadding(false);
        setClipChildren(false);
        binding = ViewMainGatherBinding.inflate(LayoutInflater.from(getContext()), this, true);
        // Exposes this view to the layout as a binding variable.
        binding.setMainGatherView(this);
    }

    /**
     * 更新项目焦点状态
     *
     * @param item              数据模型
     * @param ivItemBanner      Banner图片视图
     * @param layoutSelectItem  选中布局
     * @param ivItemTitleBottom 底部标题
     * @param tvItemTitle       标题文本
     * @param v                 焦点视图
     * @param hasFocus          是否获得焦点
     */
    private void updateItemStyle(MainItemSubModel item,
                                 ImageView ivItemBanner,
                                 RelativeLayout layoutSelectItem,
                                 ImageView ivItemTitleBottom,
                                 TextView tvItemTitle,
                                 View v, boolean hasFocus) {
        //  有聚焦图时按焦点状态切换图片，否则更新选中布局的焦点状态
        if (!TextUtils.isEmpty(item.getSelectImage())) {
            // When a focused image exists, focus swaps between selectImage and image while keeping
            // the item's radius and border width.
            BindingAdapters.loadMainImage(
                    ivItemBanner,                                      // 目标ImageView
                    hasFocus ? item.getSelectImage() : item.getImage(), // 根据焦点状态选择图片URL
                    null,
                    null,
                    item.getRadius(),                                  // 圆角半径
                    false,
                    item.getBackgroundBorderWidth(),                   // 边框宽度
                    false,
                    true,
                    0,
                    false
            );

        } else {
            // Without a focused image, the cell's frame layout shows focus through AnimationHelper
            // instead.
            AnimationHelper.updateFocus(layoutSelectItem, hasFocus);
        }

        // The icon is swapped only when a focused icon exists; otherwise the icon view is left
        // untouched.
        if (!TextUtils.isEmpty(item.getSelectIcon())) {
            BindingAdapters.loadMainImage(
                    ivItemTitleBottom,
                    hasFocus ? item.getSelectIcon() : item.getIcon(),          // 根据焦点状态选择图标URL
                    null,
                    null,
                    null,
                    false,
                    null,
                    false,
                    true,
                    0,
                    false
            );
        }
        //  设置标题的大小样式  ---- 聚焦 和 ---- 非聚焦 都进行刷新
        tvItemTitle.setTextSize(TypedValue.COMPLEX_UNIT_PX, NumberUtil.designHeightToPx(styleHelper.parseBodySizes(item.getTextSize())[hasFocus ? 1 : 0], 11));
        // Index 1 is the focused entry and index 0 the unfocused one; the chosen color string goes
        // through Color.parseColor.
        tvItemTitle.setTextColor(Color.parseColor(styleHelper.parseBodyColors(item.getTextColor())[hasFocus ? 1 : 0]));
    }

    /**
     * 设置布局尺寸
     *
     * @param heightValue 高度值
     * @param widthValue  宽度值
     * @param hasHeight   是否设置高度
     * @param hasWidth    是否设置宽度
     * @param views       要设置的视图数组
     */
    private void setLayoutSize(String heightValue, String widthValue, boolean hasHeight, boolean hasWidth, View... views) {
        for (View view : views) {
            ViewGroup.LayoutParams params = view.getLayoutParams();
            // A dimension changes only when its flag is set and its value is non-empty; otherwise
            // the existing layout parameter stays.
            if (hasHeight && !TextUtils.isEmpty(heightValue)) {
                params.height = NumberUtil.designHeightToPx(heightValue, 0);
            }
            if (hasWidth && !TextUtils.isEmpty(widthValue)) {
                params.width = NumberUtil.designHeightToPx(widthValue, 0);
            }
            // Reassigning the params makes the view lay out again with the new size.
            view.setLayoutParams(params);
        }
    }

    /**
     * 绑定项目焦点事件
     *
     * @param item              数据模型
     * @param layoutSelectItem  选中布局
     * @param ivItemBanner      Banner图片视图
     * @param ivItemTitleBottom 底部标题
     * @param tvItemTitle       标题文本
     */
    private void bindItemFocus(MainItemSubModel item,
                               RelativeLayout layoutSelectItem,
                               ImageView ivItemBanner,
                               ImageView ivItemTitleBottom,
                               TextView tvItemTitle) {
        //  设置标题的非聚焦大小样式
        tvItemTitle.setTextSize(TypedValue.COMPLEX_UNIT_PX, NumberUtil.designHeightToPx(styleHelper.parseBodySizes(item.getTextSize())[0], 11));
        // Applies the unfocused style up front, so each cell is styled before any focus event
        // arrives.
        tvItemTitle.setTextColor(Color.parseColor(styleHelper.parseBodyColors(item.getTextColor())[0]));

        // 只有在同时没有设置icon和selectIcon时才隐藏图标
        boolean hideIcon = TextUtils.isEmpty(item.getIcon()) && TextUtils.isEmpty(item.getSelectIcon());
        // The icon view is hidden only when the item has neither an icon nor a focused icon.
        ivItemTitleBottom.setVisibility(hideIcon ? View.GONE : View.VISIBLE);

        // 设置焦点监听器
        ivItemBanner.setOnFocusChangeListener((v, hasFocus) -> updateItemStyle(item, ivItemBanner, layoutSelectItem, ivItemTitleBottom, tvItemTitle, v, hasFocus));
    }

    /**
     * 点击事件
     * 跳转到对应页面并上报点击
     */
    public void onItemClick(MainItemSubModel data) {
        // Opens the item, then reports the click with the tab and parent models that setTabInfo
        // stored; before that call they are null.
        HomeItemHelper.jumpToItem(getContext(), data, false);
        BigDataCollectUtils.getInstance().reportComponentClick(tabModel, parentModel, data);

    }

    public void setTabInfo(AppMainTabModel tabModel, int parentPosition, MainItemParentModel parentModel) {
        this.tabModel = tabModel;
        this.parentPosition = parentPosition;
        this.parentModel = parentModel;
    }

    /**
     * 设置数据
     * 1. 绑定前五项数据
     * 2. 设置焦点样式和间距
     *
     * @param viewModel 数据模型
     */
    public void setData(MainItemParentModel viewModel) {
        // Needs at least five children; with fewer, or with a null model or list, the call returns
        // and the earlier bindings remain.
        if (viewModel == null || viewModel.getChild() == null || viewModel.getChild().size() < 5) {
            return;
        }
        // 设置数据项
        binding.setLeftTopItem(viewModel.getChild().get(0));
        binding.setLeftBottomItem(viewModel.getChild().get(1));
        binding.setCenterItem(viewModel.getChild().get(2));
        binding.setRightTopItem(viewModel.getChild().get(3));
        binding.setRightBottomItem(viewModel.getChild().get(4));

        // Each cell gets its own item, frame, image, icon and title, so its focus listener styles
        // only that cell.
        bindItemFocus(viewModel.getChild().get(0), binding.rlLeftTop, binding.ivLeftTopImage, binding.ivLeftTopIcon, binding.tvLeftTopTitle);
        bindItemFocus(viewModel.getChild().get(1), binding.rlLeftBottom, binding.ivLeftBottomImage, binding.ivLeftBottomIcon, binding.tvLeftBottomTitle);
        bindItemFocus(viewModel.getChild().get(2), binding.rlCenter, binding.ivCenterImage, binding.ivCenterIcon, binding.tvCenterTitle);
        bindItemFocus(viewModel.getChild().get(3), binding.rlRightTop, binding.ivRightTopImage, binding.ivRightTopIcon, binding.tvRightTopTitle);
        bindItemFocus(viewModel.getChild().get(4), binding.rlRightBottom, binding.ivRightBottomImage, binding.ivRightBottomIcon, binding.tvRightBottomTitle);

        // 设置间距
        String rowSpacingleft = viewModel.getRowSpacing();
        // Row spacing sets only the heights of the two row spacers; the "0" width is ignored
        // because hasWidth is false.
        setLayoutSize(rowSpacingleft, "0", true, false, binding.vSpaceRowSpacing1, binding.vSpaceRowSpacing2);

        String columHeight = viewModel.getColumnSpacing();
        // Column spacing sets only the widths of the two column spacers; the "0" height is ignored
        // because hasHeight is false.
        setLayoutSize("0", columHeight, false, true, binding.vSpaceColumnSpacing1, binding.vSpaceColumnSpacing2);

    }
}
