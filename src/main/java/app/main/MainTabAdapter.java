/*
 * Supplies the title views and the underline indicator for a pager tab strip tied to a ViewPager2.
 * Each tab's title view is built once from the view_main_tab layout, styled from its tab model,
 * cached by index and returned from the cache on later requests. Selection callbacks from the
 * navigator set the tab title's selected state, which drives its two-color ColorStateList. A click
 * jumps the pager straight to that tab without a smooth scroll.
 */
package app.main;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.SparseArray;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.viewpager2.widget.ViewPager2;

import com.zaltatro.tv.R;
import com.qs.kugou.tv.model.AppMainTabModel;
import com.qs.kugou.tv.widget.LinePagerIndicator;

import java.util.List;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.CommonPagerTitleView;

import app.binding.BindingAdapters;
import app.databinding.MainTabBinding;
import app.util2.FeatureGate;
import app.util2.NumberUtil;
import app.util2.StyleParser;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;

/**
 * 主页导航标签适配器
 */
public class MainTabAdapter extends CommonNavigatorAdapter {

    /**
     * Splits each tab's size and color specs into unselected and selected entries.
     */
    private final StyleParser styleParser;

    // 标签项目列表
    private final List<AppMainTabModel> tabModels;
    // 标签项视图缓存
    private final SparseArray<CommonPagerTitleView> tabViewCache = new SparseArray<>();
    // 视图分页器
    private final ViewPager2 viewPager;

    /**
     * 构造函数
     * @param viewPager ViewPager2控件
     * @param tabModels 标签项列表
     */
    public MainTabAdapter(ViewPager2 viewPager, List<AppMainTabModel> tabModels) {
        this.viewPager = viewPager;
        this.tabModels = tabModels;
        this.styleParser = new StyleParser();
    }

    /**
     * 标签点击事件处理
     * @param index 标签位置
     * @param v 视图
     */
    private void onTabClick(int index, View v) {
        // 标签点击事件 - 切换ViewPager的项目
        viewPager.setCurrentItem(index, false);
    }

    /**
     * 应用标签布局参数
     * @param v 标签视图
     * @param tabItem 标签项模型
     */
    private void applyTabLayout(View v, AppMainTabModel tabItem) {
        // A NumberFormatException from converting the tab width or the horizontal padding is
        // printed, and the steps after the failing conversion are skipped.
        try {
            ViewGroup.LayoutParams params = v.getLayoutParams();
            // Width uses the design-width conversion normally and the design-height conversion
            // when the feature gate is on. Padding always uses the height conversion, with the
            // same value on the left and right.
            params.width = !FeatureGate.isEnabled() ? NumberUtil.designWidthToPx(tabItem.getTabWidth(), 0) : NumberUtil.designHeightToPx(tabItem.getTabWidth(), 0);
            v.setPadding(NumberUtil.designHeightToPx(tabItem.getPaddingLR(), 14), 0,
                    NumberUtil.designHeightToPx(tabItem.getPaddingLR(), 14), 0);
            v.setLayoutParams(params);
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
    }

    @Override
    public int getCount() {
        // One title per tab model, although cached title views are keyed only by index.
        return tabModels.size();
    }

    @Override
    public IPagerIndicator getIndicator(Context context) {
        // A line indicator drawn with the ic_tab_select bitmap, with its line height and width
        // taken from dimension resources.
        LinePagerIndicator indicator = new LinePagerIndicator(context);
        indicator.setMode(2);
        indicator.setLineHeight(context.getResources().getDimensionPixelSize(R.dimen.dp_11));
        indicator.setLineWidth(context.getResources().getDimensionPixelSize(R.dimen.dp_35));
        indicator.setBitmap(BitmapFactory.decodeResource(context.getResources(), R.drawable.ic_tab_select));
        return indicator;
    }

    @Override
    public IPagerTitleView getTitleView(Context context, final int index) {
        // A cache miss builds, styles and wires a new view. Later calls for the same index return
        // that same instance, so changes to a tab model after the view is first created are not
        // reflected.
        if (tabViewCache.indexOfKey(index) < 0) {
            // 创建新的标签视图
            final CommonPagerTitleView commonPagerTitleView = new CommonPagerTitleView(context);
            // Inflated without a parent; setContentView below places its root inside the pager
            // title view.
            MainTabBinding itemBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.view_main_tab, null, false);
            AppMainTabModel tabItem = tabModels.get(index);
            itemBinding.setTabModel(tabItem);
            // 设置标签项样式
            bindTabItem(itemBinding, tabItem);
            // 设置内容视图
            commonPagerTitleView.setContentView(itemBinding.getRoot());
            // 设置selected状态选中
            commonPagerTitleView.setOnPagerTitleChangeListener(new CommonPagerTitleView.OnPagerTitleChangeListener() {

                @Override
                public void onDeselected(int index, int totalCount) {
                    // Deselection returns the title to the first, unselected color of its
                    // ColorStateList.
                    itemBinding.tabTitle.setSelected(false);
                }

                @Override
                public void onEnter(int index, int totalCount, float enterPercent, boolean leftToRight) {
                }

                @Override
                public void onSelected(int index, int totalCount) {
                    // Selection switches the title to the second color of its ColorStateList.
                    itemBinding.tabTitle.setSelected(true);
                }

                @Override
                public void onLeave(int index, int totalCount, float leavePercent, boolean leftToRight) {
                }
            });
            // 设置点击事件
            commonPagerTitleView.setOnClickListener(v -> onTabClick(index, v));

            // 缓存标签视图
            tabViewCache.put(index, commonPagerTitleView);

            return commonPagerTitleView;
        }

        return tabViewCache.get(index);

    }

    /**
     * Text size takes entry 0 of the hint size spec, converted by width or by height depending on
     * the feature gate. Color entries 0 and 1 become the unselected and selected colors.
     */
    protected void bindTabItem(MainTabBinding itemBinding, AppMainTabModel appMainTabModel) {
        // 设置字号（适配）
        itemBinding.tabTitle.setTextSize(TypedValue.COMPLEX_UNIT_PX, !FeatureGate.isEnabled() ? NumberUtil.designWidthToPx(styleParser.parseHintSizes(appMainTabModel.getTabTextSize())[0], 14) : NumberUtil.designHeightToPx(styleParser.parseHintSizes(appMainTabModel.getTabTextSize())[0], 14));

        // 颜色
        String[] textColors = styleParser.parseHintColors(appMainTabModel.getTabTextColor());
        ColorStateList colorStateList = new ColorStateList(
                new int[][]{
                        new int[]{-android.R.attr.state_selected},
                        new int[]{android.R.attr.state_selected},
                }, new int[]{
                        Color.parseColor(textColors[0]),//未选择状态
                        Color.parseColor(textColors[1])//选择状态
                });
        itemBinding.tabTitle.setTextColor(colorStateList);

        // 加载Icon（用 tabImage 字段）
        BindingAdapters.loadImage(itemBinding.tabIcon, appMainTabModel.getTabImage());

        // 二选一显示
        if (TextUtils.isEmpty(appMainTabModel.getTabImage())) {
            // 显示文本，隐藏图标
            itemBinding.tabIcon.setVisibility(View.GONE);
            // A tab without an image shows only its text, and its width is left as the layout
            // defines it.
            itemBinding.tabTitle.setVisibility(View.VISIBLE);
        } else {
            // 显示图标，隐藏文本
            applyTabLayout(itemBinding.tabIcon, appMainTabModel);
            // A tab with an image shows only the icon, which was sized from the model's tab width
            // and padding just above.
            itemBinding.tabIcon.setVisibility(View.VISIBLE);
            itemBinding.tabTitle.setVisibility(View.GONE);
        }
    }


}
