/*
 * Bridges the player SDK and the app: it configures and starts the SDK, restores the last saved
 * play queue, and relays playback events from the SDK to the app's registered listeners on the
 * main thread. After init reports back, its callback restores the player, starts the free-login
 * queries, checks protocol versions and posts a network-connected event, in that order. Protocol
 * versions from the server are compared with stored ones, and only a changed protocol has its text
 * fetched again and saved. The static listener map is shared state, keyed so each caller can
 * replace or remove its own entry. Helpers also read the logged-in user, save a user, and show an
 * account dialog once.
 */
package app.kugou.network;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Base64;

import com.zaltatro.tv.R;
import com.zaltatro.ultimatetv.SongPlayStateListener;
import com.zaltatro.ultimatetv.UltimateTv;
import com.zaltatro.ultimatetv.data.entity.User;
import com.zaltatro.ultimatetv.entity.ProtocolData;
import com.zaltatro.ultimatetv.entity.ProtocolVersion;
import com.zaltatro.ultimatetv.entity.UserAuth;
import com.zaltatro.ultimatetv.framework.entity.KGMusic;
import com.zaltatro.ultimatetv.util.KGLog;
import com.qs.kugou.tv.MyApplication_;
import com.qs.kugou.tv.model.BaseMusicLogModel;
import com.qs.kugou.tv.ui.player.bean.PlayRecodeRequest;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.TimeUnit;

import qs.api.PlayRecordApi;
import app.collect2.AccQueueManager;
import app.util3.AppKeys;
import app.util3.ChannelUtils;
import app.http.ApiClient;
import player.listener.PlayerEventListener;
import qs.log.Logger;
import app.ui.login.LogoutDialogFragmentImpl;
import app.musicplayer.MusicPlayerFragment2;
import app.mv.player.EmptyPlayerListener;
import app.mv.player.SchedulerUtils;
import qs.observer.ApiObserver;
import app.player.MusicPlayer;
import app.user.BigDataCollectUtils;
import app.user.KaraokeController;
import app.user.NewTvSdkHelper;
import app.util2.ActivityStack;
import app.util2.AudioFocusHelper;
import app.util2.JsonUtils;
import app.util2.NetConnectBus;
import app.util2.RenewStatusChecker;
import app.util2.RequestDisposables;
import app.util2.SdkLogger;
import app.util2.SettingsStore;

public class MusicPlayerUtils {
    /**
     * Every relayed callback is posted through this handler, so listeners run on the main thread
     * whatever thread the SDK reports from.
     */
    private static final Handler mainHandler = new Handler(Looper.getMainLooper());

    /**
     * The single state listener attached to the player; its two fields measure the delay between
     * prepare and actual playback.
     */
    public final static SongPlayStateListener playStateListener = new SongPlayStateListener() {
        // Time of the latest prepare; it is only read while prepared is true.
        private long preparedAt = System.currentTimeMillis();
        // Set by onPrepared and cleared by onPause, so the prepare-to-play delay is logged only
        // for the first play after a prepare, not when resuming from a pause.
        private boolean prepared;

        @Override
        public void onTrialPlayEnd() {
            // When a trial clip ends, the player skips to the next song itself unless the player
            // fragment is on top; registered listeners are notified in both cases.
            Logger.e("SongPlayer==========试看结束");
            if(!(ActivityStack.getLauncher().getTopFragment() instanceof MusicPlayerFragment2)){
                MusicPlayer.playNext();
            }
            for(PlayerEventListener listener : listeners.values()){
                mainHandler.post(listener::onTrialPlayEnd);
            }
        }

        @Override
        public void onPlay() {
            // Playback is not announced here: the current song is checked first and the answer
            // arrives in handlePlayState, which either continues or skips the song.
            Logger.e("SongPlayer==========开始播放======" + listeners.size());
            AudioFocusHelper.getInstance().requestFocus();
            NewTvSdkHelper.checkSong(MusicPlayer.getCurPlaySong(), this::handlePlayState);

        }

        // When play is allowed, it logs event 7 with the milliseconds since prepare (prepared at
        // 1000 and playing at 1350 gives "350"), reports a play record unless the resource type is
        // "3", then notifies listeners; when refused, it skips to the next song and notifies no
        // one.
        private void handlePlayState(boolean play){
            if(play){
                if (prepared) {
                    NewTvSdkHelper.logSongPlayback(7, "", "", "",String.valueOf(( System.currentTimeMillis() - preparedAt)));
                }
                if(!"3".equals(MusicPlayer.currentLog.getResType())) {
                    reportPlayRecord();
                }
                for(PlayerEventListener listener : listeners.values()){
                    mainHandler.post(listener::onPlay);
                }

            }else {
                MusicPlayer.playNext();
            }
        }

        @Override
        public void onPause() {
            // Event 12 is logged only when the duration is known (not -1) and the position is
            // nonzero, so a pause before anything has played is not logged.
            Logger.e("SongPlayer==========暂停");
            prepared = false;
            if(-1 != MusicPlayer.getPlayDuration() && 0 != MusicPlayer.getPlayPosition()) {
                NewTvSdkHelper.logSongPlayback(12, "", "", "", "");
            }
            for(PlayerEventListener listener : listeners.values()){
                mainHandler.post(listener::onPause);
            }
        }

        @Override
        public void onAutoNextOnError(int errorCode, int delay) {
            // Both the error code and the delay are passed on unchanged to every listener.
            Logger.e("SongPlayer==========播放出错自动切歌:" + "播放出错自动切歌=" + errorCode + "   delay=" + delay);
            for(PlayerEventListener listener : listeners.values()){
                mainHandler.post(() -> listener.onAutoNextOnError(errorCode, delay));
            }
        }

        @Override
        public void onCompletion() {
            // If the current log has resource type "7" and a non-empty id, and the last song in
            // the queue has just finished, the same resource is requested again; for example, a
            // queue of 5 ending at index 4 reloads it.
            Logger.e("SongPlayer==========播放结束");
            BigDataCollectUtils.getInstance().onMusicEnd();
            for(PlayerEventListener listener : listeners.values()){
                mainHandler.post(listener::onCompletion);
            }
            BaseMusicLogModel currentLog = MusicPlayer.currentLog;
            if (currentLog != null && "7".equals(currentLog.getResType())
                    && !TextUtils.isEmpty(MusicPlayer.currentLog.getResId())
                    && MusicPlayer.getCurrentIndex() == MusicPlayer.getQueue().size() - 1) {
                MusicPlayer.playResource("7", null,null, MusicPlayer.currentLog.getResId(), 0, MusicPlayer.currentLog.getValue(), "");
            }
        }

        @Override
        public void onError(int error, String msg) {
        }

        @Override
        public void onError(int what, int extra, String msg) {
            // Each listener receives the same what, extra and message values.
            Logger.e("SongPlayer==========播放出错:" + "what=" + what + "   extra=" + extra + "   msg=" + msg);
            for(PlayerEventListener listener : listeners.values()){
                mainHandler.post(() -> listener.onError(what, extra, msg));
            }
        }

        @Override
        public void onBufferingStart() {
            // Buffering start and end are relayed without any state change.
            Logger.e("SongPlayer==========缓冲开始");
            for(PlayerEventListener listener : listeners.values()){
                mainHandler.post(listener::onBufferingStart);
            }
        }

        @Override
        public void onBufferingEnd() {
            Logger.e("SongPlayer==========缓冲结束");
            for(PlayerEventListener listener : listeners.values()){
                mainHandler.post(listener::onBufferingEnd);
            }
        }

        @Override
        public void onBufferingUpdate(int percent) {
            // The percent value is passed through as reported.
            Logger.e("SongPlayer==========缓冲进度变化:" + "percent=" + percent + "%");
            for(PlayerEventListener listener : listeners.values()){
                mainHandler.post(() -> listener.onBufferingUpdate(percent));
            }
        }

        @Override
        public void onPrepared() {
            // The prepare time and flag are set before listeners are told, so the following onPlay
            // can log the delay; the karaoke song is set after the listener posts, and because the
            // handler runs posts in order, it is set after they run.
            Logger.e("SongPlayer==========准备完成");
            BigDataCollectUtils.getInstance().onMusicStart();
            preparedAt = System.currentTimeMillis();
            prepared = true;
            NewTvSdkHelper.logSongPlayback(0, "", "", "", "");
            for(PlayerEventListener listener : listeners.values()){
                mainHandler.post(listener::onPrepared);
            }
            mainHandler.post(() -> KaraokeController.getInstance().setCurrentMusic(MusicPlayer.getCurPlaySong()));
        }

        @Override
        public void onSeekComplete() {
            // Seek completion is only relayed.
            Logger.e("SongPlayer==========seek完成");
            for(PlayerEventListener listener : listeners.values()){
                mainHandler.post(listener::onSeekComplete);
            }
        }
    };

    /**
     * Private constructor; every member is static.
     */
    private MusicPlayerUtils() {
    }

    /**
     * Keyed by caller-chosen names; the concurrent map lets keys be added or removed while a
     * callback loop is iterating it without throwing.
     */
    private static final Map<String, EmptyPlayerListener> listeners = new ConcurrentHashMap<>();

    static void reportPlayRecord() {
        uploadPlayRecord();
    }

    /**
     * Runs only in trial mode and only when a song is current; it sends the song id, 0 and the
     * login user id, which is empty when nobody is logged in. Both the success and the failure
     * results are ignored.
     */
    private static void uploadPlayRecord() {
        if(KaraokeController.getInstance().isTrial()){
            KGMusic curPlaySong2 = MusicPlayer.getCurPlaySong();
            if(curPlaySong2 == null){
                return;
            }
            PlayRecodeRequest params = new PlayRecodeRequest(curPlaySong2.songId, 0, getLoginUserId());
            final ApiObserver<Boolean> tApiObserver = new ApiObserver<Boolean>(){

                @Override
                public void onFailure(Throwable e) {

                }

                @Override
                public void onSuccess(Boolean result) {

                }
            };
            ApiClient.getInstance().createService(PlayRecordApi.class).addPlayRecord(params).compose(SchedulerUtils.getTransformer()).subscribe(tApiObserver);
        }
    }

    static void queryFreeLogin() {
        queryDeviceFreeLogin();
    }

    /**
     * Starts two device free-login requests that differ only in the last argument (0 and 1) and
     * keeps each returned disposable under its own key in the shared store.
     */
    private static void queryDeviceFreeLogin() {
        RequestDisposables.getInstance().addDisposable("queryDeviceFreeLogin0",
                KgApi.activeOrQueryDeviceFreeLogin(1, 0));
        RequestDisposables.getInstance().addDisposable("queryDeviceFreeLogin1",
                KgApi.activeOrQueryDeviceFreeLogin(1, 1));
    }

    /**
     * Registering under a key that is already used replaces the earlier listener.
     */
    public static void addListener(String key, EmptyPlayerListener listener) {
        listeners.put(key, listener);
    }

    public static void removeListener(String key) {
        listeners.remove(key);
    }


    /**
     * These getters return an empty string rather than null when no user is logged in.
     */
    public static String getLoginToken() {
        return UltimateTv.getInstance().getLoginUser() != null ? UltimateTv.getInstance().getLoginUser().getToken() : "";
    }

    public static String getLoginUserId() {
        return UltimateTv.getInstance().getLoginUser() != null ? UltimateTv.getInstance().getLoginUser().getUserId() : "";
    }

    public static String getLoginNickName() {
        return UltimateTv.getInstance().getLoginUser() != null ? UltimateTv.getInstance().getLoginUser().getNickName() : "";
    }

    /**
     * Sets up the SDK before init: 15-second connect and read timeouts, the stored AI lyric
     * setting, and song caching for every variant except M. The SDK cache and the queue are
     * cleared when the stored agreement value differs from the expected one, including when
     * nothing is stored. init runs last, and its callback drives the rest of start-up; an
     * exception from init is printed and reported as a start error.
     */
    public static void initSdk(final Context context, final boolean autoStart) {
        UltimateTv.onApplicationCreate(context);
        //设置上报日志开关
        UltimateTv.enableLog(AppKeys.AppConfig.MV_ENABLED);
        //设置运行日志输出
        KGLog.setSelfLog(new SdkLogger());
        UltimateTv.Config config = new UltimateTv.Config()
                .connectTimeout(15, TimeUnit.SECONDS)
                .readTimeout(15, TimeUnit.SECONDS)
                .setUseFfmpegExtractor(false)
                .setShowAiLyric(SettingsStore.getInstance().isAiShowLyric())
                .songPlayerCache(!ChannelUtils.isVariantM());
        UltimateTv.getInstance().setConfig(config);
        //已同意的协议版本不一致时清除缓存
        if (!"V2.2.46".equals(SettingsStore.getInstance().getString("PREF_AGREE_AGREEMENT", ""))) {
            UltimateTv.getInstance().clearCache(MyApplication_.getInstance());
            AccQueueManager.getInstance().clearQueue();
        }
        UltimateTv.getInstance().setCacheFilesDirectory(context.getCacheDir().getAbsolutePath());
        // Limits come from settings minus fixed margins: a stored cache limit of 500 gives 440,
        // and an available limit of 100 gives 90; the third argument is a fixed 10.
        UltimateTv.getInstance().setAutoClearCacheConfig(SettingsStore.getInstance().getCacheLimitSize().getIntValue() - 60,
                SettingsStore.getInstance().getAvailableLimitSize().getIntValue() - 10, 10);
        // Platform is 1 for variant G and 0 for all others.
        UltimateTv.getInstance().setPlatform(ChannelUtils.isVariantG() ? 1 : 0);
        UltimateTv.getInstance().setIsShowLyricForMv(true);
        UltimateTv.Callback callback = new UltimateTv.Callback() {
            @Override
            public void onInitResult(final int code, final String msg) {
                // Runs for any result code: the player and its listener are restored before the
                // login and protocol requests start, and the network event is posted last.
                MusicPlayerUtils.restorePlayer(autoStart);
                MusicPlayerUtils.queryFreeLogin();
                MusicPlayerUtils.refreshProtocolVersions();
                NetConnectBus.postNetConnect(true);
            }

            @Override
            public void onRefreshToken(final UserAuth userAuth) {
            }
        };
        try {
            // The first two arguments are decoded from Base64 text just before being passed to
            // init.
            UltimateTv.getInstance().init(context, new String(Base64.decode("MjAyNzk5", Base64.DEFAULT)), new String(Base64.decode("MWJiN2Y0NTVkMjg2NGVlMGIzNjk1MzdiYjQwZTMyNzE=", Base64.DEFAULT)), KaraokeController.getInstance().getAlbumName(), callback);
        } catch (Exception e) {
            e.printStackTrace();
            RenewStatusChecker.getInstance().sendMusicStartError(context.getString(R.string.tip_init_fail));
        }
    }

    /**
     * Initialises the player, restores the saved log, and then attaches playStateListener.
     */
    private static void restorePlayer(boolean autoStart) {
        MusicPlayer.initPlayer();
        // A missing log defaults to "[]", which leaves the player empty; otherwise the first saved
        // entry becomes the current log, and its song starts only when autoStart is on (paused at
        // start).
        List<BaseMusicLogModel> list = JsonUtils.fromJsonList(BaseMusicLogModel.class, SettingsStore.getInstance().getString("PREF_MUSIC_PLAY_LOG", "[]"));
        if (list.size() > 0) {
            MusicPlayer.currentLog = list.get(0);
            MusicPlayer.setAutoStart(autoStart);
            MusicPlayer.saveAndPlayList(new ArrayList<>(), false, true, autoStart, true, false);
        }
        Logger.e("MusicPlayerUtils.init();");
        // Removing before adding keeps a single registration if this method runs more than once.
        MusicPlayer.removePlayStateListener(playStateListener);
        MusicPlayer.addPlayStateListener(playStateListener);
    }

    static void refreshProtocolVersions() {
        fetchProtocolVersions();
    }

    /**
     * Each known protocol id has its own stored version key. When the server's version differs
     * from the stored one (0 if none), the new version is saved and that protocol's text is
     * fetched again; for example, id "3" at version 4 with 3 stored saves "4" and refreshes "3".
     * Unknown ids are skipped, and request errors are ignored.
     */
    private static void fetchProtocolVersions() {
        KgApi.getProtocolVersions(new ApiCallback<List<ProtocolVersion>>() {
            @Override
            public void onSuccess(List<ProtocolVersion> body) {
                for (ProtocolVersion protocol : body) {
                    switch (protocol.protocol) {
                        case "2":
                            if (protocol.version != SettingsStore.getInstance().getInt("KG_APP_SECURITY_VERSION", 0)) {
                                SettingsStore.getInstance().putString("KG_APP_SECURITY_VERSION", String.valueOf(protocol.version));
                                refreshProtocol(protocol.protocol);
                            }
                            break;
                        case "3":
                            if (protocol.version != SettingsStore.getInstance().getInt("KG_USER_SECURITY_VERSION", 0)) {
                                SettingsStore.getInstance().putString("KG_USER_SECURITY_VERSION", String.valueOf(protocol.version));
                                refreshProtocol(protocol.protocol);
                            }
                            break;
                        case "15":
                            if (protocol.version != SettingsStore.getInstance().getInt("KG_CHILDREN_SECURITY_VERSION", 0)) {
                                SettingsStore.getInstance().putString("KG_CHILDREN_SECURITY_VERSION", String.valueOf(protocol.version));
                                refreshProtocol(protocol.protocol);
                            }
                            break;
                        case "17":
                            if (protocol.version != SettingsStore.getInstance().getInt("KG_VIP_SECURITY_VERSION", 0)) {
                                SettingsStore.getInstance().putString("KG_VIP_SECURITY_VERSION", String.valueOf(protocol.version));
                                refreshProtocol(protocol.protocol);
                            }
                            break;
                        case "18":
                            if (protocol.version != SettingsStore.getInstance().getInt("KG_K_SONG_VIP_SECURITY_VERSION", 0)) {
                                SettingsStore.getInstance().putString("KG_K_SONG_VIP_SECURITY_VERSION", String.valueOf(protocol.version));
                                refreshProtocol(protocol.protocol);
                            }
                            break;
                        default:
                            break;
                    }
                }
            }

            @Override
            public void onError(int code, String error) {
            }
        });
    }

    static void refreshProtocol(String protocol) {
        fetchProtocolData(protocol);
    }

    /**
     * Saves the fetched text under the context key for the protocol id, the counterpart of the
     * version keys used in fetchProtocolVersions; unknown ids and request errors store nothing.
     */
    private static void fetchProtocolData(String protocol) {
        KgApi.getProtocolContent(protocol, new ApiCallback<ProtocolData>() {
            @Override
            public void onSuccess(ProtocolData body) {
                switch (protocol) {
                    case "15":
                        SettingsStore.getInstance().putString("KG_CHILDREN_SECURITY_CONTEXT", body.getProtocol());
                        break;
                    case "3":
                        SettingsStore.getInstance().putString("KG_USER_SECURITY_CONTEXT", body.getProtocol());
                        break;

                    case "18":
                        SettingsStore.getInstance().putString("KG_K_SONG_VIP_SECURITY_CONTEXT", body.getProtocol());
                        break;
                    case "17":
                        SettingsStore.getInstance().putString("KG_VIP_SECURITY_CONTEXT", body.getProtocol());
                        break;
                    case "2":
                        SettingsStore.getInstance().putString("KG_APP_SECURITY_CONTEXT", body.getProtocol());
                        break;
                    default:
                        break;
                }
            }

            @Override
            public void onError(int code, String error) {
            }
        });
    }

    /**
     * Builds the user from the given fields, hands it to the SDK, and then asks the SDK to refresh
     * user info with a null callback.
     */
    public static void saveLoginUser(String userId, String nickName, String token, String avatar, long expireTime) {
        User user = new User();
        user.setUserId(userId);
        user.setNickName(nickName);
        user.setToken(token);
        user.setAvatar(avatar);
        user.setExpireTime(expireTime);
        UltimateTv.getInstance().setUser(MyApplication_.getInstance(), user);
        UltimateTv.getInstance().refreshUserInfo(MyApplication_.getInstance(), null);
    }

    public static void showAccountExceptionDialog() {
        // The static flag is set before the dialog is built, so once it is true, later calls
        // return at once and the dialog appears only once.
        if (AppKeys.AppConfig.initialized) return;
        AppKeys.AppConfig.initialized = true;
        LogoutDialogFragmentImpl.newBuilder()
                .setTitle(MyApplication_.getInstance().getString(R.string.title_account_exception))
                .setContent(MyApplication_.getInstance().getString(R.string.tips_re_register))
                .build()
                .show(ActivityStack.getLauncher().getSupportFragmentManager(), "LogoutDialogDialogFragment");
    }
}
