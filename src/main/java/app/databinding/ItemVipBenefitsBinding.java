package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zaltatro.tv.R;
import com.qs.kugou.tv.ui.me.model.VipBenefitsModel;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import app.pages.MePresenter;

/**
 * Base binding for the item_rv_sing_me layout. It holds the benefits model and the presenter;
 * subclasses implement the setters so they can mark state dirty and rebind.
 */
public abstract class ItemVipBenefitsBinding extends ViewDataBinding {

    // variables
    @Bindable
    protected VipBenefitsModel vipBenefits;
    @Bindable
    protected MePresenter vipPackage;

    /**
     * Set the bindings to view to {@link View#getTag}.
     * @param view - The root view of the inflated binding layout.
     * @param component - The bindingComponent.
     * @return The DataBinding.
     */
    @Deprecated
    public static ItemVipBenefitsBinding bindWithComponent(@NonNull  View view,
        @Nullable  Object component) {
        // Looks up the binding for a view already inflated from item_rv_sing_me. The component may
        // be null.
        return (ItemVipBenefitsBinding) ViewDataBinding.bind(component, view, R.layout.item_rv_sing_me);
    }

    /**
     * Inflates a view hierarchy and sets bindings.
     * @param inflater - The LayoutInflater used to inflate the view.
     * @param root - The view group that's the parent of the new view hierarchy.
     * @param attachToRoot - If true then root views is the layout parent.
     * @return - The binding for the inflated view hierarchy.
     */
    @Deprecated
    @NonNull
    public static ItemVipBenefitsBinding inflateWithRoot(@NonNull  LayoutInflater inflater,
        @Nullable  ViewGroup root, boolean attachToRoot, @Nullable  Object component) {
        // As with LayoutInflater, attachToRoot matters only when root is non-null.
        return (ItemVipBenefitsBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_rv_sing_me, root, attachToRoot, component);
    }

    /**
     * @param inflater - The LayoutInflater used to inflate the view.
     * @param component - The bindingComponent.
     * @return - The binding for the inflated view hierarchy.
     */
    @Deprecated
    @NonNull
    public static ItemVipBenefitsBinding inflateWithComponent(@NonNull  LayoutInflater inflater,
        @Nullable  Object component) {
        // The view is inflated with no parent, so the caller must add it to a hierarchy. The
        // layout params of its root element are not resolved against a parent.
        return (ItemVipBenefitsBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_rv_sing_me, null, false, component);
    }

    /**
     * Set the bindings to view to {@link View#getTag}.
     * @param view - The root view of the inflated binding layout.
     * @return The DataBinding.
     */
    public static ItemVipBenefitsBinding bind(@NonNull  View view) {
        // These non-deprecated entry points pass the default component.
        return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemVipBenefitsBinding inflate(@NonNull  LayoutInflater inflater,
        @Nullable  ViewGroup root, boolean attachToRoot) {
        return inflateWithRoot(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Nullable
    public VipBenefitsModel getVipBenefits() {
        return this.vipBenefits;
    }

    /**
     * The getters return the fields directly. Changes take effect only through these setters.
     */
    public abstract void setVipBenefits(@Nullable VipBenefitsModel vipBenefits);

    public abstract void setVipPackage(@Nullable MePresenter vipPackage);

    @Nullable
    public MePresenter getVipPackage() {
        return this.vipPackage;
    }


    /**
     * Inflates the view hierarchy with the default binding component.
     * @param inflater - The LayoutInflater used to inflate the view.
     * @return - The binding for the inflated view hierarchy.
     */
    @NonNull
    public static ItemVipBenefitsBinding inflate(@NonNull  LayoutInflater inflater) {
        return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
    }

	/**
	 * localFieldCount is the number of observable fields the subclass tracks.
	 */
	protected ItemVipBenefitsBinding(Object bindingComponent, View root, int localFieldCount
        ) {
        super(bindingComponent, root, localFieldCount
            );
    }

}
