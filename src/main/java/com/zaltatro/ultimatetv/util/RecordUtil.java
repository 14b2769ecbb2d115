/*
 * Probes the microphone: it logs the channel counts and sample rates reported for input devices,
 * tests whether an AudioRecord can be created, started and stopped, and checks the RECORD_AUDIO
 * runtime permission. isAudioRecordEnable reports its outcome as one of the int codes declared
 * here and releases the recorder it creates on every path after construction.
 */
package com.zaltatro.ultimatetv.util;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.media.AudioDeviceInfo;
import android.media.AudioFormat;
import android.media.AudioManager;
import android.media.AudioRecord;
import android.media.MediaRecorder;
import android.os.Build;

import androidx.annotation.Keep;

import com.zaltatro.ultimatetv.ContextProvider;

import java.util.Arrays;

import androidx.core.content.ContextCompat;

@Keep
public class RecordUtil {

    public static final String TAG = RecordUtil.class.getSimpleName();


    /**
     * Returned, as the literal 0, when the recorder initializes, starts and stops.
     */
    public static final int RECORD_OK = 0;

    /**
     * Returned when the recorder exists but is not initialized, is not stopped, or does not enter
     * the recording state after start.
     */
    public static final int RECORD_UNUSABLE = -2;

    /**
     * Returned when constructing or driving the recorder throws.
     */
    public static final int RECORD_FAILED = -1;

    public static void getRecordDeviceInfo(){
        KGLog.d(TAG, "getRecordDeviceInfo");
        // AudioManager.getDevices and AudioDeviceInfo need API 23; on older versions nothing is
        // logged.
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.M){
            AudioManager audioManager = (AudioManager) ContextProvider.get().getContext().
                    getSystemService(Context.AUDIO_SERVICE);
            AudioDeviceInfo[] inputDevices = audioManager.getDevices(AudioManager.GET_DEVICES_INPUTS);
            // Only the first input device's channel counts are checked. Sorting is required
            // because binarySearch needs a sorted array. A device listing both 1 and 2 logs only
            // the one-channel message.
            if (inputDevices.length > 0 && inputDevices[0] != null){
                int[] channelCounts = inputDevices[0].getChannelCounts();
                inputDevices[0].getSampleRates();
                Arrays.sort(channelCounts);
                if(Arrays.binarySearch(channelCounts, 1) >= 0){
                    KGLog.d(TAG, "device: " + inputDevices[0].getProductName() + " support one channel");
                }else if(Arrays.binarySearch(channelCounts, 2) >= 0){
                    KGLog.d(TAG, "device: " + inputDevices[0].getProductName() + " support two channel");
                }else {
                    KGLog.d(TAG, "device: " + inputDevices[0].getProductName() + " support channels:" + Arrays.toString(channelCounts));
                }
            }
            AudioDeviceInfo[] audioDeviceInfos = audioManager.getDevices(AudioManager.GET_DEVICES_INPUTS);
            for (AudioDeviceInfo audioDeviceInfo : audioDeviceInfos) {
                KGLog.d(TAG, "gw_test device: " + audioDeviceInfo.getProductName() + " getSampleRates:" +
                        Arrays.toString(audioDeviceInfo.getSampleRates()));
            }
        }
    }

    /**
     * 就绪录音功能
     * @return 是否录音成功，以及相关错误信息
     */
    public static int isAudioRecordEnable() {
        int sampleRate = 44100;
        int channelConfig = 16;
        // getMinBufferSize returns a negative error code for unsupported parameters, so a
        // non-positive result triggers one retry with the fallback channel configuration 12.
        int minBufferSize = AudioRecord.getMinBufferSize(sampleRate, channelConfig, AudioFormat.ENCODING_PCM_16BIT);

        if (minBufferSize <= 0) {
            channelConfig = 12;
            minBufferSize = AudioRecord.getMinBufferSize(sampleRate, channelConfig, AudioFormat.ENCODING_PCM_16BIT);
        }

        AudioRecord audioRecord;
        try {
            // If the fallback also failed, the negative size reaches the constructor; any
            // exception here returns RECORD_FAILED.
            audioRecord = new AudioRecord(MediaRecorder.AudioSource.MIC, sampleRate, channelConfig,
                    AudioFormat.ENCODING_PCM_16BIT, minBufferSize);
        } catch (Exception e) {
            e.printStackTrace();
            return RECORD_FAILED;
        }
        if (KGLog.DEBUG) {
            KGLog.d(TAG, "AudioRecord sampleRate: " + sampleRate + ", channelConfig: " + channelConfig + ","
                    + "audioFormat: " + AudioFormat.ENCODING_PCM_16BIT + ", miniBuffer: " + minBufferSize);
        }
        try {
            if (audioRecord.getState() != AudioRecord.STATE_INITIALIZED) {
                if (KGLog.DEBUG) {
                    KGLog.e(TAG, "录音功能初始化失败, 请确保设备正确连接!");
                }
                return RECORD_UNUSABLE;
            }
            int state = audioRecord.getRecordingState();
            if (KGLog.DEBUG) {
                KGLog.d(TAG, "AudioRecord.getRecordingState: " + state);
            }
            // A freshly created recorder that is not stopped is treated as held by another
            // recording.
            if (state != AudioRecord.RECORDSTATE_STOPPED) {
                audioRecord.release();
                if (KGLog.DEBUG) {
                    KGLog.e(TAG, "录音通道被占用, 请退出其他录音并重试!");
                }
                return RECORD_UNUSABLE;
            }
            // Starting and checking the state confirms capture actually works; the recorder is
            // stopped again either way.
            audioRecord.startRecording();
            if (audioRecord.getRecordingState() != AudioRecord.RECORDSTATE_RECORDING) {
                audioRecord.stop();
                if (KGLog.DEBUG) {
                    KGLog.e(TAG, "无法实现录音!");
                }
                return RECORD_UNUSABLE;
            }
            audioRecord.stop();
        } catch (Exception e) {
            e.printStackTrace();
            return RECORD_FAILED;
        } finally {
            // Runs on every return after construction, including the unusable and exception paths.
            audioRecord.release();
        }
        return 0;
    }

    /**
     * 检查是否开启录音权限
     */
    public static boolean isPermissionRecord(Context context) {
        // Returns true only when the permission is granted; otherwise it returns false, with an
        // error log in debug builds.
        if (ContextCompat.checkSelfPermission(context, Manifest.permission.RECORD_AUDIO) != PackageManager.PERMISSION_GRANTED) {
            if (KGLog.DEBUG) {
                KGLog.e(TAG, "permission.RECORD_AUDIO not granted.");
            }
            return false;
        }
        return true;
    }
}
