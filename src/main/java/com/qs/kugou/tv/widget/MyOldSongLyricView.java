/*
 * Lyric view built on SongLyricView, with fixed styling applied from both constructors. Colors
 * come from SettingsStore and the text size from FeatureGate. After each lyric update it shows the
 * translation if the loaded lyric offers one, and the original text otherwise. The listener that
 * does this is cleared on detach.
 */
package com.qs.kugou.tv.widget;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;

import com.zaltatro.framework.lyric.loader.language.Language;
import com.zaltatro.tv.R;
import com.zaltatro.ultimatetv.widgets.lyric.SongLyricView;

import app.util2.FeatureGate;
import app.util2.SettingsStore;
import qs.log.Logger;

public class MyOldSongLyricView extends SongLyricView {

    public MyOldSongLyricView(Context context) {
        super(context);
        initView();
    }

    public MyOldSongLyricView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    /**
     * Size is R.dimen.sp_16 when FeatureGate.isEnabled() is true and R.dimen.sp_18 otherwise, read
     * as pixels. Color.parseColor throws IllegalArgumentException for a stored color string it
     * cannot parse, which would fail construction.
     */
    private void initView() {
        //设置字体大小
        setTextSize(getResources().getDimension(FeatureGate.isEnabled() ? R.dimen.sp_16 : R.dimen.sp_18));
        //歌词颜色
        setLyricTextColor(Color.parseColor(SettingsStore.getInstance().getMusicLyricColor().getStrValue()));
        //高亮颜色
        setLyricHighLightTextColor(Color.parseColor(SettingsStore.getInstance().getMusicHighLightColor().getStrValue()));
        //播放时已经唱过的不区分
        setPlayedLyricShowPlayedColor(false);
        //正在唱的放大
        setIsPlayingCellFontBig(true);
        //字体缩放
        fontScaleFactor = (float) 1;
        //行间距
        setCellRowMargin(18f);
        // Marks the view as holding transient state, which Android adapter-backed parents check
        // before recycling a child view.
        setHasTransientState(true);
        setOnLyricUpdateListener(() -> updateLanguage());
    }

    private void updateLanguage() {
        if (getCanUseType().contains(Language.Translation)) {
            setLanguage(Language.Translation);
        } else {
            setLanguage(Language.Origin);
        }
    }

    /**
     * Only writes the flag to the log; it does not resize anything.
     */
    public void logSizeUpdate(boolean force) {
        Logger.log("更新歌词组件大小:update==" + force);
    }


    /**
     * The highlight color is stored as the library's played color, and the plain lyric color below
     * as its not-played color.
     */
    public void setLyricHighLightTextColor(int color) {
        setPlayedColor(color);
    }

    public void setLyricTextColor(int color) {
        setNotPlayColor(color);
    }

    @Override
    protected void onDetachedFromWindow() {
        setOnLyricUpdateListener(null);
        super.onDetachedFromWindow();
    }
}
