/*
 * Declares the binding for the item_rv_tab_vip layout. It holds three view references (a
 * FocusLinearLayout and two text views) and three bindable variables: a RechargeTabAndItemBean
 * tab, a boxed position and a VipRechargePresenter. Its static factories inflate or bind that
 * layout and cast the result to this type. The getters here read the variables; writing them is
 * left to the abstract setters of the concrete class.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import app.vip.VipRechargePresenter;

import com.zaltatro.tv.R;
import com.qs.kugou.tv.ui.pay.model.RechargeTabAndItemBean;
import com.qs.kugou.tv.widget.FocusLinearLayout;

public abstract class RechargeTabItemBinding extends ViewDataBinding {
    @Bindable
    protected RechargeTabAndItemBean tab;
    /**
     * The view references are final and set once in the constructor from the inflated layout.
     */
    @NonNull
    public final FocusLinearLayout rlItem;
    /**
     * Boxed, so it stays null until a position is set.
     */
    @Bindable
    protected Integer position;
    @NonNull
    public final AppCompatTextView tvSubTitle;
    @Bindable
    protected VipRechargePresenter viewModel;
    @NonNull
    public final AppCompatTextView tvTitle;


    /**
     * Stores the three views in the order the concrete binding passes them, with no checks.
     */
    protected RechargeTabItemBinding(Object bindingComponent, View root, int localFieldCount, FocusLinearLayout rlItem, AppCompatTextView tvSubTitle, AppCompatTextView tvTitle) {
        super(bindingComponent, root, localFieldCount);
        this.rlItem = rlItem;
        this.tvSubTitle = tvSubTitle;
        this.tvTitle = tvTitle;
    }

    @Deprecated
    public static app.databinding.RechargeTabItemBinding bindWithComponent(@NonNull View view, @Nullable Object component) {
        return (app.databinding.RechargeTabItemBinding) ViewDataBinding.bind(component, view, R.layout.item_rv_tab_vip);
    }

    @Deprecated
    @NonNull
    public static app.databinding.RechargeTabItemBinding inflateInto(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (app.databinding.RechargeTabItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_rv_tab_vip, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static app.databinding.RechargeTabItemBinding inflateWithComponent(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent, so the view is returned unattached.
        return (app.databinding.RechargeTabItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_rv_tab_vip, (ViewGroup) null, false, component);
    }

    /**
     * These three overloads add DataBindingUtil's default component and delegate to the matching
     * deprecated factory.
     */
    public static app.databinding.RechargeTabItemBinding bind(@NonNull View view) {
        return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static app.databinding.RechargeTabItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static app.databinding.RechargeTabItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflateInto(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Nullable
    public Integer getPosition() {
        return this.position;
    }

    @Nullable
    public RechargeTabAndItemBean getTab() {
        return this.tab;
    }

    @Nullable
    public VipRechargePresenter getViewModel() {
        return this.viewModel;
    }

    public abstract void setPosition(@Nullable Integer position);

    public abstract void setTab(@Nullable RechargeTabAndItemBean tab);

    public abstract void setViewModel(@Nullable VipRechargePresenter viewModel);
}
