/*
 * Shows a playing indicator, a QR code and a rotating song caption in one inflated layout.
 * initView inflates the binding, takes the frame animation from the indicator's background and
 * loads the QR code; callers drive the caption with updateSongTip and the indicator with
 * startAnimation and stopAnimation, and detaching stops the animation and releases the binding.
 */
package com.qs.kugou.tv.ui.player.widget;

import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import com.zaltatro.tv.R;
import com.zaltatro.ultimatetv.entity.Accompaniment;

import androidx.annotation.Nullable;
import app.databinding.PriviNixCodeScanBinding;
import app.player.AccompanimentManager;
import app.collect2.AccQueueManager;
import app.util2.AnimationDrawables;
import app.util2.QrCodeLoader;

public class PriviNixCodeScanView extends LinearLayout {
    private PriviNixCodeScanBinding binding;
    private AnimationDrawable frameAnimation;

    public PriviNixCodeScanView(Context context) {
        super(context);
        initView(context);
    }

    private void initView(Context context) {
        this.binding = PriviNixCodeScanBinding.inflate(LayoutInflater.from(context), this, true);
        this.binding.imgPlaying.setBackgroundResource(AnimationDrawables.getPlayingAnim());
        // The cast needs the background resource to be an AnimationDrawable; any other drawable
        // throws ClassCastException here, during construction.
        this.frameAnimation = (AnimationDrawable) this.binding.imgPlaying.getBackground();
        QrCodeLoader.load(this.binding.qrCodeView, R.string.toast_wx_binding_succeeded);
    }

    // Every 15 ticks, alternates between the current song and the next one in the queue
    public void updateSongTip(int target) {
        Accompaniment current = AccompanimentManager.getCurrent();
        // Acts only on positive multiples of 15 and only while a song is current; e.g. 0 or 20
        // change nothing.
        if (current != null && target > 0 && target % 15 == 0) {
            // Even multiples such as 30 show the current song; odd ones such as 15 or 45 show what
            // comes next.
            if ((target / 15) % 2 == 0) {
                setSongInfo(current.songName + "-" + current.singerName);
            } else if (AccQueueManager.getInstance().isQueueEmpty()) {
                setSongInfo(getContext().getString(R.string.tips_last_k_song));
            } else {
                Accompaniment firstAccompaniment = AccQueueManager.getInstance().getFirstAccompaniment();
                setSongInfo("下一首：" + firstAccompaniment.songName + "-" + firstAccompaniment.singerName);
            }
        }
    }

    public void startAnimation() {
        AnimationDrawable animationDrawable = this.frameAnimation;
        // Null after detach, so calling this later does nothing.
        if (animationDrawable != null) {
            animationDrawable.start();
        }
    }

    public void stopAnimation() {
        AnimationDrawable animationDrawable = this.frameAnimation;
        if (animationDrawable != null) {
            animationDrawable.stop();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        AnimationDrawable animationDrawable = this.frameAnimation;
        if (animationDrawable != null) {
            animationDrawable.stop();
            this.frameAnimation = null;
        }
        if (this.binding != null) {
            this.binding.imgPlaying.clearAnimation();
            // The QR view is released before the binding that holds it is unbound.
            this.binding.qrCodeView.release();
            this.binding.unbind();
        }
    }

    public void setSongInfo(String songInfo) {
        this.binding.tvSongInfo.setText(songInfo);
        this.binding.tvSongInfo.setFocusState(true);
    }

    /**
     * Every constructor runs initView, so the layout is built whichever one the inflater or code
     * uses.
     */
    public PriviNixCodeScanView(Context context, @Nullable AttributeSet attributeSet) {
        super(context, attributeSet);
        initView(context);
    }

    public PriviNixCodeScanView(Context context, @Nullable AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
        initView(context);
    }
}
