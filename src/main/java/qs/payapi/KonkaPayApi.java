package qs.payapi;

import com.qs.kugou.tv.base.BaseResponseModel;
import com.qs.kugou.tv.ui.player.bean.QsResponse;

import qs.ck.f;
import qs.ck.t;
import qs.uf.z;
import qs.zj.b_2;

public interface KonkaPayApi {
    @f("app/cc/recharge/konka")
    b_2<BaseResponseModel> getRechargeInfo(@t("apiVersion") String apiVersion);

    /**
     * Konka pay info adds the device mac to code and rechargeId, as QingsongPayApi and QrPayApi
     * do.
     */
    @f("app/cc/pay/konka")
    b_2<BaseResponseModel> getPayInfo(@t("code") String code,
                                      @t("rechargeId") String rechargeId,
                                      @t("mac") String mac);

    /**
     * This check sends only the order, with no channel.
     */
    @f("app/cc/pay/konka/order")
    z<QsResponse<Boolean>> checkOrder(@t("order") String order);
}
