package app.model;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.appcompat.app.AppCompatActivity;

import com.qs.kugou.tv.Singer;
import com.qs.kugou.tv.StandInsApplication;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.time.Duration;

import app.user.KaraokeController;
import app.util2.SettingsStore;

/**
 * Sound tuning: with the microphone vendor's service on the TV (bound as the app starts) and a
 * microphone plugged in, a reverb preset chosen in the tuning dialog reaches the service, which keeps
 * it.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = StandInsApplication.class, qualifiers = "w960dp-h540dp-land-television")
public class ToneTuningPresetTest {

    @Test
    public void aReverbPresetReachesTheMicrophoneService() throws Exception {
        for (int i = 0; i < 20 && !KaraokeController.getInstance().isVip(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
        assertTrue("the service reports the plugged microphone", KaraokeController.getInstance().isVip());
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        ToneTuningFragment dialog = InjectableToneTuningFragment.newFactory().build();
        dialog.show(activity.getSupportFragmentManager(), ToneTuningFragment.TAG);
        shadowOf(Looper.getMainLooper()).idle();

        // the "opera" preset's button
        dialog.applyEffect(13);

        assertEquals(13, Singer.service.getEffect());
        assertEquals(13, SettingsStore.getInstance().getMicSoundEffect());
    }
}
