package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zaltatro.tv.R;
import com.qs.kugou.tv.ui.main.model.MainItemSubModel;

/**
 * Abstract binding for item_banner_image_2. Subclasses implement setItemModel and the view
 * updates.
 */
public abstract class BannerImageItemBinding2 extends ViewDataBinding {
    @qs.h.n0
    public final AppCompatImageView ivImage;

    /**
     * Read through getItemModel. Only the subclass's setItemModel writes it.
     */
    @qs.v1.a_2
    protected MainItemSubModel mItemModel;

    protected BannerImageItemBinding2(Object bindingComponent, View root, int localFieldCount, AppCompatImageView ivImage) {
        super(bindingComponent, root, localFieldCount);
        this.ivImage = ivImage;
    }

    @Deprecated
    public static BannerImageItemBinding2 bindWithComponent(@qs.h.n0 View view, @qs.h.p0 Object bindingComponent) {
        // The cast holds only if the view was inflated from item_banner_image_2.
        return (BannerImageItemBinding2)ViewDataBinding.bind(bindingComponent, view, R.layout.item_banner_image_2);
    }

    @Deprecated
    @qs.h.n0
    public static BannerImageItemBinding2 inflateWithRoot(@qs.h.n0 LayoutInflater inflater, @qs.h.p0 ViewGroup root, boolean attachToRoot, @qs.h.p0 Object component) {
        // With attachToRoot true the inflated view is added to root. With root null no parent
        // LayoutParams are applied.
        return (BannerImageItemBinding2)ViewDataBinding.inflateInternal(inflater, R.layout.item_banner_image_2, root, attachToRoot, component);
    }

    @Deprecated
    @qs.h.n0
    public static BannerImageItemBinding2 inflateWithComponent(@qs.h.n0 LayoutInflater inflater, @qs.h.p0 Object component) {
        // Inflates without a parent, so the layout root has no LayoutParams until it is added to a
        // container.
        return (BannerImageItemBinding2)ViewDataBinding.inflateInternal(inflater, R.layout.item_banner_image_2, null, false, component);
    }

    public static BannerImageItemBinding2 bind(@qs.h.n0 View view) {
        // Uses whatever default component DataBindingUtil holds, which is null when none was set.
        return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
    }

    @qs.h.n0
    public static BannerImageItemBinding2 inflate(@qs.h.n0 LayoutInflater inflater, @qs.h.p0 ViewGroup root, boolean attachToRoot) {
        return inflateWithRoot(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @qs.h.p0
    public MainItemSubModel getItemModel() {
        return this.mItemModel;
    }

    @qs.h.n0
    public static BannerImageItemBinding2 inflate(@qs.h.n0 LayoutInflater inflater) {
        return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
    }

    public abstract void setItemModel(@qs.h.p0 MainItemSubModel itemModel);

}
