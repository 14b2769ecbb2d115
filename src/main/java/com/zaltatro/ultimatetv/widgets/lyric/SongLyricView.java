/*
 * Configures the NewLyricView lyric view with fixed settings in init: no touch sliding, white
 * unplayed text, blue played colour, 50 px text and the original language. Lyrics are loaded and
 * timed through the LyricManager singleton. initLyric and releaseLyric also switch isRun, which
 * pause, resume and isPlaying expose as a plain play-state flag. A data-load listener forwards
 * each load to LyricUpdateListener on the main thread. Most overrides only delegate to the parent;
 * buildDrawingCache rethrows failures with the view's sizes, and getSurWidth fills a zero width
 * from the display.
 */
package com.zaltatro.ultimatetv.widgets.lyric;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Point;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.WindowManager;

import androidx.annotation.Keep;

import com.zaltatro.framework.lyric.LyricData;
import com.zaltatro.framework.lyric.loader.language.Language;
import com.zaltatro.framework.lyric2.NewLyricView;
import com.zaltatro.ultimatetv.util.KGLog;

import java.util.List;

import app.cache.SourceResolver;
import app.lyric2.LyricManager;

@Keep
public class SongLyricView extends NewLyricView {
    public static final String TAG = SongLyricView.class.getSimpleName();
    /**
     * 是否处于播放状态
     */
    public       boolean                isRun = false;
    /**
     * Optional receiver of load notifications; loads are ignored while it is null.
     */
    public       LyricUpdateListener    mOnLyricUpdateListener;


    public SongLyricView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public SongLyricView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    public SongLyricView(Context context) {
        super(context);
        init();
    }

    /**
     * Each constructor calls this after super, so these settings replace the parent's defaults.
     */
    public void init() {
        initListener();
        //对外初始化设置歌词
        setCanSlide(false);   //是否允许触摸滑动
        setCellMargin(60);
        setCellRowMargin(10f);
        //设置歌词播放中的歌词字体是否变大。
        setIsPlayingCellFontBig(false);
        //设置未播放颜色
        setNotPlayColor(Color.WHITE);
        //设置已播放的歌词是否显示已播放颜色
        setPlayedLyricShowPlayedColor(false);
        //设置播放中的歌词颜色
        setPlayedStaticColor(Color.BLUE);
        setPlayedColor(Color.BLUE);
        //设置歌词显示行数
        setMaxRows(-1);
        setTextSize(50);
        setLongClickable(false);

        setIsFadeMode(false);
        //设置歌词组件显示语言
        setLanguage(Language.Origin);

    }

    /**
     * 初始化歌词
     *
     * @param filePath
     */
    public void initLyric(String filePath) {
        SourceResolver.resolveLyric(LyricManager.getInstance(), filePath);
        LyricManager.getInstance().addLyricView(this);
        // The play flag is set only after the view has joined the manager.
        isRun = true;
    }

    /**
     * 刷新歌词到当前时间
     *
     * @param time 当前时间
     */
    public void refreshLyric(long time) {
        LyricManager.getInstance().setCurrentTime(time);
        LyricManager.getInstance().refresh();
    }

    /**
     * 也可以手动释放 该对象
     */
    public void releaseLyric() {
        LyricManager.getInstance().removeLyricView(this);
        release();
        // Cleared after unregistering and releasing, so isPlaying reports false once the view is
        // released.
        isRun = false;
    }


    private void initListener() {
        super.setOnLyricDataLoadListener(this::onLyricDataLoad);
    }

    private void onLyricDataLoad(LyricData lyricData) {
        if (mOnLyricUpdateListener != null) {
            // Posting to the main looper makes onUpdate run on the main thread whatever thread
            // reported the load.
            new Handler(Looper.getMainLooper()).post(() -> notifyLyricUpdate());
        }
    }

    @Override
    public void buildDrawingCache(boolean autoScale) {
        // Logs every call. Any exception from the parent becomes an IllegalArgumentException whose
        // message carries only the measured and laid-out sizes.
        KGLog.i(TAG,"buildDrawingCache()");
        try {
            super.buildDrawingCache(autoScale);
        } catch (Exception e) {
            throw new IllegalArgumentException(" getMeasuredHeight():" + getMeasuredHeight() + " getMeasuredWidth()" + getMeasuredWidth() + " getHeight():" + getHeight() + " getWidth():" + getWidth());
        }
    }


    /**
     * This and the overrides below only pass through to NewLyricView.
     */
    @Override
    public List<Language> getCanUseType() {
        return super.getCanUseType();
    }

    @Override
    public Language getLanguage() {
        return super.getLanguage();
    }

    @Override
    public int getSurWidth() {
        // When surWidth is still 0, it is set to the display width in pixels, for example 1920 on
        // a 1920-wide display, before the parent's value is returned.
        if (surWidth == 0) {
            WindowManager wm = (WindowManager) getContext().getSystemService(Context.WINDOW_SERVICE);
            Point point = new Point();
            wm.getDefaultDisplay().getSize(point);
            surWidth = point.x;
            KGLog.i(TAG,"当前获取surWidth为0，修正后，获取surWidth:"+surWidth);
        }
        return super.getSurWidth();
    }

    @Override
    public int getTextAlign() {
        return super.getTextAlign();
    }

    @Override
    public float getTextSize() {
        return super.getTextSize();
    }

    @Override
    public void setCellMargin(int margin) {
        super.setCellMargin(margin);
    }

    @Override
    public void setCellRowMargin(float margin) {
        super.setCellRowMargin(margin);
    }

    @Override
    public void setDefaultMsg(String msg) {
        super.setDefaultMsg(msg);
    }

    @Override
    public void setIsDismissPlayedLyric(boolean isDismissed) {
        super.setIsDismissPlayedLyric(isDismissed);
    }

    @Override
    public void setIsPlayingCellFontBig(boolean playingCellFontBig) {
        super.setIsPlayingCellFontBig(playingCellFontBig);
    }

    @Override
    public void setIsShowDynamicLyricFirstRow(boolean isShowDynamicLyricFirstRow) {
        super.setIsShowDynamicLyricFirstRow(isShowDynamicLyricFirstRow);
    }

    @Override
    public void setIsShowDynamicLyricSecondRow(boolean isShowDynamicLyricSecondRow) {
        super.setIsShowDynamicLyricSecondRow(isShowDynamicLyricSecondRow);
    }

    @Override
    public void setLanguage(Language language) {
        super.setLanguage(language);
    }

    @Override
    public void setMaxRows(int maxRows) {
        super.setMaxRows(maxRows);
    }

    @Override
    public void setNotPlayColor(int notPlayColor) {
        super.setNotPlayColor(notPlayColor);
    }

    @Override
    public void setPlayedColor(int color) {
        super.setPlayedColor(color);
    }

    @Override
    public void setPlayedLyricShowPlayedColor(boolean showPlayedColor) {
        super.setPlayedLyricShowPlayedColor(showPlayedColor);
    }

    @Override
    public void setPlayedStaticColor(int color) {
        super.setPlayedStaticColor(color);
    }

    @Override
    public void setTextAlign(int align) {
        super.setTextAlign(align);
    }

    @Override
    public void setTextSize(int textSize) {
        super.setTextSize(textSize);
    }

    /**
     * pause and resume only change the flag; they do not touch the manager or the drawing.
     */
    public void pause() {
        isRun = false;
    }

    public void resume() {
        isRun = true;
    }

    public boolean isPlaying() {
        return isRun;
    }

    public void setOnLyricUpdateListener(LyricUpdateListener listener) {
        mOnLyricUpdateListener = listener;
    }

    private void notifyLyricUpdate() {
        if (mOnLyricUpdateListener != null) {
            mOnLyricUpdateListener.onUpdate();
        }
    }

    @Keep
    public interface LyricUpdateListener {
        void onUpdate();
    }


}
