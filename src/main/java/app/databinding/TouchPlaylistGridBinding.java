package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.leanback.widget.VerticalGridView;

import com.zaltatro.tv.R;
import com.qs.kugou.tv.ui.list.weight.BasePlaylistGridView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import app.list.adapter.PlaylistGridAdapter2;

/**
 * Base binding for view_touch_playlist_grid. The concrete subclass is resolved through the binding
 * component when inflating or binding.
 */
public abstract class TouchPlaylistGridBinding extends ViewDataBinding {

    @qs.v1.a_2
    protected PlaylistGridAdapter2 adapter;
    @qs.v1.a_2
    protected BasePlaylistGridView gridView;
    @qs.h.n0
    public final VerticalGridView playList;
    @qs.h.n0
    public final SmartRefreshLayout refreshLayout;

    protected TouchPlaylistGridBinding(Object bindingComponent, View root, int localFieldCount, SmartRefreshLayout refreshLayout, VerticalGridView playList) {
        super(bindingComponent, root, localFieldCount);
        this.refreshLayout = refreshLayout;
        this.playList = playList;
    }

    @Deprecated
    public static TouchPlaylistGridBinding bindWithComponent(@qs.h.n0 View view, @qs.h.p0 Object bindingComponent) {
        // The cast only succeeds when the view is the root of view_touch_playlist_grid.
        return (TouchPlaylistGridBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.view_touch_playlist_grid);
    }

    @Deprecated
    @qs.h.n0
    public static TouchPlaylistGridBinding inflateWithComponent(@qs.h.n0 LayoutInflater inflater, @qs.h.p0 ViewGroup root, boolean attachToRoot, @qs.h.p0 Object bindingComponent) {
        return (TouchPlaylistGridBinding) ViewDataBinding.inflateInternal(inflater, R.layout.view_touch_playlist_grid, root, attachToRoot, bindingComponent);
    }

    @Deprecated
    @qs.h.n0
    public static TouchPlaylistGridBinding inflateWithComponentNoParent(@qs.h.n0 LayoutInflater inflater, @qs.h.p0 Object bindingComponent) {
        // No parent is given and nothing is attached, so the root view's layout_ attributes are
        // not applied.
        return (TouchPlaylistGridBinding) ViewDataBinding.inflateInternal(inflater, R.layout.view_touch_playlist_grid, null, false, bindingComponent);
    }

    @qs.h.n0
    public static TouchPlaylistGridBinding inflate(@qs.h.n0 LayoutInflater inflater, @qs.h.p0 ViewGroup root, boolean attachToRoot) {
        // Uses the default component that DataBindingUtil holds.
        return inflateWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @qs.h.n0
    public static TouchPlaylistGridBinding inflate(@qs.h.n0 LayoutInflater inflater) {
        return inflateWithComponentNoParent(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static TouchPlaylistGridBinding bind(@qs.h.n0 View view) {
        // Binds an already-inflated view instead of inflating a new one.
        return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
    }


    /**
     * Implementations store the adapter and are expected to mark their own dirty bits and request
     * a rebind.
     */
    public abstract void setAdapter(@qs.h.p0 PlaylistGridAdapter2 adapter);

    /**
     * Implementations decide whether the grid view affects any binding or is only stored.
     */
    public abstract void setGridView(@qs.h.p0 BasePlaylistGridView gridView);

    @qs.h.p0
    public PlaylistGridAdapter2 getAdapter() {
        // Returns null until setAdapter has been called.
        return adapter;
    }

    @qs.h.p0
    public   BasePlaylistGridView  getGridView() {
        return  gridView;
    }



}
