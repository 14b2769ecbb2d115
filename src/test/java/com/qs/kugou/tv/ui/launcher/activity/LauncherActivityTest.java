/*
 * Starts LauncherActivity under Robolectric through one shared helper, then checks the page stack
 * it hosts. The first test expects a visible LauncherFragmentScoped on top. The second opens a
 * page through JumpDispatcher, presses Back, and expects the launcher page to be on top again.
 * Each test builds its own activity through the helper, which also pushes that activity onto
 * ActivityStack.
 */
package com.qs.kugou.tv.ui.launcher.activity;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.os.SystemClock;
import android.view.KeyEvent;

import androidx.fragment.app.Fragment;

import com.qs.kugou.tv.StandInsApplication;
import com.zaltatro.tv.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import app.about.AboutFragment;
import app.launch.jump.LauncherFragmentScoped;
import app.util2.ActivityStack;
import app.util2.JumpDispatcher;

/**
 * J1 and the page stack. The signature check in BaseActivity fails under Robolectric (the build is
 * not signed with the release key) and closes the app; the tests go on behind it, from where a
 * passing check would have left the launcher: not finishing, and on the activity stack.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = StandInsApplication.class, qualifiers = "w960dp-h540dp-land-television")
public class LauncherActivityTest {

    /**
     * The order of steps matters. create() alone runs the check whose toast and finishing flag are
     * asserted. Only after resetIsFinishing and the push onto ActivityStack does the lifecycle go
     * on to start, resume and visible, so the activity reaches those callbacks as if it had stayed
     * open.
     */
    private static LauncherActivity startBehindTheSignatureCheck() {
        ActivityController<LauncherActivity> controller = Robolectric.buildActivity(LauncherActivity.class).create();
        LauncherActivity activity = controller.get();
        assertTrue(ShadowToast.showedToast(activity.getString(R.string.apk_name)
                + activity.getString(R.string.toast_sign_check)));
        assertTrue(activity.isFinishing());

        shadowOf(activity).resetIsFinishing();
        ActivityStack.push(activity);
        controller.start().resume().visible();
        // Idling the main looper runs work posted during resume, such as fragment transactions,
        // before any test reads getTopFragment.
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    @Test
    public void theLauncherShowsItsFirstPage() {
        LauncherActivity activity = startBehindTheSignatureCheck();

        Fragment top = (Fragment) activity.getTopFragment();
        assertTrue(top instanceof LauncherFragmentScoped);
        assertTrue(top.isVisible());
    }

    @Test
    public void backFromAPageOpenedThroughJumpDispatcherReturnsToThePageBelow() {
        LauncherActivity activity = startBehindTheSignatureCheck();

        // After the jump to "page:appHelp" the looper is idled, so the AboutFragment transaction
        // has been committed before the top fragment is asserted.
        JumpDispatcher.getInstance().jumpToAppPage(activity, "page:appHelp", -1, false);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(activity.getTopFragment() instanceof AboutFragment);

        long now = SystemClock.uptimeMillis();
        // A full Back press needs both the DOWN and the UP event, here sharing one timestamp. The
        // looper is idled after them so the pop of AboutFragment has run.
        activity.dispatchKeyEvent(new KeyEvent(now, now, KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK, 0));
        activity.dispatchKeyEvent(new KeyEvent(now, now, KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK, 0));
        shadowOf(Looper.getMainLooper()).idle();

        Fragment top = (Fragment) activity.getTopFragment();
        assertTrue(top instanceof LauncherFragmentScoped);
        assertTrue(top.isVisible());
    }
}
