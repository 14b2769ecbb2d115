package qs.api;

import com.qs.kugou.tv.ui.player.bean.QsResponse;
import com.qs.kugou.tv.ui.set.api.CollectDataRequest;

import java.util.List;

import retrofit2.http.Body;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import io.reactivex.Observable;
import okhttp3.MultipartBody;

/**
 * Usage events, and the log files the debug page and the crash handler send (up to ten files a
 * request).
 */
public interface CollectDataEvent {
    @POST("app/monitor/submit/collect")
    Observable<QsResponse<Boolean>> collectData(@Body CollectDataRequest request);

    @Multipart
    @POST("app/monitor/submit/log")
    Observable<QsResponse<String>> upload(@Part List<MultipartBody.Part> parts);

    @Multipart
    @POST("app/monitor/submit/errorLog")
    Observable<QsResponse<String>> uploadErrorLogs(@Part List<MultipartBody.Part> parts);
}
