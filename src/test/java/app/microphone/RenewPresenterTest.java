package app.microphone;

import static org.junit.Assert.assertTrue;

import com.qs.kugou.tv.OnTheLauncher;
import com.qs.kugou.tv.StandInsApplication;
import com.qs.kugou.tv.base.BaseResponseModel;
import com.qs.kugou.tv.ui.pay.model.RechargeQrCodeModel;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import app.http.ApiClient;
import app.util2.JsonUtils;
import qs.payapi.QrPayApi;

/** J20: the renewals page lists the signed-in user's paid order of a product that renews itself. */
@RunWith(RobolectricTestRunner.class)
@Config(application = StandInsApplication.class, qualifiers = "w960dp-h540dp-land-television")
public class RenewPresenterTest {

    @Rule
    public final OnTheLauncher launcher = new OnTheLauncher();

    @Test
    public void aPaidRenewingOrderIsListed() throws Exception {
        launcher.start();
        OnTheLauncher.signIn();
        // r-3 renews each month; the payer's part (markPaid) is the test's
        BaseResponseModel answer = ApiClient.getInstance().createService(QrPayApi.class)
                .getPayInfo("r-3", "vip-tv", "02:00:00:00:00:00").execute().body();
        String order = JsonUtils.fromJson(RechargeQrCodeModel.class, answer.getData()).getOrder();
        assertTrue(StandInsApplication.operator.markPaid(order));

        launcher.open("page:appOrderManager");
        assertTrue(launcher.top() instanceof RenewManagerFragment);
        assertTrue(OnTheLauncher.waitFor(() -> launcher.shows("Monthly, renews itself")));
    }
}
