package qs.payapi;

import com.qs.kugou.tv.base.BaseResponseModel;
import com.qs.kugou.tv.ui.player.bean.QsResponse;

import qs.ck.f;
import qs.ck.t;
import qs.uf.z;
import qs.zj.b_2;

/**
 * Same three calls as KonkaPayApi, under the qingsong path. Pay info needs code, rechargeId and
 * mac.
 */
public interface QingsongPayApi {
    @f("app/cc/pay/qingsong/order")
    z<QsResponse<Boolean>> checkOrder(@t("order") String order);

    @f("app/cc/pay/qingsong")
    b_2<BaseResponseModel> getPayInfo(@t("code") String code,
                                      @t("rechargeId") String rechargeId,
                                      @t("mac") String mac);

    @f("app/cc/recharge/qingsong")
    b_2<BaseResponseModel> getRechargeInfo(@t("apiVersion") String apiVersion);
}
