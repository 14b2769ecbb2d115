package com.zaltatro.ultimatetv;

import android.content.Context;
import android.opengl.GLSurfaceView;
import android.view.SurfaceHolder;

import androidx.annotation.Keep;

import com.zaltatro.ultimatetv.entity.Mv;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.List;

/***
 * {@link IUltimateMvPlayer} 播放接口
 *
 * 播放顺序, 像收音机逻辑
 * 1. 循环 {@link #PLAY_MODE_CYCLE}
 * 2. 单体 {@link #PLAY_MODE_SINGLE}
 * 3. 随机 {@link #PLAY_MODE_RANDOM}
 *
 * 操作流程
 * 1. 添加数据
 * 2. 直接{@link #loadMv(String, String, String, boolean, Callback)}加入队列并播放
 */
@Keep
public interface IUltimateMvPlayer {

    /**
     * 播放状态回调
     */
    @Keep
    public interface Callback {

        /**
         * 加载完毕
         */
        public void onPrepared();

        /**
         * 第一帧渲染
         */
        public void OnFirstFrameRendered();

        /**
         * 获取视频的宽高
         * @param width 宽
         * @param height 高
         */
        public void onReceiveMvSize(int width, int height);

        /**
         * 开始播放
         */
        public void onPlayStart();

        /**
         * 播放暂停
         */
        public void onPlayPause();

        /**
         * 播放完毕
         */
        public void onPlayComplete();

        /**
         * 播放seek完毕
         */
        public void onSeekComplete();

        /**
         * 播放错误
         * @param code 错误码
         * @param msg 错误信息
         */
        public void onPlayError(int code, String msg);

        /**
         * 开始缓冲
         */
        public void onBufferingStart();

        /**
         * 缓冲结束
         */
        public void onBufferingEnd();
       
        /**
         * 缓冲进度,0-100
         */
        public void onBufferingUpdate(int percent);

        /**
         * 缓冲进度
         * @param id songId
         * @param percent 0-100
         */
        public void onBufferingUpdate(String id, int percent);

        /**
         * 加载错误
         * @param errorCode 错误码
         * @param message 错误信息
         */
        public void onLoadError(int errorCode, String message);

        /**
         * 试听结束
         */
        public void onTrialPlayEnd();

        /**
         * 下一首
         * @param mv mv信息
         */
        public void onNext(Mv mv);

        /**
         * 修改播放列表
         */
        public void onPlayQueueModify();

        /**
         * 更新mv清晰度
         * @param list VideoQualityInfo
         */
        public void onReceiveSupportQualityInfoList(List<VideoQualityInfo> list);
    }

    /**
     * CAN is 0 and TRIAL is 1. A VideoQualityInfo whose playable field was never set reads as CAN,
     * because int fields start at 0.
     */
    @Keep
    @Retention(value = RetentionPolicy.RUNTIME)
    @interface MvPlayable {
        int CAN = 0;
        int TRIAL = 1;
    }

    /**
     * Only FREE and VIP here; the live player's QualityRights adds PAY as 2. The two annotations
     * are distinct types despite sharing a name.
     */
    @Keep
    @Retention(value = RetentionPolicy.RUNTIME)
    @interface QualityRights {
        int FREE = 0;
        int VIP = 1;
    }

   /**
     * MV支持实际所有支持分辨率信息
     *
     * @see #getSupportQualities()
     */
    @Keep
    public static class VideoQualityInfo {

        /**
         * Plain public fields with no validation; each getter below returns its field unchanged.
         */
        @MvPlayable
        public int playable;
        public int quality;
        public long qualitySize;//MV清晰度大小
        @QualityRights
        public int qualityRights;
        /**
         * getVipTypeList returns this same reference, not a copy. It is null until assigned.
         */
        public List<String> vipTypeList;

        /**
         * 可否使用
         * @return 值
         * @see MvPlayable
         */
        @MvPlayable
        public int getPlayable() {
            return playable;
        }

        /**
         * 清晰度
         * @return 清晰度
         */
        public int getQuality() {
            return quality;
        }

        /**
         * MV清晰度大小
         * @return qualitySize
         */
        public long getQualitySize() {
            return qualitySize;
        }

        /**
         * 获取权限
         * @return 权限
         */
        @QualityRights
        public int getQualityRights() {
            return qualityRights;
        }

        /**
         * vip类型
         * @return
         */
        public List<String> getVipTypeList() {
            return vipTypeList;
        }
    }

    /**
     * 循环
     */
    final static int PLAY_MODE_CYCLE = 1;
    /**
     * 单曲
     */
    final static int PLAY_MODE_SINGLE = 2;
    /**
     * 随机
     */
    final static int PLAY_MODE_RANDOM = 3;

    /**
     * Marks the setPlayMode and getPlayMode values. Because retention is SOURCE, any int compiles.
     * Modes start at 1, so 0 matches no mode.
     */
    @Retention(value = RetentionPolicy.SOURCE)
    @Keep
    @interface PlayMode {
    }

    /**
     * 原唱音轨
     */
    final static int MV_AUDIO_ORIGINAL = 1;
    /**
     * 伴奏音轨
     */
    final static int MV_AUDIO_ACCOMPANY = 2;

    /**
     * 初始化mv播放器
     *
     * @param context 安卓上下文
     * @param appId 大字申请的appId
     */
    void init(Context context, String appId);

    /**
     * 退出清理资源
     */
    void release();

    /**
     * 退出清理资源，带原因的。用于统计
     */
    void release(String desc);

    /**
     * 播放
     * <p>
     * 适用恢复页面调用
     */
    void resume();

    /**
     * 播放
     */
    void start();

    /**
     * 暂停
     * <p>
     * 适用退出页面
     */
    void pause();

    /**
     * 停止播放
     */
    void stop();

    /**
     * 重新播放当前mv
     */
    void restart();

    /**
     * 是否正在播放
     *
     * @return true表示正在播放
     */
    boolean isPlaying();

    /**
     * 设置音频流类型
     *
     * @param audioStreamType
     */
    void useAudioStreamType(int audioStreamType);

    /**
     * 添加队列没有视频文件, 但是有图片
     * @deprecated 用 {@link #play(List)}
     *
     * @param datas 歌曲
     */
    @Deprecated
    void addToMvQueue(List<Mv> datas);

    /**
     * 添加到队列，没有视频文件, 但是有图片
     * @deprecated 用 {@link #play(List)}
     * @param datas 歌曲
     */
    @Deprecated
    void addToMvQueue(Mv... datas);

    /**
     * 设置播放列表，替换当前的列表
     * @deprecated 用 {@link #play(List)}
     * @param list List<Mv>
     */
    @Deprecated
    void setMvQueue(List<Mv> list);

    /**
     * 设置Callback
     * @param cb callback
     */
    void setCallback(Callback cb);

    /**
     * 设置播放模式, default {@link #PLAY_MODE_CYCLE}
     *
     * @param mode 播放模式
     * @see #getPlayMode()
     */
    void setPlayMode(@PlayMode int mode);

    /**
     * 获取播放模式, default {@link #PLAY_MODE_CYCLE}
     * @return 播放模式 PlayMode
     * @see #setPlayMode(int)
     */
    @PlayMode
    int getPlayMode();

    /**
     * 播放队列
     * @return 播放列表
     */
    List<Mv> getMvQueue();

    /**
     * 清除播放列表
     */
    void clearPlayQueue();


    /**
     * 设置是否执行next操作, mv播放完毕或播放出错时是否播放下一首
     *
     * @param autoNext
     */
    void setAutoNext(boolean autoNext);

    /**
     * 设置是否自动播放，如果为true,就自动播放，false就不自动播放
     *
     * @param autoPlay
     */
    void setAutoPlay(boolean autoPlay);

    /**
     * @see #setAutoNext(boolean)
     * @return
     */
    boolean isAutoNext();

    /**
     * @see #setAutoPlay(boolean)
     * @return
     */
    boolean isAutoPlay();

    /**
     * 队列头部加入歌曲并播放
     *
     * @param datas     mv歌曲
     * @param autoStart 立刻播放
     */
    boolean insertPlay(List<Mv> datas, boolean autoStart);

    /**
     * 设置播放列表, 并回调Callback的{@link Callback#onPlayQueueModify()} 通知应用修改列表, default:{@link #PLAY_MODE_CYCLE}
     *
     * @param list List<Mv>
     * @param startIndex 播放起始序号
     * @param autoPlay 是否直接播放第一首
     * @see #setPlayMode(int)
     */
    void play(List<Mv> list, int startIndex, boolean autoPlay);

    /**
     * 设置播放列表, 并回调Callback的{@link Callback#onPlayQueueModify()} 通知应用修改列表, default:{@link #PLAY_MODE_CYCLE}
     *
     * @param mvList List<Mv>
     * @see #setPlayMode(int)
     */
    void play(List<Mv> mvList);

    /**
     * 播放队列中指定索引的mv
     *
     * @param index 队列索引
     */
    void playByIndex(int index);

    /**
     * 加入队列，但不拆除当前播放，如果播放列表为空，则播放第一首
     */
    void enqueue(List<Mv> mvList);

    /**
     * 加载指定Mv，直接加入队列，callback回调信息优先于整体Callback
     *
     * @param id           mv的Id (已过滤,可去除)
     * @param path         用来播放的路径
     * @param imgPath      图片路径, (已过滤,可去除)
     * @param autoPlay     直接播放
     * @param mvQuality    mv清晰度
     * @param callback     播放回调
     */
    void loadMv(String id, String path, String imgPath, boolean autoPlay, int mvQuality,Callback callback);

    /**
     * 加载指定Mv，直接加入队列，callback回调信息优先于整体Callback
     *
     * @param id       mv的Id (已过滤,可去除)
     * @param path     用来播放的路径
     * @param imgPath  图片路径, (已过滤,可去除)
     * @param autoPlay 直接播放
     * @param callback 播放回调
     */
    void loadMv(String id, String path, String imgPath, boolean autoPlay, Callback callback);
    /**
     * 加载指定Mv，直接加入队列，callback回调信息优先于整体Callback
     *
     * @param id       mv的Id (已过滤,可去除)
     * @param path     用来播放的路径
     * @param imgPath  图片路径, (已过滤,可去除)
     * @param autoPlay 直接播放
     * @param isTrail  是否使用试用播放
     * @param callback 播放回调
     *
     * @deprecated
     * @see #loadMv(String, String, String, boolean, int, Callback)
     */
    @Deprecated
    void loadMv(String id, String path, String imgPath, boolean autoPlay, boolean isTrail, Callback callback);

    /**
     * 加载指定Mv，直接加入队列，callback回调信息优先于整体Callback
     *
     * @param id           mv的Id (已过滤,可去除)
     * @param path         用来播放的路径
     * @param imgPath      图片路径, (已过滤,可去除)
     * @param autoPlay     直接播放
     * @param isTrail      是否使用试用播放
     * @param mvQuality    mv清晰度
     * @param callback     播放回调
     *
     * @deprecated
     * @see #loadMv(String, String, String, boolean, int, Callback)
     */
    @Deprecated
    void loadMv(String id, String path, String imgPath, boolean autoPlay, boolean isTrail, int mvQuality,Callback callback);

    /**
     * 按队列索引加载mv
     *
     * @param index    队列索引
     * @param autoPlay 直接播放
     * @param callback 播放回调
     * @deprecated
     */
    @Deprecated
    void loadMvByQueue(int index, boolean autoPlay, Callback callback);

    /**
     * 按队列索引加载mv
     *
     * @param index    队列索引
     * @param autoPlay 直接播放
     * @param isTrial  是否使用试用播放
     * @param callback 播放回调
     * @deprecated
     */
    @Deprecated
    void loadMvByQueue(int index, boolean autoPlay, boolean isTrial, Callback callback);

    /**
     * @deprecated
     * @param trial
     * @see #forceDecodeMode(int)
     */
    @Deprecated
    void forceMvPlayerDeCodeType(int trial);

    /**
     * @deprecated
     * @see #getDecodeMode()
     */
    @Deprecated
    int getMVPlayerType();

    /**
     * mv正在播放的编解码器类型：硬解/软解/omx
     * @see #forceDecodeMode
     * @return 值：0 为自动，为1为硬解，为2为软解
     */
    int getDecodeMode();

    /**
     * mv强制编解码器类型：硬解/软解/omx
     * @param type 值：0 为自动，为1为硬解，为2为软解
     * @see #getDecodeMode()
     */
    void forceDecodeMode(int type);

    /**
     * mv当前播放索引
     * @return 索引值
     */
    int getCurMvIndex();

    /**
     * 当前播放的Mv
     * @return Mv
     */
    Mv getCurMv();

    /**
     * 删除播放列表中确定index的歌曲
     * @param deleteIndex 确定索引
     */
    void deleteItemInPlayQueue(int deleteIndex);

    /**
     * mv时长
     * @return
     */
    int getMVDuration();

    /**
     * mv当前播放位置
     * @return 当前播放位置
     */
    int getMVCurrentPosition();

    /**
     * 跳转播放
     * @param positionMs 播放位置
     */
    void seekTo(int positionMs);

    /**
     * 播放下一首
     */
    void next();

    /**
     * 播放上一首
     */
    void previous();

    /**
     * 测试播放的mv
     * @param songHashId 乐库的歌曲id {@link #loadMv} 中传入的mvId
     */
    void testMv(String songHashId);

    /**
     * 播放下一首，如果为空，则播放当前。使用默认起始时间
     * @param songHashId 乐库的歌曲id {@link #loadMv} 中传入的mvId
     * @param path
     * @param imgPath
     */
    void nextTo(Context context, String songHashId, String path, String imgPath);

    /**
     * 播放下一首，如果为空，则播放当前。使用默认起始时间
     * @param songHashId 乐库的歌曲id {@link #loadMv} 中传入的mvId
     * @param path
     * @param imgPath
     * @param mvQuality mv清晰度
     */
    void nextTo(Context context, String songHashId, String path, String imgPath, int mvQuality);

    /**
     * 播放下一首，如果为空，则播放当前。使用默认起始时间
     * @param songHashId 乐库的歌曲id {@link #loadMv} 中传入的mvId
     * @param path
     * @param imgPath
     * @param isTrial  是否使用试用播放
     * @deprecated 使用 {@link #nextTo(Context, String, String, String, int)}
     */
    @Deprecated
    void nextTo(Context context, String songHashId, String path, String imgPath, boolean isTrial, int trialDuration);

    /**
     * 获取播放的mv实际支持的分辩率
     *
     * @return 当前播放的mv支持的分辩率列表
     *
     * @see #getSupportQualityInfoList()
     */
    @Deprecated
    List<Integer> getSupportQualities();

    /**
     * 获取播放的mv实际支持的清晰度信息列表
     * @return 清晰度信息列表
     * @see #getSupportQualities()
     * @see #setMvQuality(int)
     */
    List<VideoQualityInfo> getSupportQualityInfoList();

    /**
     * 设置播放清晰度 ****** 要在播放之前调用才能设置成功，才会下载对应质量的mv ******
     *
     * @see #getMvQuality()
     */
    void setMvQuality(int mQuality);

    /**
     * 获取播放清晰度
     *
     * @see #setMvQuality(int)
     *
     * @return 清晰度
     */
    int getMvQuality();

    /**
     * 获取播放清晰度规格
     *
     * @see #setMvQuality(int)
     *
     * @return 清晰度规格
     * @hide
     */
    long getMvQualitySize();

    /**
     * 是否是试唱模式
     * @return boolean
     */
    boolean isTrialMode();

    /**
     * 清理单个MV缓存文件（调用此方法时请确保与该MV有关的操作已完成）
     *
     * @see #enableMvCache(boolean)
     */
    boolean removeCacheFile(String mvId, int mvQuality);

    /**
     * 是否启用mv本地缓存
     * @see #enableMvCache(boolean)
     *
     * @return true开启缓存
     */
    boolean isMvCacheEnable();

    /**
     * 所有缓存mv的id
     * @return list
     */
    List<String> getAllCacheMvIds();

    /**
     * mv是否命中本地缓存
     *
     * @param mvId  mv歌曲id
     * @param quality mv清晰度
     * @return true命中缓存
     * @see #getMvQuality
     */
    boolean isMvFileMatchLocalCache(String mvId, int quality);

    /**
     * 获取mv音轨总数目
     *
     * @return
     */
    int getMvAudioTrackCount();

    /**
     * 获取当前mv音轨所用index
     *
     * @return
     */
    int getMvAudioTrackIndex();

    /**
     * 挑选mv音轨
     * @param trackIndex
     */
    void selectMvAudioTrack(int trackIndex);

    /**
     * mv渲染的视图
     */
    void setSurfaceHolder(SurfaceHolder holder);

    /**
     * 获取音效id
     *
     * @return 音效id,异常返回-1
     */
    int getAudioSessionId();

    /**
     * mv视频高度
     */
    int getVideoHeight();

    /**
     * mv视频宽度
     */
    int getVideoWidth();

    /**
     * 设置播放音量
     */
    void setVolume(int volume);

    /**
     * 创建GLSurfaceView，会自己释放，外部无需调用releaseView()
     */
    void setGLSurfaceView(GLSurfaceView surfaceView);

    /**
     * mv init完再调用setGLSurfaceView;
     * 复用GLSurfaceView，不会自己释放，调用releaseView()由外面释放
     */
    void setReusedGLSurfaceView(GLSurfaceView surfaceView);

    /**
     * 创建GLSurfaceView后需要外部手动释放
     * @param surfaceView
     */
    void releaseView(GLSurfaceView surfaceView);

    /**
     * 更新试听时间
     */
    void refreshTrialInfo();

    /**
     * 获取试听开始时间
     */
    int getTrialBeginTime();

    /**
     * 获取试听结束时间
     */
    int getTrialEndTime();

    /**
     * 设置mv缓存最大值(请尽量在播放mv前调用生效)
     * @param maxSize 字节大小
     */
    void setMvMaxCacheSize(long maxSize);

    /**
     * 手动预载对应mv
     * @param id        mv的Id
     * @param mvQuality mv画面质量
     * @param listener
     */
    void preloadMv(String id, int mvQuality, MvPreloadListener listener);

    /**
     * 取消对应mv预载任务
     * @param id        mv的Id
     * @param mvQuality mv画面质量
     */
    void cancelMvDownload(String id, int mvQuality);

    /**
     * 清除所有缓存文件
     */
    void clearAllCacheFile();

    /**
     * 是否启用mv本地缓存
     * @param isCache true启用
     */
    void enableMvCache(boolean isCache);

    /**
     * 恢复mv播放
     */
    void resumeMv();

    /**
     * mv清晰度规格
     * @hide
     */
    @Keep
    @Retention(value = RetentionPolicy.SOURCE)
    @interface MvQuality {
    }

    /**
     * Same 0 to 4 codes and labels as IUltimateLivePlayer and IUltimateKtvPlayer.
     */
    final int LD = 0; //流畅  Low definition
    final int SD = 1; //标清  Standard definition
    final int QHD = 2;//超清  Quad High Definition
    final int HD = 3;//蓝光    High definition
    final int FHD = 4;//M4K     Full High Definition

    /**
     * mv播放预载监听
     */
    @Keep
    public interface MvPreloadListener {

        /**
         * 预载状态回调
         * @param id
         * @param mvQuality
         * @param status
         * @param msg
         */
        void onPreloadStateChange(String id, int mvQuality,  @PreloadState int status, String msg);

        /**
         * 预载进度回调
         * @param id
         * @param mvQuality
         * @param total
         * @param current
         */
        void onPreloadProgressChange(String id, int mvQuality, long total, long current);

        /**
         * Same numbering as KtvPreloadListener.MvPreloadState. Note that onPreloadProgressChange
         * passes total before current, while the KTV MV progress callback passes the current count
         * first; check the argument order when one handler serves both.
         */
        @Keep
        @Retention(value = RetentionPolicy.RUNTIME)
        @interface PreloadState {
            int NONE = 0;//初始状态 或 任务失败
            int WAITING = 1;//等待
            int DOWNLOADING = 2;//下载中
            int SUCCESS = 3;
            int FAIL = 4;
            int CANCEL = 5;//FreePlay时候MV下载中，进入FreeSing会取消当前下载，然后再下载
        }
    }
}
