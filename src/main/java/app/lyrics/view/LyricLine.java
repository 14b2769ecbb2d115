package app.lyrics.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.text.TextUtils;

/**
 * 表示内容画布中的一个渲染单元。
 * 具体实现类定义布局与绘制规则。
 */
public abstract class LyricLine {

    /**
     * Layout state is public and mutable. layout() rewrites left/top/right/bottom, bounds,
     * contentRect and clipRect together, so a direct write to one of them does not reach the
     * others until the next layout().
     */
    public Context context;
    /**
     * -1 means no position has been assigned. LyricGroup.activateLine matches children by this
     * value.
     */
    public int index=-1;
    public int tag=0;
    public int left,top,right,bottom=0;
    public int marginLeft,marginTop,marginRight,marginBottom=0;
    public int paddingLeft,paddingTop,paddingRight,paddingBottom=0;

    public String text = "";
    public Rect bounds = new Rect();
    public int width,height=0;
    public Rect contentRect = new Rect();
    public boolean highlighted = false;
    public Rect clipRect = new Rect();
    public Paint backgroundPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public int backgroundColor = Color.BLACK;
    public int alpha = 255;
    public boolean checked = false;
    public boolean visible = true;
    /**
     * scrollY and viewBottom stay -1 until a host pushes real values through the setters before
     * drawing.
     */
    public int scrollY=-1;
    public int viewBottom=-1;
    public int viewLeft,viewRight=0;
    public boolean selected=false;
    public enum ZoomMode { ZOOM_IN, ZOOM_OUT, STANDARD }
    public ZoomMode zoomMode=ZoomMode.STANDARD;

    public LyricLine(Context context) {
        this.context = context;
    }
    public Context getContext() {
        return context;
    }
    public Paint paint;
    public boolean hitTest(float x,float y){
        return false;
    }
    /**
     * The base version returns the height stored by the last setSize. Groups override it to sum
     * their children instead.
     */
    public int getMeasuredHeight() {
        return getHeight();
    }

    /**
     * x is ignored and both edges are inclusive. bounds is only filled by layout(), so before that
     * it is an all-zero Rect and only y == 0 matches.
     */
    public boolean containsY(float x,float y){
        return (bounds.top<=y && bounds.bottom>=y);
    }
    public boolean containsPoint(float x,float y) {
        return false;
    }
    public Rect getBounds() {
        return bounds;
    }

    public void setLeft(int left) {
        this.left = left;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public int getHeight() {
        return height;
    }

    public void setMarginBottom(int marginBottom) {
        this.marginBottom = marginBottom;
    }

    public int getLeft() {
        return left;
    }

    public void setMarginLeft(int marginLeft) {
        this.marginLeft = marginLeft;
    }

    public int getIndex() {
        return index;
    }

    public void setMarginRight(int marginRight) {
        this.marginRight = marginRight;
    }

    public String getText() {
        // A null or empty text reads back as the placeholder, so callers never get null or "" from
        // here.
        if(TextUtils.isEmpty(text)){
            return "歌词";
        }
        return text;
    }

    public void setMarginTop(int marginTop) {
        this.marginTop = marginTop;
    }

    public int getMarginBottom() {
        return marginBottom;
    }

    public void setPaddingBottom(int paddingBottom) {
        this.paddingBottom = paddingBottom;
    }

    public int getMarginLeft() {
        return marginLeft;
    }

    public void setPaddingLeft(int paddingLeft) {
        this.paddingLeft = paddingLeft;
    }

    public int getMarginRight() {
        return marginRight;
    }

    public void setPaddingRight(int paddingRight) {
        this.paddingRight = paddingRight;
    }

    public int getMarginTop() {
        return marginTop;
    }

    public void setPaddingTop(int paddingTop) {
        this.paddingTop = paddingTop;
    }

    public int getPaddingBottom() {
        return paddingBottom;
    }

    public void setViewBottom(int viewBottom) {
        this.viewBottom = viewBottom;
    }

    public int getWidth() {
        return width;
    }

    public int getPaddingLeft() {
        return paddingLeft;
    }

    public void setVisible(boolean visible) {
        this.visible = visible;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setViewLeft(int viewLeft) {
        this.viewLeft = viewLeft;
    }

    public boolean isHighlighted() {
        return highlighted;
    }

    public int getPaddingRight() {
        return paddingRight;
    }

    public int getAlpha() {
        return alpha;
    }

    public void setViewRight(int viewRight) {
        this.viewRight = viewRight;
    }

    /**
     * The value is stored without clamping. FocusFadeGroup only ever passes values in 0..255.
     */
    public void setAlpha(int alpha) {
        this.alpha = alpha;
    }

    public int getPaddingTop() {
        return paddingTop;
    }


    /**
     * 测量子项并应用尺寸。
     */
    public void measure(int widthMeasureSpec, int heightMeasureSpec) {
        // Specs are treated as plain pixel sizes and reduced by this line's own margins. For
        // example, 600 wide with margins of 20 and 20 leaves 560 for the content.
        measureContent(widthMeasureSpec - getMarginLeft() - getMarginRight(), heightMeasureSpec- getMarginTop()-getMarginBottom());
        // Re-applies the width and height that measureContent stored, routed through setSize so an
        // override of setSize sees the final size.
        setSize(getWidth(),getHeight());
    }

    public void setScrollY(int scrollY) {
        this.scrollY = scrollY;
    }

    public abstract void measureContent(int widthMeasureSpec, int heightMeasureSpec);

    /**
     * Unlike measure(), the scaled and zoomed variants pass the specs on without subtracting
     * margins.
     */
    public void measureScaled(int widthMeasureSpec, int heightMeasureSpec, float factor) {
        measureContentScaled(widthMeasureSpec, heightMeasureSpec, factor);
        setSize(getWidth(),getHeight());
    }
    public abstract void measureContentScaled(int widthMeasureSpec, int heightMeasureSpec, float factor);

    public void measureZoomed(int widthMeasureSpec, int heightMeasureSpec, float factor) {
        measureContentZoomed(widthMeasureSpec, heightMeasureSpec, factor);
        setSize(getWidth(),getHeight());
    }
    public abstract void measureContentZoomed(int widthMeasureSpec, int heightMeasureSpec, float factor);
    public int getViewBottom() {
        return viewBottom;
    }

    /**
     * 根据给定边界放置子项。
     */
    public void layout(int l, int t, int r, int b) {
        this.left=l;
        this.top=t;
        this.right=r;
        this.bottom=b;
        bounds.left=l;
        bounds.top=t;
        bounds.right=r;
        bounds.bottom=b;
        // contentRect is bounds inset by padding. For example, layout(0,100,600,160) with padding
        // 10 on every side gives (10,110,590,150), and that is what layoutContent receives.
        contentRect.left=l+getPaddingLeft();
        contentRect.top=t+getPaddingTop();
        contentRect.right=r-getPaddingRight();
        contentRect.bottom=b-getPaddingBottom();

        // The highlight fill uses clipRect, not bounds. Its right edge reaches at least viewRight,
        // and its top and bottom match bounds. viewLeft and viewRight must be set before layout()
        // for them to count here.
        clipRect.left=left-viewLeft;
        clipRect.right=Math.max(viewRight,right);
        clipRect.top=top;
        clipRect.bottom=bottom;

        layoutContent(contentRect.left, contentRect.top, contentRect.right, contentRect.bottom);
    }

    public void setBackgroundColor(int backgroundColor) {
        this.backgroundColor = backgroundColor;
    }

    public abstract void layoutContent(int l, int t, int r, int b);
    /**
     * 在给定画布上绘制项目。
     */
    public void draw(Canvas canvas) {
        // The background is painted first, and only when highlighted, so the content draws over
        // it.
        if(highlighted){
            drawBackground(canvas);
        }
        drawContent(canvas);
    }

    public int getViewLeft() {
        return viewLeft;
    }

    public void drawScaled(Canvas canvas,float factor){
        if(highlighted){
            drawBackground(canvas);
        }
        drawContentScaled(canvas,factor);
    }

    public void setRight(int right) {
        this.right = right;
    }

    public void setZoomMode(ZoomMode zoomMode) {
        this.zoomMode = zoomMode;
    }

    public int getViewRight() {
        return viewRight;
    }

    public void setHighlighted(boolean highlighted) {
        this.highlighted = highlighted;
    }

    public abstract void drawContent(Canvas canvas);
    public abstract void drawContentScaled(Canvas canvas,float factor);

    public void setTop(int top) {
        this.top = top;
    }

    public int getScrollY() {
        return scrollY;
    }

    public int getBottom() {
        return bottom;
    }

    public int getRight() {
        return right;
    }

    public void setBottom(int bottom) {
        this.bottom = bottom;
    }

    public int getTop() {
        return top;
    }

    public ZoomMode getZoomMode() {
        return zoomMode;
    }

    public Rect getContentRect() {
        return contentRect;
    }

    public void drawBackground(Canvas canvas) {
        // Colour and style are reapplied on every call so that a later setBackgroundColor takes
        // effect.
        backgroundPaint.setColor(backgroundColor);
        backgroundPaint.setStyle(Paint.Style.FILL);
        canvas.drawRect(clipRect, backgroundPaint);
    }


    /**
     * 设置该行内容尺寸（包含padding）
     */
    public void setSize(int width, int height) {
        this.width = width;
        this.height = height;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public int getTag() {
        return tag;
    }

    public void setTag(int tag) {
        this.tag = tag;
    }
}
