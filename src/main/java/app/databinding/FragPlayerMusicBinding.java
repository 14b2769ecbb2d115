/*
 * Declares the views and two bindable values, playerData and showVipTip, for the music player
 * layout R.layout.frag_player_music, with a generated subclass doing the actual binding. Callers
 * get an instance through bind on an existing view or through one of the inflate overloads, each
 * of which resolves to ViewDataBinding with this layout id and casts the result. After that,
 * setPlayerData and setShowVipTip, implemented by the subclass, supply the fragment and the tip
 * flag. The getters return whatever was last stored.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import app.musicplayer.MusicPlayerFragment;

import com.zaltatro.tv.R;
import com.qs.kugou.tv.ui.player.widget.NewMusicPlayerControlView;
import com.qs.kugou.tv.widget.FocusTextView;
import com.qs.kugou.tv.widget.PlayerGestureView;

public abstract class FragPlayerMusicBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatImageView logoImage;

    @Bindable
    protected MusicPlayerFragment playerData;

    @NonNull
    public final NewMusicPlayerControlView playerControlView;

    @NonNull
    public final PlayerGestureView playerGestureView;

    @NonNull
    public final FrameLayout rootLayout;

    /**
     * Boxed Boolean, so besides true and false it can be null; getShowVipTip returns it unchanged
     * and callers must handle null before unboxing.
     */
    @Bindable
    protected Boolean showVipTip;

    @NonNull
    public final FocusTextView vipTip2;

    protected FragPlayerMusicBinding(Object obj, View view, int i, AppCompatImageView appCompatImageView, NewMusicPlayerControlView newMusicPlayerControlView, PlayerGestureView playerGestureView, FrameLayout frameLayout, FocusTextView focusTextView) {
        // The int is the base class's count of observable fields; the views come from the
        // subclass, which finds them in the inflated layout.
        super(obj, view, i);
        this.logoImage = appCompatImageView;
        this.playerControlView = newMusicPlayerControlView;
        this.playerGestureView = playerGestureView;
        this.rootLayout = frameLayout;
        this.vipTip2 = focusTextView;
    }

    /**
     * Uses the default component from DataBindingUtil; the cast assumes the view's layout is
     * frag_player_music.
     */
    public static FragPlayerMusicBinding bind(@NonNull View view) {
        return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragPlayerMusicBinding bindWithComponent(@NonNull View view, @Nullable Object obj) {
        return (FragPlayerMusicBinding) ViewDataBinding.bind(obj, view, R.layout.frag_player_music);
    }

    @NonNull
    public static FragPlayerMusicBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // Inflates detached from any parent, so the root gets no layout params from a container.
        return inflateWithComponent(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragPlayerMusicBinding inflateWithComponent(@NonNull LayoutInflater layoutInflater, @Nullable Object obj) {
        return (FragPlayerMusicBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.frag_player_music, null, false, obj);
    }

    @NonNull
    public static FragPlayerMusicBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        return inflateWithAttach(layoutInflater, viewGroup, z, DataBindingUtil.getDefaultComponent());
    }

    @Nullable
    public MusicPlayerFragment getPlayerData() {
        return this.playerData;
    }

    @Nullable
    public Boolean getShowVipTip() {
        return this.showVipTip;
    }

    /**
     * Abstract: the generated subclass stores the value in playerData and decides which views it
     * refreshes.
     */
    public abstract void setPlayerData(@Nullable MusicPlayerFragment musicPlayerFragment);

    public abstract void setShowVipTip(@Nullable Boolean bool);

    @Deprecated
    @NonNull
    public static FragPlayerMusicBinding inflateWithAttach(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z, @Nullable Object obj) {
        // Passing z as true attaches the new root to viewGroup; with z false, a non-null viewGroup
        // only supplies layout params.
        return (FragPlayerMusicBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.frag_player_music, viewGroup, z, obj);
    }
}
