package app.util2;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import app.base.BaseActivity;
import app.base.BaseFragment;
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

import java.util.ArrayList;
import java.util.List;

import qs.log.Logger;
import qs.mvplayer.MvPlayerPageFragment;
import qs.se.OpusPlayService;
import qs.page.PageFragment;

/**
 * Static record of activities in push order, with the newest last. Lookups scan from the end, so
 * the newest match wins.
 */
public final class ActivityStack {
    private static final List<Activity> activities = new ArrayList<>();

    private ActivityStack() {
    }

    /**
     * There is no duplicate check. Pushing the same activity twice lists it twice until each entry
     * is removed.
     */
    public static void push(Activity activity) {
        activities.add(activity);
    }

    /**
     * Unwraps ContextWrapper layers until an AppCompatActivity is found. Returns null when the
     * chain ends on a plain Context.
     */
    public static AppCompatActivity findAppCompatActivity(Context context) {
        while (!(context instanceof AppCompatActivity) && context instanceof ContextWrapper) {
            context = ((ContextWrapper) context).getBaseContext();
        }
        return context instanceof AppCompatActivity ? (AppCompatActivity) context : null;
    }

    /**
     * Precondition: LauncherActivity must be on the stack, because hasFragment uses the launcher
     * without a null check. Returns true if any one listed type is found.
     */
    public static boolean isFragmentShowing() {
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

    /**
     * Finishes newest first and skips activities already finishing. It then empties the list, so
     * later removeActivity calls find nothing.
     */
    public static void finishAll() {
        List<Activity> list = activities;
        for (int i = list.size() - 1; i >= 0; i--) {
            Activity activity = list.get(i);
            if (!activity.isFinishing()) {
                activity.finish();
            }
        }
        list.clear();
    }

    public static Activity findActivity(Class<?> clazz) {
        for (int i = activities.size() - 1; i >= 0; i--) {
            Activity activity = activities.get(i);
            // Exact class match only; subclasses of clazz are not found.
            if (activity.getClass().equals(clazz)) {
                return activity;
            }
        }
        return null;
    }

    /**
     * Returns null when the launcher is missing, finishing or destroyed, or when the tag is absent
     * or not a DialogFragment.
     */
    public static DialogFragment findDialogFragment(String tag) {
        FragmentActivity activity = getLauncher();
        if (isActivityAlive(activity)) {
            Fragment fragment = activity.getSupportFragmentManager().findFragmentByTag(tag);
            if (fragment instanceof DialogFragment) {
                return (DialogFragment) fragment;
            }
        }
        return null;
    }

    public static <T extends qs.gi.e> T findFragment(Class<T> fragmentClass) {
        if (getLauncher() == null) return null;
        return qs.gi.k.b(getLauncher().getSupportFragmentManager(), fragmentClass);
    }

    /**
     * Finishes only the newest exact-class match and leaves it listed. Removal happens through
     * removeActivity.
     */
    public static void finishActivity(Class<?> clazz) {
        for (int i = activities.size() - 1; i >= 0; i--) {
            Activity activity = activities.get(i);
            if (activity.getClass().equals(clazz)) {
                activity.finish();
                break;
            }
        }
    }

    public static <T extends qs.gi.i> void finishFragment(Class<T> fragmentClass) {
        T fragment = ActivityStack.findFragment(fragmentClass);
        if (fragment != null) {
            fragment.H();
        }
    }

    /**
     * Acts only while the current launcher fragment is a player page. A TypedPlayerFragment
     * qualifies only when isPlayerPage() is true. The two tagged dialogs are dismissed before
     * launcher.b().
     */
    public static void exitPlayerFragment() {
        qs.gi.g launcher = getLauncher();
        if (launcher == null) return;
        qs.gi.e currentFragment = launcher.q0();
        if ((currentFragment instanceof TypedPlayerFragment && ((TypedPlayerFragment) currentFragment).isPlayerPage())
                || (currentFragment instanceof MvPlayerPageFragment)
                || (currentFragment instanceof AccompanimentPlayerFragment)
                || (currentFragment instanceof LivePlayerPageFragment)) {
            ActivityStack.dismissFragments("PriviNixScoreResultFragment", "LocalPlayerFragment");
            launcher.b();
        }
    }

    public static BaseActivity<?, ?> getLauncher() {
        return (BaseActivity<?, ?>) ActivityStack.findActivity(LauncherActivity.class);
    }

    /**
     * May return an activity that is already finishing; getTopActivity skips those and null
     * entries.
     */
    public static Activity getLastActivity() {
        List<Activity> list = activities;
        if (list.size() == 0) return null;
        return list.get(list.size() - 1);
    }

    public static Activity getTopActivity() {
        for (int i = activities.size() - 1; i >= 0; i--) {
            Activity activity = activities.get(i);
            if (activity != null && !activity.isFinishing()) {
                return activity;
            }
        }
        return null;
    }

    public static boolean hasActivity(Class<?> clazz) {
        for (int i = activities.size() - 1; i >= 0; i--) {
            Activity activity = activities.get(i);
            if (activity.getClass().equals(clazz)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Same precondition as isFragmentShowing: getLauncher() must not be null here.
     */
    public static <T extends qs.gi.e> boolean hasFragment(Class<T> clazz) {
        T fragment = qs.gi.k.b(ActivityStack.getLauncher().getSupportFragmentManager(), clazz);
        return fragment != null;
    }

    public static void dismissFragments(String... fragmentTags) {
        FragmentActivity activity = getLauncher();
        if (isActivityAlive(activity)) {
            FragmentManager fragmentManager = activity.getSupportFragmentManager();
            // Tags that are absent or not DialogFragments are skipped. dismissAllowingStateLoss
            // lets this run even after the activity has saved its state.
            for (String tag : fragmentTags) {
                Fragment fragment = fragmentManager.findFragmentByTag(tag);
                if (fragment instanceof DialogFragment) {
                    ((DialogFragment) fragment).dismissAllowingStateLoss();
                }
            }
        }
    }

    public static boolean isActivityAlive(Activity activity) {
        return activity != null && !activity.isDestroyed() && !activity.isFinishing();
    }

    public static void popLauncherFragment() {
        qs.gi.g launcherActivity = getLauncher();
        if (launcherActivity != null) {
            launcherActivity.b();
        }
    }

    /**
     * Removes the first occurrence only, and does nothing when the activity is absent.
     */
    public static void removeActivity(Activity activity) {
        activities.remove(activity);
    }

    /**
     * A null context does nothing. Otherwise the context must unwrap to an AppCompatActivity,
     * since the result is used without a check.
     */
    public static void runOnUiThread2(Context context, Runnable r) {
        if (context != null) {
            AppCompatActivity appCompatActivity = ActivityStack.findAppCompatActivity(context);
            appCompatActivity.runOnUiThread(r);
        }
    }

    /**
     * Requires LauncherActivity on the stack, since getLauncher() is used without a null check.
     * When finish is true, startFragmentAndFinish is used instead of startFragment.
     */
    public static void switchFragment(qs.gi.i fragment, boolean finish) {
        Logger.d("start=====supportFragment====" + fragment + "====finish====" + finish);
        qs.gi.e currentFragment = getLauncher().q0();
        // 记录离开当前页面时的焦点 View
        if (currentFragment instanceof BaseFragment) {
            ((BaseFragment) currentFragment).rootView = ActivityStack.getLauncher().getCurrentFocus();
        }
        if (finish) {
            getLauncher().startFragmentAndFinish(fragment);
        } else {
            getLauncher().startFragment(fragment);
        }
    }
}
