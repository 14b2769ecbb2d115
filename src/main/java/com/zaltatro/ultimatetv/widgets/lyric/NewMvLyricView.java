package com.zaltatro.ultimatetv.widgets.lyric;

import android.content.Context;
import android.util.AttributeSet;

import com.zaltatro.framework.lyric4.MultipleLineLyricView;

/**
 * The lyric view over MVs and the karaoke player: the multi-line lyric view.
 */
public class NewMvLyricView extends MultipleLineLyricView {

    public NewMvLyricView(Context context) {
        super(context);
    }

    public NewMvLyricView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public NewMvLyricView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }
}
