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

/**
 * Abstract binding for the dialog_opus_share layout. It holds the QR code image, the scan-line
 * image, the cancel button and the model. The concrete subclass implements setModel.
 */
public abstract class DialogOpusShareBinding extends ViewDataBinding {

    @qs.h.n0
    public final AppCompatImageView ivQrcode;
    @qs.h.n0
    public final AppCompatImageView ivScanLine;
    @qs.h.n0
    public final FocusTextView tvCancel;
    @qs.v1.a_2
    protected OpusShareDialog mModel;

    public abstract void setModel(@qs.h.p0 OpusShareDialog viewModelActual);

    protected DialogOpusShareBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatImageView ivQrcode, AppCompatImageView ivScanLine, FocusTextView tvCancel) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivQrcode = ivQrcode;
        this.ivScanLine = ivScanLine;
        this.tvCancel = tvCancel;
    }

    /**
     * Returns null until setModel has stored a model.
     */
    @qs.h.p0
    public OpusShareDialog getModel() {
        return mModel;
    }

    /**
     * If attachToRoot is true, the inflated view is added to root. root may be null.
     */
    public static DialogOpusShareBinding inflate(@qs.h.n0 LayoutInflater inflater, @qs.h.p0 ViewGroup root, boolean attachToRoot) {
        return inflateInternal(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static DialogOpusShareBinding inflate(@qs.h.n0 LayoutInflater inflater) {
        return inflateInternal(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The view must be the root of an inflated dialog_opus_share layout.
     */
    public static DialogOpusShareBinding bind(@qs.h.n0 View view) {
        return bindInternal(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @qs.h.n0
    public static DialogOpusShareBinding inflateInternal(@qs.h.n0 LayoutInflater inflater, @qs.h.p0 ViewGroup root, boolean attachToRoot, @qs.h.p0 Object component) {
        return (DialogOpusShareBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dialog_opus_share, root, attachToRoot, component);
    }

    @Deprecated
    @qs.h.n0
    public static DialogOpusShareBinding inflateInternal(@qs.h.n0 LayoutInflater inflater, @qs.h.p0 Object component) {
        // With no parent, the root layout params in the XML are not applied. The caller must set
        // them when adding the view.
        return (DialogOpusShareBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dialog_opus_share, null, false, component);
    }

    @Deprecated
    public static DialogOpusShareBinding bindInternal(@qs.h.n0 View view, @qs.h.p0 Object component) {
        return (DialogOpusShareBinding) ViewDataBinding.bind(component, view, R.layout.dialog_opus_share);
    }
}
