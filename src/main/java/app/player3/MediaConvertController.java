/*
 * Declares the conversion and recording contract that MediaConvertManager implements. Listeners
 * added here receive events as ConvertListener calls. In that implementation, openFile, recordFile
 * and playFile check that the source file exists and turn on auto-start. The lower-level
 * setDataSource, startRecording and prepare calls hand their paths to the recorder without those
 * checks. Position and duration are returned as long values, and getRecordBuffer as raw bytes.
 */
package app.player3;

import com.zaltatro.common.player.kugouplayer.RecordController;
import com.zaltatro.common.player.kugouplayer.effect.AudioEffect;

import app.audio.effect.EffectChainListener;

public interface MediaConvertController {
    void addListener(ConvertListener listener);

    void removeListener(ConvertListener listener);

    void setVolume(int value, int type);

    void setVoiceMoveStep(int step);

    void setStereoVolume(float leftVolume, float rightVolume);

    /**
     * In MediaConvertManager this only hands the paths and playType to the recorder; playFile is
     * the variant that checks the file and enables auto-start.
     */
    void prepare(String srcPath, String dstPath, int playType);

    void setDataSource(String inPath, String outPath);

    void playFile(String inPath, String outPath, int encode);

    void setSpeed(double speed);

    void recordFile(String srcPath, String dstPath, String musicPath,
                    boolean preload, RecordController.RecordParam param);

    void startRecording(String srcPath, String dstPath, String musicPath,
                        boolean preload, RecordController.RecordParam param);

    void openFile(String srcPath, String dstPath);

    void setAutoStart(boolean autoStart);

    void start();

    void stop();

    void pause();

    void release();

    boolean isPlaying();

    byte[] getRecordBuffer();

    long getPosition();

    long getDuration();

    void setEqualizer(int[] buffer, int bufferSize);

    boolean applyEffect(AudioEffect effect, int slot);

    EffectChainListener getEffectInfo();

    boolean isAutoStart();
}
