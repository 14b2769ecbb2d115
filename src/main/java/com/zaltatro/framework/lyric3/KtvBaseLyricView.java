/*
 * Extends a lyric view so that it tells a cell-group listener whether the current lyric line
 * should be handed to a separate line renderer, and adds controls for highlight time ranges and
 * the starting line position. While rendering is enabled, each completed refresh recomputes a time
 * threshold from the lyric data and sets a notify flag. Each draw then reports either the zoom
 * rate with a renderable line, or an idle state. The enable flag, notify flag and threshold are
 * shared by these paths, and a listener must be set before any report is sent.
 */
package com.zaltatro.framework.lyric3;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;

import app.lyrics.style.LinePosition;

import com.zaltatro.framework.lyric.LyricData;
import com.zaltatro.framework.lyric4.MultipleLineLyricView;

import com.zaltatro.ultimatetv.widgets.lyric.LyricDataUtil;

public class KtvBaseLyricView extends EventLyricView {

    /**
     * 配置是否要渲染逐行歌词
     */
    public boolean glRenderEnabled = false;

    /**
     * 配置逐字歌词是否需要调用逐行歌词组件的刷新接口
     */
    public boolean glRenderNotifyFlag = false;

    /**
     * 配置逐行歌词组渲染刷新阈值，大于该时间才需要渲染逐行歌词
     */
    public long glRenderTimestamp = -1;

    public boolean getGlRenderNotifyFlag() {
        return glRenderNotifyFlag;
    }

    @Override
    public void onPostRefresh() {
        super.onPostRefresh();

        if (glRenderEnabled) {
            glRenderNotifyFlag = true;
            updateRenderTimestamp();

            // The renderable result is passed as it is here, so the listener may be told that a
            // line cannot be revealed; the -1 check holds back reports until a threshold exists.
            if (cellGroupListener != null && glRenderTimestamp != -1) {
                cellGroupListener.onRenderLine(highLightTextZoomRate, isLineRenderable(getCurrentIndex()));
            }
        }
    }

    public void setGlRenderNotifyFlag(boolean flag) {
        glRenderNotifyFlag = flag;
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // Nothing is reported to the listener when there is no lyric data or no cells to draw.
        if (getLyricData() == null || getCellViewCount() <= 0) {
            return;
        }

        if (cellGroupListener != null && glRenderNotifyFlag) {
            // A line is reported only when it is renderable, so canReveal is always true on this
            // branch; every other case, including a missing threshold, is reported as idle.
            if (glRenderTimestamp != -1 && isLineRenderable(getCurrentIndex())) {
                cellGroupListener.onRenderLine(highLightTextZoomRate, isLineRenderable(getCurrentIndex()));
            } else {
                cellGroupListener.onRenderIdle();
            }
        }
    }

    public interface GlRenderListener {
        /***
         * 渲染结束
         */
        void onRenderIdle();

        /**
         * @param zoomRate 歌词行缩放率
         * @param canReveal 是否允许渲染
         */
        void onRenderLine(float zoomRate, boolean canReveal);
    }

    /**
     * Receives both the refresh and the draw notifications; while it is null, render state is
     * still tracked but nothing is reported.
     */
    public MultipleLineLyricView.CellGroupListener cellGroupListener;

    public float getLineHeight() {
        return textHeight;
    }

    @Override
    public float getCellMargin() {
        return cellMargin;
    }

    public KtvBaseLyricView(Context context) {
        this(context, null);
    }

    public KtvBaseLyricView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public KtvBaseLyricView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public boolean isGlRenderEnabled() {
        return glRenderEnabled;
    }

    private void updateRenderTimestamp() {
        glRenderTimestamp = LyricDataUtil.getLastLineEndTime(getLyricData());
    }

    @Override
    public void setLyricData(LyricData data) {
        // Removing any pending message 296 before queuing it again 600 ms later leaves at most one
        // queued, even after rapid successive calls.
        if (glRenderEnabled) {
            handler.removeMessages(296);
            handler.sendEmptyMessageDelayed(296, 600L);
        }

        super.setLyricData(data);
    }

    /**
     * 清除高亮的时间范围
     */
    public void clearHighlightRange() {
        startPlayTime = -1L;
        endPlayTime = -1L;
        setRangeIndices(-1, -1);
    }

    /**
     * 关闭高亮并刷新
     */
    public void reset() {
        setShowHighLight(false);
        refreshView();
    }

    /**
     * 开启高亮并刷新
     */
    public void updateStartOffset() {
        setShowHighLight(true);
        refreshView();
    }

    /**
     * 设置高亮的时间范围
     */
    public void setHighlightRange(int startTime, int endTime) {
        // Equal times are rejected as well, so a stored range is never empty.
        if (startTime >= endTime) {
            throw new IndexOutOfBoundsException("startTime must smaller than endTime");
        }

        startPlayTime = startTime;
        endPlayTime = endTime;

        // The pair (0, Integer.MAX_VALUE) is treated as no range, so the indices are cleared
        // rather than looked up. Otherwise indices are resolved only once lyrics are loaded and
        // cells exist; before that, the previous indices stay in place.
        if (endPlayTime == Integer.MAX_VALUE && startPlayTime == 0) {
            setRangeIndices(-1, -1);

        } else if (lyricLoaded == true && cellViews.size() > 0) {
            setRangeIndices(findCellIndexAtTime(startTime), findCellIndexNearTime(endTime));
        }
    }

    /**
     * 指定行是否需要渲染：需已开启渲染，且该行结束时间晚于渲染阈值
     */
    public boolean isLineRenderable(int index) {
        // The index is clamped to the last entry of each timing array. A line counts when its
        // begin time plus its delay is past the threshold: for example, begin 10000 plus delay
        // 2000 gives 12000, which is renderable against a threshold of 11000 but not against
        // 12000.
        return glRenderEnabled &&
               getLyricData() != null &&
               (getLyricData().getLyricType() != 3 || getLyricData().getLyricType() != 2) &&
               glRenderTimestamp != -1 &&
               ((getLyricData().getRowBeginTime()[Math.min(index, getLyricData().getRowBeginTime().length - 1)]
                 + getLyricData().getRowDelayTime()[Math.min(index, getLyricData().getRowDelayTime().length - 1)]) > glRenderTimestamp);
    }

    /**
     * 设置歌词行间距
     */
    public void setCellRowMargin(float offset) {
        setRowMargin(offset);
    }

    /**
     * 开启或者关闭渲染
     */
    public void setGLRenderEnable(boolean enable) {
        glRenderEnabled = enable;
        // The notify flag follows the enable flag, so the draw triggered by invalidate reports at
        // once; disabling stops the reports from onDraw.
        glRenderNotifyFlag = enable;

        if (enable) {
            // Only enabling recomputes the threshold; disabling keeps the old value, which
            // isLineRenderable ignores because it checks the enable flag first.
            updateRenderTimestamp();
        }

        invalidate();
    }

    public void setCellGroupListener(MultipleLineLyricView.CellGroupListener cellGroupListener) {
        this.cellGroupListener = cellGroupListener;
    }

    /**
     * true 时起始位置为第一行，否则居中
     */
    public void setIsShowDynamicLyricFirstRow(boolean isShow) {
        if (isShow) {
            setStartOffsetMode(LinePosition.FIRST);
        } else {
            setStartOffsetMode(LinePosition.MIDDLE);
        }
    }

    /**
     * true 时起始位置为第二行，否则居中
     */
    public void setIsShowDynamicLyricSecondRow(boolean isShow) {
        if (isShow) {
            setStartOffsetMode(LinePosition.SECOND);
        } else {
            setStartOffsetMode(LinePosition.MIDDLE);
        }

    }

}
