/*
 * Declares the contract for an audio player: lifecycle calls, state queries, playback of a file
 * path or a PlayStream from a position or over a range, volume, speed and loop settings,
 * data-source preparation, and registration of PlayerEventListener callbacks.
 */
package app.player3;

import com.zaltatro.common.player.kgplayer.PlayStream;
import com.zaltatro.common.player.kugouplayer.AudioTypeInfo;

import qs.playlist.Marker;

public interface AudioPlayer {
    //lifecycle
    void start();
    void play();
    void pause();
    void stop();
    void release();

    //state
    boolean isPlaying();
    boolean isPaused();
    boolean isPrepared();
    boolean isSeekingState();
    boolean isBuffering();
    boolean isLooping();
    boolean isStopped();
    boolean isSeeking();
    boolean isAutoPlay();

    //control
    void playStream(PlayStream stream);
    /**
     * Start and range positions here are long milliseconds, while seekTo and the position and
     * duration getters use int.
     */
    void playFileFrom(String path, long posMs);
    void playStreamFrom(PlayStream stream, long posMs);
    void playStreamRange(PlayStream stream, long startMs, long endMs);
    void playRange(String path, long startMs, long endMs);
    void seekTo(int ms);

    //volume / speed
    void setVolume(float volume);
    /**
     * The fade overload takes a target volume plus a fade length in milliseconds.
     */
    void setVolume(float targetVolume, int fadeTimeMs);
    void setStereoVolume(float left, float right);

    void setSpeed(float speed);

    //loops & repeat
    void setLooping(boolean looping);
    /**
     * This overload shares the setVolume name with the float versions, so a call with two int
     * literals such as setVolume(1, 500) binds here rather than to the fade overload; write 1f to
     * reach the fade.
     */
    void setVolume(int loopStartMs, int loopEndMs);
    void setScaleMode(int mode);

    //auto play / stream type
    void setAutoPlay(boolean autoPlay);
    void useAudioStreamType(int streamType);
    void setMuteWithFade(boolean mute);

    //state info
    int getSampleRate();
    int getCurrentPosition();
    int getDuration();
    int getBufferPercent();
    int getVideoRotation();
    Marker getConfig();
    int getAudioSessionId();

    //buffer & output
    void setDataSource(String path);
    void setDataSourceWithType(String path, AudioTypeInfo typeInfo);
    void prepare();
    void reset();
    void prepareAsync();

    //listeners
    void addPlayerListener(PlayerEventListener listener);
    void removePlayerListener(PlayerEventListener listener);
}
