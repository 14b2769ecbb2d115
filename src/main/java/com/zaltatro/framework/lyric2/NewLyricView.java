/*
 * Adds nothing to MultipleLineLyricView: each of its three constructors hands its arguments
 * unchanged to the matching superclass constructor, so all behaviour and settings come from there.
 */
package com.zaltatro.framework.lyric2;

import android.content.Context;
import android.util.AttributeSet;

import com.zaltatro.framework.lyric4.MultipleLineLyricView;

/**
 * The song player's multi-line lyric view.
 */
public class NewLyricView extends MultipleLineLyricView {

    public NewLyricView(Context context) {
        super(context);
    }

    public NewLyricView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public NewLyricView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }
}
