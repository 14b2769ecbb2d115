/*
 * Abstract binding for the local player screen layout. It exposes the singer photo switcher, the
 * playing image, the bottom bar, player controls, gesture view, root layout, lyric view, back
 * title and scrolling song name, and holds a bindable LocalPlayerViewModel whose setter a subclass
 * supplies. Static methods either inflate the layout or attach to an existing view. bind and the
 * two inflate overloads fetch DataBindingUtil's default component and delegate to the deprecated
 * variants, which call ViewDataBinding.
 */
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

public abstract class LocalPlayerBinding extends ViewDataBinding {
    @androidx.annotation.NonNull
    public final NewSingerPhotoImageSwitcher imageSwitcher;
    @androidx.annotation.NonNull
    public final AppCompatImageView imgPlaying;
    @androidx.annotation.NonNull
    public final LinearLayout llBottom;
    @androidx.annotation.NonNull
    public final NewLocalPlayerControlView playerControl;
    @androidx.annotation.NonNull
    public final PlayerGestureView playerGestureView;
    /**
     * This is the only view field marked nullable, so the subclass may pass null for it and
     * callers must check before use.
     */
    @androidx.annotation.Nullable
    public final RelativeLayout rlRoot;
    @androidx.annotation.NonNull
    public final PriviNixLyricView songLyricView;
    @androidx.annotation.NonNull
    public final TitleTextView tvBack;
    @androidx.annotation.NonNull
    public final MarqueeTextView tvSongName;
    /**
     * Marked Bindable so a subclass setter can notify observers when it changes. It is null until
     * that setter runs.
     */
    @androidx.databinding.Bindable
    protected LocalPlayerViewModel viewModel;

    /**
     * i goes straight to ViewDataBinding's constructor as the number of observable fields the
     * binding may register. Each view argument is kept once in a final field.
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

    @Deprecated
    public static LocalPlayerBinding bindWithComponent(@androidx.annotation.NonNull View view, @androidx.annotation.Nullable Object obj) {
        // The binding returned for the existing view is cast to this type, so a binding of another
        // class raises ClassCastException.
        return (LocalPlayerBinding) ViewDataBinding.bind(obj, view, R.layout.frag_player_local);
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static LocalPlayerBinding inflateWithRoot(@androidx.annotation.NonNull LayoutInflater layoutInflater, @androidx.annotation.Nullable ViewGroup viewGroup, boolean z, @androidx.annotation.Nullable Object obj) {
        return (LocalPlayerBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.frag_player_local, viewGroup, z, obj);
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static LocalPlayerBinding inflateWithComponent(@androidx.annotation.NonNull LayoutInflater layoutInflater, @androidx.annotation.Nullable Object obj) {
        // The null parent and false flag mean the root is created detached and receives no layout
        // params from a container.
        return (LocalPlayerBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.frag_player_local, null, false, obj);
    }

    public static LocalPlayerBinding bind(@androidx.annotation.NonNull View view) {
        return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
    }

    @androidx.annotation.NonNull
    public static LocalPlayerBinding inflate(@androidx.annotation.NonNull LayoutInflater layoutInflater, @androidx.annotation.Nullable ViewGroup viewGroup, boolean z) {
        // z decides whether the inflated root is added to viewGroup at once. With a null
        // viewGroup, nothing is attached.
        return inflateWithRoot(layoutInflater, viewGroup, z, DataBindingUtil.getDefaultComponent());
    }

    @androidx.annotation.Nullable
    public LocalPlayerViewModel getViewModel() {
        // Returns null until a subclass setter has stored a model.
        return this.viewModel;
    }

    @androidx.annotation.NonNull
    public static LocalPlayerBinding inflate(@androidx.annotation.NonNull LayoutInflater layoutInflater) {
        // Reaches the same inflateInternal call as inflateWithComponent, using the default
        // component, with no parent and no attachment.
        return inflateWithComponent(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Subclasses decide how the model is stored and whether storing it triggers notification or a
     * rebind.
     */
    public abstract void setViewModel(@androidx.annotation.Nullable LocalPlayerViewModel localPlayerViewModel);
}
