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

import app.http.ApiClient;
import app.util2.SettingsStore;
import qs.payapi.QrPayApi;

/**
 * J20: on this channel the renewals page lists the products of the operator's recharge list (kept by
 * the VIP page) that renew themselves, each row with its name.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = StandInsApplication.class, qualifiers = "w960dp-h540dp-land-television")
public class RenewPresenterTest {

    @Rule
    public final OnTheLauncher launcher = new OnTheLauncher();

    @Test
    public void theRenewingProductsAreListed() throws Exception {
        launcher.start();
        OnTheLauncher.signIn();
        // the recharge list as the VIP page fetches and keeps it
        String recharge = ApiClient.getInstance().createService(QrPayApi.class).getRechargeInfo("2").execute().body().getData();
        SettingsStore.getInstance().putString("PREF_RECHARGE_LIST", recharge);

        launcher.open("page:appOrderManager");
        assertTrue(launcher.top() instanceof RenewManagerFragment);
        boolean shown = OnTheLauncher.waitFor(() -> launcher.shows("Monthly, renews itself"));
        assertTrue(launcher.texts(), shown);
        // the row gives its name room (an empty block in it once took the row)
        assertTrue(launcher.activity.findViewById(R.id.tvVipName).getWidth() > 0);
    }
}
