/*
 * Copies the lyricContent array of arrays into a String array of arrays and appends one space to
 * each entry.
 */
package app.lyric;

import org.json.JSONArray;
import org.json.JSONObject;

import androidx.annotation.NonNull;

/**
 * 歌词解析器，在 lyricContent 中的每个词后追加一个空格。
 */
public class SpacedLyricParser implements LyricParser {

    @Override
    public String[][] parseLyric(@NonNull JSONObject lyricsJO) {
        // Null when lyricContent cannot be read. If a row fails, the partly filled array is
        // returned with that row left null.
        String[][] lyric = null;
        try {
            JSONArray lyricContent = lyricsJO.getJSONArray("lyricContent");
            int length = lyricContent.length();
            lyric = new String[length][];
            for (int i = 0; i < length; i++) {
                JSONArray jsonArray1 = lyricContent.getJSONArray(i);
                lyric[i] = new String[jsonArray1.length()];
                for (int j = 0; j < jsonArray1.length(); j++) {
                    // For example, ["I","sing"] becomes {"I ","sing "}, so joining a row gives
                    // space-separated words with one trailing space.
                    lyric[i][j] = jsonArray1.optString(j, "").concat(" ");
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return lyric;
    }
}
