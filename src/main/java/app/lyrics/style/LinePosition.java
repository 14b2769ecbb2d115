package app.lyrics.style;

/**
 * 歌词行位置枚举
 */
public enum LinePosition {
    /** 第一行 */
    FIRST,
    /** 第二行 */
    SECOND,
    /** 中间行 */
    MIDDLE,
    /** 自定义行 */
    CUSTOM
}
