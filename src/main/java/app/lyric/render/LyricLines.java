/*
 * Pairs a language and a timeline with lyric text held as rows of fragments. It keeps lines in
 * step with texts by deriving one line per row through TextArrays.getRowText.
 */
package app.lyric.render;

import com.zaltatro.framework.lyric.loader.language.Language;

import app.text.TextArrays;

public class LyricLines {
    public final Language language;
    public final LyricTimeline timeline;
    public String[][] texts = new String[1][];
    public String[] lines = new String[1];
    public int currentIndex = 0;
    /**
     * Starts with exactly one row, so texts and lines both have length 1.
     */
    public LyricLines(Language language, String[] row, LyricTimeline timeline) {
        this.language = language;
        this.texts[0] = row;
        this.lines[0] = TextArrays.getRowText(this.texts, 0);
        this.timeline = timeline;
    }

    public void setTexts(String[][] texts) {
        this.texts = texts;
        int i = 0;
        int size = texts == null ? 0 : texts.length;
        // A null array leaves texts null but sets lines to a single empty string, so getLines
        // never returns null.
        if (texts == null) {
            this.lines = new String[] {""};
            return;
        }
        // lines is rebuilt rather than resized, so entries from an older, longer array never
        // remain; for example, three rows give exactly three lines.
        this.lines = new String[size];
        while (i < size) {
            this.lines[i] = TextArrays.getRowText(texts, i);
            i++;
        }
    }

    public String[] getLines() {
        return this.lines;
    }

    public String[][] getTexts() {
        return this.texts;
    }

    @Override
    public String toString() {
        return super.toString();
    }
}
