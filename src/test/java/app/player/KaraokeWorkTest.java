package app.player;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.media.AudioFormat;
import android.text.TextUtils;
import android.view.KeyEvent;

import com.qs.kugou.tv.OnTheLauncher;
import com.qs.kugou.tv.StandInsApplication;
import com.qs.kugou.tv.ui.main.model.MainItemSubModel;
import com.zaltatro.ultimatetv.api.UltimateKtvApi;
import com.zaltatro.ultimatetv.api.model.Response;
import com.zaltatro.ultimatetv.data.AccAppDatabase;
import com.zaltatro.ultimatetv.data.entity.LyricInfo;
import com.zaltatro.ultimatetv.entity.Opus;
import com.zaltatro.ultimatetv.record.IKGAudioRecord;
import com.zaltatro.ultimatetv.record.TLAudioRecord;
import com.zaltatro.ultimatetv.upload.UploadCallback;
import com.zaltatro.ultimatetv.upload.UploadManager;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.List;

import app.util2.JumpDispatcher;

/**
 * A karaoke song sung to its end shows its score page, with the score of the rows the
 * singer sang in tune; the page's Save uploads the work (the recording mixed with the accompaniment),
 * which the works list then holds. A microphone read fills only the part of the buffer it is given.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = StandInsApplication.class, qualifiers = "w960dp-h540dp-land-television")
public class KaraokeWorkTest {

    @Rule
    public final OnTheLauncher launcher = new OnTheLauncher();

    @Test
    public void aSungSongShowsItsScoreAndSaveUploadsTheWork() {
        OnTheLauncher.signIn();
        singSong50003ToItsScorePage();

        int score = AccompanimentManager.getTotalScore();
        assertTrue(launcher.texts(), launcher.shows("Save") && launcher.shows(score + "p"));
        assertTrue("the rows sung in tune score: " + score, score > 50);
        // the work is converted and uploaded while the seconds pass
        launcher.click("Save");
        for (int i = 0; i < 60 && works().isEmpty(); i++) {
            launcher.press(KeyEvent.KEYCODE_0);
            assertFalse("the share uploaded counts up to 100%: " + launcher.texts(), launcher.texts().matches("(?s).*Uploading (?!100%)\\d{3,}%.*"));
        }
        assertEquals(launcher.texts(), 1, works().size());
        assertEquals("the work is the song's", "50003", works().get(0).accompanyId);
    }

    @Test
    public void theScorePagesPreviewPlaysTheRecordingOverTheAccompaniment() {
        singSong50003ToItsScorePage();
        launcher.click("Preview");
        for (int i = 0; i < 5 && !KtvLocalPlayerUtil.isPlaying(); i++) {
            launcher.press(KeyEvent.KEYCODE_0);
        }
        assertTrue(launcher.texts(), KtvLocalPlayerUtil.isPlaying());
        // the accompaniment it downloaded (normal quality) is found on the device for the next play
        assertFalse(TextUtils.isEmpty(app.accompaniment.AccompanimentManager.getInstance().getLocalPath("50003", false, true)));
    }

    @Test
    public void aRecordingOfWholeBlocksIsUploaded() throws Exception {
        // after the start's device activation, which would refresh a signed-in user's token
        OnTheLauncher.waitFor(() -> StandInsApplication.content.calls().contains("device/activation"));
        OnTheLauncher.settle();
        OnTheLauncher.signIn();
        File file = File.createTempFile("work", ".m4a");
        Files.write(file.toPath(), new byte[UploadManager.BLOCK_SIZE]);
        long[] opusId = {0};
        UploadManager.getInstance().uploadRecordFileAndOpus(file.getPath(), "90", "90", "A", "song", "song", "50003", "1", 0, 24, 0, new UploadCallback() {
            public void onUploadSuccess(long id) { opusId[0] = id; }
            public void onUploadSuccess(long id, String hash) { }
            public void onUploadState(int state, int progress) { }
            public void onUploadError(int code, String msg) { opusId[0] = code; }
        });
        assertTrue(OnTheLauncher.waitFor(() -> opusId[0] != 0));
        assertTrue("the upload ends in the work's id: " + opusId[0], opusId[0] > 0);
    }

    @Test
    public void aMicrophoneReadFillsOnlyTheGivenPartOfTheBuffer() {
        TLAudioRecord mic = new TLAudioRecord();
        assertTrue(OnTheLauncher.waitFor(() -> mic.init(1, 44100, AudioFormat.CHANNEL_IN_STEREO,
                AudioFormat.ENCODING_PCM_16BIT, 4096) == IKGAudioRecord.SUCCESS));
        mic.startRecording();
        byte[] data = new byte[4096];
        Arrays.fill(data, (byte) 7);
        assertEquals(512, mic.read(data, 1024, 512));
        assertEquals(7, data[0]);
        assertEquals(7, data[1024 + 512]);
        mic.release();
    }

    private void singSong50003ToItsScorePage() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
        launcher.start();
        JumpDispatcher.getInstance().jumpToItem(launcher.activity, new MainItemSubModel("", "50003", "page:kPlayerAcc"), false);
        OnTheLauncher.settle();
        // OK skips the play tip; then a key the page ignores is a second of the 24-second song
        launcher.press(KeyEvent.KEYCODE_DPAD_CENTER);
        for (int i = 0; i < 30 && !launcher.shows("Save"); i++) {
            launcher.press(KeyEvent.KEYCODE_0);
        }
    }

    private static List<Opus> works() {
        return UltimateKtvApi.getOpusList(1, 10).blockingFirst().getData().list;
    }

    @Test
    public void aLyricKeptWithinTheCacheTimeIsReadFromTheDevice() {
        // Each test runs in a new application, so the database of an earlier test is not reused.
        AccAppDatabase.instance = null;
        app.accompaniment.AccompanimentManager manager = app.accompaniment.AccompanimentManager.getInstance();
        LyricInfo kept = new LyricInfo();
        kept.setAccId("50003");
        kept.setKrcId("1");
        kept.setContent("the kept lyric");
        manager.localStore.saveLyricInfo(kept);

        Response<LyricInfo> lyric = manager.fetchLyricWithCache("50003").blockingFirst();

        assertEquals("the kept lyric", lyric.getData().getContent());
        assertFalse(StandInsApplication.content.calls().toString(), StandInsApplication.content.calls().contains("accompany/lyric"));
        AccAppDatabase.instance.close();
        AccAppDatabase.instance = null;
    }
}
