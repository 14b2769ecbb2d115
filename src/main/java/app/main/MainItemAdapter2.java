/*
 * Binds one sub-item of a main-page row into whichever of four generated layouts the adapter was
 * built with. It sizes spacers, the image, the icon and the title padding from the item's
 * precomputed pixel values, and styles titles from the item's text size and color specs. bindItem
 * picks a branch by the binding's concrete type and installs a focus listener on the image view.
 * That listener goes through a per-layout handler into applyFocusState, which receives null for
 * views a layout lacks. Specs parsed by StyleParser are read at index 0 for the resting state and
 * index 1 for the focused state, so each spec must give at least two entries once a cell gains
 * focus.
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

import com.qs.kugou.tv.ui.main.model.MainItemParentModel;
import com.qs.kugou.tv.ui.main.model.MainItemSubModel;
import com.qs.kugou.tv.widget.MarqueeTextView;

import java.util.List;

import app.base.BaseRecyclerAdapter;
import app.binding.BindingAdapters;
import app.databinding.ItemMainGridLineBinding;
import app.databinding.ItemMainGridViewBinding;
import app.databinding.MainGridItemBinding;
import app.databinding.MainGridLineItemBinding;
import app.ui.main.MainTabPresenter2;
import app.util2.AnimationHelper;
import app.util2.FeatureGate;
import app.util2.NumberUtil;
import app.util2.StyleParser;
import app.util2.ViewFocusUtils;

/**
 * 主容器项目Adapter - 处理各种类型的主容器项目展示
 */
public class MainItemAdapter2 extends BaseRecyclerAdapter<MainItemSubModel> {

    /**
     * Presenter handed to every cell's layout through the generated binding variable set at the
     * top of bindItem.
     */
    private final MainTabPresenter2 viewModel;
    /**
     * Pixel width given to the left and right spacer views of every layout, which produces the gap
     * between neighbouring cells.
     */
    private final int columnSpacing;
    /**
     * Row-level model shared by all items; a getCircle() value above zero makes images square and
     * loads them with the round flag set.
     */
    private final MainItemParentModel parentModel;

    /**
     * One parser per adapter, reused by both bind and focus code to split the size and color spec
     * strings into resting and focused entries.
     */
    private final StyleParser styleParser;

    /**
     * The layout id goes to the base adapter; bindItem handles only the four binding classes it
     * tests for, and any other layout gets just the two binding variables.
     */
    public MainItemAdapter2(Context context, List<MainItemSubModel> mainItemSubModels,
                            int layoutId, MainTabPresenter2 viewModel,
                            int columnSpacing, MainItemParentModel parentModel) {
        super(context, mainItemSubModels, layoutId);
        this.viewModel = viewModel;
        this.columnSpacing = columnSpacing;
        this.parentModel = parentModel;

        this.styleParser = new StyleParser();
    }

    /**
     * Runs for each bound position. The variables are set first so the layout's binding
     * expressions see the presenter and parent; the code below then sets sizes and styles directly
     * on the views.
     */
    @Override
    protected void bindItem(ViewDataBinding binding, final MainItemSubModel mainSubItem, int position) {

        // 设置绑定变量，viewModel = 67
        binding.setVariable(67, viewModel);
        // 设置parent ，model = 47
        binding.setVariable(47, parentModel);

        // 根据不同的绑定类型处理
        if (binding instanceof MainGridLineItemBinding) {
            MainGridLineItemBinding itemBinding = (MainGridLineItemBinding) binding;
            // Padding comes from the item's four-value array; see applyPadding for the index
            // order.
            applyPadding(mainSubItem, itemBinding.llItem);
            // 设置左右间距
            applySize(0, columnSpacing, false, true, itemBinding.vSpaceItemLeft, itemBinding.vSpaceItemRight);
            // 设置图片大小
            applySize(mainSubItem.getNewHeight(), mainSubItem.getNewHeight(), true, true, itemBinding.ivImage);
            // 设置图片和标题的间距
            applySize(0, mainSubItem.getNewSpacingImage(), false, true, itemBinding.vSpaceImage);
            // 设置标题和副标题的间距
            applySize(mainSubItem.getNewSpacingTitle(), mainSubItem.getNewSpacingTitle(), true, false, itemBinding.vSpaceTitle);

            // 设置标题和副标题的位置、大小、颜色
            itemBinding.tvTitle.setGravity(mainSubItem.getGravity());
            itemBinding.tvSubTitle.setGravity(mainSubItem.getGravity());
            // Title text uses entry 0 of the body size and color specs, which is the unfocused
            // value; applyFocusState switches to entry 1 when the image gains focus.
            itemBinding.tvTitle.setTextSize(TypedValue.COMPLEX_UNIT_PX, NumberUtil.designHeightToPx(styleParser.parseBodySizes(mainSubItem.getTextSize())[0], 11));
            itemBinding.tvTitle.setTextColor(Color.parseColor(styleParser.parseBodyColors(mainSubItem.getTextColor())[0]));
            // The subtitle reads the separate title size and color specs, again at entry 0 until
            // focus changes.
            itemBinding.tvSubTitle.setTextSize(TypedValue.COMPLEX_UNIT_PX, NumberUtil.designHeightToPx(styleParser.parseTitleSizes(mainSubItem.getTextSize())[0], 9));
            itemBinding.tvSubTitle.setTextColor(Color.parseColor(styleParser.parseTitleColors(mainSubItem.getTextColor())[0]));

            // 设置图标宽高
            applySize(mainSubItem.getNewIconHeight(), mainSubItem.getNewIconWidth(), true, true, itemBinding.ivIcon);

            // 设置焦点变化监听器
            itemBinding.ivImage.setOnFocusChangeListener((v, hasFocus) -> onImageCardFocus(mainSubItem, binding, itemBinding, v, hasFocus));
        } else if (binding instanceof ItemMainGridLineBinding) {
            // This is a row-style cell with a single title line. The item layout's height always
            // follows getNewHeight(), and its width is forced to the same value only for circular
            // rows. For example, a newHeight of 160 gives 160x160 when getCircle() is 1, and a
            // 160-tall cell with its layout-defined width when it is 0.
            ItemMainGridLineBinding itemBinding = (ItemMainGridLineBinding) binding;
            // 设置左右间距
            applySize(0, columnSpacing, false, true, itemBinding.spaceItemLeft, itemBinding.spaceItemRight);
            // 设置布局高度
            applySize(mainSubItem.getNewHeight(), mainSubItem.getNewHeight(), true, parentModel.getCircle() > 0, itemBinding.itemLayout);

            // Gravity goes on the title container here, and only the single title view is styled,
            // because this layout has no subtitle view.
            applyPadding(mainSubItem, itemBinding.titleLayout);
            itemBinding.titleLayout.setGravity(mainSubItem.getGravity());

            itemBinding.title.setTextSize(TypedValue.COMPLEX_UNIT_PX, NumberUtil.designHeightToPx(styleParser.parseBodySizes(mainSubItem.getTextSize())[0], 11));
            itemBinding.title.setTextColor(Color.parseColor(styleParser.parseBodyColors(mainSubItem.getTextColor())[0]));

            // 设置图标宽高
            applySize(mainSubItem.getNewIconHeight(), mainSubItem.getNewIconWidth(), true, true, itemBinding.icon);
            // 设置空间
            applySize(0, mainSubItem.getNewSpacingImage(), false, true, itemBinding.spaceImage);

            // 设置焦点变化监听器
            itemBinding.image.setOnFocusChangeListener((v, hasFocus) -> onImageOnlyFocus(mainSubItem, binding, itemBinding, v, hasFocus));
        } else if (binding instanceof ItemMainGridViewBinding) {
            // Grid-card layout. The image is sized like the row cell, with the width matched only
            // for circular rows. The image and title spacers receive heights only, and their width
            // argument is ignored.
            ItemMainGridViewBinding itemBinding = (ItemMainGridViewBinding) binding;
            // 设置布局高度
            applySize(mainSubItem.getNewHeight(), mainSubItem.getNewHeight(), true, parentModel.getCircle() > 0, itemBinding.ivImage);

            // 设置图片和标题的间距
            applySize(mainSubItem.getNewSpacingImage(), 0, true, false, itemBinding.vSpaceImage);

            applyPadding(mainSubItem, itemBinding.llTitle);

            itemBinding.tvTitle.setGravity(mainSubItem.getGravity());
            itemBinding.tvSubTitle.setGravity(mainSubItem.getGravity());

            applySize(mainSubItem.getNewSpacingTitle(), 0, true, false, itemBinding.vSpaceTitle);

            // Two-line wrapping with an end ellipsis applies only when the KTV gate is on and the
            // general gate is off; in every other combination the title keeps the line settings
            // from its layout.
            if (FeatureGate.isKtvEnabled()) {
                if (!FeatureGate.isEnabled()) {
                    // KTV
                    itemBinding.tvTitle.setSingleLine(false);
                    itemBinding.tvTitle.setMaxLines(2);
                    itemBinding.tvTitle.setEllipsize(TextUtils.TruncateAt.END);
                }
            }

            itemBinding.tvTitle.setTextSize(TypedValue.COMPLEX_UNIT_PX, NumberUtil.designHeightToPx(styleParser.parseBodySizes(mainSubItem.getTextSize())[0], 11));
            itemBinding.tvTitle.setTextColor(Color.parseColor(styleParser.parseBodyColors(mainSubItem.getTextColor())[0]));
            itemBinding.tvSubTitle.setTextSize(TypedValue.COMPLEX_UNIT_PX, NumberUtil.designHeightToPx(styleParser.parseTitleSizes(mainSubItem.getTextSize())[0], 9));
            itemBinding.tvSubTitle.setTextColor(Color.parseColor(styleParser.parseTitleColors(mainSubItem.getTextColor())[0]));

            // 设置左右间距
            applySize(0, columnSpacing, false, true, itemBinding.vSpaceItemLeft, itemBinding.vSpaceItemRight);

            // 设置焦点变化监听器
            itemBinding.ivImage.setOnFocusChangeListener((v, hasFocus) -> onSubItemFocus(mainSubItem, binding, itemBinding, v, hasFocus));
        } else if (binding instanceof MainGridItemBinding) {
            // Text-card layout, sized like the grid card but with no image spacer and no icon, so
            // its focus handler passes no icon.
            MainGridItemBinding itemBinding = (MainGridItemBinding) binding;
            applySize(mainSubItem.getNewHeight(), mainSubItem.getNewHeight(), true, parentModel.getCircle() > 0, itemBinding.imageView);

            applyPadding(mainSubItem, itemBinding.titleLayout);

            itemBinding.titleView.setGravity(mainSubItem.getGravity());
            itemBinding.subTitleView.setGravity(mainSubItem.getGravity());

            applySize(mainSubItem.getNewSpacingTitle(), 0, true, false, itemBinding.spaceTitle);

            itemBinding.titleView.setTextSize(TypedValue.COMPLEX_UNIT_PX, NumberUtil.designHeightToPx(styleParser.parseBodySizes(mainSubItem.getTextSize())[0], 11));
            itemBinding.titleView.setTextColor(Color.parseColor(styleParser.parseBodyColors(mainSubItem.getTextColor())[0]));
            itemBinding.subTitleView.setTextSize(TypedValue.COMPLEX_UNIT_PX, NumberUtil.designHeightToPx(styleParser.parseTitleSizes(mainSubItem.getTextSize())[0], 9));
            itemBinding.subTitleView.setTextColor(Color.parseColor(styleParser.parseTitleColors(mainSubItem.getTextColor())[0]));

            // 设置左右间距
            applySize(0, columnSpacing, false, true, itemBinding.spaceItemLeft, itemBinding.spaceItemRight);


            // 设置焦点变化监听器
            itemBinding.imageView.setOnFocusChangeListener((v, hasFocus) -> onTextCardFocus(mainSubItem, binding, itemBinding, v, hasFocus));
        }
    }

    /**
     * 图片卡片焦点变化处理
     */
    private void onImageCardFocus(MainItemSubModel configModel, ViewDataBinding binding,
                                  MainGridLineItemBinding itemBinding, View v, boolean hasFocus) {
        // Passes null for the title container, and passes the icon so that its focused variant can
        // be swapped in.
        applyFocusState(configModel, binding.getRoot(), itemBinding.ivImage, itemBinding.ivIcon,
                null, itemBinding.tvTitle, itemBinding.tvSubTitle, hasFocus);
    }

    /**
     * 纯图片焦点变化处理
     */
    private void onImageOnlyFocus(MainItemSubModel configModel, ViewDataBinding binding,
                                  ItemMainGridLineBinding itemBinding, View v, boolean hasFocus) {
        // Only the title is restyled on focus; the subtitle and title container are null for this
        // layout.
        applyFocusState(configModel, binding.getRoot(), itemBinding.image, itemBinding.icon,
                null, itemBinding.title, null, hasFocus);
    }

    /**
     * 子项目焦点变化处理
     */
    private void onSubItemFocus(MainItemSubModel mainSubItem, ViewDataBinding binding,
                                                ItemMainGridViewBinding  itemBinding,
                                                View v, boolean hasFocus) {
        // This layout has no icon, so icon swapping is skipped; the title container takes the
        // focus state as its selected state.
        applyFocusState(mainSubItem, binding.getRoot(), itemBinding.ivImage, null,
                itemBinding.llTitle, itemBinding.tvTitle, itemBinding.tvSubTitle, hasFocus);
    }

    /**
     * 文字卡片焦点变化处理
     */
    private void onTextCardFocus(MainItemSubModel mainSubItem, ViewDataBinding binding,
                                                MainGridItemBinding itemBinding,
                                                View v, boolean hasFocus) {
        // Same focus handling as the grid card, using this layout's view names.
        applyFocusState(mainSubItem, binding.getRoot(), itemBinding.imageView, null,
                itemBinding.titleLayout, itemBinding.titleView, itemBinding.subTitleView, hasFocus);
    }

    /**
     * 应用焦点状态设置
     */
    private void applyFocusState(MainItemSubModel mainSubItem, View view, ImageView ivImage, ImageView ivIcon,
                                 LinearLayout llTitle, MarqueeTextView title, MarqueeTextView subTitle, boolean hasFocus) {
        // The cell root and the image both take the focus state as their selected state before the
        // text is restyled.
        ViewFocusUtils.setSelectedAll(hasFocus, view, ivImage);
        if (title != null) {
            title.setFocusState(hasFocus);
            // Index 1 of each parsed spec is the focused value and index 0 the resting one. For
            // example, a focus gain re-reads the body size spec and applies entry 1 in pixels, and
            // a focus loss restores entry 0.
            title.setTextSize(TypedValue.COMPLEX_UNIT_PX, NumberUtil.designHeightToPx(styleParser.parseBodySizes(mainSubItem.getTextSize())[hasFocus ? 1 : 0], 11));
            title.setTextColor(Color.parseColor(styleParser.parseBodyColors(mainSubItem.getTextColor())[hasFocus ? 1 : 0]));
        }
        if (subTitle != null) {
            subTitle.setFocusState(hasFocus);
            subTitle.setTextSize(TypedValue.COMPLEX_UNIT_PX, NumberUtil.designHeightToPx(styleParser.parseTitleSizes(mainSubItem.getTextSize())[hasFocus ? 1 : 0], 9));
            subTitle.setTextColor(Color.parseColor(styleParser.parseTitleColors(mainSubItem.getTextColor())[hasFocus ? 1 : 0]));
        }

        ViewFocusUtils.setSelectedAll(hasFocus, llTitle);

        // If the item defines a focused image, focus is shown by swapping the image source, loaded
        // round when the row is circular. Only items without one fall back to the root-view focus
        // animation, so the two effects never run together.
        if (!TextUtils.isEmpty(mainSubItem.getSelectImage())) {
            BindingAdapters.loadMainImage(ivImage,
                    hasFocus ? mainSubItem.getSelectImage() : mainSubItem.getImage(),
                    null, null, null, parentModel.getCircle() > 0, null,
                    false, false, 0, false);
        } else if (view != null) {
            // 使用动画工具更新焦点
            AnimationHelper.updateFocus(view, hasFocus);
        }

        // The icon is swapped only for layouts that pass an icon view and only for items that
        // define a focused icon; it is never loaded round.
        if (ivIcon != null && !TextUtils.isEmpty(mainSubItem.getSelectIcon())) {
            BindingAdapters.loadMainImage(ivIcon,
                    hasFocus ? mainSubItem.getSelectIcon() : mainSubItem.getIcon(),
                    null, null, null, false, null,
                    false, false, 0, false);
        }
    }

    /**
     * 应用内边距设置
     */
    private void applyPadding(MainItemSubModel configModel, View view) {
        // The array order is top, right, bottom, left, remapped to Android's left, top, right,
        // bottom. For example, {10, 20, 30, 40} pads left 40, top 10, right 20 and bottom 30. A
        // null array leaves the layout's padding untouched.
        if (view != null && configModel.getNewPadding() != null) {
            view.setPadding(configModel.getNewPadding()[3], configModel.getNewPadding()[0],
                    configModel.getNewPadding()[1], configModel.getNewPadding()[2]);
        }
    }

    /**
     * 应用尺寸设置到多个视图
     */
    private void applySize(int newHeight, int newWidth,
                           boolean setHeight, boolean setWidth, View... views) {
        // Every view receives the same values. A flag set to false, or a negative value, leaves
        // that dimension as the layout defined it, so callers pass 0 with the flag off for a
        // dimension they do not set.
        for (View view : views) {
            ViewGroup.LayoutParams params = view.getLayoutParams();
            if (setHeight && newHeight >= 0) {
                params.height = newHeight;
            }
            if (setWidth && newWidth >= 0) {
                params.width = newWidth;
            }
            // Reassigning the params makes the view request a new layout with the changed sizes.
            view.setLayoutParams(params);
        }
    }

}
