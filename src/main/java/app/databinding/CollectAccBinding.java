/*
 * Declares the abstract binding for the fragment_collect_acc layout. It keeps a final reference to
 * the BaseCollectAccListView from that layout and a bindable PagedListPresenter, and leaves
 * applying that presenter to a concrete subclass through setBinding. The public bind and inflate
 * factories pass DataBindingUtil's default component to the deprecated variants. Those variants
 * call ViewDataBinding.bind or inflateInternal with the layout id and cast the result to this
 * type.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import app.collect.PagedListPresenter;
import com.zaltatro.tv.R;
import com.qs.kugou.tv.ui.list.weight.BaseCollectAccListView;
import androidx.databinding.Bindable;

public abstract class CollectAccBinding  extends ViewDataBinding {
    @NonNull
    public final BaseCollectAccListView accListView;
    @Bindable
    protected PagedListPresenter binding;

    /**
     * Called by the concrete subclass once it has mapped the layout's views, so accListView is set
     * only here and never changes afterwards.
     */
    protected CollectAccBinding(Object bindingComponent, View root, int localFieldCount, BaseCollectAccListView baseCollectAccListView) {
        super(bindingComponent, root, localFieldCount);
        this.accListView = baseCollectAccListView;
    }

    @Deprecated
    public static CollectAccBinding bindWithComponent(@NonNull View view, @Nullable Object component) {
        return (CollectAccBinding) ViewDataBinding.bind(component, view, R.layout.fragment_collect_acc);
    }

    @Deprecated
    @NonNull
    public static CollectAccBinding inflateWithRootAndComponent(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (CollectAccBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_collect_acc, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static CollectAccBinding inflateWithComponent(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes a null parent and false for attachment, so the inflated root comes back detached
        // and no parent layout params are applied to it.
        return (CollectAccBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_collect_acc, null, false, component);
    }

    public static CollectAccBinding bind(@NonNull View view) {
        return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static CollectAccBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflateWithRootAndComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Nullable
    public PagedListPresenter getBinding() {
        return this.binding;
    }

    @NonNull
    public static CollectAccBinding inflate(@NonNull LayoutInflater inflater) {
        return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Whether setting the presenter marks the binding dirty or requests a rebind is decided by the
     * subclass implementation.
     */
    public abstract void setBinding(@Nullable PagedListPresenter binding);
}
