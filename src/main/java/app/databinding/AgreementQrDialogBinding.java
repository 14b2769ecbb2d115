/*
 * Abstract data-binding base for the dialog_agreement_qr layout. It holds the three views a
 * concrete subclass hands to the constructor, plus one bindable QrCodeModel. The static bind and
 * inflate methods fill in the default binding component, delegate to ViewDataBinding's bind or
 * inflateInternal, and cast the result to this type. setAdapter is abstract, so storing the model
 * and scheduling any rebind is left to the subclass, while getAdapter reads the protected field
 * directly.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import com.zaltatro.tv.R;

public abstract class AgreementQrDialogBinding extends ViewDataBinding {

    // views
    @androidx.annotation.NonNull
    public final android.widget.FrameLayout qrContainer;
    @androidx.annotation.NonNull
    public final com.qs.kugou.tv.widget.DialogCloseImageView closeButton;
    @androidx.annotation.NonNull
    public final androidx.appcompat.widget.AppCompatImageView qrCodeImage;
    // variables
    @androidx.databinding.Bindable
    protected qs.dialog.QrCodeModel mAdapter;


    /**
     * The view references are final and set once here, so they stay fixed for the binding's
     * lifetime; _localFieldCount goes straight to ViewDataBinding.
     */
    protected AgreementQrDialogBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.FrameLayout flQr
        , com.qs.kugou.tv.widget.DialogCloseImageView ivDialogClose
        , androidx.appcompat.widget.AppCompatImageView ivQrcode
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.qrContainer = flQr;
        this.closeButton = ivDialogClose;
        this.qrCodeImage = ivQrcode;
    }
    @Deprecated
    public static AgreementQrDialogBinding bindComponent(@androidx.annotation.NonNull View view, @androidx.annotation.Nullable Object component) {
        // The cast succeeds only when the binding created for the view is of this type; any other
        // result throws ClassCastException.
        return (AgreementQrDialogBinding)bind(component, view, R.layout.dialog_agreement_qr);
    }
    public static AgreementQrDialogBinding bind(@androidx.annotation.NonNull View view) {
        return bindComponent(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @androidx.annotation.NonNull
    @Deprecated
    public static AgreementQrDialogBinding inflateComponent(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable Object component) {
        // With attachToRoot true the inflated layout is added to root; with false, root only
        // supplies layout parameters.
        return (AgreementQrDialogBinding) inflateInternal(inflater, R.layout.dialog_agreement_qr, root,
            attachToRoot, component);
    }
    @androidx.annotation.NonNull
    public static AgreementQrDialogBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
        return inflateComponent(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @androidx.annotation.NonNull
    @Deprecated
    public static AgreementQrDialogBinding inflateDefaultComponent(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable Object component) {
        // Inflates with no parent and no attachment, so no parent layout parameters are applied to
        // the root view.
        return (AgreementQrDialogBinding) inflateInternal(inflater, R.layout.dialog_agreement_qr, null, false, component);
    }
    @androidx.annotation.NonNull
    public static AgreementQrDialogBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        return inflateDefaultComponent(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    public abstract void setAdapter(@androidx.annotation.Nullable qs.dialog.QrCodeModel Adapter);
    @androidx.annotation.Nullable
    public qs.dialog.QrCodeModel getAdapter() {
        return mAdapter;
    }
}
