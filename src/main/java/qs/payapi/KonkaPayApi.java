/*
 * Declares Retrofit endpoints for this channel's recharge info and pay info as Calls, and its
 * order check as an Observable of QsResponse. Every path is relative to the base URL.
 */
package qs.payapi;

import com.qs.kugou.tv.base.BaseResponseModel;
import com.qs.kugou.tv.ui.player.bean.QsResponse;

import retrofit2.http.GET;
import retrofit2.http.Query;
import io.reactivex.Observable;
import retrofit2.Call;

public interface KonkaPayApi {
    @GET("app/cc/recharge/konka")
    Call<BaseResponseModel> getRechargeInfo(@Query("apiVersion") String apiVersion);

    @GET("app/cc/pay/konka")
    Call<BaseResponseModel> getPayInfo(@Query("code") String code,
                                      @Query("rechargeId") String rechargeId,
                                      @Query("mac") String mac);

    @GET("app/cc/pay/konka/order")
    Observable<QsResponse<Boolean>> checkOrder(@Query("order") String order);
}
