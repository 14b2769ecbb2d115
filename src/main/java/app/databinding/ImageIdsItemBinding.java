/*
 * Holds the single image view and the bindable image-ids model for one item of the
 * item_rv_left_banner layout, and leaves the setter to a subclass. The inflate overloads build a
 * new view tree with its binding, and bind wraps an existing tree. Every overload that lacks a
 * component argument passes the default binding component to the overload that takes one.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zaltatro.tv.R;
import com.qs.kugou.tv.model.ImageIdsModel;

public abstract class ImageIdsItemBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatImageView ivSelectItem;

    /**
     * Read back by getImageIds; it stays null until a subclass setter stores a model here.
     */
    @Bindable
    protected ImageIdsModel mImageIds;

    /**
     * _localFieldCount tells the base class how many observable fields this binding tracks;
     * ivSelectItem is the only view this layout exposes.
     */
    protected ImageIdsItemBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatImageView ivSelectItem) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivSelectItem = ivSelectItem;
    }

    public abstract void setImageIds(@Nullable ImageIdsModel imageIds);

    @Nullable
    public ImageIdsModel getImageIds() {
        return mImageIds;
    }

    @NonNull
    public static ImageIdsItemBinding inflate(@NonNull LayoutInflater inflater,@Nullable ViewGroup root, boolean attachToRoot) {
        // Forwards to the four-argument overload with the default component. When attachToRoot is
        // true the tree is added to root, so root must then be non-null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ImageIdsItemBinding inflate(@NonNull LayoutInflater inflater,@Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ((ImageIdsItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_rv_left_banner, root, attachToRoot, component));
    }

    @NonNull
    public static ImageIdsItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ImageIdsItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates detached from any parent, so the caller must add the returned root view to a
        // hierarchy.
        return ((ImageIdsItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_rv_left_banner, null, false, component));
    }

    public static ImageIdsItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ImageIdsItemBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast relies on view being the root of an item_rv_left_banner tree, because the
        // binding is chosen by that layout id.
        return (ImageIdsItemBinding)ViewDataBinding.bind(component, view, R.layout.item_rv_left_banner);
    }
}
