package app.kugou.convert;

import com.zaltatro.common.player.kgplayer.PlayStream;
import com.zaltatro.common.player.kugouplayer.AudioTypeInfo;
import com.zaltatro.common.player.kugouplayer.PlayController;
import com.zaltatro.ultimatetv.util.KGLog;

/**
 * The player backend of player type 0: the core engine, which also carries the effect chain,
 * play speed, video and the engine's own streams. PlayerWrapper creates it only when the engine's
 * native libraries are loaded. Playback goes through the engine's PlayController as in
 * ChannelPlayer, with the same reading of BasePlayer's methods.
 */
public class EffectHost extends ChannelPlayer {
    public static final String TAG = "EffectHost";

    /** Play speed as a fraction, 1/1 at first. */
    public int speedNum = 1;
    public int speedDen = 1;
    public double playbackRate = 1.0;
    public double speed = 1.0;
    public String config;
    public float effectValue;

    /**
     * Null when the engine cannot be created.
     */
    public static EffectHost create() {
        try {
            return new EffectHost();
        } catch (RuntimeException e) {
            KGLog.e(TAG, "create failed: " + e.getMessage());
            return null;
        }
    }

    /** The engine opens its own streams by their data source. */
    @Override
    public void onStreamInfo(PlayStream stream, AudioTypeInfo type, long startPos, long endPos) {
        openAudio(stream.getDataSource(), type, startPos, endPos);
    }

    public void setSourceUrl(String url) {
        setUrl(url);
    }

    public int[] getVideoSize() {
        return new int[]{getSeekPosition(), getFrameCount()};
    }

    public void setPlaySpeedRatio(int num, int den) {
        speedNum = num;
        speedDen = den;
        playbackRate = (double) num / den;
    }

    public double getPlaybackRate() {
        return playbackRate;
    }

    public void setPlaybackRateValue(double rate) {
        playbackRate = rate;
    }

    public double getSpeed() {
        return speed;
    }

    public void setSpeed(double speed) {
        this.speed = speed;
    }

    public void setConfig(String config) {
        this.config = config;
    }

    public float getEffectValue() {
        return effectValue;
    }

    /**
     * Runs the engine's processing over a buffer; without a processing stage the input comes
     * back unchanged.
     */
    public byte[] processData(byte[] input, byte[] extra) {
        return input;
    }

    public void setOnFirstFrameRenderListener(PlayController.OnFirstFrameRenderListener listener) {
        controller.setOnFirstFrameRenderListener(listener);
    }
}
