package app.player;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.media.MediaMetadataRetriever;
import android.os.Looper;

import com.zaltatro.ultimatetv.IUltimateKtvLocalPlayer;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;

import java.io.File;
import java.time.Duration;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * A recording on the device is played back through the app's local player (KtvLocalPlayer on
 * the karaoke player manager and its engine, here the clock-driven stand-in): it starts, reports
 * the recording's duration and a position that moves on with the time played, and pauses.
 */
@RunWith(RobolectricTestRunner.class)
public class KtvLocalPlayerUtilTest {

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    /** Runs the main looper until the check holds; the player's own thread runs meanwhile. */
    private static boolean waitFor(java.util.function.BooleanSupplier check) throws InterruptedException {
        for (int i = 0; i < 200 && !check.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        return check.getAsBoolean();
    }

    @After
    public void releasePlayer() {
        KtvLocalPlayerUtil.release();
    }

    @Test
    public void aRecordingPlaysBackAndReportsItsPosition() throws Exception {
        File record = folder.newFile("record.m4a");
        ShadowMediaMetadataRetriever.addMetadata(record.getPath(),
                MediaMetadataRetriever.METADATA_KEY_DURATION, "120000");
        AtomicInteger starts = new AtomicInteger();
        AtomicInteger errors = new AtomicInteger();

        KtvLocalPlayerUtil.initPlayer();
        KtvLocalPlayerUtil.loadRecordAndPlay(RuntimeEnvironment.getApplication(), record.getPath(),
                new IUltimateKtvLocalPlayer.Callback() {
                    @Override public void onPlayStart() { starts.incrementAndGet(); }
                    @Override public void onPlayError(int errorCode) { errors.incrementAndGet(); }
                    @Override public void onPlayComplete() { }
                });

        assertTrue("the recording starts playing", waitFor(() -> starts.get() > 0 && KtvLocalPlayerUtil.isPlaying()));
        assertEquals(0, errors.get());
        assertEquals(120000, KtvLocalPlayerUtil.getPlayDurationMs());
        long start = KtvLocalPlayerUtil.getPlayPositionMs();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        long played = KtvLocalPlayerUtil.getPlayPositionMs() - start;
        assertTrue("position moved on by the time played: " + played, played >= 4000 && played <= 6000);

        KtvLocalPlayerUtil.pause();
        assertTrue("the recording pauses", waitFor(() -> !KtvLocalPlayerUtil.isPlaying()));
    }
}
