package qs.payapi;

import com.qs.kugou.tv.base.BaseResponseModel;
import com.qs.kugou.tv.ui.player.bean.QsResponse;

import retrofit2.http.GET;
import retrofit2.http.Query;
import qs.uf.z;
import qs.zj.b_2;

/**
 * Haier endpoints. Pay info is keyed by code and rechargeId only; no argument identifies the
 * device.
 */
public interface HaierPayApi {
    @GET("app/cc/pay/haier")
    b_2<BaseResponseModel> getPayInfo(@Query("code") String code,
                                      @Query("rechargeId") String rechargeId);

    @GET("app/cc/pay/haier/order")
    z<QsResponse<Boolean>> checkOrder(@Query("order") String order);

    @GET("app/cc/recharge/haier")
    b_2<BaseResponseModel> getRechargeInfo(@Query("apiVersion") String apiVersion);
}
