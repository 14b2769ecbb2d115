/*
 * Abstract binding for R.layout.view_toast that exposes its message TextView; the static bind and
 * inflate methods create it, using DataBindingUtil's default component when none is given.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.zaltatro.tv.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class ToastBinding extends ViewDataBinding {

    @NonNull
    public final TextView messageView;

    protected ToastBinding(Object bindingComponent, View root, int localFieldId,
                           TextView toastMessage) {
        // Holds one view only; localFieldId is handed to ViewDataBinding unchanged.
        super(bindingComponent, root, localFieldId);
        this.messageView = toastMessage;
    }

    @Deprecated
    public static ToastBinding bindWithComponent(@NonNull View rootView, @Nullable Object bindingComponent) {
        // Throws ClassCastException if the binding created for rootView's layout is not a
        // ToastBinding.
        return (ToastBinding) ViewDataBinding.bind(bindingComponent, rootView, R.layout.view_toast);
    }

    public static ToastBinding bind(@NonNull View rootView) {
        return bindWithComponent(rootView, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ToastBinding inflateWithComponent(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // root provides layout parameters for the toast layout's top view, and attachToRoot also
        // adds the tree to it.
        return (ToastBinding) ViewDataBinding.inflateInternal(inflater, R.layout.view_toast, root, attachToRoot, component);
    }

    @NonNull
    public static ToastBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflateWithComponent(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ToastBinding inflateWithComponent(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent, the returned root is detached, and the caller must place it in a
        // hierarchy.
        return (ToastBinding) ViewDataBinding.inflateInternal(inflater, R.layout.view_toast, null, false, component);
    }

    @NonNull
    public static ToastBinding inflate(@NonNull LayoutInflater inflater) {
        return inflateWithComponent(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
