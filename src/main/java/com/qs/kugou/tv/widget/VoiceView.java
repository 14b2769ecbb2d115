/*
 * Now-playing indicator that is shown when the player has a play log and the feature gate is off.
 * It animates while music plays and opens the music player page when clicked. A playback listener
 * registered at construction drives showing and animating; it is keyed by this view's hash code
 * and removed on detach. hideIcon sets a pause flag that stops playback events from showing the
 * icon, and resumeAfterDelay clears it and re-checks the state after 160 ms.
 */
package com.qs.kugou.tv.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import app.util2.JumpDispatcher;
import app.util2.FeatureGate;
import app.player.MusicPlayer;
import androidx.annotation.Nullable;
import app.databinding.ViewVoiceBinding;
import app.mv.player.EmptyPlayerListener;
import app.kugou.network.MusicPlayerUtils;

public class VoiceView extends LinearLayout {

    private ViewVoiceBinding binding;

    /**
     * While true, onPlay neither shows nor animates the icon; onPause still stops the animation.
     */
    private boolean paused;

    public VoiceView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);

        this.binding = ViewVoiceBinding.inflate(LayoutInflater.from(getContext()), this, true);

        registerPlaybackListener();
        binding.llPlaySong.setOnClickListener(this::onIconClick);
    }
    private void registerPlaybackListener() {
        // The key must match the one removed in onDetachedFromWindow, or the listener stays
        // registered.
        MusicPlayerUtils.addListener(String.valueOf(hashCode()), new EmptyPlayerListener() {
            @Override
            public void onPlay() {
                if (binding != null && !paused) {
                    // With the gate on or no play log, onPlay returns early and leaves visibility
                    // unchanged.
                    if (FeatureGate.isKtvEnabled() || !MusicPlayer.hasPlayLog()) {
                        return;
                    }
                    setVisibility(View.VISIBLE);
                    binding.imgPlaying.startAnimation();
                }
            }
            @Override
            public void onPause() {
                if (binding != null) {
                    binding.imgPlaying.stopAnimation();
                }
            }
        });
    }
    private void onIconClick(View v){
        JumpDispatcher.getInstance().jumpToPlayer(getContext(), "page:kPlayerMusic", "14", null, null, null, 0, 0, null, null, false, false);
    }

    /**
     * Unlike onPlay, this sets visibility in both directions and matches the animation to the
     * current playing state.
     */
    private void updateVisibility(){
        if(binding != null){
            setVisibility(MusicPlayer.hasPlayLog() && !FeatureGate.isKtvEnabled() ? VISIBLE : GONE);
            if (MusicPlayer.isPlaying()) {
                binding.imgPlaying.startAnimation();
            } else {
                binding.imgPlaying.stopAnimation();
            }
        }
    }

    public void hideIcon(){
        paused = true;
        // Only the animation stops here; visibility is left as it is.
        if(binding != null)
            binding.imgPlaying.stopAnimation();
    }

    @Override
    public boolean hasFocus(){
        if(binding != null){
            return binding.llPlaySong.hasFocus();
        }
        return false;
    }

    public void resumeAfterDelay() {
        paused = false;
        postDelayed(this::updateVisibility, 160);
    }

    @Override
    protected void onDetachedFromWindow() {
        // The listener is removed before unbinding so that later playback events no longer reach
        // this view.
        MusicPlayerUtils.removeListener(String.valueOf(hashCode()));
        if(binding != null){
            binding.unbind();
        }
        super.onDetachedFromWindow();
    }
}
