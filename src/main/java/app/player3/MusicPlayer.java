/*
 * Declares a player that can also record. It covers lifecycle and state queries, start offset,
 * position and looping, stream type, AudioEffect by channel, equalizer, volume, balance, mute and
 * channel masks, noise reduction, sample rate, repeat mode and fades. It also declares segment
 * playback reported through a MergeCallback and two recording entry points that take a path, start
 * and end times, a pre-buffer size and a session id. Events go to PlaybackListener instances added
 * with addPlayListener and removed with removePlayListener.
 */
package app.player3;

import com.zaltatro.common.player.kugouplayer.effect.AudioEffect;

import sdk.callback.MergeCallback;

public interface MusicPlayer {

    void start();

    void pause();

    void resume();

    void stop();

    void release();

    boolean isPlaying();

    boolean isPaused();

    boolean isRecording();

    void prepare();

    void clearBuffer();

    int getState();

    void setStartOffset(long skipMillis);

    void setDataSource(String path);

    void flush();

    void setLooping(boolean loop);

    void skipTo(long position);

    void setPosition(long position);

    void useAudioStreamType(int streamType);

    void setAutoPlay(boolean autoPlay);

    boolean applyEffect(AudioEffect effect, int channelId);

    void setEqualizer(int[] eqArray, int sampleRate);

    void setVolume(int volume);

    void setBalance(int balance);

    void setMute(boolean mute);

    void setChannelMask(boolean left, boolean right);

    void setNoiseReduction(boolean reduceNoise);

    void setSampleRate(int sampleRate);

    void setMuteFlags(boolean leftMute, boolean rightMute);

    void setRepeatMode(int mode);

    void setFadeVolume(float volume, int fadeDuration);

    long getPosition();

    long getDuration();

    int getStatus();

    void addPlayListener(PlaybackListener listener);

    void playSegment(String audioPath, String videoPath, long timeBeforeMs, long timeAfterMs, MergeCallback callback);

    /**
     * Shares its first six parameters with startRecord below and adds three more.
     */
    void startRecordWithParams(String tempPath, long startTime, long endTime, String param2, int preBufferSize, long sessionId, String param6, int param7, int param8);

    void startRecord(String outputPath, long startTime, long endTime, String param2, int preBufferSize, long sessionId);

    int getAudioSessionId();

    boolean isAutoPlay();

    void removePlayListener(PlaybackListener listener);

    int getErrorCode();

    int getSampleRate();
}
