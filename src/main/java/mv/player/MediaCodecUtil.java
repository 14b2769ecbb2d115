/*
 * Finds a device codec for a MIME type and checks whether it handles a given profile, level and
 * picture size. findCodecInfo walks MediaCodecList and keeps the first AVC and HEVC encoder and
 * decoder it finds in static fields. isProfileSupported checks the capabilities that codec
 * reports. isFileSupported reads a file's profile, level and size and passes them to that check.
 * isProfileSupported turns any exception into false.
 */
package mv.player;

import android.annotation.SuppressLint;
import android.media.MediaCodecInfo;
import android.media.MediaCodecList;

import com.zaltatro.common.player.kugouplayer.MediaInfo;
import com.zaltatro.ultimatetv.util.KGLog;

public class MediaCodecUtil {

    /**
     * Null means not looked up yet or no match, so the next call scans the codec list again.
     */
    public static MediaCodecInfo avcDecoderInfo;
    public static MediaCodecInfo hevcDecoderInfo;
    public static MediaCodecInfo avcEncoderInfo;
    public static MediaCodecInfo hevcEncoderInfo;

    /**
     * 使用mime 和编解码器
     */
    @SuppressLint("NewApi")
    public static MediaCodecInfo findCodecInfo(String mime, boolean isEncoder) {
        //用静态变量缓存 avc/hevc 的查找结果
        if (mime != null && mime.equalsIgnoreCase("video/avc")) {
            if (isEncoder && avcEncoderInfo != null) {
                return avcEncoderInfo;
            }
            if (!isEncoder && avcDecoderInfo != null) {
                return avcDecoderInfo;
            }
        } else if (mime != null && mime.equalsIgnoreCase("video/hevc")) {
            if (isEncoder && hevcEncoderInfo != null) {
                return hevcEncoderInfo;
            }
            if (!isEncoder && hevcDecoderInfo != null) {
                return hevcDecoderInfo;
            }
        }
        // Only video/avc and video/hevc hits are cached; other types rescan the list on every
        // call, and a null mime matches no type and returns null.
        int numCodecs = MediaCodecList.getCodecCount();
        for (int i = 0; i < numCodecs; i++) {
            MediaCodecInfo codecInfo = MediaCodecList.getCodecInfoAt(i);
            // Codecs of the wrong kind are skipped, so the first codec of the right kind in list
            // order whose types match, ignoring case, wins.
            if (codecInfo.isEncoder() != isEncoder) {
                continue;
            }
            String[] types = codecInfo.getSupportedTypes();
            for (String type : types) {
                if (type.equalsIgnoreCase(mime)) {
                    if (mime.equalsIgnoreCase("video/avc")) {
                        if (isEncoder) {
                            avcEncoderInfo = codecInfo;
                        } else {
                            avcDecoderInfo = codecInfo;
                        }

                    } else if (mime.equalsIgnoreCase("video/hevc")) {

                        if (isEncoder) {
                            hevcEncoderInfo = codecInfo;
                        } else {
                            hevcDecoderInfo = codecInfo;
                        }
                    }
                    return codecInfo;
                }
            }
        }
        return null;
    }


    /**
     * 使用mime 和编解码器 判断支不支持profile
     *
     * @param mime       video/avc
     * @param isEncoder  判断的是编码还是解码
     * @param profile    基线 1，main 2，high 8
     * @param levelLimit 这里质量参数是  对应器level
     * @return 是否支持
     */
    @SuppressLint("NewApi")
    public static boolean isProfileSupported(String mime, boolean isEncoder, int profile, int levelLimit, int weight, int height) {
        try {
            // 查找对应的硬解码器
            MediaCodecInfo codecInfo = findCodecInfo(mime, isEncoder);
            if (null == codecInfo) return false;
            // Each entry pairs a profile with the highest level the codec claims for it.
            MediaCodecInfo.CodecProfileLevel[] assistProfiles = codecInfo.getCapabilitiesForType(mime).profileLevels;

            //判断分辨率
            if (weight > 0 && height > 0) {

                // Size is checked only when both dimensions are positive; callers pass 0,0 to test
                // the profile alone.
                boolean sizeSupported = codecInfo.getCapabilitiesForType(mime).getVideoCapabilities()
                        .isSizeSupported(weight, height);
                if (!sizeSupported) {
                    return false;
                }
            }

            //判断等级
            for (MediaCodecInfo.CodecProfileLevel profileLevels : assistProfiles) {
                KGLog.d("===isSupport===", "support profile: " + profileLevels.profile + " level:" + profileLevels.level);
                // The required level must not exceed the entry's level. A file whose level is
                // above every level listed for its profile is rejected. AVCLevel1, the lowest
                // constant, passes for any entry with that profile.
                if (profileLevels.profile == profile &&
                        levelLimit <= profileLevels.level) {
                    return true;
                }
            }

        } catch (Exception e) {
            // Failures such as a type the codec rejects in getCapabilitiesForType fall through to
            // false.
            KGLog.d("===isSupport===", "Exception:" + e);
            e.printStackTrace();
        }
        return false;
    }


    @SuppressLint("NewApi")
    public static boolean isFileSupported(String mime, boolean isEncoder, String path) {
        // A null path or a null MediaInfo counts as unsupported, and no codec is probed.
        if (path == null) {
            KGLog.e("===isSupport===", "path is null ");
            return false;
        }
        MediaInfo mediaInfo = MediaInfo.getMvMediaInfo(path);
        if (null == mediaInfo) return false;
        // The parameter named weight receives the width.
        return isProfileSupported(mime, isEncoder, mediaInfo.profile, mediaInfo.level, mediaInfo.width, mediaInfo.height);
    }


}
