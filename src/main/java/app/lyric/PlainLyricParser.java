/*
 * Copies the lyricContent JSON array of arrays into a String array of arrays of the same shape,
 * storing each entry as a string.
 */
package app.lyric;

import org.json.JSONArray;
import org.json.JSONObject;

import androidx.annotation.NonNull;

/**
 * 歌词解析器，按原样读取 lyricContent 中的每个词。
 */
public class PlainLyricParser implements LyricParser {

    @Override
    public String[][] parseLyric(@NonNull JSONObject lyricsJO) {
        // Stays null when lyricContent is missing or is not an array. If a later row fails, the
        // partly filled array is returned; for example [["a"],5] gives {{"a"},null}.
        String[][] lyric = null;
        try {
            JSONArray lyricContent = lyricsJO.getJSONArray("lyricContent");
            int length = lyricContent.length();
            lyric = new String[length][];
            for (int i = 0; i < length; i++) {
                JSONArray jsonArray1 = lyricContent.getJSONArray(i);
                lyric[i] = new String[jsonArray1.length()];
                for (int j = 0; j < jsonArray1.length(); j++) {
                    // optString never returns null here, so every cell holds a string.
                    lyric[i][j] = jsonArray1.optString(j, "");
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return lyric;
    }
}
