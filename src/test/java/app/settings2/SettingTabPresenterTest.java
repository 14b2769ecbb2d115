package app.settings2;

import static org.junit.Assert.assertTrue;

import com.qs.kugou.tv.OnTheLauncher;
import com.qs.kugou.tv.StandInsApplication;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import app.util2.JumpDispatcher;
import app.util2.SettingsStore;

/**
 * Home fetches the operator's settings list, which the settings page then shows as its
 * tabs; the settings page's help tab shows the operator's FAQ.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = StandInsApplication.class, qualifiers = "w960dp-h540dp-land-television")
public class SettingTabPresenterTest {

    @Rule
    public final OnTheLauncher launcher = new OnTheLauncher();

    @Test
    public void theSettingsPageShowsTheTabsOfTheOperatorsSettingsList() {
        launcher.start();
        launcher.open("page:appMain");
        assertTrue(OnTheLauncher.waitFor(() -> SettingsStore.getInstance().getString("PREF_SET_LIST", "[]").contains("Karaoke")));

        // the operator's list names the Music, MV and Karaoke tabs
        launcher.open("page:appSet");
        assertTrue(OnTheLauncher.waitFor(() -> launcher.shows("Music") && launcher.shows("MV")));
        assertTrue(launcher.shows("Karaoke") && launcher.shows("Help"));
    }

    @Test
    public void theHelpTabShowsTheOperatorsFaq() {
        launcher.start();
        // the built-in tabs under the served project config (all three plan tiers): General, Music,
        // MV, Karaoke, Help
        assertTrue(OnTheLauncher.waitFor(() -> app.home.ThemeConfig.getInstance().getAppFunctionType() == 7));
        JumpDispatcher.getInstance().jumpToAppPage(launcher.activity, "page:appSet", 4, false);
        assertTrue(OnTheLauncher.waitFor(() -> launcher.shows("Singing")));
        assertTrue(launcher.shows("Why is there no sound from the microphone?"));
    }

    @Test
    public void aTabAfterOneTheOperatorHidesOpensItsOwnPage() {
        launcher.start();
        // the operator's list with its Music tab shown only on devices that its rules name (none here)
        SettingsStore.getInstance().putString("PREF_SET_LIST", "[{\"id\":\"base\",\"show\":1,\"title\":\"General\"},"
                + "{\"id\":\"music\",\"show\":0,\"title\":\"Music\"},{\"id\":\"mv\",\"show\":1,\"title\":\"MV\"},"
                + "{\"id\":\"k\",\"show\":1,\"title\":\"Karaoke\"}]");
        launcher.open("page:appSet");
        launcher.click("Karaoke");
        assertTrue(OnTheLauncher.waitFor(() -> launcher.find(SetBaseFragment.class) != null));
    }

    @Test
    public void theKaraokeTabOpensWhenTheOperatorHidesEveryKaraokeQuality() {
        launcher.start();
        // the operator's karaoke MV quality list with its only option shown on no device here
        SettingsStore.getInstance().putString("PREF_KTV_MV_QUALITY_LIST", "[{\"value\":\"3\",\"showValue\":\"HD\",\"show\":0}]");
        launcher.open("page:appSet");
        launcher.click("Karaoke");
        assertTrue(OnTheLauncher.waitFor(() -> launcher.find(KtvSettingFragment.class) != null));
    }
}
