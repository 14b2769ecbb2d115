/*
 * Offers the same three calls as the other pay interfaces, but on the unprefixed paths
 * app/cc/pay/qr, app/cc/pay/order and app/cc/recharge.
 */
package qs.payapi;

import com.qs.kugou.tv.base.BaseResponseModel;
import com.qs.kugou.tv.ui.player.bean.QsResponse;

import retrofit2.http.GET;
import retrofit2.http.Query;
import io.reactivex.Observable;
import retrofit2.Call;

public interface QrPayApi {
    @GET("app/cc/pay/qr")
    Call<BaseResponseModel> getPayInfo(@Query("code") String code,
                                      @Query("rechargeId") String rechargeId,
                                      @Query("mac") String mac);

    @GET("app/cc/pay/order")
    Observable<QsResponse<Boolean>> checkOrder(@Query("order") String order);

    @GET("app/cc/recharge")
    Call<BaseResponseModel> getRechargeInfo(@Query("apiVersion") String apiVersion);
}
