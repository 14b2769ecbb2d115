/*
 * Declares the abstract binding for the view_touch_radio_grid layout, which exposes a
 * SmartRefreshLayout and a VerticalGridView. It also holds two bindable variables, a
 * RadioGridAdapter and a TouchRadioGridView. A concrete subclass supplies the views through the
 * constructor and implements setViewModel and setRadioGrid, while the getters return the stored
 * fields, which are null until set. Every static inflate and bind method passes
 * R.layout.view_touch_radio_grid to ViewDataBinding, using the default component unless a
 * component is passed in.
 */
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

public abstract class TouchRadioGridBinding extends ViewDataBinding {

    /**
     * Written by the subclass's setViewModel and returned as is by getViewModel.
     */
    @androidx.databinding.Bindable
    protected RadioGridAdapter mViewModel;

    /**
     * Written by the subclass's setRadioGrid and returned as is by getRadioGrid.
     */
    @androidx.databinding.Bindable
    protected TouchRadioGridView mRadioGrid;

    /**
     * The subclass supplies the local field count and the two views, already cast to their types.
     */
    protected TouchRadioGridBinding(Object _bindingComponent, View _root, int _localFieldCount,
        SmartRefreshLayout refreshLayout,
        VerticalGridView rvRadioList) {
        super(_bindingComponent, _root, _localFieldCount);
        this.refreshLayout = refreshLayout;
        this.rvRadioList = rvRadioList;
    }
    @androidx.annotation.NonNull
    public static TouchRadioGridBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        return inflateWithComponentNoRoot(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static TouchRadioGridBinding inflateWithComponentNoRoot(@androidx.annotation.NonNull LayoutInflater inflater,
        @androidx.annotation.Nullable Object component) {
        // With no parent and attachToRoot false, the caller must place the returned root itself.
        return (TouchRadioGridBinding)ViewDataBinding.inflateInternal(inflater, R.layout.view_touch_radio_grid, null, false, component);
    }

    @androidx.annotation.NonNull
    public static TouchRadioGridBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
        @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the root is added to the parent; with false the parent only
        // provides layout parameters.
        return inflateWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static TouchRadioGridBinding inflateWithComponent(@androidx.annotation.NonNull LayoutInflater inflater,
        @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable Object component) {
        return (TouchRadioGridBinding)ViewDataBinding.inflateInternal(inflater, R.layout.view_touch_radio_grid, root, attachToRoot, component);
    }

    @Deprecated
    public static TouchRadioGridBinding bindWithComponent(@androidx.annotation.NonNull View view,
        @androidx.annotation.Nullable Object component) {
        // The cast holds only if the view was inflated from view_touch_radio_grid.
        return (TouchRadioGridBinding)ViewDataBinding.bind(component, view, R.layout.view_touch_radio_grid);
    }

    public static TouchRadioGridBinding bind(@androidx.annotation.NonNull View view) {
        return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
    }

    public abstract void setViewModel(@androidx.annotation.Nullable RadioGridAdapter ViewModel);

    @androidx.annotation.Nullable
    public RadioGridAdapter getViewModel() {
        return mViewModel;
    }

    public abstract void setRadioGrid(@androidx.annotation.Nullable TouchRadioGridView RadioGrid);

    @androidx.annotation.Nullable
    public TouchRadioGridView getRadioGrid() {
        return mRadioGrid;
    }

    @androidx.annotation.NonNull
    public final SmartRefreshLayout refreshLayout;
    @androidx.annotation.NonNull
    public final VerticalGridView rvRadioList;
}
