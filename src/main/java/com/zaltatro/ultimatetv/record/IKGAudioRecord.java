/*
 * Defines a common contract for recording backends, shaped after Android's AudioRecord so that a
 * caller can use any implementation in the same way. isSupportReadByteBuffer tells the caller
 * whether the ByteBuffer read may be used.
 */
package com.zaltatro.ultimatetv.record;

import android.media.AudioDeviceInfo;
import android.os.Build;

import androidx.annotation.Keep;

import java.nio.ByteBuffer;

import androidx.annotation.RequiresApi;

@Keep
public interface IKGAudioRecord {
    /**
     * These are the status codes the methods return. ERROR and RECORD_ERROR_UNKNOWN share the
     * value -1.
     */
    int SUCCESS = 0;
    int ERROR = -1;
    int ERROR_BAD_VALUE = -2;
    int ERROR_INVALID_OPERATION = -3;
    int RECORD_INIT_ERROR = 1;
    int RECORD_START_ERROR = 2;
    int RECORD_ERROR_UNKNOWN = -1;
    @RequiresApi(api = Build.VERSION_CODES.N)
    int ERROR_DEAD_OBJECT = -6;

    int getAudioSessionId();

    int getMinBufferSize(int sampleRateInHz, int channelConfig, int audioFormat);

    int getRecordingState();

    int getSampleRate();

    int getState();

    int init(int audioSource, int sampleRateInHz, int channelConfig, int audioFormat, int bufferSizeInBytes);

    boolean setPreferredDevice(AudioDeviceInfo preferredDevice);

    int read(byte[] audioData, int offsetInBytes, int sizeInBytes);

    int read(ByteBuffer audioBuffer, int sizeInBytes);

    boolean isSupportReadByteBuffer();

    int release();

    int startRecording();

    int stop();
}
