package qs.payapi;

import com.qs.kugou.tv.base.BaseResponseModel;
import com.qs.kugou.tv.ui.player.bean.QsResponse;

import qs.ck.f;
import qs.ck.t;
import qs.uf.z;
import qs.zj.b_2;

/**
 * These paths have no brand segment: the order check uses app/cc/pay/order and recharge info uses
 * app/cc/recharge.
 */
public interface QrPayApi {
    @f("app/cc/pay/qr")
    b_2<BaseResponseModel> getPayInfo(@t("code") String code,
                                      @t("rechargeId") String rechargeId,
                                      @t("mac") String mac);

    @f("app/cc/pay/order")
    z<QsResponse<Boolean>> checkOrder(@t("order") String order);

    @f("app/cc/recharge")
    b_2<BaseResponseModel> getRechargeInfo(@t("apiVersion") String apiVersion);
}
