package qs.voice;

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

/** J11: a voice search for a word (once the agreement is accepted) shows the songs it finds. */
@RunWith(RobolectricTestRunner.class)
@Config(application = StandInsApplication.class, qualifiers = "w960dp-h540dp-land-television")
public class VoiceSearchPresenterTest {

    @Rule
    public final OnTheLauncher launcher = new OnTheLauncher();

    @Test
    public void aVoiceSearchShowsTheSongsItFinds() {
        launcher.start();
        SettingsStore.getInstance().putString("PREF_AGREE_AGREEMENT", "V2.2.46");
        JumpDispatcher.getInstance().jumpByType(launcher.activity, "0", "lanterns", null, false);
        assertTrue(OnTheLauncher.waitFor(() -> launcher.find(VoiceSearchFragment.class) != null));
        assertTrue(OnTheLauncher.waitFor(() -> launcher.shows("City of Lanterns")));
    }
}
