package app.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.qs.kugou.tv.OnTheLauncher;
import com.qs.kugou.tv.StandInsApplication;
import com.zaltatro.ultimatetv.SongPlayStateListener;
import com.zaltatro.ultimatetv.entity.SearchSongList;
import com.zaltatro.ultimatetv.entity.Song;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLog;

import java.util.Collections;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import app.kugou.network.KgApi;
import app.player.MusicPlayer;

/**
 * The play report of a song found through the content server: a 30-second song played and then
 * left for the next one is reported with a total duration (play_duration) of 30 seconds.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = StandInsApplication.class)
public class PlayReportDurationTest {

    /** The play_duration of the last play report the analytics log received, or null. */
    private static String reportedDuration() {
        String found = null;
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("MobclickAgent")) {
            Matcher m = Pattern.compile("play_type=music.*?play_duration=(\\d+)|play_duration=(\\d+).*?play_type=music")
                    .matcher(item.msg);
            if (m.find()) {
                found = m.group(1) != null ? m.group(1) : m.group(2);
            }
        }
        return found;
    }

    @Test
    public void aThirtySecondSongIsReportedAsThirtySeconds() {
        assertTrue("the SDK starts and readies the player", OnTheLauncher.waitFor(MusicPlayer::isAutoStart));
        SearchSongList found = OnTheLauncher.await(callback -> KgApi.searchSongs(1, 10, "blue river", callback));
        Song song = found.getList().get(0);
        assertEquals("Blue River Morning", song.getSongName());

        AtomicInteger plays = new AtomicInteger();
        MusicPlayer.addPlayStateListener(new SongPlayStateListener() {
            @Override public void onPrepared() { }
            @Override public void onPlay() { plays.incrementAndGet(); }
            @Override public void onPause() { }
            @Override public void onBufferingStart() { }
            @Override public void onBufferingUpdate(int percent) { }
            @Override public void onBufferingEnd() { }
            @Override public void onSeekComplete() { }
            @Override public void onError(int what, String errorMessage) { }
            @Override public void onError(int what, int encodeErrorCode, String errorMessage) { }
            @Override public void onAutoNextOnError(int what, int encodeErrorCode) { }
            @Override public void onCompletion() { }
            @Override public void onTrialPlayEnd() { }
        });
        MusicPlayer.playSongs(Collections.singletonList(song));
        assertTrue("the song starts playing", OnTheLauncher.waitFor(() -> MusicPlayer.isPlaying() && plays.get() > 0));
        // the user moves on before the end: the song's play is reported then
        MusicPlayer.playNext();
        assertTrue("the play is reported", OnTheLauncher.waitFor(() -> reportedDuration() != null));
        assertEquals("30", reportedDuration());
        MusicPlayer.pause();
    }
}
