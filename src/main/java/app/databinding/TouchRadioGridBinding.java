package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.leanback.widget.VerticalGridView;

import com.zaltatro.tv.R;
import com.qs.kugou.tv.ui.list.weight.TouchRadioGridView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import app.list.adapter.RadioGridAdapter;

/**
 * Base for view_touch_radio_grid. A subclass implements the two setters, and the view fields are
 * fixed at construction.
 */
public abstract class TouchRadioGridBinding extends ViewDataBinding {

    @qs.v1.a_2
    protected RadioGridAdapter mViewModel;

    @qs.v1.a_2
    protected TouchRadioGridView mRadioGrid;

    /**
     * refreshLayout and rvRadioList are assigned once and declared non-null.
     */
    protected TouchRadioGridBinding(Object _bindingComponent, View _root, int _localFieldCount,
        SmartRefreshLayout refreshLayout,
        VerticalGridView rvRadioList) {
        super(_bindingComponent, _root, _localFieldCount);
        this.refreshLayout = refreshLayout;
        this.rvRadioList = rvRadioList;
    }
    @qs.h.n0
    public static TouchRadioGridBinding inflate(@qs.h.n0 LayoutInflater inflater) {
        return inflateWithComponentNoRoot(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @qs.h.n0
    public static TouchRadioGridBinding inflateWithComponentNoRoot(@qs.h.n0 LayoutInflater inflater,
        @qs.h.p0 Object component) {
        // With no parent, the root's layout params are not applied until the view is added to a
        // container.
        return (TouchRadioGridBinding)ViewDataBinding.inflateInternal(inflater, R.layout.view_touch_radio_grid, null, false, component);
    }

    @qs.h.n0
    public static TouchRadioGridBinding inflate(@qs.h.n0 LayoutInflater inflater,
        @qs.h.p0 ViewGroup root, boolean attachToRoot) {
        return inflateWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @qs.h.n0
    public static TouchRadioGridBinding inflateWithComponent(@qs.h.n0 LayoutInflater inflater,
        @qs.h.p0 ViewGroup root, boolean attachToRoot, @qs.h.p0 Object component) {
        return (TouchRadioGridBinding)ViewDataBinding.inflateInternal(inflater, R.layout.view_touch_radio_grid, root, attachToRoot, component);
    }

    @Deprecated
    public static TouchRadioGridBinding bindWithComponent(@qs.h.n0 View view,
        @qs.h.p0 Object component) {
        return (TouchRadioGridBinding)ViewDataBinding.bind(component, view, R.layout.view_touch_radio_grid);
    }

    public static TouchRadioGridBinding bind(@qs.h.n0 View view) {
        return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The setter is implemented by the subclass. getViewModel returns the last value set, or null
     * before any value is set.
     */
    public abstract void setViewModel(@qs.h.p0 RadioGridAdapter ViewModel);

    @qs.h.p0
    public RadioGridAdapter getViewModel() {
        return mViewModel;
    }

    /**
     * getRadioGrid returns null until setRadioGrid is called.
     */
    public abstract void setRadioGrid(@qs.h.p0 TouchRadioGridView RadioGrid);

    @qs.h.p0
    public TouchRadioGridView getRadioGrid() {
        return mRadioGrid;
    }

    @qs.h.n0
    public final SmartRefreshLayout refreshLayout;
    @qs.h.n0
    public final VerticalGridView rvRadioList;
}
