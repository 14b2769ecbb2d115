/*
 * Declares the typed handle for the dialog_opus_share layout, holding the QR code image, the
 * scan-line image, the cancel text view and a bindable model slot. Callers get an instance from
 * inflate or bind, and every path passes the layout id and default component to the data binding
 * library, then casts the result to this type. The subclass returned by the library supplies
 * setModel.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zaltatro.tv.R;
import com.qs.kugou.tv.widget.FocusTextView;

import app.model.OpusShareDialog;

public abstract class DialogOpusShareBinding extends ViewDataBinding {

    @androidx.annotation.NonNull
    public final AppCompatImageView ivQrcode;
    @androidx.annotation.NonNull
    public final AppCompatImageView ivScanLine;
    @androidx.annotation.NonNull
    public final FocusTextView tvCancel;
    /**
     * Protected so the subclass that implements setModel can store into it; getModel returns it as
     * is, and it is null until a model is set.
     */
    @androidx.databinding.Bindable
    protected OpusShareDialog mModel;

    public abstract void setModel(@androidx.annotation.Nullable OpusShareDialog viewModelActual);

    /**
     * The generated subclass calls this with views it already found in the inflated tree; this
     * constructor only stores them, so the NonNull fields depend on the layout containing these
     * views.
     */
    protected DialogOpusShareBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatImageView ivQrcode, AppCompatImageView ivScanLine, FocusTextView tvCancel) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivQrcode = ivQrcode;
        this.ivScanLine = ivScanLine;
        this.tvCancel = tvCancel;
    }

    @androidx.annotation.Nullable
    public OpusShareDialog getModel() {
        return mModel;
    }

    /**
     * root may be null; when attachToRoot is true the new tree is added to root instead of
     * returned detached.
     */
    public static DialogOpusShareBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
        return inflateInternal(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with no parent and does not attach, so the root view has no layout params from a
     * parent.
     */
    public static DialogOpusShareBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        return inflateInternal(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Wraps a view already inflated from dialog_opus_share instead of inflating a new tree.
     */
    public static DialogOpusShareBinding bind(@androidx.annotation.NonNull View view) {
        return bindInternal(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static DialogOpusShareBinding inflateInternal(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable Object component) {
        return (DialogOpusShareBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dialog_opus_share, root, attachToRoot, component);
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static DialogOpusShareBinding inflateInternal(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable Object component) {
        return (DialogOpusShareBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dialog_opus_share, null, false, component);
    }

    @Deprecated
    public static DialogOpusShareBinding bindInternal(@androidx.annotation.NonNull View view, @androidx.annotation.Nullable Object component) {
        return (DialogOpusShareBinding) ViewDataBinding.bind(component, view, R.layout.dialog_opus_share);
    }
}
