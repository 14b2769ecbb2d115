/*
 * Starts LauncherActivity against the content and operator servers and waits until the launch
 * advert list is stored. It then opens the advert page by switching to a default-built
 * JumpModelFragment, checks the countdown and checks that OK leads on to the accompaniment hot
 * list. The activity is pushed onto ActivityStack by hand so that switchFragment has a host.
 * Teardown destroys it, removes it from that stack and idles before stopping the server.
 */
package app.launcher;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.qs.kugou.tv.ui.launcher.activity.LauncherActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import app.ui.accompaniment.AccHotFragment;
import app.util2.ActivityStack;
import app.util2.SettingsStore;
import standin.content.HostSetting;
import standin.operator.OperatorServer;
import standin.operator.OperatorSetting;

/**
 * J1: the launch page fetches the operator's launch advert; the advert page (opened as startHome
 * opens it, behind the refused certification) counts its seconds down and OK follows its jump.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w960dp-h540dp-land-television")
public class AdvertisePresenterTest {

    private OperatorServer server;
    private ActivityController<LauncherActivity> controller;

    @After
    public void stop() {
        controller.pause().stop().destroy();
        ActivityStack.removeActivity(controller.get());
        shadowOf(Looper.getMainLooper()).idle();
        server.stop();
    }

    /**
     * Searches the view tree depth-first for a TextView whose text equals the string exactly.
     * Visibility is not checked, so a hidden view also counts.
     */
    private static boolean shows(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) return true;
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            if (shows(((ViewGroup) view).getChildAt(i), text)) return true;
        }
        return false;
    }

    @Test
    public void theLaunchAdvertComesFromTheOperatorAndOkFollowsItsJump() throws Exception {
        HostSetting.start();
        server = OperatorSetting.start();
        controller = Robolectric.buildActivity(LauncherActivity.class).create();
        LauncherActivity activity = controller.get();
        // create may already have marked the activity as finishing; clearing that flag keeps it
        // usable as the host of the fragments switched in below.
        shadowOf(activity).resetIsFinishing();
        ActivityStack.push(activity);
        controller.start().resume().visible();
        // Polls up to 250 times, 20 ms apart (about 5 s), until the stored advert list contains
        // ad-1. The next assertion ties that list to the operator's advertise endpoint.
        for (int i = 0; i < 250 && !SettingsStore.getInstance().getString("PREF_LAUNCHER_ADVERTISE", "[]").contains("ad-1"); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(server.calls().contains("/api/app/cc/advertise"));

        // A JumpModelFragment built with no options is opened here. With an advert stored, the top
        // fragment is then expected to be AdvertiseFragment.
        ActivityStack.switchFragment(JumpModelFragment.newBuilder().build(), true);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(activity.getTopFragment() instanceof AdvertiseFragment);
        // ad-1 lasts 3000 ms
        assertTrue(shows(activity.getWindow().getDecorView(), "3"));

        long now = SystemClock.uptimeMillis();
        // Only a key-down ENTER is sent. It stands for the remote's OK and must follow the
        // advert's jump.
        activity.dispatchKeyEvent(new KeyEvent(now, now, KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER, 0));
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(activity.getTopFragment() instanceof AccHotFragment);
    }
}
