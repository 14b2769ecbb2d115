/*
 * Shows lyrics in a compact DeskLyricView whose colors, text size and row margin are resolved once
 * at construction and then pushed through the view's setters. Display is driven through the shared
 * LyricManager instance. initLyric resolves lyric text into it and registers this view,
 * refreshLyric sets the manager's current time and refreshes, and releaseLyric unregisters and
 * releases the view, so these calls go in that order.
 */
package com.zaltatro.ultimatetv.widgets.lyric;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.annotation.Keep;

import com.zaltatro.framework.lyric.DeskLyricView;
import com.zaltatro.tv.R;

import app.cache.SourceResolver;
import app.lyric2.LyricManager;

/**
 * Colors, text size and row margin come from R.styleable.LyricView, with fixed defaults when
 * unset.
 */
@Keep
public class MiniLyricView extends DeskLyricView {
    public final String TAG = MiniLyricView.class.getSimpleName();

    /**
     * Kept equal to backgroundColor and the pen color by setNotPlayColor.
     */
    public int notPlayColor;           //默认文字颜色

    /**
     * Recycled at the end of init, so it must not be read once construction has finished.
     */
    public TypedArray mTypedArray;

    public MiniLyricView(Context context) {
        this(context, null);
    }

    public MiniLyricView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Both shorter constructors end here, so init runs once per instance, after the superclass
     * constructor.
     */
    public MiniLyricView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // 自定义属性
        init(context, attrs);
    }

    @Override
    public float getContentWidth() {
        // init sets both paddings to 0, so this equals the measured width unless the paddings are
        // changed later; it is 0 before the view is measured.
        return getMeasuredWidth() - paddingLeft - paddingRight;
    }

    @Override
    public void setTextSize(float textSize) {
        super.setTextSize(textSize);
    }

    @Override
    public void setRowMargin(float rowMargin) {
        super.setRowMargin(rowMargin);
    }

    @Override
    public void setFrontColor(int frontColor) {
        super.setFrontColor(frontColor);
    }

    public void setNotPlayColor(int notPlayColor) {
        // Sets notPlayColor, backgroundColor and the pen color together, so changing the unplayed
        // color after init also updates the pen.
        this.notPlayColor = notPlayColor;
        backgroundColor = notPlayColor;
        getPen().setColor(notPlayColor);
    }

    @Override
    public void setDefaultMsg(String message) {
        super.setDefaultMsg(message);
    }

    public void init(Context context, AttributeSet attrs) {
        mTypedArray = context.obtainStyledAttributes(attrs, R.styleable.LyricView);
        // Each attribute falls back to a fixed value when absent; getDimension returns pixels,
        // while the 14.0f and 3.0f defaults are used as given.
        frontColor = mTypedArray != null ? mTypedArray.getColor(R.styleable.LyricView_frontColor, 0xfffcff15) : 0xfffcff15; //at top line  color
        notPlayColor = mTypedArray != null ? mTypedArray.getColor(R.styleable.LyricView_notPlayColor, 0xffffffff) : 0xffffffff; //not at top line  color

        if (mTypedArray != null) {
            backgroundColor = notPlayColor;
        }

        textSize = mTypedArray != null ? mTypedArray.getDimension(R.styleable.LyricView_textSize,
                14.0f) : 14.0f; //textSize
        rowMargin = mTypedArray != null ? mTypedArray.getDimension(R.styleable.LyricView_rowMargin,
                3.0f) : 3.0f; //row line height

        this.paddingRight = 0f;
        this.paddingLeft = 0f;
        initPen();
        this.setHightLight(false);
        // The shadow is cleared and the pen set to notPlayColor after initPen, so these settings
        // are applied last.
        this.getPen().setShadowLayer(0.0f, 0.0f, 0.0f, 0);
        this.getPen().setColor(notPlayColor);
        mTypedArray.recycle();

        // The resolved fields are applied again through the setters after recycle, using only
        // values already read.
        setFrontColor(frontColor); //at top color
        setNotPlayColor(notPlayColor); //not at top color
        setRowMargin(rowMargin);
        setTextSize(textSize);
    }

    public void initLyric(String parseData) {
        // Lyrics are loaded into the shared LyricManager instance rather than into this view, and
        // the view is then registered with it; call this before refreshLyric.
        SourceResolver.resolveLyric(LyricManager.getInstance(), parseData); //解析歌词
        LyricManager.getInstance().addLyricView(this);
    }

    public void refreshLyric(long playPosition) {
        // The time goes to the shared manager, not to this view, and it is set before refresh so
        // the refresh uses the new position.
        LyricManager.getInstance().setCurrentTime(playPosition);
        LyricManager.getInstance().refresh();
    }

    public void releaseLyric(){
        // Unregisters from the manager before release(), so the manager no longer holds this view
        // when it is released.
        LyricManager.getInstance().removeLyricView(this);
        this.release();
    }
}
