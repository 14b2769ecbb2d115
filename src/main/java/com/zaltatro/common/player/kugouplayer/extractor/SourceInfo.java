/*
 * Carries the details of one playback source to an extractor's setDataSource: the path, and the
 * headers for MediaExtractor, open the media, and bitRate is the fallback that
 * FfmpegExtractor.getBitRate returns. toString gives the short summary used in log lines.
 */
package com.zaltatro.common.player.kugouplayer.extractor;

import java.util.Map;

public class SourceInfo {

    public SourceInfo() {
    }

    public String videoId = "";    /* * 视频id */
    public int meidaType = 0;    /* * 文件类型 */
    public String mSourceHash = null;    /* * 文件hash值 */
    public String mSourcePath = null;    /* * 源文件存储路径 */
    public long source = 0;    /* * 视频播放资源类型 */
    public long startMs = 0;    /* * 起播点 */
    public long endMs = 0;    /* * 结束点 */
    public int index;

    /**
     * Returned unscaled by getBitRate, so it must use the same units as the video info's bitRate
     * divided by 1000.
     */
    public float bitRate = 0;    /* * 视频码率 */
    public boolean useMediaExtractor = true;
    public Map<String, String> mHeaders = null;
    public int mModuleId = 0;

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append(" index:").append(index);
        sb.append(" source:").append(source);
        sb.append(" mSourcePath:").append(mSourcePath);
        sb.append(" mSourceHash:").append(mSourceHash);
        return sb.toString();
    }
}
