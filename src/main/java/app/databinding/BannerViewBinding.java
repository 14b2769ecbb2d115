/*
 * Abstract data-binding class for the view_banner_1 layout: it holds the layout's Banner and focus
 * image views and two bindable variables, a MainItemSubModel and a MainTabPresenter2, whose
 * setters are left to a concrete subclass. The plain bind and inflate entry points pass
 * DataBindingUtil's default component to the deprecated *WithComponent variants. Those variants
 * call ViewDataBinding's bind or inflateInternal with the layout id and cast the result to this
 * type.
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
import app.ui.main.MainTabPresenter2;
import androidx.databinding.Bindable;

public abstract class BannerViewBinding extends ViewDataBinding {
    @NonNull
    public final Banner banner;

    @NonNull
    public final AppCompatImageView focusImage;

    @Bindable
    protected MainItemSubModel mMainItem;

    @Bindable
    protected MainTabPresenter2 mViewModel;

    /**
     * Receives views already located by the subclass; _localFieldCount tells the base class how
     * many observable local fields the subclass registers.
     */
    protected BannerViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
    Banner banner, AppCompatImageView ivFocusImage) {
        super(_bindingComponent, _root, _localFieldCount);
        this.banner = banner;
        this.focusImage = ivFocusImage;
    }

    /**
     * Abstract: storing mMainItem and any refresh it causes is the subclass's job, while
     * getMainItem only returns the field.
     */
    public abstract void setMainItem(@Nullable MainItemSubModel mainItem);

    @Nullable
    public MainItemSubModel getMainItem() {
        return mMainItem;
    }

    public abstract void setViewModel(@Nullable MainTabPresenter2 viewModel);

    @Nullable
    public MainTabPresenter2 getViewModel() {
        return mViewModel;
    }

    @Deprecated
    public static BannerViewBinding bindWithComponent(@NonNull View view,
            @Nullable Object component) {
        // The cast assumes the view was inflated from view_banner_1, the layout id passed to bind.
        return (BannerViewBinding)bind(component, view, R.layout.view_banner_1);
    }

    @Deprecated
    @NonNull
    public static BannerViewBinding inflateWithComponent(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (BannerViewBinding)ViewDataBinding.inflateInternal(inflater, R.layout.view_banner_1, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static BannerViewBinding inflateWithComponent(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return (BannerViewBinding)ViewDataBinding.inflateInternal(inflater, R.layout.view_banner_1, null, false, component);
    }

    /**
     * Preferred entry point; it uses the component set through DataBindingUtil, which is null if
     * none was set.
     */
    public static BannerViewBinding bind(@NonNull View view) {
        return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static BannerViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                            boolean attachToRoot) {
        return inflateWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static BannerViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
    }
}
