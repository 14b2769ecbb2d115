package app.player;

import static org.junit.Assert.assertEquals;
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

import java.util.Collections;

import app.musicplayer.TypedPlayerFragment;
import app.util2.JumpDispatcher;

/**
 * J9: a song tile opens the music player behind its play tip, where nothing plays yet; OK opens the
 * player page, which loads the song once (for a signed-out user its preview), plays it and shows its
 * title and its running clock.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = StandInsApplication.class, qualifiers = "w960dp-h540dp-land-television")
public class MusicPlayerTest {

    @Rule
    public final OnTheLauncher launcher = new OnTheLauncher();

    @Test
    public void aSongTileOpensThePlayerWhichLoadsAndPlaysTheSongOnce() {
        launcher.start();
        assertTrue("the SDK starts and readies the player", OnTheLauncher.waitFor(MusicPlayer::isAutoStart2));
        JumpDispatcher.getInstance().jumpToItem(launcher.activity, new MainItemSubModel("", "30001", "page:kPlayerMusic"), false);
        OnTheLauncher.settle();
        assertFalse(MusicPlayer.isPlaying3());
        // OK skips the play tip of a first play
        launcher.press(KeyEvent.KEYCODE_DPAD_CENTER);
        assertTrue(OnTheLauncher.waitFor(() -> MusicPlayer.isPlaying3() && launcher.find(TypedPlayerFragment.class) != null));
        // the clock (00:00, 00:01 ...) beside the preview's length (00:10)
        assertTrue(launcher.texts(), OnTheLauncher.waitFor(() -> launcher.shows("Blue River Morning")
                && launcher.texts().matches("(?s).*00:0\\d.*")));
        OnTheLauncher.settle();
        assertEquals(StandInsApplication.content.calls().toString(), 1, Collections.frequency(StandInsApplication.content.calls(), "song/trialv2"));
        MusicPlayer.pause2();
    }
}
