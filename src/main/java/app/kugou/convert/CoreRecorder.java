/*
 * Builds a RecordController from a Context and exposes it through AudioPlayer. The constructor
 * installs an inner callback that updates the recording flag and relays each event to whatever
 * SegmentCallback setListener last stored. The flag gates getPosition and getDuration. Each
 * setRecordPath overload, setRecordPathRange and setRecordPathWithOnekey calls stop() before
 * handing over the path; setRecordParam and resumePartRecord do not. Most methods use controller
 * without a null check, so instances should come from create, which returns null when no
 * controller could be built.
 */
package app.kugou.convert;

import android.content.Context;

import com.zaltatro.common.player.kugouplayer.NativeAudioRecord;
import com.zaltatro.common.player.kugouplayer.RecordController;
import com.zaltatro.common.player.kugouplayer.effect.AudioEffect;
import com.zaltatro.ultimatetv.util.KGLog;

import app.player3.SegmentCallback;

/**
 * Adapts a RecordController to the AudioPlayer interface. Each interface method forwards to one
 * controller call, mostly of the same name; the path setters all forward to setRecordPath.
 */
public class CoreRecorder implements AudioPlayer {

    /**
     * Log tag for every debug message here; each log call sits behind KGLog.DEBUG, so the message
     * strings are only built when debugging is on.
     */
    public static final String TAG = "KGCoreRecorder";

    /**
     * Set true only by the onSegmentStart callback. Cleared by the progress and complete callbacks
     * and by both stop() overloads. isRecording() returns it, so getPosition() and getDuration()
     * give -1 whenever it is false.
     */
    public boolean recording = false;
    /**
     * Null when RecordController.create returned null, and again after release(); only the methods
     * that copy it into a local and test it tolerate null.
     */
    public RecordController controller;
    /**
     * Read by the inner callback at each event rather than captured once, so setListener can be
     * called before or after the controller starts reporting; events that arrive while it is null
     * are dropped.
     */
    public SegmentCallback listener;

    public CoreRecorder(Context context) {
        // Can yield null. In that case no callback is installed and create() discards the object.
        controller = RecordController.create(context);

        if (controller != null) {
            // Denoising is switched off once, before any record path is set.
            controller.setRecordNeedDenoise(false);
            // Forward controller callbacks to the registered listener and track the recording state
            controller.setRecordListener(new SegmentCallback() {
                @Override
                public void onSegmentProgress(AudioPlayer player, int currentPosition, int duration) {
                    recording = false;
                    if (listener != null) {
                        listener.onSegmentProgress(player, currentPosition, duration);
                    }
                }

                @Override
                public void onSegmentError(AudioPlayer player, int what, int extra) {
                    if (listener != null) {
                        listener.onSegmentError(player, what, extra);
                    }
                }

                @Override
                public void onSegmentStart(AudioPlayer player) {
                    // The flag is set before forwarding, so a listener that calls isRecording() or
                    // getPosition() inside onSegmentStart already sees the recording state.
                    recording = true;
                    if (listener != null) {
                        listener.onSegmentStart(player);
                    }
                }

                @Override
                public void onSegmentComplete(AudioPlayer player) {
                    // Cleared before forwarding, so inside onSegmentComplete the listener already
                    // gets -1 from getPosition().
                    recording = false;
                    if (listener != null) {
                        listener.onSegmentComplete(player);
                    }
                }

                @Override
                public void onSegmentCancel(AudioPlayer player) {
                    // Cancels, like errors, do not touch the flag.
                    if (listener != null) {
                        listener.onSegmentCancel(player);
                    }
                }
            });
        }

    }

    /**
     * Returns null rather than an object whose controller is null, on which most calls would throw
     * NullPointerException.
     */
    public static CoreRecorder create(Context context) {
        CoreRecorder coreRecorder = new CoreRecorder(context);
        return coreRecorder.controller == null ? null : coreRecorder;
    }

    @Override
    public boolean addEffect(AudioEffect audioEffect, int i) {
        // The index and the returned success value pass through unchanged; the same holds for
        // addAudioEffectForMixer.
        return this.controller.addEffect(audioEffect, i);
    }

    @Override
    public void setAACCodeSwitch() {
        this.controller.setAACCodeSwitch();
    }

    @Override
    public void pause() {
        if (KGLog.DEBUG) {
            KGLog.d(TAG, "pause");
        }
        this.controller.pause();
    }

    @Override
    public void playEffectFile(String effectFilePath) {
        this.controller.playEffectFile(effectFilePath);
    }

    /**
     * The listener is cleared before the controller is released, so a callback fired during
     * release reaches nobody. Afterwards only setSampleRateAndChannels, getAudioSessionId,
     * useAudioStreamType and setPreferRecordDeviceType work without a controller.
     */
    @Override
    public void release() {
        this.listener = null;
        this.controller.release();
        this.controller = null;
    }

    @Override
    public void resumePartRecord(String accompanyPath, long accompanyStartMs, long accompanyEndMs, String recordPath, int format, long startRecordMs) {
        if (KGLog.DEBUG) {
            KGLog.d(TAG,"setResumeRecordPath3:" + recordPath + ";accompanyPath=" + accompanyPath + ";format=" + format + ";accompanyStartMs=" + accompanyStartMs + ";accompanyEndMs=" + accompanyEndMs);
        }
        // Unlike the path setters this does not call stop(), so the recording flag keeps its
        // value; the controller's last argument is always the empty string here.
        this.controller.resumePartRecord(accompanyPath, accompanyStartMs, accompanyEndMs, recordPath, format, startRecordMs, "");
    }

    @Override
    public void pausePartRecord() {
        if (KGLog.DEBUG) {
            KGLog.d(TAG, "pausePartRecord");
        }
        this.controller.pausePartRecord();
    }

    @Override
    public void resume() {
        if (KGLog.DEBUG) {
            KGLog.d(TAG, "resume");
        }
        this.controller.resume();
    }

    @Override
    public void setVoiceMusicAlign(int mode) {
        this.controller.setVoiceMusicAlign(mode);
    }

    @Override
    public void setHeadsetMode(int mode) {
        if (KGLog.DEBUG) {
            KGLog.d(TAG, "setHeadsetMode:" + mode);
        }
        this.controller.setHeadsetMode(mode);
    }

    @Override
    public void enableScoring(boolean enabled) {
        this.controller.enableScoring(enabled);
    }

    @Override
    public void setOEMEarBack(int level) {
        this.controller.setOEMEarBack(level);
    }

    @Override
    public void setEndTime(long endTime) {
        this.controller.setEndTime(endTime);
    }

    @Override
    public void setComment(String comment) {
        this.controller.setComment(comment);
    }

    @Override
    public void setDataSourceInfo(String configPath, String fstPath, String wordPath, String featurePath) {
        // Packs the four paths into one OnekeyFixInfo and passes it to initOnekeyFix; no path is
        // checked for null here.
        RecordController.OnekeyFixInfo onekeyFixInfo = new RecordController.OnekeyFixInfo();
        onekeyFixInfo.configPath = configPath;
        onekeyFixInfo.fstPath = fstPath;
        onekeyFixInfo.wordPath = wordPath;

        onekeyFixInfo.featurePath = featurePath;
        this.controller.initOnekeyFix(onekeyFixInfo);
    }

    @Override
    public void setRecordPath(Object recordParam) {
        if (KGLog.DEBUG) {
            KGLog.d(TAG, "setRecordPath: recordParam");
        }
        // stop() clears the flag and stops the controller first, so getPosition() returns -1 from
        // here until the controller reports onSegmentStart again.
        stop();
        this.controller.setRecordPath(recordParam);
    }

    @Override
    public void setEarBackVolume(int volume, boolean soft) {
        this.controller.setEarBackVolume(volume, soft);
    }

    @Override
    public void setLyricTimes(int[] times, int arraySize) {
        this.controller.setLyricTimes(times, arraySize);
    }

    @Override
    public void setSampleRateAndChannels(int sampleRate, int channels) {
        if (KGLog.DEBUG) {
            KGLog.d(TAG, "setSampleRateAndChannels sampleRate:" + sampleRate + " channels:" + channels);
        }
        // The field is read once into a local so the null test and the call use the same
        // reference.
        RecordController recordController = this.controller;
        if (recordController != null) {
            recordController.setSampleRateAndChannels(sampleRate, channels);
        }
    }

    @Override
    public void initGetScore(int[] scores, int arraySize) {
        // The array's own length goes in as the second argument and arraySize as the third, so a
        // null scores array throws NullPointerException here.
        this.controller.initGetScore(scores, scores.length, arraySize);
    }

    @Override
    public void setEarbackEffectType(int effectType) {
        this.controller.setEarbackEffectType(effectType);
    }

    @Override
    public void setRecordPath(String accompanyPath, String recordPath) {
        if (KGLog.DEBUG) {
            KGLog.d(TAG, "setRecordPath:" + recordPath + ";accompanyPath=" + accompanyPath);
        }
        stop();
        this.controller.setRecordPath(accompanyPath, recordPath);
    }

    @Override
    public void setListener(SegmentCallback segmentPlayer) {
        // Replaces any earlier listener; passing null silences all forwarding.
        this.listener = segmentPlayer;
    }

    @Override
    public void enableExtendAudioTrack(boolean loop) {
        this.controller.enableExtendAudioTrack(loop);
    }

    @Override
    public void setEarBack(boolean leftMuted, boolean rightMuted) {
        this.controller.setEarBack(leftMuted, rightMuted);
    }

    @Override
    public void setVolumeFloatDb(float volumeDb, int trackIndex) {
        if (KGLog.DEBUG) {
            KGLog.d(TAG, "setVolumeFloatDb:db=" + volumeDb + ",trackIndex=" + trackIndex);
        }
        this.controller.setVolumeFloatDb(volumeDb, trackIndex);
    }

    @Override
    public void setUseSample(int useSample) {
        this.controller.setUseSample(useSample);
    }

    @Override
    public void setVolumeRatio(double volumeRatio) {
        this.controller.setVolumeRatio(volumeRatio);
    }

    @Override
    public void setPreferRecordDeviceType(int preferRecordDeviceType) {
        if (KGLog.DEBUG) {
            KGLog.d(TAG, "setPreferRecordDeviceType: " + preferRecordDeviceType);
        }
        // Calls a static NativeAudioRecord setter instead of the controller, so it needs no
        // controller.
        NativeAudioRecord.setPreferRecordDeviceType(preferRecordDeviceType);
    }

    @Override
    public void setIsBlueToothSpeaker(int useHummingSucc) {
        this.controller.setIsBlueToothSpeaker(useHummingSucc);
    }

    @Override
    public void setRecordPath(String recordPath, int format, int recordContextType) {
        if (KGLog.DEBUG) {
            KGLog.d(TAG, "setRecordPath:" + recordPath + ";format=" + format + ";recordContextType=" + recordContextType);
        }
        stop();
        this.controller.setRecordPath(recordPath, format, recordContextType);
    }

    @Override
    public void setRecordContextType(int recordContextType) {
        this.controller.setRecordContextType(recordContextType);
    }

    /**
     * Sets the same path object as setRecordPath(Object) but without calling stop() first, so the recording
     * flag is left as it is.
     */
    @Override
    public void setRecordParam(Object recordParam) {
        this.controller.setRecordPath(recordParam);
    }

    @Override
    public void setRecordPath(String recordPath) {
        if (KGLog.DEBUG) {
            KGLog.d(TAG, "setRecordPath:" + recordPath);
        }
        stop();
        this.controller.setRecordPath(recordPath);
    }

    @Override
    public void setRecordPathRange(String accompanyPath, long accompanyStartMs, long accompanyEndMs, String recordPath, int format) {
        if (KGLog.DEBUG) {
            KGLog.d(TAG, "setRecordPath1:" + recordPath + ";accompanyPath=" + accompanyPath + ";format=" + format + ";accompanyStartMs=" + accompanyStartMs + ";accompanyEndMs=" + accompanyEndMs);
        }
        stop();
        // Uses the same seven-argument controller call as setRecordPathWithOnekey, with the delay
        // fixed at 0 and the last string argument empty.
        this.controller.setRecordPath(accompanyPath, accompanyStartMs, accompanyEndMs, recordPath, format, 0L, "");
    }

    @Override
    public void setRecordPathWithOnekey(String accompanyPath, long accompanyStartMs, long accompanyEndMs, String recordPath, int format, long recordDelayMs, String onekeyPath, int preferRecordDeviceType, int recordContextType) {
        if (KGLog.DEBUG) {
            KGLog.d(TAG, "setRecordPath2:" + recordPath + ";accompanyPath=" + accompanyPath + ";accompanyStartMs=" + accompanyStartMs + ";accompanyEndMs=" + accompanyEndMs + ";path=" + recordPath + ";recordDelayMs=" + recordDelayMs + ";onekeyPath=" + onekeyPath + "preferRecordDeviceType=" + preferRecordDeviceType + ";recordContextType=" + recordContextType);
        }
        // Order: stop first, then the device type and context type, so both are set before the
        // controller receives the new path.
        stop();
        // Goes through this class's own setters, so the device type lands on the static
        // NativeAudioRecord setting and is logged in debug builds.
        setPreferRecordDeviceType(preferRecordDeviceType);
        setRecordContextType(recordContextType);
        this.controller.setRecordPath(accompanyPath, accompanyStartMs, accompanyEndMs, recordPath, format, recordDelayMs, onekeyPath);
    }

    @Override
    public void setRecordType(int recordType) {
        this.controller.setRecordType(recordType);
    }

    @Override
    public void setSmartAccompany(boolean enabled) {
        this.controller.setSmartAccompany(enabled);
    }

    @Override
    public void setRecordPath(String configPath, String accompanyPath, int format) {
        if (KGLog.DEBUG) {
            KGLog.d(TAG, "setRecordPath:" + accompanyPath + ";accompanyPath=" + configPath + ";format=" + format);
        }
        stop();
        this.controller.setRecordPath(configPath, accompanyPath, format);
    }

    @Override
    public void setVolumeUpExtra(int speedLevel) {
        this.controller.setVolumeUpExtra(speedLevel);
    }

    @Override
    public void setRealPause(boolean leftMuted, boolean rightMuted) {
        this.controller.setRealPause(leftMuted, rightMuted);
    }

    @Override
    public void setRecordPath(String recordPath, int format) {
        if (KGLog.DEBUG) {
            KGLog.d(TAG, "setRecordPath:" + recordPath + ";format=" + format);
        }
        stop();
        this.controller.setRecordPath(recordPath, format);
    }

    @Override
    public void setUseAudioTrackPlayer(boolean useAudioTrackPlayer) {
        this.controller.setUseAudioTrackPlayer(useAudioTrackPlayer);
    }

    @Override
    public void setVolume(int volume) {
        if (KGLog.DEBUG) {
            KGLog.d(TAG, "setVolume:" + volume);
        }
        this.controller.setVolume(volume);
    }

    @Override
    public void start() {
        if (KGLog.DEBUG) {
            KGLog.d(TAG, "start");
        }
        this.controller.start();
    }

    @Override
    public void stop() {
        if (KGLog.DEBUG) {
            KGLog.d(TAG, "stop");
        }
        // The flag is cleared here directly rather than waiting for onSegmentComplete, so
        // getPosition() returns -1 as soon as stop() is called.
        recording = false;
        this.controller.stop();
    }

    @Override
    public void stop(long endMs) {
        if (KGLog.DEBUG) {
            KGLog.d(TAG, "stop endMs: " + endMs);
        }
        recording = false;
        this.controller.stop();
    }

    @Override
    public boolean addAudioEffectForMixer(AudioEffect audioEffect, int i) {
        return this.controller.addAudioEffectForMixer(audioEffect, i);
    }

    @Override
    public int getAudioSessionId() {
        RecordController recordController = this.controller;
        // Falls back to 0 when there is no controller, for example after release().
        int audioSessionId = recordController != null ? recordController.getAudioSessionId() : 0;
        if (KGLog.DEBUG) {
            KGLog.d(TAG, "getAudioSessionId:" + audioSessionId);
        }
        return audioSessionId;
    }

    @Override
    public float getRecordVolumeRate() {
        if (KGLog.DEBUG) {
            // In debug builds the controller is queried twice, once for the log line and once for
            // the returned value; getAudioTrackCount and getPlayVolumeRate do the same.
            KGLog.d(TAG, "getRecordVolumeRate:" + this.controller.getRecordVolumeRate());
        }
        return this.controller.getRecordVolumeRate();
    }

    @Override
    public byte[] getReRecordStartTime(String path, long startMs, long endMs) {
        return this.controller.getReRecordStartTime(path, startMs, endMs);
    }

    @Override
    public int getAudioScore() {
        return this.controller.getAudioScore();
    }

    @Override
    public int immediatelyDisplay() {
        return this.controller.immediatelyDisplay();
    }

    @Override
    public double getVolumeRatio() {
        return this.controller.getVolumeRatio();
    }

    @Override
    public int getAudioTrackCount() {
        if (KGLog.DEBUG) {
            KGLog.d(TAG, "getAudioTrackCount:" + this.controller.getAudioTrackCount());
        }
        return this.controller.getAudioTrackCount();
    }

    @Override
    public float getPlayVolumeRate() {
        if (KGLog.DEBUG) {
            KGLog.d(TAG, "getPlayVolumeRate:" + this.controller.getPlayVolumeRate());
        }
        return this.controller.getPlayVolumeRate();
    }

    @Override
    public int getStatus() {
        return this.controller.getStatus();
    }

    @Override
    public boolean isExtendAudioTrackEnabled() {
        return this.controller.isExtendAudioTrackEnabled();
    }

    @Override
    public long getPosition() {
        // Example: after onSegmentStart the controller's current position is returned; after
        // stop() or a progress event the same call gives -1 even if the controller is still
        // running.
        if (isRecording()) {
            return this.controller.getCurrentPosition();
        }
        return -1L;
    }

    @Override
    public long getDuration() {
        if (isRecording()) {
            return this.controller.getDuration();
        }
        return -1L;
    }

    @Override
    public boolean isMuted() {
        // Always false, whatever volume has been set on the controller.
        return false;
    }

    @Override
    public boolean isRecording() {
        return this.recording;
    }

    @Override
    public boolean isReleased() {
        // True only when the controller's status code equals 5; it reads that status through
        // getStatus, which needs a controller.
        return getStatus() == 5;
    }

    @Override
    public void prepare() {
        if (KGLog.DEBUG) {
            KGLog.d(TAG, "prepareAsync");
        }
        // prepare() maps to the controller's prepareAsync, not to a method of the same name.
        this.controller.prepareAsync();
    }

    @Override
    public void useAudioStreamType(int type) {
        if (KGLog.DEBUG) {
            KGLog.d(TAG, "useAudioStreamType:" + type);
        }
        // Same local-copy null guard as setSampleRateAndChannels, so this call is skipped when
        // there is no controller.
        RecordController recordController = this.controller;
        if (recordController != null) {
            recordController.useAudioStreamType(type);
        }
    }

}
