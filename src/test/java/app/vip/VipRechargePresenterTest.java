package app.vip;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.qs.kugou.tv.base.BaseResponseModel;
import com.qs.kugou.tv.ui.pay.model.RechargeQrCodeModel;
import com.qs.kugou.tv.ui.player.bean.QsResponse;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.http.ApiClient;
import app.util2.JsonUtils;
import qs.payapi.QrPayApi;
import standin.operator.OperatorServer;
import standin.operator.OperatorSetting;

/** A pay QR code's order, as the VIP page polls it, stays unpaid until it is paid. */
@RunWith(RobolectricTestRunner.class)
public class VipRechargePresenterTest {

    private OperatorServer server;

    @Before
    public void startTheOperatorStandIn() throws Exception {
        server = OperatorSetting.start();
    }

    @After
    public void stop() {
        server.stop();
    }

    @Test
    public void aPayQrCodeStaysUnpaidUntilItsOrderIsPaid() throws Exception {
        BaseResponseModel answer = ApiClient.getInstance().createService(QrPayApi.class)
                .getPayInfo("r-1", "vip-tv", "02:00:00:00:00:00").execute().body();
        RechargeQrCodeModel qrCode = JsonUtils.fromJson(RechargeQrCodeModel.class, answer.getData());
        assertTrue(qrCode.getUrl().contains(qrCode.getOrder()));

        VipRechargePresenter presenter = new VipRechargePresenter(RuntimeEnvironment.getApplication(), null, 0);
        QsResponse<Boolean> unpaid = presenter.fetchOrder(qrCode.getOrder()).blockingFirst();
        assertFalse(unpaid.isSuccess());
        assertEquals("The order is not paid", unpaid.getMessage());

        assertTrue(server.markPaid(qrCode.getOrder()));
        assertTrue(presenter.fetchOrder(qrCode.getOrder()).blockingFirst().isSuccess());
    }
}
