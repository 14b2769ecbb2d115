/*
 * Abstract binding for the dialog_close_image_view layout. It exposes the close image view and a
 * bindable DialogCloseImageView variable, and a concrete subclass supplies that variable's setter.
 * Every static factory ends in the base bind or inflateInternal with this layout id. The overloads
 * without a component argument just add DataBindingUtil's default component, so all six entry
 * points reach the same two base calls.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zaltatro.tv.R;
import com.qs.kugou.tv.widget.DialogCloseImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

public abstract class DialogCloseImageViewBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatImageView ivDialogClose;

    @Bindable
    protected DialogCloseImageView dialogCloseImageView;

    protected DialogCloseImageViewBinding(Object _bindingComponent, View _root, int _localFieldCount
    , AppCompatImageView ivDialogClose
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        // Assigned once and final, so the field refers to the same view for the binding's whole
        // life.
        this.ivDialogClose = ivDialogClose;
    }

    /**
     * The subclass decides whether setting this marks bindings dirty and requests a rebind.
     */
    public abstract void setDialogCloseImageView(@Nullable DialogCloseImageView dialogCloseImageView);


    @Nullable
    public DialogCloseImageView getDialogCloseImageView() {
        // Returns whatever the subclass setter last stored, or null before any call.
        return dialogCloseImageView;
    }
    @Deprecated
    public static DialogCloseImageViewBinding bindWithComponent(@NonNull View view, @Nullable Object bindingComponent) {
        // The cast assumes the base bind returned a binding for this layout.
        return (DialogCloseImageViewBinding)bind(bindingComponent, view, R.layout.dialog_close_image_view);
    }

    @Deprecated
    @NonNull
    public static DialogCloseImageViewBinding inflateWithRoot(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                                              boolean attachToRoot, @Nullable Object bindingComponent) {
        // LayoutInflater rule: root may be null only when attachToRoot is false; with true the new
        // view is added to root.
        return (DialogCloseImageViewBinding) inflateInternal(inflater, R.layout.dialog_close_image_view, root, attachToRoot, bindingComponent);
    }

    @Deprecated
    @NonNull
    public static DialogCloseImageViewBinding inflateWithComponent(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // A null root and false give a detached view with no layout params from a parent.
        return (DialogCloseImageViewBinding) inflateInternal(inflater, R.layout.dialog_close_image_view, null, false, bindingComponent);
    }


    public static DialogCloseImageViewBinding bind(@NonNull View view) {
        return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
    }


    @NonNull
    public static DialogCloseImageViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                                      boolean attachToRoot) {
        return inflateWithRoot(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }


    @NonNull
    public static DialogCloseImageViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
    }
}
