package qs.payapi;

import com.qs.kugou.tv.base.BaseResponseModel;
import com.qs.kugou.tv.ui.pay.model.EvneViaResponse;
import com.qs.kugou.tv.ui.pay.model.ActivationRequest;
import com.qs.kugou.tv.ui.pay.model.ActivationResponse;
import com.qs.kugou.tv.ui.player.bean.QsResponse;

import java.util.List;

import qs.ck.a_2;
import qs.ck.f;
import qs.ck.o;
import qs.ck.t;
import qs.uf.z;
import qs.zj.b_2;

/**
 * Changhong endpoints. Unlike most other brands, several calls here also send channel, and card
 * activation takes a request object.
 */
public interface ChanghongPayApi {
    /**
     * Seven values are sent under the quoted names, and callers must pass them in this order.
     */
    @f("app/cc/pay/changhong")
    b_2<BaseResponseModel> getPayInfo(@t("type") String type,
                                      @t("level") String level,
                                      @t("ip") String ipAddress,
                                      @t("deviceId") String deviceId,
                                      @t("channel") String channel,
                                      @t("openId") String openId,
                                      @t("phone") String phone);

    @o("app/cc/pay/changhong/card")
    z<QsResponse<ActivationResponse>> activateCard(@a_2 ActivationRequest request);

    @f("app/cc/recharge/changhong")
    b_2<BaseResponseModel> getRechargeInfo(@t("openId") String openId,
                                           @t("channel") String channel,
                                           @t("apiVersion") String apiVersion);

    /**
     * Card history is looked up by deviceId, ip and token, not by openId.
     */
    @f("app/cc/pay/changhong/getCardLog")
    z<QsResponse<List<EvneViaResponse>>> getCardLog(@t("deviceId") String deviceId,
                                                             @t("ip") String ipAddress,
                                                             @t("token") String token,
                                                             @t("channel") String channel);

    /**
     * The order check also needs channel, as in NewTvPayApi. The other brands send the order
     * alone.
     */
    @f("app/cc/pay/changhong/order")
    z<QsResponse<Boolean>> checkOrder(@t("order") String order,
                                      @t("channel") String channel);
}
