/*
 * Static methods either inflate dialog_privinix_download_tip or attach to a view already inflated
 * from it, and cast the library's result to this type. The public inflate and bind overloads pass
 * the default component to the deprecated component variants. setModel is left to a subclass, and
 * getModel only returns the protected field.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zaltatro.tv.R;
import com.qs.kugou.tv.widget.DialogCloseImageView;

import app.model.PriviNixDownloadTipDialog;

/**
 * Base binding for dialog_privinix_download_tip. It holds the model and the close view.
 */
public abstract class PrivinixDownloadTipBinding extends ViewDataBinding {

    /**
     * Marked bindable, so a subclass setter can notify observers when the model changes.
     */
    @androidx.databinding.Bindable
    protected  PriviNixDownloadTipDialog model;
    @androidx.annotation.NonNull
    public final DialogCloseImageView close;

    /**
     * localFieldCount tells the base class how many observable fields the subclass tracks; the
     * close view is stored as found by the subclass's view mapping.
     */
    protected PrivinixDownloadTipBinding(Object bindingComponent, View root, int localFieldCount, DialogCloseImageView close) {
        super(bindingComponent, root, localFieldCount);
        this.close = close;
    }

    @Deprecated
    public static PrivinixDownloadTipBinding bindWithComponent(@androidx.annotation.NonNull View view, @androidx.annotation.Nullable Object bindingComponent) {
        // The cast only succeeds when the view is the root of dialog_privinix_download_tip.
        return (PrivinixDownloadTipBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.dialog_privinix_download_tip);
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static PrivinixDownloadTipBinding inflateWithComponent(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable Object bindingComponent) {
        // When attachToRoot is false, the root is used only to produce layout parameters for the
        // inflated view.
        return (PrivinixDownloadTipBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dialog_privinix_download_tip, root, attachToRoot, bindingComponent);
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static PrivinixDownloadTipBinding inflateWithComponentNoParent(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable Object bindingComponent) {
        // With no parent, the layout parameters declared on the XML root element are not applied.
        return (PrivinixDownloadTipBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dialog_privinix_download_tip, null, false, bindingComponent);
    }

    @androidx.annotation.NonNull
    public static PrivinixDownloadTipBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
        // Passes the default component so the caller does not need to supply one.
        return inflateWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @androidx.annotation.NonNull
    public static PrivinixDownloadTipBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        return inflateWithComponentNoParent(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static PrivinixDownloadTipBinding bind(@androidx.annotation.NonNull View view) {
        // Throws a ClassCastException if the view belongs to a different layout's binding.
        return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
    }


    public abstract void setModel(@androidx.annotation.Nullable PriviNixDownloadTipDialog model);

    @androidx.annotation.Nullable
    public PriviNixDownloadTipDialog getModel() {
        // Returns the model as stored, without triggering a rebind; the field is null until
        // something assigns it.
        return model;
    }



}
