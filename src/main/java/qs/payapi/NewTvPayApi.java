package qs.payapi;

import com.qs.kugou.tv.base.BaseBodyModel;
import com.qs.kugou.tv.base.BaseResponseModel;
import com.qs.kugou.tv.ui.pay.model.RenewModel;
import com.qs.kugou.tv.ui.player.bean.QsResponse;

import java.util.List;

import qs.ck.a_2;
import qs.ck.f;
import qs.ck.o;
import qs.ck.t;
import qs.uf.z;
import qs.vi.m;
import qs.zj.b_2;

public interface NewTvPayApi {
    @f("app/cc/recharge/newTv")
    b_2<BaseResponseModel> getRechargeInfo(@t("openId") String openId,
                                           @t("channel") String channel,
                                           @t("apiVersion") String apiVersion);

    /**
     * urlType is the only int parameter among these pay calls; the other seven are strings.
     */
    @f("app/cc/pay/newTv")
    b_2<BaseResponseModel> getPayInfo(@t("code") String code,
                                      @t("rechargeId") String rechargeId,
                                      @t("mac") String mac,
                                      @t("ip") String ip,
                                      @t("deviceId") String deviceId,
                                      @t("userName") String userName,
                                      @t("urlType") int urlType,
                                      @t("level") String level);

    @f("app/cc/pay/newTv/order")
    z<QsResponse<Boolean>> checkOrder(@t("order") String order,
                                      @t("channel") String channel);

    /**
     * Renew cancellation sits under pay/orderRenew, not pay/newTv, and takes a model object
     * instead of separate named values.
     */
    @o("app/cc/pay/orderRenew/cancel")
    b_2<BaseBodyModel> cancelRenew(@a_2 m model);

    /**
     * Renew info takes only apiVersion; no user identifier is sent.
     */
    @f("app/cc/pay/newTv/renew")
    z<QsResponse<List<RenewModel>>> getRenewInfo(@t("apiVersion") String apiVersion);
}
