/*
 * Builds the home tab row by hand in a plain AppCompatActivity. It uses three tabs parsed from
 * JSON, a ViewPager2 with one empty page per tab, and a MagicIndicator whose CommonNavigator draws
 * MainTabAdapter's title views. The pager's page callbacks are forwarded to the indicator, and
 * that is how the adapter learns which tab to mark. A click on a title goes the other way, through
 * the adapter to the pager. The marked tab is checked after setup, after a page change made in
 * code, and after a click.
 */
package app.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.qs.kugou.tv.model.AppMainTabModel;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.List;

import app.databinding.MainTabBinding;
import app.util2.JsonUtils;

/**
 * J3: the home tab row marks the tab of the page that the pager shows, and a click on a tab turns
 * the pager to it. Wired as MainTabPagerPresenter wires it: a CommonNavigator over MainTabAdapter
 * in the MagicIndicator, fed from the pager's page callbacks.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class, qualifiers = "w960dp-h540dp-land-television")
public class MainTabAdapterTest {

    @Test
    public void theSelectedTabFollowsThePagerAndAClickTurnsThePager() {
        // setup() carries the activity through create, start and resume, so the views added below
        // are attached to a live window.
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        List<AppMainTabModel> tabs = JsonUtils.fromJsonList(AppMainTabModel.class,
                "[{\"id\":\"1\",\"name\":\"Home\"},{\"id\":\"2\",\"name\":\"Songs\"},{\"id\":\"3\",\"name\":\"Singers\"}]");
        ViewPager2 pager = new ViewPager2(activity);
        pager.setAdapter(new Pages(tabs.size()));
        MagicIndicator indicator = new MagicIndicator(activity);
        LinearLayout root = new LinearLayout(activity);
        root.setOrientation(LinearLayout.VERTICAL);
        // Fixed heights of 80 and 400 px give both views a real size, so the navigator and the
        // pager lay out their children.
        root.addView(indicator, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 80));
        root.addView(pager, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 400));
        activity.setContentView(root);

        MainTabAdapter adapter = new MainTabAdapter(pager, tabs);
        CommonNavigator navigator = new CommonNavigator(activity);
        navigator.setAdjustMode(false);
        navigator.setAdapter(adapter);
        indicator.setNavigator(navigator);
        // This forwarding is the indicator's only source of page changes; without it the mark
        // would stay on tab 0.
        pager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageScrollStateChanged(int state) {
                indicator.onPageScrollStateChanged(state);
            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                indicator.onPageScrolled(position, positionOffset, positionOffsetPixels);
            }

            @Override
            public void onPageSelected(int position) {
                indicator.onPageSelected(position);
            }
        });
        // Idling lets the pager lay out and report page 0, which reaches the adapter through the
        // indicator.
        shadowOf(Looper.getMainLooper()).idle();
        assertSelectedTab(activity, adapter, tabs.size(), 0);

        // The jump is made without a smooth scroll, so a single idle delivers the selection of
        // page 2.
        pager.setCurrentItem(2, false);
        shadowOf(Looper.getMainLooper()).idle();
        assertSelectedTab(activity, adapter, tabs.size(), 2);

        ((View) adapter.getTitleView(activity, 1)).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The click on tab 1's title must move the pager to page 1, and the pager's callback then
        // moves the mark to tab 1.
        assertEquals(1, pager.getCurrentItem());
        assertSelectedTab(activity, adapter, tabs.size(), 1);
    }

    /**
     * Checks every tab, not just the chosen one. A mark left behind on the previous tab therefore
     * fails as well.
     */
    private static void assertSelectedTab(AppCompatActivity activity, MainTabAdapter adapter, int count, int selected) {
        for (int i = 0; i < count; i++) {
            // The adapter keeps one title view per tab; its content is the tab's binding root.
            View content = ((ViewGroup) adapter.getTitleView(activity, i)).getChildAt(0);
            // getBinding finds the MainTabBinding attached to that root, whose tabTitle carries
            // the selected state.
            TextView title = DataBindingUtil.<MainTabBinding>getBinding(content).tabTitle;
            if (i == selected) {
                assertTrue("tab " + i + " selected", title.isSelected());
            } else {
                assertFalse("tab " + i + " not selected", title.isSelected());
            }
        }
    }

    /**
     * One empty, full-size page per tab, so the pager has exactly as many pages as there are tabs.
     * Nothing is bound, because only the page index matters.
     */
    private static class Pages extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        private final int count;

        Pages(int count) {
            this.count = count;
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            FrameLayout page = new FrameLayout(parent.getContext());
            page.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            // An anonymous subclass, because RecyclerView.ViewHolder is abstract.
            return new RecyclerView.ViewHolder(page) {
            };
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        }

        @Override
        public int getItemCount() {
            return count;
        }
    }
}
