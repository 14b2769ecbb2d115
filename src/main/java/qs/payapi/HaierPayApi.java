/*
 * Declares Retrofit endpoints for this channel's pay info, recharge info and order check, with the
 * first two as Calls and the order check as an Observable of QsResponse.
 */
package qs.payapi;

import com.qs.kugou.tv.base.BaseResponseModel;
import com.qs.kugou.tv.ui.player.bean.QsResponse;

import retrofit2.http.GET;
import retrofit2.http.Query;
import io.reactivex.Observable;
import retrofit2.Call;

public interface HaierPayApi {
    @GET("app/cc/pay/haier")
    Call<BaseResponseModel> getPayInfo(@Query("code") String code,
                                      @Query("rechargeId") String rechargeId);

    @GET("app/cc/pay/haier/order")
    Observable<QsResponse<Boolean>> checkOrder(@Query("order") String order);

    @GET("app/cc/recharge/haier")
    Call<BaseResponseModel> getRechargeInfo(@Query("apiVersion") String apiVersion);
}
