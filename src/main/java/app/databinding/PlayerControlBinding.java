/*
 * Holds typed references to the views of the player control layout and one bindable variable of
 * type NewMusicPlayerControlView. The views are fifteen focusable image views, a focusable linear
 * container, two seek bars, a bar visualizer and three text views. The static factories either
 * inflate that layout or bind an already inflated view, and return this type. Each overload
 * without a component argument passes DataBindingUtil's default component. The setter for the
 * variable is abstract, so the concrete binding decides how a new value is recorded and when a
 * rebind is scheduled.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.zaltatro.tv.R;
import com.qs.kugou.tv.ui.player.widget.NewMusicPlayerControlView;
import com.qs.kugou.tv.ui.player.widget.TextSeekBar;
import com.qs.kugou.tv.widget.BarVisualizer;
import com.qs.kugou.tv.widget.FocusImageView;
import com.qs.kugou.tv.widget.FocusLinearLayout;
import com.qs.kugou.tv.widget.FocusSeekBar;
import com.qs.kugou.tv.widget.FocusTextView;
import androidx.databinding.Bindable;

/**
 * A subclass supplies the rebind logic. This base only stores the views and the variable, so code
 * holding a PlayerControlBinding can reach every view field without knowing which concrete binding
 * was created.
 */
public abstract class PlayerControlBinding extends ViewDataBinding {
    @NonNull
    public final FocusImageView ivAddPlayList;
    @NonNull
    public final FocusImageView ivCollect;
    @NonNull
    public final FocusImageView ivLyric;
    @NonNull
    public final FocusImageView ivMusicColor;
    @NonNull
    public final FocusImageView ivNextSong;
    @NonNull
    public final FocusImageView ivPlayType;
    @NonNull
    public final FocusImageView ivPlaylist;
    @NonNull
    public final FocusImageView ivPreviousSong;
    @NonNull
    public final FocusImageView ivSongLyricsShow;
    @NonNull
    public final FocusImageView ivSoundEffect;
    @NonNull
    public final FocusImageView ivSwitch;
    @NonNull
    public final FocusImageView ivToKtv;
    @NonNull
    public final FocusImageView ivToMv;
    @NonNull
    public final FocusImageView ivToSong;
    @NonNull
    public final FocusImageView ivToneQuality;
    @NonNull
    public final FocusLinearLayout llControl;
    @NonNull
    public final FocusSeekBar seekBar;
    @NonNull
    public final TextSeekBar seekBarTime;
    @NonNull
    public final BarVisualizer svvMusic;
    @NonNull
    public final AppCompatTextView tvCurrentTime;
    @NonNull
    public final FocusTextView tvDiploid;
    @NonNull
    public final AppCompatTextView tvEndTime;
    /**
     * Read through getPlayerControlView. Writes go through the abstract setter, so the subclass
     * can flag the change and schedule a rebind.
     */
    @Bindable
    protected NewMusicPlayerControlView playerControlView;

    /**
     * The view arguments arrive already resolved from the inflated hierarchy and are stored once;
     * being final, each field points at the same view for the binding's whole life.
     * _localFieldCount tells ViewDataBinding how many observable fields it must track for change
     * callbacks.
     */
    protected PlayerControlBinding(Object _bindingComponent, View _root, int _localFieldCount, FocusImageView ivAddPlayList, FocusImageView ivCollect, FocusImageView ivLyric, FocusImageView ivMusicColor, FocusImageView ivNextSong, FocusImageView ivPlayType, FocusImageView ivPlaylist, FocusImageView ivPreviousSong, FocusImageView ivSongLyricsShow, FocusImageView ivSoundEffect, FocusImageView ivSwitch, FocusImageView ivToKtv, FocusImageView ivToMv, FocusImageView ivToSong, FocusImageView ivToneQuality, FocusLinearLayout llControl, FocusSeekBar seekBar, TextSeekBar seekBarTime, BarVisualizer svvMusic, AppCompatTextView tvCurrentTime, FocusTextView tvDiploid, AppCompatTextView tvEndTime) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivAddPlayList = ivAddPlayList;
        this.ivCollect = ivCollect;
        this.ivLyric = ivLyric;
        this.ivMusicColor = ivMusicColor;
        this.ivNextSong = ivNextSong;
        this.ivPlayType = ivPlayType;
        this.ivPlaylist = ivPlaylist;
        this.ivPreviousSong = ivPreviousSong;
        this.ivSongLyricsShow = ivSongLyricsShow;
        this.ivSoundEffect = ivSoundEffect;
        this.ivSwitch = ivSwitch;
        this.ivToKtv = ivToKtv;
        this.ivToMv = ivToMv;
        this.ivToSong = ivToSong;
        this.ivToneQuality = ivToneQuality;
        this.llControl = llControl;
        this.seekBar = seekBar;
        this.seekBarTime = seekBarTime;
        this.svvMusic = svvMusic;
        this.tvCurrentTime = tvCurrentTime;
        this.tvDiploid = tvDiploid;
        this.tvEndTime = tvEndTime;
    }

    /**
     * Returns the value last stored by the subclass setter, or null if none has been stored yet.
     */
    @Nullable
    public NewMusicPlayerControlView getPlayerControlView() {
        return playerControlView;
    }

    public abstract void setPlayerControlView(@Nullable NewMusicPlayerControlView playerControlView);

    /**
     * Inflates the control layout with no parent and without attaching it, so the root gets no
     * layout params from a container until the caller adds it somewhere.
     */
    @NonNull
    @Deprecated
    public static PlayerControlBinding inflateWithComponent(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.view_new_music_player_control, null, false, component);
    }

    @NonNull
    public static PlayerControlBinding inflate(@NonNull LayoutInflater inflater) {
        return inflateWithComponent(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static PlayerControlBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflateWithRoot(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static PlayerControlBinding inflateWithRoot(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.view_new_music_player_control, root, attachToRoot, component);
    }

    /**
     * Binds to a view that was already inflated from the control layout instead of inflating a new
     * one. The cast assumes the binding returned for that layout id is a PlayerControlBinding.
     */
    @Deprecated
    public static PlayerControlBinding bindWithComponent(@NonNull View view, @Nullable Object componentObject) {
        return (PlayerControlBinding) ViewDataBinding.bind(componentObject, view, R.layout.view_new_music_player_control);
    }

    /**
     * Convenience overload that uses the default component. Use it when the view tree already
     * exists, for example after setContentView, instead of inflating a second copy.
     */
    public static PlayerControlBinding bind(@NonNull View view) {
        return bindWithComponent(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
