/*
 * Holds one lyric tag and one timed lyric line together with a source string; source starts empty,
 * while tag and line stay null until assigned, since no constructor of this class sets them.
 */
package app.logging;

public class LyricData2 {
    public LyricTag tag;
    public LyricLine line;
    public String source = "";

    public static class LyricTag {
        public String key;
        public int order;
        public String value;

        public LyricTag(String key, int order, String value) {
            this.key = key;
            this.order = order;
            this.value = value;
        }
    }

    public static class LyricLine {
        public long time;
        public String text;

        public LyricLine(long time, String text) {
            this.time = time;
            this.text = text;
        }
    }
}
