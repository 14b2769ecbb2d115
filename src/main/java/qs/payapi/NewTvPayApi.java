/*
 * Declares Retrofit endpoints for this channel's recharge info, pay info, order check and renewal
 * list, plus renewal cancelling on the shared orderRenew path. Calls and Observables are mixed as
 * the return types declare.
 */
package qs.payapi;

import com.qs.kugou.tv.base.BaseBodyModel;
import com.qs.kugou.tv.base.BaseResponseModel;
import com.qs.kugou.tv.ui.pay.model.RenewModel;
import com.qs.kugou.tv.ui.player.bean.QsResponse;

import java.util.List;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;
import io.reactivex.Observable;
import okhttp3.RequestBody;
import retrofit2.Call;

public interface NewTvPayApi {
    @GET("app/cc/recharge/newTv")
    Call<BaseResponseModel> getRechargeInfo(@Query("openId") String openId,
                                           @Query("channel") String channel,
                                           @Query("apiVersion") String apiVersion);

    /**
     * urlType is a primitive int, so it is always sent; String arguments that are null are left
     * out of the query.
     */
    @GET("app/cc/pay/newTv")
    Call<BaseResponseModel> getPayInfo(@Query("code") String code,
                                      @Query("rechargeId") String rechargeId,
                                      @Query("mac") String mac,
                                      @Query("ip") String ip,
                                      @Query("deviceId") String deviceId,
                                      @Query("userName") String userName,
                                      @Query("urlType") int urlType,
                                      @Query("level") String level);

    @GET("app/cc/pay/newTv/order")
    Observable<QsResponse<Boolean>> checkOrder(@Query("order") String order,
                                      @Query("channel") String channel);

    /**
     * Takes a ready-made okhttp RequestBody, which Retrofit sends as given, so the caller sets the
     * content type.
     */
    @POST("app/cc/pay/orderRenew/cancel")
    Call<BaseBodyModel> cancelRenew(@Body RequestBody model);

    @GET("app/cc/pay/newTv/renew")
    Observable<QsResponse<List<RenewModel>>> getRenewInfo(@Query("apiVersion") String apiVersion);
}
