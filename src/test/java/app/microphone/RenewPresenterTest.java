package app.microphone;

import static org.junit.Assert.assertTrue;

import com.qs.kugou.tv.OnTheLauncher;
import com.qs.kugou.tv.StandInsApplication;
import com.zaltatro.tv.R;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * On this channel the renewals page lists the products of the operator's recharge list (kept by
 * the VIP page) that renew themselves, each row with its name.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = StandInsApplication.class, qualifiers = "w960dp-h540dp-land-television")
public class RenewPresenterTest {

    @Rule
    public final OnTheLauncher launcher = new OnTheLauncher();

    @Test
    public void theRenewingProductsAreListed() {
        launcher.start();
        OnTheLauncher.signIn();
        // the VIP page fetches the recharge list and keeps it
        launcher.open("page:appVip");
        assertTrue(launcher.texts(), OnTheLauncher.waitFor(() -> launcher.shows("TV VIP")));

        launcher.open("page:appOrderManager");
        assertTrue(launcher.top() instanceof RenewManagerFragment);
        boolean shown = OnTheLauncher.waitFor(() -> launcher.shows("Monthly, renews itself"));
        assertTrue(launcher.texts(), shown);
        // the row gives its name room (an empty block in it once took the row)
        assertTrue(launcher.activity.findViewById(R.id.tvVipName).getWidth() > 0);
    }
}
