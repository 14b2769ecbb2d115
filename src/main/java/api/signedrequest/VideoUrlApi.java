/*
 * Provides two signed requests for video playback addresses: a live-room URL looked up by room_id
 * and a teaching-video URL looked up by video_id. Each builds a one-key map, signs it with
 * SignUtil.signParams, and posts the same map as the body through a VideoUrlService proxy from the
 * default Retrofit instance.
 */
package api.signedrequest;

import com.zaltatro.ultimatetv.api.model.Response;
import com.zaltatro.ultimatetv.entity.LiveUrl;
import com.zaltatro.ultimatetv.entity.VideoUrl;

import java.util.HashMap;
import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.Header;
import retrofit2.http.POST;
import io.reactivex.Observable;

public class VideoUrlApi {
    public static final String VIDEO_API_PATH = "kgp";

    public interface VideoUrlService {
        @POST("video/teaching/url")
        Observable<Response<VideoUrl>> fetchVideoUrl(@Header("signature") String signature, @Body Map<String, Object> params);

        /**
         * Versioned live/room/urlv2 endpoint; the helper keys it by room_id.
         */
        @POST("live/room/urlv2")
        Observable<Response<LiveUrl>> fetchLiveUrl(@Header("signature") String signature, @Body Map<String, Object> params);
    }

    public static Observable<Response<LiveUrl>> getLiveUrl(String roomId) {
        Map<String, Object> params = new HashMap<>();
        params.put("room_id", roomId);
        String signature = SignUtil.signParams(params);
        return RetrofitHolder.getDefaultRetrofit().create(VideoUrlService.class).fetchLiveUrl(signature, params);
    }

    public static Observable<Response<VideoUrl>> getVideoUrl(String videoId) {
        Map<String, Object> params = new HashMap<>();
        params.put("video_id", videoId);
        String signature = SignUtil.signParams(params);
        return RetrofitHolder.getDefaultRetrofit().create(VideoUrlService.class).fetchVideoUrl(signature, params);
    }
}
