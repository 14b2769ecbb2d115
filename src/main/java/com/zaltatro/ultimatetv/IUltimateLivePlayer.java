package com.zaltatro.ultimatetv;

import android.content.Context;
import android.opengl.GLSurfaceView;

import androidx.annotation.Keep;

import com.zaltatro.ultimatetv.entity.Program;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.List;

import androidx.annotation.RequiresApi;

/***
 * 直播播放器接口
 * 外部通过setGLSurfaceView() or setReusedGLSurfaceView()配置渲染画面容器
 * 然后loadAndPlay()
 */
@Keep
public interface IUltimateLivePlayer {
    /**
     * 直播播放状态回调
     */
    @Keep
    interface Callback {

        /**
         * 错误回调
         *
         * @param error 错误码
         * @param msg   错误信息
         */
        void onLoadError(int error, String msg);

        /**
         * Reported apart from onLoadError; both pass an int code and a text message.
         */
        void onPlayError(int error, String msg);

        /**
         * 准备好
         */
        void onPrepared();

        /**
         * 视频播放的宽高
         *
         * @param width
         * @param height
         */
        void onReceiveLiveSize(int width, int height);

        /**
         * 开始播放回调
         */
        void onPlayStart();

        /**
         * 暂停画面回调
         */
        void onPlayPause();

        /**
         * 结束画面回调
         */
        void onPlayComplete();

        /**
         * 结束buffering回调
         */
        void onBufferingEnd();

        /**
         * 开始buffering回调
         */
        void onBufferingStart();

        /**
         * buffering更新回调
         *
         * @param var 更新的取值范围:0~100
         */
        void onBufferingUpdate(int var);

        /**
         * 第一帧渲染回调
         */
        void OnFirstFrameRendered();

        /**
         * 获取数据的回调
         *
         * @param view 可切换的视频质量列表
         */
        void onReceiveLiveSupportQualityInfoList(List<VideoQualityInfo> view);

        /**
         * 获取直播间是否在线回调
         *
         * @param roomStatus true：直播间在线 false：直播间离线
         */
        void OnLiveRoomStatus(boolean roomStatus);
    }

    /**
     * 直播视频清晰度
     */
    int LD = 0; //流畅  Low definition
    /**
     * Same 0 to 4 codes as IUltimateKtvPlayer and IUltimateMvPlayer. Order them by value, not by
     * the English names: QHD is 2 and HD is 3.
     */
    int SD = 1; //标清  Standard definition
    int QHD = 2;//超清  Quad High Definition
    int HD = 3;//蓝光    High definition
    int FHD = 4;//M4K     Full High Definition

    /**
     * SOURCE retention only documents which ints setDefaultVideoQuality and changeVideoQuality
     * expect. Any int still compiles.
     */
    @Keep
    @Retention(value = RetentionPolicy.SOURCE)
    @interface VideoQuality {
    }

    /**
     * 直播清晰度信息
     */
    @Keep
    class VideoQualityInfo {

        /**
         * Public mutable field; getQuality returns it unchanged.
         */
        @VideoQuality
        public int quality;

        /**
         * 直播清晰度
         *
         * @return
         */
        public int getQuality() {
            return quality;
        }

        /**
         * Holds a QualityRights value: FREE 0, VIP 1, PAY 2. IUltimateMvPlayer has its own
         * QualityRights without PAY, so 2 has a meaning only here.
         */
        @QualityRights
        public int qualityRights;

        /**
         * 直播清晰度权限
         *
         * @return
         */
        public int getQualityRights() {
            return qualityRights;
        }

        /**
         * getVipTypeList returns this list itself, not a copy, so changes made through either path
         * are shared. It stays null until assigned.
         */
        public List<String> vipTypeList;

        /**
         * 清晰度vip类型
         *
         * @return
         */
        public List<String> getVipTypeList() {
            return vipTypeList;
        }
    }

    /**
     * Protocol codes 0 to 9. Each scheme has two entries, numbered 1 and 2. The HTTPS HLS pair
     * comes last at 8 and 9, after RTMP, so adjacent codes are not grouped by transport.
     */
    int HTTPHLS1 = 0;
    int HTTPHLS2 = 1;
    int HTTPFLV1 = 2;
    int HTTPFLV2 = 3;
    int HTTPSFLV1 = 4;
    int HTTPSFLV2 = 5;
    int RTMP1 = 6;
    int RTMP2 = 7;
    int HTTPSHLS1 = 8;
    int HTTPSHLS2 = 9;

    /**
     * 直播协议
     */
    @Keep
    @Retention(RetentionPolicy.SOURCE)
    @interface LiveProtocol {
    }

    /**
     * 清晰度权限
     */
    @Keep
    @Retention(value = RetentionPolicy.RUNTIME)
    public @interface QualityRights {

        /**
         * RUNTIME retention makes the annotation readable by reflection; the values themselves are
         * plain int constants.
         */
        int FREE = 0;
        int VIP = 1;
        int PAY = 2;
    }

    /**
     * 初始化直播播放器
     *
     * @param context 安卓上下文
     * @param appId   大字申请的appId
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

    boolean isPlaying();

    /**
     * 设置直播源
     *
     * @param liveId
     * @param newPlayUrl 新直播地址，为空时不使用
     * @param oldPlayUrl 旧直播地址，为空时不使用
     * @param user       用于接收回调的
     */
    @RequiresApi(api = 19)
    void loadAndPlay(String liveId, String newPlayUrl, String oldPlayUrl, Callback user);

    /**
     * 设置直播源
     *
     * @param program    节目信息
     * @param newPlayUrl 新直播地址，为空时不使用
     * @param oldPlayUrl 旧直播地址，为空时不使用
     * @param user       用于接收回调的
     */
    @RequiresApi(api = 19)
    void loadAndPlay(Program program, String newPlayUrl, String oldPlayUrl, Callback user);

    /**
     * 停止播放、释放资源
     */
    void stop();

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
     *
     * @param surfaceView
     */
    void releaseView(GLSurfaceView surfaceView);

    /**
     * 设置播放音量
     *
     * @param volume 音量大小，范围0~100
     */
    void setVolume(int volume);

    /**
     * 强制切换直播源
     *
     * @param curLiveProtocol
     */
    void setCurLiveProtocol(int curLiveProtocol);

    /**
     * 获取当前的直播协议
     *
     * @return
     */
    int getCurLiveProtocol();

    /**
     * @return 获取解码模式：0 为自动，为1为硬解，为2为软解
     * @see #forceDecodeMode(int)
     */
    int getDecodeMode();

    /**
     * @param mode:值为0 为自动，为1为硬解，为2为软解
     * @see #getDecodeMode()
     */
    void forceDecodeMode(int mode);

    /**
     * @param mode:值为1为OpenMAX，为2为Amediacodec
     * @see #getPlayerDecodeType();
     * @deprecated 用forceDecodeMode
     */
    @Deprecated
    void forcePlayerDeCodeType(int mode);

    /**
     * @return 为1为OpenMAX，为2为Amediacodec
     * @see #forcePlayerDeCodeType(int)
     */
    @Deprecated
    int getPlayerDecodeType();

    /**
     * 获取支持的分辨率
     *
     * @return 当前播放的直播支持的清晰度列表
     * @see #setDefaultVideoQuality(int)
     * @see #changeVideoQuality(int)
     * @see #getSupportQualityInfoList()
     * @deprecated
     */
    @Deprecated
    List<Integer> getSupportQualities();

    /**
     * 获取支持的清晰度信息列表
     *
     * @return 当前播放的直播清晰度信息列表
     * @see #setDefaultVideoQuality(int)
     * @see #changeVideoQuality(int)
     * @see #getSupportQualities()
     */
    List<VideoQualityInfo> getSupportQualityInfoList();

    /**
     * @param quality 视频清晰度
     * @see #getSupportQualities()
     * @see #getSupportQualityInfoList()
     * @see #changeVideoQuality(int)
     */
    void setDefaultVideoQuality(@VideoQuality int quality);

    /**
     * 播放中切换清晰度，立刻生效
     *
     * @param quality 视频清晰度
     * @see #getSupportQualities()
     * @see #getSupportQualityInfoList()
     * @see #setDefaultVideoQuality(int)
     */
    void changeVideoQuality(@VideoQuality int quality);

    /**
     * 当前播放的直播清晰度
     *
     * @return 视频清晰度
     * @see #getSupportQualities()
     * @see #getSupportQualityInfoList()
     * @see #changeVideoQuality(int)
     */
    int getCurVideoQuality();

    /**
     * 获取当前播放的直播视频宽
     *
     * @return
     */
    int getVideoWidth();

    /**
     * 获取当前播放的直播视频高
     *
     * @return
     */
    int getVideoHeight();

    /**
     * 获取当前房间号
     *
     * @return
     */
    String getCurLiveRoomId();

    /**
     * 获取直播间专属的购买类型
     *
     * @return
     */
    int getCurLiveBuyType();
}
