package qs.payapi;

import com.qs.kugou.tv.ui.pay.model.ActivationRequest;
import com.qs.kugou.tv.ui.pay.model.ActivationResponse;
import com.qs.kugou.tv.ui.pay.model.EvneViaResponse;
import com.qs.kugou.tv.ui.player.bean.QsResponse;

import java.util.List;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;
import io.reactivex.Observable;

/**
 * The activation cards of variants B and H: the card and card-log calls of ChanghongPayApi without
 * the brand in the path.
 */
public interface PayApi {
    @POST("app/cc/pay/card")
    Observable<QsResponse<ActivationResponse>> activateCard(@Body ActivationRequest request);

    @GET("app/cc/pay/getCardLog")
    Observable<QsResponse<List<EvneViaResponse>>> getCardLog(@Query("deviceId") String deviceId,
                                                             @Query("ip") String ipAddress,
                                                             @Query("token") String token,
                                                             @Query("channel") String channel);
}
