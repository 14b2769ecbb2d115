package app.cache;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Base64;

import com.zaltatro.common.eq.entity.PanoramaSetting;
import com.zaltatro.framework.lyric.ILyricView;
import com.zaltatro.ultimatetv.ContextProvider;
import com.zaltatro.ultimatetv.IUltimateSongPlayer;
import com.zaltatro.ultimatetv.SongPlayStateListener;
import com.zaltatro.ultimatetv.SoundEffectHelper;
import com.zaltatro.ultimatetv.SyncRecentRecordCallback;
import com.zaltatro.ultimatetv.UltimateTv;
import com.zaltatro.ultimatetv.api.UltimateSongApi;
import com.zaltatro.ultimatetv.api.model.Response;
import com.zaltatro.ultimatetv.entity.CustomEffectParams;
import com.zaltatro.ultimatetv.entity.Song;
import com.zaltatro.ultimatetv.entity.SongInfo;
import com.zaltatro.ultimatetv.entity.SongLyric;
import com.zaltatro.ultimatetv.framework.entity.KGMusic;
import com.zaltatro.ultimatetv.framework.manager.entity.KGMusicWrapper;
import com.zaltatro.ultimatetv.framework.thread.KGSchedulers;
import com.zaltatro.ultimatetv.util.KGLog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import app.eq.EqManager;
import app.lyric2.LyricManager;
import app.lyric2.LyricResult;
import app.player3.EmptyPlayerCallbackAdapter;
import app.settings.AudioPrefs;
import effect.preset.PlayerEffectBase;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import qs.u7.PlaySongListener;

/**
 * The song player as the SDK offers it (IUltimateSongPlayer): it takes Songs, turns them into the
 * queue entries of the song player manager (app.ktv.SongPlayerManager) that plays them, reports
 * the manager's play states to the SongPlayStateListeners on the main thread, and loads the
 * current song's lyric into the lyric views it is given, keeping them at the play position while
 * they are shown.
 */
public class SongPlayerManager implements IUltimateSongPlayer {
    public static final String TAG = "UltimateSongPlayer";

    /** How often the shown lyric follows the play position. */
    public static final long LYRIC_SYNC_MS = 100L;

    public final app.ktv.SongPlayerManager player;
    public final int playerType;
    public final Handler mainHandler = new Handler(Looper.getMainLooper());
    public final List<SongPlayStateListener> stateListeners = new CopyOnWriteArrayList<>();
    public final List<ILyricView> lyricViews = new CopyOnWriteArrayList<>();
    public volatile Callback callback;
    public boolean autoStart = true;
    /** The song whose lyric is loaded (or loading), null for none. */
    public volatile String lyricSongId;
    /** The lyric this player put into the lyric manager, which the karaoke player shares. */
    public LyricResult lyricResult;
    public Disposable lyricDisposable;

    public final Runnable lyricSync = new Runnable() {
        @Override
        public void run() {
            if (lyricViews.isEmpty()) {
                return;
            }
            LyricManager manager = LyricManager.getInstance();
            manager.setCurrentTime(player.getCurrentPosition());
            manager.refresh();
            mainHandler.postDelayed(this, LYRIC_SYNC_MS);
        }
    };

    public SongPlayerManager(int playerType) {
        this.playerType = playerType;
        player = new app.ktv.SongPlayerManager(playerType);
        player.addPlayerListener(new EmptyPlayerCallbackAdapter() {
            @Override
            public void onPrepared() {
                post(SongPlayStateListener::onPrepared);
            }

            @Override
            public void onPlay() {
                post(SongPlayStateListener::onPlay);
            }

            @Override
            public void onPause() {
                post(SongPlayStateListener::onPause);
            }

            @Override
            public void onBufferingStart() {
                post(SongPlayStateListener::onBufferingStart);
            }

            @Override
            public void onBufferingUpdate(int percent) {
                post(l -> l.onBufferingUpdate(percent));
            }

            @Override
            public void onBufferingEnd() {
                post(SongPlayStateListener::onBufferingEnd);
            }

            @Override
            public void onSeekComplete() {
                post(SongPlayStateListener::onSeekComplete);
            }

            /** The play error, with its message. */
            @Override
            public void onWarningMessage(int what, int extra, String message) {
                post(l -> {
                    l.onError(what, extra, message);
                    l.onError(what, message);
                });
            }

            @Override
            public void onAutoNextOnError(int what, int extra) {
                post(l -> l.onAutoNextOnError(what, extra));
            }

            @Override
            public void onCompletion() {
                post(SongPlayStateListener::onCompletion);
            }

            @Override
            public void onTrialPlayEnd() {
                post(SongPlayStateListener::onTrialPlayEnd);
            }
        });
        player.setCallback(new SongListener());
    }

    private interface ListenerCall {
        void call(SongPlayStateListener listener);
    }

    private void post(ListenerCall call) {
        mainHandler.post(() -> {
            for (SongPlayStateListener listener : stateListeners) {
                try {
                    call.call(listener);
                } catch (Throwable e) {
                    KGLog.printStackTrace(TAG, e);
                }
            }
        });
    }

    /**
     * The manager's song callbacks: buffer states go to the Callback, and a new song brings its
     * lyric.
     */
    private class SongListener implements PlaySongListener {
        @Override
        public void onPrepared(String songId) {
        }

        @Override
        public void onPlay(String songId) {
        }

        @Override
        public void onPause(String songId) {
        }

        @Override
        public void onSeekComplete(String songId) {
        }

        @Override
        public void onStop(String songId) {
        }

        @Override
        public void onError(String songId) {
        }

        @Override
        public void onComplete(String songId) {
        }

        @Override
        public void onBufferStateChange(String songId, int bufferState) {
            Callback c = callback;
            if (c != null) {
                mainHandler.post(() -> c.onBufferStateChange(songId, bufferState));
            }
        }

        @Override
        public void onBufferingUpdate(String songId, int percent) {
            Callback c = callback;
            if (c != null) {
                mainHandler.post(() -> c.onBufferingUpdate(songId, percent));
            }
        }

        @Override
        public void onPlaySongModify(KGMusic music) {
            mainHandler.post(() -> {
                if (!lyricViews.isEmpty()) {
                    requestLyric(music);
                }
            });
        }

        @Override
        public void onSongInfoModify(SongInfo songInfo) {
        }

        @Override
        public void onPlayQueueModify() {
        }
    }

    private static List<KGMusic> toKGMusic(List<Song> songs) {
        List<KGMusic> list = new ArrayList<>();
        if (songs != null) {
            for (Song song : songs) {
                if (song != null) {
                    list.add(new KGMusic(song));
                }
            }
        }
        return list;
    }

    @Override
    public KGMusic getCurPlaySong() {
        return player.getCurrentSong();
    }

    @Override
    public void setCallback(Callback callback) {
        this.callback = callback;
    }

    @Override
    public int getCurPlayerMode() {
        return player.isKgCorePlayer() ? SONG_PLAYER_USE_CORE : SONG_PLAYER_USE_MEDIA;
    }

    @Override
    public void changeQuality(int quality) {
        player.changeQuality(quality);
    }

    @Override
    public int getCurrentPlayQuality() {
        return player.getCurrentQuality();
    }

    @Override
    public List<Integer> getSupportQualities() {
        SongInfo info = player.currentSongInfo;
        if (info == null || info.getSupportQualities() == null) {
            return Collections.emptyList();
        }
        return info.getSupportQualities();
    }

    @Override
    public int getPlayMode() {
        return player.getPlayMode();
    }

    @Override
    public void setPlayMode(int mode) {
        player.setPlayMode(mode);
    }

    @Override
    public List<KGMusic> getQueue() {
        List<KGMusic> list = new ArrayList<>();
        for (KGMusicWrapper wrapper : player.getQueue()) {
            list.add(wrapper.getKgMusic());
        }
        return list;
    }

    @Override
    public int getQueueSize() {
        return player.getQueueSize();
    }

    @Override
    public int getCurrentIndex() {
        return player.getCurrentIndex();
    }

    @Override
    public void setCurrentIndex(int index) {
        player.setCurrentIndex(index);
    }

    /**
     * The player is built with this object, so there is nothing left to start here.
     */
    @Override
    public void init() {
        player.setAutoPlay(autoStart);
    }

    @Override
    public void release() {
        mainHandler.removeCallbacks(lyricSync);
        if (lyricDisposable != null) {
            lyricDisposable.dispose();
        }
        stateListeners.clear();
        player.release();
    }

    @Override
    public void play(Song song) {
        if (song != null) {
            play(Collections.singletonList(song));
        }
    }

    @Override
    public void insertPlay(Song song, boolean b) {
        if (song != null) {
            player.insertPlay(toKGMusic(Collections.singletonList(song)), true);
        }
    }

    @Override
    public void play(List<Song> list) {
        play(list, 0, true);
    }

    @Override
    public void play(List<Song> list, int index, boolean b) {
        List<KGMusic> songs = toKGMusic(list);
        if (songs.isEmpty()) {
            return;
        }
        int at = Math.max(0, Math.min(index, songs.size() - 1));
        if (!b) {
            // Not loaded now (the caller's loadNow): the queue is set, and the next play() loads it.
            player.stopAndClearQueue();
            player.playList(songs, 0, true);
            player.setCurrentIndex(at);
            return;
        }
        player.playListWithIndex(songs, at, true, autoStart);
    }

    @Override
    public void insertPlay(List<Song> list) {
        player.insertPlay(toKGMusic(list), true);
    }

    @Override
    public boolean insertPlay(List<Song> list, boolean appedPlayNow) {
        List<KGMusic> songs = toKGMusic(list);
        if (songs.isEmpty()) {
            return false;
        }
        player.insertPlay(songs, appedPlayNow);
        return true;
    }

    @Override
    public void play() {
        player.play();
    }

    @Override
    public void pause() {
        player.pause();
    }

    @Override
    public void rePlayCurr(long msec) {
        player.rePlayCurrent(msec);
    }

    @Override
    public void stop() {
        player.stop();
    }

    @Override
    public void next() {
        player.next();
    }

    @Override
    public void autoNext() {
        player.autoNext();
    }

    @Override
    public void previous() {
        player.previous();
    }

    @Override
    public void toggle() {
        player.togglePlayPause();
    }

    @Override
    public void playByIndex(int index) {
        player.playByIndex(index);
    }

    @Override
    public void deleteItemInPlayQueue(int index) {
        player.playQueueIndex(index);
    }

    @Override
    public void deleteItemInRecentQueue(String songId) {
        UltimateTv.getInstance().deleteItemInRecentQueue(songId);
    }

    @Override
    public void getRecent(SyncRecentRecordCallback callback) {
        UltimateTv.getInstance().getRecent(callback);
    }

    @Override
    public void clearPlayQueue() {
        player.stopAndClearQueue();
    }

    @Override
    public void enqueue(List<Song> list) {
        boolean idle = player.getCurrentWrapper() == null;
        enqueue(list, idle);
    }

    @Override
    public void enqueue(List<Song> list, boolean start) {
        List<KGMusic> songs = toKGMusic(list);
        if (songs.isEmpty()) {
            return;
        }
        int first = player.getQueueSize();
        player.enqueue(songs, false);
        if (start) {
            player.playByIndex(first);
        }
    }

    @Override
    public void insert(List<Song> list, int index) {
        insert(list, index, false);
    }

    /**
     * With play, the songs go after the current one and the first of them plays; without it they
     * go in at index, and play only when nothing plays yet.
     */
    @Override
    public void insert(List<Song> list, int index, boolean play) {
        List<KGMusic> songs = toKGMusic(list);
        if (songs.isEmpty()) {
            return;
        }
        if (play) {
            player.insertPlay(songs, true);
            return;
        }
        boolean idle = player.getCurrentWrapper() == null;
        int at = Math.max(0, Math.min(index, player.getQueueSize()));
        player.playList(songs, at, false);
        if (idle) {
            player.playByIndex(at);
        }
    }

    @Override
    public SongInfo getSongInfo() {
        return player.currentSongInfo;
    }

    @Override
    public void updateCurPlaySong(String albumAudioId, String songName, String singerName, String singerImg) {
        player.updateCurPlaySong(albumAudioId, songName, singerName, singerImg);
    }

    /**
     * Stores the setting the way EqManager.decodePanorama reads it back, and applies the stored
     * effects again.
     */
    @Override
    public void savePanoramaSetting(PanoramaSetting setting) {
        if (setting == null) {
            return;
        }
        long value = part(setting.flOpen, setting.fl)
                | part(setting.frOpen, setting.fr) << 8
                | part(setting.centerOpen, setting.center) << 16
                | part(setting.bassOpen, setting.bass) << 24
                | part(setting.rlOpen, setting.rl) << 32
                | part(setting.rrOpen, setting.rr) << 40
                | (setting.extraOpen ? 1L : 0L) << 48;
        AudioPrefs.getInstance().setViperPanoramaSetting(value);
        player.reloadAudioEffect();
    }

    private static long part(boolean open, int value) {
        return (open ? 0x80L : 0L) | (value & 0x7fL);
    }

    @Override
    public PanoramaSetting getDefaultPanoramaSetting() {
        return EqManager.decodePanorama(PanoramaSetting.PANORAMA_SETTING_DEFAULT);
    }

    @Override
    public PanoramaSetting getCurPanoramaSetting() {
        return EqManager.decodePanorama(AudioPrefs.getInstance().getViperPanoramaSetting());
    }

    @Override
    public boolean closeSoundEffect(int effect) {
        return player.closeSoundEffect(effect);
    }

    @Override
    public int openSoundEffect(int effect) {
        return player.openSoundEffect(effect);
    }

    @Override
    public int getCurEffectMode() {
        return player.getEffectType();
    }

    @Override
    public PlayerEffectBase getCurEffect() {
        return player.getEffectStateList();
    }

    @Override
    public void setEffectMode(int mode) {
        player.setEffectMode(mode);
    }

    @Override
    public void getSoundEffectList(String types, SoundEffectHelper.InitSoundEffectCallback func) {
        SoundEffectHelper.getInstance().getSoundEffectList(types, func);
    }

    @Override
    public void setAutoNext(boolean autoNext) {
        player.setAutoNextEnabled(autoNext);
    }

    @Override
    public boolean isAutoNext() {
        return player.isAutoNextEnabled();
    }

    @Override
    public void setAutoNextOnError(boolean autoNextOnError) {
        player.setAutoNextOnError(autoNextOnError);
    }

    @Override
    public boolean isAutoNextOnError() {
        return player.isAutoNextOnError();
    }

    /**
     * @param volume 0 to 100
     */
    @Override
    public void setVolume(int volume) {
        player.setVolume(Math.max(0, Math.min(100, volume)) / 100F);
    }

    @Override
    public long getPlayPositionMs() {
        return Math.max(0, player.getCurrentPosition());
    }

    @Override
    public long getPlayDurationMs() {
        return Math.max(0, player.getDuration());
    }

    @Override
    public void seekTo(int msec) {
        player.seekTo(msec);
    }

    @Override
    public void useAudioStreamType(int type) {
        player.useAudioStreamType(type);
    }

    @Override
    public boolean isAutoStart() {
        return autoStart;
    }

    @Override
    public void setAutoStart(boolean autoStart) {
        this.autoStart = autoStart;
        player.setAutoPlay(autoStart);
    }

    @Override
    public boolean isPlaying() {
        return player.isPlaying();
    }

    @Override
    public void enableMultiChannelFeature(boolean enable) {
        player.enableMultiChannelFeature(enable);
    }

    @Override
    public boolean isMultiChannelFeature() {
        return player.isMultiChannelEnabled();
    }

    @Override
    public int getAudioSessionId() {
        return player.getAudioSessionId();
    }

    /**
     * The app hands the speed over as a fraction (MusicPlayer.setPlaySpeed(num, den)): 3 and 2
     * play at 1.5 times.
     */
    @Override
    public void setPlaySpeed(int speedPKMode, int speed) {
        player.applyEffectParam(speedPKMode, speed, true);
    }

    @Override
    public int[] getPlaySpeed() {
        return player.getPlaySpeed();
    }

    @Override
    public void enablePreloadNextSong(boolean preloadNext) {
        player.setPreloadEnabled(preloadNext);
    }

    @Override
    public boolean isPreloadNextSong() {
        return player.isPreloadEnabled();
    }

    /**
     * Shows the current song's lyric in the view and keeps it at the play position.
     */
    @Override
    public void loadLyric(ILyricView viewInter) {
        if (viewInter == null) {
            return;
        }
        if (!lyricViews.contains(viewInter)) {
            lyricViews.add(viewInter);
        }
        LyricManager.getInstance().addLyricView(viewInter);
        KGMusic song = player.getCurrentSong();
        if (song != null && (!TextUtils.equals(song.getSongId(), lyricSongId)
                || LyricManager.getInstance().getLyric() != lyricResult)) {
            requestLyric(song);
        }
        mainHandler.removeCallbacks(lyricSync);
        mainHandler.post(lyricSync);
    }

    @Override
    public void releaseView(ILyricView viewInter) {
        lyricViews.remove(viewInter);
        LyricManager.getInstance().removeLyricView(viewInter);
        if (lyricViews.isEmpty()) {
            mainHandler.removeCallbacks(lyricSync);
        }
    }

    /**
     * Fetches the song's lyric, keeps it as a file in the lyric directory and loads it into the
     * lyric manager; the Callback hears of the start and the result.
     */
    private void requestLyric(KGMusic song) {
        if (song == null) {
            return;
        }
        final String songId = song.getSongId();
        lyricSongId = songId;
        if (lyricDisposable != null) {
            lyricDisposable.dispose();
        }
        // The views drop the lyric shown so far, so no other song's lyric stays under this title.
        for (ILyricView view : lyricViews) {
            view.release();
        }
        Callback c = callback;
        if (c != null) {
            c.onLoadLyric(songId);
        }
        lyricDisposable = UltimateSongApi.getSongLyric(songId)
                .subscribeOn(KGSchedulers.io())
                .map(response -> loadLyricResponse(songId, response))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> {
                    lyricResult = result.failed ? null : result;
                    Callback cb = callback;
                    if (cb != null) {
                        cb.onLoadLyricResult(songId, result.failed ? Response.CODE_FAILED : Response.CODE_SUCCESS,
                                result.failed ? result.message : "");
                    }
                }, error -> {
                    lyricResult = null;
                    Callback cb = callback;
                    if (cb != null) {
                        cb.onLoadLyricResult(songId, Response.CODE_NETWROK_ERROR, error.getMessage());
                        cb.onLoadLyricError(Response.CODE_NETWROK_ERROR, error.getMessage());
                    }
                });
    }

    private LyricResult loadLyricResponse(String songId, Response<SongLyric> response) throws IOException {
        if (response == null || response.getData() == null || TextUtils.isEmpty(response.getData().getLyric())) {
            return LyricResult.failure(null, response != null ? response.getMsg() : "no lyric");
        }
        byte[] data = Base64.decode(response.getData().getLyric(), Base64.DEFAULT);
        String dir = CacheDirManager.lyricDir;
        if (TextUtils.isEmpty(dir)) {
            dir = ContextProvider.get().getContext().getCacheDir().getAbsolutePath();
        }
        File file = new File(dir, songId + ".krc");
        File parent = file.getParentFile();
        if (parent != null && !parent.exists()) {
            parent.mkdirs();
        }
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(data);
        }
        // An answer that comes after the song changed leaves the new song's lyric in place.
        if (!TextUtils.equals(songId, lyricSongId)) {
            return LyricResult.failure(null, "song changed");
        }
        return LyricManager.getInstance().getLyric(file.getAbsolutePath());
    }

    @Override
    public void addSongPlayStateListener(SongPlayStateListener l) {
        if (l != null && !stateListeners.contains(l)) {
            stateListeners.add(l);
        }
    }

    @Override
    public void removeSongPlayStateListener(SongPlayStateListener l) {
        stateListeners.remove(l);
    }

    @Override
    public void registerCarCustomEffect(CustomEffectParams params) {
        if (params != null) {
            player.setCustomEffect(params);
        }
    }

    @Override
    public int useDefaultCarCustomEffect(CustomEffectParams data) {
        return player.readCustomEffect(data);
    }

    @Override
    public void setDefaultQuality(int type) {
        AudioPrefs.getInstance().setDefaultSongQuality(type);
    }

    @Override
    public void setV4aCommandSet(int commandId, int mode, int speed) {
        player.setEngineParams(commandId, mode, speed);
    }

    /**
     * Lets an app check how it copes with a failure inside the player's process.
     */
    @Override
    public void testSupportProcessException() {
        throw new IllegalStateException("testSupportProcessException");
    }
}
