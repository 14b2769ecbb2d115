/*
 * Draws a small overlay on a main-page item. It shows a tinted play icon when the item is focused,
 * nothing is playing, auto-play is on and the item jumps to one of a fixed set of page types. It
 * shows an animated playing indicator when MusicPlayer's current entry matches the item's jump
 * value. updateStatus recomputes both icons and the overlay's own visibility from scratch, and
 * nothing here listens for changes, so what is shown is only as current as the last call.
 */
package com.qs.kugou.tv.widget;

import android.content.Context;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;

import com.zaltatro.tv.R;
import com.qs.kugou.tv.ui.main.model.MainItemSubModel;

import androidx.core.content.ContextCompat;
import app.databinding.PlayerStatusBinding;
import app.player.MusicPlayer;
import app.util2.AnimationDrawables;
import app.util2.SettingsStore;

public class PlayerStatusView extends RelativeLayout {

    private PlayerStatusBinding binding;
    private AnimationDrawable animation;

    public PlayerStatusView(Context context, AttributeSet attrs) {
        super(context, attrs);
        binding = PlayerStatusBinding.inflate(LayoutInflater.from(getContext()), this, true);
    }

    /**
     * Null or empty types are never jumpable, and any type not listed below returns false.
     */
    private boolean isJumpablePage(String type) {
        if (TextUtils.isEmpty(type)) {
            return false;
        }
        switch (type) {
            case "page:kMusicTopSingleList":
            case "page:kMusicList":
            case "page:qMusicList":
            case "page:kMusicLikeList":
            case "page:kMusicTopList":
            case "page:kMusicDailyList":
            case "page:kgAlbum":
            case "page:kgRadio":
            case "page:kgRadioPlayer":
            case "page:kLongAudios":
            case "page:kPlayerMusic":
            case "page:singerSong":
                return true;
        }
        return false;
    }

    private void stopAnimation() {
        if (null != animation) {
            animation.stop();
            animation = null;
            binding.ivPlaying.setBackground(null);
        }
    }

    public void updateStatus(boolean isFocused, MainItemSubModel model) {
        if (null != binding) {
            // Because of short-circuiting, model.getJumpTarget is read only when the other three
            // conditions hold.
            binding.ivPlay.setVisibility(isFocused && !MusicPlayer.isPlaying() &&
                    SettingsStore.getInstance().isAutoPlayerList() &&
                    isJumpablePage(model.getJumpTarget()) ? VISIBLE : GONE);

            // The playing indicator follows MusicPlayer only, comparing its current entry's
            // resource id with the item's jump value.
            binding.ivPlaying.setVisibility(MusicPlayer.isPlaying() &&
                    MusicPlayer.currentLog != null &&
                    MusicPlayer.currentLog.getResId().equals(model.getJumpValue()) ? VISIBLE : GONE);

            // The root is hidden whenever neither icon shows, so an idle item carries no overlay.
            binding.getRoot().setVisibility(binding.ivPlay.getVisibility() == VISIBLE ||
                    binding.ivPlaying.getVisibility() == VISIBLE ? VISIBLE : GONE);

            if (binding.ivPlaying.getVisibility() == VISIBLE) {
                // 动画
                binding.ivPlaying.setBackgroundResource(AnimationDrawables.getPlayingAnim());
                animation = (AnimationDrawable) binding.ivPlaying.getBackground();
                // 开启动画
                animation.start();
            } else {
                stopAnimation();
            }

            if (binding.ivPlay.getVisibility() == VISIBLE) {
                binding.ivPlay.setImageDrawable(ContextCompat.getDrawable(getContext(), R.drawable.ic_k_play));
                //动态改色
                Drawable drawable = binding.ivPlay.getDrawable().getConstantState().newDrawable().mutate();
                // The theme-colour filter goes on a mutated copy taken from the constant state, so
                // other drawables loaded from the same resource keep their original colour.
                drawable.setColorFilter(new PorterDuffColorFilter(ContextCompat.getColor(getContext(), R.color.themeColor), PorterDuff.Mode.SRC_ATOP));
                binding.ivPlay.setImageDrawable(drawable);
            } else {
                binding.ivPlay.setImageDrawable(null);
            }
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
    }

}
