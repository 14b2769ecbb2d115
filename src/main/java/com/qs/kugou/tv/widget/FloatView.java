/*
 * A floating mini player that can be dragged around inside its parent. It inflates a bound layout
 * and gives the binding this view through setFloatView, so the layout can call its public actions.
 * It also registers a player listener, keyed by its hash code, that updates artwork, the play icon
 * and the playing animation; the listener is removed on detach. Touches on the container and on
 * each button go to handleDragTouch, which moves the view within the parent's bounds and, on
 * release, bounces it to the nearer side. The shared dragging flag then blocks the previous,
 * play/pause, next and open-player actions, so ending a drag does not also act as a click.
 */
package com.qs.kugou.tv.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.BounceInterpolator;
import android.widget.LinearLayout;

import com.bumptech.glide.Glide;
import com.zaltatro.tv.R;
import com.zaltatro.ultimatetv.framework.entity.KGMusic;
import com.qs.kugou.tv.MyApplication_;

import androidx.annotation.Nullable;
import qs.sb.AppContextHolder;
import app.databinding.FloatViewBinding;
import app.mv.player.EmptyPlayerListener;
import androidx.annotation.NonNull;
import app.kugou.network.MusicPlayerUtils;
import app.player.MusicPlayer;
import app.user.BigDataCollectUtils;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.transition.Transition;
import app.util2.ActivityStack;
import app.util2.FeatureGate;
import app.util2.JumpDispatcher;
import app.util2.PaletteHelper;
import app.home.MainVideoController;

public class FloatView extends LinearLayout {
    private FloatViewBinding binding;

    /**
     * Set to false on ACTION_DOWN and to true once a move of at least 2 px is seen. It stays true
     * after ACTION_UP until the next touch, so a click that follows a drag is ignored.
     */
    private boolean dragging = false;
    private float lastX, lastY;
    /**
     * Parent size and window top, captured on each ACTION_DOWN and used to bound moves and
     * snapping.
     */
    private int parentWidth = 0;
    private int parentHeight = 0;
    private int parentTop = 0;

    public FloatView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    private void registerPlayerCallback() {
        // The key must match the one used in onDetachedFromWindow, or the listener would stay
        // registered.
        MusicPlayerUtils.addListener(String.valueOf(hashCode()), new EmptyPlayerListener() {
            @Override
            public void onPlay() {
                updateVisibility();
                KGMusic music = MusicPlayer.getCurPlaySong();
                updateMusicInfo(music, true);
                binding.imgPlaying.startAnimation();
            }

            @Override
            public void onPause() {
                binding.ivPlay.setImageResource(R.drawable.ic_k_play);
                binding.imgPlaying.stopAnimation();
            }
        });
    }

    private Drawable createRoundedBackground(int color, float cornerRadius) {
        try {
            GradientDrawable drawable = new GradientDrawable();
            drawable.setShape(GradientDrawable.RECTANGLE);
            drawable.setColor(color);
            // Alpha 240 of 255 makes the background slightly translucent.
            drawable.setAlpha(240);
            drawable.setCornerRadius(cornerRadius);
            return drawable;
        } catch (Exception e) {
        }
        // Returns null on failure, and setBackground(null) then removes the background.
        return null;
    }

    private void initView() {
        // Inflates straight into this layout.
        binding = FloatViewBinding.inflate(LayoutInflater.from(getContext()), this, true);
        binding.setFloatView(this);
        updateVisibility();
        registerPlayerCallback();
        bindTouchListeners();
    }

    private boolean onItemTouch(View v, MotionEvent e) {
        return handleDragTouch(e);
    }

    private boolean onImageTouch(View v, MotionEvent e) {
        return handleDragTouch(e);
    }

    private boolean onPreviousTouch(View v, MotionEvent e) {
        return handleDragTouch(e);
    }

    private boolean onPlayTouch(View v, MotionEvent e) {
        return handleDragTouch(e);
    }

    private boolean onNextTouch(View v, MotionEvent e) {
        return handleDragTouch(e);
    }

    /**
     * Always returns false, so the touched child still handles its own clicks.
     */
    private boolean handleDragTouch(MotionEvent event) {
        final float x = event.getRawX();
        final float y = event.getRawY();
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                dragging = false;
                lastX = x;
                lastY = y;

                // Without a parent, the earlier bounds are kept. Before the first capture they are
                // 0.
                ViewGroup viewGroup = (ViewGroup) getParent();
                if (viewGroup != null) {
                    int[] location = new int[2];
                    viewGroup.getLocationInWindow(location);
                    parentHeight = viewGroup.getMeasuredHeight();
                    parentWidth = viewGroup.getMeasuredWidth();
                    parentTop = location[1];
                }
                break;

            case MotionEvent.ACTION_MOVE:
                // Raw x is checked against 0 to parentWidth, and raw y against the parent's window
                // span. Moves outside these ranges are ignored, and the last position is kept.
                if (x >= 0 && x <= parentWidth && y >= parentTop && y <= (parentTop + parentHeight)) {
                    final float dx = x - lastX;
                    final float dy = y - lastY;
                    if (!dragging) {
                        // 移动距离不小于2时视为拖动
                        final double a = Math.sqrt((dx * dx + dy * dy));
                        // For example, dx 1 and dy 1 give about 1.41, which is not a drag, while
                        // dx 3 and dy 0 is a drag. The view is moved either way.
                        dragging = a < 2 ? false : true;
                    }
                    // offset the view
                    final float currentX = getX();
                    final float currentY = getY();
                    float targetX = currentX + dx;
                    float targetY = currentY + dy;

                    // For example, with a parent 1000 wide and a view 200 wide, the limit is 800:
                    // a target of 850 becomes 800, and a target of -10 becomes 0.
                    final float rightBoundary = parentWidth - getWidth();
                    final float bottomBoundary = parentHeight - getHeight();

                    if (targetX < 0) {
                        targetX = 0;
                    } else {
                        targetX = Math.min(targetX, rightBoundary);
                    }

                    if (targetY < 0) {
                        targetY = 0;
                    } else {
                        targetY = Math.min(targetY, bottomBoundary);
                    }

                    setX(targetX);
                    setY(targetY);

                    // set last touch values
                    lastX = x;
                    lastY = y;
                }
                break;

            case MotionEvent.ACTION_UP:
                if (dragging) {
                    // With width 1000, a release at x 480 bounces to x 0, and a release at x 520
                    // bounces to x 800.
                    int screenCenter = parentWidth / 2;
                    if (lastX <= screenCenter) {
                        animate().setInterpolator(new BounceInterpolator()).setDuration(500).x(0).start();
                    } else {
                        animate().setInterpolator(new BounceInterpolator()).setDuration(500).x(parentWidth - getWidth()).start();
                    }
                }
                break;
        }
        return false;
    }

    @SuppressLint("ClickableViewAccessibility")
    private void bindTouchListeners() {
        binding.llItem.setOnTouchListener((v, e) -> onItemTouch(v, e));
        binding.ivImage.setOnTouchListener((v, e) -> onImageTouch(v, e));
        binding.ivPreviousSong.setOnTouchListener((v, e) -> onPreviousTouch(v, e));
        binding.ivPlay.setOnTouchListener((v, e) -> onPlayTouch(v, e));
        binding.ivNextSong.setOnTouchListener((v, e) -> onNextTouch(v, e));
    }

    private void ensureEnabledFlag() {
        // Turns auto-start on before any user-triggered playback change.
        if (!MusicPlayer.isAutoStart()) {
            MusicPlayer.setAutoStart(true);
        }
    }

    public void playPrevious() {
        if (!dragging) {
            ensureEnabledFlag();
            MusicPlayer.playPrevious();
            BigDataCollectUtils.getInstance().noOpButtonClick(MyApplication_.getInstance().getString(R.string.text_play_previous), 0);
        }
    }

    public void togglePlayPause() {
        if (!dragging) {
            ensureEnabledFlag();
            MusicPlayer.togglePlay();
            // The icon is set from the state after toggling, so it shows the next action.
            binding.ivPlay.setImageResource(MusicPlayer.isPlaying() ? R.drawable.ic_k_pause : R.drawable.ic_k_play);
            // Also asks the main video controller to schedule playback.
            MainVideoController.getInstance().schedulePlay();
        }
    }

    public void playNext() {
        if (!dragging) {
            ensureEnabledFlag();
            MusicPlayer.playNext();
            BigDataCollectUtils.getInstance().noOpButtonClick(MyApplication_.getInstance().getString(R.string.text_play_next), 0);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        // 注销播放状态回调监听
        MusicPlayerUtils.removeListener(String.valueOf(hashCode()));
        // Releases the binding after the listener is removed.
        if (binding != null) {
            binding.unbind();
        }
        super.onDetachedFromWindow();
    }

    public void updateVisibility() {
        // Visibility changes only when a play log exists and KTV is enabled; otherwise it is left
        // as it is. The item is hidden while a fragment is showing.
        if (binding != null && MusicPlayer.hasPlayLog() && FeatureGate.isKtvEnabled()) {
            binding.llItem.setVisibility(ActivityStack.isFragmentShowing() ? GONE : VISIBLE);
        }
    }

    public void updateMusicInfo(KGMusic music, boolean isPlay) {
        if (music == null) {
            return;
        }

        binding.ivPlay.setImageResource(isPlay ? R.drawable.ic_k_pause : R.drawable.ic_k_play);
        // Uses the singer image when the medium album image is null or empty.
        String imgUrl = TextUtils.isEmpty(music.albumImgMedium) ? music.singerImg : music.albumImgMedium;
        // Loads through the application context, so the request is not tied to this view's
        // lifecycle. The image is cropped to a circle.
        Glide.with(AppContextHolder.getContext())
                .asBitmap()
                .apply(RequestOptions.bitmapTransform(new CircleCrop()))
                .load(imgUrl)
                .into(new CustomTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(@NonNull Bitmap resource, Transition<? super Bitmap> transition) {
                        binding.ivImage.setImageBitmap(resource);
                        // The background colour comes from the artwork's palette, with rounded
                        // corners of dp_30.
                        PaletteHelper.getInstance().extractPalette(resource, bgColor -> {
                            applyBackground(bgColor);
                        });
                    }

                    private void applyBackground(int bgColor) {
                        binding.llItem.setBackground(createRoundedBackground(bgColor, MyApplication_.getInstance().getResources().getDimensionPixelOffset(R.dimen.dp_30)));
                    }

                    @Override
                    public void onLoadCleared(@Nullable Drawable placeholder) {
                    }
                });
    }

    public void reportPlayerClick() {
        if (!dragging) {
            // Opens the player page from the launcher activity, unless the touch was a drag.
            JumpDispatcher.getInstance().jumpToPlayer(ActivityStack.getLauncher(), "page:kPlayerMusic", "14", null, null, null, 0, 0, null, null, false, false);
        }
    }
}
