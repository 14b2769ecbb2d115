package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zaltatro.tv.R;
import com.qs.kugou.tv.ui.me.model.VipBenefitsModel;

import app.pages.MePresenter;

/**
 * Abstract binding for the layout item_rv_me. The generated subclass holds the views and
 * implements the two setters.
 */
public abstract class MeItemBinding extends ViewDataBinding {

    protected MeItemBinding(Object _bindingComponent, View _root
            , int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    /**
     * @param view The root view of the inflated layout. Normally, this is the
     *             root View added to the tree.
     * @return A MeItemBinding for the View.
     */
    @Deprecated
    public static MeItemBinding bindWithComponent(@androidx.annotation.NonNull View view, @androidx.annotation.Nullable Object component) {
        // The layout id passed here must match the layout the view was inflated from, or bind
        // cannot return this binding type.
        return ViewDataBinding.bind(component, view, R.layout.item_rv_me);
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static MeItemBinding inflateWithComponent(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_rv_me, root, attachToRoot, component);
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static MeItemBinding inflateWithComponent(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable Object component) {
        // With no parent, the root view is not attached and gets no layout params from a
        // container.
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_rv_me, null, false, component);
    }

    /**
     * @param view The root view of the inflated layout. Normally, this is the
     *             root View added to the tree.
     * @return A MeItemBinding for the View.
     */
    public static MeItemBinding bind(@androidx.annotation.NonNull View view) {
        // The non-deprecated entry points all delegate with the default component from
        // DataBindingUtil.
        return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @return A MeItemBinding for the inflated layout.
     */
    @androidx.annotation.NonNull
    public static MeItemBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @return A MeItemBinding for the inflated layout.
     */
    @androidx.annotation.NonNull
    public static MeItemBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
        return inflateWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The ViewModel associated with this binding, if it exists.
     */
    @androidx.annotation.Nullable
    public MePresenter getViewModel() {
        return viewModel;
    }

    /**
     * These fields are written only through the subclass setters. The getters return null until a
     * value is set.
     */
    @androidx.databinding.Bindable
    protected MePresenter viewModel;

    /**
     * The Model associated with this binding, if it exists.
     */
    @androidx.annotation.Nullable
    public VipBenefitsModel getVipBenefits() {
        return vipBenefits;
    }

    @androidx.databinding.Bindable
    protected VipBenefitsModel vipBenefits;

    public abstract void setViewModel(@androidx.annotation.Nullable MePresenter ViewModel);

    public abstract void setVipBenefits(@androidx.annotation.Nullable VipBenefitsModel Model);

}
