/*
 * Declares the binding for the dialog_loading layout, holding loadingLayout, gifImage and
 * contentText plus a bindable LoadingDialog view model whose setter a subclass supplies. Every
 * inflate and bind overload funnels into ViewDataBinding.inflateInternal or ViewDataBinding.bind
 * with R.layout.dialog_loading. Each one fills in DataBindingUtil.getDefaultComponent() when no
 * component is given.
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
import app.model.LoadingDialog;

public abstract class LoadingDialogBinding extends ViewDataBinding {
    @androidx.annotation.NonNull
    public final androidx.appcompat.widget.AppCompatTextView contentText;
    @androidx.annotation.NonNull
    public final androidx.appcompat.widget.AppCompatImageView gifImage;
    @androidx.annotation.NonNull
    public final LinearLayout loadingLayout;

    @androidx.databinding.Bindable
    protected LoadingDialog viewModel;

    /**
     * Called by a subclass with views it has already located; the local field count passes
     * straight to ViewDataBinding.
     */
    protected LoadingDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
        AppCompatImageView gifImage, LinearLayout loadingLayout,
        AppCompatTextView contentText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.gifImage = gifImage;
        this.loadingLayout = loadingLayout;
        this.contentText = contentText;
    }

    /**
     * Abstract: the subclass decides what storing a model triggers, while getViewModel just
     * returns the field.
     */
    public abstract void setViewModel(@androidx.annotation.Nullable LoadingDialog viewModel);

    @androidx.annotation.Nullable
    public LoadingDialog getViewModel() {
        return viewModel;
    }

    @androidx.annotation.NonNull
    public static LoadingDialogBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
        @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
        // Fills in the default component and keeps the caller's parent and attach choice.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @androidx.annotation.NonNull
    public static LoadingDialogBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @androidx.annotation.NonNull
    @Deprecated
    public static LoadingDialogBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
        @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.dialog_loading, root,
            attachToRoot, component);
    }

    @androidx.annotation.NonNull
    @Deprecated
    public static LoadingDialogBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
        @androidx.annotation.Nullable Object component) {
        // With no parent, the layout is inflated detached, since attachToRoot is false.
        return ViewDataBinding.inflateInternal(inflater, R.layout.dialog_loading, null, false, component);
    }

    public static LoadingDialogBinding bind(@androidx.annotation.NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LoadingDialogBinding bind(@androidx.annotation.NonNull View view, @androidx.annotation.Nullable Object component) {
        // Binds an already inflated view for dialog_loading and casts the returned binding to this
        // type.
        return (LoadingDialogBinding)ViewDataBinding.bind(component, view, R.layout.dialog_loading);
    }
}
