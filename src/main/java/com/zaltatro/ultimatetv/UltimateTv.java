/*
 * Acts as the single entry point of the SDK. It keeps the partner identity (pid, pkey, deviceId)
 * and the client IP in static fields, mirrors them into AudioPrefs, and reloads them from there
 * when a field is empty. Init runs in stages: store the identity, verify the package signature
 * (getAuthStatus, remembered as a hashed marker), fetch the client IP with a 5 s timeout, then
 * activate the device or skip activation. After activation, doAfterActiveSuccess refreshes the
 * token and device status (each at most once a day) and starts the cache managers. Config holds
 * HTTP and playback options that are read from AudioPrefs and written back by setConfig. Each kind
 * of request keeps its Disposable in a field, so a repeat call cancels the previous one before
 * starting.
 */
package com.zaltatro.ultimatetv;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.IntentFilter;
import android.text.TextUtils;
import android.util.Log;

import androidx.annotation.Keep;

import com.zaltatro.common.player.kugouplayer.JniGlobal;
import com.zaltatro.ultimatetv.api.model.Response;
import com.zaltatro.ultimatetv.api.network.RetryWhenHandler;
import com.zaltatro.ultimatetv.data.entity.RecentSongLocal;
import com.zaltatro.ultimatetv.data.entity.User;
import com.zaltatro.ultimatetv.entity.DeviceExcuseLoginInfo;
import com.zaltatro.ultimatetv.entity.RefreshToken;
import com.zaltatro.ultimatetv.entity.UserAuth;
import com.zaltatro.ultimatetv.framework.thread.KGSchedulers;
import com.zaltatro.ultimatetv.util.BroadcastUtil;
import com.zaltatro.ultimatetv.util.DateUtil;
import com.zaltatro.ultimatetv.util.KGLog;
import com.zaltatro.ultimatetv.util.MD5Util;
import com.zaltatro.ultimatetv.util.RxUtil;
import com.zaltatro.ultimatetv.util.SHA1SignUtil;
import com.zaltatro.ultimatetv.util.SystemUtil;
import com.zaltatro.ultimatetv.wxa.IWxAppletControl;
import com.zaltatro.ultimatetv.wxa.WxAppletManager;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import app.accompaniment.AccompanimentManager;
import app.ack.AckManager;
import app.cache.AccSourceManager;
import app.cache.CacheCleaner;
import app.cache.CacheDirManager;
import app.cache.FavoriteCacheManager;
import app.cache.LyricFilterManager;
import app.cache.PurchasedCacheManager;
import app.cache.RecentSyncManager;
import app.cache.SongCacheManager;
import app.cache.VipInterestsConfigManager;
import io.reactivex.functions.Consumer;
import app.filecache.FileCacheManager;
import app.filecache.SongFileManager;
import androidx.annotation.VisibleForTesting;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import app.ktv.DeviceReporter;
import app.network.NetworkChangeReceiver;
import app.settings.AudioPrefs;
import api.signedrequest.RetrofitHolder;
import api.signedrequest.SongApi;
import api.signedrequest.UserRequests;
import qs.thread.SupportThreadManager;
import io.reactivex.disposables.Disposable;
import com.google.gson.Gson;

/**
 * tv sdk 入口类
 */
@Keep
@SuppressLint("使用KGLog打印日志")
public final class UltimateTv {
    /**
     * Shared by the outer class and Config for every log line.
     */
    public static final String TAG = UltimateTv.class.getSimpleName();

    // 平台id
    public static final int PLATFORM_TV = 0;
    /**
     * These platform ids are stored by setPlatform and read by getWechatQRCodeLoginUrl to choose
     * the appid. Any value outside this set is treated like PLATFORM_TV.
     */
    public static final int PLATFORM_CAR = 1;
    public static final int PLATFORM_VBOX = 2;
    public static final int PLATFORM_TV_OPERATOR = 3;

    /**
     * The string ends in "appid=" so getWechatQRCodeLoginUrl can append the appid directly. Its
     * host prefix is swapped out when proxy key BASEURL_PROXY_KEY_KG_OPENPLAT is configured.
     */
    public static final String WECHAT_QRCODE_LOGIN_URL = "http://openplat-user.vendor.example/weixin/?plat=0&ktype=1&platid=1&appid=";

    /**
     * These values are epoch seconds, so comparing them with System.currentTimeMillis() needs a
     * division by 1000 first.
     */
    public static final long HTTPS_CERT_EXPIRED_TIME = 1664366400; // 证书过期时间（秒）
    public static final long HTTPS_CERT_VALID_TIME = 1593475200; // 证书起效时间（秒）

    /**
     * Marked volatile so the double-checked locking in getInstance never publishes a half-built
     * instance to another thread.
     */
    public volatile static UltimateTv ultimateTv;

    /**
     * Shared by both activeDevice overloads. Each call disposes the previous subscription, so only
     * the most recent activation can report to its callback.
     */
    public Disposable mActiveDisposable;
    // 刷新客户端ip
    public Disposable mUpdateClientIpWhenInitDisposable;
    /**
     * Used only by setClientIpIfNetworkChange. It is kept apart from the init IP request so a
     * network change cannot cancel activation, which hangs off the init request.
     */
    public Disposable mUpdateClientIpWhenNetChangedDisposable;
    /**
     * Used by getDeviceStatus; a new fetch disposes the one still running.
     */
    public Disposable mGetDeviceStatusDisposable;
    /**
     * Used by getAuthStatus, which disposes it before every check, including checks answered from
     * the cached marker.
     */
    public Disposable mSDKAuthStatusDisposable;
    /**
     * Used by refreshToken so that only one refresh request is in flight at a time.
     */
    public Disposable mRefreshTokenDisposable; // 刷新token
    /**
     * Non-null only while registered. registerNetworkChange and unRegisterReceiver keep it that
     * way, so the receiver is never registered twice.
     */
    public NetworkChangeReceiver networkChangeReceiver;
    /**
     * Created lazily; read it through getDeviceInfoManager rather than directly, because the field
     * stays null until first use.
     */
    public DeviceReporter deviceInfoManager;

    /**
     * Stays null until setConfig or getConfig runs. useHttpsImageUrl falls back to AudioPrefs
     * while it is null.
     */
    public Config config;

    /**
     * Set by setPlatform, which also writes it to AudioPrefs. This field itself is not reloaded
     * from prefs, so a new instance starts as PLATFORM_TV.
     */
    public int platform = PLATFORM_TV;// 默认为TV设备

    /**
     * pid, pkey and deviceId are static, so every instance shares them. The getters reload them
     * from AudioPrefs when they are empty, and an auth failure during init sets them back to null.
     */
    public static String pid;// 由平台分配给接入方的pid
    public static String pkey;// 由平台分配给接入方的key
    public static String deviceId;// 设备编号


    // 客户端ip
    public static volatile String clientIp;

    /**
     * Holds the SDK options. A new Config starts from the values last persisted in AudioPrefs, so
     * it reflects the previous setConfig. Fluent setters change only this object; nothing is
     * persisted until it is passed to UltimateTv.setConfig.
     */
    public static final class Config {
        /**
         * http超时相关设置
         */
        public int connectTimeout;
        public int readTimeout;
        public boolean isHttpRetryConnect;

        /**
         * mv解码模式
         */
        public int forceMvPlayerDecodeMode;
        public boolean useFFmpegExtractor; //是否使用ffmpeg 解封装

        /**
         * 默认音质
         */
        public int defaultSongQuality;

        /**
         * 默认mv质量
         */
        public int defaultMvQuality;
        /**
         * Persisted under the MvQualityAutoChoose preference.
         */
        public boolean mvQualityChoose;//mv清晰度是否可选

        /**
         * Keys are the BASEURL_PROXY_KEY_* constants below, and each value is the base URL to use
         * in place of the default host for that service.
         */
        public HashMap<Integer, String> baseUrlProxyMap;//调用方传入的baseurl

        /**
         * 设备使用过程中，可能时间不准导致证书过期or证书尚未生效，忽略证书过期
         */
        public boolean ignoreCertExpiredOrNotYetValid;

        /**
         * 忽略证书情况时，调整时间偏差值-非必传
         */
        public long deviceTimestampOffset;
        /**
         * 是否需要缓存音频
         */
        public boolean isSongPlayerCache;
        /**
         * 已缓存时，是否启用快速播放
         */
        public boolean isSongFastWhenCached;
        /**
         * seek过程中是否强制不启用淡入淡出效果
         */
        public boolean isForceNotFadeInOutWhenSongSeek;

        /**
         * Volume used while an MV plays muted; the fallback default is 0.
         */
        public float mvMuteVolume; // mv 静默播放音量值
        /**
         * 是否显示AI歌词
         */
        public boolean isShowAiLyric;

        /**
         * 图片url是否使用https
         */
        public boolean useHttpsImageUrl;

        /**
         * Each field is loaded from AudioPrefs. If any read throws, the catch block overwrites
         * every field with hard-coded defaults, including those already read. The result is either
         * fully loaded from prefs or fully at defaults, never a mix of the two.
         */
        public Config() {
            try {
                readTimeout = AudioPrefs.getInstance().getHttpReadTimeout();
                connectTimeout = AudioPrefs.getInstance().getHttpConnectTimeout();
                isHttpRetryConnect = AudioPrefs.getInstance().isHttpRetryConnect();
                defaultSongQuality = AudioPrefs.getInstance().getDefaultSongQuality();
                defaultMvQuality = AudioPrefs.getInstance().getDefaultMvQuality();
                mvQualityChoose = AudioPrefs.getInstance().isMvQualityAutoChoose();
                forceMvPlayerDecodeMode = AudioPrefs.getInstance().getForceMvPlayerDecodeType();
                useFFmpegExtractor = AudioPrefs.getInstance().isMvPlayerFfmpegDecodeType();
                baseUrlProxyMap = AudioPrefs.getInstance().getHttpBaseUrlProxyMap();
                ignoreCertExpiredOrNotYetValid = AudioPrefs.getInstance().isIgnoreCertExpired();
                deviceTimestampOffset = AudioPrefs.getInstance().getDeviceTimestampOffset();
                isSongPlayerCache = AudioPrefs.getInstance().isSongPlayerCache();
                isSongFastWhenCached = AudioPrefs.getInstance().isSongFastWhenCached();
                isForceNotFadeInOutWhenSongSeek = AudioPrefs.getInstance().isForceNotFadeInOutWhenSongSeek();
                mvMuteVolume = AudioPrefs.getInstance().getMvMuteVolume();
                // The stored flag is the inverse: AI lyrics are shown when the lyric filter is
                // off. setConfig writes the negation back, so a save followed by a load keeps the
                // value.
                isShowAiLyric = !AudioPrefs.getInstance().isLyricFilterOpen();
                useHttpsImageUrl = AudioPrefs.getInstance().isUseHttpsImgUrl();
            } catch (Throwable e) {
                // The defaults: 10000 ms for both timeouts, song quality 0, MV quality 4,
                // automatic decode mode, and an empty proxy map.
                readTimeout = 10000;
                connectTimeout = 10000;
                isHttpRetryConnect = true;
                defaultSongQuality = 0;
                defaultMvQuality = 4;
                mvQualityChoose = true;
                // MV_DECODE_MODE_AUTO is 0, which leaves the decoder choice to the player.
                forceMvPlayerDecodeMode = MV_DECODE_MODE_AUTO;
                useFFmpegExtractor = true;
                baseUrlProxyMap = new HashMap<>();
                ignoreCertExpiredOrNotYetValid = false;
                deviceTimestampOffset = 0;
                isSongPlayerCache = true;
                isSongFastWhenCached = true;
                isForceNotFadeInOutWhenSongSeek = false;
                mvMuteVolume = 0;
                isShowAiLyric = true;
                useHttpsImageUrl = false;
                e.printStackTrace();
            }

        }

        /**
         * Stores the caller's map itself, so later changes the caller makes to that map are
         * visible here as well.
         */
        public Config baseUrlProxyMap(HashMap<Integer, String> baseUrlProxyMap) {
            this.baseUrlProxyMap = baseUrlProxyMap;
            return this;
        }

        /**
         * 设置连接超时
         */
        public Config connectTimeout(long timeout, TimeUnit unit) {
            // checkDuration converts the value to milliseconds; for example, 15 with
            // TimeUnit.SECONDS stores 15000.
            connectTimeout = checkDuration("connect-timeout", timeout, unit);
            return this;
        }

        /**
         * 设置默认mv质量
         */
        public Config defaultMvQuality(int defaultMvQuality) {
            this.defaultMvQuality = defaultMvQuality;
            return this;
        }

        /**
         * 设置默认音质
         */
        public Config defaultSongQuality(int defaultSongQuality) {
            this.defaultSongQuality = defaultSongQuality;
            return this;
        }

        /**
         * 是否有音频缓存
         */
        public Config songPlayerCache(boolean songPlayerCache) {
            isSongPlayerCache = songPlayerCache;
            return this;
        }

        /**
         * 已缓存时是否启用快速播放
         */
        public Config songFastWhenCached(boolean isSongFastWhenCached) {
            this.isSongFastWhenCached = isSongFastWhenCached;
            return this;
        }

        /**
         * seek时是否强制不启用淡入淡出效果
         */
        public Config forceNotFadeInOutWhenSongSeek(boolean isForceNotFadeInOutWhenSongSeek) {
            this.isForceNotFadeInOutWhenSongSeek = isForceNotFadeInOutWhenSongSeek;
            return this;
        }

        /**
         * 设置设备时间偏差
         */
        public Config deviceTimestampOffset(long deviceTimestampOffset) {
            this.deviceTimestampOffset = deviceTimestampOffset;
            return this;
        }


        /**
         * 忽略证书过期or证书尚未生效
         *
         * @param ignoreCertExpired 是否忽略证书过期
         * @param timestampOffset   设备时间偏差
         */
        public Config ignoreCertExpiredOrNotYetValid(boolean ignoreCertExpired, long timestampOffset) {
            // Sets both fields together, on this Config only. To persist them and rebuild the HTTP
            // clients, use UltimateTv.setIgnoreCertExpiredOrNotYetValid.
            this.ignoreCertExpiredOrNotYetValid = ignoreCertExpired;
            this.deviceTimestampOffset = timestampOffset;
            return this;
        }

        /**
         * 设置mv解码模式
         */
        @Deprecated
        public Config forceMvPlayerDeCodeType(int forceMvPlayerDecodeMode) {
            // Deprecated alias that writes the same field as forceMvPlayerDecodeMode.
            this.forceMvPlayerDecodeMode = forceMvPlayerDecodeMode;
            return this;
        }

        /**
         * 设置mv解码模式
         */
        public Config forceMvPlayerDecodeMode(int forceMvPlayerDecodeMode) {
            this.forceMvPlayerDecodeMode = forceMvPlayerDecodeMode;
            return this;
        }

        /**
         * When true, the MV quality can be chosen; setConfig persists it as MvQualityAutoChoose.
         */
        public Config mvQualityChoose(boolean mvQualityChoose) {
            this.mvQualityChoose = mvQualityChoose;
            return this;
        }

        /**
         * 设置mv是否使用ffmpeg解封装
         */
        public Config setUseFfmpegExtractor(boolean useFFmpegExtractor) {
            // Logs only when SDK debug logging is enabled.
            if (KGLog.DEBUG) {
                KGLog.d(TAG, "setUseFfmpegExtractor: " + useFFmpegExtractor);
            }
            this.useFFmpegExtractor = useFFmpegExtractor;
            return this;
        }


        /**
         * 设置读取超时
         */
        public Config readTimeout(long timeout, TimeUnit unit) {
            // Converted and validated by checkDuration the same way as connectTimeout.
            readTimeout = checkDuration("read-timeout", timeout, unit);
            return this;
        }


        /**
         * When true, HTTP requests retry on connection failure; the fallback default is true.
         */
        public Config setIsHttpRetryConnect(boolean isHttpRetryConnect) {
            this.isHttpRetryConnect = isHttpRetryConnect;
            return this;
        }

        /**
         * 设置mv静默播放音量值
         */
        public Config setMvMuteVolume(float mvMuteVolume) {
            // No range check is done here; the value is stored exactly as given.
            this.mvMuteVolume = mvMuteVolume;
            return this;
        }

        /**
         * 设置是否显示AI歌词
         */
        public Config setShowAiLyric(boolean showAiLyric) {
            // setConfig stores this as the inverse lyric-filter flag.
            this.isShowAiLyric = showAiLyric;
            return this;
        }


        public int getConnectTimeout() {
            return connectTimeout;
        }

        public int getReadTimeout() {
            return readTimeout;
        }

        public int getDefaultMvQuality() {
            return defaultMvQuality;
        }

        public int getDefaultSongQuality() {
            return defaultSongQuality;
        }

        public boolean isIgnoreCertExpiredOrNotYetValid() {
            return ignoreCertExpiredOrNotYetValid;
        }

        /**
         * Deprecated alias that returns the same field as getForceMvPlayerDecodeMode.
         */
        @Deprecated
        public int getForceMvPlayerDecodeType() {
            return forceMvPlayerDecodeMode;
        }

        /**
         * 解码器类型
         *
         * @return 解码模式，见 MV_DECODE_MODE_*
         */
        public int getForceMvPlayerDecodeMode() {
            return forceMvPlayerDecodeMode;
        }

        public boolean getMvQualityChoose() {
            return mvQualityChoose;
        }

        public boolean getUseFfmpegExtractor() {
            return useFFmpegExtractor;
        }

        public boolean getIsHttpRetryConnect() {
            return this.isHttpRetryConnect;
        }

        /**
         * Returns the live map, not a copy.
         */
        public HashMap<Integer, String> getBaseUrlProxyMap() {
            return baseUrlProxyMap;
        }

        public long getDeviceTimestampOffset() {
            return deviceTimestampOffset;
        }

        public boolean isSongFastWhenCached() {
            return isSongFastWhenCached;
        }

        public boolean isSongPlayerCache() {
            return isSongPlayerCache;
        }

        public boolean isForceNotFadeInOutWhenSongSeek() {
            return isForceNotFadeInOutWhenSongSeek;
        }

        /**
         * 获取mv静默播放音量值
         */
        public float getMvMuteVolume() {
            return mvMuteVolume;
        }

        public boolean getIsShowAiLyric() {
            return isShowAiLyric;
        }

        public Config setUseHttpsImageUrl(boolean useHttpsImageUrl) {
            this.useHttpsImageUrl = useHttpsImageUrl;
            return this;
        }

        /**
         * 图片url是否使用https
         */
        public boolean getUseHttpsImageUrl() {
            return useHttpsImageUrl;
        }

        /**
         * 检查参数，返回超时时间，以毫秒为单位
         *
         * @param name     名称
         * @param duration 超时时间
         * @param unit     时间单位
         * @return 超时时间，以毫秒为单位
         */
        public static int checkDuration(String name, long duration, TimeUnit unit) {
            // The checks run in a fixed order: negative duration, then a null unit, then overflow
            // after conversion, then truncation to zero. For example, 3 MINUTES gives 180000. 0 of
            // any unit gives 0, which is allowed. 30 DAYS gives 2,592,000,000 ms, which is above
            // Integer.MAX_VALUE, so it is rejected as too large.
            if (duration < 0) {
                throw new IllegalArgumentException(name + " < 0");
            }
            if (unit == null) {
                throw new NullPointerException("unit == null");
            }
            long millis = unit.toMillis(duration);
            if (millis > Integer.MAX_VALUE) {
                throw new IllegalArgumentException(name + " too large.");
            }
            // Rejects a positive duration that rounds down to 0 ms, such as 500 MICROSECONDS, so
            // it is never mistaken for an explicit 0.
            if (millis == 0 && duration > 0) {
                throw new IllegalArgumentException(name + " too small.");
            }
            // The cast cannot overflow because the check above already rejected values above
            // Integer.MAX_VALUE.
            return (int) millis;
        }

        @Override
        public String toString() {
            // Used by the setConfig log line, so all options appear in one entry.
            return "Config{" +
                    "connectTimeout=" + connectTimeout +
                    ", readTimeout=" + readTimeout +
                    ", isHttpRetryConnect=" + isHttpRetryConnect +
                    ", forceMvPlayerDecodeMode=" + forceMvPlayerDecodeMode +
                    ", useFFmpegExtractor=" + useFFmpegExtractor +
                    ", defaultSongQuality=" + defaultSongQuality +
                    ", defaultMvQuality=" + defaultMvQuality +
                    ", mvQualityChoose=" + mvQualityChoose +
                    ", baseUrlProxyMap=" + baseUrlProxyMap +
                    ", ignoreCertExpiredOrNotYetValid=" + ignoreCertExpiredOrNotYetValid +
                    ", deviceTimestampOffset=" + deviceTimestampOffset +
                    ", isSongPlayerCache=" + isSongPlayerCache +
                    ", isSongFastWhenCached=" + isSongFastWhenCached +
                    ", isForceNotFadeInOutWhenSongSeek=" + isForceNotFadeInOutWhenSongSeek +
                    ", mvMuteVolume=" + mvMuteVolume +
                    ", isShowAiLyric=" + isShowAiLyric +
                    ", useHttpsImageUrl=" + useHttpsImageUrl +
                    '}';
        }

        /**
         * Keys for baseUrlProxyMap. BASEURL_PROXY_KEY_KG_OPENPLAT is the one read by
         * getWechatQRCodeLoginUrl.
         */
        public static final int BASEURL_PROXY_KEY_THIRDSSO = 100;
        public static final int BASEURL_PROXY_KEY_THIRDSSO_MDELAY = 101;
        public static final int BASEURL_PROXY_KEY_THIRDSSO_MLISTEN = 102;
        public static final int BASEURL_PROXY_KEY_KG_OPENPLAT = 200;
        public static final int BASEURL_PROXY_KEY_KG_BBSULBIG = 201;
        public static final int BASEURL_PROXY_KEY_WXAPI = 300;

    }

    /**
     * mv decode : ffmpeg
     */
    public static final boolean MV_DECODE_MODE_FFMPEG = true;

    /**
     * 自动选择
     */
    public static final int MV_DECODE_MODE_AUTO = 0;
    /**
     * mv 设置解码模式：使用 MediaPlayer 解码
     */
    public static final int MV_DECODE_MODE_MEDIAPLAYER = 1;
    /**
     * mv 设置解码模式：硬解码
     */
    public static final int MV_DECODE_MODE_HARDWARE = 2;
    /**
     * mv 设置解码模式：软件解码
     */
    public static final int MV_DECODE_MODE_SOFTWARE = 3;



    /**
     * 初始化结果及刷新token的回调
     */
    @Keep
    public interface Callback {

        /**
         * @param code 业务errorCode
         * @see Response
         */
        void onInitResult(int code, String msg);

        /**
         * 刷新token回调
         */
        void onRefreshToken(UserAuth userAuth);
    }

    /**
     * sdk鉴权结果回调
     */
    public interface AuthCallback {
        /**
         * getAuthStatus passes 0 on success. On failure it passes -1 or the server's response
         * code.
         */
        void onAuthResult(int code, String msg);
    }

    /**
     * 刷新用户信息的回调
     */
    @Keep
    public interface UserInfoRefreshCallback {
        /**
         * @param code 业务errorCode
         * @see Response
         */
        void onRefreshUserInfoResult(int code, String msg);
    }

    /**
     * Returns -1 when the value has never been stored. This is a different preference from
     * isDeviceAllowDownload.
     */
    public static int getIfAllowDownload() {
        return AudioPrefs.getInstance().getInt("allowDownload", -1);
    }

    /**
     * 获取设备类型
     */
    public static String getDeviceType() {
        // Returns an empty string when the device type has never been stored.
        return AudioPrefs.getInstance().getString("deviceType", "");
    }

    /**
     * 获取用户Ip
     */
    public static String getClientIp() {
        if (TextUtils.isEmpty(clientIp) || "0.0.0.0".equals(clientIp)) {
            clientIp = AudioPrefs.getInstance().getString("clientIp", "");
            if (TextUtils.isEmpty(clientIp)
                    || "0.0.0.0".equals(clientIp)) {// 缓存无效时取本地ip
                clientIp = SystemUtil.getClientIp();
            }
        }
        return clientIp;
    }

    /**
     * 获取 pid
     */
    public static String getPid() {
        // Reloads the pid from AudioPrefs when the static copy is empty, for example in a process
        // where init has not run.
        if (TextUtils.isEmpty(pid)) {
            pid = AudioPrefs.getInstance().getString("pid", "");
        }
        return pid;
    }


    /**
     * 获取-单例
     *
     * @return UltimateTv
     */
    public static UltimateTv getInstance() {
        // Double-checked locking: the synchronized block is entered only on first use, and the
        // second null check stops two racing threads from each creating an instance.
        if (ultimateTv == null) {
            synchronized (UltimateTv.class) {
                if (ultimateTv == null) {
                    ultimateTv = new UltimateTv();
                }
            }
        }
        return ultimateTv;
    }

    /**
     * 开关sdk日志
     */
    public static void enableLog(boolean enable) {
        // Uses android.util.Log so the switch itself is logged even when KGLog output is turned
        // off.
        Log.i(TAG, "enableLog: " + enable);
        KGLog.setDebug(enable);
    }

    /**
     * 开关native日志
     */
    public static void enableNativeLog(boolean enable) {
        // Affects native-layer logging only; SDK Java logging is controlled by enableLog.
        Log.i(TAG, "enableNativeLog: " + enable);
        KGLog.setNativeLog(enable);
    }

    /**
     * init 特殊初始化参数
     */
    public synchronized void init(Context context, String pid, String pkey, Config config, Callback callback) {
        // The config is applied first, so persisted timeouts and proxies are in place before init
        // makes its network calls. A null config installs a fresh Config read from prefs.
        setConfig(config);
        init(context, pid, pkey, callback);
    }

    /**
     * init 参数初始化
     */
    public synchronized void init(Context context, String pid, String pkey, Callback callback) {
        KGLog.i(TAG, "Version: " + UltimateLibInfo.string());
        UltimateTv.pid = pid;
        UltimateTv.pkey = pkey;
        AudioPrefs.getInstance().putString("pid", pid);
        AudioPrefs.getInstance().putString("pkey", pkey);
        if (TextUtils.isEmpty(pid) || TextUtils.isEmpty(pkey)) {
            throw new IllegalArgumentException("pid, pkey cannot be empty!");
        }
        // This overload takes the device id from SystemUtil. The overloads that accept deviceId
        // use the caller's value instead.
        deviceId = SystemUtil.getDeviceId(context);// 获取设备Id
        AudioPrefs.getInstance().putString("deviceId", deviceId);
        // Cache directories are prepared before the auth check, whatever its result.
        CacheDirManager.getInstance().initDirs();
        // On success, no result is reported here; onInitResult arrives later from the activation
        // step. On failure, the identity is wiped from memory and prefs before the callback, so
        // the getters return empty.
        getAuthStatus(context, pid, pkey, new AuthCallback() {
            @Override
            public void onAuthResult(int code, String msg) {
                KGLog.i(TAG, "getAuthStatus  code:" + code + ", msg: " + msg);
                if (code == 0) {
                    // Continues with doInit, which refreshes the client IP and then activates the
                    // device.
                    doInit(context, pid, pkey, callback);
                } else {
                    // The identity is cleared in memory and in AudioPrefs so a rejected pid/pkey
                    // is not picked up again by the lazy getters.
                    deviceId = null;
                    UltimateTv.pid = null;
                    UltimateTv.pkey = null;
                    AudioPrefs.getInstance().putString("pid", "");
                    AudioPrefs.getInstance().putString("pkey", "");
                    AudioPrefs.getInstance().putString("deviceId", "");
                    if (callback != null) {
                        callback.onInitResult(code, msg);
                    }
                }
            }
        });
    }

    /**
     * init 参数初始化，使用调用方传入的deviceId和当前登录用户
     */
    public synchronized void init(Context context, @NonNull String pid, @NonNull String pkey, @NonNull String deviceId, Callback callback) {
        // Passes the user already logged in, so the existing session survives re-init; activation
        // is requested.
        init(context, pid, pkey, deviceId, true, getLoginUser(), callback);
    }

    /**
     * init 参数初始化，使用调用方传入的deviceId和用户
     */
    public synchronized void init(Context context, @NonNull String pid, @NonNull String pkey, @NonNull String deviceId, @Nullable User user,
            Callback callback) {
        // Always requests activation; a null user clears the stored user.
        init(context, pid, pkey, deviceId, true, user, callback);
    }

    /**
     * init 参数初始化
     *
     * @param activate 是否请求激活接口
     */
    public synchronized void init(Context context, @NonNull String pid, @NonNull String pkey, @NonNull String deviceId, boolean activate,
            @Nullable User user, Callback callback) {
        // Logged through android.util.Log so it shows even when KGLog debug is off.
        Log.i(TAG, "init2, pid: " + pid);
        Log.i(TAG, "Version: " + UltimateLibInfo.string());
        if (TextUtils.isEmpty(pid) || TextUtils.isEmpty(pkey)) {
            throw new IllegalArgumentException("pid, pkey cannot be empty!");
        }
        // deviceId is required here because it becomes part of the activation marker key pid +
        // deviceId.
        if (TextUtils.isEmpty(deviceId)) {
            throw new IllegalArgumentException("deviceId cannot be empty!");
        }
        // A null user clears the stored user. A non-null user is saved only if its token is valid;
        // otherwise whatever user was stored before stays in place.
        if (user == null) {
            clearUser();
        } else {
            KGLog.i(TAG, "init, user: " + user);
            if (user.isTokenValid()) {
                UserManager.getInstance().saveUser(user);
            }
        }
        // Identity is set in memory and prefs before the auth check and rolled back if the check
        // fails.
        UltimateTv.pid = pid;
        UltimateTv.pkey = pkey;
        UltimateTv.deviceId = deviceId;
        AudioPrefs.getInstance().putString("pid", pid);
        AudioPrefs.getInstance().putString("pkey", pkey);
        AudioPrefs.getInstance().putString("deviceId", deviceId);
        CacheDirManager.getInstance().initDirs();
        // The result is handled the same way as in the overload above, except that the activate
        // flag is carried through to doInit.
        getAuthStatus(context, pid, pkey, new AuthCallback() {
            @Override
            public void onAuthResult(int code, String msg) {
                KGLog.i(TAG, "getAuthStatus  code:" + code + ", msg: " + msg);
                if (code == 0) {
                    // activate decides whether the activation request is sent or skipped after the
                    // IP lookup.
                    doInit(context, pid, deviceId, activate, callback);
                } else {
                    // Clears the caller-supplied identity in memory and prefs so it is not reused
                    // after a failed auth.
                    UltimateTv.deviceId = null;
                    UltimateTv.pid = null;
                    UltimateTv.pkey = null;
                    AudioPrefs.getInstance().putString("pid", "");
                    AudioPrefs.getInstance().putString("pkey", "");
                    AudioPrefs.getInstance().putString("deviceId", "");
                    if (callback != null) {
                        callback.onInitResult(code, msg);
                    }
                }
            }
        });
    }


    /**
     * init 激活设备，更新用户IP
     */
    private synchronized void doInit(Context context, String pid, String pkey, Callback callback) {
        // The IP lookup is limited to 5 s. doAfterTerminate runs activation after success or
        // error, timeout included, so a slow or failed IP lookup does not block activation. If
        // this subscription is disposed by a later init, doAfterTerminate does not fire and that
        // earlier activation never runs.
        RxUtil.disposeIfActive(mUpdateClientIpWhenInitDisposable);
        mUpdateClientIpWhenInitDisposable = UserRequests.getUserIp()
                .subscribeOn(KGSchedulers.io())
                .observeOn(KGSchedulers.io())
                .timeout(5 * 1000L, TimeUnit.MILLISECONDS)
                .doAfterTerminate(() -> activeDeviceForPid(pid, callback))
                .subscribe(response -> {
                    if (KGLog.DEBUG) {
                        KGLog.d(TAG, "refreshClientIp, response: " + response);
                    }
                    // Only a non-empty IP from a successful response replaces the cached one;
                    // otherwise the previous value stays.
                    if (response.isSuccess() && response.getData() != null) {
                        if (!TextUtils.isEmpty(response.getData().getKgUserIp())) {
                            clientIp = response.getData().getKgUserIp();
                            AudioPrefs.getInstance().putString("clientIp", clientIp);
                        }
                    }
                }, Throwable::printStackTrace);
        // Registration happens right away, without waiting for the IP lookup or activation to
        // finish.
        registerNetworkChange();
    }

    /**
     * Reads the static deviceId, which the four-argument init set from SystemUtil.
     */
    private void activeDeviceForPid(String pid, Callback callback) {
        activeDevice(pid, deviceId, callback);
    }


    /**
     * init 激活设备，更新用户IP
     */
    private synchronized void doInit(Context context, @NonNull String pid, @NonNull String deviceId, boolean activate, Callback callback) {
        // Same sequence as the doInit above; the only difference is the activate flag passed to
        // activeDeviceOrSkip.
        RxUtil.disposeIfActive(mUpdateClientIpWhenInitDisposable);
        mUpdateClientIpWhenInitDisposable = UserRequests.getUserIp()
                .subscribeOn(KGSchedulers.io())
                .observeOn(KGSchedulers.io())
                .timeout(5 * 1000L, TimeUnit.MILLISECONDS)
                .doAfterTerminate(() -> activeDeviceOrSkip(activate, pid, deviceId, callback))
                .subscribe(response -> {
                    if (KGLog.DEBUG) {
                        KGLog.d(TAG, "refreshClientIp, response: " + response);
                    }
                    if (response.isSuccess() && response.getData() != null) {
                        if (!TextUtils.isEmpty(response.getData().getKgUserIp())) {
                            clientIp = response.getData().getKgUserIp();
                            AudioPrefs.getInstance().putString("clientIp", clientIp);
                        }
                    }
                }, Throwable::printStackTrace);
        registerNetworkChange();
    }

    /**
     * When activation is skipped, the pid + deviceId marker is still written, so later
     * activeDevice calls with the same pair take the already-active shortcut. The callback
     * receives 0 with an empty message before the post-activation work starts.
     */
    private void activeDeviceOrSkip(boolean activate, String pid, String deviceId, Callback callback) {
        if (activate) {
            activeDevice(pid, deviceId, callback);
        } else {
            AudioPrefs.getInstance().putBoolean(pid + deviceId, true);
            if (callback != null) {
                callback.onInitResult(0, "");
            }
            doAfterActiveSuccess(callback);
        }
    }

    /**
     * Any earlier receiver is removed first, so calling init again does not register a second
     * receiver.
     */
    private void registerNetworkChange() {
        unRegisterReceiver();
        networkChangeReceiver = new NetworkChangeReceiver();
        IntentFilter filter = new IntentFilter();
        // The system broadcast that Android sends when connectivity changes.
        filter.addAction("android.net.conn.CONNECTIVITY_CHANGE");
        BroadcastUtil.registerSysReceiver(networkChangeReceiver, filter);
    }

    /**
     * 获取 deviceId
     */
    public static String getDeviceId() {
        // Falls back to the persisted device id when the static field is empty.
        if (TextUtils.isEmpty(deviceId)) {
            deviceId = AudioPrefs.getInstance().getString("deviceId", "");
        }
        return deviceId;
    }


    /**
     * 获取 pkey
     */
    public static String getPKey() {
        // Falls back to the persisted pkey when the static field is empty.
        if (TextUtils.isEmpty(pkey)) {
            pkey = AudioPrefs.getInstance().getString("pkey", "");
        }
        return pkey;
    }


    /**
     * 激活设备
     *
     * @param context  上下文
     * @param pid      由平台分配
     * @param callback 请求回调
     */
    public void activeDevice(Context context, String pid, Callback callback) {
        // This overload always sends the request; it skips the pid + deviceId check. Its success
        // handler reports device info but does not run doAfterActiveSuccess. On error, the
        // callback gets -1 with the error message.
        Log.i(TAG, "activeDevice, pid: " + pid);
        UltimateTv.pid = pid;
        deviceId = SystemUtil.getDeviceId(context);
        RxUtil.disposeIfActive(mActiveDisposable);
        mActiveDisposable = SongApi.activateDevice()
                .subscribeOn(KGSchedulers.io())
                .observeOn(KGSchedulers.io())
                .retryWhen(new RetryWhenHandler(2))
                .subscribe(response -> handleActiveResponse(pid, callback, response), error -> {
                    if (callback != null) {
                        callback.onInitResult(-1, error.getMessage());
                    }
                });
    }

    /**
     * 激活设备
     *
     * @param pid      由平台分配
     * @param deviceId 设备编号
     * @param callback 请求回调
     */
    public void activeDevice(String pid, String deviceId, Callback callback) {
        Log.i(TAG, "activeDevice, pid: " + pid + " ,deviceId: " + deviceId);
        // The marker key is the plain concatenation of the two strings; for example, pid "1000"
        // and deviceId "abc" give "1000abc". When the marker is set, no request is made: the
        // callback reports 0 and post-activation work runs.
        if (AudioPrefs.getInstance().getBoolean(pid + deviceId, false)) {
            if (callback != null) {
                callback.onInitResult(0, "already active");
            }
            doAfterActiveSuccess(callback);
        } else {
            // Any earlier activation still in flight is cancelled before the new request starts.
            RxUtil.disposeIfActive(mActiveDisposable);
            mActiveDisposable = SongApi.activateDevice()
                    .subscribeOn(KGSchedulers.io())
                    .observeOn(KGSchedulers.io())
                    .retryWhen(new RetryWhenHandler(2))
                    .subscribe(response -> handleActiveResponseWithDevice(pid, deviceId, callback, response),
                            error -> {
                                // Reached once the retries allowed by RetryWhenHandler(2) are used
                                // up; the callback gets -1 with the error message.
                                if (callback != null) {
                                    callback.onInitResult(-1, error.getMessage());
                                }
                            });
        }
    }

    /**
     * 判断是否是KSing会员或者歌曲会员
     */
    public boolean isKSingOrSongVip() {
        // True if either membership flag held by UserManager is set.
        return isKSingVip() || isVipForSong();
    }

    /**
     * 获取是否为KSing会员信息
     */
    public boolean isKSingVip() {
        return UserManager.getInstance().isVipForKSing();
    }

    /**
     * 获取是否为歌曲会员信息
     */
    public boolean isVipForSong() {
        return UserManager.getInstance().isVipForSong();
    }

    /**
     * @deprecated 是否是vip用户
     */
    @Deprecated
    public boolean isVip() {
        // Deprecated; it computes exactly the same result as isKSingOrSongVip.
        return isKSingVip() || isVipForSong();
    }

    /**
     * 是否为vbox vip
     */
    public boolean isVoiceBoxVip() {
        return UserManager.getInstance().isVoiceBoxVip();
    }

    /**
     * 设置平台id
     */
    public void setPlatform(int platform) {
        // Written to both the field and AudioPrefs; getWechatQRCodeLoginUrl reads the field.
        this.platform = platform;
        AudioPrefs.getInstance().setPlatform(platform);
    }

    /**
     * 设置配置
     */
    public void setConfig(Config config) {
        // A null config installs a new Config read from prefs and writes nothing back. For a
        // non-null config, each option is persisted. An exception partway is only printed, and the
        // config is still installed, so prefs may hold only some of the new values.
        Log.i(TAG, "setConfig, config: " + config);
        if (config == null) {
            this.config = new Config();
        } else {
            try {
                AudioPrefs.getInstance().setHttpReadTimeout(config.readTimeout);
                AudioPrefs.getInstance().setHttpConnectTimeout(config.connectTimeout);
                AudioPrefs.getInstance().setHttpRetryConnect(config.isHttpRetryConnect);
                AudioPrefs.getInstance().setDefaultSongQuality(config.defaultSongQuality);
                AudioPrefs.getInstance().setDefaultMvQuality(config.defaultMvQuality);
                AudioPrefs.getInstance().setMvQualityAutoChoose(config.mvQualityChoose);
                AudioPrefs.getInstance().setForceMvPlayerDecodeType(config.forceMvPlayerDecodeMode);
                AudioPrefs.getInstance().setMvPlayerFfmpegDecodeType(config.useFFmpegExtractor);
                AudioPrefs.getInstance().setHttpBaseUrlProxyMap(config.baseUrlProxyMap);
                AudioPrefs.getInstance().setIgnoreCertExpired(config.ignoreCertExpiredOrNotYetValid);
                AudioPrefs.getInstance().setDeviceTimestampOffset(config.deviceTimestampOffset);
                AudioPrefs.getInstance().setSongPlayerCache(config.isSongPlayerCache);
                AudioPrefs.getInstance().setSongFastWhenCached(config.isSongFastWhenCached);
                AudioPrefs.getInstance().setForceNotFadeInOutWhenSongSeek(config.isForceNotFadeInOutWhenSongSeek);
                AudioPrefs.getInstance().setMvMuteVolume(config.mvMuteVolume);
                // Inverted on write, matching the inversion when Config reads it back.
                AudioPrefs.getInstance().setLyricFilterOpen(!config.isShowAiLyric);
                AudioPrefs.getInstance().setUseHttpsImgUrl(config.useHttpsImageUrl);
            } catch (Exception e) {
                e.printStackTrace();
            }
            // The caller's object is kept as is, so later fluent calls on it change the live
            // config without being persisted.
            this.config = config;
        }
    }


    /**
     * 获取平台id
     */
    public int getPlatform() {
        return platform;
    }

    /**
     * 获取配置
     */
    public Config getConfig() {
        // Created lazily, so callers never see null; the new Config starts from the persisted
        // prefs.
        if (config == null) {
            config = new Config();
        }
        return config;
    }

    /**
     * 获取微信扫码登录地址，按平台选择appid，并可使用代理的baseurl
     */
    public String getWechatQRCodeLoginUrl() {
        // The appid comes from the platform field. Any value other than CAR, VBOX or TV_OPERATOR
        // keeps the TV appid.
        String appId = "YOUR_TV_APP_ID";
        if (platform == PLATFORM_CAR) {
            appId = "YOUR_CAR_APP_ID";
        } else if (platform == PLATFORM_VBOX) {
            appId = "YOUR_VBOX_APP_ID";
        } else if (platform == PLATFORM_TV_OPERATOR) {
            appId = "YOUR_TV_OPERATOR_APP_ID";
        }
        // When a proxy is mapped under BASEURL_PROXY_KEY_KG_OPENPLAT, the default host prefix is
        // replaced by that base URL and the rest of the query is kept.
        Map<Integer, String> proxyMap = AudioPrefs.getInstance().getHttpBaseUrlProxyMap();
        String loginUrl = proxyMap.containsKey(Config.BASEURL_PROXY_KEY_KG_OPENPLAT)
                ? WECHAT_QRCODE_LOGIN_URL.replace("http://openplat-user.vendor.example",
                proxyMap.get(Config.BASEURL_PROXY_KEY_KG_OPENPLAT))
                : WECHAT_QRCODE_LOGIN_URL;
        // clienttime is in seconds: 123456789 ms becomes 123456. mid comes from getDeviceId, which
        // may reload it from prefs.
        return loginUrl + appId + "&clienttime=" + System.currentTimeMillis() / 1000L + "&mid=" + getDeviceId();
    }

    /**
     * 拉取设备状态，每天最多请求一次
     */
    private void getDeviceStatus() {
        // Throttled to once per 86,400,000 ms (one day). The time is stored only after a
        // successful response, so a failed fetch is tried again on the next call. Errors are
        // swallowed.
        long lastUpdateTime = AudioPrefs.getInstance().getDeviceStatusLastUpdateTime();
        if (System.currentTimeMillis() - lastUpdateTime < 24 * 60 * 60 * 1000) {
            return;
        }
        RxUtil.disposeIfActive(mGetDeviceStatusDisposable);
        mGetDeviceStatusDisposable = SongApi.getDeviceStatus()
                .subscribeOn(KGSchedulers.io())
                .observeOn(KGSchedulers.io())
                .retryWhen(new RetryWhenHandler(2))
                .subscribe(response -> {
                    if (KGLog.DEBUG) {
                        KGLog.i(TAG, "getDeviceStatus, response: " + response);
                    }
                    if (response.isSuccess() && response.getData() != null) {
                        AudioPrefs.getInstance().setDeviceStatusLastUpdateTime(System.currentTimeMillis());
                        // A value of 1 means allowed; any other value stores false.
                        AudioPrefs.getInstance().setDeviceAllowDownload(response.getData().getAllowDownload() == 1);
                    }
                }, throwable -> {
                });
    }

    /**
     * Reads the flag stored by getDeviceStatus; it is false until a fetch succeeds, unless set
     * earlier.
     */
    public boolean isDeviceAllowDownload() {
        return AudioPrefs.getInstance().isDeviceAllowDownload();
    }

    /**
     * 激活成功后的初始化操作
     *
     * @param callback 请求回调
     */
    private void doAfterActiveSuccess(Callback callback) {
        // The token refresh runs only when a callback is present. The remaining steps start
        // background work and do not wait for one another.
        if (callback != null) {
            refreshToken(callback);
        }
        getDeviceStatus();
        // report() runs on every activation path that reaches here, including the already-active
        // shortcut.
        getDeviceInfoManager().report();
        SongCacheManager.getInstance().scheduleRefresh();
        AckManager.getInstance().fetchAckDataWhenInit();
        SongFileManager.getInstance().scheduleMoveLegacyData();
        VipInterestsConfigManager.getInstance().refreshVipInterestsConfig();
        PurchasedCacheManager.getInstance().refreshPurchasedCache();
        FavoriteCacheManager.getInstance().refreshFavoritePlaylistId();
        LyricFilterManager.getInstance().requestFilterConfig();
    }

    /**
     * Lazily creates the reporter; not synchronized, so it relies on calls arriving in sequence.
     */
    private DeviceReporter getDeviceInfoManager() {
        if (deviceInfoManager == null) {
            deviceInfoManager = new DeviceReporter();
        }
        return deviceInfoManager;
    }

    /**
     * 处理激活结果：成功时记录激活状态并执行后续初始化
     */
    private void handleActiveResponseWithDevice(String pid, String deviceId, Callback callback, Response response) {
        // On success, the marker is stored, the reported flag is reset so the device is reported
        // again, and post-activation work runs. The callback is called in every case, including
        // failures, with the response code and the response's text.
        if (response.isSuccess()) {
            AudioPrefs.getInstance().putBoolean(pid + deviceId, true);
            getDeviceInfoManager().setReported(false);
            doAfterActiveSuccess(callback);
        }
        if (callback != null) {
            callback.onInitResult(response.getCode(), response.toString());
        }
    }

    /**
     * 处理激活结果：成功时记录激活状态并上报设备信息
     */
    private void handleActiveResponse(String pid, Callback callback, Response response) {
        // Uses the static deviceId for the marker key. Unlike the other handler, it reports device
        // info directly and does not start the other post-activation work.
        if (response.isSuccess()) {
            AudioPrefs.getInstance().putBoolean(pid + deviceId, true);
            getDeviceInfoManager().setReported(false);
            // setReported(false) just above ensures this report is sent even if one was sent
            // earlier.
            getDeviceInfoManager().report();
        }
        if (callback != null) {
            callback.onInitResult(response.getCode(), response.toString());
        }
    }

    /**
     * 清除缓存
     */
    public void clearCache(Context context) {
        // Forwards to AccSourceManager with the caller's context.
        KGLog.d(TAG, "clearCache");
        AccSourceManager.clearCache(context);
    }

    /**
     * 获取歌曲缓存目录
     *
     * @return 获取歌曲缓存目录
     */
    public String getCacheFilesDirectory() {
        return CacheDirManager.getInstance().getSavedCacheFilesDir();
    }

    /**
     * The size is computed by AccSourceManager from the given context.
     */
    public long getCacheSize(Context context) {
        return AccSourceManager.getCacheSize(context);
    }

    /**
     * Read from AudioPrefs rather than from config, so it reflects the last value persisted.
     */
    public long getDeviceTimestampOffset() {
        return AudioPrefs.getInstance().getDeviceTimestampOffset();
    }

    /**
     * {@link #onApplicationCreate(Context)}
     *
     * @param context 上下文
     */
    @Deprecated
    public static void onAppcationCreate(Context context) {
        // Deprecated misspelled alias of onApplicationCreate.
        onApplicationCreate(context);
    }

    /**
     * app初始化，需要在application的oncreate中调用
     */
    public static void onApplicationCreate(Context context) {
        // Resets the exit flag so that a process reused after onExitApp is treated as live again.
        Log.i(TAG, "onApplicationCreate");
        Log.i(TAG, "Version: " + UltimateLibInfo.string());
        mIsExit = false;
        KGApplicationManager.getInstance().onApplicationCreateFore(context);
    }

    /**
     * app退出时调用，释放部分资源
     */
    public void onExitApp(Context context) {
        // Unregisters the network receiver, sets the exit flag and releases the support threads.
        // Requests still in flight are not disposed here.
        Log.i(TAG, "Version: " + UltimateLibInfo.string());
        Log.i(TAG, "onExitApp");
        unRegisterReceiver();
        mIsExit = true;
        SupportThreadManager.release();
    }

    /**
     * Static state, so it reads the same from any instance.
     */
    public static boolean isExit() {
        return mIsExit;
    }

    public static void setExit(boolean mIsExit) {
        UltimateTv.mIsExit = mIsExit;
    }

    /**
     * Read from AudioPrefs rather than from config.
     */
    public boolean isIgnoreCertExpiredOrNotYetValid() {
        return AudioPrefs.getInstance().isIgnoreCertExpired();
    }

    /**
     * 设置用户信息
     *
     * @param context 上下文
     */
    public void setUser(Context context, @NonNull User user) {
        // Calls the overload with a null callback; refreshToken then does not attempt a refresh.
        setUser(context, user, null);
    }

    /**
     * Process-wide exit flag, set by onExitApp and cleared by onApplicationCreate or setExit.
     */
    public static boolean mIsExit;

    /**
     * 设置用户信息
     *
     * @param context  上下文
     * @param callback 请求回调
     */
    public synchronized void setUser(Context context, @NonNull User user, @Nullable Callback callback) {
        // A user whose token is invalid is dropped with only a log line. A valid user is saved and
        // then a token refresh is tried, subject to the login check and daily throttle.
        if (KGLog.DEBUG) {
            KGLog.i(TAG, "setUser, user: " + user);
        }
        //当前设置的token无效，无需做后续操作
        if (!checkUserValid(user)) {
            return;
        }
        UserManager.getInstance().saveUser(user);
        refreshToken(callback);
    }

    /**
     * Returns false for both null and an invalid token; the two cases are logged the same way.
     */
    private boolean checkUserValid(User user) {
        if (user != null && user.isTokenValid()) {
            return true;
        }
        Log.e(TAG, "checkUserValid: user is null or invalid.");
        return false;
    }

    /**
     * 获取登录用户信息
     *
     * @return 详情查看 {@link User}
     */
    public User getLoginUser() {
        return UserManager.getInstance().getLoginUser();
    }

    /**
     * 刷新用户信息：如：刷新用户Vip信息
     */
    public synchronized void refreshUserInfo(Context context, UserInfoRefreshCallback callback) {
        // The work is delegated to UserManager, which reports through the callback.
        UserManager.getInstance().refreshUserInfo(callback);
    }

    /**
     * 退出登录，并清除最近、已购和收藏的缓存
     */
    public static void logout(boolean resetVip) {
        // resetVip chooses between a full logout and clearUser(true). In both cases the recent
        // merge table and the purchased and favorite caches are cleared.
        if (resetVip) {
            UserManager.getInstance().logout();
        } else {
            UserManager.getInstance().clearUser(true);
        }
        RecentSyncManager.getInstance().clearMergeTable();
        PurchasedCacheManager.getInstance().clearPurchasedCache();
        FavoriteCacheManager.getInstance().clearCache();
    }


    /**
     * 清除用户
     */
    public static void clearUser() {
        // Clears only the user; the recent, purchased and favorite caches are untouched, unlike
        // logout.
        UserManager.getInstance().clearUser(true);
    }

    /* --- 最近听过 ---- */

    /**
     * 获取-最近 回调
     */
    public void getRecent(SyncRecentRecordCallback callback) {
        // Loads the first page (isLoadMore is false).
        RecentSyncManager.getInstance().queryRecentRecords(callback, false);
    }

    /**
     * 获取-最近 回调
     */
    public void getRecent(SyncRecentRecordCallback callback, boolean isLoadMore) {
        // Pass isLoadMore true to continue paging from the previous query.
        RecentSyncManager.getInstance().queryRecentRecords(callback, isLoadMore);
    }

    /**
     * 添加记录
     *
     * @param recentSongLocal 记录
     */
    public void insertOrUpdate(RecentSongLocal recentSongLocal) {
        // recentSongLocal must be non-null when debug logging is on, because the log line calls
        // toString on it.
        if (KGLog.DEBUG) {
            KGLog.d(TAG, "migrateOldRecent, recentSongLocal: " + recentSongLocal.toString());
        }
        RecentSyncManager.getInstance().recordPlay(recentSongLocal);
    }

    /**
     * 更新云端记录
     *
     * @param recentSongLocal 记录
     */
    public void updateCloud(RecentSongLocal recentSongLocal) {
        if (KGLog.DEBUG) {
            KGLog.d(TAG, "update cloud, recentSongLocal: " + recentSongLocal.toString());
        }
        // Sends the record's media update through RecentSyncManager.
        RecentSyncManager.getInstance().updateSongMedia(recentSongLocal);
    }

    /**
     * 删除指定记录
     *
     * @param id 记录标识
     */
    public void deleteItemInRecentQueue(String id) {
        if (KGLog.DEBUG) {
            KGLog.d(TAG, "deleteItemInRecentQueue, id： " + id);
        }
        // Removes the record whose identifier matches id.
        RecentSyncManager.getInstance().deleteRecord(id);
    }

    /**
     * 是否仅展示本地记录
     *
     * @param isOnlyLocalRecent true 本地
     */
    public void setIsOnlyLocalRecent(boolean isOnlyLocalRecent) {
        if (KGLog.DEBUG) {
            KGLog.d(TAG, "setIsOnlyLocalRecent, isOnlyLocalRecent: " + isOnlyLocalRecent);
        }
        // The setting is held by RecentSyncManager; this class keeps no copy.
        RecentSyncManager.getInstance().setShowLocalOnly(isOnlyLocalRecent);
    }

    /**
     * 获取是否仅展示本地记录
     *
     * @return true: 仅本地
     */
    public boolean getIsOnlyLocalRecent() {
        if (KGLog.DEBUG) {
            KGLog.d(TAG, "getIsOnlyLocalRecent");
        }
        // Reads the flag from RecentSyncManager.
        return RecentSyncManager.getInstance().isShowLocalOnly();
    }

    /**
     * 设置是否上传歌曲记录至云端
     *
     * @param enable true:上传
     */
    public void setIsUploadToCloud(boolean enable) {
        if (KGLog.DEBUG) {
            KGLog.d(TAG, "setIsUploadToCloud, isUploadToCloud: " + enable);
        }
        // Upload is switched in RecentSyncManager.
        RecentSyncManager.getInstance().setUploadEnabled(enable);
    }

    /**
     * 设置存储条数
     *
     * @param limit 条数
     */
    public void setRecentListLimit(int limit) {
        if (KGLog.DEBUG) {
            KGLog.d(TAG, "setRecentListLimit, limit: " + limit);
        }
        // The limit is passed to RecentSyncManager as its page size.
        RecentSyncManager.getInstance().setPageSize(limit);
    }

    /* ---------*/

    /**
     * 刷新Token，每天最多请求一次
     */
    private void refreshToken(Callback callback) {
        // Nothing happens unless a user is logged in.
        if (!UserManager.getInstance().isLogin()) {
            return;
        }
        // 测试用：直接回调当前用户的授权信息
        if (isTestTokenRefresh) {
            isTestTokenRefresh = false;
            callback.onRefreshToken(UserManager.getInstance().getUserAuth());
        }

        // Throttled to once per 86,400,000 ms. The timestamp is written only by
        // RefreshTokenConsumer on a successful response.
        long lastRefreshTime = AudioPrefs.getInstance().getRefreshTokenLastUpdateTime();
        if (System.currentTimeMillis() - lastRefreshTime < 24 * 60 * 60 * 1000) {
            return;
        }

        // A refresh still in flight is cancelled so that only the newest one is applied.
        RxUtil.disposeIfActive(mRefreshTokenDisposable);
        mRefreshTokenDisposable = SongApi.refreshToken()
                .subscribeOn(KGSchedulers.io())
                .observeOn(KGSchedulers.io())
                .retryWhen(new RetryWhenHandler(2))
                .subscribe(new RefreshTokenConsumer(callback), throwable -> {
                    if (KGLog.DEBUG) {
                        KGLog.i(TAG, "refreshToken, throwable: " + throwable);
                    }
                });
    }

    /**
     * On any successful response, the refresh time is recorded, even when the server does not
     * issue new auth. New auth is applied only if data is present, refresh equals 1 and its user
     * id matches the logged-in user, ignoring case. For example, refresh 0 records the time but
     * leaves the user unchanged and sends no callback.
     */
    public static class RefreshTokenConsumer implements Consumer<Response<RefreshToken>> {
        public Callback callback;

        public RefreshTokenConsumer(Callback callback) {
            this.callback = callback;
        }

        @Override
        public void accept(Response<RefreshToken> response) {
            if (KGLog.DEBUG) {
                KGLog.i(TAG, "refreshToken, response: " + response);
            }
            if (response.isSuccess()) {
                AudioPrefs.getInstance().setRefreshTokenLastUpdateTime(System.currentTimeMillis());
            }
            User user = UserManager.getInstance().getLoginUser();
            if (response.isSuccess() && response.getData() != null
                    && response.getData().getRefresh() == 1
                    && user.getUserId().equalsIgnoreCase(response.getData().getUserId())) {
                // The new auth is saved before the callback fires, so the callback already sees
                // the updated user through UserManager.
                user.setUserAuth(response.getData());
                UserManager.getInstance().saveUser(user);
                if (callback != null) {
                    callback.onRefreshToken(response.getData());
                }
            }
        }
    }

    /**
     * Login state is held by UserManager.
     */
    public boolean isLogin() {
        return UserManager.getInstance().isLogin();
    }

    /**
     * 设置默认播放音质
     *
     * @param quality 质量
     */
    public void setDefaultQuality(int quality) {
        // Writes only to AudioPrefs. An already installed config keeps its old defaultSongQuality
        // until a new Config is built.
        if (KGLog.DEBUG) {
            KGLog.d(TAG, String.format("setDefaultQuality, quality: [%d]", quality));
        }
        AudioPrefs.getInstance().setDefaultSongQuality(quality);
    }

    /**
     * 设置Cache文件夹目录
     *
     * @param cacheDartPath 缓存目录
     */
    public int setCacheFilesDirectory(String cacheDartPath) {
        // Returns whatever result code CacheDirManager gives for the requested path.
        return CacheDirManager.getInstance().setDirectoryPath(cacheDartPath);
    }

    /**
     * 设置缓存有效时间
     */
    public void setCacheValidTime(long maxLimit) {
        // Forwards maxLimit to AccompanimentManager's maximum cache size.
        AccompanimentManager.getInstance().setMaxCacheSize(maxLimit);
    }

    /**
     * @deprecated 当前版本使用 {@link #setAutoClearCacheConfig(long, long, int)}
     * 设置自动清理Cache缓存容量限制
     */
    @Deprecated
    public void setAutoClearLimit(long cacheAndAvailableLimit, long exceedLimit, long cleanManyOnce) {
        // Enables CacheCleaner and disables FileCacheManager. Arguments are passed on in the order
        // cacheAndAvailableLimit, cleanManyOnce, 64L, exceedLimit.
        CacheCleaner.getInstance().setEnabled(true);
        FileCacheManager.getInstance().enable(false);
        CacheCleaner.getInstance().setCacheLimits(cacheAndAvailableLimit, cleanManyOnce, 64L, exceedLimit);
    }

    /**
     * 设置自动清理Cache缓存容量限制
     */
    @Deprecated
    public void setAutoClearLimit(long maxLimit, long limitAvailebleMemory) {
        // Sets limits on CacheCleaner only; it does not change which cleaner is enabled.
        CacheCleaner.getInstance().setCacheAndAvailableLimits(maxLimit, limitAvailebleMemory);
    }

    /**
     * 配置自动清理缓存策略
     */
    public void setAutoClearCacheConfig(long maxExistedFileSize, long maxStorageLimit, int lastModifyTimeLimit) {
        // The reverse of the deprecated path: disables CacheCleaner and enables FileCacheManager.
        // Whichever of the two methods was called last decides the active cleaner.
        CacheCleaner.getInstance().setEnabled(false);
        FileCacheManager.getInstance().enable(true);
        FileCacheManager.getInstance().setAutoClearCacheConfig(maxExistedFileSize, maxStorageLimit, lastModifyTimeLimit);
    }

    /**
     * 刷新已购信息
     */
    public void refreshPurchasedInfo() {
        if (KGLog.DEBUG) {
            KGLog.d(TAG, "refreshPurchasedInfo:");
        }
        // Reloads the purchased cache in the background.
        PurchasedCacheManager.getInstance().refreshPurchasedCache();
    }

    /**
     * 公众号 applet control
     *
     * @param iWxAppletControl 控制实现
     */
    public void addWXAppletControlImpl(IWxAppletControl iWxAppletControl) {
        // Registration is held by WxAppletManager.
        WxAppletManager.getInstance().addWXAppletControlImpl(iWxAppletControl);
    }

    public void removeWXAppletControlImpl(IWxAppletControl iWxAppletControl) {
        // Removes an implementation registered through addWXAppletControlImpl.
        WxAppletManager.getInstance().removeWXAppletControlImpl(iWxAppletControl);
    }

    /* --- 设置是否忽略证书过期或尚未生效 ---- */
    public void setIgnoreCertExpiredOrNotYetValid(boolean isIgnore, long timestampOffset) {
        // Updates the config (creating it if needed) and persists both values. It then clears the
        // cached Retrofit instances so the next requests are built with the new certificate
        // setting and offset.
        getConfig().ignoreCertExpiredOrNotYetValid = isIgnore;
        getConfig().deviceTimestampOffset = timestampOffset;
        AudioPrefs.getInstance().setIgnoreCertExpired(isIgnore);
        AudioPrefs.getInstance().setDeviceTimestampOffset(timestampOffset);
        RetrofitHolder.clearRetrofits();
    }

    /**
     * One-shot flag: refreshToken clears it the first time it acts on it.
     */
    public boolean isTestTokenRefresh = false;

    @VisibleForTesting
    public void setTestTokenRefresh(boolean isTestTokenRefresh) {
        this.isTestTokenRefresh = isTestTokenRefresh;
    }

    private void getAuthStatus(Context context, @NonNull String pid, @NonNull String pkey, AuthCallback callback) {
        // The package name and signing SHA-1 are read from the context.
        String pkgName = context.getPackageName();
        String sha1Sign = SHA1SignUtil.getSignSHA1(context);
        if (KGLog.DEBUG) {
            KGLog.d(TAG, "getAuthStatus deviceId:" + deviceId + " , pid: " + pid + " , pkgName: " + pkgName + " , sha1: " + sha1Sign);
        }
        // Disposed before the cache check, so an earlier verification in flight is cancelled even
        // when the cached marker answers this call.
        RxUtil.disposeIfActive(mSDKAuthStatusDisposable);
        if (!TextUtils.isEmpty(pkgName) && !TextUtils.isEmpty(sha1Sign)) {
            String pidKey = pid + pkgName;
            String pkgAndSha1 = pkgName + sha1Sign;
            // The cached marker is stored under pid + package name, with niu2Sign(package + SHA-1)
            // as its value. When it matches, success is reported synchronously on the caller's
            // thread, inside the synchronized init, with no request made.
            if (MD5Util.niu2Sign(pkgAndSha1).equals(AudioPrefs.getInstance().getString(pidKey, ""))) {
                if (callback != null) {
                    callback.onAuthResult(0, "SignAuth success before.");
                }
                return;
            }
            // There is no observeOn, so the callback and the doInit it starts run on the io
            // scheduler, not on the caller's thread.
            mSDKAuthStatusDisposable = SongApi.verifySdkAuth(pkgName, sha1Sign)
                    .subscribeOn(KGSchedulers.io())
                    .subscribe(response -> {
                        if (KGLog.DEBUG) {
                            KGLog.d(TAG, "getAuthStatus, response: " + response);
                        }
                        if (response.isSuccess() && response.getData() != null) {
                            // Status 0 is success. The marker is stored only after the callback
                            // has run, so it is written even if the callback goes on to start
                            // other work.
                            if (response.getData().getStatus() == 0) {
                                if (callback != null) {
                                    callback.onAuthResult(0, response.getMsg());
                                }
                                //认证成功之后存储标记，下次不用请求接口
                                AudioPrefs.getInstance().putString(pidKey, MD5Util.niu2Sign(pkgAndSha1));
                            } else {
                                if (callback != null) {
                                    // A successful response with a non-zero status is reported as
                                    // -1 with a fixed message.
                                    callback.onAuthResult(-1, "SDK鉴权失败，请检查是否已邮件示例音乐登记当前所用pid对应的包名和签名SHA1，并确保和当前使用包名和签名一致。");
                                }
                            }
                        } else {
                            // When the response is unsuccessful or has no data, the server's own
                            // code and message are passed to the callback.
                            if (callback != null) {
                                callback.onAuthResult(response.getCode(), response.getMsg());
                            }
                        }
                    }, throwable -> {
                        // Network or parse errors map to -1 with the error's localized message.
                        if (callback != null) {
                            callback.onAuthResult(-1, throwable.getLocalizedMessage());
                        }
                        throwable.printStackTrace();
                        KGLog.e(TAG, throwable.toString());
                    });
        } else {
            // If the package name or signature cannot be read, -1 is reported without any request.
            if (callback != null) {
                callback.onAuthResult(-1, "PackageName or signatures empty.");
            }
        }
    }

    /**
     * 停止支持进程
     */
    @VisibleForTesting
    public static void stopSupportProcess() {
        // Stops the support thread manager; onExitApp uses release instead.
        Log.i(TAG, "stopSupportProcess");
        SupportThreadManager.stop();
    }

    @VisibleForTesting
    public void testSingExcuseLoginExpired() {
        // Sets the expire time to the current moment, so the next check of the sing login info
        // sees it as expired.
        DeviceExcuseLoginInfo deviceExcuseLoginInfo = new DeviceExcuseLoginInfo();
        deviceExcuseLoginInfo.setExpireTime(DateUtil.getDateString(System.currentTimeMillis()));
        AudioPrefs.getInstance().setDeviceSingExcuseLoginInfo(new Gson().toJson(deviceExcuseLoginInfo));
    }

    @VisibleForTesting
    public void testSongExcuseLoginExpired() {
        // Same as above, but for the song login info preference.
        DeviceExcuseLoginInfo deviceExcuseLoginInfo = new DeviceExcuseLoginInfo();
        deviceExcuseLoginInfo.setExpireTime(DateUtil.getDateString(System.currentTimeMillis()));
        AudioPrefs.getInstance().setDeviceExcuseLoginInfo(new Gson().toJson(deviceExcuseLoginInfo));
    }

    @VisibleForTesting
    public void testNativeCrash() {
        // Triggers a native crash on purpose, to test native crash handling.
        JniGlobal.makeNativeCrash("testNativeCrash, 我崩溃了啊啊啊！！！");
    }

    /**
     * Safe to call more than once: after the first call, the field is null and later calls do
     * nothing.
     */
    public void unRegisterReceiver() {
        if (networkChangeReceiver != null) {
            BroadcastUtil.unregisterSysReceiver(networkChangeReceiver);
            networkChangeReceiver = null;
        }
    }

    /**
     * The membership checks below all read UserManager's state for the logged-in user.
     */
    public boolean isCarVip() {
        return UserManager.getInstance().isCarVip();
    }

    public boolean isTvVip() {
        return UserManager.getInstance().isTvVip();
    }

    public boolean isSuperVip() {
        return UserManager.getInstance().isSuperVip();
    }

    /**
     * Updates the config and prefs but, unlike setIgnoreCertExpiredOrNotYetValid, leaves the
     * cached Retrofit instances in place.
     */
    public void setDeviceTimestampOffset(long deviceTimestampOffset) {
        getConfig().deviceTimestampOffset = deviceTimestampOffset;
        AudioPrefs.getInstance().setDeviceTimestampOffset(deviceTimestampOffset);
    }

    /**
     * 图片url是否使用https，未设置配置时读取本地存储
     */
    public boolean useHttpsImageUrl() {
        // Reads the live config when one is installed, and the persisted value otherwise.
        return config == null ? AudioPrefs.getInstance().isUseHttpsImgUrl() : config.useHttpsImageUrl;
    }

    /**
     * 设置歌词过滤功能
     *
     * @param keyArray 过滤关键字，为空时关闭过滤
     */
    public void setLyricFilterString(@Nullable List<String> keyArray) {
        // A null or empty list stores an empty keyword, which turns the filter off.
        if (keyArray == null || keyArray.size() == 0) {
            if (KGLog.DEBUG) {
                KGLog.d(TAG, "setLyricFilterString, close filter.");
            }
            AudioPrefs.getInstance().setLyricFilterKeyWord("");
        } else {
            // Keywords are joined with '|': ["a", "b"] becomes "a|b" once the trailing separator
            // is removed.
            StringBuilder sb = new StringBuilder();
            //多关键字
            for (int i = 0; i < keyArray.size(); i++) {
                sb.append(keyArray.get(i));
                sb.append('|');
            }
            if (sb.length() > 0) {
                sb.deleteCharAt(sb.length() - 1);
            }
            if (KGLog.DEBUG) {
                KGLog.d(TAG, "setLyricFilterString, size of keyboard is : " + sb.toString());
            }
            AudioPrefs.getInstance().setLyricFilterKeyWord(sb.toString());
        }
    }

    /**
     * The earlier network-change lookup is disposed first. delay holds back only the result, which
     * is handled one second after it arrives. There is no timeout here, unlike the lookup during
     * init.
     */
    public void setClientIpIfNetworkChange() {
        RxUtil.disposeIfActive(mUpdateClientIpWhenNetChangedDisposable);
        mUpdateClientIpWhenNetChangedDisposable = UserRequests.getUserIp()
                .delay(1000L, TimeUnit.MILLISECONDS)
                .subscribeOn(KGSchedulers.io())
                .observeOn(KGSchedulers.io())
                .subscribe(response -> {
                    if (KGLog.DEBUG) {
                        KGLog.d(TAG, "refreshClientIp, response: " + response);
                    }
                    // As during init, only a non-empty IP from a successful response replaces the
                    // cached value.
                    if (response.isSuccess() && response.getData() != null) {
                        if (!TextUtils.isEmpty(response.getData().getKgUserIp())) {
                            clientIp = response.getData().getKgUserIp();
                            AudioPrefs.getInstance().putString("clientIp", clientIp);
                        }
                    }
                }, Throwable::printStackTrace);
    }

    /**
     * 设置mv播放时是否显示歌词
     *
     * @param isOrNot true显示，false 不显示
     */
    public void setIsShowLyricForMv(boolean isOrNot) {
        if (KGLog.DEBUG) {
            KGLog.d(TAG, "setIsShowLyricForMv, isOrNot: " + isOrNot);
        }
        // Stored only in AudioPrefs; Config has no matching field.
        AudioPrefs.getInstance().setShowLyricForMv(isOrNot);
    }
}
