package com.zaltatro.framework.lyric;

import android.content.Context;
import android.util.AttributeSet;

import com.zaltatro.ultimatetv.widgets.lyric.CustomLyricView;

/**
 * The desktop (mini) lyric view: the SDK's single-row lyric view with a switch for the highlight of
 * the sung part.
 */
public class DeskLyricView extends CustomLyricView {

    /**
     * Told when a lyric has been loaded into a view.
     */
    public interface LyricDataListener {
        void onLyricDataLoaded(LyricData lyricData);
    }

    public boolean hightLight = true;

    public DeskLyricView(Context context) {
        super(context);
    }

    public DeskLyricView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public DeskLyricView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setHightLight(boolean hightLight) {
        this.hightLight = hightLight;
        invalidate();
    }

    public boolean isHightLight() {
        return hightLight;
    }
}
