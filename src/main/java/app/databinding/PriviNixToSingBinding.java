/*
 * Base binding for the fragment_k_song_to_sing layout. It holds the layout's logo, QR-code area,
 * account count text and two account lists, a VerticalGridView and a RecyclerView. It exposes two
 * bindable variables, a PriviNixToSingPresenter under songModel and a QueueAdapter under
 * accountModel, and a subclass implements their setters. The static factories inflate or bind that
 * one layout through inflateInternal or ViewDataBinding.bind.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.leanback.widget.VerticalGridView;
import androidx.recyclerview.widget.RecyclerView;

import com.zaltatro.tv.R;
import com.zaltatro.ultimatetv.widgets.qrcode.KtvWxaQRCodeView;
import com.qs.kugou.tv.widget.LogoImageView;

import app.adapter.QueueAdapter;
import app.privinix.player.PriviNixToSingPresenter;

public abstract class PriviNixToSingBinding extends ViewDataBinding {

    // variables
    @Bindable
    protected PriviNixToSingPresenter mSongModel;
    @Bindable
    protected QueueAdapter mAccountModel;
    // views for binding
    @NonNull
    public final LogoImageView logoImage;
    @NonNull
    public final LinearLayout qrLayout;
    @NonNull
    public final VerticalGridView accountList;
    @NonNull
    public final RecyclerView accountTouchList;
    @NonNull
    public final AppCompatTextView accountCountText;
    @NonNull
    public final KtvWxaQRCodeView qrCodeView;

    /**
     * Each argument is stored in the field of the same name, so a subclass must pass the views in
     * this parameter order.
     */
    protected PriviNixToSingBinding(Object _bindingComponent, View _root, int _localFieldCount, LogoImageView logoImage, LinearLayout qrLayout, VerticalGridView accountList, RecyclerView accountTouchList, AppCompatTextView accountCountText, KtvWxaQRCodeView qrCodeView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.logoImage = logoImage;
        this.qrLayout = qrLayout;
        this.accountList = accountList;
        this.accountTouchList = accountTouchList;
        this.accountCountText = accountCountText;
        this.qrCodeView = qrCodeView;
    }

    public abstract void setAccountModel(@Nullable QueueAdapter accountModel);

    /**
     * Null until the subclass setter stores an adapter.
     */
    @Nullable
    public QueueAdapter getAccountModel() {
        return mAccountModel;
    }

    public abstract void setSongModel(@Nullable PriviNixToSingPresenter songModel);

    /**
     * Null until the subclass setter stores a presenter.
     */
    @Nullable
    public PriviNixToSingPresenter getSongModel() {
        return mSongModel;
    }

    @NonNull
    public static PriviNixToSingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the library's default component. With attachToRoot false, root only supplies layout
        // params.
        return inflateWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static PriviNixToSingBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root view gets no parent layout params.
        return inflateWithComponentNoRoot(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static PriviNixToSingBinding inflateWithComponent(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return inflateInternal(inflater, R.layout.fragment_k_song_to_sing, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static PriviNixToSingBinding inflateWithComponentNoRoot(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return inflateInternal(inflater, R.layout.fragment_k_song_to_sing, null, false, component);
    }

    /**
     * The view must be the root of an inflated fragment_k_song_to_sing layout, and the result is
     * cast to this type.
     */
    public static PriviNixToSingBinding bind(@NonNull View view) {
        return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static PriviNixToSingBinding bindWithComponent(@NonNull View view, @Nullable Object component) {
        return (PriviNixToSingBinding) ViewDataBinding.bind(component, view, R.layout.fragment_k_song_to_sing);
    }
}
