/*
 * Declares a player contract with integer constants, two plain data holders and abstract methods
 * for playback, recording paths, volume, ear-return and effects, and holds no behavior of its own.
 * Constants are implicitly public static final and both nested classes implicitly public static,
 * so callers use them without an instance; any call order belongs to implementations.
 */
package app.kugou.convert;

import com.zaltatro.common.player.kugouplayer.effect.AudioEffect;

import java.util.List;

import app.player3.SegmentCallback;

public interface AudioPlayer {
    /**
     * Values overlap across groups: STATE_IDLE and STATE_NONE are 0, STATE_PREPARING and
     * STATE_READY 1, STATE_PAUSED and STATE_BUFFERING 2, STATE_PLAYING and MODE_LOOP 4,
     * STATE_ERROR and MODE_REPEAT 8, so a bare int cannot be mapped back to one name.
     */
    int STATE_IDLE = 0;
    int STATE_PREPARING = 1;
    int STATE_PAUSED = 2;
    int STATE_PLAYING = 4;
    int STATE_ERROR = 8;
    int STATE_SEEKING = 9;
    int STATE_STOPPED = 10;
    int STATE_NONE = 0;
    int STATE_READY = 1;
    int STATE_BUFFERING = 2;
    int STATE_COMPLETED = 3;
    int MODE_LOOP = 4;
    int MODE_SHUFFLE = 5;
    int MODE_SINGLE = 6;
    int MODE_SEQUENTIAL = 7;
    int MODE_REPEAT = 8;


    /**
     * Mutable millisecond bounds with no checks; both default to 0 and nothing stops startMs from
     * exceeding endMs.
     */
    class TimeRange {
        public long endMs;
        public long startMs;
    }

    class PlaybackInfo {
        public String cachePath;
        public List<TimeRange> segments;
        /**
         * Nothing in the class keeps this equal to segments.size(), so a caller filling the list
         * must set the count too.
         */
        public int segmentCount = 0;
        public long startMs;
        public long endMs;
        public List<TimeRange> skipSegments;
        public String url;
        public String mimeType;
    }


    /**
     * One of six setRecordPath overloads, chosen at compile time by argument count and types.
     */
    void setRecordPath(String configPath, String accompanyPath, int format);

    void setRecordPathWithOnekey(String accompanyPath, long accompanyStartMs, long accompanyEndMs, String recordPath, int format, long recordDelayMs, String onekeyPath, int preferRecordDeviceType, int recordContextType);

    void setLyricTimes(int[] times, int arraySize);

    void setDataSourceInfo(String name, String type, String key, String extra);

    void setUseSample(int useSample);

    void setVolumeUpExtra(int speedLevel);

    void setIsBlueToothSpeaker(int useHummingSucc);

    boolean addEffect(AudioEffect audioEffect, int i);

    void setVoiceMusicAlign(int mode);

    void setListener(SegmentCallback callback);

    void setRecordPathRange(String accompanyPath, long accompanyStartMs, long accompanyEndMs, String recordPath, int format);

    void setEarBackVolume(int volume, boolean soft);

    void setOEMEarBack(int level);

    void setEarBack(boolean leftMuted, boolean rightMuted);

    long getDuration();

    void setRecordContextType(int recordContextType);

    void setSampleRateAndChannels(int sampleRate, int channels);

    /**
     * Overloads the no-argument stop(); which runs depends only on whether a long is passed.
     */
    void stop(long endMs);

    void playEffectFile(String effectFilePath);

    void enableExtendAudioTrack(boolean loop);

    byte[] getReRecordStartTime(String path, long startMs, long endMs);

    long getPosition();

    void setRecordPath(String path);

    void setRecordPath(String accompanyPath, String recordPath);

    void setPreferRecordDeviceType(int preferRecordDeviceType);

    void setComment(String comment);

    boolean isRecording();

    int getAudioTrackCount();

    boolean addAudioEffectForMixer(AudioEffect audioEffect, int i);

    boolean isExtendAudioTrackEnabled();

    void prepare();

    void setEndTime(long endTime);

    boolean isReleased();

    int getAudioSessionId();

    int getAudioScore();

    int immediatelyDisplay();

    void setRecordPath(String recordPath, int format, int recordContextType);

    int getStatus();

    float getPlayVolumeRate();

    float getRecordVolumeRate();

    void setRecordPath(String recordPath, int format);

    void setAACCodeSwitch();

    void setRecordParam(Object recordParam);

    void setVolumeFloatDb(float volumeDb, int trackIndex);

    boolean isMuted();

    void enableScoring(boolean enabled);

    void setEarbackEffectType(int effectType);

    void pause();

    void setSmartAccompany(boolean enabled);

    void resumePartRecord(String accompanyPath, long accompanyStartMs, long accompanyEndMs, String recordPath, int format, long startRecordMs);

    void release();

    void resume();

    void setVolumeRatio(double volumeRatio);

    void setRecordType(int type);

    void setUseAudioTrackPlayer(boolean use);

    void setVolume(int volume);

    void start();

    void stop();

    double getVolumeRatio();

    void useAudioStreamType(int type);

    /**
     * Shares its parameter type with setRecordParam; an argument whose static type is String picks
     * the String overload instead, since it is more specific.
     */
    void setRecordPath(Object recordParam);

    void setHeadsetMode(int mode);

    void pausePartRecord();

    void initGetScore(int[] scores, int arraySize);

    void setRealPause(boolean leftMuted, boolean rightMuted);
}
