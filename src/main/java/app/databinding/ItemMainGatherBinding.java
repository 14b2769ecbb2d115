/*
 * Abstract binding for a main-screen item whose layout holds one MainGatherView, with a bindable
 * MainItemParentModel. A subclass implements setModel, and getModel returns whatever that subclass
 * stored in the protected field. The static factories inflate item_rv_main_gather or bind an
 * existing view to it. The no-component forms forward to the WithComponent forms with
 * DataBindingUtil's default component.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.zaltatro.tv.R;
import com.qs.kugou.tv.ui.main.model.MainItemParentModel;
import com.qs.kugou.tv.ui.main.widget.MainGatherView;
import androidx.databinding.Bindable;

public abstract class ItemMainGatherBinding extends ViewDataBinding {
    @NonNull
    public final MainGatherView gatherView;

    @Bindable
    protected MainItemParentModel model;

    /**
     * The constructor parameter gather is stored as gatherView; the other arguments go unchanged
     * to ViewDataBinding.
     */
    protected ItemMainGatherBinding(Object _bindingComponent, View _root, int _localFieldCount,
            MainGatherView gather) {
        super(_bindingComponent, _root, _localFieldCount);
        this.gatherView = gather;
    }

    /**
     * Abstract, so any rebind or notification on set is up to the subclass.
     */
    public abstract void setModel(@Nullable MainItemParentModel model);

    @Nullable
    public MainItemParentModel getModel() {
        return model;
    }

    @Deprecated
    public static ItemMainGatherBinding bindWithComponent(@NonNull View view,
            @Nullable Object component) {
        // The layout id selects which binding class is created for the view, and the result is
        // cast to this type.
        return (ItemMainGatherBinding)bind(component, view, R.layout.item_rv_main_gather);
    }

    @Deprecated
    @NonNull
    public static ItemMainGatherBinding inflateWithComponent(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        return (ItemMainGatherBinding)inflateInternal(inflater, R.layout.item_rv_main_gather, root,
                attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static ItemMainGatherBinding inflateWithComponent(
            @NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null root with attachToRoot false leaves the inflated view without a parent.
        return (ItemMainGatherBinding)inflateInternal(inflater, R.layout.item_rv_main_gather, null,
                false, component);
    }

    public static ItemMainGatherBinding bind(@NonNull View view) {
        // Shortcut that supplies the default component.
        return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemMainGatherBinding inflate(@NonNull LayoutInflater inflater) {
        return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemMainGatherBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflateWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
