/*
 * Builds the tab strip for a ViewPager2. getCount sizes the strip from the option list,
 * getTitleView makes one centred TextView tab per index, and getIndicator gives the line drawn
 * under the selected tab. The navigator's selection callbacks set the text view's selected state,
 * which the colour state list turns white, while other tabs use the translucent white. A click on
 * a tab moves the pager straight to that page without scrolling there.
 */
package qs.navigator;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.TextView;

import androidx.viewpager2.widget.ViewPager2;

import com.qs.kugou.tv.model.TextValueModel;
import com.qs.kugou.tv.widget.LinePagerIndicator;
import com.zaltatro.tv.R;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.CommonPagerTitleView;

import java.util.List;

import app.util3.ChannelUtils;

/**
 * Tab titles for a pager: one text tab per option, showing the option's text. Clicking a tab
 * shows its page; the selected tab is drawn in the selected colour.
 */
public class TabNavigatorAdapter extends CommonNavigatorAdapter {
    private final ViewPager2 viewPager;
    private final List<TextValueModel> tabs;

    public TabNavigatorAdapter(ViewPager2 viewPager, List<TextValueModel> tabs) {
        this.viewPager = viewPager;
        this.tabs = tabs;
    }

    @Override
    public int getCount() {
        // A null list gives an empty strip instead of failing.
        return tabs == null ? 0 : tabs.size();
    }

    @Override
    public IPagerTitleView getTitleView(Context context, final int index) {
        CommonPagerTitleView titleView = new CommonPagerTitleView(context);
        TextView textView = new TextView(context);
        textView.setGravity(Gravity.CENTER);
        textView.setText(tabs.get(index).getText());
        // Compact mode uses the smaller sp_14 size. getDimension already returns pixels, so
        // COMPLEX_UNIT_PX keeps the size from being scaled a second time.
        textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, context.getResources()
                .getDimension(ChannelUtils.isCompactMode() ? R.dimen.sp_14 : R.dimen.sp_20));
        // The first state set that matches wins: state_selected gives white, and the empty set
        // matches every other state.
        textView.setTextColor(new ColorStateList(
                new int[][]{new int[]{android.R.attr.state_selected}, new int[]{}},
                new int[]{Color.WHITE, Color.parseColor("#99FFFFFF")}));
        int padding = context.getResources().getDimensionPixelSize(R.dimen.dp_20);
        textView.setPadding(padding, 0, padding, 0);
        titleView.setContentView(textView);
        titleView.setOnPagerTitleChangeListener(new CommonPagerTitleView.OnPagerTitleChangeListener() {
            @Override
            public void onSelected(int index, int totalCount) {
                textView.setSelected(true);
            }

            @Override
            public void onDeselected(int index, int totalCount) {
                textView.setSelected(false);
            }

            // Leave and enter progress is ignored, so the colour changes at once when the
            // selection changes rather than fading during a swipe.
            @Override
            public void onLeave(int index, int totalCount, float leavePercent, boolean leftToRight) {
            }

            @Override
            public void onEnter(int index, int totalCount, float enterPercent, boolean leftToRight) {
            }
        });
        // Passing false makes setCurrentItem jump with no smooth scroll; each tab's listener keeps
        // its own index.
        titleView.setOnClickListener(v -> viewPager.setCurrentItem(index, false));
        return titleView;
    }

    @Override
    public IPagerIndicator getIndicator(Context context) {
        LinePagerIndicator indicator = new LinePagerIndicator(context);
        indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
        indicator.setLineHeight(context.getResources().getDimensionPixelSize(R.dimen.dp_4));
        indicator.setLineWidth(context.getResources().getDimensionPixelSize(R.dimen.dp_35));
        return indicator;
    }
}
