/*
 * Probes whether the microphone can record by creating a 44.1 kHz 16-bit PCM AudioRecord, starting
 * it and stopping it. The outcome maps to RECORD_OK, RECORD_FAILED (an exception) or
 * RECORD_UNUSABLE (not initialised, channel busy, or recording never started). Mono is tried
 * first; stereo is used only when the mono buffer-size query fails. On variant B or H devices
 * whose karaoke quality string contains "9633", the probe records 500 ms longer before stopping.
 */
package com.qs.kugou.tv.utils;

import android.annotation.SuppressLint;
import android.media.AudioFormat;
import android.media.AudioRecord;
import android.media.MediaRecorder;

import androidx.annotation.Keep;

import com.zaltatro.ultimatetv.util.KGLog;

import app.util3.ChannelUtils;
import app.user.KaraokeController;

/**
 * 通过试录音判断录音功能是否可用。
 */
@Keep
public class RecordUtil {
    private static final String TAG = RecordUtil.class.getSimpleName();
    public static final int RECORD_OK = 0;//录音可用
    public static final int RECORD_FAILED = -1;//录音过程出现异常
    public static final int RECORD_UNUSABLE = -2;//录音功能失效

    @SuppressLint("MissingPermission")
    public static int isAudioRecordEnable() {
        boolean isFalg = ChannelUtils.isVariantB() || ChannelUtils.isVariantH() ? true : false;
        boolean isCompher = isFalg && KaraokeController.getInstance().getQuality().contains("9633") ? true : false;
        int channelConfig = AudioFormat.CHANNEL_IN_MONO;

        int rate = 44100;
        //最小录音缓冲区大小
        int buffer = AudioRecord.getMinBufferSize(rate, AudioFormat.CHANNEL_IN_MONO, AudioFormat.ENCODING_PCM_16BIT);
        // getMinBufferSize returns a negative error code for unsupported settings. The stereo
        // result is not rechecked; a non-positive size makes the constructor throw, which is
        // reported as RECORD_FAILED.
        if (buffer <= 0) {
            buffer = AudioRecord.getMinBufferSize(rate, AudioFormat.CHANNEL_IN_STEREO, AudioFormat.ENCODING_PCM_16BIT);
            channelConfig = AudioFormat.CHANNEL_IN_STEREO;
        } else {
            channelConfig = AudioFormat.CHANNEL_IN_MONO;
        }

        AudioRecord record;
        try {
            record = new AudioRecord(MediaRecorder.AudioSource.MIC,
                    rate, channelConfig, AudioFormat.ENCODING_PCM_16BIT, buffer);
        } catch (Exception e) {
            e.printStackTrace();
            // No record exists yet on this path, so there is nothing to release.
            return RECORD_FAILED;
        }
        try {
            // Returns inside this try still run the finally block, so the record is released on
            // every path after construction.
            if (record.getState() != AudioRecord.STATE_INITIALIZED) {
                if (KGLog.DEBUG) {
                    KGLog.e(TAG, "录音功能初始化失败, 请确保设备正确连接!");
                }
                return RECORD_UNUSABLE;
            }

            int state = record.getRecordingState();
            if (KGLog.DEBUG) {
                KGLog.d(TAG, "AudioRecord.getRecordingState: " + state);
            }
            if (state != AudioRecord.RECORDSTATE_STOPPED) {//录音通道被占用
                record.release();
                if (KGLog.DEBUG) {
                    KGLog.e(TAG, "录音通道被占用, 请退出其他录音并重试!");
                }
                return RECORD_UNUSABLE;
            }

            record.startRecording();
            // startRecording can return without entering the recording state, e.g. when another
            // client holds the input, so the state is checked again.
            if (record.getRecordingState() != AudioRecord.RECORDSTATE_RECORDING) {
                record.stop();
                if (KGLog.DEBUG) {
                    KGLog.e(TAG, "无法实现录音!");
                }
                return RECORD_UNUSABLE;
            }

            if (isCompher) {//特定设备上多录制 500ms 再停止
                // This blocks the calling thread; an interrupt lands in the catch below and yields
                // RECORD_FAILED.
                Thread.sleep(500);
            }

            record.stop();
        } catch (Exception e) {
            e.printStackTrace();
            return RECORD_FAILED;
        } finally {
            record.release();
        }
        // Reached only when recording started and stopped without an exception.
        return RECORD_OK;
    }


}
