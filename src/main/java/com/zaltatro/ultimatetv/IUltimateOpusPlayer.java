/*
 * Declares a player for a recorded work (Opus) that shows lyrics in an ILyricView. A caller loads
 * the work through one of the loadAndPlay overloads and follows progress through Callback, then
 * steers playback with play, pause and seekTo and reads position and duration in milliseconds.
 * release stops playback and frees resources.
 */
package com.zaltatro.ultimatetv;

import android.content.Context;

import androidx.annotation.Keep;

import com.zaltatro.framework.lyric.ILyricView;
import com.zaltatro.ultimatetv.entity.Opus;

/**
 * 作品播放器
 */
@Keep
public interface IUltimateOpusPlayer {

    int TYPE_OPUS = 0;
    int TYPE_LYRIC = 1;

    /**
     * 播放状态回调
     */
    @Keep
    interface Callback {
        /**
         * Reports the loading stage, kept apart from the playback events onPlayStart, onPlayError
         * and onPlayComplete below.
         */
        void onLoadProgressUpdate(int progress);

        void onLoadComplete();

        void onLoadError(int loadErrorCode, int msg);
        
        void onPlayStart();

        void onPlayError(int errorCode);

        void onPlayComplete();
    }

    /**
     * 设置音量大小
     *
     * @param volume 音量大小 范围[0, 100]
     */
    void setVolume(int volume);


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
     * 加载并播放作品
     *
     * @param context
     * @param lyricView
     * @param callback
     */
    void loadAndPlay(Context context, Opus info, ILyricView lyricView, Callback callback);
    
    /**
     * Adds an autoStart flag to the four-argument overload; the other parameters are the same.
     */
    void loadAndPlay(Context context, Opus info, ILyricView lyricView, Callback callback, boolean autoStart);

    void initPlayer();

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

    boolean isPlaying();

    /**
     * 跳转播放
     *
     * @param offsetMs
     */
    void seekTo(int offsetMs);
}
