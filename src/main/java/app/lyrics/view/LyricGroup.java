package app.lyrics.view;

import android.content.Context;
import android.graphics.Canvas;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

import app.lyric.view.CreditsLines;
import app.lyric.view.SizedItem;
import app.lyric.view.LyricItem;
import qs.lyric.style.LyricStyle;

public class LyricGroup extends LyricLine {

    /**
     * List order is both the vertical stacking order and the draw order, so later children paint
     * over earlier ones.
     */
    public List<LyricLine> children = new ArrayList<LyricLine>();
    /**
     * These are compared with each child's getIndex(). They start at 0, and clearActive sets
     * activeIndex to -1.
     */
    public int prevIndex, nextIndex, activeIndex;
    public boolean autoScroll = false;

    public LyricGroup(Context context) {
        super(context);
    }

    /** 获取子项的文字；无有效子项时返回“歌词” */
    private String getChildText(int indexInChildList) {
        LyricLine line = getChildAt(indexInChildList);
        return line == null ? "歌词" : line.getText();
    }

    /**
     * Child texts are joined with no separator. An empty group yields the placeholder, and each
     * child with empty text contributes the placeholder too.
     */
    private String joinChildTexts() {
        if (children == null || children.size() == 0)
            return "歌词";

        StringBuilder sb = new StringBuilder();
        for (int ix = 0, n = children.size(); ix < n; ix++) {
            sb.append(children.get(ix).getText());
        }
        return sb.toString();
    }

    public void drawContent(Canvas canvas){
        for (int ix = 0, n = children.size(); ix < n; ++ix) {
            children.get(ix).draw(canvas);
        }
    }

    public void drawContentScaled(Canvas canvas, float factor){
        for (int ix = 0, n = children.size(); ix < n; ++ix) {
            children.get(ix).drawScaled(canvas, factor);
        }
    }

    /**
     * Returns null for an empty list or an out-of-range index instead of throwing.
     */
    public LyricLine getChildAt(int ix) {
        if (children == null || children.isEmpty()) return null;
        if (ix < 0 || ix >= children.size()) return null;
        return children.get(ix);
    }

    @Override
    public void setVisible(boolean visible) {
        for (int ix = 0, n = children.size(); ix < n; ++ix) {
            children.get(ix).setVisible(visible);
        }
        super.setVisible(visible);
    }

    /**
     * A nested group returns all of its children's texts joined. Any other child returns its own
     * text, or the placeholder when there is no such child.
     */
    public String getLineText(int indexInChildList) {
        LyricLine child = getChildAt(indexInChildList);
        if (child instanceof LyricGroup)
            return ((LyricGroup) child).joinChildTexts();
        return getChildText(indexInChildList);
    }

    public LyricLine getChildByTag(int tag) {
        if (children == null || children.isEmpty()) return null;
        for (LyricLine line : children) {
            if (line.getTag() == tag) return line;
        }
        return null;
    }

    /**
     * Only the first non-SizedItem child with a matching index is selected. Earlier selections are
     * left as they are, so call clearActive() first to get a single selection.
     */
    public void activateLine(int activeLineIndex) {
        this.activeIndex = activeLineIndex;
        for (int i = 0, n = children.size(); i < n; ++i) {
            LyricLine child = children.get(i);
            if (child instanceof SizedItem) continue;
            if (child.getIndex() == activeLineIndex) {
                child.setSelected(true);
                break;
            }
        }
    }

    /**
     * 测量子项并应用尺寸。
     */
    public void measureContentScaled(int widthMeasureSpec, int heightMeasureSpec,float factor) {
        // Children inherit this group's zoom mode and get the width minus the group's horizontal
        // padding. The height spec is passed on unchanged. For example, two children 40 high with
        // margins 5/5 inside padding 10/10 give a total of 120.
        int totalHeight = 0;
        for (int ix = 0, n = children.size(); ix < n; ++ix) {
            LyricLine child = children.get(ix);
            child.setZoomMode(getZoomMode());
            child.measureScaled(widthMeasureSpec - getPaddingLeft() - getPaddingRight(), heightMeasureSpec, factor);
            totalHeight += child.getHeight() + child.getMarginTop() + child.getMarginBottom();
        }
        // The group's width is the full spec, not derived from the children.
        setSize(widthMeasureSpec , totalHeight + getPaddingTop() + getPaddingBottom());
    }
    @Override
    public void setViewBottom(int viewBottom) {
        super.setViewBottom(viewBottom);
        if (children != null && !children.isEmpty()) {
            for (int ix = 0, n = children.size(); ix < n; ++ix) {
                children.get(ix).setViewBottom(viewBottom);
            }
        }
    }

    @Override
    public void setAlpha(int alpha) {
        super.setAlpha(alpha);
        for (int ix = 0, n = children.size(); ix < n; ++ix) {
            children.get(ix).setAlpha(alpha);
        }
    }

    @Override
    public void setScrollY(int scrollY) {
        super.setScrollY(scrollY);
        if (children != null && !children.isEmpty()) {
            for (int ix = 0, n = children.size(); ix < n; ++ix) {
                children.get(ix).setScrollY(scrollY);
            }
        }
    }

    /**
     * True as soon as any child reports a hit. The group's own area is never tested.
     */
    @Override
    public boolean hitTest(float viewX, float viewY) {
        if (children != null && !children.isEmpty()) {
            for (int ix = 0, n = children.size(); ix < n; ++ix) {
                if (children.get(ix).hitTest(viewX, viewY)) {
                    return true;
                }
            }
        }
        return false;
    }
    /**
     * Recomputed from the children on every call rather than read from the stored height.
     */
    @Override
    public int getMeasuredHeight() {
        if (children != null && !children.isEmpty()) {
            int totalHeight = 0;
            for (int ix = 0, n = children.size(); ix < n; ++ix) {
                LyricLine child = children.get(ix);
                totalHeight += child.getMeasuredHeight()+ child.getMarginTop() + child.getMarginBottom();
            }
            return totalHeight + getPaddingTop() + getPaddingBottom();
        } else {
            return super.getMeasuredHeight();
        }
    }
    public void measureContent(int widthMeasureSpec, int heightMeasureSpec){
        int totalHeight = 0;
        for (int ix = 0, n = children.size(); ix < n; ++ix) {
            LyricLine child = children.get(ix);
            child.measure(widthMeasureSpec - getPaddingLeft() - getPaddingRight(), heightMeasureSpec);
            totalHeight += child.getHeight() + child.getMarginTop() + child.getMarginBottom();
        }
        setSize(widthMeasureSpec , totalHeight + getPaddingTop() + getPaddingBottom());
    }

    /**
     * 根据给定边界放置子项。
     */
    public void layoutContent(int l, int t, int r, int b) {
        // Children stack downward from t. Each child's right edge is its left plus its own
        // measured width, not r, so children must be measured before this runs.
        int currentY = 0;
        for (int ix = 0, n = children.size(); ix < n; ++ix) {
            LyricLine child = children.get(ix);
            int leftPos = l + child.getMarginLeft();
            int topPos = t + currentY + child.getMarginTop();
            int rightPos = leftPos + child.getWidth();
            int bottomPos = topPos + child.getHeight();
            child.layout(leftPos, topPos, rightPos, bottomPos);
            currentY += child.getHeight() + child.getMarginTop() + child.getMarginBottom();
        }
    }

    public void clearActive() {
        activeIndex = -1;
        for (int i = 0, n = children.size(); i < n; ++i) {
            children.get(i).setSelected(false);
        }
    }

    public int getChildCount() {
        if (children != null && !children.isEmpty()) {
            return children.size();
        }
        return 0;
    }
    /**
     * Selection cascades to every child, including nested groups.
     */
    @Override
    public void setSelected(boolean selected) {
        super.setSelected(selected);
        for (int ix = 0, n = children.size(); ix < n; ++ix) {
            LyricLine child = children.get(ix);
            child.setSelected(selected);
        }
    }
    /** 在子项中查找样式与自身模式一致的行 */
    public LyricItem findActiveLine() {
        if (children == null || children.size() == 0) return null;
        for (int ix = 0, n = children.size(); ix < n; ++ix) {
            LyricLine line = children.get(ix);
            if (!(line instanceof LyricItem)) continue;
            LyricItem styledLine = (LyricItem) line;
            LyricStyle style = styledLine.getStyle();
            if (style != null && style.getCurrentLine() == styledLine.mode) {
                return styledLine;
            }
        }
        return null;
    }

    /** 获取首个标记行 */
    public CreditsLines findFirstMarker() {
        for (int ix = 0, n = children.size(); ix < n; ++ix) {
            LyricLine line = children.get(ix);
            if (line instanceof CreditsLines) {
                return (CreditsLines) line;
            }
        }
        return null;
    }

    public boolean isEmpty() {
        return children == null || children.isEmpty();
    }

    public void addChild(LyricLine child) {
        children.add(child);
    }


    /**
     * 测量子项并应用尺寸。
     */
    public void measureContentZoomed(int widthMeasureSpec, int heightMeasureSpec,float factor) {
        int totalHeight = 0;
        for (int ix = 0, n = children.size(); ix < n; ++ix) {
            LyricLine child = children.get(ix);
            child.measureZoomed(widthMeasureSpec - getPaddingLeft() - getPaddingRight(), heightMeasureSpec, factor);
            totalHeight += child.getHeight() + child.getMarginTop() + child.getMarginBottom();
        }
        setSize(widthMeasureSpec , totalHeight + getPaddingTop() + getPaddingBottom());
    }

    /**
     * A null child returns without invalidating. Otherwise hostView must be non-null.
     */
    public void highlightChild(LyricLine child, boolean highlighted, View hostView) {
        if (child == null) return;
        child.setHighlighted(highlighted);
        hostView.invalidate();
    }
}
