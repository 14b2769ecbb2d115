/*
 * Single-line text view that scrolls overflowing text as an endless marquee. Its focused state is
 * set by the caller instead of coming from real focus.
 */
package com.qs.kugou.tv.widget;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import app.util2.ViewFocusUtils;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class MarqueeTextView extends AppCompatTextView {

    private boolean focused = false;

    public MarqueeTextView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initMarquee();
    }

    private void initMarquee() {
        setSingleLine();
        setEllipsize(TextUtils.TruncateAt.MARQUEE);
        // A limit of -1 repeats the marquee indefinitely.
        setMarqueeRepeatLimit(-1);
    }

    /**
     * Returns the flag from setFocusState instead of the view's real focus. Any code that asks
     * isFocused(), TextView included, sees the caller's state.
     */
    @Override
    public boolean isFocused() {
        return focused;
    }

    public void setFocusState(boolean focused) {
        this.focused = focused;
        ViewFocusUtils.setSelectedAll(focused, this);
    }
}
