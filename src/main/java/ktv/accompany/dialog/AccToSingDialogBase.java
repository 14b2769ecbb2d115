/*
 * Two-page accompaniment dialog on ViewPager2 that shows one tab control at a time. Which control
 * shows depends on the page and on FeatureGate.isKtvEnabled: text tabs when it is off, image tabs
 * when it is on. The key listener turns DPAD right on tvHasSing into page 1 and DPAD left on
 * tvToSing into page 0. The page-change callback keeps the tabs in step with whatever moved the
 * pager. The static helpers find the showing dialog by TAG and cast it to AccToSingDialogFragment,
 * so it must be added under that tag as that subclass.
 */
package ktv.accompany.dialog;

import android.content.Context;
import android.content.DialogInterface;
import android.view.KeyEvent;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

import app.ui.accompaniment.SungAccFragment;
import app.databinding.DialogAccToSingBinding;
import app.model.BindingDialogFragment;
import androidx.annotation.NonNull;
import org.androidannotations.annotations.EFragment;
import app.util2.ActivityStack;
import app.util2.FeatureGate;
import app.util2.TabPagerHelper;
import app.util2.ViewFocusUtils;

/**
 * Two-page picker for accompaniment songs. Page 0 holds the to-sing page and page 1 holds
 * SungAccFragment, as the adapter below builds them.
 */
@EFragment
public class AccToSingDialogBase extends BindingDialogFragment<DialogAccToSingBinding> {
    /**
     * Fragment manager tag the static helpers search for; the dialog has to be shown under this
     * exact tag for them to find it.
     */
    public static final String TAG = "AccToSingDialogFragment";

    private boolean onDialogKey(DialogInterface dialog, int keyCode, KeyEvent event) {
        // Only key-down events switch pages; the matching key-up falls through and returns false.
        if (event.getAction() == KeyEvent.ACTION_DOWN && keyCode == KeyEvent.KEYCODE_DPAD_RIGHT) {
            if (binding.tvHasSing.hasFocus()) {
                setCurrentPage(1);
                return true;
            }
        }
        if (event.getAction() == KeyEvent.ACTION_DOWN && keyCode == KeyEvent.KEYCODE_DPAD_LEFT) {
            if (binding.tvToSing.hasFocus()) {
                setCurrentPage(0);
                return true;
            }
        }
        // Keys not handled here go back to the dialog's default handling.
        return false;
    }

    @Override
    protected void initViews() {
        binding.setPagerViewModel(this);
        binding.ivDialogClose.setDialogArgs(null, this, 2);
        binding.setPagerAdapter(new FragmentStateAdapter(this) {
            @NonNull
            @Override
            public Fragment createFragment(int position) {
                if (1 == position) {
                    return SungAccFragment.newBuilder().build();
                }
                // This is the to-sing page class from app.ui.accompaniment, a different class from
                // this package's AccToSingDialogFragment despite sharing its simple name.
                return app.ui.accompaniment.AccToSingDialogFragment.builder().build();
            }

            @Override
            public int getItemCount() {
                return 2;
            }
        });
        TabPagerHelper.configureViewPager(binding.viewPager);

        // requireDialog throws if the dialog does not exist yet, so initViews must run after the
        // dialog has been created.
        requireDialog().setOnKeyListener(this::onDialogKey);

        binding.viewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                updateTabVisibility(position);
            }
        });
        // Applied directly so the tab controls are right before any page change is reported.
        updateTabVisibility(0);
    }

    /**
     * 设置当前Tab页
     *
     * @param type <code>0</code>: 待唱歌曲,<code>1</code>已唱歌曲
     */
    public void setCurrentPage(int type) {
        // false switches pages without a scroll animation; with no binding the call does nothing.
        if (binding != null) binding.viewPager.setCurrentItem(type, false);
    }

    public int getCurrentPage() {
        // There is no binding check here, so it needs the view to exist.
        return binding.viewPager.getCurrentItem();
    }

    /**
     * 刷新Dialog获取焦点
     *
     * @param context 当前上下文。
     */
    public static void refreshFocus(final Context context) {
        AppCompatActivity activity = ActivityStack.findAppCompatActivity(context);
        FragmentManager fragmentManager = activity.getSupportFragmentManager();
        Fragment fragment = fragmentManager.findFragmentByTag(TAG);
        if (fragment != null) {
            // 刷新获取焦点
            ((AccToSingDialogFragment) fragment).focusCurrentTab();
        }
    }

    /**
     * 获取选中的Tab页
     *
     * @param context 当前上下文。
     * @return <code>0</code>: 待唱歌曲,<code>1</code>已唱歌曲
     */
    public static int getSelectedTab(final Context context) {
        AppCompatActivity activity = ActivityStack.findAppCompatActivity(context);
        FragmentManager fragmentManager = activity.getSupportFragmentManager();
        Fragment fragment = fragmentManager.findFragmentByTag(TAG);
        if (fragment != null) {
            return ((AccToSingDialogFragment) fragment).getCurrentPage();
        }
        // Returns 0, the to-sing page, when no fragment is found under TAG.
        return 0;
    }

    public void updateTabVisibility(int position) {
        if (binding != null) {
            // Exactly one of the four controls ends up visible. Example: with KTV off on page 0
            // only tvHasSing shows, and with KTV on on page 1 only ivToSing shows.
            binding.tvHasSing.setVisibility(FeatureGate.isKtvEnabled() ? View.GONE : position == 0 ? View.VISIBLE : View.GONE);
            binding.tvToSing.setVisibility(FeatureGate.isKtvEnabled() ? View.GONE : position == 0 ? View.GONE : View.VISIBLE);
            binding.ivHasSing.setVisibility(FeatureGate.isKtvEnabled() ? (position == 0 ? View.VISIBLE : View.GONE) : View.GONE);
            binding.ivToSing.setVisibility(FeatureGate.isKtvEnabled() ? (position == 0 ? View.GONE : View.VISIBLE) : View.GONE);
        }
    }

    private void focusLeftTab() {
        ViewFocusUtils.requestFocusFromTouchSafe(binding.tvHasSing);
    }

    public void focusCurrentTab() {
        // Page 1 focuses tvToSing at once. Page 0 posts the request to tvHasSing's message queue,
        // so it runs after the work currently on the main thread.
        if (binding != null && 1 == binding.viewPager.getCurrentItem()) {
            ViewFocusUtils.requestFocusFromTouchSafe(binding.tvToSing);
        } else if (binding != null && binding.viewPager.getCurrentItem() == 0) {
            binding.tvHasSing.post(this::focusLeftTab);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }
}
