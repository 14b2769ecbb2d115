/*
 * Declares the binding surface of the fragment_main_tv layout. It exposes six views: the main and
 * QR linear layouts, the fragment container, the navigation grid, the navigation bar and
 * wxQrCodeView. It also holds four bindable slots: a page title string, a
 * MainTabRecyclerPresenter, a MainTabItemAdapter and a MainTabPagerAdapter. The getters return the
 * stored protected fields, and the abstract setters leave storing and rebinding to a concrete
 * subclass. The public static bind and inflate methods supply the default DataBindingComponent and
 * route through the deprecated variants. Those variants hand the fragment_main_tv layout id to the
 * ViewDataBinding helpers and cast the returned binding.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.leanback.widget.HorizontalGridView;

import com.zaltatro.ultimatetv.widgets.qrcode.KtvWxaQRCodeView;
import com.qs.kugou.tv.ui.main.widget.MainNavigationBar;
import app.ui.main.MainTabRecyclerPresenter;
import app.main.MainTabItemAdapter;
import app.main.MainTabPagerAdapter;

public abstract class FragmentMainTvBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout mainLayout;
    @NonNull
    public final FrameLayout fragmentContainer;
    @NonNull
    public final HorizontalGridView navGridView;
    @NonNull
    public final LinearLayout qrLayout;
    @NonNull
    public final MainNavigationBar navigationBar;
    @NonNull
    public final KtvWxaQRCodeView wxQrCodeView;
    @Bindable
    protected String pageTitle;
    @Bindable
    protected MainTabRecyclerPresenter homeModel;
    @Bindable
    protected MainTabItemAdapter pageItem;
    @Bindable
    protected MainTabPagerAdapter pageHeader;
    /**
     * The six view arguments arrive in the order the subclass maps them, and each is stored in a
     * final field. _localFieldCount is forwarded so ViewDataBinding can size its observer slots.
     */
    protected FragmentMainTvBinding(Object _bindingComponent, View _root, int _localFieldCount,
            LinearLayout mainLayout, FrameLayout fragmentContainer,
            HorizontalGridView navGridView, LinearLayout qrLayout,
            MainNavigationBar navigationBar, KtvWxaQRCodeView wxQrCodeView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.mainLayout = mainLayout;
        this.fragmentContainer = fragmentContainer;
        this.navGridView = navGridView;
        this.qrLayout = qrLayout;
        this.navigationBar = navigationBar;
        this.wxQrCodeView = wxQrCodeView;
    }

    /**
     * pageTitle is a plain String rather than an observable, so a new title reaches the views only
     * through this setter.
     */
    public abstract void setPageTitle(@Nullable String pageTitle);

    @Nullable
    public String getPageTitle() {
        return pageTitle;
    }

    public abstract void setHomeModel(@Nullable app.ui.main.MainTabRecyclerPresenter homeModel);

    @Nullable
    public app.ui.main.MainTabRecyclerPresenter getHomeModel() {
        return homeModel;
    }

    public abstract void setPageItem(@Nullable app.main.MainTabItemAdapter pageItem);

    @Nullable
    public app.main.MainTabItemAdapter getPageItem() {
        return pageItem;
    }

    public abstract void setPageHeader(@Nullable app.main.MainTabPagerAdapter pageHeader);

    @Nullable
    public app.main.MainTabPagerAdapter getPageHeader() {
        return pageHeader;
    }

    @Deprecated
    public static FragmentMainTvBinding bindWithComponent(@NonNull View v,
            @Nullable Object bindingComponent) {
        // Uses fragment_main_tv as the layout id so the mapper returns this layout's binding,
        // which is then cast to this type.
        return (FragmentMainTvBinding)bind(bindingComponent, v, com.zaltatro.tv.R.layout.fragment_main_tv);
    }

    @Deprecated
    @NonNull
    public static FragmentMainTvBinding inflateWithComponent(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // root and attachToRoot are passed unchanged to the inflater, so with attachToRoot true
        // the inflated view is added to root.
        return (FragmentMainTvBinding)inflateInternal(inflater, com.zaltatro.tv.R.layout.fragment_main_tv, root, attachToRoot, bindingComponent);
    }

    @Deprecated
    @NonNull
    public static FragmentMainTvBinding inflateDefaultComponent(@NonNull LayoutInflater inflater,
            @Nullable Object bindingComponent) {
        // Passes a null parent and attachToRoot false, so the inflated root is returned unattached
        // for the caller to place.
        return (FragmentMainTvBinding)inflateInternal(inflater, com.zaltatro.tv.R.layout.fragment_main_tv, null, false, bindingComponent);
    }

    public static FragmentMainTvBinding bind(@NonNull View v) {
        // Uses DataBindingUtil's default component, which is the path most callers take.
        return bindWithComponent(v, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentMainTvBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflateWithComponent(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentMainTvBinding inflate(@NonNull LayoutInflater inflater) {
        return inflateDefaultComponent(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
