package app.player;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.zaltatro.ultimatetv.SongPlayStateListener;
import com.zaltatro.ultimatetv.data.entity.LocalSong;
import com.zaltatro.ultimatetv.entity.Song;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.file.Files;
import java.time.Duration;
import java.util.Collections;
import java.util.concurrent.atomic.AtomicInteger;

import standin.content.ContentServer;
import com.qs.kugou.tv.StandInsApplication;
import org.robolectric.annotation.Config;

/**
 * J9: a song handed to the music player, once the SDK has started as the app starts it, plays
 * through the song player and its engine (here the clock-driven stand-in), and the player then
 * reports the song's duration and a position that moves on with the time played.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = StandInsApplication.class)
public class MusicPlayerTest {

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    /** Runs the main looper until the check holds; the players' own threads run meanwhile. */
    private static boolean waitFor(java.util.function.BooleanSupplier check) throws InterruptedException {
        for (int i = 0; i < 200 && !check.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        return check.getAsBoolean();
    }

    @Test
    public void aLocalSongPlaysAndReportsItsPosition() throws Exception {
        // 20 s of silence as 8 kHz 8-bit mono WAV: the engine finds the duration in its header
        File file = folder.newFile("song.wav");
        int samples = 20 * 8000;
        ByteBuffer wav = ByteBuffer.allocate(44 + samples).order(ByteOrder.LITTLE_ENDIAN);
        wav.put("RIFF".getBytes()).putInt(36 + samples).put("WAVEfmt ".getBytes()).putInt(16)
                .putShort((short) 1).putShort((short) 1).putInt(8000).putInt(8000)
                .putShort((short) 1).putShort((short) 8).put("data".getBytes()).putInt(samples);
        Files.write(file.toPath(), wav.array());
        LocalSong song = new LocalSong();
        song.setSongId("local-1");
        song.setSongName("A local song");
        song.setDuration(20);
        song.setLocalFilePath(file.getPath());
        AtomicInteger plays = new AtomicInteger();

        // the Application has started the SDK; its requests go to the content-server stand-in
        ContentServer server = StandInsApplication.content;
        assertTrue("the SDK starts and readies the player", waitFor(MusicPlayer::isAutoStart2));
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
        MusicPlayer.playSongs(Collections.<Song>singletonList(song));

        assertTrue("the song starts playing", waitFor(() -> MusicPlayer.isPlaying3() && plays.get() > 0));
        assertEquals(20000, MusicPlayer.getPlayDuration());
        long start = MusicPlayer.getPlayPosition();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        long played = MusicPlayer.getPlayPosition() - start;
        assertTrue("position moved on by the time played: " + played, played >= 4000 && played <= 6000);
        // paused, not released: a released song player does not start again in a later test
        MusicPlayer.pause2();
        server.stop();
    }
}
