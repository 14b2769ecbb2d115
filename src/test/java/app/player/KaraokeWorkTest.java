package app.player;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.os.Looper;

import com.qs.kugou.tv.Singer;
import com.qs.kugou.tv.StandInsApplication;
import com.zaltatro.ultimatetv.SimpleKtvCallback;
import com.zaltatro.ultimatetv.UltimateUploadOpusManager;
import com.zaltatro.ultimatetv.UserManager;
import com.zaltatro.ultimatetv.api.UltimateKtvApi;
import com.zaltatro.ultimatetv.entity.Accompaniment;
import com.zaltatro.ultimatetv.entity.KgQRCodeUrl;
import com.zaltatro.ultimatetv.upload.UploadCallback;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.time.Duration;
import java.util.concurrent.atomic.AtomicReference;

import api.signedrequest.UserRequests;
import app.user.KaraokeController;

/**
 * J12, my recordings: a song sung to its end leaves a work (the recording mixed with the
 * accompaniment, as long as the song), which the score page's save converts, uploads and registers
 * as a work with the content server, which the works list then shows.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = StandInsApplication.class)
public class KaraokeWorkTest {

    private static void waitFor(AtomicReference<?> ref) throws InterruptedException {
        for (int i = 0; i < 1500 && ref.get() == null; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            Thread.sleep(10);
        }
    }

    @Test
    public void aFinishedSongLeavesAWorkThatTheSaveUploads() throws Exception {
        KgQRCodeUrl qr = UserRequests.getUserQrCode().blockingFirst().getData();
        StandInsApplication.content.confirmLogin(qr.getTicket(), null);
        UserManager.getInstance().saveUserAuth(UserRequests.authorizeQrCode(qr.getTicket()).blockingFirst().getData());
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO);
        assertTrue(AccompanimentManager.init("KaraokeWorkTest", true, false));
        KaraokeController.getInstance().reset();
        AccompanimentManager.setRecordEnabled(true);
        AtomicReference<String> work = new AtomicReference<>();
        AccompanimentManager.setCallback(new SimpleKtvCallback() {
            @Override
            public void onMergeCompleted(String path) {
                work.set(path);
            }
        });
        Accompaniment acc = new Accompaniment();
        acc.accId = "50003";

        Singer.singing = true;
        AccompanimentManager.play(app, false, acc, null, null, true);
        KaraokeScoreTest.play(25_000);
        waitFor(work);

        assertNotNull("the song's end leaves a work", work.get());
        byte[] head = new byte[44];
        try (InputStream in = new FileInputStream(new File(work.get()))) {
            assertEquals(44, in.read(head));
        }
        ByteBuffer wav = ByteBuffer.wrap(head).order(ByteOrder.LITTLE_ENDIAN);
        assertEquals("RIFF", new String(head, 0, 4, "US-ASCII"));
        long ms = (wav.getInt(40) & 0xffffffffL) * 1000 / wav.getInt(28);
        assertTrue("the work lasts the song: " + ms, Math.abs(ms - AccompanimentManager.getDuration()) < 1000);

        // saved as the score page saves it: converted and uploaded, then registered as a work
        AtomicReference<Integer> state = new AtomicReference<>();
        Accompaniment sung = AccompanimentManager.getAccompaniment();
        UltimateUploadOpusManager.getInstance().uploadOpus(sung.songName, sung.accId, AccompanimentManager.getKrcId(),
                AccompanimentManager.getOffset(), (int) AccompanimentManager.getDuration(), AccompanimentManager.getTotalScore(),
                AccompanimentManager.getAverageScore(), AccompanimentManager.getScoreLevel(), work.get(), 0, new UploadCallback() {
                    @Override
                    public void onUploadSuccess(long opusId) {
                        state.set(100);
                    }

                    @Override
                    public void onUploadState(int s, int progress) {
                    }

                    @Override
                    public void onUploadError(int errorCode, String errorMessage) {
                        state.set(errorCode);
                    }

                    @Override
                    public void onUploadSuccess(long opusId, String songHash) {
                    }
                });
        waitFor(state);
        assertEquals("the save is answered as uploaded", Integer.valueOf(100), state.get());
        assertEquals("the works list shows the uploaded work", 1,
                UltimateKtvApi.getOpusList(1, 10).blockingFirst().getData().list.size());
        AccompanimentManager.release("test");
    }
}
