/*
 * Holds typed references to the fragment_main_touch views: an indicator, a QR row, a navigation
 * bar, a ViewPager2 and a QR-code view. The bind and inflate entry points all route through the
 * deprecated variants, which take an explicit binding component; the shorter forms pass
 * DataBindingUtil.getDefaultComponent(). The title, navigation and presenter variables live in
 * protected fields behind abstract setters, so storing a value and pushing it to the views happens
 * in a subclass. The getters only read those fields and return null until something assigns them.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.zaltatro.tv.R;
import com.zaltatro.ultimatetv.widgets.qrcode.KtvWxaQRCodeView;
import com.qs.kugou.tv.ui.main.widget.MainNavigationBar;

import net.lucode.hackware.magicindicator.MagicIndicator;

import app.main.MainTabPagerAdapter;
import app.ui.main.MainTabPagerPresenter2;

public abstract class MainTouchBinding extends ViewDataBinding {
    @NonNull
    public final MagicIndicator indicator;
    @NonNull
    public final LinearLayout llQr;
    @NonNull
    public final MainNavigationBar navBar;
    @Bindable
    protected MainTabPagerPresenter2 navigation;
    @Bindable
    protected MainTabPagerAdapter presenter;
    @Bindable
    protected String title;
    @NonNull
    public final ViewPager2 viewPager;
    @NonNull
    public final KtvWxaQRCodeView wxQrCode;

    /**
     * The int goes straight to ViewDataBinding. Each view argument is stored once here, so the
     * public view fields never change after construction.
     */
    protected MainTouchBinding(Object obj, View view, int i, MagicIndicator magicIndicator, LinearLayout linearLayout, MainNavigationBar mainNavigationBar, ViewPager2 viewPager2, KtvWxaQRCodeView ktvWxaQRCodeView) {
        super(obj, view, i);
        this.indicator = magicIndicator;
        this.llQr = linearLayout;
        this.navBar = mainNavigationBar;
        this.viewPager = viewPager2;
        this.wxQrCode = ktvWxaQRCodeView;
    }

    @Deprecated
    public static MainTouchBinding bindLegacy(@NonNull View view, @Nullable Object obj) {
        // The layout id fixes which layout this binding describes. The returned ViewDataBinding is
        // cast to this type.
        return (MainTouchBinding) ViewDataBinding.bind(obj, view, R.layout.fragment_main_touch);
    }

    @Deprecated
    @NonNull
    public static MainTouchBinding inflateLegacy(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z, @Nullable Object obj) {
        // z is the attach-to-parent flag handed to inflation. A non-null viewGroup still supplies
        // layout params when z is false.
        return (MainTouchBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.fragment_main_touch, viewGroup, z, obj);
    }

    @Deprecated
    @NonNull
    public static MainTouchBinding inflateLegacyNoRoot(@NonNull LayoutInflater layoutInflater, @Nullable Object obj) {
        // Passes a null parent and false, so the inflated root stays detached and gets no parent
        // layout params.
        return (MainTouchBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.fragment_main_touch, null, false, obj);
    }

    public static MainTouchBinding bind(@NonNull View view) {
        return bindLegacy(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static MainTouchBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        return inflateLegacy(layoutInflater, viewGroup, z, DataBindingUtil.getDefaultComponent());
    }

    @Nullable
    public String getTitle() {
        return this.title;
    }

    /**
     * Abstract, as are setNavigation and setPresenter; the subclass decides how a new value
     * reaches the views.
     */
    public abstract void setTitle(@Nullable String str);

    @Nullable
    public MainTabPagerPresenter2 getNavigation() {
        return this.navigation;
    }

    public abstract void setNavigation(@Nullable MainTabPagerPresenter2 mainTabPagerPresenter2);

    @Nullable
    public MainTabPagerAdapter getPresenter() {
        return this.presenter;
    }

    public abstract void setPresenter(@Nullable MainTabPagerAdapter mainTabPagerAdapter);

    @NonNull
    public static MainTouchBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflateLegacyNoRoot(layoutInflater, DataBindingUtil.getDefaultComponent());
    }
}
