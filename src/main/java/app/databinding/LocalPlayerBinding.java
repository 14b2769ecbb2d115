package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zaltatro.tv.R;
import com.qs.kugou.tv.ui.player.widget.PriviNixLyricView;
import com.qs.kugou.tv.ui.player.widget.NewLocalPlayerControlView;
import com.qs.kugou.tv.ui.player.widget.NewSingerPhotoImageSwitcher;
import com.qs.kugou.tv.widget.MarqueeTextView;
import com.qs.kugou.tv.widget.PlayerGestureView;
import com.qs.kugou.tv.widget.TitleTextView;
import qs.player.LocalPlayerViewModel;

/**
 * Base binding for frag_player_local that exposes its views to callers. Subclasses implement
 * setViewModel.
 */
public abstract class LocalPlayerBinding extends ViewDataBinding {
    @qs.h.n0
    public final NewSingerPhotoImageSwitcher imageSwitcher;
    @qs.h.n0
    public final AppCompatImageView imgPlaying;
    @qs.h.n0
    public final LinearLayout llBottom;
    @qs.h.n0
    public final NewLocalPlayerControlView playerControl;
    @qs.h.n0
    public final PlayerGestureView playerGestureView;
    @qs.h.p0
    public final RelativeLayout rlRoot;
    @qs.h.n0
    public final PriviNixLyricView songLyricView;
    @qs.h.n0
    public final TitleTextView tvBack;
    @qs.h.n0
    public final MarqueeTextView tvSongName;
    @qs.v1.a_2
    protected LocalPlayerViewModel viewModel;

    /**
     * Each argument is assigned by position, so a subclass must pass its views in exactly this
     * order.
     */
    protected LocalPlayerBinding(Object obj, View view, int i, NewSingerPhotoImageSwitcher newSingerPhotoImageSwitcher, AppCompatImageView appCompatImageView, LinearLayout linearLayout, NewLocalPlayerControlView newLocalPlayerControlView, PlayerGestureView playerGestureView, RelativeLayout relativeLayout, PriviNixLyricView priviNixLyricView, TitleTextView titleTextView, MarqueeTextView marqueeTextView) {
        super(obj, view, i);
        this.imageSwitcher = newSingerPhotoImageSwitcher;
        this.imgPlaying = appCompatImageView;
        this.llBottom = linearLayout;
        this.playerControl = newLocalPlayerControlView;
        this.playerGestureView = playerGestureView;
        this.rlRoot = relativeLayout;
        this.songLyricView = priviNixLyricView;
        this.tvBack = titleTextView;
        this.tvSongName = marqueeTextView;
    }

    /**
     * Takes an explicit component, while bind passes the default one.
     */
    @Deprecated
    public static LocalPlayerBinding bindWithComponent(@qs.h.n0 View view, @qs.h.p0 Object obj) {
        return (LocalPlayerBinding) ViewDataBinding.bind(obj, view, R.layout.frag_player_local);
    }

    @Deprecated
    @qs.h.n0
    public static LocalPlayerBinding inflateWithRoot(@qs.h.n0 LayoutInflater layoutInflater, @qs.h.p0 ViewGroup viewGroup, boolean z, @qs.h.p0 Object obj) {
        // Inflates frag_player_local into viewGroup and attaches it only when z is true.
        return (LocalPlayerBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.frag_player_local, viewGroup, z, obj);
    }

    @Deprecated
    @qs.h.n0
    public static LocalPlayerBinding inflateWithComponent(@qs.h.n0 LayoutInflater layoutInflater, @qs.h.p0 Object obj) {
        // Inflates with no parent and without attaching, so the root's layout params are not
        // resolved against a parent.
        return (LocalPlayerBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.frag_player_local, null, false, obj);
    }

    public static LocalPlayerBinding bind(@qs.h.n0 View view) {
        return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
    }

    @qs.h.n0
    public static LocalPlayerBinding inflate(@qs.h.n0 LayoutInflater layoutInflater, @qs.h.p0 ViewGroup viewGroup, boolean z) {
        // When z is true, the inflated root is attached to viewGroup.
        return inflateWithRoot(layoutInflater, viewGroup, z, DataBindingUtil.getDefaultComponent());
    }

    @qs.h.p0
    public LocalPlayerViewModel getViewModel() {
        // Returns null until something assigns the field.
        return this.viewModel;
    }

    @qs.h.n0
    public static LocalPlayerBinding inflate(@qs.h.n0 LayoutInflater layoutInflater) {
        // Uses the default component with no parent and no attaching.
        return inflateWithComponent(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    public abstract void setViewModel(@qs.h.p0 LocalPlayerViewModel localPlayerViewModel);
}
