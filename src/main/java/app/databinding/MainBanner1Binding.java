/*
 * Abstract binding base for the item_rv_main_banner_1 layout. The subclass constructor passes in
 * the Banner1View, which is kept in a public final field, and the bindable parentModel is set
 * through an abstract setter. The static factories all resolve to ViewDataBinding.bind or
 * inflateInternal on that layout and cast the result to this type. The plain bind and inflate
 * overloads fill in DataBindingUtil.getDefaultComponent().
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zaltatro.tv.R;
import com.qs.kugou.tv.ui.main.model.MainItemParentModel;
import com.qs.kugou.tv.ui.main.widget.Banner1View;

public abstract class MainBanner1Binding extends ViewDataBinding {

    @NonNull
    public final Banner1View banner;
    @Bindable
    protected MainItemParentModel parentModel;
    /**
     * The local field count is passed straight to ViewDataBinding, which uses it to size the slots
     * for the observable fields the subclass can register.
     */
    protected MainBanner1Binding(Object _bindingComponent, View _root, int _localFieldCount
        , Banner1View banner) {
        super(_bindingComponent, _root, _localFieldCount);
        this.banner = banner;
    }
    @Deprecated
    public static MainBanner1Binding bindWith(@NonNull View view, @Nullable Object bindingComponent) {
        return (MainBanner1Binding)ViewDataBinding.bind(bindingComponent, view, R.layout.item_rv_main_banner_1);
    }
    @Deprecated
    @NonNull
    public static MainBanner1Binding inflateWith(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (MainBanner1Binding)ViewDataBinding.inflateInternal(inflater, R.layout.item_rv_main_banner_1, root, attachToRoot, bindingComponent);
    }
    @Deprecated
    @NonNull
    public static MainBanner1Binding inflateDetached(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (MainBanner1Binding)ViewDataBinding.inflateInternal(inflater, R.layout.item_rv_main_banner_1, null, false, component);
    }
    public static MainBanner1Binding bind(@NonNull View view) {
        return MainBanner1Binding.bindWith(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static MainBanner1Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {

        // Here root may be null, and attachToRoot decides whether the inflated view is added to
        // it.
        return MainBanner1Binding.inflateWith(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());

    }

    @NonNull
    public static MainBanner1Binding inflate(@NonNull LayoutInflater inflater) {

        return MainBanner1Binding.inflateDetached(inflater, DataBindingUtil.getDefaultComponent());

    }

    public abstract void setParentModel(@Nullable MainItemParentModel parentModel);

    /**
     * Returns the stored model, which stays null until the subclass setter assigns it.
     */
    @Nullable
    public MainItemParentModel getParentModel() {
        return parentModel;
    }

}
