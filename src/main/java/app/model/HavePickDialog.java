/*
 * Shows two pager pages inside a dialog fragment and keeps a tab header in step with the current
 * page. initViews wires the adapter, the D-pad key listener and a page callback. The key listener
 * and selectPage move the pager, and each page change calls updateTabVisibility. The static
 * helpers find the shown instance by FRAGMENT_TAG in the activity's fragment manager and forward
 * to it, doing nothing when none is found.
 */
package app.model;

import android.content.Context;
import android.content.DialogInterface;
import android.view.KeyEvent;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

import app.databinding.DialogHavePickBinding;
import org.androidannotations.annotations.EFragment;
import app.privinix.player.PriviNixSingingFragment;
import app.privinix.player.SongFragment;
import app.util2.ActivityStack;
import app.util2.FeatureGate;
import app.util2.TabPagerHelper;
import app.util2.ViewFocusUtils;

/**
 * Two-page picker: page 0 hosts PriviNixSingingFragment and page 1 hosts SongFragment. Arrow keys
 * move between the tab labels.
 */
@EFragment
public
class HavePickDialog extends BindingDialogFragment<DialogHavePickBinding> {
    /**
     * Tag that the static lookups below search for; the dialog has to be shown under this tag for
     * them to reach it.
     */
    public static final String FRAGMENT_TAG = "HavePickDialogFragment";

    private boolean handleKeyEvent(DialogInterface dialog, int keyCode, KeyEvent event) {
        // Only key-down events count. Right on tvHasSing opens page 1, and left on
        // tvToSing opens page 0. Returning true consumes the key; every other event passes
        // through.
        if (event.getAction() != KeyEvent.ACTION_DOWN || keyCode != KeyEvent.KEYCODE_DPAD_RIGHT || !this.binding.tvHasSing.hasFocus()) {
            if (event.getAction() == KeyEvent.ACTION_DOWN && keyCode == KeyEvent.KEYCODE_DPAD_LEFT && this.binding.tvToSing.hasFocus()) {
                this.selectPage(0);
                return true;
            }
            return false;
        }
        // Example: in text mode on page 0, right is pressed while tvHasSing holds focus; the pager
        // jumps to 1, and onPageSelected hides tvHasSing and shows tvToSing.
        HavePickDialog.this.selectPage(1);
        return true;
    }

    @Override protected void initViews() {
        this.binding.setPresenter(this);
        // The close button gets this fragment as its second argument with mode 2, the same form
        // the other fragment dialogs here use.
        this.binding.ivDialogClose.setDialogArgs(null, this, 2);
        this.binding.setAdapter(
                new FragmentStateAdapter(this) {
                    // Any position but 1 builds PriviNixSingingFragment.
                    @androidx.annotation.NonNull @Override public Fragment createFragment(int position) {
                        if (1 == position) {
                            return SongFragment.newFactory().build();
                        }
                        return PriviNixSingingFragment.newBuilder().build();
                    }

                    @Override
                    public int getItemCount() {
                        // A fixed count; with createFragment this gives exactly the two pages 0
                        // and 1.
                        return 2;
                    }
                });
        TabPagerHelper.configureViewPager(this.binding.viewPager);
        // requireDialog throws if no dialog exists yet, so initViews must run once the dialog has
        // been created.
        this.requireDialog().setOnKeyListener((dialogInterface, keyCode, keyEvent) -> HavePickDialog.this.handleKeyEvent(dialogInterface, keyCode, keyEvent));
        this.binding.viewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override public void onPageSelected(int position) {
                HavePickDialog.this.updateTabVisibility(position);
            }
        });
    }

    /**
     * With KTV enabled the image tabs show, otherwise the text tabs.
     * The "has sing" tab shows on page 0 and the "to sing" tab on page 1.
     */
    private void updateTabVisibility(int position) {
        // Exactly one of the four tab views is visible for any position: the feature gate picks
        // text or image, and the position picks which of the pair.
        this.binding.tvHasSing.setVisibility(!FeatureGate.isKtvEnabled() && position == 0 ? View.VISIBLE : View.GONE);
        this.binding.tvToSing.setVisibility(!FeatureGate.isKtvEnabled() && position != 0 ? View.VISIBLE : View.GONE);
        this.binding.ivHasSing.setVisibility(FeatureGate.isKtvEnabled() && position == 0 ? View.VISIBLE : View.GONE);
        this.binding.ivToSing.setVisibility(FeatureGate.isKtvEnabled() && position != 0 ? View.VISIBLE : View.GONE);
    }

    public void selectPage(int position) {
        // Does nothing while binding is null.
        if (this.binding != null) {
            // Passing false switches pages without a scroll animation.
            this.binding.viewPager.setCurrentItem(position, false);
        }
    }

    public void focusOpusTab() {
        // Focus moves to tvToSing only while page 1 is current, which is the page where that tab
        // is the visible one in text mode.
        if (this.binding != null && 1 == this.binding.viewPager.getCurrentItem()) {
            ViewFocusUtils.requestFocusFromTouchSafe(this.binding.tvToSing);
        }
    }

    public static void focusHavePickTab(Context context) {
        // Finds the shown instance by FRAGMENT_TAG; when none is attached, the call is dropped.
        Fragment findFragmentByTag = ActivityStack.findAppCompatActivity(context).getSupportFragmentManager().findFragmentByTag(FRAGMENT_TAG);
        if (findFragmentByTag != null) {
            ((HavePickFragment) findFragmentByTag).focusOpusTab();
        }
    }

    public static void refreshHavePickData(Context context) {
        // Same lookup as focusHavePickTab; if the fragment is missing, no refresh happens.
        Fragment findFragmentByTag = ActivityStack.findAppCompatActivity(context).getSupportFragmentManager().findFragmentByTag(FRAGMENT_TAG);
        if (findFragmentByTag != null) {
            ((HavePickFragment) findFragmentByTag).notifyMvItemChanged();
        }
    }

    public void notifyMvItemChanged() {
        // Pager pages live in the child fragment manager. Only item 0 of the first
        // PriviNixSingingFragment found is refreshed.
        for (Fragment fragment : getChildFragmentManager().getFragments()) {
            if (fragment instanceof PriviNixSingingFragment) {
                ((PriviNixSingingFragment) fragment).binding.getAccountModel().notifyItemChanged(0);
                return;
            }
        }
    }
}
