/*
 * Adapts an AudioTrack-style playback interface onto the KaraokeManager singleton, so PCM written
 * here is played through that manager. init passes sample rate, channel count and format to
 * startPlay and records success in mState. play, pause, stop and release forward to the manager
 * and then update mPlayState under mPlayStateLock. write sends data in fixed-size chunks and
 * tracks consecutive failures across calls. Playback position is the manager's head position minus
 * a baseline captured by flush.
 */
package com.zaltatro.common.player.kugouplayer.audiotracks;

import android.media.AudioFormat;
import android.media.AudioTrack;

import androidx.annotation.Keep;

import com.ralnenix.karaoke.micmanager.KaraokeManager;
import com.zaltatro.common.player.kugouplayer.IKGAudioTrack;
import com.zaltatro.ultimatetv.util.KGLog;

import java.nio.ByteBuffer;

@Keep
public class TLAudioTrack implements IKGAudioTrack {
    public static final String TAG = "TLAudioTrack";
    public int audioFormat;
    public int channelCount;
    public int sampleRate;
    public int logCount = 0;
    public int writeErrorCount = 0;              // 连续写入失败计数，达到上限后返回失败
    public static final int TL_STANDARD_WRITE_BUFFER_SIZE = 4096;
    public static final int TL_WRITE_ERROR_MAX_COUNT = 20;
    public int totalFlushedPlaybackHeadPosition; // 执行flush后的总播放了多少 sampleCount
    /**
     * Holds only the result of the last init or release; it is never set from the manager's own
     * state.
     */
    public int mState = AudioTrack.STATE_UNINITIALIZED;

    public int mPlayState = AudioTrack.PLAYSTATE_STOPPED;

    /**
     * Every write of mPlayState is done under this lock, and release also calls notify on it for
     * any thread waiting on this object.
     */
    public final Object mPlayStateLock = new Object();

    public TLAudioTrack() {
        if (KGLog.DEBUG) {
            KGLog.i(TAG, "create");
        }
    }

    @Override
    public void flush() {
        // Stores the manager's current head position as the new zero point for
        // getPlaybackHeadPosition. The log turns it into milliseconds, for example 48000 frames at
        // 48000 Hz gives 1000.
        totalFlushedPlaybackHeadPosition = KaraokeManager.getInstance().getPlaybackHeadPosition();
        if (KGLog.DEBUG) {
            KGLog.d(TAG, "flush, totalFlushedPlaybackHeadPosition: "
                    + (1000L * totalFlushedPlaybackHeadPosition / sampleRate));
        }
    }

    /**
     * No AudioFormat object is built; the format is exposed only through getAudioFormat,
     * getChannelCount and getSampleRate.
     */
    @Override
    public AudioFormat getFormat() {
        return null;
    }

    @Override
    public int getAudioFormat() {
        return this.audioFormat;
    }

    @Override
    public int getAudioSessionId() {
        return 0;
    }

    @Override
    public int getChannelCount() {
        return this.channelCount;
    }

    @Override
    public int getOutputLatency() {
        return 0;
    }

    @Override
    public int getPlayState() {
        return mPlayState;
    }

    @Override
    public int getPlaybackHeadPosition() {
        // For example, a flush at manager position 48000 followed by a manager position of 50000
        // reports 2000.
        return KaraokeManager.getInstance().getPlaybackHeadPosition() - totalFlushedPlaybackHeadPosition;
    }

    @Override
    public int getSampleRate() {
        return this.sampleRate;
    }

    @Override
    public int getState() {
        return mState;
    }

    @Override
    public int init(int streamType, int sampleRateInHz, int channelConfig, int audioFormat, int bufferSizeInBytes) {
        this.sampleRate = sampleRateInHz;
        this.audioFormat = audioFormat;
        // Only CHANNEL_IN_MONO or CHANNEL_OUT_MONO gives one channel. Every other mask counts as two.
        this.channelCount = (channelConfig == AudioFormat.CHANNEL_IN_MONO
                || channelConfig == AudioFormat.CHANNEL_OUT_MONO) ? 1 : 2;
        if (KGLog.DEBUG) {
            KGLog.i(TAG, "init sampleRate=" + sampleRateInHz + ", channelCount="
                    + channelCount + ", audioFormat=" + audioFormat);
        }

        int ret = KaraokeManager.getInstance().startPlay(sampleRateInHz, channelCount, audioFormat);
        if (KGLog.DEBUG) {
            KGLog.d(TAG, "KaraokeManager.getInstance().startPlay, ret: " + ret);
        }
        // startPlay returning 0 is the only success case. Any other value leaves the track
        // uninitialized and returns -1.
        if (ret == 0) {
            mState = AudioTrack.STATE_INITIALIZED;
        } else {
            mState = AudioTrack.STATE_UNINITIALIZED;
            return -1;
        }
        return 0;
    }

    @Override
    public int pause() {
        if (KGLog.DEBUG) {
            KGLog.d(TAG, "pause");
            KGLog.d(TAG, "KaraokeManager.getInstance().pause()");
        }
        KaraokeManager.getInstance().pause();
        synchronized (mPlayStateLock) {
            mPlayState = AudioTrack.PLAYSTATE_PAUSED;
        }
        return 0;
    }

    @Override
    public int play() {
        if (KGLog.DEBUG) {
            KGLog.d(TAG, "play");
            KGLog.d(TAG, "KaraokeManager.getInstance().resume()");
        }
        KaraokeManager.getInstance().resume();
        synchronized (mPlayStateLock) {
            mPlayState = AudioTrack.PLAYSTATE_PLAYING;
        }
        return 0;
    }

    @Override
    public int release() {
        if (KGLog.DEBUG) {
            KGLog.d(TAG, "release");
            KGLog.d(TAG, "KaraokeManager.getInstance().stop() + release()");
        }
        // An IllegalStateException from stop is swallowed, so the manager release and the state
        // reset below still run.
        try {
            stop();
        } catch (IllegalStateException e) {
        }

        KaraokeManager.getInstance().release();
        synchronized (mPlayStateLock) {
            mState = AudioTrack.STATE_UNINITIALIZED;
            mPlayState = AudioTrack.PLAYSTATE_STOPPED;
            mPlayStateLock.notify();
        }
        return 0;
    }

    @Override
    public int setBufferSizeInFrames(int bufferSizeInFrames) {
        return 0;
    }

    @Override
    public int setStereoVolume(float leftGain, float rightGain) {
        // Only leftGain is used, scaled to a whole percentage, and rightGain is ignored. For
        // example, 0.5 gives 50, and 0.999 truncates to 99. The same value goes to both setVolume
        // and setMusicVolume.
        KaraokeManager.getInstance().setVolume((int) (100 * leftGain));
        KaraokeManager.getInstance().setMusicVolume((int) (100 * leftGain));
        return 0;
    }

    @Override
    public int stop() {
        if (KGLog.DEBUG) {
            KGLog.d(TAG, "stop");
            KGLog.d(TAG, "KaraokeManager.getInstance().stop()");
        }
        KaraokeManager.getInstance().stop();
        synchronized (mPlayStateLock) {
            mPlayState = AudioTrack.PLAYSTATE_STOPPED;
        }
        return 0;
    }

    @Override
    public int write(byte[] audioData, int offsetInBytes, int sizeInBytes) {

        if (audioData == null) {
            if (KGLog.DEBUG) {
                KGLog.e(TAG, "KGAudioTrack write buffer null");
            }

            return -1;
        }

        // Not playing is only logged, and the write still goes ahead.
        if (getPlayState() != AudioTrack.PLAYSTATE_PLAYING) {
            if (KGLog.DEBUG) {
                KGLog.e(TAG, "KGAudioTrack write not playing getPlayState=" + getPlayState());
            }
        }

        // 按固定大小分块写入
        int writeLength = 0;
        // Each chunk is copied to the start of this buffer because the manager's write takes an
        // array and a length, not an offset.
        byte[] temp = new byte[TL_STANDARD_WRITE_BUFFER_SIZE];
        while (writeLength < sizeInBytes) {
            // For sizeInBytes 10000, the chunks are 4096, 4096 and 1808.
            int toWriteSize = Math.min(sizeInBytes - writeLength, TL_STANDARD_WRITE_BUFFER_SIZE);
            System.arraycopy(audioData, offsetInBytes + writeLength, temp, 0, toWriteSize);
            int writeResult = KaraokeManager.getInstance().write(temp, toWriteSize);
            // A result of 0 means the whole chunk was accepted. Any success resets the failure
            // streak that carries over between calls.
            if (writeResult == 0) {
                writeErrorCount = 0;
                writeLength += toWriteSize;
                continue;
            }

            if (KGLog.DEBUG) {
                KGLog.e(TAG, "write, toWriteSize=" + toWriteSize + ", ret=" + writeResult);
            }

            // 写入失败，等待10ms后返回已写入的长度
            writeErrorCount++;
            // On the 20th consecutive failed chunk, counted across calls, the method returns -1
            // instead of a byte count.
            if (writeErrorCount >= TL_WRITE_ERROR_MAX_COUNT) {
                return -1;
            }

            try {
                // Below the limit, it waits 10 ms and stops the loop, returning only the bytes
                // accepted so far, which may be 0.
                Thread.sleep(10);
            } catch (InterruptedException e) {
                e.printStackTrace();
                // Restores the interrupt flag that sleep cleared, so the caller can still see the
                // interrupt.
                Thread.currentThread().interrupt();
            }
            break;
        }

        if (KGLog.DEBUG) {
            logCount++;
            // 只在前40次写入中每4次打印一次日志
            if (logCount < 41 && (logCount % 4 == 0)) {
                KGLog.i(TAG, "write, size=" + sizeInBytes + ", writeLength=" + writeLength);
            }
        }

        return writeLength;
    }

    @Override
    public int write(ByteBuffer audioData, int sizeInBytes, int writeMode) {
        throw new RuntimeException("Not support!");
    }
}
