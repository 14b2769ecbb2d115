/*
 * Runs extra audio sources, one or two ChannelPlayer objects per path, beside a SongPlayerManager,
 * and ties their level and play state to it. The public methods only post Instructions to a
 * SurroundHandler, whose handleInstruction applies enable, config, volume and play-state changes,
 * while the players' stop listeners post PREPARED and FADE_VOLUME back to it. For a path with a
 * positive duration, an AudioTask switches between its two players every duration-minus-offset
 * milliseconds and a FadeTask ramps their levels. They all share the path-keyed maps and the
 * volume fields, and attachPlayer must run first because it creates the handler and stores the
 * song player.
 */
package app.eq;

import android.media.AudioManager;
import android.os.SystemClock;
import android.text.TextUtils;

import com.zaltatro.ultimatetv.UltimateSongPlayer;
import com.zaltatro.ultimatetv.util.KGLog;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import app.kugou.convert.BasePlayer;
import app.kugou.convert.ChannelPlayer;
import app.ktv.SongPlayerManager;
import app.player3.EmptyPlayerCallbackAdapter;
import app.player3.PlayerEventListener;
import app.instruction.Instruction;
import app.instruction.InstructionHandler;

import static com.zaltatro.ultimatetv.util.KGLog.DEBUG;

/**
 * Single instance reached through getInstance; the constructor is private.
 */
public class VirSurroundManager {
    private static final String TAG = "VirSurroundManager";
    /**
     * Maps each source path to its players: two when the configured duration is positive,
     * otherwise one. applySurroundConfig puts an entry in before it fills the array, and clean or
     * disable removes it.
     */
    private ConcurrentHashMap<String, ChannelPlayer[]> channelPlayers = new ConcurrentHashMap<>();
    /**
     * Holds the AudioTask for each path prepared with a nonzero offset; PREPARED creates it and
     * replaces any older one, and PLAY_STATUS schedules or cancels it.
     */
    private Map<String, AudioTask> pendingTasks = new HashMap<>();
    /**
     * Level of the extra sources as a fraction, from the config percent divided by 100, and -1
     * until a config sets it. Wherever a source level is set, it is multiplied by playerVolume.
     */
    private float innerVolume = -1;
    /**
     * Factor handed to the song player through setInnerSongVolume; once set, it stays within
     * MIN_VOLUME to MAX_VOLUME.
     */
    private volatile float innerSongVolume = -1;
    /**
     * Song id recorded at the last clean, used to skip a rebuild when the same song asks for the
     * same paths.
     */
    private String songHash;
    private boolean enabled;
    /**
     * Last play state taken by PLAY_STATUS or set by PREPARED; PLAY_STATUS ignores a repeat of it.
     */
    private boolean playing;
    /**
     * Song player level from setVolume, reset to 1.0 in attachPlayer.
     */
    private float playerVolume;
    private SurroundHandler handler;
    private SongPlayerManager player;
    /**
     * Lower bound for the song volume factor, so a config of 0 percent gives 0.000001 instead of
     * zero.
     */
    private final static float MIN_VOLUME = 0.000001f;
    private final static float MAX_VOLUME = 1f;
    /**
     * Turns each song-player event into a PLAY_STATUS instruction, so the state change is handled
     * by the handler rather than inside the callback.
     */
    private PlayerEventListener playerListener = new EmptyPlayerCallbackAdapter() {
        @Override
        public void onError(int what, int extra) {
            if (DEBUG) {
                KGLog.d(TAG, "onError: ");
            }
            sendPlayingState(false);
        }

        @Override
        public void onBufferingEnd() {
            if (DEBUG) {
                KGLog.d(TAG, "onBufferingEnd: ");
            }
            // The end of buffering does not tell whether playback resumed, so the real state is
            // read from the player.
            sendPlayingState(player.isPlaying());
        }

        @Override
        public void onBufferingStart() {
            if (DEBUG) {
                KGLog.d(TAG, "onBufferingStart: ");
            }
            sendPlayingState(false);
        }

        @Override
        public void onCompletion() {
            if (DEBUG) {
                KGLog.d(TAG, "onCompletion: ");
            }
            sendPlayingState(false);
        }

        @Override
        public void onPause() {
            if (DEBUG) {
                KGLog.d(TAG, "onPause: ");
            }
            sendPlayingState(false);
        }

        @Override
        public void onPlay() {
            if (DEBUG) {
                KGLog.d(TAG, "onPlay: ");
            }
            sendPlayingState(true);
        }

        @Override
        public void onSeekComplete() {
            if (DEBUG) {
                KGLog.d(TAG, "onSeekComplete: ");
            }
            // After a seek only the playing state is reported; a seek while paused sends nothing.
            if (player.isPlaying()) {
                sendPlayingState(true);
            }
        }
    };

    /**
     * The holder class builds the instance on the first call; attachPlayer must still run before
     * the instance is used.
     */
    public static VirSurroundManager getInstance() {
        return VirSurroundManager.InstanceHolder.INSTANCE;
    }

    private static class InstanceHolder {
        private static final VirSurroundManager INSTANCE = new VirSurroundManager();
    }

    /**
     * Builds a text dump of the config and logs it only when DEBUG is set; a null array is written
     * as null.
     */
    private void dumpSurroundConfig(boolean clean, int innerVol, String[] enable, String[] unenable) {
        StringBuilder sb = new StringBuilder();
        sb.append("clean=" + clean + ", ");
        sb.append("volume=" + innerVol + ", enable=");

        if (enable != null) {
            int i = 0;
            for (int length = enable.length; i < length; i++) {
                sb.append(enable[i] + ",");
            }
        } else {
            sb.append(null + ", ");
        }
        sb.append("unenable=");

        if (unenable != null) {
            int i = 0;
            for (int length = unenable.length; i < length; i++) {
                sb.append(unenable[i] + ",");
            }
        } else {
            sb.append(null + ",");
        }

        if (DEBUG) {
            KGLog.d(TAG, "enable=" + isEnabled() + ", setVirtualSurround: " + sb.toString());
        }
    }

    /**
     * Makes one stop listener per player of a path. The first posts PREPARED, which sets the level
     * and the switching task. When offset is positive, the second posts FADE_VOLUME, which only
     * sets that player's level. The array length matches parallelNum in applySurroundConfig, so
     * callbacks[index] lines up with each player.
     */
    private BasePlayer.OnStopListener[] createPrepareCallbacks(String path, long offset, boolean fadeIn) {
        BasePlayer.OnStopListener[] callbacks = new BasePlayer.OnStopListener[offset > 0 ? 2 : 1];

        callbacks[0] = new BasePlayer.OnStopListener() {
            @Override
            public void onStop(BasePlayer basePlayer) {
                Instruction.obtain(handler, SurroundHandler.PREPARED,
                        new PrepareInfo(basePlayer, path, offset, fadeIn)).send();
            }
        };

        if (offset > 0) {
            callbacks[1] = new BasePlayer.OnStopListener() {
                @Override
                public void onStop(BasePlayer basePlayer) {
                    Instruction.obtain(handler, SurroundHandler.FADE_VOLUME, new PrepareInfo(basePlayer, path, offset, fadeIn)).send();
                }
            };
        }

        return callbacks;
    }
    /**
     * Clamps, then stores and applies the factor: 1.5 becomes 1, and 0 or -0.2 becomes MIN_VOLUME.
     */
    private void setInnerSongVolume(float volume) {
        if (volume > MAX_VOLUME) {
            volume = MAX_VOLUME;
        } else if (volume < MIN_VOLUME) {
            volume = MIN_VOLUME;
        }
        innerSongVolume = volume;
        player.setVolumeFactor(innerSongVolume);
    }

    /**
     * Encodes the state as arg1 of 1 or 0, which PLAY_STATUS reads back.
     */
    private void sendPlayingState(boolean isPlaying) {
        Instruction.obtain(handler, SurroundHandler.PLAY_STATUS,
                isPlaying ? 1 : 0, 0).send();
    }

    /**
     * Applies volume through setRate to every source player whose isLooping() is true; the others
     * are logged as not prepared and skipped.
     */
    private void applyInnerVolume(float volume) {
        if (DEBUG) {
            KGLog.d(TAG, "setInnerVolume: " + volume);
        }
        Iterator<Map.Entry<String, ChannelPlayer[]>> iterator =
                channelPlayers.entrySet().iterator();
        while (iterator.hasNext()) {
            Map.Entry<String, ChannelPlayer[]> entry = iterator.next();
            String path = entry.getKey();
            ChannelPlayer[] players = entry.getValue();

            // Removes a queued fade step first, so its next tick does not overwrite the new level.
            AudioTask task = pendingTasks.get(path);
            if (task != null && AudioTask.getFadeTask(task) != null) {
                handler.removeCallbacks(
                        AudioTask.getFadeTask(task));
                if (DEBUG) {
                    KGLog.d(TAG, "setInnerVolume: remove fade path=" + path);
                }
            }

            for (ChannelPlayer player : players) {
                if (!player.isLooping()) {
                    if (DEBUG) {
                        KGLog.d(TAG, "setInnerVolume: " + "path=" + path + ", not prepared");
                    }
                    continue;
                }
                player.setRate(volume);
            }
        }
    }

    /**
     * AUTO_PLAY starts the song only when nothing is playing and the queue is not empty.
     */
    public void requestAutoPlay() {
        Instruction.obtain(handler, SurroundHandler.AUTO_PLAY).send();
    }

    /**
     * Carries one config change to CONFIG. innerVolume and innerSongVolume are percents, divided
     * by 100 when applied, and a negative value leaves the current one unchanged. durations and
     * fadeFlags are read at the same index as enablePaths, so they must be at least as long.
     */
    public class SurroundConfig {
        public boolean clean;
        public int innerVolume;
        public int innerSongVolume;
        public String[] enablePaths;
        public long[] durations;
        public String[] disablePaths;
        public boolean[] fadeFlags;

        public SurroundConfig(boolean clean, int innerVolume, int innerSongVolume,
                              String[] enablePaths, long[] durations, boolean[] fadeFlags,
                              String[] disablePaths) {
            this.clean = clean;
            this.innerVolume = innerVolume;
            this.innerSongVolume = innerSongVolume;
            this.enablePaths = enablePaths;
            this.durations = durations;
            this.disablePaths = disablePaths;
            this.fadeFlags = fadeFlags;
        }
    }

    /**
     * Carries the player whose stop listener fired, with the path, offset and fade flag captured
     * when the listeners were made.
     */
    public class PrepareInfo {
        public BasePlayer player;
        public String path;
        public long offset;
        public boolean fadeIn;
        public PrepareInfo(BasePlayer player, String path, long offset, boolean fadeIn) {
            this.player = player;
            this.path = path;
            this.offset = offset;
            this.fadeIn = fadeIn;
        }
    }

    /**
     * Switches a path between its two players on a fixed period and tracks how far into the
     * current period it got, so a pause and resume keep the timing. period is duration minus
     * offset: a 60000 ms duration with a 3000 ms offset gives a switch every 57000 ms.
     */
    public class AudioTask implements Runnable {
        private String path;
        private FadeTask fadeTask;
        private long period;
        private int playingIndex;
        /**
         * Milliseconds spent in the current period before the last stop, summed by
         * accumulateOffset.
         */
        private int elapsedOffset;
        /**
         * elapsedRealtime at the last start or resume, the base for accumulateOffset.
         */
        private long startTime;

        public AudioTask(String path, long period, FadeTask fadeTask) {
            this.path = path;
            this.period = period;
            this.fadeTask = fadeTask;
        }

        public static long getPeriod(AudioTask task) {
            return task.period;
        }

        public static String getPath(AudioTask task) {
            return task.path;
        }

        public static FadeTask getFadeTask(AudioTask task) {
            return task.fadeTask;
        }

        public int getPlayingIndex() {
            return playingIndex;
        }
        public int getPlayingPosition() {
            return elapsedOffset;
        }
        /**
         * Adds the time since markStartTime: a start at 10000 and a stop at 25000 add 15000. Each
         * call must follow a markStartTime, or the same span is counted twice.
         */
        public void accumulateOffset() {
            elapsedOffset += (int) (SystemClock.elapsedRealtime() - startTime);
        }
        public void markStartTime() {
            this.startTime = SystemClock.elapsedRealtime();
        }

        @Override
        public void run() {
            ChannelPlayer[] players = channelPlayers.get(this.path);
            int preIndex = this.playingIndex;
            this.playingIndex = (this.playingIndex + 1) % players.length;
            this.elapsedOffset = 0;
            markStartTime();
            players[this.playingIndex].pause();
            handler.postDelayed(this, period);
            // The new index becomes the fade-in side and the previous index the fade-out side of
            // the same FadeTask.
            if (fadeTask != null) {
                fadeTask.setIndexes(this.playingIndex, preIndex);
                handler.post(fadeTask);
            }
            if (DEBUG) {
                KGLog.d(TAG, "AudioTask run: " + "playingIndex=" +
                        this.playingIndex + ", position=" + players[this.playingIndex].getSampleRate());
            }
        }
    }

    /**
     * Ramps one player's level up and another's down by step percent, one tick every intervalMs,
     * toward playerVolume times innerVolume. An index of -1 turns that side off.
     */
    private class FadeTask implements Runnable {
        public int intervalMs = 500;
        public float fadeInProgress;
        public float fadeOutProgress;
        public float step;
        public String path;
        public int fadeInIndex = -1;
        public int fadeOutIndex = -1;

        FadeTask(String path, long offset, int fadeInIndex) {
            this(path, offset, fadeInIndex, -1);
        }

        FadeTask(String path, long offset, int fadeInIndex, int fadeOutIndex) {
            this.fadeOutProgress = 100;
            this.path = path;
            // The step is integer division of percent by whole intervals: offset 3000 ms gives
            // 3000 / 500 = 6 intervals and a step of 100 / 6 = 16, so progress reaches 100
            // (capped) on the 7th tick. An offset below intervalMs counts as one interval.
            this.step = (100 / (int) Math.max(1, offset / intervalMs));
            this.fadeInIndex = fadeInIndex;
            this.fadeOutIndex = fadeOutIndex;
        }

        public void setIndexes(int fadeInIndex, int fadeOutIndex) {
            this.fadeInIndex = fadeInIndex;
            this.fadeOutIndex = fadeOutIndex;
        }

        @Override
        public void run() {
            ChannelPlayer[] players = channelPlayers.get(path);
            if (fadeInIndex != -1) {
                // On the tick after fade-in reaches 100, both progresses reset for the next switch
                // and the task stops reposting; with offset 3000 that is the 8th tick. Returning
                // here also skips the fade-out side, which has reached 0 by then.
                float prV = fadeInProgress;
                fadeInProgress += step;
                if (prV == 100) {
                    fadeInProgress = 0;
                    fadeOutProgress = 100;
                    return;
                } else if (fadeInProgress > 100) {
                    fadeInProgress = 100;
                }
                players[fadeInIndex].setRate(playerVolume * innerVolume * (fadeInProgress / 100));
                // Only the fade-in side reposts the task, so while fadeInIndex is set, the
                // fade-out side advances on the same ticks.
                handler.postDelayed(this, intervalMs);
                if (DEBUG) {
                    KGLog.d(TAG, "FadeTask run: " + "prVolume=" + prV +
                            ", fade in volume=" + fadeInProgress + ", index=" + fadeInIndex +
                            ", kgPlayerVolume=" + playerVolume + ", innerVolume=" + innerVolume);
                }
            }

            // Without a fade-in side nothing reposts, so each post moves fade-out by one step. The
            // run after it reaches 0 resets it to 100 and returns.
            if (fadeOutIndex != -1) {
                float preV = fadeOutProgress;
                fadeOutProgress -= step;
                if (preV == 0) {
                    fadeOutProgress = 100;
                    return;
                } else if (fadeOutProgress < 0) {
                    fadeOutProgress = 0;
                }

                players[fadeOutIndex].setRate(playerVolume * innerVolume * (fadeOutProgress / 100));
                if (DEBUG) {
                    KGLog.d(TAG, "FadeTask run: " + "preVolume="
                            + preV + ", fade out volume=" + fadeOutProgress + ", index=" + fadeOutIndex +
                            ", kgPlayerVolume="  + playerVolume + ", innerVolume=" + innerVolume);
                }
            }
        }
    }

    /**
     * Receives the instructions posted by this class and by the players' stop listeners;
     * handleInstruction branches on what.
     */
    private class SurroundHandler extends InstructionHandler {
        public final static int ENABLE = 1;
        public final static int CONFIG = 2;
        public final static int PLAY_STATUS = 3;
        public final static int VOLUME = 4;
        public final static int PREPARED = 5;
        public final static int FADE_VOLUME = 6;
        public final static int AUTO_PLAY = 7;

        public SurroundHandler(String name) {
            super(name);
        }

        @Override
        public void handleInstruction(Instruction msg) {
            if (DEBUG) {
                KGLog.d(TAG, "handleMessage: what=" + msg.what);
            }
            switch (msg.what) {
                case AUTO_PLAY: {
                    if (player.isPlaying()) {
                        return;
                    }
                    int size = player.getQueueSize();
                    if (size <= 0) {
                        KGLog.d(TAG, "播放歌曲后就能听到虚拟环境效果");
                        return;
                    }
                    UltimateSongPlayer.getInstance().play();
                    KGLog.d(TAG, "虚拟环境生效，歌曲自动播放");
                    break;
                }
                case ENABLE:
                    // On disable, the config is cleared while enabled is still true, because
                    // applySurroundConfig returns at once when it is false. After that the song
                    // factor goes back to MAX_VOLUME and the song level is reapplied.
                    boolean enbled = msg.arg1 == 1;
                    if (!enbled) {
                        dumpSurroundConfig(true, -1, null, null);
                        SurroundConfig param = new SurroundConfig(true,
                                -1, -1, null, null, null, null);
                        applySurroundConfig(param);
                        setInnerSongVolume(MAX_VOLUME);
                        player.setVolume(playerVolume);
                    }
                    VirSurroundManager.this.enabled = enbled;
                    break;

                case CONFIG:
                    SurroundConfig config = (SurroundConfig) msg.obj;
                    VirSurroundManager.this.applySurroundConfig(config);
                    break;

                case PLAY_STATUS:

                    // A repeat of the stored state returns early, which also drops a true that
                    // arrives after PREPARED has already set playing.
                    boolean isPlaying = msg.arg1 == 1;

                    if (isPlaying == playing) {
                        return;
                    }

                    playing = isPlaying;

                    if (channelPlayers.isEmpty()) {
                        return;
                    }

                    Set<Map.Entry<String, ChannelPlayer[]>> entrys = channelPlayers.entrySet();
                    Iterator<Map.Entry<String, ChannelPlayer[]>> iterator = entrys.iterator();
                    while (iterator.hasNext()) {
                        Map.Entry<String, ChannelPlayer[]> entry = iterator.next();
                        ChannelPlayer[] players = entry.getValue();
                        // Paths whose first player reports isLooping() false are skipped.
                        if (!players[0].isLooping()) {
                            if (DEBUG) {
                                KGLog.d(TAG, "handleMessage: " +
                                        "MSG_CHANGE_STATUS player 0 not prepared");
                            }
                            continue;
                        }

                        AudioTask task = pendingTasks.get(entry.getKey());
                        // Without a task (offset 0), the single player is only toggled: pause()
                        // when the song plays, endBuffering() when it stops.
                        if (task == null) {
                            if (DEBUG) {
                                KGLog.d(TAG, "handleMessage: MSG_CHANGE_STATUS task=null isPlaying="
                                        + isPlaying);
                            }
                            if (isPlaying) {
                                players[0].pause();
                            } else {
                                players[0].endBuffering();
                            }
                            continue;
                        }

                        // Indexes 0 and 1, and the modulo 2 below, fit the two players made for a
                        // positive duration.
                        long duration = players[0].getPlayState();
                        int playingIndex = task.getPlayingIndex();
                        int position0 = players[0].getSampleRate();
                        int position1 = players[1].getSampleRate();

                        if (DEBUG) {
                            KGLog.d(TAG, "handleMessage: " +
                                    "MSG_CHANGE_STATUS duration=" + duration + ", playingIndex=" +
                                    playingIndex + ", period=" + AudioTask.getPeriod(task)
                                    + ", position0=" + position0 + ", position1=" + position1);
                        }
                        // Resuming restarts the period clock and schedules the switch for the rest
                        // of the period: with a period of 57000 and 20000 ms already played, it
                        // runs after 37000 ms.
                        if (isPlaying) {
                            task.markStartTime();
                            players[playingIndex].setRate(playerVolume * innerVolume);
                            players[playingIndex].pause();
                            int playingPosition = task.getPlayingPosition();
                            long delayNext = AudioTask.getPeriod(task) - playingPosition;
                            if (DEBUG) {
                                KGLog.d(TAG, "handleMessage: " +
                                        "schedule path=" + AudioTask.getPath(task) +
                                        ", playingPosition=" + playingPosition +
                                        ", delay=" + delayNext);
                            }
                            handler.postDelayed(task, delayNext);
                        } else {
                            // Stopping cancels the pending switch and fade step. The time played
                            // is added only if the current player reports isSurfaceReady().
                            removeCallbacks(task);
                            if (AudioTask.getFadeTask(task) != null) {
                                removeCallbacks(AudioTask.getFadeTask(task));
                            }
                            int nPlayingIndex = (playingIndex + 1) % 2;
                            boolean isPlayingIndexPlaying = players[playingIndex].isSurfaceReady();
                            boolean isOtherIndexIPlaying = players[nPlayingIndex].isSurfaceReady();
                            if (isPlayingIndexPlaying) {
                                task.accumulateOffset();
                                players[playingIndex].endBuffering();
                            }
                            if (isOtherIndexIPlaying) {
                                players[nPlayingIndex].endBuffering();
                                players[nPlayingIndex].setAudioStreamType(0);
                            }
                            if (DEBUG) {
                                KGLog.d(TAG, "handleMessage: remove task path="
                                        + AudioTask.getPath(task) + ", isPlayingIndexPlaying="
                                        + isPlayingIndexPlaying + ", isOtherIndexPlaying="
                                        + isOtherIndexIPlaying + ", playingPosition="
                                        + task.getPlayingPosition());
                            }
                        }
                    }
                    break;
                case VOLUME:
                    Float volume = (Float) msg.obj;
                    // The boxed value unboxes for the compare, so an unchanged level returns
                    // before any player is touched.
                    if (playerVolume == volume) {
                        return;
                    }
                    if (DEBUG) {
                        KGLog.d(TAG, "handleMessage: volume=" + volume + ", innerVolume=" + innerVolume);
                    }
                    playerVolume = volume;
                    // The new level goes straight to every prepared source, cancelling any fade
                    // step in progress.
                    applyInnerVolume(playerVolume * innerVolume);
                    break;

                case PREPARED:
                    PrepareInfo prepareInfo = (PrepareInfo) msg.obj;
                    // player here is the source player from the listener and shadows the song
                    // player field, which is reached as VirSurroundManager.this.player.
                    BasePlayer player = prepareInfo.player;
                    String path = prepareInfo.path;
                    long offset = prepareInfo.offset;
                    boolean fadeIn = prepareInfo.fadeIn;

                    // A late PREPARED for a path that clean or disable has already removed is
                    // dropped here.
                    if (!channelPlayers.containsKey(path)) {
                        if (DEBUG) {
                            KGLog.d(TAG, "handleMessage: " +
                                    "prepared but player not exit for path=" + path);
                        }
                        break;
                    }
                    AudioTask task = null;
                    FadeTask fadeTask = null;
                    long duration = player.getPlayState();
                    // delayNext is the switch period: the value from getPlayState() minus offset,
                    // so 60000 minus 3000 gives 57000.
                    long delayNext = duration - offset;
                    // Offset 0 means one player and no task; that player gets the full level and
                    // setSilent(true).
                    if (offset == 0) {
                        player.setRate(playerVolume * innerVolume);
                        player.setSilent(true);
                    } else {
                        // Any older task for the path is taken out and its callbacks cancelled, so
                        // the old and new task do not both drive the same players.
                        task = pendingTasks.remove(path);
                        if (task != null) {
                            handler.removeCallbacks(task);
                            if (AudioTask.getFadeTask(task) != null) {
                                handler.removeCallbacks(
                                        AudioTask.getFadeTask(task));
                            }
                        }

                        // With fadeIn, the first player starts at progress 0 and the FadeTask
                        // ramps it up; otherwise it gets the full level at once.
                        if (fadeIn) {
                            fadeTask = new FadeTask(path, offset, 0);
                        } else {
                            player.setRate(playerVolume * innerVolume);
                        }

                        task = new AudioTask(path,
                                delayNext, fadeTask);
                        pendingTasks.put(path, task);
                    }

                    boolean temp = VirSurroundManager.this.player.isPlaying();
                    if (DEBUG) {
                        KGLog.d(TAG, "onPrepared: " + "path=" +
                                path + ", isPlaying=" + temp + ", offset=" + offset);
                    }
                    // If the song is already playing, pause() is called on the source, playing is
                    // set true so a later PLAY_STATUS true is ignored, and the task is scheduled
                    // here. Otherwise the task waits in pendingTasks until PLAY_STATUS true
                    // schedules it.
                    if (temp) {
                        playing = true;
                        player.pause();
                        if (task != null) {
                            if (DEBUG) {
                                KGLog.d(TAG, "onPrepared: path=" +
                                        path + ", fade start, delayNext=" + delayNext);
                            }
                            task.markStartTime();
                            handler.postDelayed(task, delayNext);

                            if (fadeTask != null) {
                                handler.post(fadeTask);
                            }
                        }
                    }
                    break;

                case FADE_VOLUME:

                    PrepareInfo pInfo = (PrepareInfo) msg.obj;
                    BasePlayer nextPlayer = pInfo.player;
                    // Only sets the second player's level; the AudioTask started from the first
                    // player's PREPARED drives its switching.
                    nextPlayer.setRate(playerVolume * innerVolume);
                    break;
            }
        }
    }

    /**
     * Applies a config only while enabled. Volumes are applied first, then an optional clean of
     * all sources, then removal of disablePaths, then players for new enablePaths. For example,
     * innerVolume 80 gives 0.8, and -1 gives -0.01, which counts as no change.
     */
    public void applySurroundConfig(SurroundConfig config) {
        if (!enabled) {
            return;
        }
        boolean clean = config.clean;
        float iVolume = config.innerVolume / 100F;
        float sVolume = config.innerSongVolume / 100F;
        boolean changedVolume = iVolume >= 0 && iVolume != innerVolume;
        boolean changedSongVolume = sVolume >= 0 && sVolume != innerSongVolume;
        if (changedVolume) {
            innerVolume = iVolume;
        }
        if (changedSongVolume) {
            setInnerSongVolume(sVolume);
        }

        if (DEBUG) {
            KGLog.d(TAG, "setVirtualSurround: " +
                    "innerVolume=" + innerVolume +
                    ", innerSongVolume=" + innerSongVolume +
                    ", kgPlayerVolume=" + playerVolume);
        }

        String[] enable = config.enablePaths;
        String[] unable = config.disablePaths;

        ChannelPlayer[] pl;
        if (clean) {
            String newHash = player.getCurrentSongId();
            if (DEBUG) {
                KGLog.d(TAG, "setVirtualSurround: " +
                        "oldHash=" + songHash + ", songId=" + newHash);
            }
            // When the song id is the same non-empty value and every requested path already has
            // players, the rebuild is skipped and the method returns. The volume fields set above
            // keep their new values, but the reapply steps at the end do not run.
            if (!TextUtils.isEmpty(newHash)
                    && newHash.equals(songHash) && enable != null && enable.length > 0) {
                int size = 0;
                for (String cN : enable) {
                    if (channelPlayers.containsKey(cN)) {
                        size++;
                    }
                }

                if (size == enable.length) {
                    return;
                }
            }

            songHash = newHash;
            Set<Map.Entry<String, ChannelPlayer[]>> entrys = channelPlayers.entrySet();
            for (Map.Entry<String, ChannelPlayer[]> s : entrys) {
                pl = s.getValue();
                for (ChannelPlayer temp : pl) {
                    // Each player's listener is cleared before prepare(), so it can no longer post
                    // PREPARED or FADE_VOLUME for a path being dropped.
                    temp.setStopListener(null);
                    temp.prepare();
                }
            }

            for (Map.Entry<String, AudioTask> entry : pendingTasks.entrySet()) {
                if (DEBUG) {
                    KGLog.d(TAG, "setVirtualSurround: clean remove " +
                            AudioTask.getPath(entry.getValue()));
                }
                this.handler.removeCallbacks(entry.getValue());
                if (AudioTask.getFadeTask(entry.getValue()) != null) {
                    handler.removeCallbacks(
                            AudioTask.getFadeTask(entry.getValue()));
                }
            }

            // Queued PREPARED and FADE_VOLUME instructions for the old players are removed as
            // well, so none reach the rebuilt maps.
            channelPlayers.clear();
            pendingTasks.clear();
            this.handler.removeInstructions(SurroundHandler.PREPARED);
            this.handler.removeInstructions(SurroundHandler.FADE_VOLUME);
            //release all
        }

        if (unable != null) {
            for (String p : unable) {
                if (!TextUtils.isEmpty(p)) {
                    // Only paths that still have players are torn down; unknown or empty paths are
                    // ignored.
                    ChannelPlayer[] temp = channelPlayers.remove(p);
                    if (temp != null) {
                        if (DEBUG) {
                            KGLog.d(TAG, "setVirtualSurround: release all");
                        }
                        for (ChannelPlayer t : temp) {
                            t.setStopListener(null);
                            t.prepare();
                        }
                        // 停止任务
                        AudioTask task = pendingTasks.remove(p);
                        if (task != null) {
                            if (DEBUG) {
                                KGLog.d(TAG, "setVirtualSurround: " +
                                        "unable cancel task path=" + p);
                            }
                            this.handler.removeCallbacks(task);
                            if (AudioTask.getFadeTask(task) != null) {
                                this.handler.removeCallbacks(AudioTask.getFadeTask(task));
                            }
                        }
                    }
                }
            }
        }

        if (enable != null) {
            int i = 0;
            // i advances for every entry, skipped ones included, so it stays aligned with
            // durations and fadeFlags.
            for (String fp : enable) {
                if (!TextUtils.isEmpty(fp) && !channelPlayers.containsKey(fp)) {
                    // A positive duration gives two players for switching, otherwise one.
                    int parallelNum = config.durations[i] > 0 ? 2 : 1;
                    pl = new ChannelPlayer[parallelNum];
                    channelPlayers.put(fp, pl);
                    // 准备定时循环播放数据源
                    BasePlayer.OnStopListener[] callbacks =
                            createPrepareCallbacks(fp, config.durations[i],
                                    config.fadeFlags[i]);

                    for (int index = 0; index < parallelNum; index++) {
                        ChannelPlayer mediaPlayer = new ChannelPlayer();
                        // Each player gets its own listener, PREPARED for index 0 and FADE_VOLUME
                        // for index 1, and then resumeBuffering() is called on it.
                        mediaPlayer.setStopListener(callbacks[index]);
                        mediaPlayer.setStreamType(AudioManager.STREAM_MUSIC);
                        mediaPlayer.setUrl(fp);
                        mediaPlayer.resumeBuffering();
                        pl[index] = mediaPlayer;
                    }
                }
                i++;
            }
        }

        // When paths change, the new players take their level in PREPARED, so the bulk reapply
        // runs only for a volume-only config.
        if (changedVolume && unable == null && enable == null) {
            applyInnerVolume(playerVolume * innerVolume);
        }

        if (changedSongVolume) {
            // The song level is reapplied after setInnerSongVolume has changed the factor.
            player.setVolume(playerVolume);
        }
    }

    /**
     * Stores the song player, subscribes to its events and creates the handler; call it before the
     * other methods, since they post to that handler.
     */
    public void attachPlayer(SongPlayerManager player) {
        this.player = player;
        this.player.addPlayerListener(playerListener);
        handler = new SurroundHandler(TAG);
        playerVolume = 1.0f;
    }

    private VirSurroundManager() {
    }

    public void setSurroundEnable(boolean enable) {
        if (DEBUG) {
            KGLog.d(TAG, "setVirtualSurroundEnable: enble=" + enable);
        }
        Instruction.obtain(handler, SurroundHandler.ENABLE,
                enable ? 1 : 0, 0).send();
    }

    /**
     * Logs the request, then hands it to CONFIG. offsets become the config's durations, which also
     * decide whether each path gets one or two players.
     */
    public void postSurroundConfig(boolean clean, int innerVol, int innerSVol,
                                   String[] enable, long[] offsets, boolean[] fadeIns,
                                   String[] unable) {
        dumpSurroundConfig(clean, innerVol, enable, unable);
        SurroundConfig param = new SurroundConfig(clean, innerVol,
                innerSVol, enable, offsets, fadeIns, unable);
        Instruction.obtain(handler, SurroundHandler.CONFIG, param).send();
    }


    /**
     * Returns a snapshot of the paths that currently have players, in map order.
     */
    public String[] getEnabledPaths() {
        String[] result = new String[channelPlayers.size()];
        return channelPlayers.keySet().toArray(result);
    }

    public boolean isEnabled() {
        return enabled;
    }

    /**
     * Posted as a boxed Float to VOLUME, which ignores an unchanged value.
     */
    public void setVolume(float volume) {
        Instruction.obtain(handler, SurroundHandler.VOLUME, volume).send();
    }

}
