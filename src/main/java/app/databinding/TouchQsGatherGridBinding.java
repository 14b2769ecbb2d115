package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zaltatro.tv.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import app.list.adapter.GatherGridAdapter;

/**
 * Base binding for view_touch_qs_gather_grid. Subclasses implement the setters and decide when the
 * views update.
 */
public abstract class TouchQsGatherGridBinding extends ViewDataBinding {
    @qs.h.n0
    public final androidx.leanback.widget.VerticalGridView albumList;
    @qs.h.n0
    public final SmartRefreshLayout refreshLayout;

    @qs.v1.a_2
    protected com.qs.kugou.tv.ui.list.weight.TouchQsGatherListGridView gatherList;

    @qs.v1.a_2
    protected GatherGridAdapter viewModel;

    /**
     * Views come in already resolved from the layout. This class only stores them.
     */
    protected TouchQsGatherGridBinding(Object _bindingComponent, View _root, int _localFieldCount,
        SmartRefreshLayout refreshLayout, androidx.leanback.widget.VerticalGridView albumList) {
        super(_bindingComponent, _root, _localFieldCount);
        this.refreshLayout = refreshLayout;
        this.albumList = albumList;
    }

    public abstract void setViewModel(@qs.h.p0 GatherGridAdapter viewModel);

    @qs.h.p0
    public GatherGridAdapter getViewModel() {
        return viewModel;
    }

    public abstract void setGatherList(
        @qs.h.p0 com.qs.kugou.tv.ui.list.weight.TouchQsGatherListGridView gatherList);

    @qs.h.p0
    public com.qs.kugou.tv.ui.list.weight.TouchQsGatherListGridView getGatherList() {
        return gatherList;
    }

    @qs.h.n0
    public static TouchQsGatherGridBinding inflate(@qs.h.n0 LayoutInflater inflater,
        @qs.h.p0 ViewGroup root, boolean attachToRoot) {
        // Overloads without a component use DataBindingUtil's default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @qs.h.n0
    public static TouchQsGatherGridBinding inflate(@qs.h.n0 LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @qs.h.n0
    @Deprecated
    public static TouchQsGatherGridBinding inflate(@qs.h.n0 LayoutInflater inflater,
        @qs.h.p0 ViewGroup root, boolean attachToRoot, @qs.h.p0 Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.view_touch_qs_gather_grid, root,
            attachToRoot, component);
    }

    @qs.h.n0
    @Deprecated
    public static TouchQsGatherGridBinding inflate(@qs.h.n0 LayoutInflater inflater,
        @qs.h.p0 Object component) {
        // With a null parent and attachToRoot false, the root's layout params are not applied. The
        // caller must add the view itself.
        return ViewDataBinding.inflateInternal(inflater, R.layout.view_touch_qs_gather_grid, null, false, component);
    }

    public static TouchQsGatherGridBinding bind(@qs.h.n0 View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static TouchQsGatherGridBinding bind(@qs.h.n0 View view, @qs.h.p0 Object component) {
        // The cast assumes the view was inflated from view_touch_qs_gather_grid.
        return (TouchQsGatherGridBinding)ViewDataBinding.bind(component, view, R.layout.view_touch_qs_gather_grid);
    }
}
