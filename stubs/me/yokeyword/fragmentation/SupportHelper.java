/*
 * Stand-in for the Fragmentation library's SupportHelper (me.yokeyword.fragmentation), which no
 * registry serves: lookups of the pages in a FragmentManager. Written from the app's callers; only
 * the members they use.
 */
package me.yokeyword.fragmentation;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import java.util.List;

public final class SupportHelper {

    private SupportHelper() {
    }

    /**
     * The page added last that is still added, not hidden (pages below the top one, and tabs not
     * shown, are) and sits in a container (dialogs have none), or null when the manager holds no
     * page.
     */
    public static ISupportFragment getTopFragment(FragmentManager fragmentManager) {
        if (fragmentManager == null) return null;
        List<Fragment> fragments = fragmentManager.getFragments();
        for (int i = fragments.size() - 1; i >= 0; i--) {
            Fragment fragment = fragments.get(i);
            if (fragment instanceof ISupportFragment && fragment.isAdded() && !fragment.isRemoving()
                    && !fragment.isHidden() && fragment.getId() != 0) {
                return (ISupportFragment) fragment;
            }
        }
        return null;
    }

    /**
     * The newest fragment of the manager that is an instance of the class, or null.
     */
    @SuppressWarnings("unchecked")
    public static <T extends ISupportFragment> T findFragment(FragmentManager fragmentManager, Class<? extends T> fragmentClass) {
        if (fragmentManager == null) return null;
        List<Fragment> fragments = fragmentManager.getFragments();
        for (int i = fragments.size() - 1; i >= 0; i--) {
            Fragment fragment = fragments.get(i);
            if (fragmentClass.isInstance(fragment) && !fragment.isRemoving()) {
                return (T) fragment;
            }
        }
        return null;
    }
}
