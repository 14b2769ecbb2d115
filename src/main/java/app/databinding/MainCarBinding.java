/*
 * Abstract binding for the fragment_main_car layout that keeps its mapped views as final fields
 * and declares two bindable variables: a MainTabPagerPresenter view model and a
 * MainTabPagerAdapter held in the field Presenter. A subclass implements both setters. The public
 * inflate and bind methods pass DataBindingUtil's default component to the deprecated variants.
 * Those variants call ViewDataBinding.inflateInternal or bind for fragment_main_car and cast the
 * result to this type.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.main.MainTabPagerAdapter;
import app.ui.main.MainTabPagerPresenter;

import com.zaltatro.tv.R;
import com.zaltatro.ultimatetv.widgets.qrcode.KtvWxaQRCodeView;
import com.qs.kugou.tv.ui.main.widget.MainNavigationBar;

import net.lucode.hackware.magicindicator.MagicIndicator;

import androidx.databinding.Bindable;

/**
 * MainCarBinding
 **/
public abstract class MainCarBinding extends ViewDataBinding {
    @NonNull
    public final MagicIndicator magicIndicator;
    @NonNull
    public final LinearLayout qrLayout;
    @NonNull
    public final MainNavigationBar navigationBar;
    @NonNull
    public final ViewPager2 viewPager;
    @NonNull
    public final KtvWxaQRCodeView qrCodeView;

    /**
     * Assigned only by a subclass through setViewModel, and read through getViewModel.
     */
    @Bindable
    protected MainTabPagerPresenter viewModel;

    /**
     * Field named Presenter of type MainTabPagerAdapter, written by setPresenter and read by
     * getPresenter.
     */
    @Bindable
    protected MainTabPagerAdapter Presenter;

    /**
     * localFieldCount tells the base class how many observed fields to track; each view argument
     * is stored unchanged in the field of the same name.
     */
    protected MainCarBinding(Object bindingComponent, View root, int localFieldCount, MagicIndicator magicIndicator,
                             LinearLayout qrLayout, MainNavigationBar navigationBar,
                             ViewPager2 viewPager, KtvWxaQRCodeView qrCodeView) {
        super(bindingComponent, root, localFieldCount);
        this.magicIndicator = magicIndicator;
        this.qrLayout = qrLayout;
        this.navigationBar = navigationBar;
        this.viewPager = viewPager;
        this.qrCodeView = qrCodeView;
    }

    public abstract void setViewModel(@Nullable MainTabPagerPresenter viewModel);

    public abstract void setPresenter(@Nullable MainTabPagerAdapter Presenter);

    @Deprecated
    @NonNull
    public static MainCarBinding inflateWithRootAndComponent(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates fragment_main_car under root, attaching it only when attachToRoot is true, and
        // casts the binding that inflateInternal returns for that layout.
        return (MainCarBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_main_car, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static MainCarBinding inflateWithComponent(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With a null parent and attach false, the view is inflated detached and no parent
        // supplies layout params for its root.
        return (MainCarBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_main_car, null, false, component);
    }

    @Deprecated
    public static MainCarBinding bindWithComponent(@NonNull View view, @Nullable Object component) {
        // Binds to a view already inflated from fragment_main_car instead of inflating a new one.
        return (MainCarBinding) ViewDataBinding.bind(component, view, R.layout.fragment_main_car);
    }

    @NonNull
    public static MainCarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // DataBindingUtil.getDefaultComponent returns whatever component was set process-wide,
        // possibly null.
        return inflateWithRootAndComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static MainCarBinding inflate(@NonNull LayoutInflater inflater) {
        return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static MainCarBinding bind(@NonNull View view) {
        // Same default component as the inflate overloads, so all three public entry points behave
        // alike.
        return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
    }

    @Nullable
    public MainTabPagerPresenter getViewModel() {
        return viewModel;
    }

    @Nullable
    public MainTabPagerAdapter getPresenter() {
        return Presenter;
    }
}
