/*
 * Stand-in for the Fragmentation library's SupportFragment (me.yokeyword.fragmentation), which no
 * registry serves: a page hosted by SupportActivity, told when it becomes visible or invisible to
 * the user, with a root child page of its own. Written from the app's callers; only the members
 * they use, on the AndroidX FragmentManager.
 */
package me.yokeyword.fragmentation;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

public class SupportFragment extends Fragment implements ISupportFragment {

    private boolean supportVisible;

    /**
     * Called when the page comes in front of the user: resumed and not hidden, itself or through
     * a parent page.
     */
    public void onSupportVisible() {
    }

    /**
     * Called when a visible page leaves the user's sight: paused, or hidden under another page.
     */
    public void onSupportInvisible() {
    }

    public final boolean isSupportVisible() {
        return supportVisible;
    }

    @Override
    public boolean onBackPressedSupport() {
        return false;
    }

    /**
     * Puts the root child page into a container of this page's view.
     */
    public void loadRootFragment(int containerId, ISupportFragment toFragment) {
        getChildFragmentManager().beginTransaction()
                .add(containerId, (Fragment) toFragment, toFragment.getClass().getName())
                .commitAllowingStateLoss();
    }

    public <T extends ISupportFragment> T findChildFragment(Class<? extends T> fragmentClass) {
        return SupportHelper.findFragment(getChildFragmentManager(), fragmentClass);
    }

    /**
     * The top child page of this page, or null when it has none.
     */
    public ISupportFragment getTopChildFragment() {
        return SupportHelper.getTopFragment(getChildFragmentManager());
    }

    /**
     * Closes the top page of the manager that holds this page.
     */
    public void pop() {
        FragmentActivity activity = getActivity();
        if (activity instanceof SupportActivity && getParentFragment() == null) {
            ((SupportActivity) activity).pop();
        } else if (isAdded()) {
            FragmentManager fragmentManager = getParentFragmentManager();
            if (fragmentManager.getBackStackEntryCount() > 0) {
                fragmentManager.popBackStack();
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (!supportVisible && isShownToUser()) {
            dispatchSupportVisible(true);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (supportVisible) {
            dispatchSupportVisible(false);
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (hidden && supportVisible) {
            dispatchSupportVisible(false);
        } else if (!hidden && !supportVisible && isResumed() && isShownToUser()) {
            dispatchSupportVisible(true);
        }
    }

    private boolean isShownToUser() {
        for (Fragment fragment = this; fragment != null; fragment = fragment.getParentFragment()) {
            if (fragment.isHidden()) return false;
        }
        return true;
    }

    private void dispatchSupportVisible(boolean visible) {
        supportVisible = visible;
        if (visible) {
            onSupportVisible();
        } else {
            onSupportInvisible();
        }
        // a parent's hide or show reaches its shown children, which the FragmentManager does not tell
        if (isAdded()) {
            for (Fragment child : getChildFragmentManager().getFragments()) {
                if (child instanceof SupportFragment && !child.isHidden() && child.isResumed()) {
                    SupportFragment page = (SupportFragment) child;
                    if (page.supportVisible != visible) {
                        page.dispatchSupportVisible(visible);
                    }
                }
            }
        }
    }
}
