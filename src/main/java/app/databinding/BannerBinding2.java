/*
 * Declares the binding for layout view_banner_2. It holds three final view references (a selection
 * image, a MainRecyclerView and a left RelativeLayout) and two bindable variables, itemModel and
 * sectionModel. The static inflate and bind methods forward to their WithComponent forms with
 * DataBindingUtil's default component. Those forms then call ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with that layout. The setters are abstract, so a concrete subclass stores
 * each value in the protected field that the matching getter returns.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import app.ui.main.MainTabPresenter2;

import com.zaltatro.tv.R;
import com.qs.kugou.tv.ui.main.model.MainItemSubModel;
import com.qs.kugou.tv.widget.MainRecyclerView;

import androidx.databinding.Bindable;

public abstract class BannerBinding2 extends ViewDataBinding {

    @NonNull
    public final AppCompatImageView ivSelectItem;

    @NonNull
    public final MainRecyclerView recyclerView;

    @NonNull
    public final RelativeLayout leftLayout;

    @Bindable
    protected MainItemSubModel itemModel;

    @Bindable
    protected MainTabPresenter2 sectionModel;

    /**
     * The three views are set once here and are final, so a caller can keep them for the life of
     * the binding.
     */
    protected BannerBinding2(Object bindingComponent, View root, int localFieldCount,
                             AppCompatImageView ivSelectItem, MainRecyclerView recyclerView,
                             RelativeLayout leftLayout) {
        super(bindingComponent, root, localFieldCount);
        this.ivSelectItem = ivSelectItem;
        this.recyclerView = recyclerView;
        this.leftLayout = leftLayout;
    }

    @Deprecated
    @NonNull
    public static BannerBinding2 inflateWithComponent(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup root,
            boolean attachToRoot,
            @Nullable Object component
    ) {
        // With attachToRoot true the inflated tree is added to root; with false, root only
        // supplies layout parameters to the inflated view.
        return ViewDataBinding.inflateInternal(inflater, R.layout.view_banner_2, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static BannerBinding2 inflateWithComponent(
            @NonNull LayoutInflater inflater,
            @Nullable Object component
    ) {
        // A null root with false leaves the inflated view detached, with no layout parameters
        // taken from a parent.
        return ViewDataBinding.inflateInternal(inflater, R.layout.view_banner_2, null, false, component);
    }

    @NonNull
    public static BannerBinding2 inflate(@NonNull LayoutInflater inflater,
                                         @Nullable ViewGroup root, boolean attachToRoot) {
        return inflateWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static BannerBinding2 inflate(@NonNull LayoutInflater inflater) {
        return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static BannerBinding2 bindWithComponent(@NonNull View root, @Nullable Object component) {
        // The cast expects the binding returned for this view to be a BannerBinding2; any other
        // binding type throws ClassCastException here.
        return (BannerBinding2) ViewDataBinding.bind(component, root, R.layout.view_banner_2);
    }

    public static BannerBinding2 bind(@NonNull View root) {
        return bindWithComponent(root, DataBindingUtil.getDefaultComponent());
    }

    public abstract void setSectionModel(@Nullable MainTabPresenter2 sectionModel);
    @Nullable
    public MainTabPresenter2 getSectionModel() {
        return sectionModel;
    }

    public abstract void setItemModel(@Nullable MainItemSubModel itemModel);
    @Nullable
    public MainItemSubModel getItemModel() {
        return itemModel;
    }
}
