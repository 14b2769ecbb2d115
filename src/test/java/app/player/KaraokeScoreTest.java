package app.player;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.os.Looper;

import com.qs.kugou.tv.Singer;
import com.qs.kugou.tv.StandInsApplication;
import com.zaltatro.ultimatetv.entity.Accompaniment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import app.user.KaraokeController;

/**
 * J10, karaoke scoring: the player set up as the karaoke page sets it up (recording on, the
 * recorder the app chooses) records the microphone while the song plays and scores each lyric row
 * from the voice against the song's pitch; rows the singer sang score above the rows left silent.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = StandInsApplication.class)
public class KaraokeScoreTest {

    /** Runs the song's clock on by ms, in steps, giving the stand-ins' answers time to come. */
    static void play(long ms) throws InterruptedException {
        for (long t = 0; t < ms; t += 50) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(2);
        }
    }

    @Test
    public void aSungRowScoresAboveASilentOne() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO);
        play(500);
        assertTrue(AccompanimentManager.init("KaraokeScoreTest", true, false));
        KaraokeController.getInstance().reset();
        AccompanimentManager.setRecordEnabled(true);
        List<Integer> rows = new ArrayList<>();
        AccompanimentManager.setScoreUpdateListener((row, score) -> rows.add(score));
        Accompaniment acc = new Accompaniment();
        acc.accId = "50001";

        Singer.singing = true;
        AccompanimentManager.play(app, false, acc, null, null, true);
        // the first three rows (1 to 16 s) are sung, the rest (16 to 30 s) left silent
        play(16_000);
        Singer.singing = false;
        play(16_000);

        assertEquals("every row is scored by the song's end: " + rows, 6, rows.size());
        for (int sung = 0; sung < 3; sung++) {
            for (int silent = 3; silent < 6; silent++) {
                assertTrue("rows " + rows, rows.get(sung) > rows.get(silent));
            }
        }
        assertEquals(0, (int) rows.get(5));
        AccompanimentManager.release("test");
    }
}
