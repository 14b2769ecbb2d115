package app.settings2;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.qs.kugou.tv.ui.launcher.activity.LauncherActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import java.util.function.BooleanSupplier;

import app.util2.ActivityStack;
import app.util2.JumpDispatcher;
import app.util2.SettingsStore;
import standin.content.HostSetting;
import standin.operator.OperatorServer;
import standin.operator.OperatorSetting;

/**
 * J26 and J27: home fetches the operator's settings list, which the settings page then shows as its
 * tabs; the settings page's help tab shows the operator's FAQ. Behind the signature check, as in
 * LauncherActivityTest.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w960dp-h540dp-land-television")
public class SettingTabPresenterTest {

    private OperatorServer server;
    private ActivityController<LauncherActivity> controller;
    private LauncherActivity activity;

    @Before
    public void startTheLauncher() throws Exception {
        HostSetting.start();
        server = OperatorSetting.start();
        controller = Robolectric.buildActivity(LauncherActivity.class).create();
        activity = controller.get();
        shadowOf(activity).resetIsFinishing();
        ActivityStack.push(activity);
        controller.start().resume().visible();
    }

    @After
    public void stop() {
        controller.pause().stop().destroy();
        ActivityStack.removeActivity(activity);
        shadowOf(Looper.getMainLooper()).idle();
        server.stop();
    }

    private static boolean waitFor(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 250 && !condition.getAsBoolean(); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        return condition.getAsBoolean();
    }

    private boolean shows(String text) {
        return shows(activity.getWindow().getDecorView(), text);
    }

    private static boolean shows(View view, String text) {
        if (view.getVisibility() != View.VISIBLE) return false;
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) return true;
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            if (shows(((ViewGroup) view).getChildAt(i), text)) return true;
        }
        return false;
    }

    @Test
    public void theSettingsPageShowsTheTabsOfTheOperatorsSettingsList() throws Exception {
        JumpDispatcher.getInstance().jumpToAppPage(activity, "page:appMain", -1, false);
        assertTrue(waitFor(() -> SettingsStore.getInstance().getString("PREF_SET_LIST", "[]").contains("Karaoke")));

        // the operator's list names the Music, MV and Karaoke tabs
        JumpDispatcher.getInstance().jumpToAppPage(activity, "page:appSet", -1, false);
        assertTrue(waitFor(() -> shows("Music") && shows("MV")));
        assertTrue(shows("Karaoke") && shows("Help"));
    }

    @Test
    public void theHelpTabShowsTheOperatorsFaq() throws Exception {
        // the built-in tabs under the served project config (all three plan tiers): General, Music,
        // MV, Karaoke, Help
        assertTrue(waitFor(() -> app.home.ThemeConfig.getInstance().getAppFunctionType() == 7));
        JumpDispatcher.getInstance().jumpToAppPage(activity, "page:appSet", 4, false);
        assertTrue(waitFor(() -> shows("Singing")));
        assertTrue(shows("Why is there no sound from the microphone?"));
    }
}
