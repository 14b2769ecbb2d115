/*
 * Picks the hardware decode kernel for MV playback from the device's AVC decoder profile support.
 * detectDecodeMode probes baseline, main and high profiles once. It packs the results into
 * cachedSupportCode and caches the chosen mode. resolveDecodeMode reads that code to decide
 * whether one file needs its own probe, so it relies on detectDecodeMode having run. Both methods
 * turn MODE_EXTRACT into MODE_CODEC when MVExtractDecode is unsupported, and neither returns
 * MODE_NONE.
 */
package mv.player;

import android.media.MediaCodecInfo;
import android.media.MediaFormat;
import android.os.Build;

import com.zaltatro.common.player.kugouplayer.MVExtractDecode;
import com.zaltatro.ultimatetv.util.KGLog;

public class DecodeModeUtil {
    public static final String TAG = "MvDecodeUtil";
    /**
     * Stays -1 until detectDecodeMode stores a mode; any positive value is reused without probing
     * again.
     */
    public static int cachedDecodeMode = -1;
    public static final int MODE_DEFAULT = 0;
    public static final int SUPPORT_ALL_CODE = 111;
    public static final int SUPPORT_UNKNOWN = 999;
    /**
     * Holds SUPPORT_UNKNOWN until detection runs, then a 0/1 digit per profile, e.g. 110 for
     * baseline and main but not high.
     */
    public static int cachedSupportCode = SUPPORT_UNKNOWN;


    /**
     * 检测设备 avc 解码器对 baseline/main/high profile 的支持, 得到解码模式并缓存
     * 1 硬解
     * 2 硬解(解复用内核 v18+)
     *
     * @return 解码模式
     */
    public static int detectDecodeMode() {
        // Extract support is checked again even for a cached result, and the MODE_CODEC fallback
        // is stored.
        if (cachedDecodeMode > 0) {
            if (cachedDecodeMode == MvPlayerManager.MODE_EXTRACT && !MVExtractDecode.isSupport()) {
                cachedDecodeMode = MvPlayerManager.MODE_CODEC;
            }
            return cachedDecodeMode;
        }

        // Level 1 with zero width and height tests only whether each profile is listed; the size
        // check is skipped.
        boolean baseLineDecoderSupported = MediaCodecUtil.isProfileSupported(MediaFormat.MIMETYPE_VIDEO_AVC, false,
                MediaCodecInfo.CodecProfileLevel.AVCProfileBaseline, MediaCodecInfo.CodecProfileLevel.AVCLevel1,0,0);
        boolean mainDecoderSupported = MediaCodecUtil.isProfileSupported(MediaFormat.MIMETYPE_VIDEO_AVC, false,
                MediaCodecInfo.CodecProfileLevel.AVCProfileMain, MediaCodecInfo.CodecProfileLevel.AVCLevel1,0,0);
        boolean highDecoderSupported = MediaCodecUtil.isProfileSupported(MediaFormat.MIMETYPE_VIDEO_AVC, false,
                MediaCodecInfo.CodecProfileLevel.AVCProfileHigh, MediaCodecInfo.CodecProfileLevel.AVCLevel1,0,0);

        //百位 baseline, 十位 main, 个位 high
        cachedSupportCode = (baseLineDecoderSupported ? 1 : 0) * 100
                + (mainDecoderSupported ? 1 : 0) * 10 + (highDecoderSupported ? 1 : 0);

        // Any nonzero code picks MODE_EXTRACT on API 18+ and MODE_CODEC below; a code of 0 gives
        // MODE_NONE, which becomes MODE_CODEC further down.
        int decodeMode = Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR2 ? (cachedSupportCode == SUPPORT_ALL_CODE || cachedSupportCode != 0) ? MvPlayerManager.MODE_EXTRACT : MvPlayerManager.MODE_NONE : (cachedSupportCode == SUPPORT_ALL_CODE || cachedSupportCode != 0) ? MvPlayerManager.MODE_CODEC : MvPlayerManager.MODE_NONE;

        //进一步判断,是否支持解复用模式
        if (decodeMode == MvPlayerManager.MODE_EXTRACT && !MVExtractDecode.isSupport()) {
            decodeMode = MvPlayerManager.MODE_CODEC;
        }
        if (decodeMode == MvPlayerManager.MODE_NONE) {
            decodeMode = MvPlayerManager.MODE_CODEC;
        }
        cachedDecodeMode = decodeMode;
        return decodeMode;
    }

    /**
     * 结合具体视频文件进行精准判断
     *
     * @param path              视频路径
     * @param currentDecodeMode 当前解码模式
     * @return 支持的解码模式
     */
    public static int resolveDecodeMode(String path, int currentDecodeMode) {
        int supportMode = currentDecodeMode;
        if (KGLog.DEBUG)
            KGLog.d(TAG, "getSupportDecodeMode, uri: " + path + ", currentDecodeMode: " + currentDecodeMode);
        //1.粗略检测结果不确定, 或当前为解复用模式但不支持解复用时, 才对当前文件做校验
        if ((cachedSupportCode == SUPPORT_UNKNOWN || cachedSupportCode == SUPPORT_ALL_CODE || cachedSupportCode == 0) && (MVExtractDecode.isSupport() || currentDecodeMode != MvPlayerManager.MODE_EXTRACT)) {
            return supportMode;
        }
        //2.开始检测,当前模式
        long start = System.currentTimeMillis();
        // Uses the file's own profile, level and size, so a high-profile file fails on a decoder
        // that lacks high profile.
        boolean avcSupport = MediaCodecUtil.isFileSupported(MediaFormat.MIMETYPE_VIDEO_AVC, false, path);
        supportMode = Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR2 ? (avcSupport ? MvPlayerManager.MODE_EXTRACT : MvPlayerManager.MODE_NONE) : (avcSupport ? MvPlayerManager.MODE_CODEC : MvPlayerManager.MODE_NONE);

        //3.优先使用解复用模式
        if (supportMode == MvPlayerManager.MODE_EXTRACT) {
            if (!MVExtractDecode.isSupport()) {
                supportMode = MvPlayerManager.MODE_CODEC;
            }
        }
        //不支持硬解时使用 MODE_CODEC
        if (supportMode == MvPlayerManager.MODE_NONE) supportMode = MvPlayerManager.MODE_CODEC;
        if (KGLog.DEBUG) {
            KGLog.d(TAG, "getSupportDecodeMode, costTime: " + (System.currentTimeMillis() - start));
            KGLog.d(TAG, "getSupportDecodeMode, supportMode: " + supportMode + ", currentDecodeMode: " + currentDecodeMode);
        }
        return supportMode;
    }

}
