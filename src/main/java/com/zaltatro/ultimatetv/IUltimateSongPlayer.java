package com.zaltatro.ultimatetv;

import androidx.annotation.IntDef;
import androidx.annotation.Keep;

import com.zaltatro.common.eq.entity.PanoramaSetting;
import com.zaltatro.framework.lyric.ILyricView;
import com.zaltatro.ultimatetv.entity.CustomEffectParams;
import com.zaltatro.ultimatetv.entity.Song;
import com.zaltatro.ultimatetv.entity.SongInfo;
import com.zaltatro.ultimatetv.framework.entity.KGMusic;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.List;

import androidx.annotation.VisibleForTesting;
import effect.preset.PlayerEffectBase;
import qs.playlist.PlayList;

@Keep
public interface IUltimateSongPlayer {

    /**
     * 播放模式： 顺序播放
     */
    int PLAY_MODE_CYCLE = 1;

    /**
     * 播放模式： 单曲播放
     */
    int PLAY_MODE_SINGLE = 2;

    /**
     * 播放模式： 随机播放
     */
    int PLAY_MODE_RANDOM = 3;

    /**
     * 播放模式：没有主动设置，使用服务端的逻辑，对应播放队列播放到最后一首时，停止播放
     */
    int PLAY_MODE_NONE = PlayList.NO_INDEX;

    /**
     * SOURCE retention means this check exists only for lint at compile time. At runtime
     * setPlayMode accepts any int. Its doc lists just the three active modes, but getPlayMode may
     * also report PLAY_MODE_NONE. PLAY_MODE_NONE takes its value from PlayList.NO_INDEX, so
     * changing that constant changes this one too.
     */
    @IntDef({PLAY_MODE_CYCLE, PLAY_MODE_SINGLE, PLAY_MODE_RANDOM, PLAY_MODE_NONE})
    @Retention(RetentionPolicy.SOURCE)
    @Keep
    @interface PlayMode {

    }

    /**
     * 当前播放功能：0分贝均衡,不适用EQ
     */
    int EQ_MODE_NONE = -1;

    /**
     * 当前播放功能：开启成功
     */
    int EQ_MODE_OPEN_SUCCESS = 0;

    /**
     * 当前播放功能：开启失败：不是伴车包VIP，可使用COMPENSATION_EQ-1补偿均衡
     */
    int EQ_MODE_OPEN_FAILED_NOT_CAR_VIP = 1;

    /**
     * 当前播放功能：开启失败：不是TV包VIP，可使用COMPENSATION_EQ-1补偿均衡
     */
    int EQ_MODE_OPEN_FAILED_NOT_TV_VIP = 2;

    /**
     * 当前播放功能：开启失败：不是语音盒子包VIP
     */
    int EQ_MODE_OPEN_FAILED_NOT_VOICE_BOX_VIP = 3;

    /**
     * 当前播放功能：开启失败：当前歌曲不可使用
     */
    int EQ_MODE_OPEN_FAILED_CAN_NOT_USE = 4;

    /**
     * 当前播放功能：全景音效
     */
    int EQ_MODE_PANORAMA = 5;

    /**
     * 当前播放功能：环绕音效
     */
    int EQ_MODE_SURROUND_3D = 4;

    /**
     * 当前播放功能：伴车均衡,均衡范围[-20,20]
     */
    int EQ_MODE_WYF = 1;

    /**
     * 当前播放功能：动感低音,均衡范围[-20,20]
     */
    int EQ_MODE_DYNAMIC_BASS = 2;

    /**
     * 当前播放功能：人声突出,均衡范围[-20,20]
     */
    int EQ_MODE_CLEAR_VOICE = 3;


    /**
     * 当前播放功能：KTV补偿均衡,均衡范围[-20,20]
     */
    int EQ_MODE_LP = 6;

    /**
     * 当前播放功能：古典包房,均衡范围[-10,10]
     */
    int EQ_MODE_ANCIENTRY = 7;

    /**
     * 当前播放功能：迪厅音效
     */
    int EQ_MODE_HIFI_LIVE = 9;

    /**
     * 当前播放功能：KTV包房,均衡范围[-10,10]
     */
    int EQ_MODE_ARROOM = 8;

    /**
     * 当前播放功能：其他错误
     */
    int EQ_MODE_OPEN_FAILED_OTHER = 100;

    /**
     * 当前播放功能：伴车DIY均衡,均衡范围[-20,20]
     */
    int EQ_MODE_CAR_CUSTOM = 10;


    /**
     * Result codes reuse the same numbers as effect modes. For example 1 is both
     * EQ_MODE_OPEN_FAILED_NOT_CAR_VIP and EQ_MODE_WYF, 2 is NOT_TV_VIP and DYNAMIC_BASS, and 4 is
     * CAN_NOT_USE and SURROUND_3D. So an openSoundEffect return value must be compared only
     * against this set, never against EQ_MODE_*. Only 0 means success. EQ_MODE_NONE (-1) belongs
     * to neither set.
     */
    @IntDef({EQ_MODE_OPEN_SUCCESS/*当前播放功能：开启成功*/
            , EQ_MODE_OPEN_FAILED_NOT_CAR_VIP/*当前播放功能：开启失败：不是伴车包VIP，可使用COMPENSATION_EQ-1补偿均衡*/
            , EQ_MODE_OPEN_FAILED_NOT_TV_VIP/*当前播放功能：开启失败：不是TV包VIP，可使用COMPENSATION_EQ-1补偿均衡*/
            , EQ_MODE_OPEN_FAILED_NOT_VOICE_BOX_VIP/*当前播放功能：开启失败：不是语音盒子包VIP*/
            , EQ_MODE_OPEN_FAILED_CAN_NOT_USE/*当前播放功能：开启失败：当前歌曲不可使用*/
            , EQ_MODE_OPEN_FAILED_OTHER/*其他错误*/})
    @Retention(RetentionPolicy.SOURCE)
    @Keep
    @interface EffectOpenResult {

    }

    /**
     * The values 1 to 10 each appear once here, listed out of numeric order. The trailing comma is
     * legal in an annotation array. The ranges in the inline notes apply per mode: [-20,20] for
     * most equalisers and [-10,10] for the two room modes. EQ_MODE_NONE is not a member. Like the
     * other IntDefs here, this is a lint-only check.
     */
    @IntDef({EQ_MODE_SURROUND_3D/*当前播放功能：环绕音效*/
            , EQ_MODE_PANORAMA/*当前播放功能：全景音效*/
            , EQ_MODE_HIFI_LIVE/*迪厅音效*/
            , EQ_MODE_WYF/*当前播放功能：伴车均衡,均衡范围[-20,20]*/
            , EQ_MODE_DYNAMIC_BASS/*当前播放功能：动感低音,均衡范围[-20,20]*/
            , EQ_MODE_CLEAR_VOICE/*当前播放功能：人声突出,均衡范围[-20,20]*/
            , EQ_MODE_ANCIENTRY/*当前播放功能：古典包房,均衡范围[-10,10]*/
            ,EQ_MODE_ARROOM/*当前播放功能：KTV包房,均衡范围[-10,10]*/
            ,EQ_MODE_CAR_CUSTOM/*当前播放功能：伴车DIY均衡,均衡范围[-20,20]*/
            , EQ_MODE_LP/*当前播放功能：KTV补偿均衡,均衡范围[-20,20]*/
            ,})
    @Retention(RetentionPolicy.SOURCE)
    @Keep
    @interface EffectMode {

    }


    KGMusic  getCurPlaySong();


    /**
     * 设置播放队列的回调
     *
     * @param callback
     */
    void setCallback(Callback callback);

    /**
     * 获取mediaplayer使用的mode
     *
     * @return
     */
    int getCurPlayerMode();

    /**
     * 切换音质 <p>
     * 新音质等级生效后，本音质等级立刻生效
     *
     * @param quality
     */
    void changeQuality(int quality);

    /**
     * 获取当前的音质
     *
     * @return
     */
    int getCurrentPlayQuality();

    /**
     * 获取歌曲支持的音质
     *
     * @return
     */
    List<Integer> getSupportQualities();

    /**
     * 获取当前的播放模式
     *
     * @return
     * @see IUltimateSongPlayer#PLAY_MODE_CYCLE
     * @see IUltimateSongPlayer#PLAY_MODE_SINGLE
     * @see IUltimateSongPlayer#PLAY_MODE_RANDOM
     * @see IUltimateSongPlayer#PLAY_MODE_NONE
     */
    @PlayMode
    int getPlayMode();

    /**
     * 设置播放结束后的行为： 顺序播放、单曲播放、随机播放
     *
     * @param mode 取值范围 {@link IUltimateSongPlayer#PLAY_MODE_CYCLE,
     *             IUltimateSongPlayer#PLAY_MODE_SINGLE,
     *             IUltimateSongPlayer#PLAY_MODE_RANDOM}
     */
    void setPlayMode(int mode);

    /**
     * 获取播放队列
     *
     * @return
     */
    List<KGMusic> getQueue();

    /**
     * 获取当前播放队列的长度
     *
     * @return
     */
    int getQueueSize();

    /**
     * 获取当前歌曲的索引值
     *
     * @return
     */
    int getCurrentIndex();

    /**
     * 设置当前播放歌曲的索引值
     *
     * @param index
     */
    void setCurrentIndex(int index);

    /**
     * 初始化,进程拉活状态下，要先调用初始化方法在可进行其它操作
     */
    void init();

    /**
     * 释放播放器、缓存等资源
     */
    void release();

    /**
     * 播放音乐，这首歌不存在播放历史，快速播完也不会重新回到播放历史，请使用全队列播放的  play(List<Song> list, int playIndex)
     *
     * @param song
     */
    void play(Song song);

    /**
     * 快速切歌时，批量current歌曲也能为播放状态,并且上一首回到current
     *
     * @param song 需要播放的歌曲
     * @param b    播放队列中无此歌曲时，是否直接添加至当前歌曲，如果不在当前队列中，且设置了播放队列时生效
     */
    void insertPlay(Song song, boolean b);


    /**
     * 全队列播放，播放历史为这个list
     *
     * @param list
     */
    void play(List<Song> list);


    /**
     * 全队列播放，播放历史为这个list
     * 如果列表中有重复的歌曲，获取到的index 其实不准，意味着是否会播放错歌
     *
     * @param list
     * @param index
     * @param b     播放队列中无此歌曲时，是否直接添加至当前歌曲，如果不在当前队列中，且设置了播放队列时生效
     */
    void play(List<Song> list, int index, boolean b);

    /**
     * 快速部分切歌时，把这些歌曲添加进播放历史，但是保证最后一首为current 歌曲
     *
     * @param list
     */
    void insertPlay(List<Song> list);

    /**
     * 快速部分切歌时，把这些歌曲添加进播放历史，但是保证index歌曲为current 歌曲
     *
     * @param list         需要播放的歌曲
     * @param appedPlayNow 播放队列中无此歌曲时，是否直接添加至当前歌曲，如果不在当前队列中，且设置了播放队列时生效
     */
    boolean insertPlay(List<Song> list, boolean appedPlayNow);

    /**
     * 恢复播放
     */
    void play();

    /**
     * 暂停播放
     */
    void pause();

    /**
     * 重新播放当前歌曲
     *
     * @param msec 毫秒
     */
    void rePlayCurr(long msec);

    /**
     * 停止播放
     */
    void stop();

    /**
     * 播放下一首
     */
    void next();

    /**
     * 自然结束时播放下一首，
     * 独立此方法，主要是给MVView Listener非KTV用，因为只有一首歌，没播下一首
     */
    void autoNext();

    /**
     * 播放上一首
     */
    void previous();

    /**
     * 播放或者暂停
     */
    void toggle();

    /**
     * 播放指定项
     *
     * @param index
     */
    void playByIndex(int index);

    /**
     * 从播放队列中删除一首歌，如果删除的是当前歌曲，则会自动切换下一首
     *
     * @param index
     */
    void deleteItemInPlayQueue(int index);

    /**
     * 从最近播放队列中删除一首歌
     *
     * @param songId
     */
    @Deprecated
    void deleteItemInRecentQueue(String songId);

    /**
     * 获取最近播放记录
     *
     * @param callback
     */
    @Deprecated
    void getRecent(SyncRecentRecordCallback callback);

    /**
     * 清空当前播放队列且不继续播放
     */
    void clearPlayQueue();

    /**
     * 添加歌曲到播放队列，当前无播放歌曲则会自动播放
     *
     * @param list
     */
    void enqueue(List<Song> list);

    /**
     * 添加歌曲到播放队列
     *
     * @param list  歌曲列表
     * @param start 是否立即播放：true表示立即播放，false表示不立即播放
     */
    void enqueue(List<Song> list, boolean start);

    /**
     * 插入歌曲到播放队列指定下表并播放，当前不存在播放歌曲则会自动播放
     *
     * @param list
     * @param index
     */
    void insert(List<Song> list, int index);

    /**
     * 插入歌曲到播放队列指定下表并播放
     *
     * @param list  歌曲列表
     * @param index 下标
     * @param play  是否插入并立即播放
     *              当为true时，在当前播放歌曲的(index+1)处播放此歌曲；当为false时，
     *              当前无播放歌曲的时，则歌曲会立即播放；反之，则歌曲会插入到播放队列的index处，直到播放到此歌曲
     */
    void insert(List<Song> list, int index, boolean play);

    /**
     * 获取当前播放的歌曲的详细结构体
     * 只是客户端通时存放播放歌曲的容器，不能完全正确代表播放器正在播放的歌曲，即kgplayer能获取到当前正在播放歌曲信息
     *
     * @return
     */
    SongInfo getSongInfo();

    /**
     * 更新当前播放的歌曲详细信息
     *
     * @param albumAudioId
     * @param songName
     * @param singerName
     * @param singerImg
     */
    void updateCurPlaySong(String albumAudioId, String songName
            , String singerName, String singerImg);

    /**
     * 设置同切换歌曲，刷新全部打开的音效功能：均衡、环绕、全景
     *
     * @param setting
     */
    void savePanoramaSetting(PanoramaSetting setting);

    /**
     * 设置成默认值【0度】
     *
     * @return
     */
    PanoramaSetting getDefaultPanoramaSetting();

    /**
     * 获取当前保存的全景设置,如果打开的效果列表中不存在全景效果，则返回默认角度【0度】
     *
     * @return
     */
    PanoramaSetting getCurPanoramaSetting();

    /**
     * 关闭当前使用的音效功能：均衡、环绕、全景
     *
     * @param effect IUltimateSongPlayer#EQ_MODE_*
     * @return
     */
    boolean closeSoundEffect(@EffectMode int effect);

    /**
     * 打开音效功能：均衡、环绕、全景
     *
     * @param effect IUltimateSongPlayer#EQ_MODE_*
     * @return 返回开启状态
     */
    @EffectOpenResult
    int openSoundEffect(@EffectMode int effect);

    /**
     * 获取当前正在使用的效果
     * 全景、环绕、均衡效果 加载到mediaplayer上
     *
     * @return
     */

    @EffectMode
    int getCurEffectMode();

    /**
     * 获取当前正在使用的效
     * 这里只获取loadto mediaplayer的效果列表
     *
     * @return null 表示都没有在使用
     */
    PlayerEffectBase getCurEffect();

    /**
     * 设置音效模式
     *
     * @param mode
     */
    @Deprecated
    void setEffectMode(int mode);

    /**
     * 获取音效列表
     *
     * @param types
     * @param func
     */
    @Deprecated
    void getSoundEffectList(String types, SoundEffectHelper.InitSoundEffectCallback func);

    /**
     * 自动切歌开关
     *
     * @param autoNext
     */
    void setAutoNext(boolean autoNext);

    /**
     * 当前歌曲自动切歌开关是否开启
     *
     * @return
     */
    boolean isAutoNext();

    /**
     * 播放失败时是否自动切歌
     *
     * @param autoNextOnError
     */
    void setAutoNextOnError(boolean autoNextOnError);

    /**
     * 播放失败时自动切歌开关是否开启
     *
     * @return
     */
    boolean isAutoNextOnError();

    /**
     * 设置播放器的音量，范围：0~100
     *
     * @param volume
     */
    void setVolume(int volume);

    /**
     * 返回当前播放位置
     *
     * @return 当前正在播放的位置，单位毫秒
     */
    long getPlayPositionMs();

    /**
     * 返回播放时长
     *
     * @return 播放时长（单位毫秒）
     */
    long getPlayDurationMs();

    /**
     * 拖动播放的位置，seek到此处播放
     *
     * @param msec 毫秒
     */
    void seekTo(int msec);

    /**
     * 提供给MediaPlayer使用的AudioManager的类型
     *
     * @param type
     */
    void useAudioStreamType(int type);

    /**
     * 开启异步准备方案
     *
     * @return
     */
    boolean isAutoStart();

    /**
     * 设置是否开启异步准备方案,默认不开启
     *
     * @param autoStart
     */
    void setAutoStart(boolean autoStart);

    /**
     * 是否是播放状态
     *
     * @return
     */
    boolean isPlaying();

    /**
     * 设置是否是多声道输出
     *
     * @param enable
     */
    void enableMultiChannelFeature(boolean enable);

    /**
     * 是否是多声道输出
     *
     * @return
     */
    boolean isMultiChannelFeature();


    /**
     * 获取当前安卓系统内部分配的播放器实例id值,配合使用LoudnessEnhancer- get gainValue使用,
     *
     * @return
     */
    int getAudioSessionId();

    /**
     * 设置倍速 [1 , 2]，步长为1
     * 代码时1时，为速度的实际倍率为十分之一，为原速的1/10倍
     * 代码时2时，为速度的实际倍率为五分之一，为原速的2/10倍
     * 范围为 [1 , 20]
     *
     * @param speedPKMode MyMediaPlayer#SPEED_PKMODE_*
     * @param speed
     */
    void setPlaySpeed(int speedPKMode, int speed);

    /**
     * 获取TV歌曲播放速度的参数类型 [1 , 2] PK_MODE 真实的速度是乘对应的十分之
     * 配合setPlaySpeed 使用
     *
     * @return
     */
    int[] getPlaySpeed();

    /**
     * 设置是否预加载下一首歌曲
     *
     * @param preloadNext true表示预加载下一首
     */
    void enablePreloadNextSong(boolean preloadNext);

    /**
     * 是否允许预下一首歌
     *
     * @return
     */
    boolean isPreloadNextSong();

    /**
     * 加载歌词
     *
     * @param viewInter
     */
    void loadLyric(ILyricView viewInter);

    /**
     * 释放歌词
     *
     * @param viewInter
     */
    void releaseView(ILyricView viewInter);

    /**
     * 添加歌曲播放状态变化监听
     *
     * @param l
     */
    void addSongPlayStateListener(SongPlayStateListener l);

    /**
     * 移除歌曲状态变化监听
     *
     * @param l
     */
    void removeSongPlayStateListener(SongPlayStateListener l);

    /**
     * 注册伴车DIY音效参数
     *
     * @param params
     */
    void registerCarCustomEffect(CustomEffectParams params);

    /**
     * 使用伴车DIY默认音效
     *
     * @param data
     * @return 开启状态
     */
    int useDefaultCarCustomEffect(CustomEffectParams data);

    /**
     * 设置默认音质
     *
     * @param type
     */
    @Deprecated
    void setDefaultQuality(int type);

    /**
     * 设置V4A音效命令参数
     *
     * @param commandId
     * @param mode
     * @param speed
     */
    void setV4aCommandSet(int commandId, int mode, int speed);

    /**
     * 测试进程异常的处理
     */
    @VisibleForTesting
    void testSupportProcessException();


    /**
     * 播放器状态的回调
     */
    @Keep
    interface Callback {

        /**
         * 通知播放服务的就绪状态
         *
         * @param state 服务状态
         */
        void onPlayServiceStatus(int state);


        /**
         * 加载歌曲歌词开始
         *
         * @param songId 歌曲Id
         */
        void onLoadLyric(String songId);

        /**
         * 加载歌曲歌词结果
         *
         * @param songId 歌曲Id
         * @param errorCode 错误码
         * @param message 错误消息
         */
        void onLoadLyricResult(String songId, int errorCode, String message);

        /**
         * 加载歌曲歌词失败
         *
         * @param errorCode 错误码
         * @param message 错误消息
         */
        @Deprecated
        void onLoadLyricError(int errorCode, String message);

        /**
         * 缓冲状态变化
         *
         * @param songId 当前缓冲的歌曲Id
         * @param state  缓冲状态： 0-缓冲中，1-缓冲完成，2-缓冲失败
         */
        void onBufferStateChange(String songId, @BufferState int state);

        /**
         * 播放歌曲格式化系统出错的回调
         *
         * @param errorCode 错误码
         * @param message   错误消息
         */
        void onFormSourceError(int errorCode, String message);

        /**
         * 缓冲进度变化
         *
         * @param songId 当前缓冲的歌曲Id
         * @param percent   缓冲百分比，100表示缓冲完成
         */

        void onBufferingUpdate(String songId, int percent);
    }

    /**
     * Unlike the other IntDefs here, this one is kept at RUNTIME, so it stays readable through
     * reflection. The constants nested inside are implicitly public static final. Their values
     * match the 0/1/2 listed in the onBufferStateChange doc.
     */
    @IntDef({BufferState.BUFFERING, BufferState.SUCCESS, BufferState.FAIL})
    @Retention(RetentionPolicy.RUNTIME)
    @Keep
    @interface BufferState {

        /**
         * 缓冲中
         */
        int BUFFERING = 0;
        /**
         * 缓冲完成
         */
        int SUCCESS = 1;
        /**
         * 缓冲出错
         */
        int FAIL = 2;
    }


    /**
     * Not part of any IntDef, so lint ties this value to no method here. Keep it distinct from
     * SONG_PLAYER_USE_MEDIA.
     */
    int SONG_PLAYER_USE_CORE = 1;

    /**
     * Compile-time constant, so callers keep the old value until they are recompiled.
     */
    int SONG_PLAYER_USE_MEDIA = 2;
}
