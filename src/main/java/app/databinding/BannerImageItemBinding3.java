/*
 * Abstract binding for a banner image item. It holds the AppCompatImageView and the
 * MainItemSubModel variable. Its static helpers inflate or bind the item_banner_image_3 layout and
 * cast the result to this type. The overloads without a component fill in DataBindingUtil's
 * default component and forward to the deprecated ones that take one.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.zaltatro.tv.R;
import com.qs.kugou.tv.ui.main.model.MainItemSubModel;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

public abstract class BannerImageItemBinding3 extends ViewDataBinding {


    @NonNull
    public final AppCompatImageView image;

    /**
     * Subclasses write this field in setItem. getItem returns whatever was last stored, which is
     * null before any set.
     */
    @Bindable
    protected MainItemSubModel item;

    protected BannerImageItemBinding3(Object component, View root, int localFieldCount, AppCompatImageView ivImage) {
        super(component, root, localFieldCount);
        this.image = ivImage;
    }

    public abstract void setItem(@Nullable MainItemSubModel item);

    @Deprecated
    @NonNull
    public static BannerImageItemBinding3 inflateWithAttach(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When root is given, it also supplies layout params to the inflated view. With
        // attachToRoot true, the view is added to it.
        return (BannerImageItemBinding3) ViewDataBinding.inflateInternal(inflater, R.layout.item_banner_image_3, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static BannerImageItemBinding3 inflateWithComponent(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates without a parent, so the caller must add the root view to a container itself.
        return (BannerImageItemBinding3) ViewDataBinding.inflateInternal(inflater, R.layout.item_banner_image_3, null, false, component);
    }

    @Deprecated
    public static BannerImageItemBinding3 bindWithComponent(@NonNull View view, @Nullable Object component) {
        return (BannerImageItemBinding3) ViewDataBinding.bind(component, view, R.layout.item_banner_image_3);
    }

    public static BannerImageItemBinding3 bind(@NonNull View view) {
        // Equivalent to bindWithComponent with the default component.
        return bindWithComponent(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static BannerImageItemBinding3 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflateWithAttach(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static BannerImageItemBinding3 inflate(@NonNull LayoutInflater inflater) {
        return inflateWithComponent(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Nullable
    public MainItemSubModel getItem() {
        return this.item;
    }
}
