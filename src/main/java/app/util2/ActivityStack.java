/*
 * Keeps a process-wide list of activities in the order they are pushed, and answers lookups
 * against it. Searches by class or state scan from the newest entry to the oldest. Activities
 * enter the list only through push and leave it only through removeActivity or finishAll, so a
 * lookup sees only what those calls left. Most fragment helpers first reach the LauncherActivity
 * through getLauncher and then use its support fragment manager or its fragmentation back stack,
 * so they act only while that activity is in the list. PageHost pairs an activity with closing its
 * current page: it pops a fragment on the launcher and finishes any other activity.
 */
package app.util2;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Handler;
import android.os.Looper;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import app.base.BaseActivity;
import app.base.BaseFragment;
import app.dialog.PromptDialog;
import app.launch.jump.JumpFragment;
import app.launch.jump.LauncherFragmentScoped;
import app.privinix.player.AccompanimentPlayerFragment;
import app.launcher.JumpModelFragment;
import app.liveplayer.LivePlayerPageFragment;
import app.musicplayer.ClassicalMusicPlayerFragmentV2;
import app.musicplayer.ComponentFragment;
import app.musicplayer.MvPlayerFragment;
import app.musicplayer.ScopedSingerPhotoFragment;
import app.musicplayer.TypedPlayerFragment;
import com.qs.kugou.tv.ui.launcher.activity.LauncherActivity;
import com.zaltatro.tv.R;

import java.util.ArrayList;
import java.util.List;

import qs.log.Logger;
import qs.mvplayer.MvPlayerPageFragment;
import qs.se.OpusPlayService;
import qs.page.PageFragment;

public final class ActivityStack {
    /**
     * The newest activity sits at the end of this list, which is why the searches below walk the
     * indices downwards. No locking is done around it.
     */
    private static final List<Activity> activities = new ArrayList<>();

    private static final ActivityStack instance = new ActivityStack();

    private ActivityStack() {
    }

    public static ActivityStack getInstance() {
        return instance;
    }

    /**
     * Appends without checking for duplicates. Pushing the same activity twice leaves two entries,
     * and removeActivity then drops only the first of them.
     */
    public static void push(Activity activity) {
        activities.add(activity);
    }

    public static AppCompatActivity findAppCompatActivity(Context context) {
        // Peels ContextWrapper layers until an AppCompatActivity is reached. A chain that bottoms
        // out in some other context yields null.
        while (!(context instanceof AppCompatActivity) && context instanceof ContextWrapper) {
            context = ((ContextWrapper) context).getBaseContext();
        }
        return context instanceof AppCompatActivity ? (AppCompatActivity) context : null;
    }

    public static boolean isFragmentShowing() {
        // True as soon as the launcher's fragment manager holds a fragment of any listed type. The
        // checks run left to right and stop at the first hit.
        return hasFragment(OpusPlayService.class) || hasFragment(AccompanimentPlayerFragment.class)
                || hasFragment(PageFragment.class)
                || hasFragment(LivePlayerPageFragment.class)
                || hasFragment(MvPlayerPageFragment.class) || hasFragment(LauncherFragmentScoped.class)
                || hasFragment(JumpModelFragment.class)
                || hasFragment(TypedPlayerFragment.class)
                || hasFragment(MvPlayerFragment.class)
                || hasFragment(ClassicalMusicPlayerFragmentV2.class)
                || hasFragment(ScopedSingerPhotoFragment.class)
                || hasFragment(ComponentFragment.class)
                || hasFragment(JumpFragment.class);
    }

    public static void finishAll() {
        List<Activity> list = activities;
        // Walks from newest to oldest, so the top activity is finished first. Activities that are
        // already finishing are skipped.
        for (int i = list.size() - 1; i >= 0; i--) {
            Activity activity = list.get(i);
            if (!activity.isFinishing()) {
                activity.finish();
            }
        }
        // The list is emptied at once rather than when the activities are destroyed, so a later
        // removeActivity for one of them finds nothing to remove.
        list.clear();
    }

    /** The activity the context belongs to (same as getActivity). */
    public static Activity findActivity(Context context) {
        return getActivity(context);
    }

    public static Activity findActivity(Class<?> clazz) {
        // Matches the exact runtime class, so a subclass of clazz is not found. With several
        // instances the newest wins, even if it is finishing.
        for (int i = activities.size() - 1; i >= 0; i--) {
            Activity activity = activities.get(i);
            if (activity.getClass().equals(clazz)) {
                return activity;
            }
        }
        return null;
    }

    public static DialogFragment findDialogFragment(String tag) {
        // Looks only in the launcher's fragment manager. Returns null when the launcher is absent,
        // destroyed or finishing, or when the tag belongs to a fragment that is not a
        // DialogFragment.
        FragmentActivity activity = getLauncher();
        if (isActivityAlive(activity)) {
            Fragment fragment = activity.getSupportFragmentManager().findFragmentByTag(tag);
            if (fragment instanceof DialogFragment) {
                return (DialogFragment) fragment;
            }
        }
        return null;
    }

    public static <T extends me.yokeyword.fragmentation.ISupportFragment> T findFragment(Class<T> fragmentClass) {
        // Null when the launcher is not in the list. getLauncher is called twice here, and each
        // call scans the list again.
        if (getLauncher() == null) return null;
        return me.yokeyword.fragmentation.SupportHelper.findFragment(getLauncher().getSupportFragmentManager(), fragmentClass);
    }

    public static void finishActivity(Class<?> clazz) {
        // Finishes only the newest activity of exactly this class and stops there, so older
        // instances keep running.
        for (int i = activities.size() - 1; i >= 0; i--) {
            Activity activity = activities.get(i);
            if (activity.getClass().equals(clazz)) {
                activity.finish();
                break;
            }
        }
    }

    public static <T extends me.yokeyword.fragmentation.SupportFragment> void finishFragment(Class<T> fragmentClass) {
        // Uses the fragmentation library's pop on the fragment found in the launcher. Nothing
        // happens when no fragment of that class is found.
        T fragment = ActivityStack.findFragment(fragmentClass);
        if (fragment != null) {
            fragment.pop();
        }
    }

    /**
     * Acts only while the current launcher fragment is a player page. A TypedPlayerFragment
     * qualifies only while it plays an MV (isPlaying()). The two tagged dialogs are dismissed before
     * launcher.b().
     */
    public static void exitPlayerFragment() {
        me.yokeyword.fragmentation.SupportActivity launcher = getLauncher();
        if (launcher == null) return;
        me.yokeyword.fragmentation.ISupportFragment currentFragment = launcher.getTopFragment();
        // Example: a TypedPlayerFragment on top that is not playing leaves the launcher untouched.
        // An MvPlayerPageFragment on top always leads to the dialog dismissal and a pop.
        if ((currentFragment instanceof TypedPlayerFragment && ((TypedPlayerFragment) currentFragment).isPlaying())
                || (currentFragment instanceof MvPlayerPageFragment)
                || (currentFragment instanceof AccompanimentPlayerFragment)
                || (currentFragment instanceof LivePlayerPageFragment)) {
            ActivityStack.dismissFragments("PriviNixScoreResultFragment", "LocalPlayerFragment");
            launcher.pop();
        }
    }

    public static BaseActivity<?, ?> getLauncher() {
        // Null when no LauncherActivity is in the list, because the cast lets null through.
        return (BaseActivity<?, ?>) ActivityStack.findActivity(LauncherActivity.class);
    }

    public static Activity getLastActivity() {
        // Returns the newest entry whether or not it is finishing. With [A, B] and B finishing,
        // this returns B, while getTopActivity returns A.
        List<Activity> list = activities;
        if (list.size() == 0) return null;
        return list.get(list.size() - 1);
    }

    public static Activity getTopActivity() {
        for (int i = activities.size() - 1; i >= 0; i--) {
            Activity activity = activities.get(i);
            // Skips null entries and finishing activities. The result is null when every entry is
            // one of those, or when the list is empty.
            if (activity != null && !activity.isFinishing()) {
                return activity;
            }
        }
        return null;
    }

    public static boolean hasActivity(Class<?> clazz) {
        // Uses the same exact-class match as findActivity(Class), so subclasses do not count.
        // Finishing activities still count.
        for (int i = activities.size() - 1; i >= 0; i--) {
            Activity activity = activities.get(i);
            if (activity.getClass().equals(clazz)) {
                return true;
            }
        }
        return false;
    }

    public static <T extends me.yokeyword.fragmentation.ISupportFragment> boolean hasFragment(Class<T> clazz) {
        // Searches the launcher's fragment manager through the fragmentation library. The launcher
        // must be present, because it is not checked here.
        T fragment = me.yokeyword.fragmentation.SupportHelper.findFragment(ActivityStack.getLauncher().getSupportFragmentManager(), clazz);
        return fragment != null;
    }

    public static void dismissFragments(String... fragmentTags) {
        // Each tag is looked up in the launcher in turn; a missing tag, or one bound to a
        // non-dialog fragment, is skipped. dismissAllowingStateLoss lets the dismissal go through
        // even after the activity has saved its state, where a plain dismiss would throw.
        FragmentActivity activity = getLauncher();
        if (isActivityAlive(activity)) {
            FragmentManager fragmentManager = activity.getSupportFragmentManager();
            for (String tag : fragmentTags) {
                Fragment fragment = fragmentManager.findFragmentByTag(tag);
                if (fragment instanceof DialogFragment) {
                    ((DialogFragment) fragment).dismissAllowingStateLoss();
                }
            }
        }
    }

    public static boolean isActivityAlive(Activity activity) {
        // Null, destroyed and finishing activities all count as not alive. This guards fragment
        // manager access on the launcher.
        return activity != null && !activity.isDestroyed() && !activity.isFinishing();
    }

    public static void popLauncherFragment() {
        // Pops the top fragment of the launcher's back stack, and does nothing when there is no
        // launcher.
        me.yokeyword.fragmentation.SupportActivity launcherActivity = getLauncher();
        if (launcherActivity != null) {
            launcherActivity.pop();
        }
    }

    public static void removeActivity(Activity activity) {
        // ArrayList.remove drops only the first matching entry. An activity that is not in the
        // list, for example after finishAll cleared it, is ignored.
        activities.remove(activity);
    }

    public static void runOnUiThread2(Context context, Runnable r) {
        if (context != null) {
            // Unlike runOnUiThread below, there is no fallback to the main looper when the wrapper
            // chain holds no AppCompatActivity.
            AppCompatActivity appCompatActivity = ActivityStack.findAppCompatActivity(context);
            appCompatActivity.runOnUiThread(r);
        }
    }

    /**
     * Requires LauncherActivity on the stack, since getLauncher() is used without a null check.
     * When finish is true, startWithPop is used instead of start.
     */
    public static void switchFragment(me.yokeyword.fragmentation.SupportFragment fragment, boolean finish) {
        Logger.d("start=====supportFragment====" + fragment + "====finish====" + finish);
        // The focused view is read before the new fragment is started, so it is the one focused on
        // the page being left.
        me.yokeyword.fragmentation.ISupportFragment currentFragment = getLauncher().getTopFragment();
        // 记录离开当前页面时的焦点 View
        if (currentFragment instanceof BaseFragment) {
            ((BaseFragment) currentFragment).rootView = ActivityStack.getLauncher().getCurrentFocus();
        }
        // startWithPop replaces the current top fragment with the new one. start pushes the new
        // one over it, so going back returns to the current page.
        if (finish) {
            getLauncher().startWithPop(fragment);
        } else {
            getLauncher().start(fragment);
        }
    }

    /** The launcher's fragment of this type, or null (same as findFragment). */
    public static <T extends me.yokeyword.fragmentation.ISupportFragment> T find(Class<T> fragmentClass) {
        return findFragment(fragmentClass);
    }

    /**
     * Another name for findFragment, with the same null result when the launcher or the fragment
     * is absent.
     */
    public static <T extends me.yokeyword.fragmentation.ISupportFragment> T findByClass(Class<T> fragmentClass) {
        return findFragment(fragmentClass);
    }

    /** The fragment manager of the launcher, for dialogs shown over the current page. */
    public FragmentManager getFragmentManager() {
        // Reached through getInstance, unlike the static helpers. Returns null when the launcher
        // is not in the list.
        BaseActivity<?, ?> launcher = getLauncher();
        return launcher == null ? null : launcher.getSupportFragmentManager();
    }

    /** Finishes the newest activity that is not finishing already. */
    public void finishTopActivity() {
        Activity activity = getTopActivity();
        if (activity != null) {
            activity.finish();
        }
    }

    /** Unwraps ContextWrapper layers until an Activity is found; null for a plain Context. */
    public static Activity getActivity(Context context) {
        while (!(context instanceof Activity) && context instanceof ContextWrapper) {
            context = ((ContextWrapper) context).getBaseContext();
        }
        return context instanceof Activity ? (Activity) context : null;
    }

    /**
     * Runs r on the main thread: through the context's activity when there is one, otherwise
     * through the main looper. A null context does nothing.
     */
    public static void runOnUiThread(Context context, Runnable r) {
        if (context == null) return;
        Activity activity = getActivity(context);
        if (activity != null) {
            activity.runOnUiThread(r);
        } else {
            // Activity.runOnUiThread runs r at once when already on the main thread. This Handler
            // path always queues r to run later, even when called from the main thread.
            new Handler(Looper.getMainLooper()).post(r);
        }
    }

    /** Tells that the server cannot be reached; the one button runs onConfirm. */
    public static void showNetworkError(Context context, Runnable onConfirm) {
        if (context == null) return;
        // onConfirm must not be null: the method reference onConfirm::run throws
        // NullPointerException as soon as it is evaluated, before the dialog is built.
        new PromptDialog(context, context.getString(R.string.http_request_unknown_host_error), "",
                context.getString(R.string.button_i_know), true, null, onConfirm::run).show();
    }

    /** The launcher as a page host. */
    public static PageHost current() {
        // When the launcher is absent the host wraps null, so fragmentManager returns null and
        // close does nothing.
        return new PageHost(getLauncher());
    }

    /** The activity of the context as a page host. */
    public static PageHost from(Context context) {
        // A context with no AppCompatActivity behind it gives a host around null, with the same
        // null results.
        return new PageHost(findAppCompatActivity(context));
    }

    /** An activity seen as the host of the pages: its fragment manager, and closing its current page. */
    public static final class PageHost {
        /**
         * May be null; each method checks for that before using it.
         */
        private final FragmentActivity activity;

        PageHost(FragmentActivity activity) {
            this.activity = activity;
        }

        public FragmentManager fragmentManager() {
            return activity == null ? null : activity.getSupportFragmentManager();
        }

        /** Closes the current page: pops the launcher's top fragment, or finishes another activity. */
        public void close() {
            if (activity == null) return;
            // Compared by identity with the newest LauncherActivity found now. An older
            // LauncherActivity held here would therefore be finished rather than popped.
            if (activity == getLauncher()) {
                popLauncherFragment();
            } else {
                activity.finish();
            }
        }
    }
}
