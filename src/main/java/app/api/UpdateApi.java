/*
 * Declares the Retrofit endpoints for updates: a POST that checks for an upgrade and returns a
 * Call, and a streamed GET of any URL that returns an Observable of the raw body.
 */
package app.api;

import com.qs.kugou.tv.base.BaseResponseModel;
import com.qs.kugou.tv.ui.me.api.update.UpdateRequest;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Streaming;
import retrofit2.http.Url;
import io.reactivex.Observable;
import okhttp3.ResponseBody;
import retrofit2.Call;

public interface UpdateApi {

    /**
     * The path is relative to the Retrofit base URL, and the request object is sent as the body
     * using whatever converter that Retrofit instance has.
     */
    @POST("app/monitor/client/upgrade")
    Call<BaseResponseModel> checkUpgrade(@Body UpdateRequest requestModel);

    @Streaming // 大文件需要加入这个判断，防止下载过程中写入到内存中
    @GET
    Observable<ResponseBody> fetchPage(@Url String url);
}
