/*
 * One measured piece of a word: its text, the source word's index (shared by pieces of a split
 * word), width including padding, and character count.
 */
package app.text.layout;

public class TextSegment {

    public String text;

    public int length;

    public float width;

    public int index;

    public TextSegment(String text, int index, float width, int length) {
        this.text = text;
        this.index = index;
        this.width = width;
        this.length = length;
    }

    public int getIndex() {
        return index;
    }

    public String getText() {
        return text;
    }

    public int getLength() {
        return length;
    }

    public float getWidth() {
        return width;
    }
}
