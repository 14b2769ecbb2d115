/*
 * Contract mapping a lyrics JSON object to a two-dimensional string array.
 */
package app.lyric;

import org.json.JSONObject;

import androidx.annotation.NonNull;

/**
 * 歌词解析接口，用于定义不同的歌词解析策略。
 */
public interface LyricParser {
    String[][] parseLyric(@NonNull JSONObject lyricsJO);
}
