package app.lyric2;

import com.zaltatro.framework.lyric.LyricData;

/**
 * What loading one lyric file gave: the parsed lyric, or failed with the reason.
 */
public class LyricResult {

    public LyricData lyricData;
    public boolean failed;
    public String message;
    public String lyricFilePath;
    /** The lyric's own offset tag ([offset:ms]), added to the play position when syncing. */
    public long adjust;
    public String krcId;

    public static LyricResult failure(String path, String message) {
        LyricResult result = new LyricResult();
        result.lyricFilePath = path;
        result.failed = true;
        result.message = message;
        return result;
    }

    public long getAdjust() {
        return adjust;
    }

    public String getLyricFilePath() {
        return lyricFilePath;
    }

    public String getKrcId() {
        return krcId;
    }

    @Override
    public String toString() {
        return "LyricResult{failed=" + failed + ", message=" + message + ", path=" + lyricFilePath
                + ", adjust=" + adjust + ", krcId=" + krcId + "}";
    }
}
