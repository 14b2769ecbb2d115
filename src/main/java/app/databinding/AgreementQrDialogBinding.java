package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import com.zaltatro.tv.R;

/**
 * Base for bindings of dialog_agreement_qr. Layout-specific subclasses implement setAdapter.
 */
public abstract class AgreementQrDialogBinding extends ViewDataBinding {

    // views
    @qs.h.n0
    public final android.widget.FrameLayout qrContainer;
    @qs.h.n0
    public final com.qs.kugou.tv.widget.DialogCloseImageView closeButton;
    @qs.h.n0
    public final androidx.appcompat.widget.AppCompatImageView qrCodeImage;
    // variables
    @qs.v1.a_2
    protected qs.qrcode.QrCodeModel mAdapter;


    protected AgreementQrDialogBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.FrameLayout flQr
        , com.qs.kugou.tv.widget.DialogCloseImageView ivDialogClose
        , androidx.appcompat.widget.AppCompatImageView ivQrcode
        ) {
        // Subclasses must pass the views in this order: container, close button, QR image.
        super(_bindingComponent, _root, _localFieldCount);
        this.qrContainer = flQr;
        this.closeButton = ivDialogClose;
        this.qrCodeImage = ivQrcode;
    }
    @Deprecated
    public static AgreementQrDialogBinding bindComponent(@qs.h.n0 View view, @qs.h.p0 Object component) {
        return (AgreementQrDialogBinding)bind(component, view, R.layout.dialog_agreement_qr);
    }
    /**
     * The plain bind and inflate variants use the default component, which may be null.
     */
    public static AgreementQrDialogBinding bind(@qs.h.n0 View view) {
        return bindComponent(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @qs.h.n0
    @Deprecated
    public static AgreementQrDialogBinding inflateComponent(@qs.h.n0 LayoutInflater inflater, @qs.h.p0 ViewGroup root, boolean attachToRoot, @qs.h.p0 Object component) {
        return (AgreementQrDialogBinding) inflateInternal(inflater, R.layout.dialog_agreement_qr, root,
            attachToRoot, component);
    }
    @qs.h.n0
    public static AgreementQrDialogBinding inflate(@qs.h.n0 LayoutInflater inflater, @qs.h.p0 ViewGroup root, boolean attachToRoot) {
        return inflateComponent(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @qs.h.n0
    @Deprecated
    public static AgreementQrDialogBinding inflateDefaultComponent(@qs.h.n0 LayoutInflater inflater, @qs.h.p0 Object component) {
        // With no parent, the root's layout_* attributes are not applied and the view is not
        // attached.
        return (AgreementQrDialogBinding) inflateInternal(inflater, R.layout.dialog_agreement_qr, null, false, component);
    }
    @qs.h.n0
    public static AgreementQrDialogBinding inflate(@qs.h.n0 LayoutInflater inflater) {
        return inflateDefaultComponent(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    public abstract void setAdapter(@qs.h.p0 qs.qrcode.QrCodeModel Adapter);
    @qs.h.p0
    public qs.qrcode.QrCodeModel getAdapter() {
        // Holds null until something assigns mAdapter; this class never does.
        return mAdapter;
    }
}
