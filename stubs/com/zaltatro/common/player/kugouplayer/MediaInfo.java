/*
 * Stand-in for the native media probe's video description (a device). Without the native probe,
 * getMvMediaInfo reads width and height through Android's MediaMetadataRetriever; the H.264
 * profile and level it cannot read stay 0. The converters map FFmpeg's H.264 numbers to
 * MediaCodec's constants.
 */
package com.zaltatro.common.player.kugouplayer;

import android.media.MediaCodecInfo;
import android.media.MediaMetadataRetriever;

public class MediaInfo {

    public int profile;
    public int level;
    public int width;
    public int height;

    public static MediaInfo getMvMediaInfo(String path) {
        MediaInfo info = new MediaInfo();
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            retriever.setDataSource(path);
            info.width = parse(retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH));
            info.height = parse(retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT));
        } catch (RuntimeException e) {
            // unreadable source: sizes stay 0
        } finally {
            try {
                retriever.release();
            } catch (Exception ignored) {
                // nothing to free
            }
        }
        return info;
    }

    private static int parse(String value) {
        try {
            return value == null ? 0 : Integer.parseInt(value);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /**
     * FFmpeg H.264 profile (66 baseline, 77 main, 88 extended, 100 high, ...) as MediaCodec's.
     */
    public static int convertProfileH264toMediaCodec(int profile) {
        switch (profile) {
            case 66:
                return MediaCodecInfo.CodecProfileLevel.AVCProfileBaseline;
            case 77:
                return MediaCodecInfo.CodecProfileLevel.AVCProfileMain;
            case 88:
                return MediaCodecInfo.CodecProfileLevel.AVCProfileExtended;
            case 110:
                return MediaCodecInfo.CodecProfileLevel.AVCProfileHigh10;
            case 122:
                return MediaCodecInfo.CodecProfileLevel.AVCProfileHigh422;
            case 244:
                return MediaCodecInfo.CodecProfileLevel.AVCProfileHigh444;
            default:
                return MediaCodecInfo.CodecProfileLevel.AVCProfileHigh;
        }
    }

    /**
     * FFmpeg H.264 level (10 x level number: 30 = 3.0, 41 = 4.1) as MediaCodec's.
     */
    public static int convertH264FFMPEGLeveltoMediaCodec(int level) {
        switch (level) {
            case 10:
                return MediaCodecInfo.CodecProfileLevel.AVCLevel1;
            case 11:
                return MediaCodecInfo.CodecProfileLevel.AVCLevel11;
            case 12:
                return MediaCodecInfo.CodecProfileLevel.AVCLevel12;
            case 13:
                return MediaCodecInfo.CodecProfileLevel.AVCLevel13;
            case 20:
                return MediaCodecInfo.CodecProfileLevel.AVCLevel2;
            case 21:
                return MediaCodecInfo.CodecProfileLevel.AVCLevel21;
            case 22:
                return MediaCodecInfo.CodecProfileLevel.AVCLevel22;
            case 30:
                return MediaCodecInfo.CodecProfileLevel.AVCLevel3;
            case 31:
                return MediaCodecInfo.CodecProfileLevel.AVCLevel31;
            case 32:
                return MediaCodecInfo.CodecProfileLevel.AVCLevel32;
            case 40:
                return MediaCodecInfo.CodecProfileLevel.AVCLevel4;
            case 41:
                return MediaCodecInfo.CodecProfileLevel.AVCLevel41;
            case 42:
                return MediaCodecInfo.CodecProfileLevel.AVCLevel42;
            case 50:
                return MediaCodecInfo.CodecProfileLevel.AVCLevel5;
            case 51:
                return MediaCodecInfo.CodecProfileLevel.AVCLevel51;
            default:
                return MediaCodecInfo.CodecProfileLevel.AVCLevel52;
        }
    }
}
