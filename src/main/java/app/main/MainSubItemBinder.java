/*
 * Binds grid-card items for a single layout, converting the item's raw design-unit strings for
 * size, padding and spacing to pixels at bind time instead of using precomputed values. bindItem
 * casts every binding to the grid-view layout, sizes the image and title area, styles the title
 * and subtitle from the resting entries of the parsed specs, and installs an image focus listener.
 * On focus change, onFocusChanged forwards to applyTitleFocus. That method restyles the text with
 * the focused entries and then either swaps to the focused image or animates the root.
 */
package app.main;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import app.base.BaseRecyclerAdapter;
import app.binding.BindingAdapters;
import app.databinding.ItemMainGridViewBinding;
import app.ui.main.MainTabPresenter2;
import app.util2.AnimationHelper;
import app.util2.NumberUtil;
import app.util2.StyleParser;
import app.util2.ViewFocusUtils;

import com.qs.kugou.tv.ui.main.model.MainItemParentModel;
import com.qs.kugou.tv.ui.main.model.MainItemSubModel;
import com.qs.kugou.tv.widget.MarqueeTextView;

import java.util.List;

/**
 * 主页子项目Adapter - 处理网格视图项目的数据绑定
 */
public class MainSubItemBinder extends BaseRecyclerAdapter<MainItemSubModel> {

    /**
     * Presenter exposed to the layout through the binding variable set first in bindItem.
     */
    private final MainTabPresenter2 viewModel;
    /**
     * Row model; only its circle flag is read, when the focused or normal image is loaded.
     */
    private final MainItemParentModel parentModel;

    private final StyleParser styleParser;

    public MainSubItemBinder(Context context, List<MainItemSubModel> mainItemSubModels,
                             int layoutId, MainTabPresenter2 viewModel,
                             MainItemParentModel parentModel) {
        super(context, mainItemSubModels, layoutId);
        this.viewModel = viewModel;
        this.parentModel = parentModel;

        this.styleParser = new StyleParser();
    }

    @Override
    protected void bindItem(ViewDataBinding binding, final MainItemSubModel appMainItem, int position) {
        // 设置绑定变量，viewModel = 67
        binding.setVariable(67, viewModel);
        // 设置parent ，model = 47
        binding.setVariable(47, parentModel);

        // Every binding is cast to the grid-view type, so this adapter must be built with that
        // layout's id; any other layout throws ClassCastException here.
        ItemMainGridViewBinding itemBinding = (ItemMainGridViewBinding) binding;

        // Image width and height come straight from the item's design-unit strings, and an empty
        // string leaves that dimension unchanged.
        applySize(appMainItem.getHeight(), appMainItem.getWidth(), itemBinding.ivImage);
        applyPadding(appMainItem, itemBinding.llTitle);

        // 设置标题和副标题的位置、大小、颜色
        itemBinding.tvTitle.setGravity(appMainItem.getGravity());
        itemBinding.tvSubTitle.setGravity(appMainItem.getGravity());
        // The title spacer gets the item's title spacing as its height and the string "0" as its
        // width, both converted through the same helper.
        applySize(appMainItem.getSpacingTitle(), "0", itemBinding.vSpaceTitle);
        itemBinding.tvTitle.setTextSize(TypedValue.COMPLEX_UNIT_PX, NumberUtil.designHeightToPx(styleParser.parseBodySizes(appMainItem.getTextSize())[0], 11));
        itemBinding.tvTitle.setTextColor(Color.parseColor(styleParser.parseBodyColors(appMainItem.getTextColor())[0]));
        itemBinding.tvSubTitle.setTextSize(TypedValue.COMPLEX_UNIT_PX, NumberUtil.designHeightToPx(styleParser.parseTitleSizes(appMainItem.getTextSize())[0], 9));
        itemBinding.tvSubTitle.setTextColor(Color.parseColor(styleParser.parseTitleColors(appMainItem.getTextColor())[0]));
        // 设置焦点变化监听器
        itemBinding.ivImage.setOnFocusChangeListener((v, hasFocus) -> onFocusChanged(appMainItem, binding, itemBinding, v, hasFocus));

    }

    /**
     * 焦点变化回调
     * @param mainSubItem 子项目数据
     * @param binding ViewDataBinding
     * @param itemBinding 具体的网格视图绑定
     * @param v 视图
     * @param hasFocus 是否获得焦点
     */
    private void onFocusChanged(MainItemSubModel mainSubItem, ViewDataBinding binding,
                                                ItemMainGridViewBinding itemBinding,
                                                View v, boolean hasFocus) {

        applyTitleFocus(mainSubItem, binding.getRoot(), itemBinding.ivImage,
                itemBinding.llTitle, itemBinding.tvTitle, itemBinding.tvSubTitle, hasFocus);
    }

    /**
     * 应用标题焦点状态设置
     */
    private void applyTitleFocus(MainItemSubModel mainSubItem, View view, ImageView ivImage, LinearLayout llTitle, MarqueeTextView title, MarqueeTextView subTitle, boolean hasFocus) {

        // The root and the image take the focus state as their selected state before the text is
        // restyled.
        ViewFocusUtils.setSelectedAll(hasFocus, view);
        ViewFocusUtils.setSelectedAll(hasFocus, ivImage);
        if (title != null) {
            title.setFocusState(hasFocus);
            // Entry 1 of each spec applies while focused and entry 0 after focus is lost, so every
            // spec must parse to at least two entries.
            title.setTextSize(TypedValue.COMPLEX_UNIT_PX, NumberUtil.designHeightToPx(styleParser.parseBodySizes(mainSubItem.getTextSize())[hasFocus ? 1 : 0], 11));
            title.setTextColor(Color.parseColor(styleParser.parseBodyColors(mainSubItem.getTextColor())[hasFocus ? 1 : 0]));
        }
        if (subTitle != null) {
            subTitle.setFocusState(hasFocus);
            subTitle.setTextSize(TypedValue.COMPLEX_UNIT_PX, NumberUtil.designHeightToPx(styleParser.parseTitleSizes(mainSubItem.getTextSize())[hasFocus ? 1 : 0], 9));
            subTitle.setTextColor(Color.parseColor(styleParser.parseTitleColors(mainSubItem.getTextColor())[hasFocus ? 1 : 0]));
        }

        ViewFocusUtils.setSelectedAll(hasFocus, llTitle);
        // An item with a focused image swaps the source on every focus change, loaded round for
        // circular rows; without one, the root view is animated instead.
        if (!TextUtils.isEmpty(mainSubItem.getSelectImage())) {
            BindingAdapters.loadMainImage(ivImage,
                    hasFocus ? mainSubItem.getSelectImage() : mainSubItem.getImage(),
                    null, null, null, parentModel.getCircle() > 0, null,
                    false, false, 0, false);
        } else if (view != null) {
            // 使用动画工具更新焦点
            AnimationHelper.updateFocus(view, hasFocus);
        }
    }

    /**
     * 应用内边距设置
     */
    private void applyPadding(MainItemSubModel configModel, View view) {
        if (view != null) {
            // The padding string is split into four parts ordered top, right, bottom, left, with
            // "0" passed as the parser's second argument. Each part is converted to pixels and
            // reordered for setPadding's left, top, right, bottom.
            String[] padding = styleParser.parsePadding(configModel.getPadding(), "0");
            view.setPadding(NumberUtil.designHeightToPx(padding[3], 0),
                    NumberUtil.designHeightToPx(padding[0], 0),
                    NumberUtil.designHeightToPx(padding[1], 0),
                    NumberUtil.designHeightToPx(padding[2], 0));
        }
    }

    /**
     * 应用尺寸设置到多个视图
     */
    private void applySize(String newHeight, String newWidth, View... views) {
        for (View view : views) {
            ViewGroup.LayoutParams params = view.getLayoutParams();
            // An empty string skips that dimension. For example, an item with no width keeps the
            // layout's width while still taking its height.
            if (!TextUtils.isEmpty(newHeight)) {
                params.height = NumberUtil.designHeightToPx(newHeight, 0);
            }
            if (!TextUtils.isEmpty(newWidth)) {
                params.width = NumberUtil.designHeightToPx(newWidth, 0);
            }
            view.setLayoutParams(params);
        }
    }

}
