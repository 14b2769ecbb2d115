/*
 * Declares the binding for the item_banner_image_2 layout, holding its single image view and a
 * bindable MainItemSubModel. The static bind and inflate methods pass DataBindingUtil's default
 * component when the caller gives none, and subclasses supply setItemModel.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zaltatro.tv.R;
import com.qs.kugou.tv.ui.main.model.MainItemSubModel;

public abstract class BannerImageItemBinding2 extends ViewDataBinding {
    @androidx.annotation.NonNull
    public final AppCompatImageView ivImage;

    @androidx.databinding.Bindable
    protected MainItemSubModel mItemModel;

    /**
     * localFieldCount is passed through to ViewDataBinding and sets how many observable slots a
     * subclass can register.
     */
    protected BannerImageItemBinding2(Object bindingComponent, View root, int localFieldCount, AppCompatImageView ivImage) {
        super(bindingComponent, root, localFieldCount);
        this.ivImage = ivImage;
    }

    @Deprecated
    public static BannerImageItemBinding2 bindWithComponent(@androidx.annotation.NonNull View view, @androidx.annotation.Nullable Object bindingComponent) {
        // The cast holds only when the view was inflated from item_banner_image_2, because
        // ViewDataBinding.bind returns the binding made for that layout.
        return (BannerImageItemBinding2)ViewDataBinding.bind(bindingComponent, view, R.layout.item_banner_image_2);
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static BannerImageItemBinding2 inflateWithRoot(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable Object component) {
        return (BannerImageItemBinding2)ViewDataBinding.inflateInternal(inflater, R.layout.item_banner_image_2, root, attachToRoot, component);
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static BannerImageItemBinding2 inflateWithComponent(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable Object component) {
        // Inflates with no parent and attachToRoot false, so the root view gets no layout params
        // from a parent and the caller must add it to a parent itself.
        return (BannerImageItemBinding2)ViewDataBinding.inflateInternal(inflater, R.layout.item_banner_image_2, null, false, component);
    }

    public static BannerImageItemBinding2 bind(@androidx.annotation.NonNull View view) {
        // Same as bindWithComponent with the default component, which is null unless one has been
        // set.
        return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
    }

    @androidx.annotation.NonNull
    public static BannerImageItemBinding2 inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
        return inflateWithRoot(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @androidx.annotation.Nullable
    public MainItemSubModel getItemModel() {
        // Returns mItemModel as a subclass last stored it, or null until then.
        return this.mItemModel;
    }

    @androidx.annotation.NonNull
    public static BannerImageItemBinding2 inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
    }

    public abstract void setItemModel(@androidx.annotation.Nullable MainItemSubModel itemModel);

}
