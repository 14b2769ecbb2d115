/*
 * Supplies microphone data from the KaraokeManager service in place of a platform recorder, while
 * reporting AudioRecord-style state values. init stores the sample rate, derives a channel count
 * and starts the service's play path. startRecording, resume, pause, stop and release drive the
 * service and update mRecordingState under mRecordingStateLock. read pulls dry voice data in
 * blocks of up to 1024 bytes. isInnerUse returns false here, so every service call is made; a
 * subclass whose isInnerUse returns true would skip them and change only the local state.
 */
package com.zaltatro.ultimatetv.record;

import android.media.AudioDeviceInfo;
import android.media.AudioFormat;
import android.media.AudioRecord;

import androidx.annotation.Keep;

import com.ralnenix.karaoke.micmanager.KaraokeManager;
import com.zaltatro.ultimatetv.util.KGLog;

import java.nio.ByteBuffer;

@Keep
public class TLAudioRecord implements IKGAudioRecord {
    public static final String TAG = "TLAudioRecord";
    /**
     * Set only by init, so it stays 0 until then.
     */
    public int sampleRate;
    public int logCount = 0;
    /**
     * 0 is AudioRecord.STATE_UNINITIALIZED; init sets it to STATE_INITIALIZED and release sets it
     * back.
     */
    public int mState = 0;
    public static final int TL_STANDARD_READ_BUFFER_SIZE = 1024;
    public int mRecordingState = AudioRecord.RECORDSTATE_STOPPED;
    /**
     * Guards mRecordingState; every write to that field and getRecordingState hold it.
     */
    public final Object mRecordingStateLock = new Object();

    @Override
    public int getRecordingState() {
        synchronized (mRecordingStateLock) {
            return mRecordingState;
        }
    }

    @Override
    public int getAudioSessionId() {
        // There is no platform recorder and so no session id.
        return 0;
    }

    @Override
    public int getMinBufferSize(int sampleRateInHz, int channelConfig, int audioFormat) {
        // The arguments are ignored; a read fills at most 1024 bytes.
        return TL_STANDARD_READ_BUFFER_SIZE;
    }

    @Override
    public int getSampleRate() {
        return sampleRate;
    }

    @Override
    public int getState() {
        return mState;
    }

    @Override
    public int init(int audioSource, int sampleRateInHz, int channelConfig, int audioFormat, int bufferSizeInBytes) {
        this.sampleRate = sampleRateInHz;
        // Only CHANNEL_IN_STEREO gives 2; every other config, CHANNEL_IN_MONO included, counts as
        // one channel.
        int channelCount = channelConfig == AudioFormat.CHANNEL_IN_STEREO ? 2 : 1;
        if (!isInnerUse()) {
            int ret = KaraokeManager.getInstance().startPlay(sampleRateInHz, channelCount, audioFormat);
            if (KGLog.DEBUG) {
                KGLog.d(TAG, "KaraokeManager.getInstance().startPlay, ret: "
                        + ret + "， sampleRateInHz："
                        + sampleRateInHz + ", channelCount: "
                        + channelCount + ", audioFormat: "
                        + audioFormat);
            }
            // When the service refuses to start, init returns ERROR before mState is set, so
            // getState keeps its earlier value.
            if (ret != 0) {
                return ERROR;
            }
        }
        if (KGLog.DEBUG) {
            KGLog.d(TAG, "init, sampleRateInHz: "
                    + sampleRateInHz
                    + ", channelConfig=" + channelConfig
                    + ", channelCount: "
                    + channelCount + ", audioFormat: "
                    + audioFormat + ", bufferSizeInBytes: "
                    + bufferSizeInBytes);
        }
        // audioSource and bufferSizeInBytes are only logged and play no other part.
        mState = AudioRecord.STATE_INITIALIZED;
        return SUCCESS;
    }

    public int pause() {
        if (KGLog.DEBUG) {
            KGLog.d(TAG, "pause");
        }

        synchronized (mRecordingStateLock) {
            if (!isInnerUse()) {
                if (KGLog.DEBUG) {
                    KGLog.d(TAG, "KaraokeManager.getInstance().pause()");
                }
                KaraokeManager.getInstance().pause();
            }
            // The service is paused, not released, so startRecording or resume can restart it.
            mRecordingState = AudioRecord.RECORDSTATE_STOPPED;
        }

        return SUCCESS;
    }

    @Override
    public int read(byte[] audioData, int offsetInBytes, int sizeInBytes) {
        // Requests sizeInBytes bytes, at most TL_STANDARD_READ_BUFFER_SIZE, and puts them at
        // offsetInBytes; the service fills from index 0, so a nonzero offset reads through a block.
        int len = Math.min(sizeInBytes, TL_STANDARD_READ_BUFFER_SIZE);
        // Example: offset 0 and size 4096 give len 1024, and the service writes straight into
        // audioData[0..1023]. Offset 512 and size 300 give a 300-byte temporary block, which is
        // copied into audioData[512..811].
        byte[] block = offsetInBytes == 0 ? audioData : new byte[len];
        int ret = KaraokeManager.getInstance().getVoiceDryData(block, len);
        // The copy happens only on ret 0, so a failed read leaves audioData unchanged.
        if (ret == 0 && block != audioData) {
            System.arraycopy(block, 0, audioData, offsetInBytes, len);
        }
        if (KGLog.DEBUG) {
            // logCount counts 1 to 201 and resets at 201, so only every 201st read in debug mode
            // is logged.
            if (++logCount > 200) {
                logCount = 0;
                KGLog.d(TAG, "KaraokeManager.getInstance().getVoiceDryData, ret: " + ret);
            }
        }
        // -1 is followed by a 10 ms sleep, so a caller that reads in a loop does not spin while
        // the service returns -1; an interrupt is re-flagged on the thread.
        if (ret == -1) {
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }

        // A ret of 0 reports len bytes read; any other ret, -1 included, reports SUCCESS instead
        // of a byte count.
        return ret != 0 ? SUCCESS : len;
    }

    @Override
    public int release() {
        if (KGLog.DEBUG) {
            KGLog.d(TAG, "release");
            KGLog.d(TAG, "KaraokeManager.getInstance().release()");
        }
        // The service is released before the lock is taken; the state reset and notifyAll then
        // wake any thread waiting on mRecordingStateLock.
        KaraokeManager.getInstance().release();
        synchronized (mRecordingStateLock) {
            mRecordingState = AudioRecord.RECORDSTATE_STOPPED;
            mState = AudioRecord.STATE_UNINITIALIZED;
            mRecordingStateLock.notifyAll();
        }
        return SUCCESS;
    }

    public int resume() {
        if (KGLog.DEBUG) {
            KGLog.d(TAG, "resume");
        }
        synchronized (mRecordingStateLock) {
            if (!isInnerUse()) {
                if (KGLog.DEBUG) {
                    KGLog.d(TAG, "KaraokeManager.getInstance().resume()");
                }
                KaraokeManager.getInstance().resume();
            }
            // Matches startRecording except that it calls the service's resume instead of start.
            mRecordingState = AudioRecord.RECORDSTATE_RECORDING;
        }

        return SUCCESS;
    }

    @Override
    public boolean setPreferredDevice(AudioDeviceInfo preferredDevice) {
        // Not supported; returns false, like SystemAudioRecord.
        return false;
    }

    @Override
    public int startRecording() {
        if (KGLog.DEBUG) {
            KGLog.d(TAG, "startRecording");
        }
        synchronized (mRecordingStateLock) {
            if (!isInnerUse()) {
                if (KGLog.DEBUG) {
                    KGLog.d(TAG, "KaraokeManager.getInstance().start()");
                }
                KaraokeManager.getInstance().start();
            }

            mRecordingState = AudioRecord.RECORDSTATE_RECORDING;
        }
        return SUCCESS;
    }

    @Override
    public int stop() {
        if (KGLog.DEBUG) {
            KGLog.d(TAG, "stop");
        }
        // stop delegates to pause, so it pauses the service without releasing it.
        return pause();
    }

    @Override
    public int read(ByteBuffer audioBuffer, int sizeInBytes) {
        // Throws an unchecked exception; isSupportReadByteBuffer returns false so callers can use
        // the byte-array read instead.
        throw new RuntimeException("read ByteBuffer not support.");
    }

    public boolean isInnerUse() {
        return false;
    }

    @Override
    public boolean isSupportReadByteBuffer() {
        return false;
    }
}
