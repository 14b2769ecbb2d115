/*
 * Chooses the loading and playing animation drawables, returning the low variants while
 * KaraokeController reports isLooping() and the standard ones otherwise.
 */
package app.util2;

import com.zaltatro.tv.R;

import app.user.KaraokeController;

public class AnimationDrawables {
    private AnimationDrawables() {
    }

    /**
     * 获取加载动画
     */
    public static int getLoadingAnim() {
        return KaraokeController.getInstance().isLooping() ? R.drawable.animation_loading_low : R.drawable.animation_loading;
    }

    /**
     * 获取播放动画
     */
    public static int getPlayingAnim() {
        return KaraokeController.getInstance().isLooping() ? R.drawable.animation_playing_low : R.drawable.animation_playing;
    }
}
