package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.leanback.widget.VerticalGridView;

import app.list.adapter.MvGridAdapter2;

import com.zaltatro.tv.R;
import com.qs.kugou.tv.ui.list.weight.BaseMvGridView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Abstract binding for the view_touch_mv_grid layout. A concrete subclass implements the two
 * setters and the rebinding.
 */
public abstract class MvGridBinding3 extends ViewDataBinding {
    /**
     * Holds the adapter last given to setMvAdapter. It is null until set, and getMvAdapter returns
     * it as is.
     */
    @qs.v1.a_2
    protected MvGridAdapter2 mvAdapter;
    @qs.v1.a_2
    protected BaseMvGridView mvGridView;
    @qs.h.n0
    public final View lineView;
    @qs.h.n0
    public final SmartRefreshLayout refreshLayout;
    @qs.h.n0
    public final VerticalGridView mvList;

    protected MvGridBinding3(Object obj, View view, int i, View view2, SmartRefreshLayout smartRefreshLayout, VerticalGridView verticalGridView) {
        super(obj, view, i);
        // The views are assigned once here and stay fixed for the binding's lifetime.
        this.lineView = view2;
        this.refreshLayout = smartRefreshLayout;
        this.mvList = verticalGridView;
    }

    public static MvGridBinding3 bind(@qs.h.n0 View view) {
        return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
    }

    @qs.h.p0
    public MvGridAdapter2 getMvAdapter() {
        return this.mvAdapter;
    }

    @qs.h.p0
    public BaseMvGridView getMvGridView() {
        return this.mvGridView;
    }

    /**
     * Implementations store the argument in mvAdapter so getMvAdapter can return it. Null is
     * accepted.
     */
    public abstract void setMvAdapter(@qs.h.p0 MvGridAdapter2 mvGridAdapter2);

    public abstract void setMvGridView(@qs.h.p0 BaseMvGridView baseMvGridView);

    @Deprecated
    public static MvGridBinding3 bindWithComponent(@qs.h.n0 View view, @qs.h.p0 Object obj) {
        // The cast assumes the view was inflated from view_touch_mv_grid.
        return (MvGridBinding3) ViewDataBinding.bind(obj, view, R.layout.view_touch_mv_grid);
    }

    /**
     * Inflates with no parent, so the caller must add the returned root to a hierarchy.
     */
    @qs.h.n0
    public static MvGridBinding3 inflate(@qs.h.n0 LayoutInflater layoutInflater) {
        return inflateWithComponent(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @qs.h.n0
    @Deprecated
    public static MvGridBinding3 inflateWithComponent(@qs.h.n0 LayoutInflater layoutInflater, @qs.h.p0 Object obj) {
        return (MvGridBinding3) ViewDataBinding.inflateInternal(layoutInflater, R.layout.view_touch_mv_grid, null, false, obj);
    }

    @qs.h.n0
    @Deprecated
    public static MvGridBinding3 inflateWithComponent(@qs.h.n0 LayoutInflater layoutInflater, @qs.h.p0 ViewGroup viewGroup, boolean z, @qs.h.p0 Object obj) {
        return (MvGridBinding3) ViewDataBinding.inflateInternal(layoutInflater, R.layout.view_touch_mv_grid, viewGroup, z, obj);
    }

    @qs.h.n0
    public static MvGridBinding3 inflate(@qs.h.n0 LayoutInflater layoutInflater, @qs.h.p0 ViewGroup viewGroup, boolean z) {
        // If z is true the root is added to viewGroup. With a null viewGroup it comes back
        // detached.
        return inflateWithComponent(layoutInflater, viewGroup, z, DataBindingUtil.getDefaultComponent());
    }
}
