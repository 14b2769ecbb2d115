/*
 * Supplies the typed binding for the have_pick_view layout: two view references fixed at
 * construction and one bindable HavePickView variable. Every static bind and inflate method ends
 * in ViewDataBinding with R.layout.have_pick_view, and the non-deprecated ones pass
 * DataBindingUtil's default component to their deprecated counterparts. getPickView only returns
 * the protected field, so it reflects whatever a subclass's setPickView stores there.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zaltatro.tv.R;
import com.qs.kugou.tv.widget.FocusLinearLayout;
import com.qs.kugou.tv.widget.HavePickView;

public abstract class HavePickViewBinding extends ViewDataBinding {

    /**
     * Annotated nullable, unlike tvNumber, so callers must check it before use.
     */
    @Nullable
    public final FocusLinearLayout llItem;
    @NonNull
    public final TextView tvNumber;
    /**
     * Marked bindable so property-change notifications can refer to it; read back through
     * getPickView.
     */
    @Bindable
    protected HavePickView pickView;

    /**
     * Called by a concrete subclass after it has located the views; both references are final and
     * fixed for the binding's life.
     */
    protected HavePickViewBinding(Object bindingComponent, View root, int localFieldCount, FocusLinearLayout llItem,
                                  TextView tvNumber) {
        super(bindingComponent, root, localFieldCount);
        this.llItem = llItem;
        this.tvNumber = tvNumber;
    }

    @Deprecated
    public static HavePickViewBinding bindWithComponent(@NonNull View view, @Nullable Object component) {
        return (HavePickViewBinding)ViewDataBinding.bind(component, view, R.layout.have_pick_view);
    }

    public static HavePickViewBinding bind(@NonNull View view) {
        return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static HavePickViewBinding inflateWithRoot(@NonNull LayoutInflater inflater,
                                                       @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, root only supplies layout parameters for the inflated view;
        // with true the view is also added to root.
        return (HavePickViewBinding)ViewDataBinding.inflateInternal(inflater, R.layout.have_pick_view, root, attachToRoot, component);
    }

    @NonNull
    public static HavePickViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflateWithRoot(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static HavePickViewBinding inflateWithComponent(@NonNull LayoutInflater inflater,
                                                           @Nullable Object component) {
        // Inflates with no parent and no attachment, so the root view has no container layout
        // parameters until it is added somewhere.
        return (HavePickViewBinding)ViewDataBinding.inflateInternal(inflater, R.layout.have_pick_view, null, false, component);
    }

    @NonNull
    public static HavePickViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
    }

    public abstract void setPickView(@Nullable HavePickView pickView);

    @Nullable
    public HavePickView getPickView() {
        return pickView;
    }
}
