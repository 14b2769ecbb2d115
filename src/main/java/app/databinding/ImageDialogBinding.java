/*
 * Defines the binding base for the dialog_image layout. It holds an image view, a cancel text and
 * a confirm text as public final fields, plus a bindable image URL whose setter a subclass
 * supplies. The static inflate and bind overloads differ only in the arguments they take. The
 * shorter ones fill in the default DataBindingComponent, and where no parent is given a null
 * parent with attachToRoot false. All of them resolve to R.layout.dialog_image and cast the result
 * to this type.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.zaltatro.tv.R;

public abstract class ImageDialogBinding extends ViewDataBinding {

    // variables
    @androidx.databinding.Bindable
    protected String mImageUrl;

    /**
     * The subclass passes the three views in from its mapped view array. They are stored under
     * other names: ivImage as imageView, tvCancel as cancelView and tvConfirm as confirmView.
     */
    protected ImageDialogBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.appcompat.widget.AppCompatImageView ivImage
        , com.qs.kugou.tv.widget.FocusTextView tvCancel
        , com.qs.kugou.tv.widget.FocusTextView tvConfirm
    ) {
        super(_bindingComponent, _root, _localFieldCount);
            this.imageView = ivImage;
            this.cancelView = tvCancel;
            this.confirmView = tvConfirm;
    }

    @androidx.annotation.NonNull
    public static ImageDialogBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @androidx.annotation.NonNull
    public static ImageDialogBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @androidx.annotation.NonNull
    public static ImageDialogBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable Object bindingComponent) {
        // The cast succeeds only if the binding created for dialog_image is an instance of this
        // type.
        return (ImageDialogBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dialog_image, root, attachToRoot, bindingComponent);
    }
    @Deprecated
    @androidx.annotation.NonNull
    public static ImageDialogBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable Object bindingComponent) {
        // Inflates without a parent and without attaching, so the caller must add the root view to
        // a hierarchy itself.
        return (ImageDialogBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dialog_image, null, false, bindingComponent);
    }
    public static ImageDialogBinding bind(@androidx.annotation.NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ImageDialogBinding bind(@androidx.annotation.NonNull android.view.View view, @androidx.annotation.Nullable Object bindingComponent) {
        // Binds a view already inflated from dialog_image instead of inflating a new one.
        return (ImageDialogBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.dialog_image);
    }
    @androidx.annotation.Nullable
    public String getImageUrl() {
        return mImageUrl;
    } 
    public abstract void setImageUrl(@androidx.annotation.Nullable String ImageUrl);
    // views
    @androidx.annotation.NonNull 
    public final androidx.appcompat.widget.AppCompatImageView imageView;
    @androidx.annotation.NonNull 
    public final com.qs.kugou.tv.widget.FocusTextView cancelView;
    @androidx.annotation.NonNull 
    public final com.qs.kugou.tv.widget.FocusTextView confirmView;
}
