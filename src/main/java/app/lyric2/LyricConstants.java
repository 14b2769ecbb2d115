package app.lyric2;

/**
 * Texts of the lyric views.
 */
public final class LyricConstants {
    /** Shown in place of the lyric while there is none. */
    public static final String DEFAULT_MESSAGE = "No lyrics";

    private LyricConstants() {
    }
}
