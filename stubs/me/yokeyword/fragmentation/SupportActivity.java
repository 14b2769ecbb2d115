/*
 * Stand-in for the Fragmentation library's SupportActivity (me.yokeyword.fragmentation), which no
 * registry serves: one activity hosting every page as a fragment in one container, with a back
 * stack of pages (the root counts as the first entry). Back goes to the top page first, then pops
 * a page, then leaves the activity. Written from the app's callers; only the members they use, on
 * the AndroidX FragmentManager.
 */
package me.yokeyword.fragmentation;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

public class SupportActivity extends AppCompatActivity {

    /**
     * Puts the first page into the container; it is the first entry of the back stack.
     */
    public void loadRootFragment(int containerId, ISupportFragment toFragment) {
        String tag = toFragment.getClass().getName();
        getSupportFragmentManager().beginTransaction()
                .setReorderingAllowed(true)
                .add(containerId, (Fragment) toFragment, tag)
                .addToBackStack(tag)
                .commitAllowingStateLoss();
    }

    /**
     * Opens a page above the top page, which stays below it, hidden, until the new one is popped.
     */
    public void start(ISupportFragment toFragment) {
        Fragment top = (Fragment) getTopFragment();
        if (top == null) return;
        String tag = toFragment.getClass().getName();
        getSupportFragmentManager().beginTransaction()
                .setReorderingAllowed(true)
                .hide(top)
                .add(top.getId(), (Fragment) toFragment, tag)
                .addToBackStack(tag)
                .commitAllowingStateLoss();
    }

    /**
     * Opens a page in place of the top page, which is closed.
     */
    public void startWithPop(ISupportFragment toFragment) {
        FragmentManager fragmentManager = getSupportFragmentManager();
        Fragment top = (Fragment) getTopFragment();
        if (top == null) return;
        Fragment below = pageBelow(top);
        if (fragmentManager.getBackStackEntryCount() > 0) {
            fragmentManager.popBackStack();
        } else {
            fragmentManager.beginTransaction().remove(top).commitAllowingStateLoss();
        }
        String tag = toFragment.getClass().getName();
        FragmentTransaction transaction = fragmentManager.beginTransaction().setReorderingAllowed(true);
        if (below != null) {
            transaction.hide(below);
        }
        transaction.add(top.getId(), (Fragment) toFragment, tag)
                .addToBackStack(tag)
                .commitAllowingStateLoss();
    }

    /**
     * With addToBackStack the page is opened above the others (as start does); without it every
     * page is closed and the page becomes the new root.
     */
    public void replaceFragment(ISupportFragment toFragment, boolean addToBackStack) {
        if (addToBackStack) {
            start(toFragment);
            return;
        }
        FragmentManager fragmentManager = getSupportFragmentManager();
        Fragment top = (Fragment) getTopFragment();
        if (top == null) return;
        int containerId = top.getId();
        if (fragmentManager.getBackStackEntryCount() > 0) {
            fragmentManager.popBackStack(fragmentManager.getBackStackEntryAt(0).getId(),
                    FragmentManager.POP_BACK_STACK_INCLUSIVE);
        }
        loadRootFragment(containerId, toFragment);
    }

    /**
     * Closes the top page and shows the one below it; the root page is never closed this way.
     */
    public void pop() {
        FragmentManager fragmentManager = getSupportFragmentManager();
        if (fragmentManager.getBackStackEntryCount() > 1) {
            fragmentManager.popBackStack();
        }
    }

    public ISupportFragment getTopFragment() {
        settle();
        return SupportHelper.getTopFragment(getSupportFragmentManager());
    }

    public <T extends ISupportFragment> T findFragment(Class<T> fragmentClass) {
        return SupportHelper.findFragment(getSupportFragmentManager(), fragmentClass);
    }

    /**
     * Back the top page (or its shown child pages) did not use: pops a page, or leaves the
     * activity when only the root page is left.
     */
    public void onBackPressedSupport() {
        if (getSupportFragmentManager().getBackStackEntryCount() > 1) {
            pop();
        } else {
            ActivityCompat.finishAfterTransition(this);
        }
    }

    @Override
    public void onBackPressed() {
        if (!dispatchBackPressed(getTopFragment())) {
            onBackPressedSupport();
        }
    }

    /**
     * The deepest shown child is asked first, then each page above it.
     */
    private boolean dispatchBackPressed(ISupportFragment page) {
        if (page == null) return false;
        if (page instanceof SupportFragment
                && dispatchBackPressed(((SupportFragment) page).getTopChildFragment())) {
            return true;
        }
        return page.onBackPressedSupport();
    }

    /**
     * Runs the page changes still waiting, so that the top page is the one the user will see;
     * not possible while the manager is already running them.
     */
    private void settle() {
        try {
            getSupportFragmentManager().executePendingTransactions();
        } catch (IllegalStateException ignored) {
        }
    }

    private Fragment pageBelow(Fragment top) {
        java.util.List<Fragment> fragments = getSupportFragmentManager().getFragments();
        for (int i = fragments.indexOf(top) - 1; i >= 0; i--) {
            Fragment fragment = fragments.get(i);
            if (fragment instanceof ISupportFragment && fragment.getId() == top.getId()) {
                return fragment;
            }
        }
        return null;
    }
}
