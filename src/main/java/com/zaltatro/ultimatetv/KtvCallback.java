package com.zaltatro.ultimatetv;

import androidx.annotation.Keep;

import com.zaltatro.ultimatetv.data.entity.SingerPhotoInfo;
import com.zaltatro.ultimatetv.entity.Accompaniment;
import com.zaltatro.ultimatetv.entity.Mv;

import androidx.annotation.Nullable;
import lib.annotations.Unstable;

@Keep
public interface KtvCallback {


    /**
     * 获取到伴奏的回调
     * */
    void onReceiveAccompaniment(Accompaniment accompaniment);

    /**
     * 获取到Mv的回调
     *
     * @param mv
     */
    void onReceiveMv(Mv mv);

    /**
     * 获取到歌手图片的回调
     *
     * @param info
     */
    void onReceiveSingerPhotos(SingerPhotoInfo info);

    /**
     * 获取到引擎问答下一首的回调
     */
    void onNext(Accompaniment accompaniment);

    /**
     * 获取到引擎问答重追的回调
     */
    void onRestart(@Nullable Mv mv);

    /**
     * 伴奏、原唱准备回调
     */
    void onPlayPrepared();

    /**
     * 伴奏、原唱开始播放的回调
     */
    void onPlayStart();

    /**
     * 伴奏、原唱播放暂停的回调
     */
    void onPlayPause();

    /**
     * 伴奏、原唱播放结束的回调
     */
    void onPlayComplete();

    /**
     * 伴奏、原唱播放错误的回调
     *
     * @param what
     * @param msg
     */
    void onPlayError(int what, String msg);

    /**
     * mv准备回调
     */
    void onMvPrepared();

    /**
     * mv开始回调
     */
    void onMvPlayStart();

    /**
     * mv结束
     */
    void onMvComplete();

    /**
     * mv异常回调
     *
     * @param what
     * @param msg
     */
    void onMvPlayError(int what, String msg);

    /**
     * mv缓存开始
     */
    void onMvBufferingStart();

    /**
     * mv缓存结束
     */
    void onMvBufferingEnd();

    /**
     * 获取到mv尺寸的回调
     *
     * @param width
     * @param height
     */
    @Unstable
    void onReceiveMvSize(int width, int height);

    /**
     * 云播伴奏加载时失败回调
     *
     * @param i
     * @param type
     * @param msg
     */
    void onLoadError(int i, int type, String msg);

    /**
     * 云播伴奏加载时进度
     *
     * @param percent
     */
    void onLoadProgressUpdate(int percent);

    /**
     * 合成错误回调
     *
     * @param i
     * @param msg
     */
    void onMergeError(int i, String msg);


    /**
     * 合成进度回调
     *
     * @param position
     */
    void onMergeProgress(int position);

    /**
     * 合成完成回调
     *
     * @param s
     */
    void onMergeCompleted(String outPath);
}
