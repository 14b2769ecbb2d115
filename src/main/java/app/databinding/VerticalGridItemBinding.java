/*
 * Declares the binding for the layout item_rv_main_vertical_grid_view, which holds one
 * RefreshRecyclerView and one bindable adapter variable. Static factories inflate or bind the
 * layout with the default or a given binding component, and subclasses implement setAdapter.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.databinding.Bindable;
import app.main.MainItemAdapter2;

import com.zaltatro.tv.R;
import com.qs.kugou.tv.widget.RefreshRecyclerView;

public abstract class VerticalGridItemBinding extends ViewDataBinding {

    @NonNull
    public final RefreshRecyclerView rvList;

    /**
     * Written by the subclass's setAdapter and returned by getAdapter.
     */
    @Bindable
    protected MainItemAdapter2 mAdapter;

    protected VerticalGridItemBinding(Object __bindingComponent, View __root, int __localFieldCount
            , RefreshRecyclerView rvList
    ) {
        super(__bindingComponent, __root, __localFieldCount);
        this.rvList = rvList;
    }

    @NonNull
    public static VerticalGridItemBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the inflated root is not attached and gets no layout params from
        // a parent.
        return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static VerticalGridItemBinding inflateWithComponent(@NonNull LayoutInflater inflater, @Nullable Object __bindingComponent) {
        return (VerticalGridItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_rv_main_vertical_grid_view, null, false, __bindingComponent);
    }

    @NonNull
    public static VerticalGridItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflateWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static VerticalGridItemBinding inflateWithComponent(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object __bindingComponent) {
        // Passes root and attachToRoot through; when attachToRoot is true, the inflated tree is
        // added to root before the binding is returned.
        return (VerticalGridItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_rv_main_vertical_grid_view, root, attachToRoot, __bindingComponent);
    }

    public static VerticalGridItemBinding bind(@NonNull View view) {
        return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static VerticalGridItemBinding bindWithComponent(@NonNull View view, @Nullable Object __bindingComponent) {
        // The view must be the root of this layout; the result is cast to this abstract type.
        return (VerticalGridItemBinding) ViewDataBinding.bind(__bindingComponent, view, R.layout.item_rv_main_vertical_grid_view);
    }

    public abstract void setAdapter(@Nullable MainItemAdapter2 Adapter);

    @Nullable
    public MainItemAdapter2 getAdapter() {
        return mAdapter;
    }

}
