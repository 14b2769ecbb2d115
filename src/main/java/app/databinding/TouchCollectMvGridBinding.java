/*
 * Declares the views and two bindable variables of the view_touch_collect_mv_grid layout, with
 * static factories that inflate or bind it. Subclasses pass the seven views to the constructor and
 * implement setCollectViewModel and setCollectMvGridView; the getters return the protected fields.
 * Factories without a component argument go through the deprecated overloads with the default
 * component.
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
import androidx.leanback.widget.VerticalGridView;

import com.zaltatro.tv.R;
import com.qs.kugou.tv.ui.list.weight.BaseCollectMvGridView;
import com.qs.kugou.tv.widget.FocusLinearLayout;
import com.qs.kugou.tv.widget.FocusTextView;
import com.qs.kugou.tv.widget.LogoImageView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import app.list.adapter.CollectMvGridAdapter;

public abstract class TouchCollectMvGridBinding extends ViewDataBinding {
    
    /**
     * The only view marked nullable here, so check it before use.
     */
    @Nullable
    public final LogoImageView ivLogo;
    @NonNull
    public final FocusLinearLayout llManagement;
    @NonNull
    public final FocusLinearLayout llUpdate;
    @NonNull
    public final SmartRefreshLayout refreshLayout;
    @NonNull
    public final VerticalGridView rvMvList;
    @NonNull
    public final TextView tvManagement;
    @NonNull
    public final FocusTextView tvVip;
    /**
     * Null until a subclass setter assigns it, as is collectMvGridView.
     */
    @Bindable
    protected CollectMvGridAdapter collectViewModel;
    @Bindable
    protected BaseCollectMvGridView collectMvGridView;

    /**
     * Stores each view once in its final field; _localFieldCount goes to the base class as the
     * count of observed fields.
     */
    protected TouchCollectMvGridBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LogoImageView ivLogo
        , FocusLinearLayout llManagement
        , FocusLinearLayout llUpdate
        , SmartRefreshLayout refreshLayout
        , VerticalGridView rvMvList
        , TextView tvManagement
        , FocusTextView tvVip
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivLogo = ivLogo;
        this.llManagement = llManagement;
        this.llUpdate = llUpdate;
        this.refreshLayout = refreshLayout;
        this.rvMvList = rvMvList;
        this.tvManagement = tvManagement;
        this.tvVip = tvVip;
    }
    public abstract void setCollectViewModel(@Nullable CollectMvGridAdapter collectViewModel);
    @Nullable
    public CollectMvGridAdapter getCollectViewModel() {
        return collectViewModel;
    }
    public abstract void setCollectMvGridView(@Nullable BaseCollectMvGridView collectMvGridView);
    @Nullable
    public BaseCollectMvGridView getCollectMvGridView() {
        return collectMvGridView;
    }
    @NonNull
    public static TouchCollectMvGridBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // Keeps the caller's parent and attach flag and adds the default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static TouchCollectMvGridBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the root comes back unattached.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static TouchCollectMvGridBinding bind(@NonNull View view) {
        // Binds an already inflated view tree with the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static TouchCollectMvGridBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        // Inflates the grid layout and returns its binding, cast to this type.
        return (TouchCollectMvGridBinding)ViewDataBinding.inflateInternal(inflater, R.layout.view_touch_collect_mv_grid, root, attachToRoot, component);
    }
    @Deprecated
    @NonNull
    public static TouchCollectMvGridBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With a null parent and attach false, the layout parameters of the root element are not
        // applied until the root is added to a parent.
        return (TouchCollectMvGridBinding)ViewDataBinding.inflateInternal(inflater, R.layout.view_touch_collect_mv_grid, null, false, component);
    }
    @Deprecated
    public static TouchCollectMvGridBinding bind(@NonNull View view, @Nullable Object component) {
        // Wraps an existing view tree instead of inflating a new one.
        return (TouchCollectMvGridBinding)ViewDataBinding.bind(component, view, R.layout.view_touch_collect_mv_grid);
    }
}
