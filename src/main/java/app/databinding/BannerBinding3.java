/*
 * Abstract data-binding class for the view_banner_3 layout. It holds the banner and focus-image
 * views, the item and presenter variables, and static factories that inflate or bind that layout.
 * A concrete subclass implements the two setters. The inflate and bind methods go through
 * ViewDataBinding and cast the binding it builds to this type.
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
import com.youth.banner.Banner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import app.ui.main.MainTabPresenter2;

public abstract class BannerBinding3 extends ViewDataBinding {

    @NonNull
    public final Banner banner;
    @NonNull
    public final AppCompatImageView ivFocusImage;
    @Bindable
    protected MainItemSubModel mItem;
    @Bindable
    protected MainTabPresenter2 mViewModel;

    protected BannerBinding3(Object _bindingComponent, View _root, int _localFieldCount
            , Banner banner
            , AppCompatImageView ivFocusImage
    ) {
        // The base class records the binding component, the root and the count of observed fields
        // before the subclass-located views are stored.
        super(_bindingComponent, _root, _localFieldCount);
        this.banner = banner;
        this.ivFocusImage = ivFocusImage;
    }

    @Nullable
    public MainItemSubModel getItem() {
        return mItem;
    }

    public abstract void setItem(@Nullable MainItemSubModel Item);

    @Nullable
    public MainTabPresenter2 getViewModel() {
        return mViewModel;
    }

    public abstract void setViewModel(@Nullable MainTabPresenter2 ViewModel);

    @NonNull
    public static BannerBinding3 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Passes the app's default binding component to the four-argument overload, which returns
        // the cast result of inflateInternal.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static BannerBinding3 inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static BannerBinding3 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (BannerBinding3) ViewDataBinding.inflateInternal(inflater, R.layout.view_banner_3, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static BannerBinding3 inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent with attachToRoot false returns the root detached, with no layout params
        // taken from a parent.
        return (BannerBinding3) ViewDataBinding.inflateInternal(inflater, R.layout.view_banner_3, null, false, component);
    }

    public static BannerBinding3 bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static BannerBinding3 bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of view_banner_3; the binding the library maps for it is cast
        // to this type.
        return (BannerBinding3) ViewDataBinding.bind(component, view, R.layout.view_banner_3);
    }

}
