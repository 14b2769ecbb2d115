/*
 * Plays PCM through one Android AudioTrack in streaming mode behind the IKGAudioTrack interface.
 * init must run before anything else: it builds the track and derives mOutputLatencyMs, which
 * getOutputLatency later returns. Most other methods forward to the track when it exists, and
 * return defaults such as 0, STATE_UNINITIALIZED or PLAYSTATE_STOPPED when it does not; play
 * forwards without that check. getFormat, getAudioFormat, getChannelCount and
 * setBufferSizeInFrames return fixed values without consulting the track.
 */
package com.zaltatro.common.player.kugouplayer.audiotracks;

import android.media.AudioFormat;
import android.media.AudioTrack;
import android.os.Build;

import com.zaltatro.common.player.kugouplayer.IKGAudioTrack;
import com.zaltatro.ultimatetv.util.AudioTrackUtil;
import com.zaltatro.ultimatetv.util.KGLog;

import java.nio.ByteBuffer;

import androidx.annotation.RequiresApi;

public class KGAudioTrack implements IKGAudioTrack {
    public static final String TAG = "KGAudioTrack";
    /**
     * Created by init; stays null until then, which is what the null checks below cover.
     */
    public AudioTrack mAudioTrack;
    /**
     * Latency in milliseconds beyond the track's own buffer, set by init; 0 before init runs.
     */
    public int mOutputLatencyMs;

    @Override
    public void flush() {
        if (mAudioTrack != null) {
            mAudioTrack.flush();
        }
    }

    @Override
    public AudioFormat getFormat() {
        return null;
    }

    @Override
    public int getAudioFormat() {
        return 0;
    }

    @Override
    public int getAudioSessionId() {
        if (mAudioTrack != null) {
            return mAudioTrack.getAudioSessionId();
        }
        return 0;
    }

    @Override
    public int getChannelCount() {
        return 0;
    }

    @Override
    public int getOutputLatency() {
        return mOutputLatencyMs;
    }

    @Override
    public int getPlayState() {
        if (mAudioTrack != null) {
            return mAudioTrack.getPlayState();
        }
        // With no track this reports stopped, so the write methods log it as not playing.
        return AudioTrack.PLAYSTATE_STOPPED;
    }

    @Override
    public int getPlaybackHeadPosition() {
        if (mAudioTrack != null) {
            return mAudioTrack.getPlaybackHeadPosition();
        }
        return 0;
    }

    @Override
    public int getSampleRate() {
        if (mAudioTrack != null) {
            return mAudioTrack.getSampleRate();
        }
        return 0;
    }

    @Override
    public int getState() {
        if (mAudioTrack != null) {
            return mAudioTrack.getState();
        }
        return AudioTrack.STATE_UNINITIALIZED;
    }

    @Override
    public int init(int streamType, int sampleRateInHz, int channelConfig, int audioFormat, int bufferSizeInBytes) {
        // MODE_STREAM means data arrives through repeated write calls rather than one static
        // buffer.
        mAudioTrack = new AudioTrack(streamType, sampleRateInHz, channelConfig, audioFormat, bufferSizeInBytes, AudioTrack.MODE_STREAM);

        // A positive value is treated as total latency that includes the track buffer, so the
        // buffer's duration is subtracted below; otherwise the general figure from
        // AudioTrackUtil.getOutputLatency is used as is.
        int audioLatency = AudioTrackUtil.getAudioLatency(mAudioTrack);
        if (audioLatency > 0) {
            // Channel count comes from the output mask; any mask not listed, mono included, counts
            // as 1.
            int channelCount = 1;
            if (channelConfig == AudioFormat.CHANNEL_OUT_STEREO) {
                channelCount = 2;
            } else if (channelConfig == AudioFormat.CHANNEL_OUT_QUAD) {
                channelCount = 4;
            } else if (channelConfig == AudioFormat.CHANNEL_OUT_5POINT1) {
                channelCount = 6;
            } else if (channelConfig == AudioFormat.CHANNEL_OUT_7POINT1_SURROUND) {
                channelCount = 8;
            }
            // Float PCM takes 4 bytes per sample; every other encoding is counted as 2, the size
            // of 16-bit PCM.
            int bytesPerSample = (audioFormat == AudioFormat.ENCODING_PCM_FLOAT) ? 4 : 2;
            // Buffer length in ms is bytes divided by bytes per second, with 1000L keeping the
            // numerator a long. E.g. 17640 bytes at 44100 Hz stereo 16-bit gives
            // 1000*17640/(44100*2*2) = 100 ms, so an audioLatency of 150 yields mOutputLatencyMs
            // 50.
            int bufferMs = (int) (1000L * bufferSizeInBytes / (sampleRateInHz * channelCount * bytesPerSample));
            // No clamp is applied, so this is negative when audioLatency is below bufferMs.
            mOutputLatencyMs = audioLatency - bufferMs;
            if (KGLog.DEBUG) {
                KGLog.i(TAG, "init, bufferMs: " + bufferMs + ", mOutputLatencyMs: " + mOutputLatencyMs);
            }
        } else {
            mOutputLatencyMs = AudioTrackUtil.getOutputLatency();
            if (KGLog.DEBUG) {
                KGLog.i(TAG, "init, mOutputLatencyMs: " + mOutputLatencyMs);
            }
        }
        return 0;
    }

    @Override
    public int pause() {
        // ret is never changed; it is only logged and returned.
        int ret = 0;
        if (mAudioTrack != null) {
            mAudioTrack.pause();
        }
        if (KGLog.DEBUG) {
            KGLog.i(TAG, "KGAudioTrack pause ret:" + ret);
        }
        return ret;
    }

    @Override
    public int play() {
        mAudioTrack.play();
        return 0;
    }


    @Override
    public int release() {
        if (mAudioTrack != null) {
            // Frees the platform track; playback needs init again afterwards.
            mAudioTrack.release();
        }
        return 0;
    }

    @Override
    public int setBufferSizeInFrames(int bufferSizeInFrames) {
        // Ignores the requested size and reports 0.
        return 0;
    }

    @Override
    public int setStereoVolume(float leftGain, float rightGain) {
        if (KGLog.DEBUG) {
            KGLog.i(TAG, "KGAudioTrack setStereoVolume, leftGain=" + leftGain + ", rightGain=" + rightGain);
        }
        if (mAudioTrack != null) {
            // Passes through AudioTrack's own result code; 0 when there is no track.
            return mAudioTrack.setStereoVolume(leftGain, rightGain);
        }
        return 0;
    }

    @Override
    public int stop() {
        if (mAudioTrack != null) {
            mAudioTrack.stop();
        }
        return 0;
    }

    @Override
    public int write(byte[] audioData, int offsetInBytes, int sizeInBytes) {
        // A null buffer returns -1 before the track is touched.
        if (audioData == null) {
            if (KGLog.DEBUG) {
                KGLog.e(TAG, "KGAudioTrack write buffer=" + audioData);
            }
            return -1;
        }
        // Not playing is only logged; the data is still handed to the track below.
        if (getPlayState() != AudioTrack.PLAYSTATE_PLAYING) {
            if (KGLog.DEBUG) {
                KGLog.e(TAG, "KGAudioTrack write not playing getPlayState=" + getPlayState());
            }
        }
        int writeBytes = 0;
        if (mAudioTrack != null) {
            // Returns AudioTrack's count of bytes written or its negative error code; 0 when there
            // is no track.
            writeBytes = mAudioTrack.write(audioData, offsetInBytes, sizeInBytes);
        }
        return writeBytes;
    }

    @Override
    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public int write(ByteBuffer audioData, int sizeInBytes, int writeMode) {
        // Same null and play-state checks as the byte-array overload.
        if (audioData == null) {
            if (KGLog.DEBUG) {
                KGLog.e(TAG, "KGAudioTrack write buffer=" + audioData);
            }
            return -1;
        }

        if (getPlayState() != AudioTrack.PLAYSTATE_PLAYING) {
            if (KGLog.DEBUG) {
                KGLog.e(TAG, "KGAudioTrack write not playing getPlayState=" + getPlayState());
            }
        }

        int writeBytes = 0;

        if (mAudioTrack != null) {
            // writeMode is AudioTrack.WRITE_BLOCKING or WRITE_NON_BLOCKING; this ByteBuffer
            // overload of AudioTrack.write needs API 21, hence the annotation.
            writeBytes = mAudioTrack.write(audioData, sizeInBytes, writeMode);
        }

        return writeBytes;
    }
}
