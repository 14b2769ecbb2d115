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
import qs.ck.a_2;
import qs.ck.i;
import qs.ck.o;
import qs.uf.z;

/**
 * Every call builds a fresh parameter map, signs it with SignUtil.signParams, and passes that same
 * map along with the signature. Entries added after signing are not covered by it.
 */
public class LiveApi {
    public static final String API_GROUP = "kgo";

    public interface LiveService {
        @o("video/teaching")
        z<Response<TeachingVideoList>> fetchTeachingVideos(@i("signature") String signature, @a_2 Map<String, Object> params);

        @o("live/program/list")
        z<Response<ProgramList>> fetchProgramList(@i("signature") String signature, @a_2 Map<String, Object> params);

        @o("live/room/info")
        z<Response<Program>> fetchRoomInfo(@i("signature") String signature, @a_2 Map<String, Object> params);

        @o("live/room/status")
        z<Response<LiveStatus>> fetchRoomStatus(@i("signature") String signature, @a_2 Map<String, Object> params);

        @o("live/order/list")
        z<Response<LiveOrderList>> fetchLiveOrders(@i("signature") String signature, @a_2 Map<String, Object> params);
    }

    /**
     * Takes no parameters, so the signature is computed over an empty map.
     */
    public static z<Response<ProgramList>> getProgramList() {
        Map<String, Object> params = new HashMap<>();
        String signature = SignUtil.signParams(params);
        return RetrofitHolder.getDefaultRetrofit().g(LiveService.class).fetchProgramList(signature, params);
    }

    /**
     * page and size are not checked here, so zero or negative values are signed and sent as given.
     */
    public static z<Response<LiveOrderList>> getLiveOrderList(int page, int size) {
        Map<String, Object> params = new HashMap<>();
        params.put("page", page);
        params.put("size", size);
        String signature = SignUtil.signParams(params);
        return RetrofitHolder.getDefaultRetrofit().g(LiveService.class).fetchLiveOrders(signature, params);
    }

    /**
     * This is the only call here whose result goes through ResponseDecorators.paging, which is
     * given the requested page.
     */
    public static z<Response<TeachingVideoList>> getTeachingVideoList(int page, int size, int videoType) {
        Map<String, Object> params = new HashMap<>();
        params.put("page", page);
        params.put("size", size);
        params.put("video_type", videoType);
        String signature = SignUtil.signParams(params);
        return RetrofitHolder.getDefaultRetrofit().g(LiveService.class).fetchTeachingVideos(signature, params).p0(ResponseDecorators.paging(page));
    }

    /**
     * Shares fetchRoomInfo with getRoomInfo. The two differ only in sending program_id instead of
     * room_id.
     */
    public static z<Response<Program>> getProgramById(String programId) {
        Map<String, Object> params = new HashMap<>();
        params.put("program_id", programId);
        String signature = SignUtil.signParams(params);
        return RetrofitHolder.getDefaultRetrofit().g(LiveService.class).fetchRoomInfo(signature, params);
    }

    public static z<Response<Program>> getRoomInfo(String roomId) {
        Map<String, Object> params = new HashMap<>();
        params.put("room_id", roomId);
        String signature = SignUtil.signParams(params);
        return RetrofitHolder.getDefaultRetrofit().g(LiveService.class).fetchRoomInfo(signature, params);
    }

    public static z<Response<LiveStatus>> getRoomStatus(String roomId) {
        Map<String, Object> params = new HashMap<>();
        params.put("room_id", roomId);
        String signature = SignUtil.signParams(params);
        return RetrofitHolder.getDefaultRetrofit().g(LiveService.class).fetchRoomStatus(signature, params);
    }
}
