/*
 * Declares the binding for the view_touch_qs_gather_grid layout, holding a SmartRefreshLayout and
 * the VerticalGridView albumList. It also carries two bindable values, a GatherGridAdapter view
 * model and a TouchQsGatherListGridView, whose setters a subclass supplies. All inflate and bind
 * overloads end in ViewDataBinding.inflateInternal or ViewDataBinding.bind with that layout id.
 * They use DataBindingUtil.getDefaultComponent() when no component is passed.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zaltatro.tv.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import app.list.adapter.GatherGridAdapter;

public abstract class TouchQsGatherGridBinding extends ViewDataBinding {
    @androidx.annotation.NonNull
    public final androidx.leanback.widget.VerticalGridView albumList;
    @androidx.annotation.NonNull
    public final SmartRefreshLayout refreshLayout;

    /**
     * Bindable fields are protected so the concrete subclass writes them in its setters; the
     * getters just return them.
     */
    @androidx.databinding.Bindable
    protected com.qs.kugou.tv.ui.list.weight.TouchQsGatherListGridView gatherList;

    @androidx.databinding.Bindable
    protected GatherGridAdapter viewModel;

    /**
     * Receives views the subclass already located; the local field count goes straight to
     * ViewDataBinding.
     */
    protected TouchQsGatherGridBinding(Object _bindingComponent, View _root, int _localFieldCount,
        SmartRefreshLayout refreshLayout, androidx.leanback.widget.VerticalGridView albumList) {
        super(_bindingComponent, _root, _localFieldCount);
        this.refreshLayout = refreshLayout;
        this.albumList = albumList;
    }

    public abstract void setViewModel(@androidx.annotation.Nullable GatherGridAdapter viewModel);

    @androidx.annotation.Nullable
    public GatherGridAdapter getViewModel() {
        return viewModel;
    }

    /**
     * Abstract, like setViewModel; what a new value triggers is up to the subclass.
     */
    public abstract void setGatherList(
        @androidx.annotation.Nullable com.qs.kugou.tv.ui.list.weight.TouchQsGatherListGridView gatherList);

    @androidx.annotation.Nullable
    public com.qs.kugou.tv.ui.list.weight.TouchQsGatherListGridView getGatherList() {
        return gatherList;
    }

    @androidx.annotation.NonNull
    public static TouchQsGatherGridBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
        @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
        // Keeps the caller's parent and attach choice and adds the default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @androidx.annotation.NonNull
    public static TouchQsGatherGridBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching, the same as passing null and false to the
        // four-argument form.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @androidx.annotation.NonNull
    @Deprecated
    public static TouchQsGatherGridBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
        @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.view_touch_qs_gather_grid, root,
            attachToRoot, component);
    }

    @androidx.annotation.NonNull
    @Deprecated
    public static TouchQsGatherGridBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
        @androidx.annotation.Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.view_touch_qs_gather_grid, null, false, component);
    }

    public static TouchQsGatherGridBinding bind(@androidx.annotation.NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static TouchQsGatherGridBinding bind(@androidx.annotation.NonNull View view, @androidx.annotation.Nullable Object component) {
        // Binds a view already inflated from this layout and casts the result to this type.
        return (TouchQsGatherGridBinding)ViewDataBinding.bind(component, view, R.layout.view_touch_qs_gather_grid);
    }
}
