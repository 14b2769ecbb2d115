package app.lyric;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.zaltatro.ultimatetv.data.entity.LyricInfo;
import com.zaltatro.ultimatetv.entity.LyricSegment;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import app.lyric2.LyricManager;

/**
 * Reads the song's parts (verse, chorus ...) from an accompaniment's lyric file: the tag line
 * [tags:{...}] holds them as the JSON of a LyricSegment ("tags" with start, end and names, and
 * "tags_map").
 */
public class LyricSegmentParser {

    private static final Pattern TAGS = Pattern.compile("(?m)^\\[tags:(\\{.*\\})\\]\\s*$");

    /**
     * The parts of the lyric, or null when its file cannot be read or holds none.
     */
    public static LyricSegment parse(LyricInfo lyricInfo) {
        if (lyricInfo == null || TextUtils.isEmpty(lyricInfo.getLyricFilePath())) {
            return null;
        }
        String text = LyricManager.readFileText(lyricInfo.getLyricFilePath());
        if (text == null) {
            return null;
        }
        Matcher matcher = TAGS.matcher(text);
        if (!matcher.find()) {
            return null;
        }
        try {
            LyricSegment segment = new Gson().fromJson(matcher.group(1), LyricSegment.class);
            return segment != null && segment.getTags() != null ? segment : null;
        } catch (JsonParseException e) {
            return null;
        }
    }
}
