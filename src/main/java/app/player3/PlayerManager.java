/*
 * Gives one control surface for audio and video playback, passing almost every call to whichever
 * engine wrapper `currentPlayer` points at: `normalPlayer` or `dolbyPlayer`. The constructor
 * starts a private HandlerThread, and its looper is handed to both wrappers and to
 * `eventDispatcher`. Engine callbacks come back through `playStateListener` into the `on...Event`
 * methods. Those methods update `prepared` and the shared wake locker, then post numeric states
 * through `eventDispatcher` to the listeners registered with `addPlayerListener`. An optional
 * `MediaFadeController` fades the volume down before a pause, and `volume` and `fadeInPending` let
 * the next play, start or prepare restore it. `release` must come last, because it drops both
 * wrappers and quits the looper.
 */
package app.player3;

import android.content.Context;
import android.os.Build;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.Message;
import android.view.SurfaceHolder;

import app.audio.effect.EffectChainListener;
import app.config.PlayerConfig;
import app.kugou.convert.BasePlayer;
import app.kugou.convert.EffectHost;
import app.kugou.convert.MediaSource;
import app.kugou.convert.PlayerWrapper;

import com.zaltatro.common.player.kgplayer.PlayStream;
import com.zaltatro.common.player.kugouplayer.AudioTypeInfo;
import com.zaltatro.common.player.kugouplayer.PlayController;
import com.zaltatro.common.player.kugouplayer.effect.AudioEffect;
import com.zaltatro.ultimatetv.ContextProvider;
import com.zaltatro.ultimatetv.util.KGLog;
import com.zaltatro.ultimatetv.util.WakeLockManager;

/**
 * Subclasses supply only `getPlayerName` and may override the event hooks. The `Handler.Callback`
 * part returns false for every message, so messages sent to `handler` reach no handling code here.
 */
public abstract class PlayerManager implements AudioPlayer, VideoPlayer, EffectController, Handler.Callback {

    /**
     * Appending `hashCode()` keeps log lines from separate instances apart, since each instance
     * owns its own thread and wrappers.
     */
    public final String tag = "PlayerManager" + hashCode();

    public final Context context;
    /**
     * Bound to `handlerThread`'s looper, so anything posted to it runs on that thread and never on
     * the caller's.
     */
    public final Handler handler;
    public final HandlerThread handlerThread;

    /**
     * Built on the same looper as the wrappers. Every event method checks it for null before
     * posting.
     */
    public PlayerEventHandler eventDispatcher;

    /**
     * Stays null until `createPlayerFade` runs, either from `setPlayerFadeInAndOut(true)` or on
     * demand in `startPlayerFade`. `destroyPlayerFade` sets it back to null.
     */
    public MediaFadeController fadeController;
    public PlayerWrapper normalPlayer;
    public PlayerWrapper dolbyPlayer;
    /**
     * Points at `normalPlayer` or `dolbyPlayer` and is switched by `enableDolbyPlayer` and
     * `initPlayer`. It is null only after `release`, and most methods that don't check it will
     * throw a NullPointerException at that point.
     */
    public PlayerWrapper currentPlayer;
    public EffectChainListener effectHolder;
    /**
     * Set true by `onPreparedEvent`. A new source, a completion or an error sets it false.
     * `isPrepared()` asks the wrapper and does not read this field.
     */
    public boolean prepared = false;
    /**
     * Handed to each wrapper as play-when-ready whenever that wrapper becomes current, so a switch
     * keeps the same autostart choice.
     */
    public boolean autoPlay = true;
    /**
     * Cleared by `start()` and OR'd into `isAutoPlay()`.
     */
    public boolean autoPlayPending = false;
    /**
     * Last volume asked for through `setVolume(float)`. `restoreVolume` reapplies it after a fade
     * has lowered the engine volume.
     */
    public float volume = 1.0f;
    /**
     * Set when a pause fade ends or is cut off, because the engine is left at the faded level.
     * `play`, `start` and `onPreparedEvent` check it and restore the volume before sound resumes.
     */
    public boolean fadeInPending = false;
    /**
     * Changed only by `setPlayerFadeInAndOut`. A faded pause needs this flag and a live
     * `fadeController` at the same time.
     */
    public boolean fadeInAndOut = false;
    /**
     * Static, so every instance shares one locker. `volatile` is what makes the double-checked
     * creation in `initWakeLocker` publish a fully built object.
     */
    public volatile static WakeLockManager.KGWakeLocker wakeLocker;
    /**
     * Numerator and denominator pair. `getPlaySpeedPair` returns this same array, so writes by
     * callers change it.
     */
    public int[] playSpeed = new int[]{1, 1};
    /**
     * -2 means no stream type chosen. `useAudioStreamType` stores any value but passes only
     * non-negative ones on to the wrapper.
     */
    public int audioStreamType = -2;
    /**
     * Passed to every wrapper at construction. Each callback forwards to an overridable event
     * method, and that method posts to `eventDispatcher`.
     */
    public PlayerEventListener playStateListener = new EmptyPlayerCallbackAdapter() {

        @Override
        public void onBufferingStart() {
            onBufferingStartEvent();
        }

        @Override
        public void onBufferingEnd() {
            onBufferingEndEvent();
        }

        @Override
        public void onBufferingUpdate(int percent) {
            onBufferingUpdateEvent(percent);
        }

        @Override
        public void onCompletion() {
            onCompletionEvent();
        }

        @Override
        public void onErrorMessage(int what, int extra, String additionalInfo) {
            dispatchError(what, extra, additionalInfo);
        }

        @Override
        public void onInfo(int info, int extra) {
            dispatchError(info, extra, "");
        }

        @Override
        public void onPause() {
            onPauseEvent();
        }

        @Override
        public void onPlay() {
            onPlayEvent();
        }

        @Override
        public void onPrepared() {
            onPreparedEvent();
        }

        @Override
        public void onSeekComplete() {
            onSeekCompleteEvent();
        }

        @Override
        public void onVideoSizeChanged(int width, int height) {
            onSeekErrorEvent(width, height);
        }

        @Override
        public void onTrialPlayEnd() {
            onTrialPlayEndEvent();
        }

        @Override
        public void onAutoNextOnError(int id, int position) {
            onAutoNextErrorEvent(id, position);
        }

        @Override 
        public void onError(int what, int extra) {
            onPlayErrorEvent(what, extra);
        }

        @Override 
        public void onDurationChanged(int id, int position) {
            onInfoEvent(id, position);
        }

        @Override 
        public void onStart() {
            onErrorEvent();
        }
    };


    /**
     * Runs when a faded pause finishes. Both the end and the interrupt path pause the player, so a
     * requested pause still happens when the fade is cut short, and both set `fadeInPending` so
     * the lowered volume is undone on the next play.
     */
    public MediaFadeController.FadeListener pauseFadeListener = new MediaFadeController.FadeListener() {


        @Override
        public void onFadeEnd() {
            if (KGLog.DEBUG) {
                KGLog.i(getTag(PlayerManager.this), "pauseFadeListener: onFadeEnd");
            }
            fadeInPending = true;
            if (currentPlayer != null) {
                currentPlayer.pause();
            }
        }

        @Override
        public void onFadeInterrupt(boolean reset) {
            if (KGLog.DEBUG) {
                KGLog.i(getTag(PlayerManager.this), "pauseFadeListener, onFadeInterrupt, abort: " + reset);
            }
            fadeInPending = true;
            if (currentPlayer != null) {
                currentPlayer.pause();
            }
        }
    };


    /**
     * Defaults to engine type 0 for `normalPlayer`.
     */
    public PlayerManager() {
        this(0);
    }

    /**
     * Order matters here. The thread must be started before `getLooper()`, which returns a looper
     * only for a live thread. `getPlayerName()` is called while the subclass is still being
     * constructed, so an override must not rely on its own fields.
     */
    public PlayerManager(int playerType) {
        if (KGLog.DEBUG) {
            KGLog.d(tag, "PlayerManager(): " + this + ", playerType: " + playerType);
        }
        context = ContextProvider.get().getContext();
        initWakeLocker();
        handlerThread = new HandlerThread(getPlayerName());
        handlerThread.start();
        handler = new Handler(handlerThread.getLooper(), this);
        eventDispatcher = new PlayerEventHandler(handlerThread.getLooper());
        normalPlayer = new PlayerWrapper(playerType, handlerThread.getLooper(), handlerThread.getLooper(), playStateListener);
        // Always built with type 1, whatever `playerType` says, and created up front even though
        // it only becomes current through `enableDolbyPlayer(true)`.
        dolbyPlayer = new PlayerWrapper(1, handlerThread.getLooper(), handlerThread.getLooper(), playStateListener);
        currentPlayer = normalPlayer;
        // The initial `autoPlay` of true means a freshly prepared source will start on its own
        // unless `setAutoPlay(false)` is called first.
        currentPlayer.setPlayWhenReady(autoPlay);
    }

    public static String getTag(PlayerManager manager) {
        return manager.tag;
    }

    public abstract String getPlayerName();

    /**
     * Compares by reference, so it stays false when `dolbyPlayer` is null or not current.
     */
    public boolean isDolbyPlayerActive() {
        return currentPlayer != null && currentPlayer == dolbyPlayer;
    }

    /**
     * Double-checked locking on the class: the unsynchronized read skips the lock once the locker
     * exists, and the second check stops two threads from both creating one.
     */
    private void initWakeLocker() {
        if (wakeLocker == null) {
            synchronized (PlayerManager.class) {
                if (wakeLocker == null) {
                    wakeLocker = WakeLockManager.getInstance().newLockerInstance(PlayerManager.class.getName());
                }
            }
        }
    }

    public void setLooping(boolean looping) {
    }

    public void setLoop(boolean loop) {
    }

    @Override
    public void setVideoMute(boolean frames) {
        if (currentPlayer != null) {
            currentPlayer.setAudioEnhanced(frames);
        }
    }

    /**
     * Any running fade is first cut off with reset. A non-instant pause with fading active starts
     * fade type 2, and `pauseFadeListener` pauses at its end. Otherwise the pause happens at once.
     * `pause()` always passes true, so only direct callers get the fade.
     */
    public void pauseWithFade(boolean instantly) {
        if (KGLog.DEBUG) {
            KGLog.d(tag, "pause instant:" + instantly);
        }
        interruptPlayerFade(true);
        if (!instantly && isPlayerFadeActive()) {
            startPlayerFade(2, pauseFadeListener, 0L);
        } else {
            currentPlayer.pause();
        }
    }

    public void interruptPlayerFade(boolean reset) {
        if (KGLog.DEBUG) {
            KGLog.i(tag, "interruptPlayerFade, abort: " + reset);
        }
        if (fadeController != null) {
            fadeController.interrupt(reset);
        }
    }

    /**
     * Creates the controller on demand, so a fade can start even when
     * `setPlayerFadeInAndOut(true)` was never called.
     */
    public void startPlayerFade(int type, MediaFadeController.FadeListener listener, long resetBefore) {
        if (KGLog.DEBUG) {
            KGLog.i(tag, "startPlayerFade, fadeType: " + type);
        }
        if (fadeController == null) {
            createPlayerFade();
        }
        fadeController.startFade(type, listener, resetBefore);
    }

    /**
     * Steps run in this order: unlock the wake locker, drop queued dispatcher states, release the
     * fade, release both wrappers, then quit the looper. Quitting last lets the wrapper releases
     * use the live thread. Nothing should be called on this object afterwards.
     */
    @Override
    public void release() {
        if (KGLog.DEBUG) {
            KGLog.d(tag, "release");
        }
        wakeLocker.unlock();
        getPlayerType();
        eventDispatcher.clearAll();
        if (fadeController != null) {
            fadeController.release();
        }
        pauseFadeListener = null;
        if (currentPlayer != null) {
            if (KGLog.DEBUG) {
                KGLog.i(tag, "kgPlayer release  begin");
            }
            normalPlayer.release();
            normalPlayer = null;
            currentPlayer = null;
            if (KGLog.DEBUG) {
                KGLog.i(tag, "kgPlayer release  end");
            }
        }
        if (dolbyPlayer != null) {
            if (KGLog.DEBUG) {
                KGLog.i(tag, "dolbyPlayer release  begin");
            }
            dolbyPlayer.release();
            dolbyPlayer = null;
            if (KGLog.DEBUG) {
                KGLog.i(tag, "dolbyPlayer release  end");
            }
        }
        if (handler != null) {
            Looper looper = handler.getLooper();
            if (looper != null) {
                // `quitSafely`, on API 18 and above, lets messages already due run before the loop
                // stops. Older releases fall back to `quit`, which drops them.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR2) {
                    looper.quitSafely();
                } else {
                    looper.quit();
                }
            }
        }
    }

    @Override
    public void applyEffectParam(int num, int den, boolean savePlaySpeed) {
        this.currentPlayer.setPlaySpeed(num, den, savePlaySpeed);
    }

    @Override
    public boolean applyEffect(AudioEffect effect, int slot) {
        return currentPlayer.addAudioEffectAt(effect, slot);
    }

    @Override
    public boolean removeEffect(AudioEffect effect) {
        return currentPlayer.removeEffect(effect);
    }


    @Override
    public EffectChainListener getController() {
        return effectHolder;
    }

    @Override
    public PlayerConfig getConfig() {
        return null;
    }

    /**
     * Returns this object's own array, not the wrapper's, unlike `getPlaySpeed()`.
     */
    public int[] getPlaySpeedPair() {
        return playSpeed;
    }

    @Override
    public void setEffectVolume(int channelMode) {
        currentPlayer.setAudioChannelMode(channelMode);
    }

    @Override
    public void setSpeed(float speed) {
    }

    @Override
    public void setEffectMode(int mode) {
        if (KGLog.DEBUG) {
            KGLog.d(tag, "setVoiceMoveStep -> " + mode);
        }
        currentPlayer.setAudioFormat(mode);
    }

    @Override
    public int getVideoWidth() {
        if (currentPlayer != null) {
            return currentPlayer.getVideoWidth();
        }
        return 0;
    }

    @Override
    public int getVideoHeight() {
        if (currentPlayer != null) {
            return currentPlayer.getVideoHeight();
        }
        return 0;
    }

    @Override
    public int getCurrentPosition() {
        if (currentPlayer == null) {
            return -1;
        }
        return currentPlayer.getCurrentPosition();
    }

    @Override
    public int getDuration() {
        if (currentPlayer == null) {
            return -1;
        }
        return currentPlayer.isPrepared() ? currentPlayer.getDuration() : 0;
    }

    @Override
    public void setDataSource(String path) {
        setPathDataSource(path, null, 0L, 0L);
    }

    @Override
    public void setDataSourceWithType(String path, AudioTypeInfo audioTypeInfo) {
        setPathDataSource(path, audioTypeInfo, 0L, 0L);
    }

    @Override
    public void playRange(String path, long startPos, long endPos) {
        setPathDataSource(path, null, startPos, endPos);
    }

    public void setMediaSource(MediaSource mediaSource) {
        if (KGLog.DEBUG) {
            KGLog.d(tag, "setMediaSource, mediaSource: " + mediaSource);
        }
        prepared = false;
        currentPlayer.setMediaSource(mediaSource);
    }

    @Override
    public void playFileFrom(String filePath, long startPos) {
        setPathDataSource(filePath, null, startPos, 0L);
    }

    /**
     * Shared by every path-based entry point. A bound of 0 is what the callers pass when they set
     * no start or end. For example, `playFileFrom(f, 5000)` builds a source that starts at 5000 ms
     * with end 0. `prepared` is cleared before the wrapper gets the source, so no stale true value
     * remains while the new source loads.
     */
    public void setPathDataSource(String path, AudioTypeInfo audioTypeInfo, long startPos, long endPos) {
        if (KGLog.DEBUG) {
            KGLog.d(tag, "setDataSource: path = " + path + ", audioTypeInfo = " + audioTypeInfo);
        }
        prepared = false;
        MediaSource mediaSource = new MediaSource.MediaSourceBuilder()
                .setPath(path)
                .setAudioTypeInfo(audioTypeInfo)
                .setStartMs(startPos)
                .setEndMs(endPos)
                .build();
        currentPlayer.setMediaSource(mediaSource);
    }

    @Override
    public void playStreamRange(PlayStream stream, long startPos, long duration) {
        setStreamDataSource(stream, null, startPos, duration);
    }

    @Override
    public void playStreamFrom(PlayStream stream, long startPos) {
        setStreamDataSource(stream, null, startPos, 0L);
    }

    @Override
    public void playStream(PlayStream stream) {
        setStreamDataSource(stream, null, 0L, 0L);
    }

    /**
     * Same as `setPathDataSource`, but wraps a `PlayStream` instead of a path. The debug log reads
     * `stream`, so a null stream fails there when logging is on.
     */
    public void setStreamDataSource(PlayStream stream, AudioTypeInfo audioTypeInfo, long startPos, long endPos) {
        if (KGLog.DEBUG) {
            KGLog.d(tag, "setDataSource: stream.getFileKey = " + stream.getDataSource() + ", audioTypeInfo = " + audioTypeInfo);
        }
        prepared = false;
        MediaSource mediaSource = new MediaSource.MediaSourceBuilder()
                .setStream(stream)
                .setAudioTypeInfo(audioTypeInfo)
                .setStartMs(startPos)
                .setEndMs(endPos)
                .build();
        currentPlayer.setMediaSource(mediaSource);
    }

    @Override
    public void setSurfaceTag(Object object) {
        if (currentPlayer != null) {
            currentPlayer.setSurface(object);
        }
    }

    public int getPlayerType() {
        return 1;
    }

    /**
     * Plays unconditionally. A fade is interrupted without reset, and the volume is restored only
     * when a faded pause left it low.
     */
    @Override
    public void play() {
        if (KGLog.DEBUG) {
            KGLog.d(tag, "play");
        }
        interruptPlayerFade(false);
        if (fadeInPending) {
            restoreVolume();
        }
        currentPlayer.play();
    }

    @Override
    public void start() {
        if (KGLog.DEBUG) {
            KGLog.d(tag, "start");
        }
        if (!isPlaying() && isPrepared()) {
            interruptPlayerFade(false);
            if (fadeInPending) {
                restoreVolume();
            }
            autoPlayPending = false;
            currentPlayer.play();
        }
    }

    @Override
    public void stop() {
        stopPlayer(true);
    }

    /**
     * State 17 is posted after the stop and only when `notifyToServer` is true. `stop()` always
     * asks for it.
     */
    public void stopPlayer(boolean notifyToServer) {
        if (KGLog.DEBUG) {
            KGLog.d(tag, "stop, dispatch: " + notifyToServer);
        }
        interruptPlayerFade(true);
        currentPlayer.stop();
        if (notifyToServer && eventDispatcher != null) {
            eventDispatcher.sendState(17);
        }
    }

    @Override
    public void reset() {
        if (KGLog.DEBUG) {
            KGLog.d(tag, "reset");
        }
        interruptPlayerFade(true);
        if (currentPlayer != null) {
            currentPlayer.reset();
        }
    }

    /**
     * Does the same as `prepare()`: both call the wrapper's `prepare`.
     */
    @Override
    public void prepareAsync() {
        if (KGLog.DEBUG) {
            KGLog.d(tag, "prepareAsync");
        }
        currentPlayer.prepare();
    }

    @Override
    public void prepare() {
        if (KGLog.DEBUG) {
            KGLog.d(tag, "prepare");
        }
        currentPlayer.prepare();
    }

    @Override
    public void restart() {
        currentPlayer.restart();
    }

    @Override
    public void setMuteWithFade(boolean mute) {
        currentPlayer.setMuted(mute);
    }

    @Override
    public boolean isPlaying() {
        return currentPlayer != null && currentPlayer.isPlaying();
    }

    @Override
    public int getSampleRate() {
        return currentPlayer.getAudioSampleRate();
    }

    @Override
    public void setSpeedMode(int mode) {
        currentPlayer.setBufferSize(mode);
    }

    public int getAudioSessionType() {
        return 1;
    }

    /**
     * Whether the current player is the core engine (player type 0), the only one whose effect
     * holder is a KgCoreEffectController.
     */
    public boolean isKgCorePlayer() {
        return currentPlayer != null && currentPlayer.getPlayerType() == 0;
    }

    /**
     * The app's AudioFocusHelper holds the system audio focus for every player, so a player has
     * nothing to ask for before it plays.
     */
    public void requestAudioFocus() {
    }

    /**
     * The wrapper's play state, 0 when there is no player.
     */
    public int getPlayerState() {
        return currentPlayer != null ? currentPlayer.getPlayStatus() : 0;
    }

    /**
     * Hook for subclasses that follow the engine's state reports.
     */
    public void onPlayStateChanged(int what, int extra, boolean flag) {
    }

    @Override
    public boolean isAutoPlay() {
        return autoPlay || autoPlayPending;
    }

    /**
     * Synchronized together with `isPlayerFadeActive` and `destroyPlayerFade`, so the flag and
     * controller change as one. Turning fading off also restores the stored volume, undoing any
     * level a cut-off fade left behind.
     */
    public synchronized void setPlayerFadeInAndOut(boolean fade) {
        if (KGLog.DEBUG) {
            KGLog.i(tag, "setPlayerFadeInAndOut: fadeInAndOut: " + fade);
        }
        fadeInAndOut = fade;
        if (fade) {
            createPlayerFade();
        } else {
            destroyPlayerFade();
            restoreVolume();
        }
    }

    public synchronized boolean isPlayerFadeActive() {
        return fadeInAndOut && fadeController != null;
    }

    /**
     * The controller is built around the engine current at that moment and is not rebuilt when
     * `currentPlayer` later changes. Destroy and recreate it after a switch if fades must follow
     * the new engine.
     */
    public void createPlayerFade() {
        if (KGLog.DEBUG) {
            KGLog.i(tag, "createPlayerFadeInAndOut");
        }
        if (fadeController == null) {
            fadeController = new MediaFadeController(ContextProvider.get().getContext(), currentPlayer.getPlayer());
        }
    }

    public synchronized void destroyPlayerFade() {
        if (KGLog.DEBUG) {
            KGLog.i(tag, "destroyPlayerFadeInAndOut");
        }
        if (fadeController != null) {
            fadeController.release();
            fadeController = null;
        }
    }

    /**
     * Returns null when there is no wrapper, when its engine is not an `EffectHost`, or when the
     * engine is null. Otherwise the bytes come from the engine's `processData`.
     */
    public byte[] processDolbyData(byte[] input, byte[] extra) {
        if (currentPlayer != null && (currentPlayer.getPlayer() instanceof EffectHost)) {
            BasePlayer player = currentPlayer.getPlayer();
            if (player != null) {
                return ((EffectHost) player).processData(input, extra);
            }
        }
        return null;
    }

    /**
     * Precondition: the current engine must be an `EffectHost`, otherwise the cast throws
     * ClassCastException. The same holds for `setSpeedValue` and `setDolbyConfig`.
     */
    public double getPlaySpeedValue() {
        return ((EffectHost) currentPlayer.getPlayer()).getSpeed();
    }

    public void setSpeedValue(double speed) {
        ((EffectHost) currentPlayer.getPlayer()).setSpeed(speed);
    }

    public void setDolbyConfig(String config) {
        ((EffectHost) currentPlayer.getPlayer()).setConfig(config);
    }

    @Override
    public void setOnFirstFrameListener(PlayController.OnFirstFrameRenderListener onFirstFrameListener) {
        currentPlayer.setOnFirstFrameRenderListener(onFirstFrameListener);
    }

    @Override
    public void setDataSourceWithAudioType(String path, int id) {
        if (currentPlayer != null) {
            currentPlayer.setSource(path, id);
        }
    }

    @Override
    public void setDisplay(SurfaceHolder surfaceholder) {
        if (currentPlayer != null) {
            currentPlayer.setDisplay(surfaceholder);
        }
    }

    @Override
    public int getAudioSessionId() {
        if (currentPlayer != null) {
            return currentPlayer.getAudioSessionId();
        }
        return 0;
    }

    @Override
    public int getVideoRotation() {
        if (currentPlayer != null) {
            return currentPlayer.getAudioRotation();
        }
        return 0;
    }

    /**
     * Logs whatever the debug flag says. The new value goes to the current wrapper only, and the
     * other wrapper picks it up when it becomes current.
     */
    @Override
    public void setAutoPlay(boolean playwhenready) {
        KGLog.i(tag, "setAutoPlay: " + playwhenready);
        autoPlay = playwhenready;
        currentPlayer.setPlayWhenReady(playwhenready);
    }

    @Override
    public void pause() {
        pauseWithFade(true);
    }

    @Override
    public void setAspectLocked(boolean playerPlay) {
        if (currentPlayer != null) {
            currentPlayer.setAudioEnabled(playerPlay);
        }
    }

    @Override
    public void addPlayerListener(PlayerEventListener listener) {
        if (eventDispatcher != null) {
            eventDispatcher.addListener(listener);
        }
    }

    @Override
    public void removePlayerListener(PlayerEventListener listener) {
        if (eventDispatcher != null) {
            eventDispatcher.removeListener(listener);
        }
    }

    @Override
    public void setFullScreen(boolean fullScaleMode) {
        currentPlayer.setLoopMode(fullScaleMode);
    }

    @Override
    public void setScaleMode(int scaleMode) {
        currentPlayer.setRepeatMode(scaleMode);
    }

    /**
     * The value is stored before the check, so a negative type still replaces `audioStreamType`
     * but never reaches the wrapper.
     */
    @Override
    public void useAudioStreamType(int streamType) {
        audioStreamType = streamType;
        if (KGLog.DEBUG) {
            KGLog.i(tag, "useAudioStreamType targetAudioStreamType：" + audioStreamType);
        }
        if (currentPlayer != null && streamType >= 0) {
            currentPlayer.useAudioStreamType(streamType);
        }
    }

    @Override
    public void setVideoRect(int videoSize, int videoSize2, int videoSize3, int videoSize4) {
        if (currentPlayer != null) {
            currentPlayer.setRect(videoSize, videoSize2, videoSize3, videoSize4);
        }
    }

    @Override
    public void setSecondarySource(String secondarySource, int secondSourceType) {
        currentPlayer.setSecondarySource(secondarySource, secondSourceType);
    }

    @Override
    public void setHardwareDecode(boolean enable) {
        currentPlayer.setHardwareDecode(enable);
    }

    /**
     * Cuts a fade off without reset before seeking, so a fade-out in progress never pauses the
     * player after the seek.
     */
    @Override
    public void seekTo(int msec) {
        if (KGLog.DEBUG) {
            KGLog.d(tag, "seekTo: " + msec);
        }
        interruptPlayerFade(false);
        currentPlayer.seekTo(msec);
    }

    @Override
    public int getBufferPercent() {
        return currentPlayer.getBufferPercent();
    }

    /**
     * Remembers the value for `restoreVolume` even when no wrapper exists, so it applies once
     * playback resumes.
     */
    @Override
    public void setVolume(float volume) {
        if (KGLog.DEBUG) {
            KGLog.d(tag, "setVolume: " + volume + ", currVolume: " + this.volume);
        }
        this.volume = volume;
        if (currentPlayer != null) {
            currentPlayer.setVolume(volume);
        }
    }

    @Override
    public void setStereoVolume(float left, float right) {
        if (currentPlayer != null) {
            currentPlayer.setStereoVolume(left, right);
        }
    }

    /**
     * Example: `setVolume(0.8f)` stores 0.8. A faded pause then lowers the engine and sets
     * `fadeInPending`, and the next `play()` calls this method to set 0.8 again and clear the
     * flag.
     */
    public void restoreVolume() {
        setVolume(volume);
        fadeInPending = false;
    }

    @Override
    public void setVolume(float db, int trackIndex) {
        if (KGLog.DEBUG) {
            KGLog.d(tag, "setVolumeFloatDb  db->" + db + "  trackIndex->" + trackIndex);
        }
        if (currentPlayer != null) {
            currentPlayer.setVolumeDb(db, trackIndex);
        }
    }

    @Override
    public void setVolume(int volumeLevel, int trackIndex) {
        if (KGLog.DEBUG) {
            KGLog.d(tag, "setVolume  volumeLevel->" + volumeLevel + "  trackIndex->" + trackIndex);
        }
        if (currentPlayer != null) {
            currentPlayer.setVolumeLevel(volumeLevel, trackIndex);
        }
    }

    public void setLooper(Looper looper) {
        currentPlayer.setCallbackLooper(looper);
    }

    /**
     * The new wrapper gets the current `autoPlay`. An existing `fadeController` still refers to
     * the engine it was created with.
     */
    public void initPlayer(int playerType) {
        if (KGLog.DEBUG) {
            KGLog.d(tag, "initPlayer playerType: " + playerType + " playStateListener:" + playStateListener);
        }
        // The old current player is stopped and the old normal wrapper released. The new wrapper
        // replaces normalPlayer and becomes current, and dolbyPlayer is left as it was.
        if (currentPlayer != null) {
            currentPlayer.stop();
        }
        if (normalPlayer != null) {
            normalPlayer.release();
        }
        PlayerWrapper player = new PlayerWrapper(playerType, handlerThread.getLooper(), handlerThread.getLooper(), playStateListener);
        normalPlayer = player;
        currentPlayer = player;
        player.setPlayWhenReady(autoPlay);
    }

    /**
     * Only swaps the reference and pushes `autoPlay`. Neither wrapper is stopped, and the source
     * is not moved across, so each keeps its own source and state. After `release`, both choices
     * leave `currentPlayer` null.
     */
    public void enableDolbyPlayer(boolean enable) {
        if (KGLog.DEBUG && currentPlayer != null) {
            KGLog.d(tag, "enableDolbyPlayer-> " + enable);
        }
        if (enable) {
            currentPlayer = dolbyPlayer;
        } else {
            currentPlayer = normalPlayer;
        }
        if (currentPlayer != null) {
            currentPlayer.setPlayWhenReady(autoPlay);
        }
        if (KGLog.DEBUG && currentPlayer != null) {
            KGLog.d(tag, "current playerType = " + currentPlayer.getPlayerType());
        }
    }

    @Override
    public boolean handleMessage(Message msg) {
        return false;
    }

    public void onBufferingStartEvent() {
        if (eventDispatcher != null) {
            eventDispatcher.sendState(PlayerEventHandler.MSG_BUFFERING_START);
        }
    }

    public void onBufferingEndEvent() {
        if (eventDispatcher != null) {
            eventDispatcher.sendState(PlayerEventHandler.MSG_BUFFERING_END);
        }
    }

    public void onBufferingUpdateEvent(int percent) {
        if (eventDispatcher != null) {
            eventDispatcher.sendStateWithExtra(PlayerEventHandler.MSG_BUFFERING_UPDATE, 0, percent);
        }
    }

    /**
     * Clears `prepared` and calls `unlock(60000L)` on the shared wake locker before telling
     * listeners.
     */
    public void onCompletionEvent() {
        prepared = false;
        wakeLocker.unlock(60000L);
        if (eventDispatcher != null) {
            eventDispatcher.sendState(PlayerEventHandler.MSG_COMPLETION);
        }
    }

    public void onInfoEvent(int what, int extra) {
        if (eventDispatcher != null) {
            eventDispatcher.sendStateWithExtra(16, what, extra);
        }
    }

    public void onErrorEvent() {
    }

    /**
     * The code-7 state is posted first for every call. A non-null string goes out with the data,
     * and `onInfo` passes an empty string, so it takes that path. After that, `what` 0 or 1 also
     * posts buffering start or end. `what` 2 drives the wake locker: extra 5 locks it, and 6, 7 or
     * 8 call `unlock(60000)`. Example: `dispatchError(2, 5, null)` posts state 7 with 2 and 5,
     * then locks.
     */
    public void dispatchError(int what, int extra, String additionalInfo) {
        if (KGLog.DEBUG) {
            KGLog.d(tag, "what = " + what + " extra = " + extra + ", data(String): " + additionalInfo);
        }
        if (eventDispatcher != null) {
            if (additionalInfo == null) {
                eventDispatcher.sendStateWithExtra(7, what, extra);
            } else {
                eventDispatcher.sendStateWithData(7, what, extra, additionalInfo);
            }
        }
        switch (what) {
            case 0:
                if (eventDispatcher != null) {
                    eventDispatcher.sendState(PlayerEventHandler.MSG_BUFFERING_START);
                    break;
                }
                break;
            case 1:
                if (eventDispatcher != null) {
                    eventDispatcher.sendState(PlayerEventHandler.MSG_BUFFERING_END);
                    break;
                }
                break;
            case 2:
                // Check for extras 5, 6, 8, 7;
                if (extra == 5) {
                    wakeLocker.lock();
                    break;
                } else if (extra == 6 ||
                        extra == 8 ||
                        extra == 7) {
                    wakeLocker.unlock(60000);
                    break;
                }
                break;

            default:
                break;
        }
    }

    public void onPauseEvent() {
        if (eventDispatcher != null) {
            eventDispatcher.sendState(PlayerEventHandler.MSG_PAUSE);
        }
    }

    public void onPlayEvent() {
        if (eventDispatcher != null) {
            eventDispatcher.sendState(PlayerEventHandler.MSG_PLAY);
        }
    }

    /**
     * The volume is restored before the prepared state goes out, so listeners that start playback
     * from that state hear the stored level.
     */
    public void onPreparedEvent() {
        if (KGLog.DEBUG) {
            KGLog.d(tag, "onPrepared, isAutoPlay: " + isAutoPlay());
        }
        prepared = true;
        if (fadeInPending) {
            restoreVolume();
        }
        if (eventDispatcher != null) {
            eventDispatcher.sendState(PlayerEventHandler.MSG_PREPARED);
        }
    }


    public void onStopEvent() {
    }

    public void onResumeEvent() {
    }

    public void onTrialPlayEndEvent() {
        if (eventDispatcher != null) {
            eventDispatcher.sendState(13);
        }
    }

    public void onAutoNextErrorEvent(int errorCode, int position) {
        if (eventDispatcher != null) {
            eventDispatcher.sendStateWithExtra(PlayerEventHandler.MSG_AUTO_NEXT_ON_ERROR, errorCode, position);
        }
    }


    public void onSeekCompleteEvent() {
        if (eventDispatcher != null) {
            eventDispatcher.sendState(PlayerEventHandler.MSG_SEEK_COMPLETE);
        }
    }

    /**
     * Handled like completion: `prepared` is cleared and the wake locker unlocked, then the error
     * is posted with its code and extra.
     */
    public void onPlayErrorEvent(int errorCode, int extra) {
        prepared = false;
        wakeLocker.unlock(60000L);
        if (eventDispatcher != null) {
            eventDispatcher.sendStateWithExtra(PlayerEventHandler.MSG_ERROR, errorCode, extra);
        }
    }

    public void onSeekErrorEvent(int width, int height) {
        if (eventDispatcher != null) {
            eventDispatcher.sendStateWithExtra(11, width, height);
        }
    }


    @Override
    public int[] getPlaySpeed() {
        if (currentPlayer != null) {
            return currentPlayer.getPlaySpeed();
        }
        return new int[] {1, 1};
    }

    @Override
    public boolean isSeekingState() {
        return false;
    }

    @Override
    public boolean isPrepared() {
        if (currentPlayer != null) {
            return currentPlayer.isPrepared();
        }
        return false;
    }

    @Override
    public boolean isBuffering() {
        if (currentPlayer != null) {
            return currentPlayer.isLoading();
        }
        return false;
    }

    @Override
    public boolean isPaused() {
        if (currentPlayer != null) {
            return currentPlayer.isPaused();
        }
        return false;
    }

    @Override
    public boolean isStopped() {
        if (currentPlayer != null) {
            return currentPlayer.isStopped();
        }
        return false;
    }

    @Override
    public boolean isSeeking() {
        if (currentPlayer != null) {
            return currentPlayer.isSeeking();
        }
        return false;
    }

    @Override
    public boolean isLooping() {
        if (currentPlayer != null) {
            return currentPlayer.isLooping();
        }
        return false;
    }

}
