/*
 * Builds signed POST requests for the live-streaming and teaching-video endpoints and returns them
 * as RxJava Observables of Response. Each static helper fills a fresh parameter map and hands it
 * to SignUtil to get the signature header. It then sends that same map as the request body through
 * a LiveService proxy created from the default Retrofit instance. Signing reads the map before the
 * call is made, so every parameter must be added before signing, not after.
 */
package api.signedrequest;

import com.zaltatro.ultimatetv.api.model.Response;
import com.zaltatro.ultimatetv.entity.LiveOrderList;
import com.zaltatro.ultimatetv.entity.LiveStatus;
import com.zaltatro.ultimatetv.entity.Program;
import com.zaltatro.ultimatetv.entity.ProgramList;
import com.zaltatro.ultimatetv.entity.TeachingVideoList;

import java.util.HashMap;
import java.util.Map;

import app.accompaniment.ResponseDecorators;
import retrofit2.http.Body;
import retrofit2.http.Header;
import retrofit2.http.POST;
import io.reactivex.Observable;

public class LiveApi {
    public static final String API_GROUP = "kgo";

    /**
     * Retrofit interface in which every method takes the signature as a header and the parameters
     * as the request body; paths are relative to the base URL of the Retrofit instance that
     * creates the proxy.
     */
    public interface LiveService {
        @POST("video/teaching")
        Observable<Response<TeachingVideoList>> fetchTeachingVideos(@Header("signature") String signature, @Body Map<String, Object> params);

        @POST("live/program/list")
        Observable<Response<ProgramList>> fetchProgramList(@Header("signature") String signature, @Body Map<String, Object> params);

        @POST("live/room/info")
        Observable<Response<Program>> fetchRoomInfo(@Header("signature") String signature, @Body Map<String, Object> params);

        @POST("live/room/status")
        Observable<Response<LiveStatus>> fetchRoomStatus(@Header("signature") String signature, @Body Map<String, Object> params);

        @POST("live/order/list")
        Observable<Response<LiveOrderList>> fetchLiveOrders(@Header("signature") String signature, @Body Map<String, Object> params);
    }

    /**
     * Sends an empty body; the signature is still computed, over the empty map.
     */
    public static Observable<Response<ProgramList>> getProgramList() {
        Map<String, Object> params = new HashMap<>();
        String signature = SignUtil.signParams(params);
        return RetrofitHolder.getDefaultRetrofit().create(LiveService.class).fetchProgramList(signature, params);
    }

    public static Observable<Response<LiveOrderList>> getLiveOrderList(int page, int size) {
        Map<String, Object> params = new HashMap<>();
        params.put("page", page);
        params.put("size", size);
        String signature = SignUtil.signParams(params);
        return RetrofitHolder.getDefaultRetrofit().create(LiveService.class).fetchLiveOrders(signature, params);
    }

    /**
     * Unlike the other helpers, pipes the response through ResponseDecorators.paging with the
     * requested page, so the caller gets the decorated stream rather than the raw one.
     */
    public static Observable<Response<TeachingVideoList>> getTeachingVideoList(int page, int size, int videoType) {
        Map<String, Object> params = new HashMap<>();
        params.put("page", page);
        params.put("size", size);
        params.put("video_type", videoType);
        String signature = SignUtil.signParams(params);
        return RetrofitHolder.getDefaultRetrofit().create(LiveService.class).fetchTeachingVideos(signature, params).compose(ResponseDecorators.paging(page));
    }

    /**
     * Posts to the same live/room/info endpoint as getRoomInfo, but identifies the room by
     * program_id instead of room_id.
     */
    public static Observable<Response<Program>> getProgramById(String programId) {
        Map<String, Object> params = new HashMap<>();
        params.put("program_id", programId);
        String signature = SignUtil.signParams(params);
        return RetrofitHolder.getDefaultRetrofit().create(LiveService.class).fetchRoomInfo(signature, params);
    }

    public static Observable<Response<Program>> getRoomInfo(String roomId) {
        Map<String, Object> params = new HashMap<>();
        params.put("room_id", roomId);
        String signature = SignUtil.signParams(params);
        return RetrofitHolder.getDefaultRetrofit().create(LiveService.class).fetchRoomInfo(signature, params);
    }

    public static Observable<Response<LiveStatus>> getRoomStatus(String roomId) {
        Map<String, Object> params = new HashMap<>();
        params.put("room_id", roomId);
        String signature = SignUtil.signParams(params);
        return RetrofitHolder.getDefaultRetrofit().create(LiveService.class).fetchRoomStatus(signature, params);
    }
}
