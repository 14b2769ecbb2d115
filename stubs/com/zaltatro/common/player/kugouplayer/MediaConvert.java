/*
 * Stand-in for the native recording converter (a device), which mixes a recorded voice with its
 * accompaniment and effects while playing the result. Without the native engine it mixes nothing:
 * startConvert takes the recording (16-bit stereo PCM at 44.1 kHz, or any file with readable
 * metadata) as the source of a PlayController, so position, duration, start/stop and the
 * prepared/completion/error callbacks behave as for playback; at the end the source, as it is (no
 * encoder here), is written under the output's name. Volumes, steps and effects given to it are
 * kept. Its progress reads as a player's: getCurrentPosition() is the time converted so far and
 * getDuration() the whole length.
 */
package com.zaltatro.common.player.kugouplayer;

import com.zaltatro.common.player.kugouplayer.effect.AudioEffect;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class MediaConvert {

    public interface OnConvertCompletionListener {
        void onCompletion(MediaConvert convert);
    }

    public interface OnConvertPreparedListener {
        void onPrepared(MediaConvert convert);
    }

    public interface OnConvertErrorListener {
        void onError(MediaConvert convert, int what, int extra);
    }

    private static final long PCM_BYTES_PER_SECOND = 44100L * 2 * 2;

    public PlayController mPlayController = new PlayController();

    public String sourcePath;
    public String outputPath;
    public int format;
    public double volumeRatio = 1;
    public float leftRate = 1f;
    public float rightRate = 1f;
    public int voiceMoveStep;
    public int[] lyricTimes;
    public final List<AudioEffect> effects = new ArrayList<>();
    public final int[] trackVolumes = new int[8];

    private OnConvertCompletionListener completionListener;
    private OnConvertPreparedListener preparedListener;
    private OnConvertErrorListener errorListener;

    public MediaConvert() {
        mPlayController.setOnPreparedListener(pc -> {
            if (preparedListener != null) {
                preparedListener.onPrepared(this);
            }
        });
        mPlayController.setOnCompletionListener(pc -> {
            if (!writeOutput()) {
                if (errorListener != null) {
                    errorListener.onError(this, -1, 0);
                }
            } else if (completionListener != null) {
                completionListener.onCompletion(this);
            }
        });
        mPlayController.setOnErrorListener((pc, what, extra) -> {
            if (errorListener != null) {
                errorListener.onError(this, what, extra);
            }
        });
    }

    /** The converted file: the source as it is (no encoder here), under the output's name. */
    private boolean writeOutput() {
        if (outputPath == null || sourcePath == null) {
            return true;
        }
        try {
            java.nio.file.Files.copy(new File(sourcePath).toPath(), new File(outputPath).toPath(),
                    java.nio.file.StandardCopyOption.REPLACE_EXISTING);
            return true;
        } catch (java.io.IOException e) {
            return false;
        }
    }

    public void setOnConvertCompletionListener(OnConvertCompletionListener listener) {
        completionListener = listener;
    }

    public void setOnConvertPreparedListener(OnConvertPreparedListener listener) {
        preparedListener = listener;
    }

    public void setOnConvertErrorListener(OnConvertErrorListener listener) {
        errorListener = listener;
    }

    public void startConvert(String path, String headPath) {
        startConvert(path, headPath, 0);
    }

    public void startConvert(String path, String headPath, int format) {
        this.sourcePath = path;
        this.outputPath = headPath;
        this.format = format;
        File file = path == null ? null : new File(path);
        long pcmDuration = file != null && file.isFile() && path.endsWith(".pcm") ? file.length() * 1000 / PCM_BYTES_PER_SECOND : 0;
        mPlayController.setDataSource(path, pcmDuration);
        mPlayController.prepareAsync();
    }

    public void startConvert(String path, String headPath, String extraPath, boolean enabled, RecordController.RecordParam recordParam) {
        startConvert(path, headPath, 0);
    }

    public void setLyricTimes(int[] times, int size) {
        this.lyricTimes = times;
    }

    public boolean addEffect(AudioEffect effect, int trackIndex) {
        return effect != null && effects.add(effect);
    }

    public void removeAudioEffect() {
        effects.clear();
    }

    public byte[] getAllAudioEffectParamStr() {
        return new byte[0];
    }

    public long getCurrentPosition() {
        return mPlayController.getCurrentPosition();
    }

    public long getDuration() {
        return mPlayController.getDuration();
    }

    public float getVolumnParameters() {
        return (float) volumeRatio;
    }

    public void setVolumeRatio(double ratio) {
        this.volumeRatio = ratio;
    }

    public void setVolumeRate(float left, float right) {
        this.leftRate = left;
        this.rightRate = right;
        mPlayController.setVolume(left, right);
    }

    public void setVoiceMoveStep(int step) {
        this.voiceMoveStep = step;
    }

    public void setVolume(int volume, int trackIndex) {
        if (trackIndex >= 0 && trackIndex < trackVolumes.length) {
            trackVolumes[trackIndex] = volume;
        }
    }

    public void start() {
        mPlayController.start();
    }

    public void stop() {
        mPlayController.stop();
    }

    public void release() {
        mPlayController.release();
    }
}
