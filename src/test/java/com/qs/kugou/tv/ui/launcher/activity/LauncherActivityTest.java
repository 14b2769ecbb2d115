package com.qs.kugou.tv.ui.launcher.activity;

import static org.junit.Assert.assertTrue;

import android.os.Environment;
import android.view.KeyEvent;

import com.qs.kugou.tv.OnTheLauncher;
import com.qs.kugou.tv.StandInsApplication;
import com.zaltatro.tv.R;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

import app.about.AboutFragment;
import app.launch.jump.LauncherFragmentScoped;
import app.model3.ExitAppFragment;
import app.ui.main.TvMainFragment;
import app.util2.CrashHandler;

/**
 * The signature check in BaseActivity fails under Robolectric (the build is not signed
 * with the release key) and closes the app; the tests go on behind it (OnTheLauncher).
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = StandInsApplication.class, qualifiers = "w960dp-h540dp-land-television")
public class LauncherActivityTest {

    @Rule
    public final OnTheLauncher launcher = new OnTheLauncher();

    @Test
    public void theLauncherShowsItsFirstPage() {
        LauncherActivity activity = launcher.start();

        assertTrue(ShadowToast.showedToast(activity.getString(R.string.apk_name)
                + activity.getString(R.string.toast_sign_check)));
        assertTrue(launcher.top() instanceof LauncherFragmentScoped);
        assertTrue(launcher.top().isVisible());
    }

    @Test
    public void backLeavesAPageForHomeAndOnHomeOffersTheExit() {
        LauncherActivity activity = launcher.start();
        launcher.open("page:appMain");
        assertTrue(OnTheLauncher.waitFor(() -> launcher.shows("Home")));
        launcher.open("page:appHelp");
        assertTrue(launcher.top() instanceof AboutFragment);

        launcher.press(KeyEvent.KEYCODE_BACK);
        assertTrue(String.valueOf(launcher.top()), launcher.top() instanceof TvMainFragment);
        // the first Back on home takes the focus to the tab row, the next offers the exit
        for (int i = 0; i < 2 && launcher.find(ExitAppFragment.class) == null; i++) {
            launcher.press(KeyEvent.KEYCODE_BACK);
        }
        assertTrue(launcher.texts() + activity.getTopFragment(launcher.activity.getTopFragment()), launcher.find(ExitAppFragment.class) != null);
        assertTrue(launcher.find(ExitAppFragment.class).requireDialog().isShowing());
    }

    @Test
    public void aCrashLogNotSentYetIsKeptByTheNextStart() throws Exception {
        File log = new File(Environment.getExternalStorageDirectory(), "errorLog/20240101120000_errorLog.txt");
        log.getParentFile().mkdirs();
        assertTrue(log.createNewFile());
        Thread.UncaughtExceptionHandler reporter = Thread.getDefaultUncaughtExceptionHandler();
        // the next start sets the crash handler up again
        CrashHandler.getInstance().init();
        Thread.setDefaultUncaughtExceptionHandler(reporter);
        assertTrue(log.exists());
    }
}
