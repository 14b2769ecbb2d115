/*
 * Declares Retrofit endpoints on this channel's pay and recharge paths. getPayInfo and
 * getRechargeInfo return a Call that the caller executes or enqueues. activateCard, getCardLog and
 * checkOrder return Observables of QsResponse. Every path is relative to the base URL of the
 * Retrofit instance that creates the interface.
 */
package qs.payapi;

import com.qs.kugou.tv.base.BaseResponseModel;
import com.qs.kugou.tv.ui.pay.model.EvneViaResponse;
import com.qs.kugou.tv.ui.pay.model.ActivationRequest;
import com.qs.kugou.tv.ui.pay.model.ActivationResponse;
import com.qs.kugou.tv.ui.player.bean.QsResponse;

import java.util.List;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;
import io.reactivex.Observable;
import retrofit2.Call;

public interface ChanghongPayApi {
    /**
     * Retrofit leaves out any query parameter whose argument is null, so only the non-null values
     * reach the request.
     */
    @GET("app/cc/pay/changhong")
    Call<BaseResponseModel> getPayInfo(@Query("type") String type,
                                      @Query("level") String level,
                                      @Query("ip") String ipAddress,
                                      @Query("deviceId") String deviceId,
                                      @Query("channel") String channel,
                                      @Query("openId") String openId,
                                      @Query("phone") String phone);

    /**
     * The ActivationRequest is serialized as the request body by the converter configured on the
     * Retrofit instance.
     */
    @POST("app/cc/pay/changhong/card")
    Observable<QsResponse<ActivationResponse>> activateCard(@Body ActivationRequest request);

    @GET("app/cc/recharge/changhong")
    Call<BaseResponseModel> getRechargeInfo(@Query("openId") String openId,
                                           @Query("channel") String channel,
                                           @Query("apiVersion") String apiVersion);

    @GET("app/cc/pay/changhong/getCardLog")
    Observable<QsResponse<List<EvneViaResponse>>> getCardLog(@Query("deviceId") String deviceId,
                                                             @Query("ip") String ipAddress,
                                                             @Query("token") String token,
                                                             @Query("channel") String channel);

    /**
     * The Boolean inside QsResponse is the server's answer for the given order and channel.
     */
    @GET("app/cc/pay/changhong/order")
    Observable<QsResponse<Boolean>> checkOrder(@Query("order") String order,
                                      @Query("channel") String channel);
}
