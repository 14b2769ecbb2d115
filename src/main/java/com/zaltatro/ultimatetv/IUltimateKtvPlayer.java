package com.zaltatro.ultimatetv;

import android.content.Context;
import android.opengl.GLSurfaceView;
import android.view.SurfaceHolder;

import androidx.annotation.Keep;

import com.zaltatro.framework.lyric.ILyricView;
import com.zaltatro.ultimatetv.entity.Accompaniment;
import com.zaltatro.ultimatetv.lyric.KtvRoleListener;
import com.zaltatro.ultimatetv.record.IKGAudioRecord;
import com.zaltatro.ultimatetv.record.RecordType;
import com.zaltatro.ultimatetv.widgets.pitch.SongPointView;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.List;

import androidx.annotation.RequiresApi;
import androidx.annotation.NonNull;
import io.reactivex.Observable;

/**
 * 播放器
 * 1. 首先准备Init
 */
@Keep
public interface IUltimateKtvPlayer {
    /**
     * 初始化ktv播放器
     *
     * @param appId 大字申请的appId
     * @return {@code true}表示初始化成功，用户侧可以正常使用ktv模块其他功能；
     * {@code false}表示初始化失败，用户侧无法正常使用ktv模块，如果调用方法，
     * 有可能字段不初始化或者空指针错误。
     */
    boolean init(String appId, boolean isDebug);

    /**
     * 初始化ktv播放器
     *
     * @param appId     大字申请的appId
     * @param isDebug   是否是debug 备注：如果上层app不是debug环境，这里该值要设置为false，不然无法打印日志
     * @param enableLog 是否开启log打印
     * @return {@code true}表示初始化成功，用户侧可以正常使用ktv模块其他功能；
     * {@code false}表示初始化失败，用户侧无法正常使用ktv模块，如果调用方法，
     * 有可能字段不初始化或者空指针错误。
     */
    boolean init(String appId, boolean isDebug, boolean enableLog);

    /**
     * 退出清理资源
     */
    void release();

    /**
     * 退出清理资源，带原因的。用于统计
     */
    void release(String reason);

    /**
     * 开始播放
     * <p>
     * 开始页面初始化完成后回调后调用
     */
    void startPlay();

    /**
     * 停止播放
     */
    void stop();

    /**
     * 播放
     * <p>
     * 适用恢复页面调用
     */
    void resume();

    /**
     * 暂停
     * <p>
     * 适用退出页面
     */
    void pause();

    /**
     * 跳转播放
     *
     * @param positionMs
     */
    void seekTo(int positionMs);

    /**
     * 是否正在播放
     *
     * @return true表示正在播放
     */
    boolean isPlaying();

    /**
     * 设置当前正在播放的是否为伴奏/原唱
     *
     * @param state {@link AccTrackState}
     */
    @Deprecated
    void setAccState(int state);

    /**
     * 设置当前正在播放的是否为伴奏/原唱
     *
     * @param state {@link AccTrackState}
     */
    void setAccTrackState(int state);

    /**
     * 获取当前正在播放的是否为伴奏/原唱
     * <p>
     * 从两种状态互切的情况获取的
     *
     * @return true伴奏
     */
    @Deprecated
    boolean getAccState();

    /**
     * 获取当前正在播放的是 {原唱、智能推荐、伴奏}一种
     *
     * @return {@link AccTrackState}
     */
    boolean getAccTrackState();

    /**
     * 是否有原声
     *
     * @return true有
     */
    boolean isHasOriginal();

    /**
     * 设置伴奏调性
     * -12~12
     *
     * @param tone
     */
    void setAccTone(int tone);

    /**
     * 获取伴奏调性
     *
     * @return [-12, 12]
     */
    @Deprecated
    int getAccTone();

    /**
     * 设置伴奏音量
     *
     * @param volume
     */
    @Deprecated
    void setAccVolume(int volume);

    /**
     * 获取伴奏音量
     *
     * @return
     */
    @Deprecated
    int getAccVolume();

    /**
     * 设置伴唱音量
     *
     * @param volume
     */
    @Deprecated
    void setVoiceVolume(int volume);

    /**
     * 获取伴唱音量
     *
     * @return
     */
    @Deprecated
    int getVoiceVolume();

    /**
     * 设置mv音轨音量
     *
     * @param track  音轨 {@link #ACCOMPANY_TRACK} or {@link #VOICE_TRACK}
     * @param volume
     */
    void setTrackVolume(int track, int volume);

    /**
     * 播放获取音轨一个音量 目前仅M4a格式音源返回正确值
     *
     * @param track {@link #ACCOMPANY_TRACK} or {@link #VOICE_TRACK}
     * @return
     */
    float getTrackVolume(int track);

    /**
     * 添加歌词视图
     *
     * @param view
     */
    void addLyricView(ILyricView... view);

    /**
     * 移除歌词视图
     *
     * @param view
     */
    void removeLyricView(ILyricView... view);

    /**
     * 释放视图
     */
    void releaseView();

    /**
     * 加载并播放有原唱的歌
     *
     * @param context
     * @param isMv    是否是Mv，true mv模式，false av模式
     */
    void loadAndPlay(Context context, boolean isMv, Accompaniment accompaniment,
                     ILyricView lyricView, SongPointView songPointView);

    /**
     * Adds an explicit autoStart flag for this call; setAutoStart describes what true and false
     * mean.
     */
    void loadAndPlay(Context context, boolean isMv, Accompaniment accompaniment,
                     ILyricView lyricView, SongPointView songPointView, boolean autoStart);


    /**
     * These two overloads drop the isMv flag, so the caller does not choose between MV and AV
     * mode.
     */
    void loadAndPlay(final Context context, Accompaniment accompaniment,
                     ILyricView lyricView, SongPointView songPointView);

    void loadAndPlay(final Context context, Accompaniment accompaniment,
                     ILyricView lyricView, SongPointView songPointView, boolean autoStart);

    /**
     * 播放没有原唱的歌
     *
     * @param context
     * @param isMv    是否是Mv，true mv模式，false av模式
     */
    void loadAndPlay(Context context, boolean isMv, String accPath, String origPath, String mvPath,
                     String lyricPath, String musicId, ILyricView lyricView,
                     SongPointView songPointView);

    /**
     * Adds autoStart to the path-based overload above.
     */
    void loadAndPlay(Context context, boolean isMv, String accPath, String origPath, String mvPath,
                     String lyricPath, String musicId, ILyricView lyricView,
                     SongPointView songPointView, boolean autoStart);

    /**
     * 设置音频流类型
     *
     * @param audioStreamType
     */
    void setAudioStreamType(int audioStreamType);

    /**
     * 设置播放器类型
     *
     * @param type
     */
    void setPlayerType(int type);

    /**
     * isMvCacheEnable reads this switch back, and removeCacheFile links to it in its docs.
     */
    void enableMvCache(boolean enable);

    /**
     * 是否使用内部PlayerWithRecord
     *
     * @return true使用内部PlayerWithRecord, false使用内部Player
     */
    boolean isPlayerWithRecord();

    @Deprecated
    void onRecordPlayerMerge();

    /**
     * 页面暂停时调用
     *
     * @see #isPlaying()
     */
    void onViewPause();

    /**
     * 页面恢复时调用
     *
     * @see #isPlaying()
     */
    void onViewResume();

    /**
     * 是否配置设备录音
     *
     * @return
     */
    @Deprecated
    boolean isCanRecord();

    /**
     * 设置自动伴奏播放
     *
     * @param autoStart 默认true: 自动伴奏(默认)， false：需要进行下载生成伴奏
     */
    void setAutoStart(boolean autoStart);

    /**
     * 是否开启自动伴奏播放
     *
     * @return true:自动伴奏(默认)， false：需要进行下载生成伴奏
     */
    boolean isAutoStart();

    /**
     * 重新初始化当前的播放器
     */
    void restart();

    /**
     * 下一首
     * <p>
     * 默认
     *
     * @see #next(boolean)
     */
    void next();

    /**
     * 下一首
     *
     * @param autoStart false直接使用播放器
     */
    void next(boolean autoStart);

    /**
     * 切换到指定歌曲播放
     *
     * @param accompaniment 歌曲信息
     */
    void nextTo(@NonNull Accompaniment accompaniment);

    /**
     * 切换到指定歌曲播放
     *
     * @param autoStart     是否自动开始
     * @param accompaniment 歌曲信息
     */
    void nextTo(boolean autoStart, @NonNull Accompaniment accompaniment);

    /**
     * 获取krcid
     *
     * @return
     */
    String getKrcId();

    /**
     * 获取唱完的分数
     *
     * @return 当前的分数（非平均分）
     */
    int getCurrentTimeScore();

    /**
     * 获取平均分(总分50分)
     *
     * @return 平均分
     */
    int getAverageScore();

    /**
     * 获取平均分(总分100分)
     *
     * @return 平均分
     */
    float getAverageScoreFloat();

    /**
     * 获取每句的分数列表
     *
     * @return 每句分数列表
     */
    List<Integer> getRowsScore();

    /**
     * 获取该设备默认的录音设备
     *
     * @return
     */
    int getPreferRecordDevice();

    /**
     * 同源合并的作品总时长
     *
     * @return miliseconds, 无效返回-1
     */
    long getMergedOpusDurationMs();

    /**
     * 设置偏移
     * <p>
     * 注：在合唱环节调用loadAndPlay()或next(), 则此方法无效
     *
     * @param offset the offset in millisecond
     */
    void setExtraLyricOffset(int offset);

    int getOffset();

    @Deprecated
    int getLyricAdjust();

    /**
     * 添加到已唱队列
     *
     * @param context
     * @param accompaniments 歌曲信息
     */
    void addToSungQueue(Context context, Accompaniment accompaniments);

    Accompaniment getPlayingAcc();

    /**
     * 添加到待唱队列（设置了下载步长含义的这里会受影响）
     *
     * @param context
     * @param accompaniments 下载歌曲信息
     * @param isAddPlayed    是否加入到已唱歌曲中
     */
    int addToSingQueue(Context context, Accompaniment accompaniments,
                       boolean isAddPlayed);

    /**
     * 添加到待唱队列（设置了下载步长含义的这里会受影响）
     *
     * @param context
     * @param accompaniments 下载歌曲信息
     */
    int addToSingQueue(Context context, Accompaniment accompaniments);

    /**
     * 获取待唱数据源
     *
     * @param context
     * @return
     */
    Observable<List<Accompaniment>> getAccToSingQueue(Context context);

    /**
     * 获取大小
     *
     * @param context
     * @return
     */
    int getAccToSingQueueTotal(Context context);

    /**
     * 获取已唱数据源
     *
     * @param context
     * @return
     */
    Observable<List<Accompaniment>> getAccSungQueue(Context context);

    /**
     * 获取大小
     *
     * @param context
     * @return
     */
    int getAccSungQueueTotal(Context context);

    /**
     * 清除已唱信息
     *
     * @param context
     */
    void clearAccSungQueue(Context context);

    /**
     * 清除待唱信息
     *
     * @param context
     */
    void clearAccToSingQueue(Context context);

    /**
     * 从待唱队列里面删除已点的歌曲
     *
     * @param context
     * @param index  歌曲索引
     */
    void deleteToSingAcc(Context context, int index);

    /**
     * 从待唱队列里面删除已点的歌曲
     *
     * @param context
     * @param index  歌曲索引
     */
    void deleteToSingAccSync(Context context, int index);

    /**
     * 待唱队列里面的数据是否为空
     *
     * @param context
     */
    boolean isToSingQueueEmpty(Context context);

    /**
     * 从已唱队列删除歌曲
     *
     * @param context
     * @param accHashId
     */
    void removeAccSung(Context context, String accHashId);

    /**
     * 从待唱队列删除歌曲
     *
     * @param context
     * @param accHashId
     */
    void removeAccToSing(Context context, String accHashId);

    /**
     * 清除所有缓存文件
     */
    void clearAllCacheFile();

    /**
     * 所有缓存伴奏的id
     *
     * @return
     */
    List<String> getAllCacheAccIds();

    /**
     * 是否允许预载
     *
     * @param predownload
     */
    void setPreAccDownloadMode(boolean predownload);

    /**
     * 是否是预载模式
     *
     * @return
     */
    boolean isPreAccDownloadMode();

    /**
     * 是否是预载模式
     *
     * @return
     */
    boolean isPreMvDownloadMode();

    /**
     * 是否允许预载MV
     *
     * @param predownload
     */
    void setPreMvDownloadMode(boolean predownload);

    /**
     * 设置下载步长含义（每点完多少首后触发第一首的预载，大于1才有意义）
     *
     * @param stepSize
     */
    void setDownloadStepSize(int stepSize);

    /**
     * 获取下载步长含义
     *
     * @return
     */
    int getDownloadStepSize();

    /**
     * 预载对应歌曲
     *
     * @param listener
     */
    void preloadAccompaniment(Accompaniment accompaniment, boolean isPitch, KtvPreloadListener listener);

    /**
     * 取消后台伴奏下载
     *
     * @param accInfo
     */
    void cancelAccDownload(Accompaniment accInfo);

    /**
     * 获取播放的mv实际支持的清晰度列表
     *
     * @return 清晰度列表
     */
    @Deprecated
    List<Integer> getSupportQualities();

    /**
     * 获取播放的mv实际支持的清晰度信息列表
     *
     * @return 清晰度信息列表
     */
    List<MvQualityInfo> getSupportQualityInfoList();

    /**
     * 获取当前mv视频的宽
     *
     * @return
     */
    int getVideoWidth();

    /**
     * 获取当前mv视频的高
     *
     * @return
     */
    int getVideoHeight();

    /**
     * 设置伴奏质量（目前只有对上麦接龙的歌曲这里是无效的）
     *
     * @param hqAcc        是否高品质（音质）
     * @param isRestartPro 是否需要重启popro
     * @return 0:成功, -1: 失败
     */
    int setHqAccQuality(boolean hqAcc, boolean isRestartPro);

    boolean isHqAccQuality();

    /**
     * 设置可用试唱时长(同一首歌播放期间因断点续唱导致调用loadAndPlay接口可能会多次回调最后以最后一次回调为准)
     *
     * @param onTrialLeftUpdateCallback 可用试唱时长，单位：ms
     * @see OnTrialLeftUpdateCallback
     */
    void setOnTrialLeftUpdateCallback(OnTrialLeftUpdateCallback onTrialLeftUpdateCallback);

    /**
     * 设置mv缓存最大值(请尽量在播放mv前调用生效)
     *
     * @param maxSize 字节大小
     */
    void setMvMaxCacheSize(long maxSize);

    /**
     * Track ids for setTrackVolume and getTrackVolume. Interface fields are implicitly public
     * static final compile-time constants, so callers inline 0 and 1, and changing a value means
     * recompiling every caller.
     */
    final int ACCOMPANY_TRACK = 0;
    final int VOICE_TRACK = 1;

    /**
     * 获取mv音频session，后续做音效处理需要使用
     *
     * @param touchType 0性别及业务 1自由说的自动混音效果
     * @return audio session id, -1表示初始化失败，可以在{@link KtvCallback}回调里重新获取
     * @see KtvCallback
     */
    int getAudioSessionId(int touchType);

    /**
     * 创建GLSurfaceView，会自己释放，外部无需调用releaseView()
     *
     * @param glSurfaceView 创建传输渲染容器
     */
    void setGLSurfaceView(GLSurfaceView glSurfaceView);

    /**
     * mv init完再调用setGLSurfaceView;
     * 复用GLSurfaceView，不会自己释放，调用releaseView()由外面释放
     *
     * @param glSurfaceView 复用的mv渲染创建传输渲染容器
     */
    void setReusedGLSurfaceView(GLSurfaceView glSurfaceView);

    /**
     * 与setGLSurfaceView()二选一
     *
     * @param holder
     */
    void setSurfaceHolder(SurfaceHolder holder);

    /**
     * 设置录音的音频源
     *
     * @param recordAudioSource 音频源
     */
    void setRecordAudioSource(int recordAudioSource);

    /**
     * 设置录音参数
     *
     * @param samplingRate  采样率8000-48000
     * @param channelCount
     */
    void setRecordSampleRateAndChannels(int samplingRate, int channelCount);

    /**
     * Sets the parameters for recording audio.
     *
     * @param samplingRate  the sampling rate for recording.
     * @param channelCount  the number of channels.
     * @deprecated
     */
    @Deprecated
    void setRecordParamsForScore(int samplingRate, int channelCount);

    /**
     * @param audioSource
     * @param samplingRate 8000-48000
     * @param channelCount 1-2
     * @param audioEncoding
     * @param audioRecordListener
     */
    void setAudioRecordForScore(IKGAudioRecord audioSource,
                                final int samplingRate, final int channelCount, int audioEncoding,
                                AudioRecordListener audioRecordListener);

    /**
     * @param data     录音数据
     * @param len      数据长度
     * @param lenValid 有效数据长度
     * @see #getAverageScore()
     * @deprecated
     */
    @Deprecated
    void processRecordDataForScore(final byte[] data, int len, int lenValid);

    /**
     * 软解才有用
     */
    @Deprecated
    void setEarBack(boolean enable);

    /**
     * 软解且earback打开才有用
     *
     * @param earbackVolume 0-100
     */
    @Deprecated
    void setEarBackVolume(int earbackVolume);

    /**
     * 拉歌接口
     *
     * @return
     */
    Observable<List<Accompaniment>> getRankAccToSingList();

    /**
     * 设置本地播放器类型
     *
     * @param usePlayer true 使用自研播放器，false 使用原生MediaPlayer
     */
    void setUseAudioTrackPlayer(boolean usePlayer);

    /**
     * 设置MV清晰度
     *
     * @param mvQuality MV清晰度
     */
    boolean setMvQuality(int mvQuality);

    /**
     * 获取MV清晰度
     */
    int getMvQuality();

    /**
     * 清理单个MV缓存文件（调用此方法时请确保与该MV有关的操作已完成）
     *
     * @param cacheFile
     * @return
     * @see #enableMvCache(boolean)
     */
    boolean removeCacheFile(String cacheFile);

    @Keep
    interface OnTrialLeftUpdateCallback {
        /**
         * @param leftTime 可用试唱时长，单位：ms，0表示可正常播放
         */
        void onUpdate(int leftTime);
    }

    /**
     * 分数更新监听
     */
    @Keep
    interface OnScoreUpdateListener {
        /**
         * 每行分数更新
         *
         * @param row   第几行
         * @param score 分数(0~5)
         */
        void onRowScoreUpdate(int row, int score);
    }

    /**
     * 设置分数更新监听
     *
     * @param listener
     */
    void setOnScoreUpdateListener(OnScoreUpdateListener listener);

    /**
     * Resource type codes 0 to 4 run without gaps: accompaniment, MV, lyric, pitch, singer photo.
     * TYPE_LYRIC is 2 here but 1 in IUltimateOpusPlayer, so the two sets must not be mixed.
     */
    int TYPE_ACC = 0;
    int TYPE_MV = 1;
    int TYPE_LYRIC = 2;
    int TYPE_PITCH = 3;
    int TYPE_SINGERPHOTO = 4;

    /**
     * Kept for existing callers. 10 and 11 sit apart from 0 to 4, so they never equal a resource
     * type.
     */
    @Deprecated
    int TYPE_CHECK = 10;
    @Deprecated
    int TYPE_CHECK_LOGIN = 11;
    /**
     * TYPE_TIP and TYPE_WARN both equal 12, so code that receives the value cannot tell which name
     * was meant.
     */
    int TYPE_TIP = 12;
    int TYPE_WARN = 12;

    /**
     * 获取分数级别
     *
     * @param lastScore 分数
     * @return
     */
    String getScoreLevel(int lastScore);

    /**
     * 获取分数级别
     *
     * @return
     */
    String getScoreLevel();

    /**
     * 获取唱歌tips 提示语
     *
     * @param context
     * @param lastScore 分数
     * @return
     */
    String getScoreLevelTipsText(Context context, int lastScore);

    /**
     * 获取唱歌tips 提示语
     *
     * @param context
     * @return
     */
    String getScoreLevelTipsText(Context context);

    /**
     * 是否使用最外层的伴唱，如果src模块的伴唱和外层同声传译中的伴唱不相同，需要
     * 把这个打开，而且以外层为准(首次初始化前设置开始生效)
     *
     * @param enable true使用
     */
    void setUseAlignedMv(boolean enable);

    /**
     * 是否使用最外层的伴唱，如果src模块的伴唱和外层同声传译中的伴唱不相同，需要
     * 把这个打开，而且以外层为准
     *
     * @return true使用
     * @see #setUseAlignedMv(boolean)
     */
    boolean isUseAlignedMv();

    /**
     * 设置录音类型
     *
     * @param recordType {@link RecordType}
     */
    void setRecordType(int recordType);

    /**
     * 初次设置设备，或者重启时恢复
     */
    @RequiresApi(api = 23)
    void setPreferRecordDevice(int audioDeviceId);

    /**
     * 是否自动合并
     *
     * @param autoMerge true
     */
    void setAutoMerge(boolean autoMerge);

    /**
     * 是否自动合并
     *
     * @return true
     */
    boolean isAutoMerge();

    /**
     * 开始录音完成
     */
    void completeRecord();

    /**
     * 是否支持换算总分
     *
     * @param useTotal
     */
    void setUseTotalScore(boolean useTotal);

    /**
     * 是否启用了使用总分(需要在loadAndPlay开始回放前调用，中途调用不生效)
     *
     * @return true 开启
     */
    boolean isUseTotalScore();

    /**
     * 不播放Mv
     */
    void doNotPlayMv();

    /**
     * 获取可播放状态码
     *
     * @return
     */
    int getPlayableCode();

    /**
     * Are enable Mv cache or not
     *
     * @return 是否启用缓存
     */
    boolean isMvCacheEnable();

    /**
     * Are mv file match Mv quality file cache or not
     *
     * @param songId   歌曲ID
     * @param quality mv清晰规格
     * @return true if hit cache file, else not
     */
    boolean isMvFileMatchLocalCache(String songId, int quality);

    /**
     * Are acc file match local cache or not
     *
     * @param acc  acc
     * @return true if hit cache acc file, else not
     */
    boolean isAccFileMatchLocalCache(Accompaniment acc);

    /**
     * 是否打开音量对齐 a-mainPcmFactor + b-otherPcmFactor + c=0
     *
     * @return
     */
    boolean isVolumeAdjust();

    /**
     * 是否打开音量对齐 a-mainPcmFactor + b-otherPcmFactor + c=0
     *
     * @param volumeAdjust
     */
    void setVolumeAdjust(boolean volumeAdjust);

    /**
     * 获取百分比
     *
     * @return 超过多少人
     */
    float percentageOfDefeated();

    /**
     * 注册实时音高监听
     */
    void setKtvRoleListener(KtvRoleListener ktvRoleListener, boolean b);

    /**
     * 注册进场直播事件
     */
    void setKtvCallback(KtvCallback ktvCallback);

    /**
     * 重启播放器
     *
     * @param restartMv 是否重启画面，false不会黑屏，true会重启画面可能会黑屏
     * @param recordType 断点续唱要切换的模式，0不切换模式
     * @return true重启成功
     */
    boolean reInitAccPlayerAndRestart(boolean restartMv, @RecordType int recordType);

    /**
     * 重启播放器
     *
     * @param restartMv 是否重启画面，false不会黑屏，true会重启画面可能会黑屏
     * @return true重启成功
     */
    boolean reInitAccPlayerAndRestart(boolean restartMv);

    /**
     * 获取歌词开始时间
     *
     * @return
     */
    int getLyricBeginTimeMs();

    /**
     * 播放：
     * 如果存在原唱分轨的话，走原唱分轨播放；
     * 如果不存在原唱分轨的话，走原唱播放。
     */
    void startMvPlay();

    /**
     * 停止
     */
    void stopMvPlay();

    /**
     * 播放获取清晰度规格
     *
     * @return 清晰度规格
     * @see MvQuality
     */
    long getMvQualitySize();

    /**
     * 获取录音录到当前的时长
     *
     * @return
     */
    long getPlayPositionMs();

    /**
     * 获取录音完整时长
     *
     * @return
     */
    long getPlayDurationMs();

    /**
     * 获取待唱队列中的第一首歌
     *
     * @param context
     * @return
     */
    Accompaniment getFirstAccToSing(Context context);

    /**
     * Values for setAccTrackState: 0 is accompaniment, 1 is original, 2 is smart.
     */
    final static int ACCTRACK_STATE_ACCOMPANY = 0;
    final static int ACCTRACK_STATE_ORIGINAL = 1;
    final static int ACCTRACK_STATE_SMART = 2;

    /**
     * A marker with no members and SOURCE retention. The compiler drops it, so nothing checks that
     * an int passed to setAccTrackState is one of the ACCTRACK_STATE values.
     */
    @Keep
    @Retention(value = RetentionPolicy.SOURCE)
    @interface AccTrackState {
    }

    /**
     * Also empty and SOURCE-retained; it documents intent only.
     */
    @Keep
    @Retention(value = RetentionPolicy.SOURCE)
    @interface AccTrack {
    }

    /**
     * MV quality codes 0 to 4, ordered from the lowest definition label to the highest.
     * IUltimateLivePlayer and IUltimateMvPlayer declare the same numbers with the same labels.
     */
    final static int LD = 0; //流畅
    final static int SD = 1; //标清
    final static int QHD = 2; //超清
    final static int HD = 3; //蓝光
    final static int FHD = 4; //M4K

    /**
     * Source-only marker for the codes above; it is applied to MvQualityInfo.quality.
     */
    @Keep
    @Retention(value = RetentionPolicy.SOURCE)
    @interface MvQuality {
    }

    /**
     * 清晰度信息
     *
     * @hide
     */
    @Keep
    class MvQualityInfo {
        /**
         * Public and mutable, with no range check. getQuality returns the field as is, so whoever
         * fills the object sets its value.
         */
        @MvQuality
        public int quality;

        /**
         * mv清晰度规格
         *
         * @return 见{@link IUltimateKtvPlayer.MvQuality}
         * @see IUltimateKtvPlayer.MvQuality
         */
        public int getQuality() {
            return quality;
        }

        public long qualitySize;

        /**
         * mv清晰度规格所需大小
         *
         * @return 大小
         */
        public long getQualitySize() {
            return qualitySize;
        }
    }

    /**
     * 置顶待唱歌曲
     *
     * @param context
     * @param index
     * @return
     */
    boolean topAccToSing(Context context, int index);

    /**
     * 置顶待唱歌曲
     *
     * @param context
     * @param acc
     */
    @Deprecated
    int topAccToSing(Context context, Accompaniment acc);

    /**
     * 录音监听
     */
    @Keep
    interface AudioRecordListener {
        /**
         * 录音错误回调
         *
         * @param errorCode 错误码
         * @param message   错误提示
         */
        void onAudioRecordError(int errorCode, String message);
    }

    /**
     * 预载监听接口
     */
    @Keep
    public interface KtvPreloadListener {

        /**
         * 预载状态回调-文件分轨
         *
         * @param songId  歌曲id
         * @param isError 预载是否成功
         * @param state   预载状态
         * @param msg     错误信息
         */
        void onAccPreloadStateChange(String songId, boolean isError, @AccPreloadState int state, String msg);

        /**
         * 预载进度回调-文件分轨
         *
         * @param songId   歌曲id
         * @param isError  预载是否成功
         * @param progress 当前进度 0 ~ 100
         */
        void onAccPreloadProgressChange(String songId, boolean isError, int progress);

        /**
         * RUNTIME retention keeps this annotation visible to reflection, unlike the SOURCE markers
         * above. NONE also covers a failed task, so a listener that looks for failure should treat
         * both NONE and FAIL as failed.
         */
        @Keep
        @Retention(value = RetentionPolicy.RUNTIME)
        @interface AccPreloadState {
            int NONE = 0;//初始状态 或 任务失败
            int DOWNLOADING = 1;//下载中
            int SUCCESS = 2;
            int FAIL = 3;
        }

        /**
         * 预载状态回调
         *
         * @param songId  歌曲id
         * @param mvId    mv id
         * @param quality mv清晰度
         * @param state   预载状态
         * @param msg     错误信息
         */
        void onMvPreloadStateChange(String songId, String mvId, int quality, @MvPreloadState int state, String msg);

        /**
         * 预载进度回调
         *
         * @param songId  歌曲id
         * @param mvId    mv id
         * @param quality mv清晰度
         * @param count   当前进度
         * @param process 文件大小
         */
        void onMvPreloadProgressChange(String songId, String mvId, int quality, long count, long process);

        /**
         * The numbering differs from AccPreloadState: WAITING takes 1, so SUCCESS is 3 and FAIL is
         * 4 here. States from the two sets must not be compared by value.
         */
        @Keep
        @Retention(value = RetentionPolicy.RUNTIME)
        @interface MvPreloadState {
            int NONE = 0;//初始状态 或 任务失败
            int WAITING = 1;//等待
            int DOWNLOADING = 2;//下载中
            int SUCCESS = 3;
            int FAIL = 4;
            int CANCEL = 5;//FreePlay时候MV下载中，进入FreeSing会取消当前下载，然后再下载
        }
    }

    /**
     * 获取总分
     *
     * @return 分数，{0~100}
     */
    int getTotalScore();
}
