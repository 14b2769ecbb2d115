/*
 * Defines a base for player screens whose subclasses supply the playback, song-binding, progress,
 * colour and lyric hooks. When the view attaches, it binds MusicPlayer's current song and
 * refreshes the lyric style. It starts playback visuals only if MusicPlayer reports it is playing.
 * Key presses go to a TypedPlayerFragment found through ActivityStack when one exists.
 */
package app.musicplayer;

import android.view.KeyEvent;

import androidx.databinding.ViewDataBinding;

import com.zaltatro.ultimatetv.framework.entity.KGMusic;

import app.base.BaseFragment;
import app.base.BaseViewModel;
import app.player.MusicPlayer;
import app.util2.ActivityStack;

public abstract class AbstractMusicPlayerFragment<E extends BaseViewModel<T>, T extends ViewDataBinding> extends BaseFragment<E, T> {
    public abstract void startPlayback();

    public abstract void pausePlayback();

    public abstract void bindSong(KGMusic music);

    public abstract void updateProgress(long currentPosition, long duration);

    public abstract void applyTextColor(int colorValue);

    public abstract void refreshLyricStyle();

    public abstract void setLyricVisible(boolean visible);

    @Override
    protected void onAttachView() {
        super.onAttachView();
        bindSong(MusicPlayer.getCurPlaySong());
        refreshLyricStyle();
        // When the player is paused, startPlayback is not called here, so the screen keeps its
        // idle look.
        if (MusicPlayer.isPlaying()) {
            startPlayback();
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        TypedPlayerFragment playerFragment = ActivityStack.findFragment(TypedPlayerFragment.class);
        if (playerFragment != null) {
            return playerFragment.onKeyDown(keyCode, event);
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Placeholder defaults; both concrete players override these with their own layout and
     * presenter.
     */
    @Override
    protected int getLayoutRes() {
        return 0;
    }

    @Override
    protected E createViewModel(T binding) {
        return null;
    }
}
