/*
 * Countdown shown during a song's intro. start reads the intro end time from AccompanimentManager,
 * then refresh runs once at once and every 10 ms on the main thread, comparing it with the
 * playback position in milliseconds. More than 6 s away it shows the skip panel with a seconds
 * text, within 4 s it fades four countdown views, and at or past the end it stops ticking.
 * skipPrelude seeks to 5 s before the intro end, and the timer also stops on hideJump, disposeTick
 * or detach.
 */
package com.qs.kugou.tv.ui.player.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import com.zaltatro.tv.R;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import app.databinding.PriviNixPreludeBinding;
import androidx.annotation.Nullable;
import app.player.AccompanimentManager;
import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

/**
 * K歌 前奏信息
 */
public class PriviNixPreludeView extends LinearLayout {

    /**
     * 倒数数字试图集合
     */
    private final List<View> jumpViews = new ArrayList<>();
    private PriviNixPreludeBinding binding;
    /**
     * 歌曲倒数计时
     */
    private Disposable tickDisposable;
    /**
     * 当前进度点
     */
    private int currentPosition = 0;
    /**
     * 前奏结束时间
     */
    private int preludeEnd;

    public PriviNixPreludeView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        inflateBinding(context);
        collectViews();
    }

    /**
     * Order matters: refresh keeps view i fully opaque while more than i whole seconds remain.
     */
    private void collectViews() {
        jumpViews.add(binding.vPrelude1);
        jumpViews.add(binding.vPrelude2);
        jumpViews.add(binding.vPrelude3);
        jumpViews.add(binding.vPrelude4);
    }

    private void inflateBinding(Context context) {
        binding = PriviNixPreludeBinding.inflate(LayoutInflater.from(context), this, true);
        binding.setPreludeView(this);
    }

    private void onTick(Long t) throws Exception {
        refresh();
    }

    private void startTicking() {
        // Disposes any earlier timer so repeated start calls never run two, and refreshes once so
        // the UI is right before the first tick.
        disposeTick();
        refresh();
        // 每 10ms 刷新一次
        tickDisposable = Observable
                .interval(0L, 10L, TimeUnit.MILLISECONDS)
                .subscribeOn(io.reactivex.schedulers.Schedulers.computation())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::onTick);
    }

    /**
     * 刷新延迟UI展示
     */
    private void updateDelayVisibility() {
        if (binding == null) {
            return;
        }

        // More than 6 s left shows the skip panel; otherwise the countdown panel is shown only
        // when the intro end is positive.
        if (preludeEnd - currentPosition > 6000) {// 距前奏结束超过 6s
            //跳过前奏
            binding.llJump.setVisibility(View.VISIBLE);
            binding.llPrelude.setVisibility(View.GONE);
        } else {
            binding.llJump.setVisibility(View.GONE);
            if (preludeEnd > 0) {
                binding.llPrelude.setVisibility(View.VISIBLE);
            }
        }
    }

    private void setDelayText(int delaySecond) {
        // Shows whole seconds minus 5, only while more than 5 remain; 9300 ms left gives 9 and the
        // text shows 4.
        if (binding != null && delaySecond > 5) {
            binding.tvDelay.setText(String.format(getContext().getString(R.string.text_jump_prelude_delay), delaySecond - 5));
        }
    }

    /**
     * 停止计时并隐藏前奏提示
     */
    public void hideJump() {
        disposeTick();
        binding.llJump.setVisibility(View.GONE);
        binding.llPrelude.setVisibility(View.GONE);
    }

    /**
     * 当前是否可见跳过前奏
     */
    public boolean isJumpVisible() {
        return binding != null && binding.llJump.getVisibility() == View.VISIBLE && getVisibility() == View.VISIBLE;
    }

    /**
     * 跳过前奏
     */
    public void skipPrelude() {
        // Intros of 5 s or less are not skipped; longer ones jump to 5 s before the end, leaving
        // the countdown to play.
        if (preludeEnd > 5 * 1000) {
            AccompanimentManager.seekTo(preludeEnd - 5 * 1000);
        }
    }

    /**
     * 停止计时
     */
    public void disposeTick() {
        if (tickDisposable != null) {
            tickDisposable.dispose();
            tickDisposable = null;
        }
    }

    public void start() {
        if (binding == null) {
            return;
        }
        // preludeEnd is read only here, so refresh compares against the value from the last start
        // call.
        this.preludeEnd = AccompanimentManager.getPreludeEnd();
        startTicking();
    }

    /**
     * 刷新展示时间
     */
    public void refresh() {
        currentPosition = (int) AccompanimentManager.getCurrentPosition();
        int preludeDelay = preludeEnd - currentPosition; //前奏结束时间 - 当前进度
        // At or past the intro end only the first countdown view is hidden and the timer stops.
        if (preludeDelay <= 0) {
            jumpViews.get(0).setAlpha(0);
            disposeTick();
            if (tickDisposable != null) {
                tickDisposable.dispose();
            }
        } else if (preludeDelay <= 4 * 1000) {// 4s
            for (int i = 0; i < jumpViews.size(); i++) {
                // Whole seconds left decide each view: higher indices hidden, the matching index
                // fades with the remainder, lower ones opaque; with 2500 ms left views 0 and 1 are
                // opaque, view 2 is at 0.5 and view 3 hidden.
                if (preludeDelay / 1000 < i) {
                    jumpViews.get(i).setAlpha(0);
                } else if (preludeDelay / 1000 == i) {
                    jumpViews.get(i).setAlpha((float) (preludeDelay % 1000) * 1f / 1000);
                } else {
                    jumpViews.get(i).setAlpha(1);
                }
            }
        } else {
            // From just over 4 s up to 5 s all four views are opaque; the text call below then
            // gets 4 or 5 and changes nothing.
            if (preludeDelay <= 5 * 1000) {// 5s
                for (int i = 0; i < jumpViews.size(); i++) {
                    jumpViews.get(i).setAlpha(1);
                }
            }
            setDelayText(preludeDelay / 1000);
        }

        // 刷新展示内容
        updateDelayVisibility();
    }

    @Override
    protected void onDetachedFromWindow() {
        disposeTick();
        super.onDetachedFromWindow();
    }
}
