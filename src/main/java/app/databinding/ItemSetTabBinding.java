/*
 * Declares the abstract binding for the item_rv_set_tab layout. It exposes that layout's llItem
 * and tvTitle views and holds a TextValueModel and a SettingTabPresenter as bindable variables.
 * Every static factory ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with that
 * layout id, either inflating the layout or wrapping a view that is already inflated. The
 * variables change only through the abstract setters, which subclasses implement to update their
 * views, while the getters return the stored fields.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.zaltatro.tv.R;
import com.qs.kugou.tv.model.TextValueModel;
import com.qs.kugou.tv.widget.FocusLinearLayout;
import app.settings2.SettingTabPresenter;
import androidx.databinding.Bindable;

public abstract class ItemSetTabBinding extends ViewDataBinding {
    @NonNull
    public final FocusLinearLayout llItem;
    @Bindable
    protected TextValueModel mItem;
    @Bindable
    protected SettingTabPresenter mViewModel;
    @NonNull
    public final TextView tvTitle;

    @NonNull
    public static ItemSetTabBinding inflate(@NonNull LayoutInflater inflater) {
        // The default component is passed on, and because the parent is null and attachToParent is
        // false, the inflated root is returned detached.
        return inflateLegacyDefault(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemSetTabBinding inflateLegacyDefault(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (ItemSetTabBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_rv_set_tab, null, false, component);
    }

    public static ItemSetTabBinding bind(@NonNull View view) {
        return bindLegacy(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemSetTabBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        return inflateLegacy(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemSetTabBinding inflateLegacy(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
        return (ItemSetTabBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_rv_set_tab, parent, attachToParent, component);
    }

    @Deprecated
    public static ItemSetTabBinding bindLegacy(@NonNull View view, @Nullable Object component) {
        return (ItemSetTabBinding) ViewDataBinding.bind(component, view, R.layout.item_rv_set_tab);
    }

    /**
     * Subclasses pass in the views already located in the inflated layout. The fields are final,
     * so these views stay fixed for the life of the binding.
     */
    protected ItemSetTabBinding(Object _bindingComponent, View _root, int _localFieldCount, FocusLinearLayout llItem, TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.llItem = llItem;
        this.tvTitle = tvTitle;
    }

    public abstract void setItem(@Nullable TextValueModel item);

    public abstract void setViewModel(@Nullable SettingTabPresenter viewModel);

    @Nullable
    public TextValueModel getItem() {
        return this.mItem;
    }

    @Nullable
    public SettingTabPresenter getViewModel() {
        return this.mViewModel;
    }
}
