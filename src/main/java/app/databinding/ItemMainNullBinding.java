/*
 * Exposes one FocusView and one bindable parent model for the item_rv_main_null layout. The static
 * inflate and bind methods create or attach an instance through the data-binding runtime.
 * setParentModel is left to a subclass, and getParentModel returns whatever that setter last
 * stored, or null.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zaltatro.tv.R;
import com.qs.kugou.tv.widget.FocusView;
import androidx.databinding.Bindable;

public abstract class ItemMainNullBinding extends ViewDataBinding {
    @NonNull
    public final FocusView focusView;

    @Bindable
    protected com.qs.kugou.tv.ui.main.model.MainItemParentModel mParentModel;

    protected ItemMainNullBinding(Object _bindingComponent, View _root,
                                  int _localFieldCount, FocusView vNull) {
        super(_bindingComponent, _root, _localFieldCount);
        // The constructor parameter vNull is stored as focusView, which stays fixed for the
        // binding's lifetime.
        this.focusView = vNull;
    }

    /**
     * Left abstract, so whether a new model triggers a rebind is up to the subclass.
     */
    public abstract void setParentModel(
            @Nullable com.qs.kugou.tv.ui.main.model.MainItemParentModel parentModel);

    @Nullable
    public com.qs.kugou.tv.ui.main.model.MainItemParentModel getParentModel() {
        return mParentModel;
    }

    @NonNull
    public static ItemMainNullBinding inflate(@NonNull LayoutInflater inflater,
                                              @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemMainNullBinding inflate(@NonNull LayoutInflater inflater,
                                              @Nullable ViewGroup root, boolean attachToRoot,
                                              @Nullable Object component) {
        return (ItemMainNullBinding) androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.item_rv_main_null, root, attachToRoot, component);
    }

    @NonNull
    public static ItemMainNullBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with no parent and no attach, so the caller adds the returned root view to a
     * container.
     */
    @Deprecated
    @NonNull
    public static ItemMainNullBinding inflate(@NonNull LayoutInflater inflater,
                                              @Nullable Object component) {
        return (ItemMainNullBinding) androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.item_rv_main_null, null, false, component);
    }

    public static ItemMainNullBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * Casts whatever binding the runtime returns for this view under item_rv_main_null.
     */
    @Deprecated
    public static ItemMainNullBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemMainNullBinding) bind(component, view, R.layout.item_rv_main_null);
    }
}
