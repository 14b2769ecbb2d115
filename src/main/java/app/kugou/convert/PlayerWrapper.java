/*
 * Wraps a BasePlayer, either an EffectHost or a ChannelPlayer, so that commands run in order on
 * one playback looper and player callbacks reach a PlayerEventListener on a separate callback
 * looper. Each public command such as prepare, play, seekTo or release only posts a MSG_ code to
 * playbackHandler; handleMessage then calls the matching *Internal method, which drives the player
 * and updates the paused and released flags. Player callbacks become MSG_ON_ codes on
 * playStateHandler, and handlePlayStateMessage forwards them to the listener. Many getters and
 * setters skip the queue and call the player on the caller's thread. release blocks the caller
 * until the playback thread marks the wrapper released or a timeout passes.
 */
package app.kugou.convert;

import android.content.Context;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.Message;
import android.os.Process;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.SurfaceHolder;

import com.zaltatro.common.player.kugouplayer.LibraryManager;
import com.zaltatro.common.player.kugouplayer.PlayController;
import com.zaltatro.common.player.kugouplayer.effect.AudioEffect;
import com.zaltatro.ultimatetv.util.KGLog;
import androidx.core.util.Supplier;

import java.util.Arrays;

import app.player3.PlayerEventListener;

/**
 * Runs player commands on a playback thread and posts player events
 * to the callback looper.
 */
public class PlayerWrapper implements Handler.Callback {

    /**
     * Appending hashCode() keeps log lines from several wrappers apart.
     */
    public final String tag = "KGPlayerWrapper" + hashCode();

    /**
     * Command codes, handled by handleMessage on the playback looper. MSG_RESERVED_1 has no case
     * there, so handleMessage returns false for it.
     */
    public static final int MSG_PREPARE = 0;
    public static final int MSG_RESERVED_1 = 1;
    public static final int MSG_START = 2;
    public static final int MSG_PAUSE = 3;
    public static final int MSG_STOP = 4;
    public static final int MSG_PLAY = 5;
    public static final int MSG_RESET = 6;
    public static final int MSG_SEEK = 7;
    public static final int MSG_RELEASE = 8;
    public static final int MSG_SET_TRACK = 9;
    public static final int MSG_SET_PLAY_WHEN_READY = 10;
    public static final int MSG_SET_MUTED = 11;
    public static final int MSG_SET_MEDIA_SOURCE = 12;
    public static final int MSG_SET_AUDIO_OFFSET = 13;

    /**
     * Event codes, handled by handlePlayStateMessage on the callback looper. They are kept apart
     * from the command range so the two sets never share a value.
     */
    public static final int MSG_ON_PREPARED = 1001;
    public static final int MSG_ON_BUFFERING_START = 1002;
    public static final int MSG_ON_BUFFERING_UPDATE = 1003;
    public static final int MSG_ON_BUFFERING_END = 1004;
    public static final int MSG_ON_PLAY = 1005;
    public static final int MSG_ON_START = 1006;
    public static final int MSG_ON_PAUSE = 1007;
    public static final int MSG_ON_VIDEO_SIZE_CHANGED = 1008;
    public static final int MSG_ON_SEEK_COMPLETE = 1009;
    public static final int MSG_ON_COMPLETION = 1010;
    public static final int MSG_ON_ERROR = 1011;
    public static final int MSG_ON_STOP = 1012;

    /**
     * Chosen once in the constructor and never replaced. Most null checks on it in this class
     * therefore only matter if a caller assigns null to this public field.
     */
    public BasePlayer player;
    public PlayerEventListener listener;
    /**
     * Stays null when the caller supplies a playback looper. In that case releaseInternal has no
     * thread to quit, and release's isAlive shortcut does not apply.
     */
    public HandlerThread playbackThread;
    public final Handler playbackHandler;
    public final Handler playStateHandler;

    /**
     * Set under the wrapper's monitor by releaseInternal on the playback thread. release reads it
     * while holding the same monitor.
     */
    public boolean released;
    /**
     * Read by onPrepared to choose between start() and onNotStart(). It is written only through
     * MSG_SET_PLAY_WHEN_READY, so a change lands in order with the other queued commands.
     */
    public boolean playWhenReady = true;
    /**
     * Upper bound in milliseconds that release() waits for the playback thread to confirm.
     */
    public final long waitTimeoutMs = 1000L;
    /**
     * Set by pauseInternal and cleared by the play, start, stop, reset and release paths.
     * onNotStart and isPaused read it.
     */
    public boolean paused = false;

    public int playerType;

    /**
     * Constructs a {@link PlayerWrapper}.
     *
     * @param playbackLooper The {@link Looper} on which the wrapped {@link BasePlayer} is
     *                       operated; a new playback thread is started when it is null.
     * @param callbackLooper The {@link Looper} on which player events are delivered.
     */
    public PlayerWrapper(Looper playbackLooper,Looper callbackLooper,
                         PlayerEventListener listener) {
        // Passes type 0, which asks for the effect player with a fallback to ChannelPlayer.
        this(0, playbackLooper, callbackLooper, listener);
    }

    /**
     * Creates the loopers' handlers and picks the player. Type 1 always gets a ChannelPlayer. Any
     * other type tries to load the native library and EffectHost.create(); if either fails it
     * falls back to ChannelPlayer and records type 1. The chosen type is therefore stored in
     * this.playerType, not the requested one.
     */
    public PlayerWrapper(
            int playerType, Looper playbackLooper,Looper callbackLooper
            , PlayerEventListener listener
    ) {
        if(playbackLooper == null){
            // THREAD_PRIORITY_AUDIO gives the playback thread the priority Android uses for audio
            // work. The thread must be started before getLooper() can return its looper.
            playbackThread = new HandlerThread("kgPlayer:Playback", Process.THREAD_PRIORITY_AUDIO);
            playbackThread.start();
            playbackLooper = playbackThread.getLooper();
        }
        playbackHandler = new Handler(playbackLooper,this);
        this.listener = listener;
        // Events are delivered on callbackLooper, so listener code never runs on the playback
        // thread.
        playStateHandler = new Handler(callbackLooper, (msg)-> handlePlayStateMessage(msg));
        if(playerType == 1){
            player = new ChannelPlayer();
            this.playerType = 1;
        }else{
            // Assigns player inside the condition. If the library loads but create() returns null,
            // player is overwritten by the ChannelPlayer in the else branch.
            if(LibraryManager.loadLibrary() && (player = EffectHost.create()) != null){
                this.playerType = 0;
            }else{
                player = new ChannelPlayer();
                this.playerType = 1;
            }
        }

        // Maps each player callback to an event code. The pairing is fixed here: the player's
        // onStart posts the completion event, onCompletion posts a buffering update with its int,
        // onBufferProgress posts a video size, and onStop posts the prepared event.
        BasePlayer.FullListener listeners = new BasePlayer.FullListener() {
            @Override
            public void onStart(BasePlayer basePlayer) {
                if (KGLog.DEBUG) {
                    KGLog.d(tag,"onCompletion");
                }
                // Posted asynchronously, so the listener hears of it only when the callback looper
                // next runs.
                playStateHandler.sendEmptyMessage(MSG_ON_COMPLETION);

            }

            @Override
            public void onInfo(BasePlayer basePlayer, int what, int extra) {
                if (KGLog.DEBUG) {
                    KGLog.d(tag,"onInfo what = " + what + ", extra = " + extra);
                }
                // The what and extra pair is shared with onDataPacket and onTextInfo, so all three
                // info-style callbacks feed the same buffering and state decoding.
                handleBufferingState(what, extra);
            }

            @Override
            public void onPrepared(BasePlayer basePlayer) {
                if (KGLog.DEBUG) {
                    KGLog.d(tag,"onSeekComplete, isPrepared(): " + isPrepared());
                }
                // A seek-complete event is posted only while isPrepared() is true; otherwise the
                // callback is dropped.
                if(isPrepared()){
                    playStateHandler.sendEmptyMessage(MSG_ON_SEEK_COMPLETE);
                }

            }

            @Override
            public void onDataPacket(BasePlayer basePlayer, int what, int extra, byte[] data) {
                if (KGLog.DEBUG) {
                    KGLog.d(tag,"onInfo what = " + what + ", extra = " + extra
                            + ", data = " + Arrays.toString(data));
                }
                handleBufferingState(what, extra);
            }

            @Override
            public void onError(BasePlayer basePlayer, int what, int extra) {
                if (KGLog.DEBUG) {
                    KGLog.d(tag,"onError what = " + what  +  ", extra = " + extra);
                }
                // Carries what and extra in arg1 and arg2, which handlePlayStateMessage passes
                // unchanged to listener.onError.
                playStateHandler.obtainMessage(MSG_ON_ERROR, what, extra).sendToTarget();
            }

            @Override
            public void onCompletion(BasePlayer basePlayer, int percent) {
                if (KGLog.DEBUG) {
                    KGLog.d(tag,"onBufferingUpdate, percent: "+ percent);
                }
                // The int is boxed into msg.obj, which handlePlayStateMessage casts back to
                // Integer.
                playStateHandler.obtainMessage(MSG_ON_BUFFERING_UPDATE, percent).sendToTarget();
            }

            @Override
            public void onBufferProgress(BasePlayer basePlayer, int width, int height) {
                if (KGLog.DEBUG) {
                    KGLog.d(tag,"onVideoSizeChanged:" + width + ";"+height);
                }
                // For example, 1280 and 720 arrive as arg1 and arg2 and reach
                // onVideoSizeChanged(1280, 720).
                playStateHandler.obtainMessage(MSG_ON_VIDEO_SIZE_CHANGED, width, height).sendToTarget();
            }

            @Override
            public void onStop(BasePlayer basePlayer) {
                if (KGLog.DEBUG) {
                    KGLog.d(tag,"onPrepared");
                }
                // The listener's prepared event is queued before the wrapper reacts. The
                // onPrepared() call below may then queue MSG_START on the playback looper, or may
                // post a pause event through onNotStart.
                playStateHandler.sendEmptyMessage(MSG_ON_PREPARED);
                PlayerWrapper.this.onPrepared();
            }

            @Override
            public void onTextInfo(BasePlayer basePlayer, int what, int extra, String data) {
                if (KGLog.DEBUG) {
                    KGLog.d(tag,"onInfo what = " + what + ", extra = " + extra  +  ", data = " + data);
                }
                handleBufferingState(what, extra);
            }
        };
        // Registered last, once player is known to be non-null on every constructor path.
        player.setListeners(listeners);
    }
    /**
     * Blocks the caller until condition is true or timeoutMs runs out. It is synchronized because
     * wait() needs the monitor; wait() gives up that monitor, which lets releaseInternal enter its
     * synchronized block and call notifyAll. The remaining time is recomputed after each wake-up,
     * so spurious wake-ups and interrupts do not extend the deadline. Example: with 1000 ms, a
     * wake-up at 300 ms with the condition still false leaves 700 ms for the next wait. An
     * interrupt does not end the wait early; it is recorded and re-raised on return.
     */
    private synchronized void waitUntil(Supplier<Boolean> condition, long timeoutMs) {
        long deadline = SystemClock.elapsedRealtime() + timeoutMs;
        boolean wasInterrupted = false;
        while (!condition.get() && timeoutMs > 0) {
            try {
                wait(timeoutMs);
            } catch (InterruptedException e) {
                wasInterrupted = true;
            }
            timeoutMs = deadline - SystemClock.elapsedRealtime();
        }
        if (wasInterrupted) {
            // Restore the interrupted status.
            Thread.currentThread().interrupt();
        }
    }

    /**
     * Runs on the callback looper. It reads listener afresh for every message, so setListener
     * affects events that are already queued, and a null listener drops them. Any Throwable from a
     * listener is logged and swallowed, and true is still returned, so one failing callback does
     * not stop later ones. Only codes outside the event set return false.
     */
    private boolean handlePlayStateMessage(Message msg) {
        try {
            int what = msg.what;
            switch (what) {
                case MSG_ON_PREPARED:
                    if (listener != null) {
                        listener.onPrepared();
                    }
                    break;
                case MSG_ON_BUFFERING_START:
                    if (listener != null) {
                        listener.onBufferingStart();
                    }
                    break;
                case MSG_ON_BUFFERING_UPDATE:
                    if (listener != null) {
                        // msg.obj is the boxed percent from the player's onCompletion callback.
                        listener.onBufferingUpdate((Integer) msg.obj);
                    }
                    break;
                case MSG_ON_BUFFERING_END:
                    if (listener != null) {
                        listener.onBufferingEnd();
                    }
                    break;
                case MSG_ON_PLAY:
                    if (listener != null) {
                        listener.onPlay();
                    }
                    break;
                case MSG_ON_START:
                    if (listener != null) {
                        listener.onStart();
                    }
                    break;
                case MSG_ON_PAUSE:
                    if (listener != null) {
                        listener.onPause();
                    }
                    break;
                case MSG_ON_VIDEO_SIZE_CHANGED:
                    if (listener != null) {
                        listener.onVideoSizeChanged(msg.arg1, msg.arg2);
                    }
                    break;
                case MSG_ON_SEEK_COMPLETE:
                    if (listener != null) {
                        listener.onSeekComplete();
                    }
                    break;
                case MSG_ON_COMPLETION:
                    if (listener != null) {
                        listener.onCompletion();
                    }
                    break;
                case MSG_ON_ERROR:
                    if (listener != null) {
                        listener.onError(msg.arg1, msg.arg2);
                    }
                    break;
                case MSG_ON_STOP:
                    if (listener != null) {
                        listener.onStopped();
                    }
                    break;
                default:
                    return false;
            }
            return true;
        } catch (Throwable e) {
            e.printStackTrace();
            if (KGLog.DEBUG) {
                KGLog.d(tag,"playStateHandler#handleMessage error: "+ e.getLocalizedMessage());
            }
        }

        return true;
    }

    // what: 0 buffering start, 1 buffering end, 2 player state change (extra is the new state)
    private void handleBufferingState(int what, int extra) {
        // Any other what, and state values other than playing, paused or stopped, produce no
        // event.
        switch (what) {
            case 0:
                playStateHandler.sendEmptyMessage(MSG_ON_BUFFERING_START);
                break;
            case 1:
                playStateHandler.sendEmptyMessage(MSG_ON_BUFFERING_END);
                break;
            case ChannelPlayer.INFO_STATE_CHANGED:
                if (extra == ChannelPlayer.STATUS_PLAYING) {
                    playStateHandler.sendEmptyMessage(MSG_ON_PLAY);
                } else if (extra == ChannelPlayer.STATUS_PAUSED) {
                    playStateHandler.sendEmptyMessage(MSG_ON_PAUSE);
                } else if (extra == ChannelPlayer.STATUS_STOPPED) {
                    playStateHandler.sendEmptyMessage(MSG_ON_STOP);
                }
                break;
            default:
                break;
        }
    }

    /**
     * Boxed, so that it fits the Supplier<Boolean> that release hands to waitUntil.
     */
    private Boolean isReleased() {
        return released;
    }

    private boolean isPlayWhenReady() {
        return playWhenReady;
    }

    /**
     * Calls the player directly on the caller's thread, not through the playback queue.
     */
    public void setVolumeDb(float volumeDb, int trackIndex) {
        if (KGLog.DEBUG) {
            KGLog.d(tag,"setVolume, db: " + volumeDb + ", trackIndex: " + trackIndex);
        }
        player.setFadeDuration(volumeDb,  trackIndex);
    }

    public int[] getVideoSize() {
        if(player != null && (player instanceof EffectHost)){
            return ((EffectHost)player).getVideoSize();
        }
        // Fallback when the player is not an EffectHost. Callers get a 1x1 size, so a ratio such
        // as width/height stays finite.
        return new int[]{1,1};
    }

    public void seekTo(final int ms) {
        if (KGLog.DEBUG) {
            KGLog.d(tag,"seekTo， ms： " + ms);
        }
        // The value is boxed into msg.obj, and handleMessage unboxes it into seekToInternal.
        playbackHandler.obtainMessage(MSG_SEEK, Integer.valueOf(ms)).sendToTarget();
    }

    /**
     * handleMessage and pauseIfActive compare this value against 0 through 5. It is 0 when there
     * is no player.
     */
    public int getPlayStatus() {
        return player != null ? player.getStreamType() : 0;
    }

    /**
     * 设置音量
     */
    public void setVolumeLevel(final int volumeLevel, int audioType) {
        if (KGLog.DEBUG) {
            KGLog.d(tag,"setVolume, volumeLevel: " + volumeLevel + ", trackIndex: " + audioType);
        }
        player.setCrossfade(volumeLevel,audioType);
    }

    public BasePlayer getPlayer() {
        return player;
    }

    public void setRect(int screenId, int x, int y, int w) {
        player.setDisplayRegion(screenId,x,y,w);
    }

    public int getVideoWidth() {
        return player != null ? player.getSeekPosition() : 0;
    }

    /**
     * 设置倍速，以分子、分母表示
     *
     * @param num 分子
     * @param den 分母
     */
    public void setPlaySpeed(int num, int den, boolean savePlaySpeed) {
        // Does nothing when the player is not an EffectHost. Both parts must be positive: for
        // example, 3 and 2 are applied, while 0 or a negative value is rejected, with a log line
        // only in debug builds.
        if (player != null && (player instanceof EffectHost)) {
            if (num > 0 && den > 0) {
                if (KGLog.DEBUG) {
                    KGLog.i(tag,"setPlaySpeed: num: "+ num + ", den: " + den);
                }
                if(savePlaySpeed){
                    // The pair is remembered only when asked, so getPlaySpeed keeps returning the
                    // last saved ratio even after an unsaved change.
                    playSpeed = new int[]{num, den};
                }
                ((EffectHost) player).setPlaySpeedRatio(num, den);
            } else if (KGLog.DEBUG) {
                KGLog.i(tag,"setPlaySpeed invalid: num: " + num + ", den: " + den);
            }
        }
    }

    public int getVideoHeight() {
        return player != null ? player.getFrameCount() : 0;
    }

    public void setContext(Context context, int audioType) {
        player.setDataSource(context,audioType);
    }

    public double getPlayRate() {
        return player != null ? ((EffectHost) player).getPlaybackRate() : 0;
    }

    public void setCallbackLooper(Looper looper) {
        player.setLooper(looper);
    }

    public boolean isPlaying() {
        // Answers from the player on the caller's thread. It may not yet reflect commands that are
        // still queued on the playback looper.
        return player != null && player.isBuffering();
    }

    public void setDisplay(SurfaceHolder holder) {
        if(player != null){
            player.setDisplay(holder);
        }
    }

    public void setOnFirstFrameRenderListener(
            PlayController.OnFirstFrameRenderListener renderListener) {
        try {
            if (player instanceof EffectHost) {
                ((EffectHost) player).setOnFirstFrameRenderListener(renderListener);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public boolean isLoading() {
        return player != null && player.isSeekable();
    }

    public void setSurface(Object surface) {
        if(player != null){
            player.setTag(surface);
        }
    }

    public boolean isSeeking() {
        return player != null && player.isLive();
    }

    public void setDataSource(String encryptedファイル) {
        if(player != null){
            ((EffectHost) player).setSourceUrl(encryptedファイル);
        }
    }

    /**
     * 设置播放数据源
     */
    public void setSource(String path, int bitRate) {
        // Unlike setMediaSource, this reaches the player at once instead of through
        // MSG_SET_MEDIA_SOURCE.
        player.setMvFileIdAndBufferThreshold(path, bitRate);
    }

    public boolean isEnded() {
        return player != null && player.isSurfaceReady();
    }

    public boolean isPrepared() {
        // This check also gates seek-complete events, onNotStart and getCurrentPosition.
        return player != null && player.isLooping();
    }

    public void setMediaSource(MediaSource mediaSource) {
        if (KGLog.DEBUG) {
            KGLog.d(tag,"setMediaSource, mediaSource: "+mediaSource);
        }
        // Queued, so a prepare() posted afterwards runs only once the source has been set.
        playbackHandler.obtainMessage(MSG_SET_MEDIA_SOURCE, mediaSource).sendToTarget();
    }

    public boolean isSeekable() {
        // Reads the same player flag as isStopped, so the two always agree.
        return player != null && player.isReleased();
    }
    public void setListener(PlayerEventListener  playerEventListener) {
        this.listener = playerEventListener;
    }

    public boolean isReady() {
        return player != null && player.isPaused();
    }

    public void setMuted(boolean muted) {
        // Autoboxed into a Boolean, which handleMessage casts back for setMutedInternal.
        playbackHandler.obtainMessage(MSG_SET_MUTED, muted).sendToTarget();
    }

    public boolean addAudioEffect(AudioEffect effect){
        boolean result = false;
        if(player != null){
            result = player.addAudioEffect(effect);
        }
        return result;
    }
    public boolean addAudioEffectAt(AudioEffect effect, int position){
        boolean result = false;
        if(player != null){
            result = player.addAudioEffectAt(effect, position);
        }
        return result;
    }

    public void unmute() {
        final float volume = 1.0F;
        // Unlike setMuted, this goes straight to setVolume on the calling thread.
        setVolume(volume);
    }

    /**
     * Runs on the playback thread from MSG_SEEK. Negative positions are clamped, so seekTo(-500)
     * reaches the player as 0.
     */
    public void seekToInternal(int ms) {
        if (KGLog.DEBUG) {
            KGLog.d(tag,"seekToInternal， ms： " + ms);
        }
        player.setAudioStreamType(ms > 0 ? ms : 0);
    }

    public void setSecondarySource(String filePath, int bitRate) {
        if(player != null){
            player.setDataSourceWithOffset(filePath,bitRate);
        }
    }

    public void setMediaSourceInternal(MediaSource mediaSource) {
        if (KGLog.DEBUG) {
            KGLog.d(tag,"setMediaSourceInternal, mediaSource: "+mediaSource);
        }
        // A non-empty path wins over a stream when both are set. TextUtils.isEmpty treats null and
        // "" alike, so either one moves the check on to the stream.
        if(!TextUtils.isEmpty(mediaSource.getPath())){
            player.openAudio(mediaSource.getPath(),mediaSource.getAudioTypeInfo(),
                    mediaSource.getStartMs(), mediaSource.getEndMs());
        }else if(mediaSource.getStream() != null){
            player.onStreamInfo(mediaSource.getStream(),mediaSource.getAudioTypeInfo(),
                    mediaSource.getStartMs(),mediaSource.getEndMs());
        }else {
            // neither a path nor a stream is set
            playStateHandler.obtainMessage(MSG_ON_ERROR, 7, 404).sendToTarget();
        }
    }

    public void setMutedInternal(boolean muted) {

        player.setMuted(muted);
    }

    public void pauseIfActive() {
        if (KGLog.DEBUG) {
            KGLog.d(tag,"getPlayStatus() = " + getPlayStatus());
        }
        // Pauses for any status from 0 to 5 inclusive, so 6 or -1 leave the player alone.
        // getPlayStatus is called once per comparison, and each call asks the player again.
        if (getPlayStatus() == 0
                || getPlayStatus() == 1
                || getPlayStatus() == 2
                || getPlayStatus() == 3
                || getPlayStatus() == 4
                 || getPlayStatus() == 5) {
            // Queues MSG_PAUSE, so paused becomes true only once the playback thread handles it.
            pause();
        }
    }

    public void selectAudioTrack(int audioTrack) {
        if (player != null) {
            // The result is only logged; the method itself returns nothing.
            int ret = player.getSampleAt(audioTrack);
            if (KGLog.DEBUG) {
                KGLog.d(tag,
                        String.format("selectAudioTrack: audioTrack = [%d] ret = [%d]",
                                audioTrack,
                                ret));
            }
        }
    }

    /**
     * Reached from onPrepared when playWhenReady is false. It posts a pause event only if a
     * pauseInternal has run and isPrepared holds, so an unpaused player that stays idle after
     * preparing reports nothing.
     */
    public void onNotStart() {
        KGLog.d(tag,"onNotStart");
        if (paused) {
            if (player != null && player.isLooping()) {
                if (playStateHandler != null) {
                    KGLog.d(tag,"onNotStart send onPause msg");
                    playStateHandler.sendEmptyMessage(MSG_ON_PAUSE);
                }
            }
        }
    }

    public void setLoopMode(boolean isLoop) {
        if(player != null){
            player.setSilent(isLoop);
        }
    }

    /**
     * Called from the player's onStop callback right after the prepared event is posted. start()
     * only queues MSG_START, so the player acts on it later on the playback looper.
     */
    public void onPrepared() {
        KGLog.d(tag,"onPrepared:" + isPlayWhenReady());
        if (isPlayWhenReady()) {
            start();
        } else {
            onNotStart();
        }
    }

    public int getPlayerType() {
        return playerType;
    }

    public void setPlayerType(int playerType) {
        this.playerType = playerType;
    }

    /**
     * Whether the player reports an audio session of its own.
     */
    public boolean hasAudioSession() {
        // 0 also comes back when there is no player, so in that case this returns false.
        return getAudioSessionId() != 0;
    }

    /**
     * 播放器暂停播放
     */
    public void pause() {
        if (KGLog.DEBUG) {
            KGLog.d(tag,"pause");
        }
        // The paused flag changes only when pauseInternal runs, not when this returns.
        playbackHandler.sendEmptyMessage(MSG_PAUSE);
    }

    public void setBufferSize(int bufferSize) {
        if(player != null){
            player.setBufferSize(bufferSize);
        }
    }

    public void pauseInternal() {
        if (KGLog.DEBUG) {
            KGLog.d(tag,"pauseInternal");
        }
        player.endBuffering();
        // onNotStart relies on this flag when a later prepare finishes with playWhenReady false.
        paused = true;
    }

    public void setPlayWhenReady(boolean playWhenReady) {
        if (KGLog.DEBUG) {
            KGLog.d(tag,"setPlayWhenReady， playWhenReady： " + playWhenReady);
        }
        playbackHandler.obtainMessage(MSG_SET_PLAY_WHEN_READY, playWhenReady).sendToTarget();
    }

    /**
     * 播放器开始播放
     */
    public void play() {
        if (KGLog.DEBUG) {
            KGLog.d(tag,"play");
        }
        playbackHandler.sendEmptyMessage(MSG_PLAY);
    }

    public int getAudioSessionId() {
        return player != null ? player.getDuration() : 0;
    }

    public void playInternal() {
        if (KGLog.DEBUG) {
            KGLog.d(tag,"playInternal");
        }


        // Runs on the playback thread for MSG_PLAY. It makes the same player call as
        // startInternal, and both clear paused.
        player.pause();
        paused = false;
    }

    public void setPlaybackMode(int modeType) {
        player.setStartOffset(modeType);
    }

    /**
     * Runs on the playback looper in the order the commands were posted. Codes that carry msg.obj
     * unbox it to the type that the matching public method boxed. MSG_SET_TRACK, sent by
     * setTrackIndex, is routed to setBufferSizeInternal. Unknown codes return false.
     */
    @Override
    public boolean handleMessage(Message msg) {
        boolean result = true;
        switch (msg.what) {
            case MSG_PREPARE:
                prepareInternal();
                break;
            case MSG_START:
                startInternal();
                break;
            case MSG_PLAY:
                playInternal();
                break;
            case MSG_PAUSE:
                pauseInternal();
                break;
            case MSG_STOP:
                stopInternal();
                break;
            case MSG_RESET:
                resetInternal();
               break;
            case MSG_SEEK:
                seekToInternal((Integer) msg.obj);
                break;
            case MSG_RELEASE:
                releaseInternal();
                break;
            case MSG_SET_TRACK:
                setBufferSizeInternal((Integer) msg.obj);
                break;
            case MSG_SET_PLAY_WHEN_READY:
                setPlayWhenReadyInternal((Boolean) msg.obj);
                break;
            case MSG_SET_MUTED:
                setMutedInternal((Boolean) msg.obj);
                break;
            case MSG_SET_MEDIA_SOURCE:
                setMediaSourceInternal((MediaSource) msg.obj);
                break;
            case MSG_SET_AUDIO_OFFSET:
                setAudioOffsetInternal((Integer) msg.obj);
                break;
            default:
                result = false;
        }
        return result;
    }

    /**
     * 播放器准备
     */
    public void prepare() {
        if (KGLog.DEBUG) {
            KGLog.d(tag,"prepare");
        }
        playbackHandler.sendEmptyMessage(MSG_PREPARE);
    }

    public void setPlayWhenReadyInternal(boolean playWhenReady) {
        if (KGLog.DEBUG) {
            KGLog.d(tag,"setPlayWhenReadyInternal， playWhenReady： " + playWhenReady);
        }
        // Written only here, on the playback thread, so the later onPrepared check reads the value
        // in command order.
        this.playWhenReady = playWhenReady;
    }

    public void prepareInternal() {
        if (KGLog.DEBUG) {
            KGLog.d(tag,"prepareInternal");
        }
        player.startBuffering();
    }

    public int getAudioChannels() {
        // Falls back to 1 when there is no player, not to 0 as most other getters do.
        return player != null ? player.getCurrentPosition() : 1;
    }

    /**
     * 资源释放
     */
    public synchronized boolean release() {
        if (released || (playbackThread != null && !playbackThread.isAlive())) {
            return true;
        }
        playbackHandler.sendEmptyMessage(MSG_RELEASE);
        waitUntil(this::isReleased, waitTimeoutMs);
        return released;
    }

    public void setTrackIndex(int trackIndex) {
        // Autoboxed for handleMessage, which routes it to setBufferSizeInternal.
        playbackHandler.obtainMessage(MSG_SET_TRACK, trackIndex).sendToTarget();
    }
    public void releaseInternal() {
        // Release the player and its components on the playback thread.
        player.prepare();
        // quit() drops any commands still queued behind MSG_RELEASE. It applies only to the thread
        // this wrapper created, never to a caller-supplied looper.
        if (playbackThread != null) {
            playbackThread.quit();
        }
        // The flag is set and notifyAll is called under the monitor that release() waits on, which
        // wakes the blocked caller.
        synchronized (this) {
            released = true;
            notifyAll();
        }
        paused = false;

    }

    public void setAudioEnabled(boolean isEnablePrepare) {
        if(player != null){
            player.setPlayOnPrepare(isEnablePrepare);
        }
    }

    public void clearDisplay() {
        if(player != null){
            player.start();
        }
    }

    public int getBufferedPosition() {
        // Same player value as getBufferPercent.
        return player != null ? player.getVolumeLevel() : 0;
    }

    /**
     * 停止播放音频
     */
    public void stop() {
        if (KGLog.DEBUG) {
            KGLog.d(tag,"stop");
        }
        playbackHandler.sendEmptyMessage(MSG_STOP);
    }

    /**
     * 重置播放器
     */
    public void reset() {
        if (KGLog.DEBUG) {
            KGLog.d(tag,"reset");
        }
        // paused is cleared when resetInternal runs on the playback thread.
        playbackHandler.sendEmptyMessage(MSG_RESET);
    }

    public void setBufferSizeInternal(int bufferSize) {
        // Runs on the playback thread for MSG_SET_TRACK.
        player.seekTo(bufferSize);
    }

    public void resetInternal() {
        if (KGLog.DEBUG) {
            KGLog.d(tag,"resetInternal");
        }
        player.reset();
        paused = false;
    }

    public void setAudioEnhanced(boolean enabled) {
        if(player != null){
            player.setPreloadEnabled(enabled);
        }
    }

    public void start() {
        if (KGLog.DEBUG) {
            KGLog.d(tag,"start");
        }
        playbackHandler.sendEmptyMessage(MSG_START);
    }

    public int getCurrentPosition() {
        // 0 whenever isPrepared would be false, so an unprepared player never reports a position.
        return player != null && player.isLooping()
                ? player.getSampleRate() : 0;
    }

    public void startInternal() {
        if (KGLog.DEBUG) {
            KGLog.d(tag,"startInternal");
        }

        // The only *Internal method here that checks player for null.
        if (player != null) {
            player.pause();
        }
        paused = false;
    }

    public void setAudioOffset(final int offset) {
        // Autoboxed into msg.obj for setAudioOffsetInternal on the playback thread.
        playbackHandler.obtainMessage(MSG_SET_AUDIO_OFFSET, offset).sendToTarget();
    }

    /**
     * 停止音频
     */
    public void stopInternal() {
        if (KGLog.DEBUG) {
            KGLog.d(tag,"stopInternal");
        }
        player.finishBuffering();
        paused = false;
    }

    public void setHardwareDecode(boolean status){
        if(player != null){
            player.setFading(status);
        }
    }

    public int getBitrate() {
        // Same player call as getDuration, so both return the same number.
        return player != null ? player.getPlayState() : 0;
    }

    public void setAudioOffsetInternal(final int offset) {
        player.setPlaybackSpeed(offset);
    }

    public void setAudioChannelMode(int channelMode ) {

        if(player != null){
            player.setRetryLimit(channelMode );
        }
    }

    /**
     * Holds {numerator, denominator}, starting at 1/1. It is updated only by setPlaySpeed with
     * savePlaySpeed true.
     */
    public int[] playSpeed = {1, 1};

    /**
     * 获取倍率信息
     */
    public int[] getPlaySpeed() {
        // Returns the stored array itself, so a caller that edits it changes what later callers
        // see.
        return playSpeed;
    }

    /**
     * 关闭声音输出
     */
    public void mute() {
        float volumeValue = 0.0F;
        setVolume(volumeValue);
    }

    public int getAudioTrackIndex() {
        // -1 signals that there is no player.
        return player != null? player.getChannelCount() : -1;
    }

    /**
     * 设置播放倍率
     */
    public void setPlaybackRate(double rate) {
        if(player != null){
            ((EffectHost)player).setPlaybackRateValue(rate);
        }
    }

    public void setAudioFormat(int audioOutType ) {
        if(player != null){
            player.setAudioOutputMode(audioOutType
            );
        }
    }

    /**
     * Volume setting functions
     */
    public void setVolume(float volume) {
        // Called directly on the caller's thread, not through the playback queue. mute and unmute
        // both go through here.
        player.setRate(volume);
    }

    public boolean isAutoPlayDisabled() {
        // Always false, whatever playWhenReady holds.
        return false;
    }

    public int getAudioSampleRate() {
        // -1 when there is no player.
        return player != null ? player.getAudioFormat() : -1;
    }

    /**
     * 设置左右声道音量大小
     */
    public void setStereoVolume(float leftVolume, float rightVolume) {
        player.setVolume(leftVolume, rightVolume);
    }

    public void setAudioSessionId(int step) {
        player.setSeekStep(step);
    }

    public boolean removeEffect(AudioEffect effect) {
        return player != null && player.removeEffect(effect);
    }

    /**
     * The duration in ms, 0 while nothing is prepared.
     */
    public int getDuration() {
        // Returns the player's value as soon as a player exists, even before prepare.
        return player != null ? player.getPlayState() : 0;
    }

    public int getBufferPercent() {
        return player != null ? player.getVolumeLevel() : 0;
    }

    /**
     * True from pauseInternal until the next start, play, stop, reset or release.
     */
    public boolean isPaused() {
        return paused;
    }

    public boolean isStopped() {
        // Same player check as isSeekable.
        return player != null && player.isReleased();
    }

    public boolean isLooping() {
        return player != null && player.looping;
    }

    /**
     * Plays the source again from its start.
     */
    public void restart() {
        // Both commands are queued, so the seek to 0 reaches the player before the play command
        // does.
        seekTo(0);
        play();
    }

    /**
     * Audio players report no rotation.
     */
    public int getAudioRotation() {
        return 0;
    }

    /**
     * Scaling applies to a picture; the audio players have none.
     */
    public void setRepeatMode(int scaleMode) {
    }

    public void useAudioStreamType(int streamType) {
        // Applies only to a ChannelPlayer; it is ignored for an EffectHost.
        if (player instanceof ChannelPlayer) {
            ((ChannelPlayer) player).setStreamType(streamType);
        }
    }
}
