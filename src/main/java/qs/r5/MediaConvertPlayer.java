/*
 * Wraps a MediaConvert instance behind the AudioRecorderBase interface. It forwards volume,
 * effect, lyric-timing and position calls to that instance and turns its completion, prepared and
 * error callbacks into calls on the base class's listeners. A prepared flag backs isRecording:
 * only the prepared callback sets it, and completion, error and resume clear it. Each
 * start-conversion method calls resume first, so any running conversion is stopped and the flag
 * cleared before the new one begins. Instances should come from create, which rejects a converter
 * whose play controller is absent.
 */
package qs.r5;

import com.zaltatro.common.player.kugouplayer.MediaConvert;
import com.zaltatro.common.player.kugouplayer.RecordController;
import com.zaltatro.common.player.kugouplayer.effect.AudioEffect;
import com.zaltatro.ultimatetv.util.KGLog;

import app.kugou.convert.AudioRecorderBase;

/**
 * 音频合成播放器
 */
public class MediaConvertPlayer extends AudioRecorderBase {

    public static final String TAG = "KGCoreMediaConvert";
    /**
     * Assigned once in the constructor and never replaced; every override in this class delegates
     * to it.
     */
    public MediaConvert convert;
    /**
     * Read by isRecording and written by the MediaConvert callbacks below, so it reflects the last
     * callback or resume call.
     */
    public boolean prepared = false;


    /**
     * Instance field initialisers run before this body, so the three listener fields passed here
     * are already non-null.
     */
    public MediaConvertPlayer() {
        convert = new MediaConvert();

        convert.setOnConvertCompletionListener(completionListener);
        convert.setOnConvertPreparedListener(preparedListener);
        convert.setOnConvertErrorListener(convertErrorListener);
    }

    /**
     * Returns null when the new converter has no play controller, so callers must check the result
     * before using it.
     */
    public static MediaConvertPlayer create() {
        MediaConvertPlayer converPlayer = new MediaConvertPlayer();
        if (converPlayer.convert.mPlayController == null) {
            return null;
        }
        return converPlayer;
    }


    @Override
    public void setVolumeRatio(double volumn) {
        convert.setVolumeRatio(volumn);
    }

    @Override
    public void setVolumes(float left, float right) {
        convert.setVolumeRate(left, right);
    }

    @Override
    public void setRecordType(int recordType) {
        if (KGLog.DEBUG) {
            KGLog.d(TAG, "setVoiceMoveStep, step: " + recordType);
        }

        convert.setVoiceMoveStep(recordType);
    }

    @Override
    public void setSampleRate(int sampleRate, int index) {
        if (KGLog.DEBUG) {
            KGLog.d(TAG, "setVolume, volumeLevel: " + sampleRate + ", trackIndex: " + index);
        }

        convert.setVolume(sampleRate, index);
    }


    @Override
    public void setRecordPath(String path, String headPath) {
        // Called before startConvert so isRecording reports false until the new conversion's
        // onPrepared callback arrives.
        resume();
        convert.startConvert(path, headPath);
    }

    @Override
    public void setRecordPathWithFormat(String path, String headPath, int format) {
        resume();
        convert.startConvert(path, headPath, format);
    }

    @Override
    public void startRecord(String path, String headPath, String extraPath, boolean enabled, RecordController.RecordParam recordParam) {
        resume();
        convert.startConvert(path, headPath, extraPath, enabled, recordParam);
    }

    @Override
    public void setLyricTimes(int[] lyricTimes, int lyricSize) {
        convert.setLyricTimes(lyricTimes, lyricSize);
    }


    @Override
    public boolean addEffect(AudioEffect effect, int trackIndex) {
        if (KGLog.DEBUG) {
            KGLog.d(TAG, "addEffect, AudioEffect: " + effect + ", trackIndex: " + trackIndex);
        }

        return convert.addEffect(effect, trackIndex);
    }

    @Override
    public byte[] getBuffer() {
        return convert.getAllAudioEffectParamStr();
    }


    @Override
    public long getPosition() {
        return convert.getCurrentPosition();
    }

    @Override
    public long getDuration() {
        return convert.getDuration();
    }

    @Override
    public float getVolume() {
        return convert.getVolumnParameters();
    }


    /**
     * True only between a prepared callback and the next completion, error or resume.
     */
    @Override
    public boolean isRecording() {
        return prepared;
    }

    @Override
    public void start() {
        convert.start();
    }

    @Override
    public void stop() {
        convert.removeAudioEffect();
    }


    @Override
    public void pause() {
        convert.start();
    }

    @Override
    public void resume() {
        convert.stop();
        prepared = false;
    }


    /**
     * Clears prepared before notifying, so a completion listener that queries isRecording already
     * sees false.
     */
    public MediaConvert.OnConvertCompletionListener completionListener = new MediaConvert.OnConvertCompletionListener() {
        @Override
        public void onCompletion(MediaConvert player) {
            prepared = false;
            if (completeListener != null) {
                completeListener.onComplete(MediaConvertPlayer.this);
            }
        }
    };

    /**
     * Sets prepared before notifying, so prepareListener sees isRecording return true.
     */
    public MediaConvert.OnConvertPreparedListener preparedListener = new MediaConvert.OnConvertPreparedListener() {
        @Override
        public void onPrepared(MediaConvert mp) {
            prepared = true;
            if (prepareListener != null) {
                prepareListener.onPrepared(MediaConvertPlayer.this);
            }
        }
    };

    /**
     * Passes the converter's what and extra codes through unchanged, but reports this wrapper as
     * the source instead of the MediaConvert.
     */
    public MediaConvert.OnConvertErrorListener convertErrorListener = new MediaConvert.OnConvertErrorListener() {
        @Override
        public void onError(MediaConvert mp, int what, int extra) {
            prepared = false;
            if (errorListener != null) {
                errorListener.onError(MediaConvertPlayer.this, what, extra);
            }
        }
    };

}
