package qs.payapi;

import com.qs.kugou.tv.base.BaseResponseModel;
import com.qs.kugou.tv.ui.player.bean.QsResponse;

import retrofit2.http.GET;
import retrofit2.http.Query;
import qs.uf.z;
import qs.zj.b_2;

public interface KonkaPayApi {
    @GET("app/cc/recharge/konka")
    b_2<BaseResponseModel> getRechargeInfo(@Query("apiVersion") String apiVersion);

    /**
     * Konka pay info adds the device mac to code and rechargeId, as QingsongPayApi and QrPayApi
     * do.
     */
    @GET("app/cc/pay/konka")
    b_2<BaseResponseModel> getPayInfo(@Query("code") String code,
                                      @Query("rechargeId") String rechargeId,
                                      @Query("mac") String mac);

    /**
     * This check sends only the order, with no channel.
     */
    @GET("app/cc/pay/konka/order")
    z<QsResponse<Boolean>> checkOrder(@Query("order") String order);
}
