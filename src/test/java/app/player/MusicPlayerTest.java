package app.player;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.qs.kugou.tv.OnTheLauncher;
import com.qs.kugou.tv.StandInsApplication;
import com.qs.kugou.tv.ui.main.model.MainItemSubModel;
import com.zaltatro.ultimatetv.entity.Song;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import app.musicplayer.TypedPlayerFragment;
import app.mv.player.MusicPlayerRequestUtils;
import app.util2.JumpDispatcher;
import player.listener.SongListCallback;

/**
 * A song tile opens the music player behind its play tip, where nothing plays yet; OK opens the
 * player page, which loads the song once (for a signed-out user its preview), plays it and shows its
 * title and its running clock; "Go to" on a queued row of a playlist plays that row.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = StandInsApplication.class, qualifiers = "w960dp-h540dp-land-television")
public class MusicPlayerTest {

    @Rule
    public final OnTheLauncher launcher = new OnTheLauncher();

    @Test
    public void aSongTileOpensThePlayerWhichLoadsAndPlaysTheSongOnce() {
        launcher.start();
        assertTrue("the SDK starts and readies the player", OnTheLauncher.waitFor(MusicPlayer::isAutoStart));
        JumpDispatcher.getInstance().jumpToItem(launcher.activity, new MainItemSubModel("", "30001", "page:kPlayerMusic"), false);
        OnTheLauncher.settle();
        assertFalse(MusicPlayer.isPlaying());
        // OK skips the play tip of a first play
        launcher.press(KeyEvent.KEYCODE_DPAD_CENTER);
        assertTrue(OnTheLauncher.waitFor(() -> MusicPlayer.isPlaying() && launcher.find(TypedPlayerFragment.class) != null));
        // the clock (00:00, 00:01 ...) beside the preview's length (00:10)
        assertTrue(launcher.texts(), OnTheLauncher.waitFor(() -> launcher.shows("Blue River Morning")
                && launcher.texts().matches("(?s).*00:0\\d.*")));
        OnTheLauncher.settle();
        assertEquals(StandInsApplication.content.calls().toString(), 1, Collections.frequency(StandInsApplication.content.calls(), "song/trialv2"));
        MusicPlayer.pause();
    }

    @Test
    public void goToOnAQueuedPlaylistRowPlaysThatRow() {
        launcher.start();
        OnTheLauncher.signIn();
        assertTrue("the SDK starts and readies the player", OnTheLauncher.waitFor(MusicPlayer::isAutoStart));
        // the home tile of the playlist; its page queues the playlist, so each row offers Go to
        JumpDispatcher.getInstance().jumpToItem(launcher.activity, new MainItemSubModel("", "40003", "page:kMusicList"), false);
        View page = launcher.activity.getWindow().getDecorView();
        assertTrue(launcher.texts(), OnTheLauncher.waitFor(() -> row(page, "星光小路") != null
                && row(row(page, "星光小路"), "Go to") != null));
        OnTheLauncher.click(row(page, "星光小路"), "Go to");
        // OK skips the play tip of a first play
        launcher.press(KeyEvent.KEYCODE_DPAD_CENTER);
        assertTrue(OnTheLauncher.waitFor(() -> MusicPlayer.isPlaying() && launcher.find(TypedPlayerFragment.class) != null));
        assertEquals("星光小路", MusicPlayer.getCurPlaySong().getSongName());
        MusicPlayer.pause();
    }

    /** The list row that shows this text, or null. */
    private static View row(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            while (!(view.getParent() instanceof RecyclerView)) view = (View) view.getParent();
            return view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View row = row(((ViewGroup) view).getChildAt(i), text);
            if (row != null) return row;
        }
        return null;
    }

    @Test
    public void anOperatorPlaylistWithoutSongsLoadsAsAnEmptyLastBatch() {
        // the ids of an operator playlist that holds no songs
        List<String> answers = new ArrayList<>();
        MusicPlayerRequestUtils.getInstance().fetchSongsByIds(1, new ArrayList<>(),
                new SongListCallback() {
                    @Override
                    public void onSongsLoaded(int page, boolean isEnd, List<Song> songs) {
                        answers.add(page + " " + isEnd + " " + songs.size());
                    }

                    @Override
                    public void onFailed(int code, String message) {
                        answers.add("failed " + code);
                    }
                });
        assertEquals(Collections.singletonList("1 true 0"), answers);
    }
}
