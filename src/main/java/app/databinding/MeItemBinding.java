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
    public static MeItemBinding bindWithComponent(@qs.h.n0 View view, @qs.h.p0 Object component) {
        // The layout id passed here must match the layout the view was inflated from, or bind
        // cannot return this binding type.
        return ViewDataBinding.bind(component, view, R.layout.item_rv_me);
    }

    @Deprecated
    @qs.h.n0
    public static MeItemBinding inflateWithComponent(@qs.h.n0 LayoutInflater inflater, @qs.h.p0 ViewGroup root, boolean attachToRoot, @qs.h.p0 Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_rv_me, root, attachToRoot, component);
    }

    @Deprecated
    @qs.h.n0
    public static MeItemBinding inflateWithComponent(@qs.h.n0 LayoutInflater inflater, @qs.h.p0 Object component) {
        // With no parent, the root view is not attached and gets no layout params from a
        // container.
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_rv_me, null, false, component);
    }

    /**
     * @param view The root view of the inflated layout. Normally, this is the
     *             root View added to the tree.
     * @return A MeItemBinding for the View.
     */
    public static MeItemBinding bind(@qs.h.n0 View view) {
        // The non-deprecated entry points all delegate with the default component from
        // DataBindingUtil.
        return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @return A MeItemBinding for the inflated layout.
     */
    @qs.h.n0
    public static MeItemBinding inflate(@qs.h.n0 LayoutInflater inflater) {
        return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @return A MeItemBinding for the inflated layout.
     */
    @qs.h.n0
    public static MeItemBinding inflate(@qs.h.n0 LayoutInflater inflater, @qs.h.p0 ViewGroup root, boolean attachToRoot) {
        return inflateWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The ViewModel associated with this binding, if it exists.
     */
    @qs.h.p0
    public MePresenter getViewModel() {
        return viewModel;
    }

    /**
     * These fields are written only through the subclass setters. The getters return null until a
     * value is set.
     */
    @qs.v1.a_2
    protected MePresenter viewModel;

    /**
     * The Model associated with this binding, if it exists.
     */
    @qs.h.p0
    public VipBenefitsModel getVipBenefits() {
        return vipBenefits;
    }

    @qs.v1.a_2
    protected VipBenefitsModel vipBenefits;

    public abstract void setViewModel(@qs.h.p0 MePresenter ViewModel);

    public abstract void setVipBenefits(@qs.h.p0 VipBenefitsModel Model);

}
