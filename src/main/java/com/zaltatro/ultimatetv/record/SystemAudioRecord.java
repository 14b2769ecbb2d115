/*
 * Adapts one Android AudioRecord to the IKGAudioRecord interface, passing each call through to the
 * platform recorder held in mAudioRecord. Only init creates that recorder. Until init succeeds,
 * the getters return 0, and read, startRecording and stop do nothing and return SUCCESS. release
 * stops the recorder before freeing it, and setPreferredDevice acts only on API 23 and later.
 */
package com.zaltatro.ultimatetv.record;

import android.media.AudioDeviceInfo;
import android.media.AudioRecord;
import android.os.Build;

import androidx.annotation.Keep;

import com.zaltatro.ultimatetv.util.KGLog;

import java.nio.ByteBuffer;
import java.util.Arrays;

@Keep
public class SystemAudioRecord implements IKGAudioRecord {
    public static final String TAG = "SystemAudioRecord";
    /**
     * Null before init and after an init whose constructor threw; every method tests it before
     * touching the platform recorder.
     */
    public AudioRecord mAudioRecord;

    @Override
    public int getAudioSessionId() {
        if (mAudioRecord != null) {
            return mAudioRecord.getAudioSessionId();
        }
        return 0;
    }

    @Override
    public int getMinBufferSize(int sampleRateInHz, int channelConfig, int audioFormat) {
        // Static platform query that needs no init; for unsupported parameters it returns a
        // negative error code instead of a size.
        return AudioRecord.getMinBufferSize(sampleRateInHz, channelConfig, audioFormat);
    }

    @Override
    public int getRecordingState() {
        if (mAudioRecord != null) {
            return mAudioRecord.getRecordingState();
        }
        return 0;
    }

    @Override
    public int getSampleRate() {
        if (mAudioRecord != null) {
            return mAudioRecord.getSampleRate();
        }
        return 0;
    }

    @Override
    public int getState() {
        if (mAudioRecord != null) {
            return mAudioRecord.getState();
        }
        // 0 equals AudioRecord.STATE_UNINITIALIZED, so before init callers see an uninitialized
        // recorder.
        return 0;
    }

    @Override
    public int init(int audioSource, int sampleRateInHz, int channelConfig, int audioFormat, int bufferSizeInBytes) {
        try {
            if (KGLog.DEBUG) {
                KGLog.d(TAG, "AudioRecord init, audioSource:" + audioSource + ", sampleRateInHz:" + sampleRateInHz + ", channelConfig:" +
                        channelConfig + ", audioFormat:" + audioFormat + ", bufferSizeInBytes:" + bufferSizeInBytes);
            }
            // If the constructor throws, mAudioRecord is cleared so no earlier instance stays in use.
            mAudioRecord = new AudioRecord(audioSource, sampleRateInHz, channelConfig, audioFormat, bufferSizeInBytes);
            // init returns SUCCESS whenever the constructor does not throw, so getState is what
            // shows whether the native recorder was actually set up.
            mAudioRecord.getState();
            return SUCCESS;
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
            mAudioRecord = null;
            // Only IllegalArgumentException is caught here; any other exception from the
            // constructor reaches the caller.
            return AudioRecord.ERROR_BAD_VALUE;
        }
    }

    @Override
    public int read(byte[] audioData, int offsetInBytes, int sizeInBytes) {
        if (mAudioRecord != null) {
            return mAudioRecord.read(audioData, offsetInBytes, sizeInBytes);
        }
        // With no recorder, this returns SUCCESS instead of a byte count.
        return SUCCESS;
    }

    @Override
    public int release() {
        try {
            // AudioRecord.stop throws IllegalStateException on an uninitialized recorder; ignoring
            // it lets release go on and free the native recorder.
            stop();
        } catch (IllegalStateException ignored) {
        }
        if (mAudioRecord != null) {
            mAudioRecord.release();
        }
        return SUCCESS;
    }

    @Override
    public boolean setPreferredDevice(AudioDeviceInfo preferredDevice) {
        // AudioRecord.setPreferredDevice exists only from API 23 (M); on older versions, or with a
        // null device, this returns false without any call.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && preferredDevice != null) {
            if (mAudioRecord != null) {
                boolean status = mAudioRecord.setPreferredDevice(preferredDevice);
                if (KGLog.DEBUG) {
                    KGLog.d(TAG, "1 preferredDevice Type:" + preferredDevice.getType() + " status:" + status);
                }
                // The routed device can be null when no route is active, so it is checked before
                // its channel counts and sample rates are logged.
                if (mAudioRecord.getRoutedDevice() != null) {
                    KGLog.d(TAG, "channels:" + Arrays.toString(mAudioRecord.getRoutedDevice().getChannelCounts()) +
                            " mAudioRecord.getRoutedDevice().getSampleRates:" + Arrays.toString(mAudioRecord.getRoutedDevice().getSampleRates()));
                } else {
                    KGLog.d(TAG, "mAudioRecord.getRoutedDevice() null");
                }
                return status;
            } else {
                return false;
            }
        }
        return false;
    }

    @Override
    public int startRecording() {
        if (mAudioRecord != null) {
            mAudioRecord.startRecording();
        }
        return SUCCESS;
    }

    @Override
    public int stop() {
        if (mAudioRecord != null) {
            mAudioRecord.stop();
        }
        return SUCCESS;
    }

    @Override
    public int read(ByteBuffer audioBuffer, int sizeInBytes) {
        if (mAudioRecord != null) {
            // AudioRecord.read with a ByteBuffer needs a direct buffer.
            return mAudioRecord.read(audioBuffer, sizeInBytes);
        }
        return SUCCESS;
    }

    @Override
    public boolean isSupportReadByteBuffer() {
        return true;
    }
}
