/*
 * Mutable holder for one laid-out line produced by the TextLayout implementations: the joined
 * segment text, the segments themselves, a Span map, and the measured width, height, padding and
 * baseline offset.
 */
package app.text.layout;

import java.util.Map;

import app.text.span.Span;

public class LayoutLine {

    public TextSegment[] segments;

    public String text;

    /**
     * In multi-line layout the keys are word positions relative to this line's first segment; in
     * single-line layout this is the caller's whole map.
     */
    public Map<Integer, Span> charStyles;

    public float width;

    public float height;

    public float padding;

    /**
     * Set by the layouts to -(bottom + top) / 2 from the paint's font metrics; e.g. top -20 and
     * bottom 6 give 7, the shift from the line's vertical centre to the baseline.
     */
    public float baseline;


    public float getBaseline() {
        return baseline;
    }

    public void setBaseline(float baseline) {
        this.baseline = baseline;
    }

    public void setText(String text) {
        this.text = text;
    }

    public void setCharStyles(Map<Integer, Span> charStyles) {
        this.charStyles = charStyles;
    }

    public void setSegments(TextSegment[] segments) {
        this.segments = segments;
    }

    public float getPadding() {
        return padding;
    }

    public void setPadding(float padding) {
        this.padding = padding;
    }

    public float getHeight() {
        return height;
    }

    public void setHeight(float height) {
        this.height = height;
    }

    public float getWidth() {
        return width;
    }

    public void setWidth(float width) {
        this.width = width;
    }

    public String getText() {
        return text;
    }

    public TextSegment[] getSegments() {
        return segments;
    }

    public Map<Integer, Span> getCharStyles() {
        return charStyles;
    }
}
