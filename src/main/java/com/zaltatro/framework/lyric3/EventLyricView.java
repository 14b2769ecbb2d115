/*
 * Turns raw touch events on the lyric list into clicks, long presses, drags and flings, and
 * reports them through the two listener interfaces. onTouchEvent sends each action to a handler.
 * Down records the start point and stops any running scroll. Move starts a drag once the finger
 * passes the touch slop vertically, then shifts scrollOffset within the optional offset limits. Up
 * either flings using the tracked velocity or snaps to the line under the highlight position.
 * Touch state lives in public fields shared by these handlers, and resetTouchState clears it after
 * every up or cancel.
 */
package com.zaltatro.framework.lyric3;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.ViewConfiguration;
import android.view.ViewGroup;

import app.lyric.render.LyricLine;
import androidx.core.view.MotionEventCompat;

public class EventLyricView extends BaseLyricView {

    /**
     * 歌词行点击回调接口定义
     */
    public interface OnKtvLyricClickListener {
        /**
         * 单击歌词事件回调，返回歌词行位置
         * @param lineNumber 歌词行索引
         */
        public void onLyricClick(int lineNumber);

        /**
         * 长按歌词回调，返回歌词行位置
         */
        public void onLyricLongClick(int lineNumber);
    }

    /**
     * 歌词滑动回调接口定义
     */
    public interface OnKtvLyricSlidingListener {
        /**
         * 歌词滑动开始回调
         */
        public void onSlidingStart();

        /**
         * 歌词滑动进行回调
         * @param timeStamp 对应时间戳
         */
        public void onSlidingMove(long timeStamp);

        /**
         * 滑动停止回调，并准备对齐歌词
         * @param timeStamp 对应时间戳
         * @param needSnapLyric 是否需要对齐歌词
         */
        public void onSlidingUpdate(long timeStamp, boolean needSnapLyric);
    }

    // 滑动检测
    public int previousPointerId;

    /**
     * Id of the pointer whose coordinates drive dragging; -1 after a reset, and replaced when that
     * pointer lifts or a new one goes down.
     */
    public int activePointerId;

    /**
     * 长按时间监听
     */
    public final class LongPressRunnable implements Runnable {
        /**
         * Position copied in by postLongPress so the delayed callback resolves the line under the
         * original press.
         */
        public float pressX = 0;

        public float pressY = 0;

        @Override
        public void run() {
            // Fires only if no drag has started since the press; setting longPressed makes
            // handleTapUp skip the click on release.
            if (!touchDown) {
                if (performLongClickAt(pressX, pressY)) {
                    longPressed = true;
                }
            }
        }
    }

    /**
     * 速度追踪
     */
    public VelocityTracker velocityTracker;

    /**
     * 最小滑动距离
     */
    public float touchSlop;

    /**
     * 系统配置
     */
    public ViewConfiguration viewConfiguration;

    /**
     * 长按事件句柄
     */
    public LongPressRunnable longPressRunnable;

    /***
     * 下位点
     */
    public int downX;

    public int downY;

    /**
     * 最小滑动距离阈值
     */
    public float flingOffset;

    /**
     * 最小触发滑动速度
     */
    public float minFlingVelocity;

    /**
     * 最大滑动速度
     */
    public float maxFlingVelocity;

    /**
     * 标记是否是多点触摸
     */
    public boolean isMultiTouch;

    /**
     * 标记是否可以触摸
     */
    public boolean canTouch;

    /**
     * 标记是否可以滑动
     */
    public boolean canSlide;

    /**
     * 标记是否可以滑动动画
     */
    public boolean canFling;

    /**
     * 是否处于长按状态
     */
    public boolean longPressed;

    /**
     * 滑动检测
     */
    public int lastX;

    public int lastY;

    /**
     * 滑动距离
     */
    public int scrollDelta;

    /**
     * 上次滑动位置
     */
    public int lastOffset;
    /**
     * Set through setOnKtvLyricClickListener, which also makes the view clickable so postLongPress
     * and handleTapUp are not blocked.
     */
    public OnKtvLyricClickListener clickListener;
    public OnKtvLyricSlidingListener slidingListener;

    /**
     * 最小滑动偏移量限制
     */
    public int minOffsetLimit;

    /***
     * 最大滑动偏移量限制
     */
    public int maxOffsetLimit;

    public EventLyricView(Context context) {
        this(context, null);
    }

    public EventLyricView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public EventLyricView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /**
     * getParent is cast straight to ViewGroup, so this view must be attached under a ViewGroup or
     * have no parent.
     */
    private void requestParentDisallowIntercept(boolean disallowIntercept) {
        ViewGroup parent = (ViewGroup) getParent();
        if (parent != null) {
            parent.requestDisallowInterceptTouchEvent(disallowIntercept);
        }
    }

    /**
     * Must run after handleTouchUp and handleTapUp, since it clears touchDown and longPressed,
     * which they read, and recycles the velocity tracker. updateCellTexts here removes any long
     * press still pending.
     */
    private void resetTouchState() {
        requestParentDisallowIntercept(false);

        downX = downY = 0;
        scrollDelta = 0;
        lastX = lastY = lastOffset = 0;
        isMultiTouch = false;
        touchDown = dragging = longPressed = false;
        activePointerId = -1;

        if (velocityTracker != null) {
            velocityTracker.recycle();
            velocityTracker = null;
        }

        updateCellTexts();
    }

    /**
     * Posts the long-press check with a delay of the system long-press timeout minus adhjust.
     * Nothing is posted unless the view is both clickable and long-clickable.
     */
    private void postLongPress(int adhjust, float pressX, float pressY) {
        if (!isClickable()) return;

        if (isLongClickable()) {
            longPressed = false;

            if (longPressRunnable == null) {
                longPressRunnable = new LongPressRunnable();
            }

            longPressRunnable.pressX = pressX;
            longPressRunnable.pressY = pressY;

            postDelayed(longPressRunnable, ViewConfiguration.getLongPressTimeout() - adhjust);
        }
    }

    @Override
    public void onInit() {
        super.onInit();

        viewConfiguration = ViewConfiguration.get(getContext());

        touchSlop = viewConfiguration.getScaledTouchSlop();
        minFlingVelocity = viewConfiguration.getScaledMinimumFlingVelocity();
        // Both offset limits start at -1, which fling and clampScrollOffset treat as no limit.
        // canFling starts false, so release never flings until setCanFling(true) is called.
        flingOffset = 0;
        canTouch = true;
        canSlide = true;
        canFling = false;
        longPressed = false;
        minOffsetLimit = maxOffsetLimit = -1;
    }

    public boolean canFling() {
        return (canFling && canTouch);
    }

    @Override
    public void onCellTimeChanged(long timestamp) {
        if (slidingListener != null) {
            slidingListener.onSlidingMove(timestamp);
        }
    }

    @Override
    public void onCellTimeUpdate(long timestamp, boolean snapLyric) {
        if (slidingListener != null) {
            slidingListener.onSlidingUpdate(timestamp, snapLyric);
        }
    }

    /**
     * Walks the cells, adding up their heights, and returns the index whose band holds offsetY.
     * Negative offsets give 0, and offsets past the end give the last index. Example: heights 40,
     * 40, 40 and offsetY 90 give 2, because 80 <= 90 < 120.
     */
    private int findLineIndex(float offsetY) {
        int lineIndex = cellViews.size() - 1;
        float startY = 0;

        if (offsetY < 0) {
            lineIndex = 0;
        } else {
            for (int i = 0; i < cellViews.size(); i++) {
                LyricLine cell = cellViews.get(i);
                float endY = startY + cell.getHeight();

                if (startY <= offsetY && offsetY < endY) {
                    lineIndex = i;
                    break;
                }

                startY = endY;
            }
        }

        return lineIndex;
    }

    public void setFlingLimits(int minOffset, int maxOffset) {
        minOffsetLimit = minOffset;
        maxOffsetLimit = maxOffset;
    }

    /**
     * @return 触发fling动画的歌词行号
     */
    public int fling(int startY, int velocityY) {
        // Does nothing and returns -1 while a scroll is already running.
        int lineIndex = -1;

        if (!scrolling) {
            scrolling = true;
            int minY = Integer.MIN_VALUE;
            int maxY = Integer.MAX_VALUE;

            if (minOffsetLimit != -1) {
                // Lower bound is the top of the range start minus minOffsetLimit plus one,
                // matching the bound clampScrollOffset applies while dragging.
                minY = (int) ((rangeStart > 0 ? getCellOffsetDelta(0, rangeStart - 1) : 0.0f) - minOffsetLimit + 1.0f);
            }

            if (maxOffsetLimit != -1) {
                maxY = (int) ((rangeEnd > -1 ? getCellOffsetDelta(0, rangeEnd) : cellViews.get(cellViews.size() - 1)
                        .getBottom()) + maxOffsetLimit);
            }

            // Velocity is negated because dragging down lowers scrollOffset: updateScaleIfNeeded
            // subtracts the finger delta.
            scroller.fling(0, startY, 0, -velocityY, 0, Integer.MAX_VALUE, minY, maxY);

            // 查询要滑动到某歌词行的时间轴
            lineIndex = findLineIndex(scroller.getFinalY());
            LyricLine lineCell = cellViews.get(lineIndex);

            if (lineCell != null) {
                scrollFinishTask.cell = lineCell;
            }

            invalidate();
        }

        return lineIndex;
    }

    public int flingFromCurrent(int minVelocity) {
        return fling((int) scrollOffset, minVelocity);
    }

    public void setCanFling(boolean can) {
        canFling = can;
    }

    public boolean hasCellHeader() {
        return (canSlide && canTouch);
    }

    public boolean isDragEnabled() {
        return true;
    }

    public boolean isSnapEnabled() {
        return true;
    }

    public void setCanSlide(boolean can) {
        canSlide = can;
    }

    public void setCanTouch(boolean can) {
        canTouch = can;
    }

    /**
     * super.performClick runs first, so the standard click handling happens even when no lyric
     * line lies under the point. The result is true if either path handled it.
     */
    public boolean performClickAt(float x, float y) {
        boolean handled = super.performClick();

        if (clickListener != null) {
            int cellIndex = findCellIndexAtPos(x, y);

            if (cellIndex >= 0) {
                clickListener.onLyricClick(cellIndex);
                handled = true;
            }
        }

        return handled;
    }

    public boolean performLongClickAt(float x, float y) {
        boolean handled = super.performLongClick();

        if (clickListener != null) {
            int cellIndex = findCellIndexAtPos(x, y);

            if (cellIndex >= 0) {
                clickListener.onLyricLongClick(cellIndex);
                handled = true;
            }
        }

        return handled;
    }

    public void setOnKtvLyricClickListener(OnKtvLyricClickListener cl) {
        setClickable(true);
        clickListener = cl;
    }

    public void setOnKtvLyricSlidingListener(OnKtvLyricSlidingListener sl) {
        slidingListener = sl;
    }

    private void addVelocityMovement(MotionEvent event) {
        if (velocityTracker != null) {
            velocityTracker.addMovement(event);
        }
    }

    private void updateMultiTouch(MotionEvent event) {
        isMultiTouch = event.getPointerCount() > 1;
    }

    public void onTouchDownHook(MotionEvent event) {

    }

    public void onTouchMoveHook(MotionEvent event) {

    }

    public void onTouchUpHook(MotionEvent event) {

    }

    /**
     * offset is the finger delta about to be subtracted from scrollOffset. The minimum check runs
     * first and returns early. Example: scrollOffset 100, offset 80, lineOffset 50 and
     * minOffsetLimit 10 would give 20. Since 20 + 10 < 50, it returns 60 instead, so the new
     * offset is 40.
     */
    private int clampScrollOffset(int offset) {
        if (minOffsetLimit != -1 || maxOffsetLimit != -1) {
            if (minOffsetLimit != -1) {
                float dy = scrollOffset - offset;
                float lineOffset = 0;

                if (rangeStart > 0) {
                    lineOffset = getCellOffsetDelta(0, rangeStart - 1);
                }

                if (dy + minOffsetLimit < lineOffset) {
                    return (int) (scrollOffset + minOffsetLimit - lineOffset);
                }
            }

            if (maxOffsetLimit != -1) {
                float dy = scrollOffset - offset;
                float lineOffset = 0;

                if (rangeEnd > -1) {
                    lineOffset = getCellOffsetDelta(0, rangeEnd);
                } else {
                    LyricLine lineCell = cellViews.get(cellViews.size() - 1);
                    lineOffset = lineCell.getBottom();
                }

                if (dy > lineOffset + maxOffsetLimit) {
                    // Returns the delta that leaves the new offset exactly at lineOffset plus
                    // maxOffsetLimit.
                    return (int) (scrollOffset - lineOffset - maxOffsetLimit);
                }
            }
        }

        return offset;
    }

    /**
     * Only removes any pending long-press callback. It is called on release, on tap and on reset,
     * so a long press cannot fire after the gesture ends.
     */
    private void updateCellTexts() {
        if (longPressRunnable != null) {
            removeCallbacks(longPressRunnable);
        }
    }

    private void handleActionDown(MotionEvent event) {
        handleTouchDown(event);
        onTouchDownHook(event);
    }

    /**
     * Applies one drag step and moves the highlight to the line at the sync position, kept within
     * rangeStart and rangeEnd when those are set. notifyScroll receives the distance actually
     * moved after clamping and setScrollOffset.
     */
    private void updateScaleIfNeeded() {
        scrollDelta = clampScrollOffset(scrollDelta);

        float lastScrollOffset = scrollOffset;
        float newScrollOffset = scrollOffset - scrollDelta;

        setScrollOffset(newScrollOffset);
        notifyScroll(lastScrollOffset - scrollOffset);

        // The sync point lies half a text height plus half a cell margin below startOffset, in the
        // middle of the highlighted row.
        float syncNowPos = startOffset + textHeight / 2.0f + cellMargin / 2.0f;

        // 更新上次行号
        cachedLastIndex = getCellIndexAt(0, syncNowPos);

        if (rangeStart != -1 && cachedLastIndex < rangeStart) {
            cachedLastIndex = rangeStart;
        }

        if (rangeEnd != -1 && cachedLastIndex > rangeEnd) {
            cachedLastIndex = rangeEnd;
        }

        if (isDragEnabled()) {
            setHighlightIndex(cachedLastIndex, true, false, "startDrag");
        }

        if (slidingListener != null) {
            LyricLine cell = cellViews.get(cachedLastIndex);

            if (cell != null) {
                slidingListener.onSlidingMove(cell.getBeginTime());
            }
        }
    }

    /***
     * 实时移动相关逻辑
     */
    private void handleTouchMove(MotionEvent event) {
        // If the active pointer is not in this event, pointer 0 is adopted and this move is
        // skipped. This prevents reading from an index of -1.
        int pointerIndex = MotionEventCompat.findPointerIndex(event, activePointerId);

        if (pointerIndex == -1) {
            activePointerId = event.getPointerId(0);
            return;
        }

        // Only multi-touch uses the active pointer's index; a single touch reads the primary
        // coordinates.
        int curY = (int) (isMultiTouch ? event.getY(pointerIndex) : event.getY());
        int curX = (int) (isMultiTouch ? event.getX(pointerIndex) : event.getX());

        int dy = curY - lastY;
        int dx = curX - lastX;

        // lastY and lastX stay at the down point until the drag starts, so the slop test measures
        // total travel from the press. A drag starts only when vertical travel exceeds horizontal
        // travel, and the parent is then stopped from intercepting.
        if (!touchDown) {
            if (Math.abs(dy) > touchSlop && Math.abs(dy) > Math.abs(dx)) {
                requestParentDisallowIntercept(true);

                if (slidingListener != null) {
                    slidingListener.onSlidingStart();
                }

                touchDown = true;
            }
        }

        if (touchDown) {
            // After the drag starts, each move passes only the change since the previous move.
            scrollDelta = dy;
            lastY = curY;
            lastX = curX;
            updateScaleIfNeeded();
            invalidate();
        }

        onTouchMoveHook(event);
    }

    /**
     * 松手动画
     */
    private void handleTouchUp(MotionEvent event) {
        onTouchUpHook(event);

        if (touchDown) {
            // 是否达到最小滑动速度
            if (canFling() && velocityTracker != null) {
                // Velocity is measured in pixels per second and capped at the bottom of the last
                // cell.
                LyricLine cell = cellViews.get(cellViews.size() - 1);
                maxFlingVelocity = cell.getBottom();
                velocityTracker.computeCurrentVelocity(1000, maxFlingVelocity);

                int minVelocity = (int) velocityTracker.getYVelocity(activePointerId);

                // A fast release flings and returns at once. scrollPending marks the fling so the
                // next down can finish it early.
                if (Math.abs(minVelocity) > minFlingVelocity) {
                    scrollPending = true;
                    fling((int) scrollOffset, minVelocity);
                    return;
                }
            }

            if (touchDown) {
                // A slow release snaps to cachedLastIndex. It reports that line's begin time,
                // animates its top to the current offset and, if snapping is on, starts syncing to
                // that time with a 500 ms argument.
                LyricLine lineCell = cellViews.get(cachedLastIndex);

                if (lineCell != null) {
                    onCellTimeUpdate(lineCell.getBeginTime(), false);

                    float offsetY = cellViews.get(cachedLastIndex).getTop();
                    animateScrollTo(offsetY - scrollOffset, isNeedScrollAnimation());

                    if (isSnapEnabled()) {
                        startSyncLyric(lineCell.getBeginTime(), 500L);
                    }
                }
            }
        }
    }

    private void handleTapUp(MotionEvent event) {
        if (!touchDown && !longPressed && isClickable()) {
            updateCellTexts();
            final float x = event.getX();
            final float y = event.getY();
            performClickAt(x, y);
        }
    }

    private void handlePointerUp(MotionEvent event) {
        // The index of the lifted pointer is packed into the action bits. If it was the active
        // pointer, the other one of the first two takes over. lastX and lastY are reset to its
        // position so the next move does not jump.
        int pointerIndex = (event.getAction() & MotionEvent.ACTION_POINTER_INDEX_MASK)
                >> MotionEvent.ACTION_POINTER_INDEX_SHIFT;
        int pointerId = event.getPointerId(pointerIndex);

        if (pointerId == activePointerId) {
            // This was our active pointer going up. Choose a new
            // active pointer and adjust accordingly.
            final int newPointerIndex = pointerIndex == 0 ? 1 : 0;
            lastX = (int) event.getX(newPointerIndex);
            lastY = (int) event.getY(newPointerIndex);
            activePointerId = event.getPointerId(newPointerIndex);
        }
    }

    /**
     * Each press starts with a fresh VelocityTracker, which resetTouchState recycles. Pending
     * handler messages with code 292 are removed.
     */
    private void handleTouchDown(MotionEvent event) {
        downX = (int) event.getX();
        downY = (int) event.getY();
        lastX = downX;
        lastY = downY;
        dragging = true;

        previousPointerId = MotionEventCompat.getPointerId(event, 0);
        activePointerId = previousPointerId;
        velocityTracker = VelocityTracker.obtain();

        handler.removeMessages(292);

        if (!scroller.isFinished()) {
            // If a fling from a release is still running, scrollFinishTask runs now for the line
            // under the scroller's current Y rather than its predicted end. The animation is then
            // aborted so the finger takes over.
            if (isScrollPending()) {
                scrollPending = false;

                if (scrollFinishTask != null) {
                    // 查询要滑动到某歌词行的时间轴
                    int lineIndex = findLineIndex(scroller.getCurrY());
                    LyricLine lineCell = cellViews.get(lineIndex);

                    if (lineCell != null) {
                        scrollFinishTask.cell = lineCell;
                    }

                    scrollFinishTask.run();
                }
            }

            scroller.abortAnimation();
            scrolling = false;
        }
    }

    private void scheduleLongPress(MotionEvent event) {
        // Subtracting the tap timeout makes the long press fire at the long-press timeout measured
        // from the press.
        postLongPress(ViewConfiguration.getTapTimeout(), event.getX(), event.getY());
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Without loaded lyrics, with touch off, or with sliding off, all events go to the default
        // View handling.
        if (!canHandleTouch() || !hasCellHeader()) return super.onTouchEvent(event);

        int actionMask = event.getAction() & MotionEvent.ACTION_MASK;

        switch (actionMask) {
        case MotionEvent.ACTION_DOWN:
            handleActionDown(event);
            addVelocityMovement(event);
            scheduleLongPress(event);
            return true;
        case MotionEvent.ACTION_MOVE:
            handleTouchMove(event);
            addVelocityMovement(event);
            return true;
        case MotionEvent.ACTION_UP:
            // Order matters: handleTouchUp reads the tracker before this up event is added, and
            // handleTapUp must see touchDown and longPressed before resetTouchState clears them.
            handleTouchUp(event);
            addVelocityMovement(event);
            handleTapUp(event);
            resetTouchState();
            return true;
        case MotionEvent.ACTION_POINTER_DOWN:
            previousPointerId = activePointerId;
            activePointerId = MotionEventCompat.getPointerId(event, event.getActionIndex());
            lastY = (int) event.getY(event.getActionIndex());
            lastX = (int) event.getX(event.getActionIndex());
            updateMultiTouch(event);
            addVelocityMovement(event);
            // Secondary pointer changes fall through to super.onTouchEvent, while the other
            // handled actions return true.
            break;
        case MotionEvent.ACTION_POINTER_UP:
            handlePointerUp(event);
            updateMultiTouch(event);
            addVelocityMovement(event);
            break;
        case MotionEvent.ACTION_CANCEL:
            // Cancel runs the same release logic as up, flinging or snapping, but never produces a
            // tap.
            handleTouchUp(event);
            addVelocityMovement(event);
            resetTouchState();
            return true;
        }

        return super.onTouchEvent(event);
    }

    public boolean canHandleTouch() {
        return lyricData != null && lyricLoaded && cellViews != null && cellViews.size() > 0 && canTouch;
    }
}
