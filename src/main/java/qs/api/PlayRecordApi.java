package qs.api;

import com.qs.kugou.tv.ui.player.bean.FeedbackRequest;
import com.qs.kugou.tv.ui.player.bean.PlayRecodeRequest;
import com.qs.kugou.tv.ui.player.bean.QsResponse;

import retrofit2.http.Body;
import retrofit2.http.POST;
import io.reactivex.Observable;

/**
 * The play records kept by the app backend (type 0 songs, 1 MVs), and feedback about one of them.
 */
public interface PlayRecordApi {
    @POST("app/user/playRecord/add")
    Observable<QsResponse<Boolean>> addPlayRecord(@Body PlayRecodeRequest request);

    @POST("app/user/playRecord/delete")
    Observable<QsResponse<Boolean>> deletePlayRecord(@Body PlayRecodeRequest request);

    @POST("app/monitor/submit/feedback")
    Observable<QsResponse<Boolean>> submit(@Body FeedbackRequest request);
}
