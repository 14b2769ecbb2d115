/*
 * Declares Retrofit endpoints for this channel's order check as an Observable of QsResponse and
 * its pay and recharge info as Calls, relative to the base URL.
 */
package qs.payapi;

import com.qs.kugou.tv.base.BaseResponseModel;
import com.qs.kugou.tv.ui.player.bean.QsResponse;

import retrofit2.http.GET;
import retrofit2.http.Query;
import io.reactivex.Observable;
import retrofit2.Call;

public interface QingsongPayApi {
    @GET("app/cc/pay/qingsong/order")
    Observable<QsResponse<Boolean>> checkOrder(@Query("order") String order);

    @GET("app/cc/pay/qingsong")
    Call<BaseResponseModel> getPayInfo(@Query("code") String code,
                                      @Query("rechargeId") String rechargeId,
                                      @Query("mac") String mac);

    @GET("app/cc/recharge/qingsong")
    Call<BaseResponseModel> getRechargeInfo(@Query("apiVersion") String apiVersion);
}
