package app.microphone;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.qs.kugou.tv.OnTheLauncher;
import com.qs.kugou.tv.StandInsApplication;
import com.qs.kugou.tv.ui.pay.model.MicrophoneModel;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.List;

import app.util2.SettingsStore;

/**
 * The microphone shop (open once the operator's setting shows it) lists the operator's
 * microphones, each with the page its QR code opens.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = StandInsApplication.class, qualifiers = "w960dp-h540dp-land-television")
public class MicrophonePayPresenterTest {

    @Rule
    public final OnTheLauncher launcher = new OnTheLauncher();

    @Test
    public void theShopListsTheOperatorsMicrophonesWithTheirPayPages() {
        launcher.start();
        // the launcher keeps the served config's switch that shows the shop
        assertTrue(OnTheLauncher.waitFor(() -> "1".equals(SettingsStore.getInstance().getString("PREF_IS_SHOW_VIP_STOP_MIC", "0"))));

        launcher.open("page:appMicrophone");
        assertTrue(OnTheLauncher.waitFor(() -> launcher.find(MicrophonePayFragment.class) != null
                && launcher.find(MicrophonePayFragment.class).binding.getMicrophone().getDataCount() > 0));
        List<MicrophoneModel> microphones = launcher.find(MicrophonePayFragment.class).binding.getMicrophone().getData();
        assertEquals("m-1", microphones.get(0).getId());
        assertEquals(StandInsApplication.operator.origin() + "/api/app/cc/pay/page?product=m-1", microphones.get(0).getUrl());
    }
}
