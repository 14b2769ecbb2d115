package app.activation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.qs.kugou.tv.OnTheLauncher;
import com.qs.kugou.tv.StandInsApplication;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

/** A gift code the content server did not issue is refused, with the server's reason. */
@RunWith(RobolectricTestRunner.class)
@Config(application = StandInsApplication.class, qualifiers = "w960dp-h540dp-land-television")
public class ActivationPresenterTest {

    @Rule
    public final OnTheLauncher launcher = new OnTheLauncher();

    @Test
    public void aWrongGiftCodeIsRefused() {
        launcher.start();
        OnTheLauncher.signIn();
        launcher.open("page:activationVip");
        assertTrue(OnTheLauncher.waitFor(() -> launcher.find(ActivationFragment.class) != null));
        ActivationFragment page = launcher.find(ActivationFragment.class);

        page.binding.tvActivationCode.setText("ABCD1234EFGH5678");
        page.binding.tvActivationCodeTouch.setText("ABCD1234EFGH5678");
        ShadowToast.reset();
        page.binding.tvConfirm.performClick();
        assertTrue(OnTheLauncher.waitFor(() -> ShadowToast.getTextOfLatestToast() != null));
        assertEquals("the code is not valid", ShadowToast.getTextOfLatestToast());
        assertFalse(Boolean.TRUE.equals(page.binding.getShowSuccess()));
    }
}
