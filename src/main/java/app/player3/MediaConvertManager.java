/*
 * Singleton that wraps one lazily created AudioRecorderBase, forwards recording, playback and
 * setting calls to it, and relays its prepared, completion and error callbacks to ConvertListener
 * objects through a ConvertEventDispatcher. Each forwarding method first calls ensurePlayer, which
 * creates the player through MediaConvertPlayer.create and attaches playerListener; if creation
 * yields null the call does nothing and getters return zero, false or an empty array. The
 * openFile, recordFile and playFile entry points check that the source file exists, send MSG_ERROR
 * with what -1 when it does not, and otherwise set autoStart so the player starts itself when
 * onPrepared arrives.
 */
package app.player3;

import com.zaltatro.common.player.kugouplayer.RecordController;
import com.zaltatro.common.player.kugouplayer.effect.AudioEffect;
import com.zaltatro.ultimatetv.util.KGLog;

import java.io.File;

import app.kugou.convert.AudioRecorderBase;
import qs.r5.MediaConvertPlayer;
import app.audio.effect.EffectChainListener;

public class MediaConvertManager implements MediaConvertController {
    public static final String TAG = "BaseMediaConvertManager";
    /**
     * Volatile so the unlocked first check in getInstance never sees a partly built instance.
     */
    public static volatile MediaConvertManager instance;
    /**
     * Read without the lock in ensurePlayer and every forwarding method, so it is volatile and is
     * assigned only once its listener is attached.
     */
    public volatile AudioRecorderBase player;
    /**
     * Read in handlePrepared; stop clears it so a prepared event after stop does not start the
     * player.
     */
    public boolean autoStart = false;
    public boolean ready = false;
    /**
     * Set to the preload flag by recordFile and to false by openFile and playFile; only isMerging
     * reads it.
     */
    public boolean merging = false;
    /**
     * Attached to the player in initPlayer, so player callbacks reach handlePrepared, notifyError
     * and notifyCompletion.
     */
    public AudioRecorderBase.CombinedListener playerListener = new AudioRecorderBase.CombinedListener() {
        @Override
        public void onPrepared(AudioRecorderBase mp) {
            if (KGLog.DEBUG) {
                KGLog.d(TAG, "onPrepared");
            }
            MediaConvertManager.this.handlePrepared();
        }

        @Override
        public void onError(AudioRecorderBase mp, int what, int extra) {
            MediaConvertManager.this.notifyError(what, extra);
        }

        @Override
        public void onComplete(AudioRecorderBase mp) {
            MediaConvertManager.this.notifyCompletion();
        }
    };
    public ConvertEventDispatcher dispatcher = new ConvertEventDispatcher();

    /**
     * Double-checked locking on the class monitor, the same lock ensurePlayer takes.
     */
    public static MediaConvertManager getInstance() {
        if (instance == null) {
            synchronized (MediaConvertManager.class) {
                if (instance == null) {
                    instance = new MediaConvertManager();
                }
            }
        }
        return instance;
    }

    @Override
    public void addListener(ConvertListener listener) {
        dispatcher.addListener(listener);
    }

    @Override
    public void removeListener(ConvertListener listener) {
        dispatcher.removeListener(listener);
    }

    public void notifyCompletion() {
        if (KGLog.DEBUG) {
            KGLog.d(TAG, "onCompletion");
        }
        dispatcher.sendState(ConvertEventDispatcher.MSG_COMPLETION);
    }

    public void notifyError(int what, int extra) {
        if (KGLog.DEBUG) {
            KGLog.d(TAG, "onError what=" + what + " extra=" + extra);
        }
        // The player's what and extra codes are passed through unchanged with MSG_ERROR.
        dispatcher.sendStateWithExtra(ConvertEventDispatcher.MSG_ERROR, what, extra);
    }

    @Override
    public boolean isAutoStart() {
        return autoStart;
    }

    @Override
    public void setAutoStart(boolean enable) {
        this.autoStart = enable;
    }

    @Override
    public void pause() {
        if (ensurePlayer()) {
            player.pause();
        }
    }

    @Override
    public void start() {
        if (ensurePlayer()) {
            player.start();
        }
    }

    @Override
    public void stop() {
        // Cleared before stopping so a pending prepared callback will not restart playback.
        autoStart = false;
        if (ensurePlayer()) {
            player.stop();
        }
    }

    @Override
    public void startRecording(String srcPath, String dstPath, String musicPath,
                               boolean preload, RecordController.RecordParam param) {
        if (ensurePlayer()) {
            player.startRecord(srcPath, dstPath, musicPath, preload, param);
        }
    }

    @Override
    public boolean isPlaying() {
        if (ensurePlayer()) {
            // Reports the player's recording state, not a separate playback flag.
            return player.isRecording();
        }
        return false;
    }

    /**
     * initPlayer checks for null again under the lock, so threads that pass the outer check
     * together still get one player. False means MediaConvertPlayer.create returned null, and the next
     * call tries again.
     */
    public boolean ensurePlayer() {
        if (player == null) {
            // Uses the same class lock as getInstance.
            synchronized (MediaConvertManager.class) {
                initPlayer();
            }
        }
        return player != null;
    }

    @Override
    public void release() {
        // Only the dispatcher's listeners are cleared; the player stays in place and later calls
        // reuse it.
        dispatcher.clearAll();
    }

    public boolean isMerging() {
        return merging;
    }

    @Override
    public void openFile(String srcPath, String dstPath) {
        if (!new File(srcPath).exists()) {
            // A what of -1 with extra 0 marks a missing source file here and in recordFile and
            // playFile.
            dispatcher.sendStateWithExtra(ConvertEventDispatcher.MSG_ERROR, -1, 0);
        } else {
            merging = false;
            setDataSource(srcPath, dstPath);
            // Arms autoStart so handlePrepared starts the player once the prepared callback
            // arrives.
            setAutoStart(true);
        }
    }

    @Override
    public void recordFile(String srcPath, String dstPath, String musicPath,
                           boolean preload, RecordController.RecordParam param) {
        if (!new File(srcPath).exists()) {
            dispatcher.sendStateWithExtra(ConvertEventDispatcher.MSG_ERROR, -1, 0);
        } else {
            // For example recordFile with preload true makes isMerging return true until the next
            // openFile or playFile.
            merging = preload;
            startRecording(srcPath, dstPath, musicPath, preload, param);
            setAutoStart(true);
        }
    }

    public float getVolume() {
        if (ensurePlayer()) {
            return player.getVolume();
        }
        return 0;
    }

    @Override
    public void setVolume(int value, int type) {
        // Both values go to the player's setSampleRate; MergeAndConvertUtil passes type 0 for play
        // volume and 1 for record volume.
        if (ensurePlayer()) {
            player.setSampleRate(value, type);
        }
    }

    @Override
    public void setVoiceMoveStep(int step) {
        if (ensurePlayer()) {
            player.setRecordType(step);
        }
    }

    @Override
    public void setSpeed(double speed) {
        if (ensurePlayer()) {
            // The double speed value reaches the player's setVolumeRatio unchanged.
            player.setVolumeRatio(speed);
        }
    }

    @Override
    public void setStereoVolume(float leftVolume, float rightVolume) {
        if (ensurePlayer()) {
            player.setVolumes(leftVolume, rightVolume);
        }
    }

    @Override
    public void prepare(String srcPath, String dstPath, int playType) {
        if (ensurePlayer()) {
            // playFile reaches this with its encode value as playType.
            player.setRecordPathWithFormat(srcPath, dstPath, playType);
        }
    }

    @Override
    public void setDataSource(String inPath, String outPath) {
        if (ensurePlayer()) {
            player.setRecordPath(inPath, outPath);
        }
    }

    @Override
    public void playFile(String inPath, String outPath, int encode) {
        File file = new File(inPath);
        if (!file.exists()) {
            dispatcher.sendStateWithExtra(ConvertEventDispatcher.MSG_ERROR, -1, 0);
        } else {
            merging = false;
            prepare(inPath, outPath, encode);
            setAutoStart(true);
        }
    }

    @Override
    public long getPosition() {
        if (ensurePlayer()) {
            return player.getPosition();
        }
        return 0;
    }

    @Override
    public long getDuration() {
        if (ensurePlayer()) {
            return player.getDuration();
        }
        return 0;
    }

    @Override
    public byte[] getRecordBuffer() {
        if (ensurePlayer()) {
            return player.getBuffer();
        }
        // An empty array rather than null, so callers can read its length without a null check.
        return new byte[]{};
    }

    @Override
    public void setEqualizer(int[] buffer, int bufferSize) {
        if (ensurePlayer()) {
            player.setLyricTimes(buffer, bufferSize);
        }
    }

    @Override
    public EffectChainListener getEffectInfo() {
        // Returns null whether or not a player exists; ensurePlayer is not called.
        return null;
    }

    @Override
    public boolean applyEffect(AudioEffect effect, int slot) {
        if (ensurePlayer()) {
            // False when no player could be created, otherwise whatever addEffect reports for that
            // slot.
            return player.addEffect(effect, slot);
        }
        return false;
    }

    public void initPlayer() {
        // Takes no lock itself; ensurePlayer calls it while holding the class lock, and this
        // second null check keeps a thread that waited for the lock from building another player.
        if (player == null) {
            AudioRecorderBase created = MediaConvertPlayer.create();
            if (created != null) {
                // The listener is attached before the volatile field is assigned, so no other
                // thread can obtain a player that has no listener.
                created.setListeners(playerListener);
            }
            // A null result leaves player null, and the next ensurePlayer call tries to create it
            // again.
            player = created;
        }
    }

    public void handlePrepared() {
        // start goes through ensurePlayer, so with no player the auto start is skipped.
        if (autoStart) {
            start();
            if (KGLog.DEBUG) {
                KGLog.d(TAG, "AutoStart");
            }
        }
        // MSG_PREPARED is sent after any auto start, whether or not autoStart was set.
        dispatcher.sendState(ConvertEventDispatcher.MSG_PREPARED);
    }
}
