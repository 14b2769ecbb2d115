/*
 * Holds final references to the views of the view_k_song_control layout, from image and text views
 * to focusable button rows, plus one bindable control-view variable that a subclass sets through
 * setSongControlView. The static methods either bind an existing view or inflate the layout. The
 * short forms pass DataBindingUtil's default component to the deprecated long forms, which call
 * the library's bind or inflateInternal and cast the result to this type. A subclass must supply
 * the views in the constructor's fixed argument order.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zaltatro.tv.R;
import com.qs.kugou.tv.ui.player.widget.PriviNixControlView;
import com.qs.kugou.tv.widget.DialogCloseImageView;
import com.qs.kugou.tv.widget.FocusLinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

/**
 * Abstract so that a layout-specific subclass supplies setSongControlView and the binding logic;
 * this class only keeps the views and the variable field.
 */
public abstract class PriviNixControlBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatImageView collectImage;
    @NonNull
    public final AppCompatImageView originalSwitchImage;
    @NonNull
    public final AppCompatImageView playSwitchImage;
    @NonNull
    public final AppCompatImageView scoreImage;
    @NonNull
    public final DialogCloseImageView dialogCloseImage;
    @NonNull
    public final AppCompatImageView lyricSwitchImage;
    @NonNull
    public final FocusLinearLayout alreadyPointLayout;
    @NonNull
    public final LinearLayout btnLayout;
    @NonNull
    public final LinearLayout btnLayout2;
    @NonNull
    public final FocusLinearLayout collectLayout;
    @NonNull
    public final FocusLinearLayout colorLayout;
    @NonNull
    public final FocusLinearLayout connectMicLayout;
    @NonNull
    public final FocusLinearLayout listenSongLayout;
    @NonNull
    public final FocusLinearLayout lyricSwitchLayout;
    @NonNull
    public final FocusLinearLayout mvQualityLayout;
    @NonNull
    public final FocusLinearLayout nextLayout;
    @NonNull
    public final FocusLinearLayout originalSwitchLayout;
    @NonNull
    public final FocusLinearLayout pickSongLayout;
    @NonNull
    public final FocusLinearLayout playSwitchLayout;
    @NonNull
    public final FocusLinearLayout resetLayout;
    @NonNull
    public final FocusLinearLayout scoreLayout;
    @NonNull
    public final FocusLinearLayout toMvLayout;
    @NonNull
    public final FocusLinearLayout toneTuningLayout;
    @NonNull
    public final AppCompatTextView collectText;
    @NonNull
    public final AppCompatTextView lyricSwitchText;
    @NonNull
    public final AppCompatTextView numberText;
    @NonNull
    public final AppCompatTextView originalSwitchText;
    @NonNull
    public final AppCompatTextView playSwitchText;

    /**
     * Written by the subclass's setter and read back through getCategoryModel.
     */
    @Bindable
    protected PriviNixControlView songControlView;

    /**
     * Each argument goes into the final field of the same name. Several arguments share a type, so
     * swapping two of them compiles and silently swaps the views. localFieldCount goes to the
     * superclass, which uses it to track observable fields.
     */
    protected PriviNixControlBinding(Object bindingComponent, View root, int localFieldCount,
                                  AppCompatImageView collectImage, AppCompatImageView originalSwitchImage, AppCompatImageView playSwitchImage,
                                  AppCompatImageView scoreImage, DialogCloseImageView dialogCloseImage,
                                  AppCompatImageView lyricSwitchImage, FocusLinearLayout alreadyPointLayout, LinearLayout btnLayout, LinearLayout btnLayout2,
                                  FocusLinearLayout collectLayout, FocusLinearLayout colorLayout, FocusLinearLayout connectMicLayout,
                                  FocusLinearLayout listenSongLayout, FocusLinearLayout lyricSwitchLayout,
                                  FocusLinearLayout mvQualityLayout, FocusLinearLayout nextLayout, FocusLinearLayout originalSwitchLayout,
                                  FocusLinearLayout pickSongLayout, FocusLinearLayout playSwitchLayout, FocusLinearLayout resetLayout,
                                  FocusLinearLayout scoreLayout, FocusLinearLayout toMvLayout, FocusLinearLayout toneTuningLayout,
                                  AppCompatTextView collectText, AppCompatTextView lyricSwitchText, AppCompatTextView numberText,
                                  AppCompatTextView originalSwitchText, AppCompatTextView playSwitchText) {
        super(bindingComponent, root, localFieldCount);
        this.collectImage = collectImage;
        this.originalSwitchImage = originalSwitchImage;
        this.playSwitchImage = playSwitchImage;
        this.scoreImage = scoreImage;
        this.dialogCloseImage = dialogCloseImage;
        this.lyricSwitchImage = lyricSwitchImage;
        this.alreadyPointLayout = alreadyPointLayout;
        this.btnLayout = btnLayout;
        this.btnLayout2 = btnLayout2;
        this.collectLayout = collectLayout;
        this.colorLayout = colorLayout;
        this.connectMicLayout = connectMicLayout;
        this.listenSongLayout = listenSongLayout;
        this.lyricSwitchLayout = lyricSwitchLayout;
        this.mvQualityLayout = mvQualityLayout;
        this.nextLayout = nextLayout;
        this.originalSwitchLayout = originalSwitchLayout;
        this.pickSongLayout = pickSongLayout;
        this.playSwitchLayout = playSwitchLayout;
        this.resetLayout = resetLayout;
        this.scoreLayout = scoreLayout;
        this.toMvLayout = toMvLayout;
        this.toneTuningLayout = toneTuningLayout;
        this.collectText = collectText;
        this.lyricSwitchText = lyricSwitchText;
        this.numberText = numberText;
        this.originalSwitchText = originalSwitchText;
        this.playSwitchText = playSwitchText;
    }

    public abstract void setSongControlView(@Nullable PriviNixControlView songControlView);

    @Nullable
    public PriviNixControlView getCategoryModel() {
        return songControlView;
    }

    @Deprecated
    public static PriviNixControlBinding bindWithComponent(@NonNull View view, @Nullable Object component) {
        // Binds an existing view against R.layout.view_k_song_control through the library's bind,
        // then casts the returned binding to this type.
        return (PriviNixControlBinding)bind(component, view, R.layout.view_k_song_control);
    }

    @Deprecated
    @NonNull
    public static PriviNixControlBinding inflateWithRoot2(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // attachToRoot decides whether the inflated tree is added to root, and root may be null.
        return (PriviNixControlBinding)inflateInternal(inflater, R.layout.view_k_song_control, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static PriviNixControlBinding inflateWithComponent3(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching, so the caller must add the binding's root
        // view itself.
        return (PriviNixControlBinding)inflateInternal(inflater, R.layout.view_k_song_control, null, false, component);
    }

    public static PriviNixControlBinding bind(@NonNull View view) {
        // Uses the component set on DataBindingUtil as the default, which is null if none has been
        // set.
        return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static PriviNixControlBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Same as inflateWithRoot2, using the default component.
        return inflateWithRoot2(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static PriviNixControlBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as inflateWithComponent3, using the default component.
        return inflateWithComponent3(inflater, DataBindingUtil.getDefaultComponent());
    }
}
