package qs.payapi;

import com.qs.kugou.tv.base.BaseResponseModel;
import com.qs.kugou.tv.ui.player.bean.QsResponse;

import qs.ck.f;
import qs.ck.t;
import qs.uf.z;
import qs.zj.b_2;

/**
 * Haier endpoints. Pay info is keyed by code and rechargeId only; no argument identifies the
 * device.
 */
public interface HaierPayApi {
    @f("app/cc/pay/haier")
    b_2<BaseResponseModel> getPayInfo(@t("code") String code,
                                      @t("rechargeId") String rechargeId);

    @f("app/cc/pay/haier/order")
    z<QsResponse<Boolean>> checkOrder(@t("order") String order);

    @f("app/cc/recharge/haier")
    b_2<BaseResponseModel> getRechargeInfo(@t("apiVersion") String apiVersion);
}
