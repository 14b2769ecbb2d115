package qs.api;

import com.qs.kugou.tv.ui.login.LoginModel;
import com.qs.kugou.tv.ui.player.bean.QsResponse;

import retrofit2.http.Body;
import retrofit2.http.POST;
import io.reactivex.Observable;

/**
 * Tells the app backend which user signed in on this device (after the scan login).
 */
public interface LoginApi {
    @POST("app/user/login")
    Observable<QsResponse<String>> login(@Body LoginModel model);
}
