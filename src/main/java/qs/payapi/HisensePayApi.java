/*
 * Declares Retrofit endpoints for this channel's pay info, recharge info and order check on fixed
 * paths, plus two calls that go to any URL the caller passes. The fixed-path calls are relative to
 * the Retrofit base URL.
 */
package qs.payapi;

import com.qs.kugou.tv.base.BaseBodyModel;
import com.qs.kugou.tv.base.BaseResponseModel;
import com.qs.kugou.tv.ui.player.bean.QsResponse;

import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;
import retrofit2.http.Url;
import io.reactivex.Observable;
import retrofit2.Call;

public interface HisensePayApi {
    @GET("app/cc/pay/hisense")
    Call<BaseResponseModel> getPayInfo(@Query("code") String code,
                                      @Query("rechargeId") String rechargeId,
                                      @Query("customerId") String customerId,
                                      @Query("deviceId") String deviceId);

    @GET
    Call<BaseBodyModel> queryProduct(@Url String url,
                                    @Query("customerId") String customerId,
                                    @Query("packageName") String packageName,
                                    @Query("productCode") String productCode,
                                    @Query("sign") String sign);

    /**
     * params is serialized as the body by the converter configured on the Retrofit instance and
     * posted to url.
     */
    @POST
    Call<BaseBodyModel> postForm(@Url String url, @Body Map<String, String> params);

    @GET("app/cc/recharge/hisense")
    Call<BaseResponseModel> getRechargeInfo(@Query("apiVersion") String apiVersion,
                                           @Query("customerId") String customerId,
                                           @Query("deviceId") String deviceId);

    @GET("app/cc/pay/hisense/order")
    Observable<QsResponse<Boolean>> checkOrder(@Query("order") String order);
}
