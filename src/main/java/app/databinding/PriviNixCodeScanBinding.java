/*
 * Abstract base for the binding of the view_k_song_code_scan layout. It holds the layout's image,
 * QR code view, root LinearLayout and marquee text as public final fields, plus a bindable
 * scanView whose setter a subclass implements. The static methods inflate or bind that layout
 * through ViewDataBinding and cast the result; bind and both inflate forms pass DataBindingUtil's
 * default component to the deprecated overloads that take one explicitly.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zaltatro.tv.R;
import com.zaltatro.ultimatetv.widgets.qrcode.KtvWxaQRCodeView;
import com.qs.kugou.tv.ui.player.widget.PriviNixCodeScanView;
import com.qs.kugou.tv.widget.MarqueeTextView;

import androidx.databinding.Bindable;

public abstract class PriviNixCodeScanBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatImageView imgPlaying;

    @NonNull
    public final KtvWxaQRCodeView qrCodeView;

    @NonNull
    public final LinearLayout llRoot;

    @NonNull
    public final MarqueeTextView tvSongInfo;

    /**
     * Returned by getScanView; since setScanView is abstract here, writes happen in subclasses.
     */
    @Bindable
    protected PriviNixCodeScanView scanView;

    /**
     * The views arrive already resolved by the subclass's layout mapping; localFieldCount tells
     * ViewDataBinding how many observable slots to reserve.
     */
    protected PriviNixCodeScanBinding(Object bindingComponent, View root, int localFieldCount, AppCompatImageView imgPlaying, KtvWxaQRCodeView qrCodeView, LinearLayout llRoot, MarqueeTextView tvSongInfo) {
        super(bindingComponent, root, localFieldCount);
        this.imgPlaying = imgPlaying;
        this.qrCodeView = qrCodeView;
        this.llRoot = llRoot;
        this.tvSongInfo = tvSongInfo;
    }

    @Deprecated
    public static PriviNixCodeScanBinding bindView(@NonNull View view, @Nullable Object component) {
        // Binds a view already inflated from this layout; the component is handed to
        // ViewDataBinding for binding adapters.
        return (PriviNixCodeScanBinding) ViewDataBinding.bind(component, view, R.layout.view_k_song_code_scan);
    }

    @Deprecated
    @NonNull
    public static PriviNixCodeScanBinding inflateWithRoot(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (PriviNixCodeScanBinding) ViewDataBinding.inflateInternal(inflater, R.layout.view_k_song_code_scan, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static PriviNixCodeScanBinding inflateWithoutRoot(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent the inflated root is not attached and gets no layout params from a
        // parent.
        return (PriviNixCodeScanBinding) ViewDataBinding.inflateInternal(inflater, R.layout.view_k_song_code_scan, null, false, component);
    }

    public static PriviNixCodeScanBinding bind(@NonNull View view) {
        return bindView(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static PriviNixCodeScanBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflateWithRoot(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Implemented by the subclass, which owns how the new value reaches the views.
     */
    public abstract void setScanView(@Nullable PriviNixCodeScanView scanView);

    @Nullable
    public PriviNixCodeScanView getScanView() {
        return this.scanView;
    }

    @NonNull
    public static PriviNixCodeScanBinding inflate(@NonNull LayoutInflater inflater) {
        return inflateWithoutRoot(inflater, DataBindingUtil.getDefaultComponent());
    }
}
