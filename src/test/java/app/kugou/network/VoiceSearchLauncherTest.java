package app.kugou.network;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.qs.kugou.tv.OnTheLauncher;
import com.qs.kugou.tv.StandInsApplication;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import app.hotlist.SearchFragment;
import app.player.MusicPlayer;
import app.util2.JumpDispatcher;
import app.util2.SettingsStore;

/**
 * A voice search (once the agreement is accepted) plays the song it finds; a word that finds
 * no song opens the music search page for it; a playlist search that finds none shows the hot
 * playlists, and one opens its songs.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = StandInsApplication.class, qualifiers = "w960dp-h540dp-land-television")
public class VoiceSearchLauncherTest {

    @Rule
    public final OnTheLauncher launcher = new OnTheLauncher();

    @Test
    public void aVoiceSearchShowsTheSongsItFinds() {
        launcher.start();
        SettingsStore.getInstance().putString("PREF_AGREE_AGREEMENT", "V2.2.46");
        JumpDispatcher.getInstance().jumpByType(launcher.activity, "0", "lanterns", null, false);
        // the player may still hold a song of an earlier test: wait for the one found
        OnTheLauncher.waitFor(() -> MusicPlayer.getCurPlaySong() != null
                && "City of Lanterns".equals(MusicPlayer.getCurPlaySong().getSongName()));
        assertEquals("City of Lanterns", MusicPlayer.getCurPlaySong().getSongName());
        MusicPlayer.pause();

        JumpDispatcher.getInstance().jumpByType(launcher.activity, "0", "zzqx", null, false);
        assertTrue(OnTheLauncher.waitFor(() -> launcher.find(SearchFragment.class) != null));
    }

    @Test
    public void aPlaylistSearchWithNoMatchShowsTheHotPlaylists() {
        launcher.start();
        SettingsStore.getInstance().putString("PREF_AGREE_AGREEMENT", "V2.2.46");
        OnTheLauncher.signIn();
        JumpDispatcher.getInstance().jumpByType(launcher.activity, "4", "zzzz", null, false);
        assertTrue(launcher.texts(), OnTheLauncher.waitFor(() -> launcher.shows("Chinese Ballads")));
        launcher.click("Chinese Ballads");
        assertTrue(launcher.texts(), OnTheLauncher.waitFor(() -> launcher.shows("星光小路")));
    }

    @Test
    public void aVoiceSearchForASongNameAloneOpensTheSearchPageForIt() {
        launcher.start();
        SettingsStore.getInstance().putString("PREF_AGREE_AGREEMENT", "V2.2.46");
        JumpDispatcher.getInstance().jumpByType(launcher.activity, "0", null, "zzqx", false);
        assertTrue(OnTheLauncher.waitFor(() -> launcher.find(SearchFragment.class) != null));
        assertEquals("zzqx", launcher.find(SearchFragment.class).getArguments().getString(SearchFragment.KEY_SEARCH_KEY));
    }
}
