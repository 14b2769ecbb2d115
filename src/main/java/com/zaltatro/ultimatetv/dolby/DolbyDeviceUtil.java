/*
 * Decides whether the device can decode Dolby audio, and lists the audio outputs that accept Dolby
 * encodings. canPlayDolby consults a handler installed through setDolbyPlayableHandler when one is
 * set, and otherwise uses the default handler. The default handler scans the platform decoders
 * once and caches the answer in the static canPlayDolby field. getDolbyAudioDeviceInfo is separate
 * from that cache and inspects the encodings each output device reports.
 */
package com.zaltatro.ultimatetv.dolby;

import android.content.Context;
import android.media.AudioDeviceInfo;
import android.media.AudioFormat;
import android.media.AudioManager;
import android.media.MediaCodecInfo;
import android.media.MediaCodecList;
import android.os.Build;

import androidx.annotation.Keep;

import com.zaltatro.ultimatetv.util.KGLog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 外放杜比设备(音响/耳机) util 或 多媒体播放器(手机、电脑等) util
 **/
@Keep
public class DolbyDeviceUtil {

    public static final String TAG = "DolbyDeviceUtil";
    /**
     * Process-wide override; setting it back to null returns canPlayDolby to the default
     * detection.
     */
    public static DolbyPlayableDetectHandler sDolbyPlayableDetectHandler;
    /**
     * Boxed so that null can mean not yet probed; once the default handler has run, it returns
     * this value without rescanning until the field is set back to null.
     */
    public static Boolean canPlayDolby;

    /**
     * 用户是否可以播放杜比
     */
    public static boolean canPlayDolby() {
        if (sDolbyPlayableDetectHandler != null) {
            return sDolbyPlayableDetectHandler.canPlayDolby();
        }
        return defaultDolbyPlayableDetectHandler.canPlayDolby();
    }

    public static void setDolbyPlayableHandler(DolbyPlayableDetectHandler dolbyPlayableDetectHandler) {
        sDolbyPlayableDetectHandler = dolbyPlayableDetectHandler;
    }

    /**
     * 默认
     */
    public static final DolbyPlayableDetectHandler defaultDolbyPlayableDetectHandler = () -> {
        if (canPlayDolby != null) {
            return canPlayDolby;
        }
        // Set to false before scanning, so API levels below 23, a null codec list or no matching
        // decoder all cache false.
        canPlayDolby = false;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // REGULAR_CODECS limits the list to codecs meant for normal playback.
            MediaCodecList mediaCodecList = new MediaCodecList(MediaCodecList.REGULAR_CODECS);
            MediaCodecInfo[] codecInfos = mediaCodecList.getCodecInfos();
            if (codecInfos != null) {
                for (MediaCodecInfo codecInfo : codecInfos) {
                    // Encoders are skipped because only the ability to decode Dolby streams
                    // matters here.
                    if (codecInfo != null && !codecInfo.isEncoder()) {
                        String[] supportTypes = codecInfo.getSupportedTypes();
                        if (supportTypes != null && supportTypes.length > 0) {
                            if (KGLog.DEBUG)
                                KGLog.d(TAG, "support types = " + Arrays.toString(supportTypes));
                            List<String> types = Arrays.asList(supportTypes);
                            // A single decoder for AC-4 or E-AC-3 is enough; the break stops the
                            // scan at the first match.
                            if (types.contains("audio/ac4") || types.contains("audio/eac3")) {
                                canPlayDolby = true;
                                break;
                            }
                        }
                    }
                }
            }
        }
        if (KGLog.DEBUG)
            KGLog.d(TAG, "canPlayDolby => " + canPlayDolby);
        return canPlayDolby;
    };

    /**
     * 获取支持杜比编码的音频输出设备
     */
    @Keep
    public final List<AudioDeviceInfo> getDolbyAudioDeviceInfo(Context context) {
        // Always returns a list, empty for a null context or API levels below 23, so callers need
        // no null check.
        List<AudioDeviceInfo> list = new ArrayList<>();
        if (context == null) {
            return list;
        }
        AudioManager audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            AudioDeviceInfo[] deviceInfos = audioManager
                    .getDevices(AudioManager.GET_DEVICES_OUTPUTS);
            for (int j = 0; j < deviceInfos.length; j++) {
                AudioDeviceInfo deviceInfo = deviceInfos[j];
                int[] encodings = deviceInfo.getEncodings();
                // Devices that report null encodings are skipped. A device qualifies if it lists
                // any one of AC-3, E-AC-3, E-AC-3 JOC, Dolby TrueHD or IEC 61937.
                if (encodings != null) {
                    // The int array is boxed into a list so that contains can test each encoding
                    // constant.
                    List<Integer> supportedFormats = new ArrayList<>();
                    for (int encoding : encodings) {
                        supportedFormats.add(encoding);
                    }
                    boolean support_dolby = supportedFormats
                            .contains(AudioFormat.ENCODING_AC3);
                    boolean support_edolby = supportedFormats
                            .contains(AudioFormat.ENCODING_E_AC3);
                    boolean support_dolby_atmos = supportedFormats
                            .contains(AudioFormat.ENCODING_E_AC3_JOC);
                    boolean support_dolby_truehd = supportedFormats
                            .contains(AudioFormat.ENCODING_DOLBY_TRUEHD);
                    boolean support_iec61937 = supportedFormats
                            .contains(AudioFormat.ENCODING_IEC61937);
                    if (support_dolby || support_edolby || support_dolby_atmos
                            || support_dolby_truehd || support_iec61937) {
                        list.add(deviceInfo);
                    }
                }
            }
        }
        return list;
    }

    @Keep
    public interface DolbyPlayableDetectHandler {

        boolean canPlayDolby();
    }


}
