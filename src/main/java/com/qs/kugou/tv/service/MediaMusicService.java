/*
 * Mirrors the app's music player into a media session so outside controllers can see and drive
 * playback. initSession builds the session and wires in sessionCallback, playerListener and the
 * lyric view. Player events then flow through updatePlaybackState and updateMetadata. While
 * playing, a one-second timer sends the position as a session event, and lyric row changes go out
 * as session events too. Transport commands from controllers pass through sessionCallback to
 * MusicPlayer. The members share mediaSession, metadata and positionTimer, and every method that
 * touches the session does nothing until initSession has run.
 */
package com.qs.kugou.tv.service;

import android.annotation.SuppressLint;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.os.IBinder;
import android.os.ResultReceiver;
import android.support.v4.media.MediaBrowserCompat;
import android.support.v4.media.MediaMetadataCompat;
import android.support.v4.media.session.MediaSessionCompat;
import android.support.v4.media.session.PlaybackStateCompat;
import android.text.TextUtils;

import com.zaltatro.tv.R;
import com.zaltatro.ultimatetv.entity.SongInfo;
import com.zaltatro.ultimatetv.entity.SongLyric;
import com.zaltatro.ultimatetv.framework.entity.KGMusic;
import com.zaltatro.ultimatetv.widgets.lyric.ExtendableLyricView;
import com.qs.kugou.tv.MyApplication_;
import com.qs.kugou.tv.model.BaseMusicLogModel;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.media.MediaBrowserServiceCompat;
import app.mv.player.EmptyPlayerListener;
import qs.log.Logger;
import app.kugou.network.ApiCallback;
import app.kugou.network.KgApi;
import app.kugou.network.MusicPlayerUtils;
import app.player.MusicPlayer;
import app.util2.JsonUtils;
import qs.util.NetworkUtils;
import app.util2.RenewStatusChecker;
import app.util2.SettingsStore;

/**
 * Runs as a foreground service from onCreate and hands every browser a root, but keeps its real
 * output in session state, metadata and custom session events.
 */
@RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
public class MediaMusicService extends MediaBrowserServiceCompat {

    public final String tag = "MediaMusicService";
    private MediaSessionCompat mediaSession;
    /**
     * Assigned only by getInstance, never in onCreate. The object the system starts and the one
     * getInstance returns are therefore separate objects, each with its own mediaSession.
     */
    private static MediaMusicService instance;
    /**
     * Null until the first start. It is disposed but never cleared, so stopPositionTimer may run
     * any number of times.
     */
    private io.reactivex.disposables.Disposable positionTimer;
    /** The metadata last sent, which the lyric answer completes. */
    private MediaMetadataCompat metadata;
    /**
     * Disposing an already disposed RxJava subscription has no effect, so this can be called on
     * every pause, error or completion.
     */
    private void stopPositionTimer(){
        if (positionTimer != null){
            positionTimer.dispose();
        }
    }
    private void sendPosition() {
        if(mediaSession!=null){
            // The player position is in milliseconds and is truncated to whole seconds: 2750 ms
            // gives 2.
            int pos = (int) (MusicPlayer.getPlayPosition() / 1000);
            // A position under one second rounds to 0 and is not sent, so the first tick after a
            // fresh start is usually skipped.
            if (pos > 0)
            {
                Bundle bundle = new Bundle();
                bundle.putInt("onPosition", pos);
                // The event name and the bundle key are the same string, and controllers read the
                // int seconds from it.
                mediaSession.sendSessionEvent("onPosition", bundle);
            }
        }

    }

    /**
     * Creates the instance on the first call and returns that same object after that.
     */
    public static MediaMusicService getInstance(){
        if(instance == null){
            instance = new MediaMusicService();
        }
        return instance;
    }

    /**
     * Starts an asynchronous lyric request and returns the flag as it stands at that moment. The
     * one-element array lets the callback write a value the method can read. Unless onSuccess runs
     * before the return, the result is 0, and the real flag reaches the session later when
     * onSuccess patches the stored metadata.
     */
    private int hasLyrics(String mSongId) {
        final int[] lineNum = {0};
        if (!TextUtils.isEmpty(mSongId)) {
            // Asks for lyrics at the stored sound quality, or at the store's default when no
            // quality has been saved.
            KgApi.getSongLyric(mSongId, SettingsStore.getInstance().getInt("PREF_SOUND_QUALITY", SettingsStore.getInstance().getDefaultMusicSoundQuality()), new ApiCallback<SongLyric>() {
                @Override
                public void onSuccess(SongLyric songLyric) {
                    if (songLyric != null && !TextUtils.isEmpty(songLyric.getLyric())) {
                        lineNum[0] = 0x01;
                        // The answer comes after the metadata went out: the song's metadata takes the flag now.
                        if (metadata != null && mSongId.equals(metadata.getString(MediaMetadataCompat.METADATA_KEY_MEDIA_ID))) {
                            // The builder copies every field of the current metadata and changes
                            // only the lyric flag. The media-id check above stops a late answer
                            // for an earlier song from marking the current one.
                            metadata = new MediaMetadataCompat.Builder(metadata).putLong("BEIDOU_METADATA_KET_HAS_LYRICS", lineNum[0]).build();
                            mediaSession.setMetadata(metadata);
                        }
                    }
                }

                @Override
                public void onError(int code, String errorMsg) {
                    // On error the metadata is left alone, so the song keeps the 0 flag it was
                    // built with.
                    lineNum[0] = 0;
                }
            });
        }

        return lineNum[0];
    }

    /**
     * Every handler that drives the player does nothing when there is no current song. When
     * offline, play and skip also stop after checkNetwork has published the error state; pause
     * and stop need no network.
     */
    private final MediaSessionCompat.Callback sessionCallback = new MediaSessionCompat.Callback() {
        @Override
        public void onSkipToPrevious() {
            super.onSkipToPrevious();
            Logger.debug("MediaMusicService==========onSkipToPrevious");
            if(MusicPlayer.getCurPlaySong() == null){
                return;
            }
            // When offline, checkNetwork has already published STATE_ERROR, so the controller
            // shows the error instead of silently ignoring the press.
            if(!checkNetwork()){
                return;
            }
            // Sets the player's auto-start flag, if it is not set yet, before asking it to move to
            // the previous song.
            requestAudioFocus();
            MusicPlayer.playPrevious();

        }

        @Override
        public void onStop() {
            super.onStop();
            Logger.debug("MediaMusicService==========onStop");
            if(MusicPlayer.getCurPlaySong() == null){
                return;
            }
            // Stop only pauses the player. The current song stays set, so a later onPlay still
            // passes its null check.
            MusicPlayer.pause();
        }

        @Override
        public void onCommand(String command, Bundle extras, ResultReceiver cb) {
            // Custom commands get no handling here beyond the base class.
            super.onCommand(command, extras, cb);
        }

        @Override
        public void onCustomAction(String action, Bundle extras) {
            // Custom actions are only logged and never reach the player.
            super.onCustomAction(action, extras);
            Logger.debug("MediaMusicService==========onCustomAction"+ action +",extras"+extras);



        }

        @Override
        public void onPause() {
            super.onPause();
            Logger.debug("MediaMusicService==========onPause");
            if(MusicPlayer.getCurPlaySong() == null){
                return;
            }
            MusicPlayer.pause();
        }

        @Override
        public void onPlay() {
            super.onPlay();
            Logger.debug("MediaMusicService==========onPlay");
            if(MusicPlayer.getCurPlaySong() == null){
                return;
            }
            if(!checkNetwork()){
                return;
            }
            requestAudioFocus();
            MusicPlayer.play();


        }

        @Override
        public void onSkipToNext() {
            super.onSkipToNext();
            Logger.debug("MediaMusicService==========onSkipToNext");
            if(MusicPlayer.getCurPlaySong() == null){
                return;
            }
            if(!checkNetwork()){
                return;
            }
            requestAudioFocus();
            MusicPlayer.playNext();

        }
    };


    /**
     * With no network it publishes STATE_ERROR with code -1 and the unknown-host message, then
     * returns false. With network it returns true and leaves the published state as it was.
     */
    private boolean checkNetwork(){
        boolean has = NetworkUtils.isNetworkAvailable(MyApplication_.getInstance());
        if(!has){
            updatePlaybackState(PlaybackStateCompat.STATE_ERROR,-1, MyApplication_.getInstance().getString(R.string.http_request_unknown_host_error));
        }
        return has;
    }

    @Override
    public void onLoadChildren(@NonNull String parentId, @NonNull MediaBrowserServiceCompat.Result<List<MediaBrowserCompat.MediaItem>> result) {

    }

    @Nullable
    @Override
    public MediaBrowserServiceCompat.BrowserRoot onGetRoot(@NonNull String clientPackageName, int clientUid, @Nullable Bundle rootHints) {
        Logger.debug("MediaMusicService==========onGetRoot");
        // The root id is the caller's package name, with no extras, whatever package is asking.
        return new MediaBrowserServiceCompat.BrowserRoot(clientPackageName, null);
    }

    /**
     * The tick count is ignored, because each tick just reads the live position again.
     */
    private void onPositionTick(Long lo) throws Exception{
        sendPosition();
    }

    @Override
    public IBinder onBind(Intent intent) {
        Logger.debug("MediaMusicService==========onBind");
        return super.onBind(intent);
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        Logger.debug("MediaMusicService onStartCommand===");
        try {
            // Drops the foreground state and the notification that onCreate set up before it
            // handles the intent.
            stopForeground(true);

            // Both extras are optional. With no media id nothing is played and the service simply
            // stays started.
            String musicId = intent.getStringExtra("playFromMediaId");
            String listId = intent.getStringExtra("playFromMediaTitle");
            if(!TextUtils.isEmpty(musicId)){
                // An empty or missing title falls back to a fixed list name, and the other
                // arguments are constants.
                MusicPlayer.playResourceWithCallback("2",null,null,musicId,0,  TextUtils.isEmpty(listId)?"酷狗歌单":listId,true,"",null);
            }

        } catch (Exception e) {
            // Any exception, including a null intent failing at getStringExtra, is turned into a
            // start-error report instead of crashing the service.
            RenewStatusChecker.getInstance().sendMusicStartError(MyApplication_.getInstance().getString(R.string.toast_get_play_list_fail_try));
        }
        return super.onStartCommand(intent, flags, startId);
    }

    /**
     * The same five actions are sent with every state, error included. Seeking is not among them.
     */
    private long getPlaybackActions() {
        return PlaybackStateCompat.ACTION_PLAY |
                PlaybackStateCompat.ACTION_SKIP_TO_PREVIOUS |
                PlaybackStateCompat.ACTION_SKIP_TO_NEXT |
                PlaybackStateCompat.ACTION_STOP|
                PlaybackStateCompat.ACTION_PAUSE;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        Logger.debug("MediaMusicService==========onDestroy");
        // The timer is stopped and STOPPED is published while the session still exists. Once
        // release has run, the session can no longer carry state to controllers.
        stopPositionTimer();
        updatePlaybackState(PlaybackStateCompat.STATE_STOPPED, -1, "");
        setSessionActive(false);
        if(mediaSession != null){
            mediaSession.setCallback(null);
            mediaSession.release();
        }
    }

    @Override
    public void onCreate() {
        super.onCreate();
        Logger.debug("MediaMusicService onCreate===");

        // Android O and later require a notification channel for a foreground notification, while
        // older releases accept an empty Notification.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O){
            startForegroundNotification();
        }else{
            startForeground(1, new android.app.Notification());
        }
    }

    @RequiresApi(api = 26)
    private void startForegroundNotification() {
        String NOTIFICATION_CHANNEL_ID = "Try";
        String channelName ="BackgroundService";
        // The channel's importance is NONE, so the notification it carries is not shown to the
        // user.
        NotificationChannel chan = new NotificationChannel(NOTIFICATION_CHANNEL_ID, channelName, NotificationManager.IMPORTANCE_NONE);
        chan.setLightColor(Color.BLUE);
        chan.setLockscreenVisibility(Notification.VISIBILITY_PRIVATE);
        NotificationManager manager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        manager.createNotificationChannel(chan);
        androidx.core.app.NotificationCompat.Builder notificationBuilder = new androidx.core.app.NotificationCompat.Builder(this, NOTIFICATION_CHANNEL_ID);
        Notification notification = notificationBuilder.setOngoing(true)
                .setPriority(NotificationManager.IMPORTANCE_MIN)
                .setCategory(Notification.CATEGORY_SERVICE)
                .build();
        // Uses notification id 2 here, while the pre-O path uses id 1.
        startForeground(2, notification);
    }

    /**
     * Hands a lyric view, with lyricListener attached, to the player. Row changes then arrive in
     * onRowChange, which forwards them as session events.
     */
    public void setupLyricView() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            ExtendableLyricView view = new ExtendableLyricView();
            view.setLyricListener(lyricListener);
            MusicPlayer.loadLyric(view);
        }
    }


    /**
     * Does nothing without a session or when auto-start is already on. Otherwise it turns
     * auto-start on, and nothing in this class turns it off again.
     */
    private void requestAudioFocus() {
        if(mediaSession == null){
            return;
        }
        if(MusicPlayer.isAutoStart()){
            return;
        }
        MusicPlayer.setAutoStart(true);
    }

    private void startPositionTimer() {
        // Any earlier timer is disposed first, so repeated onPlay events leave only one
        // subscription running. Flowable.interval sends its first tick after one second, on
        // RxJava's computation scheduler.
        stopPositionTimer();
        // 每秒发送一次播放进度
        positionTimer = io.reactivex.Flowable.interval(1L, TimeUnit.SECONDS).subscribe(tick -> onPositionTick(tick));
    }

    @SuppressLint("UnspecifiedImmutableFlag")
    public void initSession(Context ctx) {
        Logger.debug("MediaMusicService==========init");
        mediaSession = new MediaSessionCompat(ctx, "MediaMusicService");
        mediaSession.setCallback(sessionCallback);
        mediaSession.setFlags(MediaSessionCompat.FLAG_HANDLES_TRANSPORT_CONTROLS);
        // A non-empty play log means there is something to resume, so the session starts as PAUSED
        // and active. An empty log, including the "[]" default, gives STATE_NONE and an inactive
        // session.
        List<BaseMusicLogModel> logs =JsonUtils.fromJsonList(BaseMusicLogModel.class,
                SettingsStore.getInstance().getString("PREF_MUSIC_PLAY_LOG", "[]"));//查看是否有缓存
        updatePlaybackState(logs.size() > 0 ? PlaybackStateCompat.STATE_PAUSED : PlaybackStateCompat.STATE_NONE, -1, "");
        setSessionActive(logs.size() > 0);

        try {
            // The service's session token can be set only once. On a second call this throws, and
            // the exception is swallowed so the listener and lyric setup still happen.
            setSessionToken(mediaSession.getSessionToken());  //设置媒体会话令牌
        } catch (Exception e) { }

        // The listener is registered only after mediaSession exists, which is why its handlers
        // call mediaSession.isActive() without a null check.
        MusicPlayerUtils.addListener(getClass().getName(), playerListener);
        setupLyricView();


    }

    /**
     * Only onPlay starts the position timer. Prepare, completion, error and pause all publish a
     * non-playing state and stop it.
     */
    private final EmptyPlayerListener playerListener = new EmptyPlayerListener() {
        @Override
        public void onPrepared() {
            setSessionActive(true);
            Logger.debug("MediaMusicService onPrepared准备"+ mediaSession.isActive());
            // A newly prepared song makes the session active and publishes fresh metadata before
            // the PAUSED state, so controllers learn the song before the state.
            updateMetadata(MyApplication_.getInstance(), MusicPlayer.getCurPlaySong());
            updatePlaybackState(PlaybackStateCompat.STATE_PAUSED, -1, "");
            stopPositionTimer();
        }

        @Override
        public void onCompletion() {
            Logger.debug("MediaMusicService onCompletion播放结束");
            updatePlaybackState(PlaybackStateCompat.STATE_PAUSED, -1, "");
            stopPositionTimer();
        }

        @Override
        public void onError(int extra, int errorCode, String msg) {
            Logger.debug("MediaMusicService onError播放出错");
            updateMetadata(MyApplication_.getInstance(), MusicPlayer.getCurPlaySong());
            // The player's extra value becomes the error code that controllers see, together with
            // its message.
            updatePlaybackState(PlaybackStateCompat.STATE_ERROR, extra, msg);
            stopPositionTimer();
        }

        @Override
        public void onPause() {
            Logger.debug("MediaMusicService onPause暂停" + mediaSession.isActive());
            updatePlaybackState(PlaybackStateCompat.STATE_PAUSED, -1, "");
            stopPositionTimer();
        }

        @Override
        public void onPlay() {
            Logger.debug("MediaMusicService onPlay播放"  + mediaSession.isActive());
            updatePlaybackState(PlaybackStateCompat.STATE_PLAYING, -1, "");
            startPositionTimer();
        }

        @Override
        public void onTrialPlayEnd(){
            Logger.debug("MediaMusicService onTrialPlayEnd试听结束");
            updatePlaybackState(PlaybackStateCompat.STATE_PAUSED, -1, "");
        }

    };

    /**
     * The position is always reported as 0 at speed 1.0, so controllers get the real progress only
     * from the onPosition events. Non-error callers pass -1 and an empty message.
     */
    private void updatePlaybackState(int state,int error,String errorMsg){
        if(mediaSession != null){
            PlaybackStateCompat playbackStateCompat = new PlaybackStateCompat.Builder()
                    .setState(state, 0, 1.0f).setActions(getPlaybackActions()).setErrorMessage(error, errorMsg).build();
            try {
                mediaSession.setPlaybackState(playbackStateCompat);
                Logger.debug("MediaMusicService  发送状态"+playbackStateCompat.getState()+","+playbackStateCompat.getPlaybackState()+","+playbackStateCompat);
            }catch (Exception e){
                Logger.debug("MediaMusicService  发送状态失败"+e);
            }

        }

    }

    /**
     * 获取歌词行
     */
    private final ExtendableLyricView.LyricListener lyricListener = new ExtendableLyricView.LyricListener() {

        @Override
        public void onLyricPrepared()
        {

        }

        @Override
        public void onRowChange(ExtendableLyricView.LyricSnippets lyricData)
        {
            // Each row's word pieces are joined with no separator, and empty rows are skipped: a
            // row {"Hel","lo"} becomes "Hello". The time sent is the player position in
            // milliseconds.
            if (mediaSession != null)
            {
                ArrayList<String> datas = new ArrayList<>();
                for (String[] word : lyricData.getWords())
                {
                    if (word.length == 0) continue;
                    datas.add(String.join("", word));
                }

                sendLyricRows(datas,MusicPlayer.getPlayPosition());
            }
        }

        @Override
        public void onLyricSync(ExtendableLyricView.LyricSnippets lyricData)
        {

        }
    };

    /**
     * Controllers receive the rows under "lyricContent" and the millisecond time under "lyricTime"
     * in an "onLyricRowChange" event.
     */
    private void sendLyricRows(ArrayList<String> lyrics,Long position)
    {
        if(mediaSession != null)
        {
            Bundle bundle = new Bundle();
            bundle.putStringArrayList("lyricContent", lyrics);
            bundle.putLong("lyricTime", position);
            mediaSession.sendSessionEvent("onLyricRowChange",bundle);
        }
    }

    /**
     * Without a session this does nothing. Otherwise it sets the active flag and logs the
     * session's resulting state.
     */
    public  void setSessionActive(boolean active){

        if(mediaSession != null){
            mediaSession.setActive(active);
            Logger.debug("MediaMusicService-------------Active========="+mediaSession.isActive());
        }

    }


    /**
     * Does nothing without a current song or a session. It reads getSongInfo for the trial fields
     * and the trial start and end positions.
     */
    private void updateMetadata(Context context, KGMusic currentSong) {
        if (currentSong == null || mediaSession == null) {
            return;
        }
        SongInfo info = MusicPlayer.getSongInfo();
        // Stored in the field so that a late lyric answer can rebuild this same metadata with the
        // lyric flag set.
        metadata = new MediaMetadataCompat.Builder()
                .putString(MediaMetadataCompat.METADATA_KEY_ARTIST, currentSong.getSingerName())
                .putString(MediaMetadataCompat.METADATA_KEY_AUTHOR, currentSong.getSingerName())
                .putString(MediaMetadataCompat.METADATA_KEY_MEDIA_ID, currentSong.getSongId())
                .putString(MediaMetadataCompat.METADATA_KEY_GENRE, "audio")
                .putString(MediaMetadataCompat.METADATA_KEY_TITLE, currentSong.getSongName())
                .putLong(MediaMetadataCompat.METADATA_KEY_DURATION, MusicPlayer.getPlayDuration())
                .putString(MediaMetadataCompat.METADATA_KEY_ALBUM, currentSong.getAlbumName())
                .putString("META_DATA_ALBUM_PIC", currentSong.getAlbumImg() != null ? currentSong.getAlbumImg() : currentSong.getSingerImg())
                .putString(MediaMetadataCompat.METADATA_KEY_ALBUM_ART_URI, currentSong.getAlbumImg() != null ? currentSong.getAlbumImg() : currentSong.getSingerImg())
                .putString("BEIDOU_METADATA_KEY_SINGER_URI", currentSong.getSingerImg())// 歌手图标
                .putString(MediaMetadataCompat.METADATA_KEY_DISPLAY_ICON_URI, context.getPackageName())
                .putLong("BEIDOU_METADATA_KEY_IS_TRIAL_MUSIC", currentSong.getFreeToken() == null && info.isTryListen() ? 1 : 0)// 试听歌曲
                .putLong("BEIDOU_METADATA_KEY_IS_VIP_MUSIC", currentSong.isVipSong() ? 1 : 0)// VIP歌曲
                .putLong("BEIDOU_METADATA_KEY_IS_PAY_MUSIC", currentSong.getPlayableCode() == 0x04 ? 1 : 0)// 付费歌曲
                .putLong("BEIDOU_METADATA_KET_TRIAL_START", info.tryBeginPos)
                .putLong("BEIDOU_METADATA_KET_TRIAL_END", info.tryEndPos)
                .putLong("BEIDOU_METADATA_KET_HAS_LYRICS", hasLyrics(currentSong.songId))
                .putString("BEIDOU_METADATA_KET_SLOGAN_TEXT", "酷狗音乐 就是歌多")
                .build();
        try {
            // A failure to publish is logged, and the stored metadata stays as built.
            mediaSession.setMetadata(metadata);
            Logger.debug("MediaMusicService  发送数据成功" +metadata.getBundle());
        }catch (Exception e){
            Logger.error("MediaMusicService  发送数据失败"+e);
        }

    }


}
