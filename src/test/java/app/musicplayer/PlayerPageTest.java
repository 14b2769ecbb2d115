package app.musicplayer;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.KeyEvent;

import com.qs.kugou.tv.OnTheLauncher;
import com.qs.kugou.tv.StandInsApplication;
import com.qs.kugou.tv.ui.main.model.MainItemSubModel;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import app.player.MusicPlayer;
import app.util2.JumpDispatcher;

/**
 * J9: behind the play tip nothing plays yet; the player page that OK opens loads the song and
 * shows its title and its running clock.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = StandInsApplication.class, qualifiers = "w960dp-h540dp-land-television")
public class PlayerPageTest {

    @Rule
    public final OnTheLauncher launcher = new OnTheLauncher();

    @Test
    public void thePlayerPageShowsTheSongAndItsClock() {
        launcher.start();
        assertTrue(OnTheLauncher.waitFor(MusicPlayer::isAutoStart2));
        JumpDispatcher.getInstance().jumpToItem(launcher.activity, new MainItemSubModel("", "30001", "page:kPlayerMusic"), false);
        OnTheLauncher.settle();
        assertFalse(MusicPlayer.isPlaying3());
        launcher.press(KeyEvent.KEYCODE_DPAD_CENTER);
        // the clock (00:00, 00:01 ...) beside the preview's length (00:10)
        assertTrue(launcher.texts(), OnTheLauncher.waitFor(() -> launcher.shows("Blue River Morning")
                && launcher.texts().matches("(?s).*00:0\\d.*")));
        MusicPlayer.pause2();
    }
}
