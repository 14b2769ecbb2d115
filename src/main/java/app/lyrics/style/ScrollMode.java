package app.lyrics.style;

/**
 * 歌词滚动模式枚举
 */
public enum ScrollMode {
    /** 普通滚动模式 */
    NORMAL,
    /** 跑马灯滚动模式 */
    MARQUEE,
    /** 自定义滚动模式 */
    CUSTOM
}
