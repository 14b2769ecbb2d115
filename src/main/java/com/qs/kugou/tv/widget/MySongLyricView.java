/*
 * Configures a lyric view from a base lyric widget, with style taken from stored settings and a
 * feature gate. Every constructor calls initView, which sets fonts, colours, sizes and indicator
 * look, and registers two listeners. On each lyric update the view picks the translated lyric
 * language when it is offered, else the original. When the user plays from a lyric line, the
 * player seeks, but only while the player fragment is on top. Detaching from the window drops the
 * update listener.
 */
package com.qs.kugou.tv.widget;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.util.AttributeSet;

import com.zaltatro.framework.lyric.loader.language.Language;
import com.zaltatro.tv.R;
import com.zaltatro.ultimatetv.widgets.lyric.NewSongLyricView;

import app.util2.ActivityStack;
import app.util2.FeatureGate;
import app.util2.SettingsStore;
import app.player.MusicPlayer;
import qs.log.Logger;
import app.musicplayer.TypedPlayerFragment;
import app.util3.ChannelUtils;

public class MySongLyricView extends NewSongLyricView {

    public MySongLyricView(Context context) {
        super(context);
        initView();
    }

    public MySongLyricView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public MySongLyricView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    private void updateLanguage() {
        // Runs on every lyric update, so the language is chosen again whenever the set of usable
        // types changes.
        if (getCanUseType().contains(Language.Translation)) {
            setLanguage(Language.Translation);
        } else {
            setLanguage(Language.Origin);
        }
    }

    private static void seekTo(long position) {
        //当播放器的fragment显示的时候seek生效,否则不生效
        if (ActivityStack.getLauncher().getTopFragment() instanceof TypedPlayerFragment) {
            // The long position is narrowed to int before it reaches the player.
            MusicPlayer.seekTo((int) position);
        }
    }

    private void initView() {
        setCanSlide(true);
        setNewDefaultMsg("酷狗音乐 就是歌多");
        setLyricFont(Typeface.DEFAULT);
        // Gate enabled gives sp_16 on the O variant or sp_22 otherwise; gate disabled gives sp_18.
        setLyricTextSize(getResources().getDimension(FeatureGate.isEnabled() ? (ChannelUtils.isVariantO() ? R.dimen.sp_16 : R.dimen.sp_22) : R.dimen.sp_18));
        // Color.parseColor throws IllegalArgumentException if the stored string is not a colour it
        // can parse.
        setLyricTextColor(Color.parseColor(SettingsStore.getInstance().getMusicLyricColor().getStrValue()));
        setLyricHighLightTextColor(Color.parseColor(SettingsStore.getInstance().getMusicHighLightColor().getStrValue()));
        setLyricHighLightTextZoom(1.2f);
        setLyricRowMargin(getResources().getDimension(R.dimen.dp_13));
        setIndicatorPadding(12f);
        setIndicatorTextSize(16f);
        setIndicatorTextColor(Color.WHITE);
        setIndicatorLineHeight(2f);
        setIndicatorLineColor(Color.GRAY);
        setIndicatorPlayBtnSize(30f);
        setIndicatorPlayBtnColor(Color.WHITE);
        setPressColor(Color.TRANSPARENT);
        setOnLyricUpdateListener(() -> updateLanguage());
        // Seek to
        setLyricPlayListener(position -> seekTo(position));
    }

    /**
     * Only writes a log line; it changes no size.
     */
    public void logSizeUpdate(boolean force) {
        Logger.log("更新歌词组件大小:update==" + force);
    }

    @Override
    protected void onDetachedFromWindow() {
        // The update listener is set only by the constructors, so it is not restored if the view
        // is attached again.
        setOnLyricUpdateListener(null);
        super.onDetachedFromWindow();
    }
}
