/*
 * Callback contract for loading media for an opus: start, progress and status notifications, then
 * one method for each kind of loaded data (lyric, segment, pitch, singer photo, accompaniment,
 * MV). Each data method is tagged with the opus id and a trace id string.
 */
package app.cache;

import com.zaltatro.ultimatetv.data.entity.AccompanimentInfo;
import com.zaltatro.ultimatetv.data.entity.LyricInfo;
import com.zaltatro.ultimatetv.data.entity.MvInfo;
import com.zaltatro.ultimatetv.data.entity.PitchInfo;
import com.zaltatro.ultimatetv.data.entity.SingerPhotoInfo;
import com.zaltatro.ultimatetv.entity.LyricSegment;

public interface MediaLoadListener {

    void onStart();

    void onProgress(int progress);

    void onStatus(int status, String statusText, String appTraceId);

    void onLyricLoaded(int opusId, LyricInfo lyricInfo, String appTraceId);

    void onSegmentLoaded(int opusId, LyricSegment segment, String appTraceId);

    void onPitchLoaded(int opusId, PitchInfo pitchInfo, String appTraceId);

    void onSingerPhotoLoaded(int opusId, SingerPhotoInfo photoInfo, String appTraceId);

    void onAccompanimentLoaded(int opusId, AccompanimentInfo accompanimentInfo, String appTraceId);

    void onMvLoaded(int opusId, MvInfo mvInfo, String appTraceId);

}
