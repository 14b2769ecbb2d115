package qs.payapi;

import com.qs.kugou.tv.base.BaseBodyModel;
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

/**
 * The renewal orders: the renew calls of NewTvPayApi without the brand in the path.
 */
public interface RenewApi {
    @POST("app/cc/pay/orderRenew/cancel")
    Call<BaseBodyModel> cancelRenew(@Body RequestBody model);

    @GET("app/cc/pay/renew")
    Observable<QsResponse<List<RenewModel>>> getRenewInfo(@Query("apiVersion") String apiVersion);
}
