/*
 * Declares the abstract binding type for the frag_launcher_advertising layout: it holds the four
 * views found in that layout and two bindable variables, an advertise model and an
 * AdvertisePresenter, whose setters a generated subclass implements. The static factories create
 * or attach an instance through ViewDataBinding, and the overloads without a component argument
 * pass DataBindingUtil.getDefaultComponent() on to the deprecated component overloads.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zaltatro.tv.R;
import com.qs.kugou.tv.ui.launcher.model.ResponseAdvertiseModel;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import app.launcher.AdvertisePresenter;

public abstract class LauncherAdvertisingBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatImageView ivPageBg;
    @NonNull
    public final RelativeLayout rlParent;
    @NonNull
    public final TextView tvSecond;
    @NonNull
    public final TextView tvSecondJump;

    /**
     * Written by the subclass setters and read back unchanged by the getters below; both start as
     * null.
     */
    @Bindable
    protected ResponseAdvertiseModel advertiseModel;
    @Bindable
    protected AdvertisePresenter item;

    /**
     * i is the number of observable slots the subclass tracks and goes straight to
     * ViewDataBinding; the views are stored in the order the subclass passes them.
     */
    protected LauncherAdvertisingBinding(Object obj, View view, int i, AppCompatImageView appCompatImageView, RelativeLayout relativeLayout, TextView textView, TextView textView2) {
        super(obj, view, i);
        this.ivPageBg = appCompatImageView;
        this.rlParent = relativeLayout;
        this.tvSecond = textView;
        this.tvSecondJump = textView2;
    }

    public abstract void setAdvertiseModel(@Nullable ResponseAdvertiseModel ResponseAdvertiseModel);

    public abstract void setItem(@Nullable AdvertisePresenter advertisePresenter);

    @Deprecated
    public static LauncherAdvertisingBinding bindWithComponent(@NonNull View view, @Nullable Object obj) {
        // Binds a view already inflated from frag_launcher_advertising; obj is the binding
        // component handed to the created binding.
        return (LauncherAdvertisingBinding) ViewDataBinding.bind(obj, view, R.layout.frag_launcher_advertising);
    }

    @Deprecated
    @NonNull
    public static LauncherAdvertisingBinding inflateWithRoot(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z, @Nullable Object obj) {
        // z decides whether the inflated root is attached to viewGroup, which may be null.
        return (LauncherAdvertisingBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.frag_launcher_advertising, viewGroup, z, obj);
    }

    @Deprecated
    @NonNull
    public static LauncherAdvertisingBinding inflateWithComponent(@NonNull LayoutInflater layoutInflater, @Nullable Object obj) {
        // With a null parent and no attachment the root is inflated on its own, and the caller
        // must add it to a view hierarchy.
        return (LauncherAdvertisingBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.frag_launcher_advertising, null, false, obj);
    }

    public static LauncherAdvertisingBinding bind(@NonNull View view) {
        return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LauncherAdvertisingBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // Same as inflateWithRoot but with the default component.
        return inflateWithRoot(layoutInflater, viewGroup, z, DataBindingUtil.getDefaultComponent());
    }

    @Nullable
    public ResponseAdvertiseModel getAdvertiseModel() {
        return advertiseModel;
    }

    @Nullable
    public AdvertisePresenter getItem() {
        return item;
    }

    @NonNull
    public static LauncherAdvertisingBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflateWithComponent(layoutInflater, DataBindingUtil.getDefaultComponent());
    }
}
