/*
 * Static forwarders for live-room, live-program and teaching-video requests. Each method passes
 * its arguments to the matching LiveApi method and returns that Observable untouched, with no
 * state or extra handling.
 */
package com.zaltatro.ultimatetv.api;

import androidx.annotation.Keep;

import com.zaltatro.ultimatetv.api.model.Response;
import com.zaltatro.ultimatetv.entity.Program;
import com.zaltatro.ultimatetv.entity.TeachingVideoList;

import io.reactivex.Observable;
import api.signedrequest.LiveApi;

/**
 * 视频相关的Api
 */
@Keep
public class UltimateVideoApi {
    public static final String TAG = "UltimateVideoApi";

    /**
     * 获取Live直播信息
     * @return Observable<Program>
     */
     public static Observable<Response<Program>> getLiveRoomInfo(String liveId) {
         return LiveApi.getRoomInfo(liveId);
     }

    /**
     * 获取Live直播节目信息
     * @return Observable<Program>
     */
    public static Observable<Response<Program>> getLiveProgramInfo(String programId) {
         // Both the room and program lookups yield Response<Program>, so callers can handle either
         // result the same way.
         return LiveApi.getProgramById(programId);
     }

    /**
     * 获取教学视频
     * @return Observable<TeachingVideoList>
     */
    public static Observable<Response<TeachingVideoList>> getTeachingVideoList(int page, int pagesize, int type) {
        return LiveApi.getTeachingVideoList(page, pagesize, type);
     }
}
