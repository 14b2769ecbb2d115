/*
 * Declares the abstract binding for the item_rv_collect_tab layout: it holds the row's llItem and
 * tvTitle views and two bindable values, a TextValueModel and a CollectTabsPresenter, whose
 * setters a subclass supplies. Static bind and inflate helpers return an instance for a view or a
 * new inflation of that layout, and the forms without a component pass DataBindingUtil's default
 * component.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.collect.CollectTabsPresenter;
import com.zaltatro.tv.R;
import com.qs.kugou.tv.model.TextValueModel;
import com.qs.kugou.tv.widget.FocusLinearLayout;

public abstract class CollectTabItemBinding extends ViewDataBinding {

    /**
     * Bindable, so a subclass can notify observers when setTextValueModel changes it; the getter
     * below returns it as is, possibly null.
     */
    @androidx.databinding.Bindable
    protected TextValueModel mTextValueModel;

    @androidx.annotation.NonNull
    public final FocusLinearLayout llItem;

    @androidx.annotation.NonNull
    public final TextView tvTitle;

    @androidx.databinding.Bindable
    protected CollectTabsPresenter mItemModel;

    /**
     * count is the number of observed fields passed on to ViewDataBinding; the two views are
     * stored as given.
     */
    protected CollectTabItemBinding(Object root, View rootView, int count, FocusLinearLayout llItem, TextView tvTitle) {
        super(root, rootView, count);
        this.llItem = llItem;
        this.tvTitle = tvTitle;
    }

    @androidx.annotation.Nullable
    public TextValueModel getTextValueModel() {
        return mTextValueModel;
    }

    public abstract void setTextValueModel(@androidx.annotation.Nullable TextValueModel TextValueModel);

    @androidx.annotation.Nullable
    public CollectTabsPresenter getItemModel() {
        return mItemModel;
    }

    public abstract void setItemModel(@androidx.annotation.Nullable CollectTabsPresenter ItemModel);

    @Deprecated
    public static CollectTabItemBinding bindWithComponent(@androidx.annotation.NonNull View rootView, @androidx.annotation.Nullable Object root) {
        // Casts the binding that the library creates for this layout; it throws ClassCastException
        // if rootView is bound to another binding class.
        return (CollectTabItemBinding)ViewDataBinding.bind(root, rootView, R.layout.item_rv_collect_tab);
    }

    /**
     * Uses the default component, which may be null when none has been set.
     */
    public static CollectTabItemBinding bind(@androidx.annotation.NonNull View rootView) {
        return bindWithComponent(rootView, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static CollectTabItemBinding inflateWithComponent(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable Object component) {
        // With attachToRoot false the new view is not added to root, though root can still supply
        // its layout parameters.
        return (CollectTabItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_rv_collect_tab, root, attachToRoot, component);
    }

    @androidx.annotation.NonNull
    public static CollectTabItemBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
        return inflateWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static CollectTabItemBinding inflateWithComponent(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable Object component) {
        // Inflates with no parent and does not attach, so the caller must add the root view
        // itself.
        return (CollectTabItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_rv_collect_tab, null, false, component);
    }

    @androidx.annotation.NonNull
    public static CollectTabItemBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
    }
}
