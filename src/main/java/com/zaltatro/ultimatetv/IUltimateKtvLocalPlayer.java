package com.zaltatro.ultimatetv;

import android.content.Context;
import android.graphics.Bitmap;

import androidx.annotation.Keep;

import com.zaltatro.framework.lyric.ILyricView;
import com.zaltatro.ultimatetv.upload.UploadCallback;

import io.reactivex.Observable;

/**
 * 作品播放器
 */
@Keep
public interface IUltimateKtvLocalPlayer {

    /**
     * 播放状态回调
     */
    @Keep
    interface Callback {
        void onPlayStart();

        void onPlayError(int errorCode);

        void onPlayComplete();
    }

    /**
     * 设置原唱/伴奏音量
     *
     * @param volume
     */
    void setVoiceVolume(int volume);

    /**
     * 获取原唱/伴奏音量
     *
     * @return
     */
    int getVoiceVolume();

    /**
     * 设置伴奏音量
     *
     * @param volume
     */
    void setAccVolume(int volume);

    /**
     * 获取伴奏音量
     *
     * @return
     */
    int getAccVolume();

    /**
     * 设置原唱/伴奏的时间offset
     *
     * @param offset
     */
    void setVoiceOffset(int offset);

    /**
     * 获取原唱/伴奏的时间offset
     *
     * @return
     */
    int getVoiceOffset();

    /**
     * 停止播放、释放资源
     */
    void release();

    /**
     * 继续
     */
    void play();

    /**
     * 暂停
     */
    void pause();

    /**
     * 跳转播放
     *
     * @param offsetMs
     */
    void seekTo(int offsetMs);

    /**
     * 加载并播放作品
     *
     * @param context
     * @param opusId
     * @param callback
     */
    void loadAndPlay(Context context, String opusId, Callback callback);

    /**
     * Variant that also takes the accompaniment path and the lyric view. refreshAccompanyInfo
     * takes the same two arguments later, to switch the accompaniment.
     */
    void loadAndPlay(Context context, String opusId, String accPath, ILyricView lyricView, Callback callback);

    void initPlayer();

    /**
     * 刷新伴奏音轨信息
     *
     * @param context
     * @param accPath 伴奏路径,为空为默认伴奏
     * @param lyricFile 歌词视图
     */
    void refreshAccompanyInfo(Context context, String accPath, ILyricView lyricFile);

    /**
     * 根据当前唱的作品ID，获取分享码图片
     *
     * @param opusId  作品ID
     * @param quality 图片质量(单位%，范围0~100)
     * @return 分享码图片
     */
    @Deprecated
    Bitmap getOpusShareQRCode(long opusId, String ksingId, int quality);
    /**
     * 根据当前唱的作品ID，获取分享码图片
     *
     * @param opusHash  作品hash
     * @param quality 图片质量(单位%，范围0~100)
     * @return 分享码图片
     */
    Observable<Bitmap> getOpusShareQRCode(String opusHash, int quality);
    /**
     * 获取总时长
     *
     * @return
     */
    long getPlayDurationMs();

    /**
     * 获取已播放时长
     *
     * @return
     */
    long getPlayPositionMs();

    /**
     * 设置变声音效
     *
     * @param voiceEffectType effect类型
     */
    void setEffect(int voiceEffectType);

    @Deprecated
    int getLyricAdjust();

    boolean isPlaying();
    /**
     * opusId is an int here, while the deprecated getOpusShareQRCode takes a long, so ids above
     * Integer.MAX_VALUE cannot be passed. accQuality is the one argument the deprecated overload
     * below lacks.
     */
    void uploadOpus(int opusId, float score, String fielPath,int accQuality,UploadCallback uploadCallback);
    @Deprecated
    void uploadOpus(int opusId, float score, String fielPath,UploadCallback uploadCallback);
    void cancelUpload();

    String getKrcId();

    int getOffset();
}
