package com.zaltatro.framework.lyric;

import android.content.Context;
import android.util.AttributeSet;

import com.zaltatro.ultimatetv.widgets.lyric.CustomLyricView;

/**
 * The full-screen lyric view's base: the SDK's lyric view, with a setting step subclasses fill in
 * and a callback for the row the user picks.
 */
public class LyricView extends CustomLyricView {

    /**
     * Told which row the user picked (-1 = none).
     */
    public interface OnLyricLineCallback {
        void onRowSelected(int row);
    }

    public LyricView(Context context) {
        super(context);
    }

    public LyricView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public LyricView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initSetting();
    }

    /**
     * Settings of a subclass, applied once at construction.
     */
    public void initSetting() {
    }
}
