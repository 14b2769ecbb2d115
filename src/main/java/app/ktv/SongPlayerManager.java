/*
 * Drives playback of a song queue on top of QueuePlayerManager. loadDataSource picks skip, loose
 * or strict authentication for the current wrapper, fetches a SongUrl through RxJava on
 * KGSchedulers.io when needed, picks a quality, writes the chosen URL into the wrapper's KGFile
 * and hands a MediaSource to prepareAsync. isWrapperStale drops URL results that arrive after the
 * song changed or after release, and the play methods share this object's monitor with release.
 * Handler messages run the trial-end watch, the reload after a long pause, auto-next after errors,
 * next-song preloading, download stopping and effect loading. Listeners and local broadcasts hear
 * of song, queue, buffer and state changes.
 */
package app.ktv;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Message;
import android.os.Parcelable;
import android.text.TextUtils;

import app.sign.config.SignConstants;

import com.zaltatro.common.filemanager.downloadengine.DownloadStateInfo;
import com.zaltatro.common.player.kgplayer.PlayStream;
import com.zaltatro.common.player.kugouplayer.AudioTypeInfo;
import com.zaltatro.ultimatetv.UltimateTv;
import com.zaltatro.ultimatetv.UserManager;
import com.zaltatro.ultimatetv.api.model.Response;
import com.zaltatro.ultimatetv.constant.PlayerErrorCode;
import com.zaltatro.ultimatetv.data.AccAppDatabase;
import com.zaltatro.ultimatetv.data.FileAppDatabase;
import com.zaltatro.ultimatetv.data.HistoryAppDatabase;
import com.zaltatro.ultimatetv.data.entity.RecentSong;
import com.zaltatro.ultimatetv.data.entity.RecentSongLocal;
import com.zaltatro.ultimatetv.data.entity.SongDescInfo;
import com.zaltatro.ultimatetv.dolby.DolbyDeviceUtil;
import com.zaltatro.ultimatetv.entity.CustomEffectParams;
import com.zaltatro.ultimatetv.entity.SongInfo;
import com.zaltatro.ultimatetv.entity.SongUrl;
import com.zaltatro.ultimatetv.framework.entity.KGMusic;
import com.zaltatro.ultimatetv.framework.entity.StreamResult;
import com.zaltatro.ultimatetv.framework.filemanager.entity.KGFile;
import com.zaltatro.ultimatetv.framework.manager.entity.KGMusicWrapper;
import com.zaltatro.ultimatetv.framework.thread.KGSchedulers;
import androidx.core.util.Preconditions;
import com.zaltatro.ultimatetv.util.BroadcastUtil;
import com.zaltatro.ultimatetv.util.CustomEffectParseUtil;
import com.zaltatro.ultimatetv.util.FileUtil;
import com.zaltatro.ultimatetv.util.KGLog;
import com.zaltatro.ultimatetv.util.MD5Util;
import com.zaltatro.ultimatetv.util.NetworkUtil;
import com.zaltatro.ultimatetv.util.RxUtil;
import com.zaltatro.ultimatetv.util.SystemUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import app.eq.EffectConfigLoader;
import app.eq.EqManager;
import app.eq.VirSurroundManager;
import androidx.annotation.NonNull;
import app.filecache.DownloadManager;
import app.filecache.FileCacheManager;
import app.filecache.SongFileManager;
import qs.q5.LocalPathChecker;
import app.kugou.convert.ChannelPlayer;
import app.kugou.convert.EffectHost;
import app.kugou.convert.MediaSource;
import effect.preset.CustomEffectProcessor;
import effect.preset.EffectSwitcher;
import effect.preset.PlayerEffectBase;
import app.audio.effect.EffectController;
import app.audio.effect.EffectChainListener;
import app.audio.effect.KgCoreEffectController;
import app.audio.effect.NoOpEffectController;
import app.player3.MediaFadeController;
import app.player3.PlayerEventHandler;
import app.player3.PlayerEventListener;
import app.player3.QueuePlayerManager;
import qs.u7.PlaySongListener;
import app.cache.CacheDirManager;
import app.cache.RecentSyncManager;
import app.cache.SongCacheManager;
import app.cache.VipInterestsConfigManager;
import app.settings.AudioPrefs;
import api.signedrequest.SongUrlApi;

public class SongPlayerManager extends QueuePlayerManager<KGMusicWrapper> implements Handler.Callback {
    /**
     * The instance's hashCode is part of the log tag, so logs from two managers alive at the same
     * time can be told apart.
     */
    public final String TAG4 = "NewSongPlayerManager" + hashCode();

    // 回调类型
    public static final int CALLBACK_IDLE = 0;
    /**
     * Codes passed to notifyCallback, whose switch maps each handled code to one PlaySongListener
     * method; notifyCallbackSimple sends them without buffer data.
     */
    public static final int CALLBACK_PREPARED = 1;
    public static final int CALLBACK_PLAY = 2;
    public static final int CALLBACK_PAUSE = 3;
    public static final int CALLBACK_SEEK_COMPLETE = 4;
    public static final int CALLBACK_STOP = 5;
    public static final int CALLBACK_ERROR = 6;
    public static final int CALLBACK_COMPLETE = 7;
    public static final int CALLBACK_LOADING = 8;
    public static final int CALLBACK_BUFFER_UPDATE = 9;
    public static final int CALLBACK_PLAY_SONG_MODIFIED = 10;
    public static final int CALLBACK_SONG_INFO_MODIFIED = 11;
    public static final int CALLBACK_PLAY_QUEUE_MODIFIED = 12;
    public static final int CALLBACK_TRIAL_END = 13;

    public static final int TRIAL_MAX_MS = 59000;
    /**
     * Delay between a playback error and the queued MSG_AUTO_NEXT in dealWithAutoNextOnError; the
     * same value goes out as the extra of the auto-next event.
     */
    public static final int AUTO_NEXT_DELAY_MS = 3000;
    /**
     * Kept apart from the 0 to 4 message codes below, since all of them share one handler and
     * handleMessage tells them apart by what alone.
     */
    public static final int MSG_PAUSE_RELEASE = 2003;
    /**
     * When the player cache is off, pause() posts MSG_PAUSE_RELEASE with this delay; once it fires
     * needRePlay is set, and the next play() reloads the song from pausePositionMs instead of
     * resuming.
     */
    public static final int PAUSE_RELEASE_DELAY_MS = 30000;

    // Handler消息
    public static final int MSG_ACTIVE_INTERVAL = 0;
    /**
     * Message codes for the inherited handler, each dispatched in handleMessage.
     */
    public static final int MSG_AUTO_NEXT = 1;
    public static final int MSG_INIT_AUDIO_EFFECT = 2;
    public static final int MSG_PRELOAD_NEXT_SONG = 3;
    public static final int MSG_STOP_DOWNLOADING_SONG = 4;

    public static final int AUDIO_STREAM_TYPE = 1;

    /**
     * volatile because URL and download callbacks read it on io threads; notifyCallback copies it
     * into a local before the null check, so a concurrent setCallback cannot swap it between the
     * check and the use.
     */
    public volatile PlaySongListener playerCallback;             //音乐播放回调

    /**
     * Song info last sent to listeners; each play path (skip, URL, history) replaces it before
     * sending CALLBACK_SONG_INFO_MODIFIED, and release clears it.
     */
    public SongInfo currentSongInfo;       //当前歌曲信息
    public int sourceId;
    /**
     * Set only in playWithCache, so it is the wrapper last handed to the player through that path;
     * rePlay restarts it, and seekTo looks up the cached trial start by its song id.
     */
    public KGMusicWrapper currentPlayingWrapper;//当前播放歌曲信息
    /**
     * Set when MSG_PAUSE_RELEASE fires; while true, play() calls rePlay from pausePositionMs and
     * seekTo only records the target. resetPlayState clears it.
     */
    public boolean needRePlay = false;     //标记位:再次播放
    /**
     * Captured by pause() before the player is paused, and overwritten by seekTo while needRePlay
     * is set.
     */
    public long pausePositionMs;  //暂停播放时间
    /**
     * One stream object reused for every song: its handle is the native stream pointer from
     * StreamResult, its data source is the file key that dealWithPlayerError uses to find a broken
     * cached file, and release sets the handle to 0.
     */
    public final PlayStream playStream = new PlayStream();
    /**
     * Among the playback paths only playLocal consults it; playWithCache applies the quality-3
     * format settings whether or not it is set.
     */
    public boolean hiResEnabled = false;
    /**
     * Gates qualities 5 and 6 in selectQuality and the quality-5 channel setting when the audio
     * type is built.
     */
    public boolean multiChannelEnabled = false;
    /**
     * Errors counted since the last success or queue change; dealWithAutoNextOnError stops
     * scheduling auto-next once it reaches the queue size. onPreparedEvent, playListWithIndex,
     * enqueue, insertPlay and playList reset it.
     */
    public int errorCount = 0;//错误播放次数
    /**
     * Checked by notifyPreloadNextSong; while false, no next-song URL is fetched.
     */
    public boolean preloadEnabled = false;
    /**
     * Next song's URL, filled by preloadNextSong. requestSongUrl uses it once when its song id
     * matches the song being loaded and then clears it; a login change and release also clear it.
     */
    public SongUrl preloadedSongUrl = null;
    /**
     * Multiplier that setVolume applies to every volume handed to the player.
     */
    public volatile float volumeFactor = 1.0F;
    /**
     * True when the URL is marked as trial and MD5Util.niu2Sign of SignConstants.SIGNATURE differs
     * from the fixed string in playLocalMusic and playNetMusic. When set without a VIP or paid
     * trial flag, playback is cut at getPreloadTriggerPosition.
     */
    public boolean trialMode = false;
    /**
     * Set for playable code 3 (this flag) or 4 (freeTrialPlaying) and reset by every
     * loadDataSource; while either is set, the anonymous trial cut-off is skipped and seekTo
     * raises targets to the trial start.
     */
    public boolean vipTrialPlaying = false;
    public boolean freeTrialPlaying = false;
    /**
     * Copied from the wrapper in playNetMusic before checkPlayableCode runs, which lets codes 3
     * and 4 pass while it is true; reset by each loadDataSource.
     */
    public boolean freeListenEnabled = false;//免费试听
    public boolean autoNextOnError = true;
    /**
     * Position saved by changeQuality, so the reload after a quality switch resumes there; loads
     * that are not quality switches set it back to 0.
     */
    public int lastUserPosition = 0;
    /**
     * Set at the end of release; isWrapperStale and preloadNextSong check it so that work arriving
     * later does nothing.
     */
    public boolean released;        // 是否已释放资源
    /**
     * Each request disposes the previous subscription of its kind first, so only the newest URL
     * request of each kind can call back; stop disposes loadSongUrlDisposable and release disposes
     * both.
     */
    public io.reactivex.disposables.Disposable loadSongUrlDisposable;
    public io.reactivex.disposables.Disposable preloadDisposable;
    /**
     * Cache key of the download in progress, written by the download listener and emptied on
     * states 5, 6 and 7; stopDownloadingSong stops it when a new song loads.
     */
    public String downloadingSongId = "";
    /**
     * Effect type to bring back once a song below qualities 3, 5 and 6 plays; -1 means none.
     * openSoundEffect and processQualityAndSoundEffect set it, and closeSoundEffect clears it.
     */
    public int lastEffectType = -1;

    /**
     * Shared VirSurroundManager singleton; the constructor attaches this player, and setVolume
     * passes it the unscaled volume.
     */
    public final VirSurroundManager audioEffectManager;
    /**
     * Holds the active effect type; processQualityAndSoundEffect closes and reopens effects
     * through it.
     */
    public final EffectSwitcher effectManager;

    /**
     * Result of a SongUrl request. Network results arrive on a KGSchedulers.io thread because of
     * observeOn, and a preloaded URL is delivered on that scheduler too, so implementations must
     * not assume the caller's thread.
     */
    public interface SongUrlCallback {

        /**
         * @param songUrl 歌曲播放地址信息
         */
        void onSongUrlReady(SongUrl songUrl);

        /**
         * @param errorCode 错误码
         * @param message   错误信息
         */
        void onError(int errorCode, String message);
    }

    /**
     * Field initializers such as loginReceiver and TAG4 run before this body, so the receiver
     * exists when it is registered at the end. Player type 0 gets a KgCoreEffectController and
     * queues MSG_INIT_AUDIO_EFFECT, so reloadAudioEffect runs through the handler; every other
     * type gets a NoOpEffectController and no stored effects are loaded. The receiver stays
     * registered until release.
     */
    public SongPlayerManager(int sourceId) {
        super(sourceId);
        this.sourceId = sourceId;
        if (currentPlayer.getPlayerType() == 0) {
            effectHolder = new KgCoreEffectController((EffectHost) currentPlayer.getPlayer());
            handler.sendEmptyMessage(MSG_INIT_AUDIO_EFFECT);
        } else {
            effectHolder = new NoOpEffectController((ChannelPlayer) currentPlayer.getPlayer());
        }
        setPlayerFadeInAndOut(false);

        audioEffectManager = VirSurroundManager.getInstance();
        audioEffectManager.attachPlayer(this);

        effectManager = new EffectSwitcher(this);

        BroadcastUtil.registerLocalReceiver(loginReceiver, new IntentFilter("com.zaltatro.ultimatetv.action.login_modified"));
    }

    // 登录状态变化时清除预加载的地址
    public BroadcastReceiver loginReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            if (action != null && action.equals("com.zaltatro.ultimatetv.action.login_modified")) {
                if (KGLog.DEBUG) {
                    KGLog.d(TAG4, "ACTION_LOGIN_MODIFIED");
                }
                // A URL fetched before the login change is dropped, so the next song's URL is
                // requested again under the new login state; disposing the preload also stops a
                // result still in flight from refilling the field.
                clearPreloadedData();
            }
        }
    };

    public boolean isAutoNextOnError() {
        return autoNextOnError;
    }

    /**
     * Decides by isPlaying alone, so a song that is loaded but not prepared goes through play(),
     * which loads it again.
     */
    public void togglePlayPause() {
        if (isPlaying()) {
            pause();
        } else {
            play();
        }
    }

    @Override
    public void addPlayerListener(PlayerEventListener listener) {
        super.addPlayerListener(listener);
    }

    /**
     * 设置播放倍速
     */
    public int setPlaybackRate(float speed) {
        // Speed changes work only on the core player; otherwise -99 is returned, the same value
        // setEngineValues and setHearGuardLevel return.
        return isKgCorePlayer() ? ((KgCoreEffectController) getController()).setPlaybackRate(speed) : -99;
    }

    public void setEngineFlag(boolean flag) {
        if (isKgCorePlayer()) {
            ((KgCoreEffectController) getController()).setEngineFlag(flag);
        }
    }

    /**
     * 获取音效参数
     */
    public byte[] getEffectBytes() {
        // null when the core player is not in use.
        if (isKgCorePlayer()) {
            return ((KgCoreEffectController) getController()).getViperArSpeakersStatus();
        }
        return null;
    }

    /**
     * Entry point for every song change. It cancels work that belongs to the previous song and
     * resets trial state, then picks a path: local files that are not engine files, or any local
     * file for a car VIP, play without a URL; cached songs with the fast-cache preference use
     * loose authentication; every other song needs the network and strict authentication.
     * userChangeQuality marks a quality switch of the same song, which keeps its chosen quality
     * and saved position and sends no song-changed notices.
     */
    @Override
    public void loadDataSource(KGMusicWrapper wrapper, long startMs, boolean userChangeQuality) {
        if (wrapper == null) {
            if (KGLog.DEBUG) {
                KGLog.d(TAG4, "loadDataSource: wrapper is null. ");
            }
            return;
        }
        if (KGLog.DEBUG) {
            KGLog.d(TAG4, "loadDataSource, wrapper: " + wrapper.getKgMusic() + ", file:" + wrapper.getKGFile()
                    + ", isConstructFromKGFile:" + wrapper.isConstructFromKGFile() + ", isAutoPlay:" + isAutoPlay() + ", userChangeQuality:" + userChangeQuality);
        }
        // 取消出错后的自动切歌
        handler.removeMessages(MSG_AUTO_NEXT);
        // The auto-next cancel just above keeps an error from the previous song from skipping the
        // one being loaded.
        reset();
        // Removing before sending leaves one stop request queued; it runs on the handler and stops
        // the download recorded in downloadingSongId, which at this point still belongs to the
        // previous song.
        handler.removeMessages(MSG_STOP_DOWNLOADING_SONG);
        handler.sendEmptyMessage(MSG_STOP_DOWNLOADING_SONG);
        requestAudioFocus();

        //非用户切换音质时，重置标记和位置
        if (!userChangeQuality) {
            // songQuality -1 means no quality is chosen yet, so selectQuality decides afresh for
            // the new song; a quality switch keeps the current value and lastUserPosition.
            lastUserPosition = 0;
            wrapper.setSongQuality(-1);
        }
        super.loadDataSource(wrapper, startMs, userChangeQuality);

        // 重置 VIP/付费歌曲的试听标记
        vipTrialPlaying = false;
        // The trial flags are cleared here and set again only by playLocalMusic or playNetMusic
        // when the new URL reports code 3 or 4, so they do not carry over from the previous song.
        freeTrialPlaying = false;
        freeListenEnabled = false;
        if (!userChangeQuality) {
            notifyPlaySongModified();
            // Buffer state 0 with percent -1 is the reset signal: notifyCallback passes it to
            // onBufferStateChange(songId, 0), then reports onBufferingUpdate with 0 because
            // negative percents are raised to 0.
            notifyCallback(CALLBACK_BUFFER_UPDATE, wrapper.getSongId(), 0, -1);
        }

        // Example: a local file that is not an engine file plays at once; an engine file plays at
        // once only for a car VIP, otherwise it continues to the URL paths below like a network
        // song.
        if (wrapper.isLocalMusic() && (!LocalPathChecker.isEngineFile(wrapper.getKgMusic().getLocalFilePath())
                || UserManager.getInstance().isCarVip())) {
            skipAuthenticationPlay(wrapper, startMs);
            return;
        }
        // Loose authentication is taken only when the fast-when-cached preference is on and
        // SongCacheManager's cache rule passes for this song id.
        if (AudioPrefs.getInstance().isSongFastWhenCached() && SongCacheManager.getInstance().checkCachePlayRule(wrapper.getSongId())) {
            looselyAuthenticationPlay(wrapper, startMs);
        } else {
            // Without network no strict request is attempted; onLoadSongUrlError reports error
            // 3005 with extra 0, which can schedule auto-next.
            if (!NetworkUtil.isNetworkAvailable(context)) {
                onLoadSongUrlError(wrapper, startMs, 0, "network is unavailable");
                return;
            }
            strictAuthenticationPlay(wrapper, startMs);
        }
    }

    // 强鉴权播放
    private void strictAuthenticationPlay(final KGMusicWrapper wrapper, final long startMs) {
        if (KGLog.DEBUG) {
            KGLog.d(TAG4, "strictAuthenticationPlay");
        }
        // Strict mode requests with no timeout; both outcomes reach playLocalMusic, playNetMusic
        // or onLoadSongUrlError, each of which drops the result through isWrapperStale if the song
        // changed meanwhile.
        requestSongUrl(wrapper, true, new SongUrlCallback() {
            @Override
            public void onSongUrlReady(SongUrl songUrl) {
                // A local song reaching this path is an engine file without car VIP; it goes to
                // playLocalMusic, which still plays from the local file path.
                if (wrapper.isLocalMusic()) {
                    playLocalMusic(wrapper, songUrl, startMs, 0L);
                } else {
                    playNetMusic(wrapper, songUrl, startMs, 0L);
                }
            }

            @Override
            public void onError(int errorCode, String message) {
                onLoadSongUrlError(wrapper, startMs, errorCode, message);
            }

        });
    }

    // 跳过鉴权播放， 只播放本地音乐
    private void skipAuthenticationPlay(KGMusicWrapper wrapper, long startMs) {
        if (KGLog.DEBUG) {
            KGLog.d(TAG4, "skipAuthenticationPlay");
        }
        // Song info comes from the KGMusic itself with no request; it is sent to the listener and
        // as a local broadcast, as the URL paths do.
        currentSongInfo = wrapper.getKgMusic().toSongInfo();
        notifyCallbackSimple(CALLBACK_SONG_INFO_MODIFIED);
        Intent sendSongUrl = new Intent("com.zaltatro.ultimatetv.action.play_song_info_modified");
        sendSongUrl.putExtra("songInfo", wrapper.getKgMusic().toSongInfo());
        BroadcastUtil.sendLocalBroadcast(sendSongUrl);
        // History is keyed by local file path here: an existing row only gets a new played time,
        // otherwise a new row is inserted. These database calls run on the caller's thread.
        RecentSong song = HistoryAppDatabase.getInstance().songDao().getSongByPath(wrapper.getKgMusic().getLocalFilePath());
        if (song != null) {
            song.setPlayedTime(System.currentTimeMillis());
            HistoryAppDatabase.getInstance().songDao().update(song);
        } else {
            RecentSong recentSong = wrapper.getKgMusic().toRecentSong();
            HistoryAppDatabase.getInstance().songDao().insert(recentSong);
        }
        // No SongUrl is passed, so playLocalMusic sets trialMode false and applies no trial
        // window.
        playLocalMusic(wrapper, null, startMs, 0L);
    }

    /**
     * 弱鉴权播放：请求地址超时3s，失败时先用已缓存的歌曲信息播放
     */
    private void looselyAuthenticationPlay(final KGMusicWrapper wrapper, final long startMs) {
        if (KGLog.DEBUG) {
            KGLog.d(TAG4, "looselyAuthenticationPlay");
        }
        // Non-strict mode adds a 3000 ms timeout, so a slow server ends in onError like any other
        // failure.
        requestSongUrl(wrapper, false, new SongUrlCallback() {
            @Override
            public void onSongUrlReady(final SongUrl songUrl) {
                if (wrapper.isLocalMusic()) {
                    playLocalMusic(wrapper, songUrl, startMs, 0L);
                } else {
                    playNetMusic(wrapper, songUrl, startMs, 0L);
                }
            }

            @Override
            public void onError(int errorCode, String msg) {
                // On any failure, including the timeout, the song plays at once from the cached
                // SongDescInfo; when the network is up a strict request follows with no callback,
                // whose only effect is updateSongUrl refreshing the database and history.
                playFromHistory(wrapper, startMs);
                if (NetworkUtil.isNetworkAvailable(context)) {
                    requestSongUrl(wrapper, true, null);
                }
            }
        });

    }

    // 请求歌曲的播放地址信息
    private void requestSongUrl(final KGMusicWrapper wrapper, final boolean strictMode, final SongUrlCallback IUpdateSongUrlInfo) {
        if (KGLog.DEBUG) {
            KGLog.d(TAG4, "updateSongInfo, strictMode: " + strictMode
                    + ", IUpdateSongUrlInfo: " + IUpdateSongUrlInfo + ", hasLoadedSongUrl: " + this.preloadedSongUrl);
        }

        // The field is read once into a local because the preload callback writes it from an io
        // thread. A matching preloaded URL is delivered through applySongUrl on the io scheduler,
        // as a network result would be, and cleared so it is used only once.
        SongUrl preloaded = this.preloadedSongUrl;
        if (preloaded != null && !TextUtils.isEmpty(preloaded.getSongId())
                && preloaded.getSongId().equals(wrapper.getSongId())) {
            if (KGLog.DEBUG) {
                KGLog.d(TAG4, "updateSongInfo, use hasLoadedSongUrl :" + preloaded);
            }
            KGSchedulers.io().scheduleDirect(() -> applySongUrl(wrapper, preloaded, IUpdateSongUrlInfo));
            this.preloadedSongUrl = null;
        } else {
            if (KGLog.DEBUG) {
                KGLog.d(TAG4, "updateSongInfo do getSongUrl: " + wrapper.getSongId());
            }

            // A free-listen wrapper sends its free token; any other wrapper sends an empty token.
            io.reactivex.Observable<Response<SongUrl>> observable = SongUrlApi.getPlayableSongUrl(wrapper.getSongId(), wrapper.isFreeListen() ? wrapper.getFreeToken() : "");
            io.reactivex.Observable<Response<SongUrl>> disposable = observable;
            // Only loose authentication gets the timeout; a timeout error reaches onSongUrlError
            // with code 0.
            if (!strictMode) {
                //当非强鉴权模式时，获取歌曲Url超时3s取消
                disposable = observable.timeout(3000L, TimeUnit.MILLISECONDS);
            }

            // Disposing the previous request keeps a slow answer for an earlier song from calling
            // back after this one starts. Both subscribe and observe use io, so the handlers below
            // run there.
            RxUtil.disposeIfActive(loadSongUrlDisposable);
            loadSongUrlDisposable = disposable.subscribeOn(KGSchedulers.io()).observeOn(KGSchedulers.io())
                    .subscribe(response -> onSongUrlResponse(wrapper, IUpdateSongUrlInfo, response),
                            throwable -> onSongUrlError(IUpdateSongUrlInfo, throwable));
        }
    }

    /**
     * Fetches the next song's URL with a fixed 3000 ms timeout. It keeps its own disposable, so
     * preloading never cancels the current song's request, and its success handler writes neither
     * the database nor the history.
     */
    private void preloadSongUrl(final KGMusicWrapper wrapper, SongUrlCallback callback) {
        if (KGLog.DEBUG) {
            KGLog.d(TAG4, "updatePreLoadSongInfo:" + wrapper.getSongId());
        }

        io.reactivex.Observable<Response<SongUrl>> observable = SongUrlApi.getPlayableSongUrl(wrapper.getSongId(), wrapper.isFreeListen() ? wrapper.getFreeToken() : "")
                .timeout(3000L, TimeUnit.MILLISECONDS);
        RxUtil.disposeIfActive(preloadDisposable);
        preloadDisposable = observable.subscribeOn(KGSchedulers.io()).observeOn(KGSchedulers.io())
                .subscribe(response -> onPreloadSongUrlResponse(callback, response),
                        throwable -> onPreloadSongUrlError(callback, throwable));
    }

    /**
     * Success needs both isSuccess and non-null data. The database update is scheduled before the
     * callback runs, so the song is recorded even when it then turns out not playable or no longer
     * current.
     */
    private void onSongUrlResponse(KGMusicWrapper wrapper, SongUrlCallback callback, Response<SongUrl> resp) {
        if (KGLog.DEBUG) {
            KGLog.d(TAG4, "updateSongInfo getSongUrl, response: " + resp);
        }
        if (resp.isSuccess() && resp.getData() != null) {
            updateSongUrl(wrapper, resp.getData());

            if (callback != null) {
                callback.onSongUrlReady(resp.getData());
            }
        } else {
            if (callback != null) {
                // The server's own code is passed on; onLoadSongUrlError puts it in the extra of
                // error 3005.
                callback.onError(resp.getCode(), "response: " + resp);
            }
            String log = "updateSongInfo error code=" + resp.getCode() + "response: " + resp;
            KGLog.d(TAG4, log);
        }
    }

    /**
     * Thrown errors, including RxJava's timeout, carry code 0 and the throwable's localized
     * message.
     */
    private void onSongUrlError(SongUrlCallback callback, Throwable throwable) {
        if (callback != null) {
            callback.onError(0, throwable.getLocalizedMessage());
        }
        KGLog.d(TAG4, "updateSongInfo error" + throwable.getLocalizedMessage());
    }

    /**
     * Same split as onSongUrlResponse, but nothing is written, since the preloaded song has not
     * been played yet.
     */
    private void onPreloadSongUrlResponse(SongUrlCallback callback, Response<SongUrl> resp) {
        if (KGLog.DEBUG) {
            KGLog.d(TAG4, "updatePreLoadSongInfo getSongUrl, response: " + resp);
        }
        if (resp.isSuccess() && resp.getData() != null) {
            if (callback != null) {
                callback.onSongUrlReady(resp.getData());
            }
        } else {
            if (callback != null) {
                callback.onError(resp.getCode(), "response: " + resp);
            }
        }
    }

    private void onPreloadSongUrlError(SongUrlCallback callback, Throwable throwable) {
        if (callback != null) {
            callback.onError(0, throwable.getLocalizedMessage());
        }
        if (KGLog.DEBUG) {
            KGLog.e(TAG4, "updatePreLoadSongInfo error:" + throwable);
        }
    }

    // 针对当前播放歌曲更新信息及播放历史
    private void updateSongUrl(final KGMusicWrapper wrapper, final SongUrl songUrl) {
        // A null wrapper or URL only logs; otherwise the database and history work goes to the io
        // scheduler, so the calling thread does not run it.
        if (wrapper == null) {
            if (KGLog.DEBUG) {
                KGLog.e(TAG4, "updateSongUrl KGMusicWrapper is empty");
            }
            return;
        }
        if (songUrl == null) {
            if (KGLog.DEBUG) {
                KGLog.e(TAG4, "updateSongUrl SongUrl is empty");
            }
            return;
        }

        KGSchedulers.io().scheduleDirect(() -> updateSongDatabase(songUrl, wrapper));
    }

    // 结合多声道开关、杜比和MQ支持情况确定播放音质
    private int selectQuality(KGMusicWrapper wrapper, SongUrl songUrl) {
        // Rules, with M for multiChannelEnabled: quality 6 when M holds, quality 6 is usable and
        // the user picked 6 or nothing (-1); else 5 when M holds and the user picked 5, or picked
        // nothing and MQ exists. Otherwise a stored 5 or 6, or an unset -1, becomes the default
        // quality without M, while an unset -1 with M becomes 6, 5 or the default depending on
        // quality 6 and MQ. Any other stored value is kept.
        int quality = wrapper.getSongQuality();
        // Quality 6 counts as usable only when the URL has a quality-6 address and
        // DolbyDeviceUtil.canPlayDolby() also agrees.
        final boolean hasDolbySuport = hasDolbySq(songUrl) & DolbyDeviceUtil.canPlayDolby();
        final boolean hasMqSupport = hasMqSupport(songUrl);
        final int userSelQuality = wrapper.getUserSelQuality();
        if (KGLog.DEBUG) {
            KGLog.d(TAG4, "processQuality, before wrapper.getSongQuality:" + quality + "," + "wrapper.getUserSelQuality:" + userSelQuality);
        }
        //处理多声道
        if (!multiChannelEnabled || !hasDolbySuport || (userSelQuality != 6 && userSelQuality != -1)) {
            // Example: M true, no usable quality 6, MQ present, user choice -1, stored -1: the
            // outer test passes because quality 6 is unusable, this test fails because the user
            // choice is -1 and MQ exists, so the result is 5. With M false and a stored 6, both
            // tests pass and the default quality replaces 6.
            if (!multiChannelEnabled || (userSelQuality != 5 && (userSelQuality != -1 || !hasMqSupport))) {
                if (quality == 5 || quality == 6) {
                    if (!multiChannelEnabled) {
                        quality = AudioPrefs.getInstance().getDefaultSongQuality();
                    }
                } else if (quality == -1) {
                    if (!multiChannelEnabled) {
                        quality = AudioPrefs.getInstance().getDefaultSongQuality();
                    } else if (hasDolbySuport) {
                        quality = 6;
                    } else if (!hasMqSupport) {
                        quality = AudioPrefs.getInstance().getDefaultSongQuality();
                    } else {
                        quality = 5;
                    }
                }
            } else {
                quality = 5;
            }
        } else {
            quality = 6;
        }
        if (KGLog.DEBUG) {
            KGLog.d(TAG4, "processQuality, after handle multichannel qualityType:" + quality);
        }
        return quality;
    }

    /**
     * The player's duration is used once prepared and positive; before that the wrapper's stored
     * duration, cast to int, is returned, and -1 means neither is known.
     */
    @Override
    public int getDuration() {
        if (isPrepared()) {
            int total = super.getDuration();
            if (total > 0) {
                return total;
            }
        }

        KGMusicWrapper wrapper = getCurrentMedia();
        if (wrapper != null && wrapper.getDuration() > 0L) {
            return (int) wrapper.getDuration();
        }
        return -1;
    }


    // 播放本地音乐（包括试听）
    private synchronized void playLocalMusic(KGMusicWrapper wrapper, SongUrl songUrl, long startMs, long endMs) {

        // Synchronized on this object like release and the other play methods, so this stale check
        // cannot interleave with release setting released.
        if (isWrapperStale(wrapper)) {
            return;
        }

        KGFile file = wrapper.getKGFile();
        if (KGLog.DEBUG) {
            KGLog.i(TAG4, "playLocalMusic, wrapper file: " + file);
        }

        // Proceeds only for the current item with a KGFile; otherwise nothing plays and no error
        // is reported.
        if (wrapper == currentItem && file != null) {

            if (songUrl != null) {
                currentSongInfo = songUrl.toSongInfo();

                notifyCallbackSimple(CALLBACK_SONG_INFO_MODIFIED);

                Intent sendSongInfo = new Intent("com.zaltatro.ultimatetv.action.play_song_info_modified");
                sendSongInfo.putExtra("songInfo", songUrl.toSongInfo());
                BroadcastUtil.sendLocalBroadcast(sendSongInfo);

                // trialMode needs both the URL's trial mark and a mismatch between
                // MD5Util.niu2Sign(SignConstants.SIGNATURE) and the fixed string; when they are
                // equal, trialMode stays false.
                trialMode = songUrl.isTrial() && !"eea29e1160535426bd062e41f75aa865".equals(MD5Util.niu2Sign(SignConstants.SIGNATURE));
                if (KGLog.DEBUG) {
                    KGLog.d(TAG4, "isTrialMode:" + trialMode);
                }
                // 处理获取可播放的状态
                int PlayableCode = songUrl.getPlayableCode();
                // Any code other than 3 or 4 is stored as 0 on the current song, so play() and
                // checkPlayableCode treat a local file as playable even when the server reported
                // another code.
                if (PlayableCode != 3 && PlayableCode != 4
                        && getCurrentMedia() != null && getCurrentMedia().getKgMusic() != null) {
                    getCurrentMedia().getKgMusic().setPlayableCode(0);
                }
                if (PlayableCode == 3 || PlayableCode == 4) {
                    //播放vip试听歌曲  PlayableCode=3  or 付费单曲可试听 PlayableCode=4
                    if (PlayableCode == 3) {
                        vipTrialPlaying = true;
                    } else {
                        freeTrialPlaying = true;
                    }
                    // 起止位置限制在试听区间内
                    if (songUrl.getTryBeginPos() >= 0 && songUrl.getTryEndPos() >= 0) {
                        if (songUrl.getTryBeginPos() > songUrl.getTryEndPos()) {
                            if (KGLog.DEBUG) {
                                KGLog.d(TAG4, "getTryBeginPos is bigger than getTryEndPos");
                            }
                        } else {
                            // Example with a trial window of 30000 to 60000 ms: startMs 0 becomes
                            // 30000, and endMs 0 becomes 60000 since 0 is not after the start. A
                            // start of 45000 and an end of 50000 are kept. An inverted or negative
                            // window leaves both values as passed.
                            if (startMs < songUrl.getTryBeginPos() || startMs > songUrl.getTryEndPos()) {
                                startMs = songUrl.getTryBeginPos();
                            }
                            if (endMs > songUrl.getTryEndPos() || endMs <= songUrl.getTryBeginPos()) {
                                endMs = songUrl.getTryEndPos();
                            }
                        }
                    } else {
                        if (KGLog.DEBUG) {
                            KGLog.d(TAG4, "getTryBeginPos or getTryEndPos is error; because it is less than 0");
                        }
                    }
                }
                // applySongUrlToFile replaces the KGFile's URL, key, quality and song id and
                // empties its path; the quality actually stored, after any fallback, is what
                // processQualityAndSoundEffect receives next.
                applySongUrlToFile(songUrl, file, selectQuality(wrapper, songUrl));
            } else {
                trialMode = false;
            }
            processQualityAndSoundEffect(file.getQualityType());
            playLocal(wrapper, startMs, endMs);
        }
    }

    // 播放本地歌曲
    private synchronized void playLocal(KGMusicWrapper wrapper, long startMs, long endMs) {
        // Builds the source for a local song: engine files become a native stream from
        // SongFileManager, and other files go to the player as a plain path. The wrapper's KGFile
        // must be non-null; playLocalMusic checks that before calling.
        KGFile file = wrapper.getKGFile();
        if (KGLog.DEBUG) {
            KGLog.i(TAG4, "playLocal, wrapper file: " + file + ", path: " + file.getFilePath());
        }
        AudioTypeInfo audioTypeInfo = new AudioTypeInfo(1, getAudioSessionType());

        final int qualityType = wrapper.getSongQuality();
        // The quality-3 format settings apply here only with hiResEnabled, and the channel setting
        // only with multiChannelEnabled and quality 5; both read the wrapper's stored quality.
        if (hiResEnabled && qualityType == 3) {
            audioTypeInfo.setPlayFormat(1);
            audioTypeInfo.samplerate = -1000;
        }

        if (multiChannelEnabled && qualityType == 5) {
            audioTypeInfo.channels = -1000;
        }

        MediaSource.MediaSourceBuilder mediaSourceBuilder = new MediaSource.MediaSourceBuilder()
                .setStartMs(startMs).setEndMs(endMs).setAudioTypeInfo(audioTypeInfo);

        String localFilePath = wrapper.getKgMusic().getLocalFilePath();
        if (LocalPathChecker.isEngineFile(localFilePath)) {
            if (KGLog.DEBUG) {
                KGLog.d(TAG4, "playLocal use engine:" + localFilePath);
            }
            StreamResult streamResult;
            // A car VIP gets a stream made straight from the local file and an immediate
            // buffer-complete report (state 1, 100 percent), which also starts next-song
            // preloading; other users get SongFileManager's music stream, with download progress
            // reported through createDownloadListener.
            if (UserManager.getInstance().isCarVip()) {
                streamResult = SongFileManager.getInstance().makeLocalStream(localFilePath);
                notifyCallback(CALLBACK_BUFFER_UPDATE, wrapper.getSongId(), 1, 100);
            } else {
                streamResult = SongFileManager.getInstance().getMusicStream(file, createDownloadListener(file.getSongId()));
            }
            // A null or invalid result is error 3008, which can schedule auto-next.
            if (streamResult == null || !streamResult.isValid()) {
                onPlayError(3008, 0, "make stream fail");
                return;
            }

            // A stream that is not local needs network and storage; checkNetworkAndSdCard reports
            // the failure itself.
            if (!streamResult.isLocalStream() && !checkNetworkAndSdCard(true)) {
                return;
            }

            if (streamResult.isStreamValid()) {
                playStream.setHandle(streamResult.getStreamPtr());
                playStream.setDataSource(file.getFileKey());
                // setStarted receives whether the stream is local, and dealWithPlayerError deletes
                // a cached file only for a started stream.
                playStream.setStarted(streamResult.isLocalStream());
                mediaSourceBuilder.setStream(playStream);

                FileCacheManager.getInstance().notifyReadFile(file.getFilePath());
            } else {
                KGLog.d(TAG4, "playLocal-MakeNetStreamPtrInvalid");
                onPlayError(3008, 0, "make stream invalid");
                return;
            }
        } else {
            if (KGLog.DEBUG) {
                KGLog.d(TAG4, "playLocal use system:" + localFilePath);
            }
            // Files that are not engine files need no stream and no network check.
            mediaSourceBuilder.setPath(localFilePath);
            FileCacheManager.getInstance().notifyReadFile(localFilePath);
        }

        MediaSource mediaSource = mediaSourceBuilder.build();
        setMediaSource(mediaSource);
        prepareAsync();
    }

    // 播放网络歌曲
    public synchronized void playNetMusic(KGMusicWrapper wrapper, SongUrl songUrl, long startMs, long endMs) {
        // Handles a fetched URL for a network song: it records the playable code, derives trial
        // flags and window, runs checkPlayableCode (which reports its own error), then applies the
        // quality and plays through playWithCache. Song info goes to listeners even when the song
        // is refused.
        if (KGLog.DEBUG) {
            KGLog.d(TAG4, "playNetMusic, startMs: " + startMs);
        }
        if (isWrapperStale(wrapper)) {
            return;
        }

        // 设置PlayableCode
        if (getCurrentMedia() != null && getCurrentMedia().getKgMusic() != null) {
            // The server's code is stored on the current song, where play() checks it again on
            // resume.
            getCurrentMedia().getKgMusic().setPlayableCode(songUrl.getPlayableCode());
        }

        trialMode = songUrl.isTrial() && !"eea29e1160535426bd062e41f75aa865".equals(MD5Util.niu2Sign(SignConstants.SIGNATURE));
        if (KGLog.DEBUG) {
            KGLog.d(TAG4, "isTrialMode:" + trialMode);
        }

        // Must be set before checkPlayableCode below, which reads it to let codes 3 and 4 through.
        freeListenEnabled = wrapper.isFreeListen();
        if (KGLog.DEBUG) {
            KGLog.d(TAG4, String.format("current song [%s] support free listen [%b]",
                    songUrl.getSongName(), Boolean.valueOf(freeListenEnabled)));
        }

        //获取可播放的状态
        int playableCode = songUrl.getPlayableCode();
        boolean isTryPlayable = !TextUtils.isEmpty(songUrl.getTryUrl());
        // With notify true, a refused code reports its error through onPlayError; nothing plays,
        // but the song info below is still sent.
        if (checkPlayableCode(playableCode, isTryPlayable, true)) {
            //播放vip试听歌曲  PlayableCode=3  or 付费单曲可试听 PlayableCode=4
            if (playableCode == 3 && isTryPlayable) {
                // Each trial flag needs both its code and a non-empty try URL.
                vipTrialPlaying = true;
            }
            if (playableCode == 4 && isTryPlayable) {
                freeTrialPlaying = true;
            }
            if (vipTrialPlaying || freeTrialPlaying) {
                // 起止位置限制在试听区间内
                if (songUrl.getTryBeginPos() >= 0 && songUrl.getTryEndPos() >= 0) {
                    if (songUrl.getTryBeginPos() > songUrl.getTryEndPos()) {
                        if (KGLog.DEBUG) {
                            KGLog.d(TAG4, "getTryBeginPos is bigger than getTryEndPos");
                        }
                    } else {
                        // Example with a window of 30000 to 60000 ms: startMs 90000 lies outside
                        // and becomes 30000; endMs 0 lies before the start and becomes 60000.
                        if (startMs < songUrl.getTryBeginPos() || startMs > songUrl.getTryEndPos()) {
                            startMs = songUrl.getTryBeginPos();
                        }
                        if (endMs > songUrl.getTryEndPos() || endMs < songUrl.getTryBeginPos()) {
                            endMs = songUrl.getTryEndPos();
                        }
                    }
                } else {
                    if (KGLog.DEBUG) {
                        KGLog.d(TAG4, "getTryBeginPos or getTryEndPos is error; because it is less than 0");
                    }
                }
            }
            int qualityType = selectQuality(wrapper, songUrl);

            KGFile kgFile = wrapper.getKGFile();
            applySongUrlToFile(songUrl, kgFile, qualityType);
            KGLog.d(TAG4, "playNetMusic: songUrl:" + songUrl + "  qualityType:" + qualityType);
            processQualityAndSoundEffect(kgFile.getQualityType());
            // The configured player-cache flag decides between a cached stream and a direct URL.
            playWithCache(wrapper, startMs, endMs, UltimateTv.getInstance().getConfig().isSongPlayerCache());
        }

        currentSongInfo = songUrl.toSongInfo();
        notifyCallbackSimple(CALLBACK_SONG_INFO_MODIFIED);
        Intent sendSongUrl = new Intent("com.zaltatro.ultimatetv.action.play_song_info_modified");
        sendSongUrl.putExtra("songInfo", songUrl.toSongInfo());
        BroadcastUtil.sendLocalBroadcast(sendSongUrl);
    }


    /**
     * Used for a preloaded URL: it records the song like a fetched result, then calls back if a
     * callback was given.
     */
    private void applySongUrl(KGMusicWrapper wrapper, SongUrl songUrl, SongUrlCallback callback) {
        updateSongUrl(wrapper, songUrl);
        if (callback != null) {
            callback.onSongUrlReady(songUrl);
        }
    }


    // 清除预加载数据
    private void clearPreloadedData() {
        if (KGLog.DEBUG) {
            KGLog.d(TAG4, "clearPreloadedData");
        }
        //下一首歌的url置空
        RxUtil.disposeIfActive(preloadDisposable);
        preloadedSongUrl = null;
    }

    // 请求播放地址失败统一处理
    private synchronized void onLoadSongUrlError(KGMusicWrapper wrapper, long startMs, int errorCode, String message) {
        if (KGLog.DEBUG) {
            KGLog.d(TAG4, "onLoadSongUrlError");
        }
        // A failure for a song the user already left stays silent; otherwise error 3005 carries
        // the server code as its extra.
        if (isWrapperStale(wrapper)) {
            return;
        }
        onPlayError(3005, errorCode, "请求url出错: " + message);
    }

    /**
     * Runs on the handler after MSG_PRELOAD_NEXT_SONG. It takes the wrapper at the queue's next
     * index, does nothing when a URL for that song id is already held, and otherwise fetches one;
     * on success the URL is kept for requestSongUrl and, if playable, the next KGFile gets its
     * quality and URL and SongFileManager may start downloading it.
     */
    private void preloadNextSong() {
        if (released) {
            return;
        }

        int nextIndex = playQueue.getNextIndex();
        KGMusicWrapper nextKGMusicWrapper = playQueue.getItemAt(nextIndex);
        if (nextKGMusicWrapper == null) {
            KGLog.w(TAG4, "preloadNextSong nextKGMusicWrapper==null");
            return;
        }

        final KGFile nextMusicKGFile = nextKGMusicWrapper.getKGFile();
        if (nextMusicKGFile == null) {
            KGLog.w(TAG4, "preloadNextSong nextMusicKGFile==null");
            return;
        }

        SongUrl preloaded = this.preloadedSongUrl;
        if (preloaded != null && !TextUtils.isEmpty(preloaded.getSongId())
                && preloaded.getSongId().equals(nextKGMusicWrapper.getSongId())) {
            if (KGLog.DEBUG) {
                KGLog.d(TAG4, "preloadNextSong hasLoadedSongUrl is ready: " + preloaded);
            }
        } else {
            if (KGLog.DEBUG) {
                KGLog.d(TAG4, "preloadNextSong do preload kgFile:" + nextMusicKGFile);
            }

            preloadSongUrl(nextKGMusicWrapper, new SongUrlCallback() {
                @Override
                public void onSongUrlReady(SongUrl songUrl) {
                    if (KGLog.DEBUG) {
                        KGLog.d(TAG4, "preloadNextSong onSuc:" + songUrl);
                    }

                    // The URL is kept even when the check below refuses it, so loading that song
                    // later reuses it and playNetMusic reports the refusal then.
                    preloadedSongUrl = songUrl;
                    if (songUrl != null) {
                        int playableCode = songUrl.getPlayableCode();
                        boolean isTryPlayable = !TextUtils.isEmpty(songUrl.getTryUrl());
                        // With notify false, a refusal for a song that is not yet playing raises
                        // no error; it only skips the download.
                        if (checkPlayableCode(playableCode, isTryPlayable, false)) {
                            int qltSelected = selectQuality(nextKGMusicWrapper, songUrl);
                            // This rewrites the next wrapper's KGFile now, before that song is
                            // loaded.
                            applySongUrlToFile(songUrl, nextMusicKGFile, qltSelected);
                            SongFileManager.getInstance().downloadMusicIfNeed(nextMusicKGFile);
                        } else {
                            if (KGLog.DEBUG) {
                                KGLog.w(TAG4, "preloadNextSong cannot preload"
                                        + ", playableCode:" + playableCode + ", isTryPlayable:" + isTryPlayable);
                            }
                        }
                    }
                }

                @Override
                public void onError(int errorCode, String msg) {
                    if (KGLog.DEBUG) {
                        KGLog.e(TAG4, "preloadNextSong onError, errorCode:" + errorCode
                                + " , msg:" + msg);
                    }
                }
            });
        }
    }

    // 可播放性检查统一收口处理
    private boolean checkPlayableCode(int playableCode, boolean isTryPlayable, boolean notifyErrorCallBack) {
        // Only codes 0, 3 and 4 can pass. Code 3 passes with free listening or a try URL; code 4
        // passes with free listening, or with a try URL outside trialMode. Example: code 4 with a
        // try URL while trialMode is on fails with the not-logged-in message, while code 3 with a
        // try URL passes either way. With notifyErrorCallBack false, the result is only returned.
        if (KGLog.DEBUG) {
            KGLog.d(TAG4, "checkPlayableCode, playableCode: " + playableCode + ", isTryPlayable: " + isTryPlayable + ", notifyErrorCallBack: " + notifyErrorCallBack);
        }
        if (playableCode != 0 && playableCode != 3 && playableCode != 4) {
            if (notifyErrorCallBack) {
                // The error code comes from PlayerErrorCode.getSongOffsetPlayableCode for the
                // playable code, with extra 0.
                onPlayError(PlayerErrorCode.getSongOffsetPlayableCode(playableCode), 0, "该歌曲无权播放");
            }
            return false;
        } else if (playableCode == 3 && !freeListenEnabled && !isTryPlayable) {
            if (notifyErrorCallBack) {
                String message = trialMode ? "未登录无法试听VIP歌曲" : "该VIP歌曲无法试听";
                onPlayError(PlayerErrorCode.getSongOffsetPlayableCode(playableCode), 0, message);
            }
            return false;
        } else if (playableCode == 4 && !freeListenEnabled
                && (trialMode || !isTryPlayable)) {
            if (notifyErrorCallBack) {
                String message = trialMode ? "未登录无法试听付费歌曲" : "该付费歌曲无法试听";
                onPlayError(PlayerErrorCode.getSongOffsetPlayableCode(playableCode), 0, message);
            }
            return false;
        } else {
            return true;
        }
    }

    /**
     * Cancels the pending pause timeout and its reload flag. Navigation, stop, quality changes and
     * the prepared and play events call it, so a pause of the previous song does not force a
     * reload of the next one.
     */
    private void resetPlayState() {
        needRePlay = false;
        handler.removeMessages(MSG_PAUSE_RELEASE);
    }

    /**
     * Replaces or extends the queue as clearAllQueue tells setQueue, makes index current and loads
     * it. Error count and pause state are reset first, and autoStart is stored through setAutoPlay
     * before loading.
     */
    public void playListWithIndex(List<KGMusic> songList, int index, boolean clearAllQueue, boolean autoStart) {
        if (KGLog.DEBUG) {
            KGLog.d(TAG4, "playList, size: " + (songList == null ? 0 : songList.size()) + ", pos: "
                    + index + ", replace: " + clearAllQueue + ", autoStart: " + autoStart);
        }
        resetPlayState();
        errorCount = 0;
        setAutoPlay(autoStart);
        List<KGMusicWrapper> queue = new ArrayList<>();
        for (KGMusic song : songList) {
            queue.add(new KGMusicWrapper(song));
        }
        setQueue(queue, clearAllQueue);

        playQueue.setCurrentIndex(index);
        notifyPlayQueueChanged();
        KGMusicWrapper wrapper = getCurrentMedia();
        if (KGLog.DEBUG) {
            KGLog.d(TAG4, "playList currentMedia: " + (wrapper != null ? wrapper.getKgMusic() : null));
        }
        if (wrapper != null) {
            loadDataSource(wrapper);
        }

    }

    // 使用数据库中已有的歌曲信息播放
    private void playFromHistory(KGMusicWrapper wrapper, long startMs) {
        // Plays from what the last successful request stored, without the network: the cached
        // SongDescInfo gives the song info, URLs and playable code. playWithCache still does
        // nothing unless the wrapper is currentItem.
        SongCacheManager manager = SongCacheManager.getInstance();

        SongDescInfo songDescInfo = AccAppDatabase.getDatabase().getSongDescDao().getBySongId(wrapper.getSongId());
        SongInfo songInfo = manager.getSongInfo(songDescInfo);
        int qualityType = wrapper.getSongQuality();
        if (KGLog.DEBUG) {
            KGLog.d(TAG4, "wrapper.getSongQuality:" + qualityType);
        }
        // Example: stored quality -1 with default 2 and supported qualities [0, 1]: -1 becomes 2,
        // 2 is not supported, so the last supported entry, 1, is used. An empty list keeps 2.
        if (qualityType == -1) {
            qualityType = AudioPrefs.getInstance().getDefaultSongQuality();
        }
        if (!songInfo.getSupportQualities().contains(qualityType) && songInfo.getSupportQualities().size() > 0) {
            qualityType = songInfo.getSupportQualities().get(songInfo.getSupportQualities().size() - 1);
        }
        if (getCurrentMedia() != null && getCurrentMedia().getKgMusic() != null) {
            getCurrentMedia().getKgMusic().setPlayableCode(songInfo.getPlayableCode());
        }
        KGFile kgFile = wrapper.getKGFile();
        applySongUrlToFile(songDescInfo.toSongUrl(), kgFile, qualityType);

        currentSongInfo = songInfo;
        notifyCallbackSimple(CALLBACK_SONG_INFO_MODIFIED);
        Intent sendSongUrl = new Intent("com.zaltatro.ultimatetv.action.play_song_info_modified");
        sendSongUrl.putExtra("songInfo", songInfo);
        BroadcastUtil.sendLocalBroadcast(sendSongUrl);

        processQualityAndSoundEffect(kgFile.getQualityType());
        playWithCache(wrapper, startMs, 0L, UltimateTv.getInstance().getConfig().isSongPlayerCache());
    }

    // 发出播放队列修改的通知
    private void notifyPlayQueueChanged() {
        // Listener first, then a local broadcast carrying the current KGMusic as a Parcelable, or
        // no extra when nothing is current.
        notifyCallbackSimple(CALLBACK_PLAY_QUEUE_MODIFIED);
        Intent intent = new Intent("com.zaltatro.ultimatetv.action.play_queue_modified");
        KGMusicWrapper wrapper = getCurrentMedia();
        if (wrapper != null) {
            intent.putExtra("kgmusic", (Parcelable) wrapper.getKgMusic());
        }
        BroadcastUtil.sendLocalBroadcast(intent);
    }

    /**
     * Removes the entry at index. Removing another entry only announces the new queue; removing
     * the current one moves the current index to 0 if it now lies past the end, announces song and
     * queue changes and loads the new current song. Example: three songs with current index 2;
     * after removing 2, an index still at 2 is past the new size 2 and becomes 0.
     */
    public void playQueueIndex(int index) {
        synchronized (playQueue) {
            if (index != getCurrentIndex()) {
                playQueue.removeAt(index);
                notifyPlayQueueChanged();
            } else {
                playQueue.removeAt(index);
                if (playQueue.getCurrentIndex() >= getQueueSize()) {
                    playQueue.setCurrentIndex(0);
                }
                notifyPlaySongModified();
                notifyPlayQueueChanged();
                KGMusicWrapper wrapper = getCurrentMedia();
                if (wrapper != null) {
                    loadDataSource(wrapper);
                }
            }
        }
    }

    /**
     * Error 3002 when the network is down; with checkSdCard, error 3006 when neither the SD card
     * nor the temporary cache directory is usable. Either failure goes through onPlayError, which
     * can schedule auto-next, and the caller must then stop.
     */
    private boolean checkNetworkAndSdCard(boolean checkSdCard) {
        // 检测网络
        if (!NetworkUtil.isNetworkAvailable(context)) {
            onPlayError(3002, 0, context.getString(com.zaltatro.tv.R.string.no_network));
            return false;
        }
        // 检测存储
        if (checkSdCard && !SystemUtil.isSDCardAvailable() && !CacheDirManager.getInstance().isTmpDirValid()) {
            onPlayError(3006, 0, "您已经拨出SD卡, 且内部存储不可用，示例播放器暂时无法使用！");
            return false;
        }
        return true;
    }

    /**
     * Debounces preloading: each buffer-complete report replaces the pending message, so reports
     * arriving within 100 ms of each other lead to one preloadNextSong run.
     */
    private void notifyPreloadNextSong() {
        if (!isPreloadEnabled()) {
            return;
        }
        KGLog.d(TAG4, "notifyPreloadNextSong");
        Handler handler = this.handler;
        if (handler != null) {
            handler.removeMessages(MSG_PRELOAD_NEXT_SONG);
            this.handler.sendEmptyMessageDelayed(MSG_PRELOAD_NEXT_SONG, 100L);
        }
    }

    /**
     * lastEffectType is cleared, so processQualityAndSoundEffect will not reopen this effect after
     * a high-quality song.
     */
    public boolean closeSoundEffect(int type) {
        lastEffectType = -1;
        return effectManager.close(type);
    }

    /**
     * Appends after the last entry without changing the current song; listeners hear of it only
     * when clearAllQueue is true. Null or empty lists do nothing.
     */
    public void enqueue(List<KGMusic> songList, boolean clearAllQueue) {
        if (KGLog.DEBUG) {
            KGLog.i(TAG4, "enqueue");
        }
        if (songList == null || songList.size() <= 0) {
            return;
        }
        synchronized (playQueue) {
            errorCount = 0;
            List<KGMusicWrapper> queue = new ArrayList<>();
            for (KGMusic song : songList) {
                queue.add(new KGMusicWrapper(song));
            }
            playQueue.insertAll(getQueueSize(), queue);
            if (clearAllQueue) {
                notifyPlayQueueChanged();
            }
        }
    }

    /**
     * Preconditions.checkArgument throws IllegalArgumentException for a null or empty list.
     * playNow inserts through insertFollowing and loads the current wrapper at once; otherwise the
     * songs go in through insertNextAll, and playback starts at index 0 only when no song was
     * current (index below 0).
     */
    public void insertPlay(List<KGMusic> list, boolean playNow) {
        Preconditions.checkArgument(list != null && list.size() > 0);
        if (KGLog.DEBUG) {
            KGLog.d(TAG4, "insertPlay-size: " + list.size() + ", playNow: " + playNow);
        }
        errorCount = 0;
        List<KGMusicWrapper> queue = new ArrayList<>();
        for (KGMusic song : list) {
            queue.add(new KGMusicWrapper(song));
        }
        if (playNow) {
            resetPlayState();
            playQueue.insertFollowing(queue);
            notifyPlayQueueChanged();
            KGMusicWrapper wrapper = getCurrentMedia();
            currentPlayer.setPlayWhenReady(autoPlay);
            loadDataSource(wrapper);
        } else {
            playQueue.insertNextAll(queue);
            notifyPlayQueueChanged();
            if (playQueue.getCurrentIndex() < 0) {
                playQueue.setCurrentIndex(0);
                KGMusicWrapper wrapper = getCurrentMedia();
                currentPlayer.setPlayWhenReady(autoPlay);
                loadDataSource(wrapper);
            }
        }
    }

    /**
     * Plain load from position 0, not a quality switch.
     */
    @Override
    public void loadDataSource(KGMusicWrapper wrapper) {
        if (KGLog.DEBUG) {
            KGLog.i(TAG4, "loadDataSource, isAutoPlay:" + isAutoPlay());
        }
        loadDataSource(wrapper, 0L, false);
    }

    /**
     * Order of checks: the anonymous trial cut-off, then the reload after a pause timeout, then
     * starting the queue when nothing is current, then resuming a prepared song or loading an
     * unprepared one. Resume and reload both check the stored playable code again and report a
     * refusal.
     */
    @Override
    public void play() {
        if (KGLog.DEBUG) {
            KGLog.d(TAG4, "play, mNeedRePlay: " + needRePlay + ", isTrialMode: " + trialMode + ", getCurrentPosition： " + getCurrentPosition());
        }
        // A running fade, such as the trial-end fade, is interrupted before anything else.
        interruptPlayerFade(false);
        // Example with an anonymous try time of 60000 ms: the cut-off is 59000, so play() at 59200
        // in trialMode without a trial flag pauses and sends state 13 instead of resuming.
        if (!vipTrialPlaying && !freeTrialPlaying && trialMode && getCurrentPosition() >= getPreloadTriggerPosition()) {
            if (currentPlayer != null) {
                currentPlayer.pause();
            }
            if (eventDispatcher != null) {
                eventDispatcher.sendState(13);
            }
            return;
        }
        currentPlayer.setPlayWhenReady(autoPlay);

        KGMusic currentMedia = getCurrentSong();
        handler.removeMessages(MSG_PAUSE_RELEASE);
        // After a pause timeout the song is restarted through rePlay at the saved pause position
        // rather than resumed.
        if (needRePlay) {
            needRePlay = false;
            if (currentMedia != null) {
                boolean isPlayable = checkPlayableCode(currentMedia.getPlayableCode(), vipTrialPlaying || freeTrialPlaying, true);
                if (isPlayable) {
                    rePlay((int) pausePositionMs);
                }
            }
        } else {
            // With no current song, the queue starts at index 0 when it has entries and none is
            // selected.
            if (currentMedia == null) {
                synchronized (playQueue) {
                    if (KGLog.DEBUG) {
                        KGLog.d(TAG4, "mPlayQueue.getQueueSize: " + playQueue.getSize());
                    }
                    if (playQueue.getSize() > 0) {
                        if (playQueue.getCurrentIndex() < 0) {
                            playQueue.setCurrentIndex(0);
                        }
                        KGMusicWrapper wrapper = getCurrentMedia();
                        if (wrapper != null) {
                            loadDataSource(wrapper);
                        }
                    }
                }
            } else {
                requestAudioFocus();
                // An unprepared song is loaded again from the start instead of played.
                if (prepared) {
                    boolean isPlayable = checkPlayableCode(currentMedia.getPlayableCode(), vipTrialPlaying || freeTrialPlaying, true);
                    if (isPlayable) {
                        super.play();
                    }
                } else {
                    KGMusicWrapper wrapper = getCurrentMedia();
                    if (wrapper != null) {
                        loadDataSource(wrapper);
                    }
                }
            }
        }
    }

    /**
     * Saves the position before pausing, stops the trial watch and, without the player cache,
     * schedules the reload timeout. The hasMessages check keeps the first deadline: two pauses 20
     * s apart with no playback between still set needRePlay 30 s after the first.
     */
    @Override
    public void pause() {
        if (KGLog.DEBUG) {
            KGLog.d(TAG4, "pause");
        }
        currentPlayer.setPlayWhenReady(false);
        pausePositionMs = getCurrentPosition();
        super.pause();
        handler.removeMessages(MSG_ACTIVE_INTERVAL);
        if (KGLog.DEBUG) {
            KGLog.d(TAG4, "remove MSG_ACTIVE_INTERVAL when pause.");
        }
        if (!UltimateTv.getInstance().getConfig().isSongPlayerCache() && !handler.hasMessages(MSG_PAUSE_RELEASE)) {
            handler.sendEmptyMessageDelayed(MSG_PAUSE_RELEASE, PAUSE_RELEASE_DELAY_MS);
        }
    }

    /**
     * Each navigation method clears pause state and applies autoPlay to the player before moving;
     * previous, autoNext and next also drop a pending error auto-next.
     */
    @Override
    public void playByIndex(int index) {
        if (KGLog.DEBUG) {
            KGLog.d(TAG4, "playByIndex:" + index);
        }
        resetPlayState();
        currentPlayer.setPlayWhenReady(autoPlay);
        super.playByIndex(index);
    }

    @Override
    public void previous() {
        resetPlayState();
        currentPlayer.setPlayWhenReady(autoPlay);
        handler.removeMessages(MSG_AUTO_NEXT);
        super.previous();
    }

    @Override
    public void autoNext() {
        resetPlayState();
        currentPlayer.setPlayWhenReady(autoPlay);
        handler.removeMessages(MSG_AUTO_NEXT);
        super.autoNext();
    }

    @Override
    public void next() {
        resetPlayState();
        currentPlayer.setPlayWhenReady(autoPlay);
        handler.removeMessages(MSG_AUTO_NEXT);
        super.next();
    }

    @Override
    public void seekTo(int msec) {
        // Seeking past the cut-off in anonymous trialMode pauses and sends state 13 instead of
        // moving.
        if (!vipTrialPlaying && !freeTrialPlaying && trialMode && msec > getPreloadTriggerPosition()) {
            if (currentPlayer != null) {
                currentPlayer.pause();
            }
            if (eventDispatcher != null) {
                eventDispatcher.sendState(13);
            }
            return;
        }
        // While a reload is pending, the target is only stored and play() reloads at it; example:
        // after the pause timeout, seekTo(45000) makes the next play() start at 45000.
        if (needRePlay) {
            pausePositionMs = msec;
            return;
        }
        // For VIP or paid trial songs, a target before the cached trial start is raised to it; the
        // cached SongDescInfo is read on the calling thread.
        if (vipTrialPlaying || freeTrialPlaying) {
            if (currentPlayingWrapper != null) {
                SongDescInfo songDescInfo = AccAppDatabase.getDatabase().getSongDescDao().getBySongId(currentPlayingWrapper.getSongId());
                if (songDescInfo != null) {
                    if (msec < songDescInfo.getTryBeginPos()) {
                        msec = songDescInfo.getTryBeginPos();
                    }
                }
            } else {
                if (KGLog.DEBUG) {
                    KGLog.d(TAG4, "mCurrentPlayingKGMusic is not exit!");
                }
            }
        }
        super.seekTo(msec);
    }

    @Override
    public void setPlayMode(int mode) {
        super.setPlayMode(mode);
    }

    @Override
    public int getPlayMode() {
        return super.getPlayMode();
    }

    /**
     * Reloads the current song from startMs and forgets its chosen quality (-1), so selectQuality
     * picks again.
     */
    public void rePlayCurrent(long startMs) {
        if (KGLog.DEBUG) {
            KGLog.d(TAG4, "rePlayCurr, startMs: " + startMs);
        }
        resetPlayState();
        currentPlayer.setPlayWhenReady(autoPlay);
        KGMusicWrapper wrapper = getCurrentMedia();
        if (wrapper == null) {
            return;
        }
        wrapper.setSongQuality(-1);
        loadDataSource(wrapper, startMs, false);
    }

    /**
     * Order: pending auto-next and both URL requests are cancelled before the base release, the
     * shared stream handle is cleared, then released is set so isWrapperStale rejects late
     * results, the handler thread is quit, effects are freed and the login receiver is
     * unregistered. Being synchronized, it cannot run in the middle of a play method.
     */
    @Override
    public synchronized void release() {
        if (KGLog.DEBUG) {
            KGLog.d(TAG4, "release");
        }
        handler.removeMessages(MSG_AUTO_NEXT);
        RxUtil.disposeIfActive(loadSongUrlDisposable);
        RxUtil.disposeIfActive(preloadDisposable);
        super.release();

        if (playStream != null) {
            playStream.setHandle(0L);
        }

        released = true;
        HandlerThread thread = handlerThread;
        if (thread != null && thread.isAlive()) {
            handlerThread.quit();
        }
        EffectChainListener holder = effectHolder;
        if (holder != null) {
            holder.release();
        }
        currentSongInfo = null;
        preloadedSongUrl = null;
        BroadcastUtil.unregisterLocalReceiver(loginReceiver);
    }

    /**
     * Inserts the songs at index without changing or starting playback; listeners hear of it only
     * when clearAllQueue is true. Null or empty lists do nothing.
     */
    public void playList(List<KGMusic> songList, int index, boolean clearAllQueue) {
        if (songList == null || songList.size() <= 0) {
            return;
        }

        errorCount = 0;
        List<KGMusicWrapper> lstKGMusicWrapper = new ArrayList<>();
        for (KGMusic song : songList) {
            lstKGMusicWrapper.add(new KGMusicWrapper(song));
        }
        playQueue.insertAll(index, lstKGMusicWrapper);
        if (clearAllQueue) {
            notifyPlayQueueChanged();
        }
    }

    @Override
    public List<KGMusicWrapper> getQueue() {
        return playQueue.getItems();
    }

    @Override
    public int getCurrentIndex() {
        return playQueue.getCurrentIndex();
    }

    /**
     * Holding the queue lock keeps other queue changes from landing between stopping and clearing.
     */
    public void stopAndClearQueue() {
        synchronized (playQueue) {
            stop();
            playQueue.clear();
            notifyPlaySongModified();
            notifyPlayQueueChanged();
        }
    }

    /**
     * Example: switching at 42000 ms saves 42000; a second switch made while the position reads 0
     * keeps 42000, since only positions above 0 overwrite it. The quality is stored as the user's
     * choice and the song reloads with userChangeQuality true, which keeps lastUserPosition.
     */
    public void changeQuality(int qualityType) {
        KGLog.d(TAG4, "changeQuality: " + qualityType);
        resetPlayState();
        currentPlayer.setPlayWhenReady(autoPlay);
        final int position = getCurrentPosition();
        if (KGLog.DEBUG) {
            KGLog.d(TAG4, "changeQuality， savePositionForUserSelQuality: " + position + ", lstPosition: " + lastUserPosition);
        }
        if (position > 0) {
            lastUserPosition = position;
        }
        KGMusicWrapper wrapper = getCurrentMedia();
        if (wrapper == null) {
            return;
        }

        wrapper.setUserSelQuality(qualityType);
        loadDataSource(wrapper, lastUserPosition, true);
    }

    /**
     * Turning it off also drops an auto-next that is already scheduled.
     */
    public void setAutoNextOnError(boolean autoNextOnError) {
        if (KGLog.DEBUG) {
            KGLog.d(TAG4, "setAutoNextOnError: " + autoNextOnError);
        }
        this.autoNextOnError = autoNextOnError;
        Handler handler = this.handler;
        if (handler != null && !autoNextOnError) {
            handler.removeMessages(MSG_AUTO_NEXT);
        }
    }

    // 重新播放当前歌曲
    public void rePlay(int i) {
        if (KGLog.DEBUG) {
            KGLog.d(TAG4, "rePlay mCurrentPlayingKGMusic: " + (currentPlayingWrapper != null ? currentPlayingWrapper.getKgMusic() : null));
            KGLog.d(TAG4, "rePlay startMs: " + i);
        }
        autoPlayPending = true;
        // No URL is requested: the wrapper last handed to playWithCache plays again with its
        // stored KGFile URL, starting at position i.
        KGMusicWrapper wrapper = currentPlayingWrapper;
        if (wrapper != null) {
            playWithCache(wrapper, i, 0L, UltimateTv.getInstance().getConfig().isSongPlayerCache());
        }
    }

    /**
     * A successful prepare restarts the auto-next error budget and clears pause state.
     */
    @Override
    public void onPreparedEvent() {
        super.onPreparedEvent();
        errorCount = 0;
        resetPlayState();
        notifyCallbackSimple(CALLBACK_PREPARED);
    }

    /**
     * Example: effect 2 is active and a quality-5 song starts: 2 is saved in lastEffectType and
     * closed, and state 16 goes out with 0 and extra 200 (100 for quality 3, 300 for 6). A later
     * quality-2 song reopens effect 2 and sends state 16 with 1 and 0. lastEffectType is kept
     * afterwards, so the cycle repeats.
     */
    private void processQualityAndSoundEffect(int qualityType) {
        if (KGLog.DEBUG) {
            KGLog.d(TAG4, "processQualityAndSoundEffect, qualityType:" + qualityType + ", lastEffectType:" + lastEffectType + ",curEffect:" + effectManager.getActiveType());
        }
        // 高品质音质下关闭音效，其它音质下恢复之前的音效
        if (qualityType == 5 || qualityType == 3 || qualityType == 6) {
            if (effectManager.getActiveType() != -1) {
                lastEffectType = effectManager.getActiveType();
                effectManager.close(lastEffectType);
                if (eventDispatcher != null) {
                    if (KGLog.DEBUG) {
                        KGLog.d(TAG4, "processQualityAndSoundEffect, callback-->qualityType:" + qualityType + ",open = 0");
                    }
                    eventDispatcher.sendStateWithExtra(16, 0,
                            qualityType == 3 ? 100 :
                                    qualityType == 5 ? 200 :
                                            qualityType == 6 ? 300 : -1);
                }
            }
        } else {
            if (lastEffectType != -1) {
                if (lastEffectType != effectManager.getActiveType()) {
                    effectManager.activate(lastEffectType);
                    if (eventDispatcher != null) {
                        if (KGLog.DEBUG) {
                            KGLog.d(TAG4, "processQualityAndSoundEffect, callback-->qualityType:" + qualityType + ",open = 1");
                        }
                        eventDispatcher.sendStateWithExtra(16, 1, 0);
                    }
                }
            }
        }
    }

    /**
     * Needs both the MQ label in the supported list and a non-empty MQ URL.
     */
    private boolean hasMqSupport(SongUrl songUrl) {
        return songUrl != null && songUrl.getSupportQuality() != null && songUrl.getSupportQuality().contains("MQ")
                && !TextUtils.isEmpty(songUrl.getSongUrlMq());
    }

    /**
     * Reapplies stored effect settings, skipping an eq mode or virtualizer value of 0 and bass
     * steps of 50. For the core player, the constructor queues it on the handler.
     */
    public void reloadAudioEffect() {
        EffectConfigLoader.getInstance().load();
        setBandLevels(EqManager.getBandValues());
        int a = EqManager.getEqMode(this.context);
        if (a != 0) {
            setBassStrength(a);
        }
        int b = EqManager.getPlayerStateValue(this.context);
        if (b != 0) {
            setVirtualizerStrength(b);
        }

        int c = EqManager.getBassValue(this.context);
        if (c != 50) {
            setBassSteps(c);
        }

        if (AudioPrefs.getInstance().isViperEqOpen()) {
            int mode = AudioPrefs.getInstance().getViperEqSelect();
            if (KGLog.DEBUG) {
                KGLog.i(TAG4, "reloadAudioEffect mode:" + mode);
            }
            // Exactly one of the five modes is enabled when the stored selection is 0, -1, -2, -8
            // or -9, and all five are disabled for any other value; the mode-0 call also writes
            // its value back to AudioPrefs.
            setViperMode0Enabled(mode == 0);
            setViperMode1Enabled(mode == -1);
            setViperMode2Enabled(mode == -2);
            setViperMode8Enabled(mode == -8);
            setViperMode9Enabled(mode == -9);
        }
        // 听力保护
        int value = AudioPrefs.getInstance().getViperHearGuard();
        // The hearing guard is applied only when EqManager.isBit7Set finds its flag in the stored
        // value, with the level being that value after getValueWithoutFlag; this method never
        // switches it off.
        if (EqManager.isBit7Set(value)) {
            setHearGuardEnabled(true);
            setHearGuardLevel(EqManager.getValueWithoutFlag(value));
        }
    }

    private boolean hasDolbySq(SongUrl songUrl) {
        return songUrl != null && !TextUtils.isEmpty(songUrl.getSongUrlDolbySq());
    }

    public void setVolumeFactor(float volume) {
        volumeFactor = volume;
    }

    /**
     * 设置音量，实际音量需乘以音量系数
     */
    @Override
    public void setVolume(float volume) {
        // Example: factor 0.5 and volume 0.8 give 0.4 to the player, while the surround manager
        // gets the unscaled 0.8.
        float result = volumeFactor * volume;
        super.setVolume(result);
        if (KGLog.DEBUG) {
            KGLog.d(TAG4, "setVolume: " + volume + ", mVolumeFactor: " + volumeFactor + ", result: " + result);
        }
        VirSurroundManager manager = this.audioEffectManager;
        if (manager != null) {
            manager.setVolume(volume);
        }
    }

    /**
     * Starts the 60 ms trial watch in handleMessage only for anonymous trial playback; otherwise
     * any pending watch is removed.
     */
    @Override
    public void onPlayEvent() {
        super.onPlayEvent();
        resetPlayState();
        if (!vipTrialPlaying && !freeTrialPlaying && trialMode) {
            handler.sendEmptyMessage(MSG_ACTIVE_INTERVAL);
        } else {
            handler.removeMessages(MSG_ACTIVE_INTERVAL);
        }
    }

    @Override
    public void onCompletionEvent() {
        super.onCompletionEvent();
        notifyCallbackSimple(CALLBACK_COMPLETE);
    }

    /**
     * Status-only form; because the buffer song id is null, a buffer update sent this way reaches
     * no listener method.
     */
    private void notifyCallbackSimple(int status) {
        notifyCallback(status, null, -1, -1);
    }

    /**
     * Runs on whichever thread reports the event; listener exceptions are caught and printed, so
     * they cannot break player or network threads.
     */
    private void notifyCallback(int type, String bufferSongId, int bufferState, int bufferPercent) {
        PlaySongListener callback = playerCallback;
        if (callback == null) {
            KGLog.w(TAG4, "notifyCallback callback == null");
            return;
        }

        String songId = getCurrentSongId();
        if (KGLog.DEBUG) {
            KGLog.d(TAG4, "notifyCallback: " + type + " , songId:" + songId + " , bufferSongId:" + bufferSongId
                    + " , bufferState:" + bufferState + " , bufferPercent:" + bufferPercent);
        }
        try {
            switch (type) {
                case CALLBACK_PREPARED:
                    callback.onPrepared(songId);
                    break;
                case CALLBACK_PLAY:
                    callback.onPlay(songId);
                    break;
                case CALLBACK_PAUSE:
                    callback.onPause(songId);
                    break;
                case CALLBACK_SEEK_COMPLETE:
                    callback.onSeekComplete(songId);
                    break;
                case CALLBACK_STOP:
                    callback.onStop(songId);
                    break;
                case CALLBACK_ERROR:
                    callback.onError(songId);
                    break;
                case CALLBACK_COMPLETE:
                    callback.onComplete(songId);
                    break;
                case CALLBACK_BUFFER_UPDATE:
                    // Buffer reports for any song other than the current one are dropped. State 0
                    // reaches onBufferStateChange only with a negative percent (the reset from
                    // loadDataSource); states 1 and 2 always do and also start next-song
                    // preloading. Example: a download at 37 percent sends state 0 with 37, which
                    // reaches only onBufferingUpdate(37).
                    if (!TextUtils.isEmpty(bufferSongId) && bufferSongId.equals(songId)) {
                        if (bufferState == 0) {
                            if (bufferPercent < 0) {
                                callback.onBufferStateChange(songId, bufferState);
                            }
                        } else if (bufferState == 1 || bufferState == 2) {
                            callback.onBufferStateChange(songId, bufferState);
                            // 当前歌曲缓冲结束，尝试预加载下一首
                            notifyPreloadNextSong();
                        }
                        //异常情况下，bufferPercent<0
                        callback.onBufferingUpdate(songId, Math.max(bufferPercent, 0));
                    }
                    break;
                case CALLBACK_PLAY_SONG_MODIFIED:
                    KGMusicWrapper song = getCurrentMedia();
                    if (song != null && song.getKgMusic() != null && song.getKgMusic().getSongId() != null) {
                        callback.onPlaySongModify(song.getKgMusic());
                        if (KGLog.DEBUG) {
                            KGLog.e(TAG4, "send CALLBACK_PLAY_SONG_MODIFIED songId null song.getKgmusic():"
                                    + song.getKgMusic());
                        }
                    }
                    break;
                case CALLBACK_SONG_INFO_MODIFIED:
                    callback.onSongInfoModify(currentSongInfo);
                    break;
                case CALLBACK_PLAY_QUEUE_MODIFIED:
                    callback.onPlayQueueModify();
                    break;
                default:
                    break;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * This and the effect methods below forward to the controller. Those casting to
     * KgCoreEffectController check isKgCorePlayer and otherwise do nothing or return false, null,
     * -99 or 99999; the band, virtualizer and bass methods cast to EffectController without that
     * check.
     */
    public boolean isViperLoaded() {
        if (isKgCorePlayer()) {
            return ((KgCoreEffectController) effectHolder).isViperLoaded();
        }
        return false;
    }

    public PlayerEffectBase getEffectStateList() {
        return effectManager.getActive();
    }

    /**
     * Common exit for errors found around playback: the event goes out as
     * PlayerEventHandler.MSG_ERROR with code, extra and message, then auto-next is considered.
     * Codes raised in this class are 3002 for no network, 3005 for URL failures, 3006 for storage,
     * 3008 for stream failures, plus the playable-code errors.
     */
    private void onPlayError(int errorCode, int extra, String message) {
        KGLog.d(TAG4, "onPlayError:" + errorCode + ", extra: " + extra + ", " + message);
        if (eventDispatcher != null) {
            eventDispatcher.sendStateWithData(PlayerEventHandler.MSG_ERROR, errorCode, extra, message);
        }
        dealWithAutoNextOnError(errorCode);
    }

    /**
     * After the base handling, maps type and extra to listener callbacks: type 0 to play, 1 to
     * pause, and type 2 with extra 5, 6 or 8 to seek complete, stop or error; the last two also
     * stop the trial watch.
     */
    @Override
    public void dispatchError(int type, int extra, String message) {
        super.dispatchError(type, extra, message);
        if (type == 0) {
            notifyCallbackSimple(CALLBACK_PLAY);
        } else if (type == 1) {
            notifyCallbackSimple(CALLBACK_PAUSE);
        } else if (type == 2) {
            if (extra == 5) {
                notifyCallbackSimple(CALLBACK_SEEK_COMPLETE);
            } else if (extra == 6) {
                handler.removeMessages(MSG_ACTIVE_INTERVAL);
                notifyCallbackSimple(CALLBACK_STOP);
            } else if (extra == 8) {
                handler.removeMessages(MSG_ACTIVE_INTERVAL);
                notifyCallbackSimple(CALLBACK_ERROR);
            }
        }
    }

    public void setCallback(PlaySongListener callback) {
        this.playerCallback = callback;
    }

    public void setEngineString(String mode) {
        if (isKgCorePlayer()) {
            ((KgCoreEffectController) effectHolder).setCreativeCoreConfigFile(mode);
        }
    }

    public void setBandLevels(int[] levels) {
        ((EffectController) effectHolder).setBandLevels(levels);
    }

    public void setEngineBytes(byte[] bytes) {
        if (isKgCorePlayer()) {
            ((KgCoreEffectController) getController()).setCreativeCoreConfigBytes(bytes);
        }
    }

    public void setVirtualizerStrength(int strength) {
        ((EffectController) effectHolder).setVirtualizerStrength(strength, false);
    }

    public void setEngineLevel(int value) {
        if (isKgCorePlayer()) {
            ((KgCoreEffectController) getController()).setEngineLevel(value);
        }
    }

    public void setEngineIndex(int index) {
        if (isKgCorePlayer()) {
            ((KgCoreEffectController) getController()).setEngineIndex(index);
        }
    }

    public boolean applyEngineConfig(String para) {
        if (isKgCorePlayer()) {
            return ((KgCoreEffectController) getController()).applyEngineConfig(para);
        }
        return false;
    }

    public void setEngineGain(float gain) {
        if (isKgCorePlayer()) {
            ((KgCoreEffectController) getController()).setViperArOverallVolume(gain);
        }
    }

    public void setEngineVector(float a, float b, float c) {
        if (isKgCorePlayer()) {
            ((KgCoreEffectController) getController()).setIsolateCenterGain(a, b, c);
        }
    }

    /**
     * Reads the effect value straight from the player; 99999 when it is not the core player.
     */
    public float getEngineFloatValue() {
        return isKgCorePlayer() ? ((EffectHost) currentPlayer.getPlayer()).getEffectValue() : 99999.0F;
    }

    public void setEngineFloats(float a, float b) {
        if (isKgCorePlayer()) {
            ((KgCoreEffectController) getController()).configIsolateVirtEnv(a, b);
        }
    }

    public void setEngineFloat(float value) {
        if (isKgCorePlayer()) {
            ((KgCoreEffectController) getController()).setEngineFloat(value);
        }
    }

    /**
     * -99 without the core player, like setPlaybackRate.
     */
    public int setEngineValues(int inChannel, int outChannel, int flags, float radius) {
        return isKgCorePlayer() ? ((KgCoreEffectController) getController()).setAtmosChannelConfig(inChannel, outChannel, flags, radius) : -99;
    }

    public int setHearGuardLevel(int level) {
        if (isKgCorePlayer()) {
            return ((KgCoreEffectController) getController()).setHearingCalibLevel(level);
        }
        return -99;
    }

    public void setEngineParams(int command, int category, int index) {
        if (isKgCorePlayer()) {
            ((KgCoreEffectController) getController()).setV4aCommandSet(command, category, index);
        }
    }

    public void setEngineData(int a, int b, byte[] c) {
        if (isKgCorePlayer()) {
            ((KgCoreEffectController) getController()).setV4aCommandBytes(a, b, c);
        }
    }

    public void setEngineCurves(int a, int b, float[] c, float[] d) {
        if (isKgCorePlayer()) {
            ((KgCoreEffectController) getController()).setV4aCommandFloats(a, b, c, d);
        }
    }

    public void setEngineVectorMode(float width, float depth, float height, int reflectionAbsorption) {
        if (isKgCorePlayer()) {
            ((KgCoreEffectController) getController()).setViperArWorld(width, depth, height, reflectionAbsorption);
        }
    }

    public void refreshEngine() {
        if (isKgCorePlayer()) {
            ((KgCoreEffectController) getController()).refreshEngine();
        }
    }

    public void clearEngine() {
        if (isKgCorePlayer()) {
            ((KgCoreEffectController) getController()).clearEngine();
        }
    }

    public void setEngineEqArray(int[] bands) {
        if (isKgCorePlayer()) {
            ((KgCoreEffectController) getController()).batchRemoveViperArSpeaker(bands);
        }
    }

    public void setEngineBuffer(byte[] locations) {
        if (isKgCorePlayer()) {
            ((KgCoreEffectController) getController()).batchSetViperArLocations(locations);
        }
    }

    public void setHearGuardEnabled(boolean enabled) {
        if (isKgCorePlayer()) {
            ((KgCoreEffectController) getController()).setHearingCalibEnabled(enabled);
        }
    }

    public boolean isEngineEnabled() {
        if (isKgCorePlayer()) {
            return ((KgCoreEffectController) getController()).isHearingCalibEnabled();
        }
        return false;
    }

    public void setViperMode9Enabled(boolean enabled) {
        if (isKgCorePlayer()) {
            ((KgCoreEffectController) effectHolder).setViperMode9Enabled(enabled);
        }
    }

    public boolean isViperActive() {
        if (isKgCorePlayer()) {
            return ((KgCoreEffectController) effectHolder).isViperActive();
        }
        return false;
    }

    public void setViperMode2Enabled(boolean enabled) {
        if (isKgCorePlayer()) {
            ((KgCoreEffectController) effectHolder).setViperMode2Enabled(enabled);
        }
    }

    public boolean isViperEnabled() {
        if (isKgCorePlayer()) {
            return ((KgCoreEffectController) effectHolder).isViperEnabled();
        }
        return false;
    }

    public void setViperMode1Enabled(boolean enabled) {
        if (isKgCorePlayer()) {
            ((KgCoreEffectController) effectHolder).setViperMode1Enabled(enabled);
        }
    }

    public void setEngineOutputEnabled(boolean enabled) {
        if (isKgCorePlayer()) {
            ((KgCoreEffectController) getController()).setEngineOutputEnabled(enabled);
        }
    }

    public void setBassSteps(int steps) {
        ((EffectController) effectHolder).setBassSteps(steps);
    }

    public void setViperMode8Enabled(boolean enabled) {
        if (isKgCorePlayer()) {
            ((KgCoreEffectController) effectHolder).setViperMode8Enabled(enabled);
        }
    }

    public void setEngineSwitch(boolean enabled) {
        if (isKgCorePlayer()) {
            ((KgCoreEffectController) getController()).setEngineSwitch(enabled);
        }
    }

    public void setEngineEnhanceEnabled(boolean enabled) {
        if (isKgCorePlayer()) {
            ((KgCoreEffectController) getController()).setEngineEnhanceEnabled(enabled);
        }
    }

    public boolean isEngineReady() {
        if (isKgCorePlayer()) {
            return ((KgCoreEffectController) getController()).isEngineReady();
        }
        return false;
    }

    public void setEngineFeature(boolean enabled) {
        if (isKgCorePlayer()) {
            ((KgCoreEffectController) getController()).setEngineFeature(enabled);
        }
    }

    public boolean isViperReady() {
        if (isKgCorePlayer()) {
            return ((KgCoreEffectController) effectHolder).isViperReady();
        }
        return false;
    }

    public boolean isEngineActive() {
        if (isKgCorePlayer()) {
            return ((KgCoreEffectController) getController()).isEngineActive();
        }
        return false;
    }

    public boolean isEngineLoaded() {
        if (isKgCorePlayer()) {
            return ((KgCoreEffectController) getController()).isEngineLoaded();
        }
        return false;
    }

    public boolean isEngineFlagSet() {
        if (isKgCorePlayer()) {
            return ((KgCoreEffectController) effectHolder).isEngineFlagSet();
        }
        return false;
    }

    public boolean isViperRunning() {
        if (isKgCorePlayer()) {
            return ((KgCoreEffectController) effectHolder).isViperRunning();
        }
        return false;
    }

    public void setViperOptionEnabled(boolean enabled) {
        if (isKgCorePlayer()) {
            ((KgCoreEffectController) effectHolder).setViperOptionEnabled(enabled);
        }
    }

    public void setEngineConfig(String first, String second, int value) {
        if (isKgCorePlayer()) {
            ((KgCoreEffectController) getController()).setEngineConfig(first, second, value);
        }
    }

    /**
     * With isPersist true, the flag is stored in AudioPrefs even when the core player is absent
     * and nothing is applied.
     */
    public void setViperMode0Enabled(boolean enabled, boolean isPersist) {
        if (isPersist) {
            AudioPrefs.getInstance().setViperMode0Enabled(enabled);
        }
        if (isKgCorePlayer()) {
            ((KgCoreEffectController) effectHolder).setViperMode0Enabled(enabled);
        }
    }

    /**
     * The one-argument form always persists; reloadAudioEffect uses it.
     */
    public void setViperMode0Enabled(boolean enabled) {
        setViperMode0Enabled(enabled, true);
    }

    public void setEngineThreeInts(int a, int b, int c) {
        if (isKgCorePlayer()) {
            ((KgCoreEffectController) effectHolder).setViperArSpeakerDefine(a, b, c);
        }
    }

    public void setBassStrength(int strength) {
        ((EffectController) effectHolder).setBassStrength(strength, false);
    }

    public void setViperBytes(byte[] bytes) {
        if (isKgCorePlayer()) {
            ((KgCoreEffectController) effectHolder).setViperArLocationCommandBytes(bytes);
        }
    }

    public int[] parseEngineData(byte[] bytes) {
        if (isKgCorePlayer()) {
            return ((KgCoreEffectController) getController()).batchAddViperArSpeaker(bytes);
        }
        return null;
    }

    public void setEngineEq(int cutoffFrequency, int qFactor) {
        if (isKgCorePlayer()) {
            ((KgCoreEffectController) getController()).configIsolateBass(cutoffFrequency, qFactor);
        }
    }

    /**
     * The type is remembered before activation, so processQualityAndSoundEffect can restore it
     * after a high-quality song; the activation result is returned.
     */
    public int openSoundEffect(int type) {
        if (KGLog.DEBUG) {
            KGLog.d(TAG4, String.format("openSoundEffect: [%d]", Integer.valueOf(type)));
        }
        lastEffectType = type;
        return effectManager.activate(type);
    }

    public int getEffectType() {
        return effectManager.getActiveType();
    }

    public void setAutoNextEnabled(boolean autoNext) {
        autoNextEnabled = autoNext;
    }

    public boolean isAutoNextEnabled() {
        return autoNextEnabled;
    }

    @Override
    public String getCurrentSongId() {
        KGMusicWrapper wrapper = getCurrentMedia();
        return wrapper == null ? null : wrapper.getSongId();
    }

    public KGMusicWrapper getCurrentWrapper() {
        return getCurrentMedia();
    }

    public KGMusic getCurrentSong() {
        KGMusicWrapper wrapper = getCurrentMedia();
        if (wrapper != null) {
            return wrapper.getKgMusic();
        }
        return null;
    }

    /**
     * 0 when nothing is current; -1 while a loaded song has no quality chosen yet.
     */
    public int getCurrentQuality() {
        final KGMusicWrapper wrapper = getCurrentMedia();
        if (wrapper != null) {
            return wrapper.getSongQuality();
        }
        return 0;
    }

    /**
     * Among the playback paths only playLocal reads this flag.
     */
    public void enableHiResFeature(boolean enabled) {
        hiResEnabled = enabled;
        if (KGLog.DEBUG) {
            KGLog.d(TAG4, "enableHiResFeature -> " + enabled);
        }
    }

    public boolean isHiResEnabled() {
        return hiResEnabled;
    }

    public void enableMultiChannelFeature(boolean multiChannelEnabled) {
        this.multiChannelEnabled = multiChannelEnabled;
        if (KGLog.DEBUG) {
            KGLog.d(TAG4, "enableMultiChannelFeature -> " + multiChannelEnabled);
        }
    }

    /**
     * Listener first, then the play_song_modified local broadcast with the current KGMusic when
     * there is one.
     */
    private void notifyPlaySongModified() {
        notifyCallbackSimple(CALLBACK_PLAY_SONG_MODIFIED);
        Intent intent = new Intent("com.zaltatro.ultimatetv.action.play_song_modified");
        KGMusicWrapper wrapper = getCurrentMedia();
        if (wrapper != null) {
            intent.putExtra("kgmusic", (Parcelable) wrapper.getKgMusic());
        }

        BroadcastUtil.sendLocalBroadcast(intent);
        if (KGLog.DEBUG && wrapper != null && wrapper.getKgMusic() != null && wrapper.getKgMusic().getSongId() != null) {
            KGLog.e(TAG4, "send ACTION_PLAY_SONG_MODIFIED songId null song.getKgmusic():" + wrapper.getKgMusic());
        }
    }

    public boolean isMultiChannelEnabled() {
        return multiChannelEnabled;
    }

    public boolean isPreloadEnabled() {
        return preloadEnabled;
    }

    public void setPreloadEnabled(boolean preloadEnabled) {
        this.preloadEnabled = preloadEnabled;
    }

    @Override
    public String getPlayerName() {
        return "NewSongPlayerManager:playback";
    }

    /**
     * Returning false lets the Handler's own handleMessage run after this callback, as
     * android.os.Handler does for a Callback that returns false.
     */
    @Override
    public boolean handleMessage(Message msg) {
        switch (msg.what) {
            // Trial watch: while trialMode holds and the position is below the cut-off, it reposts
            // itself every 60 ms, and removing first keeps a single chain. Example with a try time
            // of 60000 ms: at 58950 it polls again, at 59010 it starts the fade.
            case MSG_ACTIVE_INTERVAL:
                handler.removeMessages(MSG_ACTIVE_INTERVAL);
                if (trialMode) {
                    if (getCurrentPosition() < getPreloadTriggerPosition()) {
                        handler.sendEmptyMessageDelayed(MSG_ACTIVE_INTERVAL, 60L);
                    } else {
                        if (KGLog.DEBUG) {
                            KGLog.d(TAG4, "MSG_ACTIVE_INTERVAL, startPlayerFade");
                        }
                        // 试听结束，时间参数为0，立即执行
                        startPlayerFade(2, new MediaFadeController.FadeListener() {
                            @Override
                            public void onFadeInterrupt(boolean interruptPlay) {
                                if (KGLog.DEBUG) {
                                    KGLog.d(TAG4, "TrialMode end, onFadeInterrupt, abort: " + interruptPlay);
                                }
                                // fadeInPending is set whether the fade ends or is interrupted.
                                fadeInPending = true;
                            }

                            @Override
                            public void onFadeEnd() {
                                if (KGLog.DEBUG) {
                                    KGLog.d(TAG4, "TrialMode end, onFadeEnd");
                                }
                                // When the fade ends, the player pauses and state 13 goes out, as
                                // play() and seekTo do at the cut-off.
                                if (currentPlayer != null) {
                                    currentPlayer.pause();
                                }
                                fadeInPending = true;
                                if (eventDispatcher != null) {
                                    eventDispatcher.sendState(13);
                                }
                            }
                        }, 0L);
                    }
                }
                break;
            case MSG_PAUSE_RELEASE:
                // 暂停超时，下次播放时重新加载
                needRePlay = true;
                break;
            case MSG_AUTO_NEXT:
                autoNext();
                break;
            case MSG_PRELOAD_NEXT_SONG:
                preloadNextSong();
                break;
            case MSG_STOP_DOWNLOADING_SONG:
                stopDownloadingSong();
                break;
            case MSG_INIT_AUDIO_EFFECT:
                reloadAudioEffect();
                break;
        }
        return false;
    }

    public int getSourceType() {
        return sourceId;
    }

    /**
     * Plays the wrapper's KGFile URL, either through a cached stream from SongFileManager or as a
     * direct path. Nothing happens unless the wrapper is currentItem and has a KGFile, and an
     * empty URL is error 3005. currentPlayingWrapper is set only after these checks pass.
     */
    private synchronized void playWithCache(KGMusicWrapper wrapper, long startMs, long endMs, boolean cache) {
        KGFile kgFile = wrapper.getKGFile();
        if (KGLog.DEBUG) {
            KGLog.i(TAG4, "play, wrapper file: " + kgFile + ", isCache: " + cache);
        }

        if (wrapper == currentItem && kgFile != null) {

            if (TextUtils.isEmpty(kgFile.getFileUrl())) {
                KGLog.d(TAG4, "play, fileUrl isEmpty");
                onPlayError(3005, 0, "Song url invalid");
                return;
            }

            currentPlayingWrapper = wrapper;

            MediaSource.MediaSourceBuilder mediaSourceBuilder = new MediaSource.MediaSourceBuilder();
            AudioTypeInfo audioTypeInfo = new AudioTypeInfo(1, getAudioSessionType());
            int qualityType = wrapper.getSongQuality();
            // Quality 3 gets the format and sample-rate settings whatever hiResEnabled says;
            // quality 5 gets the channel setting only with multiChannelEnabled.
            if (qualityType == 3) {
                audioTypeInfo.setPlayFormat(1);
                audioTypeInfo.samplerate = -1000;
            }
            if (multiChannelEnabled && qualityType == 5) {
                audioTypeInfo.channels = -1000;
            }

            // enableDolbyPlayer is set before the cache test, which reads isDolbyPlayerActive;
            // when that reports active, the cached stream is skipped and the URL is played
            // directly.
            if (qualityType == 6) {
                enableDolbyPlayer(true);
            } else {
                enableDolbyPlayer(false);
            }
            if (KGLog.DEBUG) {
                KGLog.d(TAG4, "enableHiResFeature=" + hiResEnabled + "  enableMultiChannel=" + multiChannelEnabled);
            }
            mediaSourceBuilder.setStartMs(startMs).setEndMs(endMs).setAudioTypeInfo(audioTypeInfo);
            if (cache && !isDolbyPlayerActive()) {

                boolean isConstructFromKGFile = wrapper.isConstructFromKGFile();

                StreamResult streamResult;
                // For wrappers built from a KGFile, its path is emptied while the stream is made
                // and put back afterwards, whichever branch runs. An engine file for a VIP streams
                // straight from the local file and reports a full buffer at once.
                if (isConstructFromKGFile) {
                    String localFilePath = wrapper.getKGFile().getFilePath();
                    // 临时清空路径，生成流后再恢复
                    wrapper.getKGFile().setFilePath(null);
                    if (wrapper.isConstructFromKGFile() && LocalPathChecker.isEngineFile(localFilePath)
                            && UserManager.getInstance().isVip()) {
                        streamResult = SongFileManager.getInstance().makeLocalStream(localFilePath);
                        notifyCallback(CALLBACK_BUFFER_UPDATE, wrapper.getKGFile().getSongId(), 1, 100);
                    } else {
                        streamResult = SongFileManager.getInstance().getMusicStream(wrapper.getKGFile(), createDownloadListener(wrapper.getKGFile().getSongId()));
                    }

                    wrapper.getKGFile().setFilePath(localFilePath);
                } else {
                    streamResult = SongFileManager.getInstance().getMusicStream(wrapper.getKGFile(), createDownloadListener(wrapper.getKGFile().getSongId()));
                }
                if (streamResult == null || !streamResult.isValid()) {
                    onPlayError(3008, 0, "make stream fail");
                    return;
                }

                // A non-local stream needs network and storage; a local one needs neither.
                if (!streamResult.isLocalStream() && !checkNetworkAndSdCard(true)) {
                    return;
                }

                if (streamResult.isStreamValid()) {
                    KGLog.d(TAG4, "playNetMusic-StreamValid, isLocalStream: " + streamResult.isLocalStream());
                    playStream.setHandle(streamResult.getStreamPtr());
                    playStream.setDataSource(kgFile.getFileKey());
                    playStream.setStarted(streamResult.isLocalStream());
                    mediaSourceBuilder.setStream(playStream);

                    FileCacheManager.getInstance().notifyReadFile(streamResult.getPath());
                } else {
                    KGLog.d(TAG4, "playNetMusic-MakeNetStreamPtrInvalid");
                    onPlayError(3008, 0, "make stream invalid");
                    return;
                }
            } else {
                String fileUrl = kgFile.getFileUrl();
                // Direct playback checks only the network, and only for URLs starting with "http";
                // other values go to the player unchecked.
                if (fileUrl.startsWith("http") && !checkNetworkAndSdCard(false)) {
                    return;
                }

                mediaSourceBuilder.setPath(fileUrl);
                KGLog.d(TAG4, "playNetMusicByUrl, fileUrl: " + fileUrl);
            }
            MediaSource mediaSource = mediaSourceBuilder.build();
            setMediaSource(mediaSource);
            prepareAsync();
        }
    }

    // 监听歌曲下载状态与进度，转换为缓冲回调
    private DownloadManager.DownloadCallback createDownloadListener(String songId) {
        // Each call makes a listener with its own lastProgress, so the percent reported on failure
        // belongs to the same download. songId tags every report, and notifyCallback drops the
        // reports once another song is current.
        return new DownloadManager.DownloadCallback() {
            public int lastProgress = 0;

            @Override
            public void onDownloadStateChange(String cacheKey, int state, DownloadStateInfo downloadStateInfo) {
                if (KGLog.DEBUG) {
                    KGLog.v(TAG4, "onDownloadStateChange key:" + cacheKey + " , state:" + state + " , info:" + downloadStateInfo);
                }
                // States 6 and 7 report buffer state 2 with the last percent, state 5 reports
                // state 1 at 100 percent, and any other state records cacheKey as the download to
                // stop on the next load.
                if (state == 6 || state == 7) {
                    downloadingSongId = "";
                    notifyCallback(CALLBACK_BUFFER_UPDATE, songId, 2, lastProgress);
                } else if (state == 5) {
                    downloadingSongId = "";
                    notifyCallback(CALLBACK_BUFFER_UPDATE, songId, 1, 100);
                } else {
                    downloadingSongId = cacheKey;
                }
            }

            @Override
            public void onDownloadProgressChange(String cacheKey, long downloadedSize, long fileSize) {
                if (KGLog.DEBUG) {
                    KGLog.v(TAG4, "onDownloadProgressChange key:" + cacheKey + " , downloadSize:" + downloadedSize
                            + " , fileSize:" + fileSize);
                }
                // A fileSize of 0 or below is skipped, so there is no division by zero, and the
                // product is taken in long; example: 3000000 of 8000000 bytes gives 37.
                if (fileSize > 0L) {
                    lastProgress = (int) (downloadedSize * 100L / fileSize);
                    notifyCallback(CALLBACK_BUFFER_UPDATE, songId, 0, lastProgress);
                }
            }
        };
    }

    // 试听结束前1秒的位置
    private int getPreloadTriggerPosition() {
        // Example: a try time of 60000 ms gives 59000. play(), seekTo and the trial watch all
        // compare positions against this value.
        return VipInterestsConfigManager.getInstance().getAnonymousTryPlayTime() - 1000;
    }

    /**
     * Every asynchronous URL result passes through here. The wrapper is compared with
     * currentItem by reference, so a late result for a song the user has already left is
     * dropped. After release() every result is dropped.
     */
    private boolean isWrapperStale(KGMusicWrapper wrapper) {
        if (released) {
            if (KGLog.DEBUG) {
                KGLog.d(TAG4, "playNetMusic released return");
            }
            return true;
        } else if (wrapper != currentItem) {
            if (KGLog.DEBUG) {
                KGLog.d(TAG4, "当前歌曲已经发生变化");
            }
            return true;
        }
        return false;
    }

    // 按音质选择播放地址，没有对应地址时依次降级
    private void applySongUrlToFile(SongUrl songUrl, KGFile file, int qualityType) {
        String fileUrl;
        int realQuality;
        // -1 is treated as 0. Cases fall through: each tries its own URL and, when that is empty,
        // drops into the next lower case. Example: quality 5 with no MQ or VQ URL but a PQ URL
        // ends with realQuality 3. Case 0 falls back to the try URL with -2, -2 takes the try URL
        // directly, and any other value gives a null URL with quality 0.
        switch (qualityType == -1 ? 0 : qualityType) {
            case -2: {
                fileUrl = songUrl.getTryUrl();
                TextUtils.isEmpty(fileUrl);
                realQuality = -2;
                break;
            }
            case 6:
                fileUrl = songUrl.getSongUrlDolbySq();
                if (!TextUtils.isEmpty(fileUrl)) {
                    realQuality = 6;
                    break;
                }
            case 5:
                fileUrl = songUrl.getSongUrlMq();
                if (!TextUtils.isEmpty(fileUrl)) {
                    realQuality = 5;
                    break;
                }
            case 4:
                fileUrl = songUrl.getSongUrlVq();
                if (!TextUtils.isEmpty(fileUrl)) {
                    realQuality = 4;
                    break;
                }
            case 3:
                fileUrl = songUrl.getSongUrlPq();
                if (!TextUtils.isEmpty(fileUrl)) {
                    realQuality = 3;
                    break;
                }
            case 2:
                fileUrl = songUrl.getSongUrlSq();
                if (!TextUtils.isEmpty(fileUrl)) {
                    realQuality = 2;
                    break;
                }
            case 1:
                fileUrl = songUrl.getSongUrlHq();
                if (!TextUtils.isEmpty(fileUrl)) {
                    realQuality = 1;
                    break;
                }
            case 0:
                fileUrl = songUrl.getSongUrl();
                if (TextUtils.isEmpty(fileUrl)) {
                    fileUrl = songUrl.getTryUrl();
                    TextUtils.isEmpty(fileUrl);
                    realQuality = -2;
                    break;
                }
                realQuality = 0;
                break;
            default:
                fileUrl = null;
                realQuality = 0;
                break;
        }

        if (KGLog.DEBUG) {
            KGLog.d(TAG4, "setKGFile fileUrl:" + fileUrl + ", realQuality:" + realQuality);
        }
        // The key is built from the file's song id before that id is replaced with the URL's, and
        // the path is emptied, so the file points at the new URL instead of an earlier path.
        file.setQualityType(realQuality);
        file.setFileUrl(fileUrl);
        file.setFileKey(SongFileManager.getInstance().buildFileKeyFromPath(file.getSongId(),
                realQuality, file.getFileType(), "", true));
        file.setFilePath("");
        file.setSongId(songUrl.getSongId());
        if (KGLog.DEBUG) {
            KGLog.d(TAG4, "real kgFile:" + file);
        }
    }

    /**
     * Slot 10 in AudioPrefs is the same type setCustomEffect registers its processor under.
     */
    public int readCustomEffect(@NonNull CustomEffectParams params) {
        return CustomEffectParseUtil.readFromParam(AudioPrefs.getInstance().getCeffectJson(10), params);
    }

    /**
     * Registers the processor as effect type 10, matching the slot readCustomEffect reads.
     */
    public void setCustomEffect(@NonNull CustomEffectParams params) {
        effectManager.register(10, new CustomEffectProcessor(params));
    }

    /**
     * Acts only on type 2. When the current stream was marked started and has a file key, the file
     * row is found by that key and, if SongFileManager reports it cached locally, its file is
     * deleted from disk.
     */
    public void dealWithPlayerError(int type, int extra, String msg) {
        if (type == 2) {
            if (KGLog.DEBUG) {
                KGLog.i(TAG4, "dealWithPlayerError broken file, extra:" + extra + " msg:" + msg);
            }
            if (playStream.isStarted() && !TextUtils.isEmpty(playStream.getDataSource())) {
                KGFile kgFile = FileAppDatabase.getInstance().getFileDao().findByFileKey(playStream.getDataSource());
                if (SongFileManager.getInstance().isCachedLocally(kgFile)) {
                    if (KGLog.DEBUG) {
                        KGLog.w(TAG4, "dealWithPlayerError remove broken cache file:" + kgFile.getFileKey() + "  " + kgFile.getSongName());
                    }
                    FileUtil.deleteFile(kgFile.getFilePath(), false);
                }
            }
        }
    }

    /**
     * Also cancels the URL request in flight and any error auto-next, so neither can start
     * playback after the stop.
     */
    @Override
    public void stop() {
        resetPlayState();
        currentPlayer.setPlayWhenReady(false);
        RxUtil.disposeIfActive(loadSongUrlDisposable);
        handler.removeMessages(MSG_AUTO_NEXT);
        super.stop();
    }

    /**
     * Player errors share the auto-next budget with errors raised in this class.
     */
    @Override
    public void onPlayErrorEvent(int what, int extra) {
        if (KGLog.DEBUG) {
            KGLog.d(TAG4, "onError:" + what + ", extra: " + extra);
        }
        super.onPlayErrorEvent(what, extra);
        dealWithAutoNextOnError(what);
    }

    @Override
    public void onPlayStateChanged(int what, int extra, boolean flag) {
        super.onPlayStateChanged(what, extra, flag);
    }

    @Override
    public void updateCurPlaySong(String first, String second, String third, String fourth) {
        super.updateCurPlaySong(first, second, third, fourth);
    }

    @Override
    public int getPlayerState() {
        return super.getPlayerState();
    }

    /**
     * Example with three songs and no success between errors: errors one and two schedule
     * MSG_AUTO_NEXT after 3000 ms and send MSG_AUTO_NEXT_ON_ERROR with the code and that delay;
     * the third brings errorCount to 3, which is not below the queue size, so nothing is
     * scheduled. A one-song queue never advances this way.
     */
    public void dealWithAutoNextOnError(int what) {
        if (KGLog.DEBUG) {
            KGLog.d(TAG4, "dealWithAutoNextOnError, isAutoNextOnError: " + autoNextOnError + ", mErrorCount: " + errorCount);
        }
        // While disabled, errors are not counted either.
        if (!autoNextOnError) {
            return;
        }
        errorCount++;
        int queueSize = getQueueSize();
        if (errorCount >= queueSize) {
            if (KGLog.DEBUG) {
                KGLog.w(TAG4, "dealWithAutoNextOnError errorCount is over queueSize, do not switch to next song, queueSize:" + queueSize);
            }
            return;
        }

        handler.removeMessages(MSG_AUTO_NEXT);
        handler.sendEmptyMessageDelayed(MSG_AUTO_NEXT, AUTO_NEXT_DELAY_MS);
        if (eventDispatcher != null) {
            eventDispatcher.sendStateWithExtra(PlayerEventHandler.MSG_AUTO_NEXT_ON_ERROR, what, AUTO_NEXT_DELAY_MS);
        }
    }

    /**
     * An empty id means no download is recorded.
     */
    public void stopDownloadingSong() {
        if (!TextUtils.isEmpty(downloadingSongId)) {
            KGLog.d(TAG4, "stopDownloadingSong :" + downloadingSongId);
            DownloadManager.getInstance().stopDownloadJob(downloadingSongId);
        }
    }

    /**
     * Runs on the io scheduler. The desc row is updated when one exists for the song id and the
     * current VIP-for-song flag, otherwise inserted; the recent-song row reuses the old row's id
     * so it is updated in place and keeps the local path only for engine files. Each play is then
     * passed to RecentSyncManager.
     */
    private void updateSongDatabase(SongUrl songUrl, KGMusicWrapper wrapper) {
        SongDescInfo songDescInfo = new SongDescInfo(songUrl);
        if (KGLog.DEBUG) {
            KGLog.d(TAG4, "updateSongUrl songDescInfo: " + songDescInfo);
        }

        songDescInfo.supplyInfo(wrapper.getKgMusic());

        SongCacheManager.getInstance().updateSongInfo(songDescInfo);

        if (AccAppDatabase.getDatabase().getSongDescDao().getBySongIdAndVip(wrapper.getSongId(), UserManager.getInstance().isVipForSong()) != null) {
            AccAppDatabase.getDatabase().getSongDescDao().update(songDescInfo);
        } else {
            AccAppDatabase.getDatabase().getSongDescDao().insert(songDescInfo);
        }

        // 记录到最近歌曲
        RecentSong oldSong = HistoryAppDatabase.getInstance().songDao().getSong(wrapper.getSongId());
        RecentSong recentSong = RecentSong.fromSongDesInfo(songDescInfo);
        String localPath = wrapper.getKgMusic().getLocalFilePath();
        if (LocalPathChecker.isEngineFile(localPath)) {
            recentSong.setLocalFilePath(localPath);
        }

        if (oldSong != null) {
            recentSong.setId(oldSong.getId());
            HistoryAppDatabase.getInstance().songDao().update(recentSong);
        } else {
            HistoryAppDatabase.getInstance().songDao().insert(recentSong);
        }

        // 同步最近播放
        RecentSyncManager.getInstance().recordPlay(RecentSongLocal.fromRecentSong(recentSong));
    }

}
