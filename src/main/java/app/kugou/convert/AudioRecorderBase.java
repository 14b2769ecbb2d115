/*
 * Defines an abstract recorder contract. Subclasses supply position, duration, effects, volumes,
 * sample rate, record paths and start/stop/pause/resume control. The base class only holds three
 * listener slots, for prepare, complete and error callbacks. The slots are public fields that can
 * be set one by one or all at once through a combined listener; nothing here invokes them, so
 * firing them is left to subclasses.
 */
package app.kugou.convert;

import com.zaltatro.common.player.kugouplayer.RecordController;
import com.zaltatro.common.player.kugouplayer.effect.AudioEffect;

public abstract class AudioRecorderBase {
    public static final int INVALID_VALUE = -1;

    public CompleteListener completeListener;
    public PrepareListener prepareListener;
    public ErrorListener errorListener;

    /**
     * Puts one object in all three slots, and each slot can later be replaced on its own through
     * the single setters; passing null clears all three.
     */
    public void setListeners(CombinedListener combinedListener) {
        setPrepareListener(combinedListener);
        setCompleteListener(combinedListener);
        setErrorListener(combinedListener);
    }

    public void setPrepareListener(PrepareListener l) {
        this.prepareListener = l;
    }

    public void setErrorListener(ErrorListener l) {
        this.errorListener = l;
    }

    public void setCompleteListener(CompleteListener l) {
        this.completeListener = l;
    }



    public abstract long getPosition();

    public abstract long getDuration();

    public abstract boolean addEffect(AudioEffect effect, int index);

    public abstract void setLyricTimes(int[] lyricTimes, int arraySize);

    public abstract void setVolumes(float left, float right);

    public abstract void setRecordType(int type);

    public abstract void setVolumeRatio(double ratio);

    public abstract void start();

    public abstract void stop();

    public abstract void pause();

    public abstract void resume();

    public abstract void setSampleRate(int sampleRate, int channelConfig);

    public abstract void setRecordPath(String accompanyPath, String recordPath);
    /**
     * Same as setRecordPath, with an extra format code passed through to the implementation.
     */
    public abstract void setRecordPathWithFormat(String accompanyPath, String recordPath,
                                                 int format);
    public abstract void startRecord( String accompanyPath, String recordPath,
            String onekeyFixMetaPath,  boolean onekeyFixAutoStart, RecordController.RecordParam recordParam);

    public abstract boolean isRecording();

    public abstract byte[] getBuffer();

    public abstract float getVolume();

    public interface PrepareListener {
        void onPrepared(AudioRecorderBase audioRecorder);
    }

    public interface CompleteListener {
        void onComplete(AudioRecorderBase audioRecorder);
    }

    public interface ErrorListener {
        /**
         * Along with the recorder that failed, the callback gets two integer codes, what and
         * extra, whose meaning the implementation defines.
         */
        void onError(AudioRecorderBase audioRecorder, int what, int extra);
    }

    /**
     * Lets one object serve all three callbacks, which is the form setListeners takes.
     */
    public interface CombinedListener extends  PrepareListener, CompleteListener, ErrorListener {
    }

}
