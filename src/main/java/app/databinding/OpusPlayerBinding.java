/*
 * Declares the typed view references of the frag_player_opus layout: the photo switcher, lyric
 * view, player controls, gesture layer, QR code area and song title. It also holds a bindable
 * OpusPlayerModel slot whose setter a concrete subclass supplies. The inflate forms fill in the
 * default binding component and route to inflateWithComponent, which inflates frag_player_opus
 * through ViewDataBinding.inflateInternal. bind routes to bindWithComponent to wrap a view tree
 * inflated elsewhere. After creation a caller hands over the model with setPlayerController and
 * reads it back with getPlayerController.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zaltatro.tv.R;

/**
 * Abstract, so callers cannot construct it directly and obtain instances through the static
 * factories below.
 */
public abstract class OpusPlayerBinding extends ViewDataBinding {

    // UI Components
    @androidx.annotation.NonNull
    public final com.qs.kugou.tv.ui.player.widget.NewSingerPhotoImageSwitcher imageSwitcher;

    @androidx.annotation.NonNull
    public final androidx.appcompat.widget.AppCompatImageView playingImage;

    @androidx.annotation.NonNull
    public final com.qs.kugou.tv.widget.TitleTextView backButton;

    @androidx.annotation.NonNull
    public final androidx.appcompat.widget.AppCompatImageView qrcodeImage;

    @androidx.annotation.NonNull
    public final android.widget.LinearLayout bottomLayout;

    @androidx.annotation.NonNull
    public final android.widget.LinearLayout qrcodeLayout;

    @androidx.annotation.NonNull
    public final com.qs.kugou.tv.ui.player.widget.NewOpusPlayerControlView playerControl;

    @androidx.annotation.NonNull
    public final com.qs.kugou.tv.widget.PlayerGestureView gestureView;

    @androidx.annotation.NonNull
    public final android.widget.RelativeLayout rootLayout;

    @androidx.annotation.NonNull
    public final com.qs.kugou.tv.ui.player.widget.PriviNixLyricView lyricView;

    @androidx.annotation.NonNull
    public final com.qs.kugou.tv.widget.MarqueeTextView songNameView;

    // Data Binding fields

    @androidx.databinding.Bindable
    protected qs.se.OpusPlayerModel playerController;

    /**
     * Each argument is stored in the same-named field with no checks. Every field is annotated
     * non-null, so a subclass must pass a view for each one. localFieldCount tells ViewDataBinding
     * how many observable fields to track.
     */
    protected OpusPlayerBinding(Object bindingComponent, View root, int localFieldCount,
                           com.qs.kugou.tv.ui.player.widget.NewSingerPhotoImageSwitcher imageSwitcher,
                           androidx.appcompat.widget.AppCompatImageView playingImage,
                           com.qs.kugou.tv.widget.TitleTextView backButton,
                           androidx.appcompat.widget.AppCompatImageView qrcodeImage,
                           android.widget.LinearLayout bottomLayout, android.widget.LinearLayout qrcodeLayout,
                           com.qs.kugou.tv.ui.player.widget.NewOpusPlayerControlView playerControl,
                           com.qs.kugou.tv.widget.PlayerGestureView gestureView,
                           android.widget.RelativeLayout rootLayout,
                           com.qs.kugou.tv.ui.player.widget.PriviNixLyricView lyricView,
                           com.qs.kugou.tv.widget.MarqueeTextView songNameView) {
        super(bindingComponent, root, localFieldCount);
        this.imageSwitcher = imageSwitcher;
        this.playingImage = playingImage;
        this.backButton = backButton;
        this.qrcodeImage = qrcodeImage;
        this.bottomLayout = bottomLayout;
        this.qrcodeLayout = qrcodeLayout;
        this.playerControl = playerControl;
        this.gestureView = gestureView;
        this.rootLayout = rootLayout;
        this.lyricView = lyricView;
        this.songNameView = songNameView;
    }

    /**
     * The concrete binding implements this. It accepts null, so callers may pass no model at all.
     */
    public abstract void setPlayerController(@androidx.annotation.Nullable qs.se.OpusPlayerModel playerController);

    @androidx.annotation.Nullable
    public qs.se.OpusPlayerModel getPlayerController() {
        // Returns the last stored model, or null if none has been stored.
        return playerController;
    }

    @androidx.annotation.NonNull
    public static OpusPlayerBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
                                            @androidx.annotation.Nullable ViewGroup parent,
                                            boolean attachToParent) {
        // When attachToParent is true the root is added to parent. When false, parent only
        // supplies layout parameters and the caller adds the view later.
        return inflateWithComponent(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @androidx.annotation.NonNull
    public static OpusPlayerBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        // No parent is given, so the root gets no container layout parameters until it is
        // attached.
        return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static OpusPlayerBinding bind(@androidx.annotation.NonNull View view) {
        // Wraps an existing frag_player_opus view tree instead of inflating a fresh one.
        return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
    }

    @androidx.annotation.NonNull
    @Deprecated
    public static OpusPlayerBinding inflateWithComponent(@androidx.annotation.NonNull LayoutInflater inflater,
                                                    @androidx.annotation.Nullable ViewGroup parent,
                                                    boolean attachToParent,
                                                    @androidx.annotation.Nullable Object bindingComponent) {
        // The cast to OpusPlayerBinding relies on the layout resource here being frag_player_opus.
        return (OpusPlayerBinding) ViewDataBinding.inflateInternal(inflater, R.layout.frag_player_opus, parent, attachToParent, bindingComponent);
    }

    @androidx.annotation.NonNull
    @Deprecated
    public static OpusPlayerBinding inflateWithComponent(@androidx.annotation.NonNull LayoutInflater inflater,
                                                    @androidx.annotation.Nullable Object bindingComponent) {
        // Same as the four-argument form with a null parent and attachToParent false.
        return (OpusPlayerBinding) ViewDataBinding.inflateInternal(inflater, R.layout.frag_player_opus, null, false, bindingComponent);
    }

    @Deprecated
    public static OpusPlayerBinding bindWithComponent(@androidx.annotation.NonNull View view,
                                                 @androidx.annotation.Nullable Object bindingComponent) {
        // ViewDataBinding.bind looks up the binding for the given view and this layout. The
        // default-component bind above ends here.
        return (OpusPlayerBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.frag_player_opus);
    }
}
