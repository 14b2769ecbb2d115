/*
 * Base binding for the fragment_music_player_singer_photo layout. It holds the singer-photo player
 * views (photo switcher, playing image, lyric layout and view, song name) plus two bindable
 * variables, a SingerPhotoPresenter and a KGMusic song. Subclasses supply the setters and the
 * binding logic. The static factories either inflate the layout or attach to an existing view, and
 * each of them resolves to that one layout resource.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zaltatro.tv.R;
import com.zaltatro.ultimatetv.framework.entity.KGMusic;
import com.qs.kugou.tv.ui.player.widget.PriviNixLyricView;
import com.qs.kugou.tv.ui.player.widget.NewSingerPhotoImageSwitcher;
import com.qs.kugou.tv.widget.MarqueeTextView;

import app.musicplayer.SingerPhotoPresenter;

public abstract class MusicPlayerSingerPhotoBinding extends ViewDataBinding {

    // variables
    @Bindable
    protected SingerPhotoPresenter mPlayerViewModel;
    @Bindable
    protected KGMusic mSong;
    // views for binding
    @NonNull
    public final NewSingerPhotoImageSwitcher singerPhotoSwitcher;
    @NonNull
    public final AppCompatImageView playingImage;
    @NonNull
    public final LinearLayout lyricLayout;
    @NonNull
    public final RelativeLayout rootLayout;
    @NonNull
    public final PriviNixLyricView lyricView;
    @NonNull
    public final MarqueeTextView songNameText;

    /**
     * The view references are stored as given in final fields; _localFieldCount tells the base
     * class how many observable fields subclasses may register.
     */
    protected MusicPlayerSingerPhotoBinding(Object _bindingComponent, View _root, int _localFieldCount, NewSingerPhotoImageSwitcher singerPhotoSwitcher, AppCompatImageView playingImage, LinearLayout lyricLayout, RelativeLayout rootLayout, PriviNixLyricView lyricView, MarqueeTextView songNameText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.singerPhotoSwitcher = singerPhotoSwitcher;
        this.playingImage = playingImage;
        this.lyricLayout = lyricLayout;
        this.rootLayout = rootLayout;
        this.lyricView = lyricView;
        this.songNameText = songNameText;
    }

    public abstract void setPlayerViewModel(@Nullable SingerPhotoPresenter playerViewModel);

    /**
     * Returns the value last stored by the subclass setter, or null before one is set.
     */
    @Nullable
    public SingerPhotoPresenter getPlayerViewModel() {
        return mPlayerViewModel;
    }

    public abstract void setSong(@Nullable KGMusic song);

    @Nullable
    public KGMusic getSong() {
        return mSong;
    }

    @NonNull
    public static MusicPlayerSingerPhotoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflateWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static MusicPlayerSingerPhotoBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root view gets no parent layout params.
        return inflateWithComponentNoRoot(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static MusicPlayerSingerPhotoBinding inflateWithComponent(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return inflateInternal(inflater, R.layout.fragment_music_player_singer_photo, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static MusicPlayerSingerPhotoBinding inflateWithComponentNoRoot(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return inflateInternal(inflater, R.layout.fragment_music_player_singer_photo, null, false, component);
    }

    /**
     * The view must be the root of an inflated fragment_music_player_singer_photo layout, and the
     * result is cast to this type.
     */
    public static MusicPlayerSingerPhotoBinding bind(@NonNull View view) {
        return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static MusicPlayerSingerPhotoBinding bindWithComponent(@NonNull View view, @Nullable Object component) {
        return (MusicPlayerSingerPhotoBinding) ViewDataBinding.bind(component, view, R.layout.fragment_music_player_singer_photo);
    }
}
