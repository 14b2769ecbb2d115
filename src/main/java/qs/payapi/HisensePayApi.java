package qs.payapi;

import com.qs.kugou.tv.base.BaseBodyModel;
import com.qs.kugou.tv.base.BaseResponseModel;
import com.qs.kugou.tv.ui.player.bean.QsResponse;

import java.util.Map;

import qs.ck.a_2;
import qs.ck.f;
import qs.ck.o;
import qs.ck.t;
import qs.ck.y;
import qs.uf.z;
import qs.zj.b_2;

public interface HisensePayApi {
    @f("app/cc/pay/hisense")
    b_2<BaseResponseModel> getPayInfo(@t("code") String code,
                                      @t("rechargeId") String rechargeId,
                                      @t("customerId") String customerId,
                                      @t("deviceId") String deviceId);

    /**
     * There is no fixed path, so the caller's url argument gives the address and must be a
     * complete target.
     */
    @f
    b_2<BaseBodyModel> queryProduct(@y String url,
                                    @t("customerId") String customerId,
                                    @t("packageName") String packageName,
                                    @t("productCode") String productCode,
                                    @t("sign") String sign);

    /**
     * Same as queryProduct: the url argument supplies the address, and params is passed whole.
     */
    @o
    b_2<BaseBodyModel> postForm(@y String url, @a_2 Map<String, String> params);

    /**
     * Recharge info here also needs customerId and deviceId, unlike HaierPayApi or KonkaPayApi.
     */
    @f("app/cc/recharge/hisense")
    b_2<BaseResponseModel> getRechargeInfo(@t("apiVersion") String apiVersion,
                                           @t("customerId") String customerId,
                                           @t("deviceId") String deviceId);

    @f("app/cc/pay/hisense/order")
    z<QsResponse<Boolean>> checkOrder(@t("order") String order);
}
