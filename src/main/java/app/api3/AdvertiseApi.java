/*
 * Retrofit endpoint that fetches advertising data with a GET to app/cc/advertise, sending its
 * single argument as the type query parameter.
 */
package app.api3;

import com.qs.kugou.tv.base.BaseResponseModel;

import retrofit2.http.GET;
import retrofit2.http.Query;
import retrofit2.Call;

public interface AdvertiseApi {

    /**
     * 获取广告
     *
     * @param exceptionCode exceptionCode
     * @return Call
     */
    @GET("app/cc/advertise")
    Call<BaseResponseModel> getAdvertise(@Query("type") String exceptionCode);
}
