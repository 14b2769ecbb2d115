/*
 * Holds one word of text with its index, a selected flag, an arbitrary tag, and the drawing bounds
 * and font metrics last assigned to it. The base draw only records the rectangle it was given and
 * returns false, as checkPaint does. Subclasses can override these methods and onBind, which does
 * nothing here.
 */
package app.text.span;

import android.graphics.Canvas;
import android.graphics.Paint;

public class Span {

    public int index;
    public String word;
    public boolean selected;
    public float left; //左边坐标
    public float top; //上边坐标
    public float right; //右边坐标
    public float bottom; //下边坐标
    /**
     * descent and ascent are plain fields set only through their setters; nothing in this class
     * derives them from a Paint.
     */
    public float descent;
    public float ascent;

    public Object tag;

    public Span(int index, String word) {
        this.index = index;
        this.word = word;
    }


    public float getBottom() {
        return bottom;
    }

    public void setBottom(float bottom) {
        this.bottom = bottom;
    }

    public void setBounds(float left, float top, float right, float bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }

    public void setTag(Object tag) {
        this.tag = tag;
    }

    public void setWord(String word) {
        this.word = word;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public boolean checkPaint(Paint paint) {
        return false;
    }

    /**
     * The word, canvas and paint arguments are ignored here; only the four coordinates are stored,
     * overwriting any earlier bounds.
     */
    public boolean draw(Canvas canvas, String word, float left, float top, float right, float bottom, Paint paint) {
        setBounds(left, top, right, bottom);
        return false;
    }

    public float getAscent() {
        return ascent;
    }

    public void setAscent(float ascent) {
        this.ascent = ascent;
    }

    public float getLeft() {
        return left;
    }

    public void setLeft(float left) {
        this.left = left;
    }

    public float getRight() {
        return right;
    }

    public void setRight(float right) {
        this.right = right;
    }

    public Object getTag() {
        return tag;
    }

    public void setTop(float top) {
        this.top = top;
    }

    public float getTop() {
        return top;
    }

    public void setDescent(float descent) {
        this.descent = descent;
    }

    public float getDescent() {
        return descent;
    }

    @Override
    public String toString() {
        // The text leaves out selected, tag, ascent and descent.
        return "Span{" +
                "left=" + left +
                ", top=" + top +
                ", right=" + right +
                ", bottom=" + bottom +
                ", index=" + index +
                ", word=" + word +
                '}';
    }

    public String getWord() {
        return word;
    }


    public boolean isSelected() {
        return selected;
    }

    public void onBind(Span span) {

    }
}
