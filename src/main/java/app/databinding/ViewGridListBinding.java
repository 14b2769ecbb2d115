/*
 * Declares the binding for the paged grid list layout. It keeps final references to the next and
 * previous page buttons, the vertical grid and the page number text. It also holds three bindable
 * variables: a GridPageAdapter, the GridListView widget and a loading flag. The concrete subclass
 * passes in the located views and implements the three setters, and the getters here return the
 * stored values. The static factories inflate view_grid_list or bind an existing view through
 * ViewDataBinding, falling back to DataBindingUtil's default component.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.leanback.widget.VerticalGridView;

import com.zaltatro.tv.R;
import com.qs.kugou.tv.ui.list.weight.GridListView;
import com.qs.kugou.tv.widget.FocusImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import app.list.adapter.GridPageAdapter;

public abstract class ViewGridListBinding extends ViewDataBinding {
    @NonNull
    public final FocusImageView nextPageButton;
    @NonNull
    public final FocusImageView previousPageButton;
    @NonNull
    public final VerticalGridView gridListView;
    @NonNull
    public final AppCompatTextView pageNumberView;
    @Bindable
    protected GridListView gridList;
    @Bindable
    protected GridPageAdapter listModel;
    /**
     * A primitive, so isLoading returns false until setLoading is first called, unlike the other
     * two variables, which start null.
     */
    @Bindable
    protected boolean loading;

    /**
     * rvMvList is stored as gridListView; the other views keep their order under new names.
     */
    protected ViewGridListBinding(Object _bindingComponent, View _root, int _localFieldCount, FocusImageView ivNextPage, FocusImageView ivPreviousPage, VerticalGridView rvMvList, AppCompatTextView tvPageNumber) {
        super(_bindingComponent, _root, _localFieldCount);
        this.nextPageButton = ivNextPage;
        this.previousPageButton = ivPreviousPage;
        this.gridListView = rvMvList;
        this.pageNumberView = tvPageNumber;
    }

    @Nullable
    public GridPageAdapter getListModel() {
        return this.listModel;
    }

    /**
     * Abstract; whatever the subclass stores is what getListModel returns, null before the first
     * call.
     */
    public abstract void setListModel(@Nullable GridPageAdapter gridPageAdapter);

    @Nullable
    public GridListView getGridList() {
        return this.gridList;
    }

    public abstract void setGridList(@Nullable GridListView gridListView);

    public boolean isLoading() {
        return this.loading;
    }

    public abstract void setLoading(boolean loading);

    @Deprecated
    public static ViewGridListBinding bindWithComponent(@NonNull View view, @Nullable Object component) {
        // Casts the binding that ViewDataBinding.bind produces for the view_grid_list layout id.
        return (ViewGridListBinding) ViewDataBinding.bind(component, view, R.layout.view_grid_list);
    }

    @NonNull
    public static ViewGridListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflateWithRoot(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ViewGridListBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the caller must attach the returned root view.
        return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ViewGridListBinding inflateWithRoot(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ViewGridListBinding) ViewDataBinding.inflateInternal(inflater, R.layout.view_grid_list, root, attachToRoot, bindingComponent);
    }

    @NonNull
    @Deprecated
    public static ViewGridListBinding inflateWithComponent(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (ViewGridListBinding) ViewDataBinding.inflateInternal(inflater, R.layout.view_grid_list, null, false, bindingComponent);
    }

    /**
     * Equivalent to bindWithComponent with the default component.
     */
    public static ViewGridListBinding bind(@NonNull View view) {
        return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
    }
}
