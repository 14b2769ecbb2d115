/*
 * Draws a multi-line lyric entry and sweeps a highlight across its text segments. drawContent lays
 * out each line with the chosen alignment and passes it to drawHighlightedLine along with a
 * running range of segment positions. For the line whose index matches the style's current line,
 * computeHighlight turns the style's segment index and percent into a start position and a fill
 * percent.
 */
package app.lyric.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;

import app.text.layout.LayoutLine;
import app.text.layout.TextSegment;
import qs.lyric.style.LyricStyle;

public class LyricLineView2 extends LyricLineView {

    /**
     * Position, counted over all lines' segments, of the segment that is partly highlighted;
     * segments before it are drawn fully highlighted.
     */
    public int highlightStart;

    public LyricLineView2(Context context, String[] texts, LyricStyle style, int index) {
        super(context, texts, style, index);
    }

    /**
     * 计算歌词高亮的起始段编号及最后一段的高亮百分比
     */
    private void computeHighlight(){
        if(lines.length == 1){
            //只有一行的情况，直接按歌词设置的参数去填充
            highlightStart = getStyle().getSegmentIndex();
            highlightPercent = getStyle().getSegmentPercent();
        }else{
            // r counts segments matching the style's index and markPos counts the ones before
            // them. break only leaves the current line's inner loop, so later lines are still
            // scanned.
            int markPos = 0;//段编号 < 配置值 的段数
            int r = 0;//段编号 == 配置值 的段数
            for(LayoutLine line : lines) {
                for(TextSegment seg : line.getSegments()) {
                    if(seg.getIndex() < getStyle().getSegmentIndex()) {
                        //段编号 < 配置值
                        markPos++;
                    }else if(seg.getIndex() == getStyle().getSegmentIndex()) {
                        r++;
                    }else if(seg.getIndex() > getStyle().getSegmentIndex()) {
                        //段编号 > 配置值，跳过当前行剩余的段
                        break;
                    }
                }
            }

            // A single match starts at markPos with the style's percent. Otherwise the percent
            // picks how many of the r matches are complete: r 3 at 50% gives 150/100 = 1 in
            // integer math, so the start is the style index plus 1, fully filled, and r 0 gives p
            // 0.
            if(r == 1) {//是否只有1段需要达到高亮%比
                highlightStart = markPos;
                highlightPercent = getStyle().getSegmentPercent();
            }else {
                int p = r * getStyle().getSegmentPercent() / 100;
                highlightStart = getStyle().getSegmentIndex() + p;//从当前需要高亮第几段歌词开始
                highlightPercent = 100;
            }
        }
    }

    @Override
    public void drawContent(Canvas canvas) {
        float y = 0;
        float ty = 0;
        float dy = 0;
        int i = 0, cur = 0;
        while (i < lines.length) {
            // y advances half a line height to the line's centre, the baseline is placed from
            // there, then y advances the other half plus spacing; dy tracks each line's top for
            // the visibility rectangle.
            y += lines[i].getHeight() / 2F;
            ty = contentRect.top + y + lines[i].getBaseline();
            y += lines[i].getHeight() / 2F + lineSpacing;

            float tx = 0;
            switch (getState()) {
                case ALIGN_CENTER: // 居中
                    tx = getContentRect().left + (getContentRect().width() - lines[i].getWidth()) / 2F;
                    break;
                case ALIGN_LEFT: // 靠左
                    tx = getContentRect().left;
                    break;
                case ALIGN_RIGHT: // 靠右
                    tx = getContentRect().right - lines[i].getWidth();
                    break;
                default:
                    tx = getContentRect().left;
                    break;
            }
            highlightRect.left = tx;
            highlightRect.top = getContentRect().top + dy;
            highlightRect.right = tx + lines[i].getWidth();
            highlightRect.bottom = highlightRect.top + lines[i].getHeight();
            dy += lines[i].getHeight() + lineSpacing;
            if (isVisible(highlightRect)) {
                drawHighlightedLine(canvas, lines[i], lines[i].getText(), tx, 0, ty, getFillPaint(), cur, cur + lines[i].getSegments().length, highlightRect);
            }
            // cur accumulates segment counts, so each line receives [cur, cur + its segment count)
            // as its positions.
            cur += lines[i].getSegments().length;
            i += 1;
        }
    }

    @Override
    public void drawHighlightedLine(Canvas canvas, LayoutLine line, String text, float left, float top, float baseline, Paint fg, int start, int end, RectF area) {
        // Only the line whose index equals the style's current line gets a highlight. All other
        // lines are drawn dimmed.
        active = getStyle().getCurrentLine() == index;
        if (style.isOutlineEnabled())
            canvas.drawText(text, left - style.getOffsetY(), baseline + style.getOffsetY(), getStrokePaint());
        if (active) {
            computeHighlight();
            if (highlightStart < start) {
                // Not started
                canvas.drawText(text, left, baseline, applyStyleColor(getFillPaint()));
            }else if(highlightStart < end){ //在当前行范围内才取
                // Partially started
                float n = 0;
                // k is the partly filled segment within this line: earlier segments add their full
                // widths and segment k adds highlightPercent of its width. For example, widths 40,
                // 60 and 100 on a 200-wide line, with k 1 and 50%, give 40 + 30 = 70, so p is
                // 0.35.
                for(int i = 0, k = highlightStart - start; i <= k; i ++) {
                    n += (i != k ? line.getSegments()[i].getWidth() : (line.getSegments()[i].getWidth() * highlightPercent / 100f));
                }
                float p = n / line.getWidth();
                if (p > 0) {
                    canvas.drawText(text, left, baseline, applyStyleColor(getFillPaint()));
                    canvas.save();
                    // Clipping to the left part draws the highlight paint over the plain fill only
                    // up to that point; drawContent resets the rectangle for each line.
                    highlightRect.right = highlightRect.left + line.getWidth() * p;
                    canvas.clipRect(highlightRect);
                    canvas.drawText(text, left, baseline, getHighlightPaint());
                    canvas.restore();
                }else{
                    // Not started
                    canvas.drawText(text, left, baseline, applyStyleColor(getFillPaint()));
                }
            } else {
                // Finished
                canvas.drawText(text, left, baseline, getHighlightPaint());
            }
        } else {
            canvas.drawText(text, left, baseline, applyDimColor(getFillPaint()));
        }
    }

}
