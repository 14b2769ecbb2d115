/*
 * Declares the binding for a touch MV grid layout: a divider line, a refresh layout and a vertical
 * grid, plus two bindable variables, an adapter and a grid view. The getters return the stored
 * variables. The setters are abstract, so a subclass decides how a new value marks the binding
 * dirty. The static helpers bind or inflate R.layout.view_touch_mv_grid with the default component
 * unless one is given.
 */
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

public abstract class MvGridBinding3 extends ViewDataBinding {
    /**
     * Bindable marks these as data binding variables; they stay null until something assigns them,
     * so both getters can return null.
     */
    @androidx.databinding.Bindable
    protected MvGridAdapter2 mvAdapter;
    @androidx.databinding.Bindable
    protected BaseMvGridView mvGridView;
    @androidx.annotation.NonNull
    public final View lineView;
    @androidx.annotation.NonNull
    public final SmartRefreshLayout refreshLayout;
    @androidx.annotation.NonNull
    public final VerticalGridView mvList;

    /**
     * The view arguments follow field order: the line, the refresh layout, then the grid.
     */
    protected MvGridBinding3(Object obj, View view, int i, View view2, SmartRefreshLayout smartRefreshLayout, VerticalGridView verticalGridView) {
        super(obj, view, i);
        this.lineView = view2;
        this.refreshLayout = smartRefreshLayout;
        this.mvList = verticalGridView;
    }

    public static MvGridBinding3 bind(@androidx.annotation.NonNull View view) {
        return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
    }

    @androidx.annotation.Nullable
    public MvGridAdapter2 getMvAdapter() {
        // Returns the field directly; this class itself never assigns it.
        return this.mvAdapter;
    }

    @androidx.annotation.Nullable
    public BaseMvGridView getMvGridView() {
        return this.mvGridView;
    }

    public abstract void setMvAdapter(@androidx.annotation.Nullable MvGridAdapter2 mvGridAdapter2);

    public abstract void setMvGridView(@androidx.annotation.Nullable BaseMvGridView baseMvGridView);

    @Deprecated
    public static MvGridBinding3 bindWithComponent(@androidx.annotation.NonNull View view, @androidx.annotation.Nullable Object obj) {
        // The view must come from view_touch_mv_grid for the cast to hold.
        return (MvGridBinding3) ViewDataBinding.bind(obj, view, R.layout.view_touch_mv_grid);
    }

    @androidx.annotation.NonNull
    public static MvGridBinding3 inflate(@androidx.annotation.NonNull LayoutInflater layoutInflater) {
        return inflateWithComponent(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @androidx.annotation.NonNull
    @Deprecated
    public static MvGridBinding3 inflateWithComponent(@androidx.annotation.NonNull LayoutInflater layoutInflater, @androidx.annotation.Nullable Object obj) {
        // Inflates without a parent and does not attach the root.
        return (MvGridBinding3) ViewDataBinding.inflateInternal(layoutInflater, R.layout.view_touch_mv_grid, null, false, obj);
    }

    @androidx.annotation.NonNull
    @Deprecated
    public static MvGridBinding3 inflateWithComponent(@androidx.annotation.NonNull LayoutInflater layoutInflater, @androidx.annotation.Nullable ViewGroup viewGroup, boolean z, @androidx.annotation.Nullable Object obj) {
        return (MvGridBinding3) ViewDataBinding.inflateInternal(layoutInflater, R.layout.view_touch_mv_grid, viewGroup, z, obj);
    }

    @androidx.annotation.NonNull
    public static MvGridBinding3 inflate(@androidx.annotation.NonNull LayoutInflater layoutInflater, @androidx.annotation.Nullable ViewGroup viewGroup, boolean z) {
        // Delegates with the default component; the boolean decides whether the root is added to
        // viewGroup.
        return inflateWithComponent(layoutInflater, viewGroup, z, DataBindingUtil.getDefaultComponent());
    }
}
