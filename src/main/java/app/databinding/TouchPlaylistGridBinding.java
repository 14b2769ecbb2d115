/*
 * Declares the abstract binding for view_touch_playlist_grid, holding its refresh layout and
 * vertical grid plus two bindable variables, an adapter and a grid view. Static methods either
 * inflate the layout or attach to a view already inflated from it, and cast the library's result
 * to this type. The public overloads pass the default component to the deprecated component
 * variants. A subclass implements both setters, and the getters only return the protected fields.
 */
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

public abstract class TouchPlaylistGridBinding extends ViewDataBinding {

    /**
     * Bindable, so a subclass setter can notify observers when the adapter is replaced.
     */
    @androidx.databinding.Bindable
    protected PlaylistGridAdapter2 adapter;
    /**
     * Bindable like the adapter; nothing in this class reads it besides the getter.
     */
    @androidx.databinding.Bindable
    protected BasePlaylistGridView gridView;
    @androidx.annotation.NonNull
    public final VerticalGridView playList;
    @androidx.annotation.NonNull
    public final SmartRefreshLayout refreshLayout;

    /**
     * The two views come from the subclass's view mapping, and localFieldCount tells the base
     * class how many observable fields it tracks.
     */
    protected TouchPlaylistGridBinding(Object bindingComponent, View root, int localFieldCount, SmartRefreshLayout refreshLayout, VerticalGridView playList) {
        super(bindingComponent, root, localFieldCount);
        this.refreshLayout = refreshLayout;
        this.playList = playList;
    }

    @Deprecated
    public static TouchPlaylistGridBinding bindWithComponent(@androidx.annotation.NonNull View view, @androidx.annotation.Nullable Object bindingComponent) {
        // Throws a ClassCastException if the view belongs to a different layout's binding.
        return (TouchPlaylistGridBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.view_touch_playlist_grid);
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static TouchPlaylistGridBinding inflateWithComponent(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable Object bindingComponent) {
        // When attachToRoot is false, the root is used only to produce layout parameters for the
        // inflated view.
        return (TouchPlaylistGridBinding) ViewDataBinding.inflateInternal(inflater, R.layout.view_touch_playlist_grid, root, attachToRoot, bindingComponent);
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static TouchPlaylistGridBinding inflateWithComponentNoParent(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable Object bindingComponent) {
        // With no parent, the layout parameters declared on the XML root element are not applied.
        return (TouchPlaylistGridBinding) ViewDataBinding.inflateInternal(inflater, R.layout.view_touch_playlist_grid, null, false, bindingComponent);
    }

    @androidx.annotation.NonNull
    public static TouchPlaylistGridBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
        // Passes the default component so the caller does not need to supply one.
        return inflateWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @androidx.annotation.NonNull
    public static TouchPlaylistGridBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        return inflateWithComponentNoParent(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static TouchPlaylistGridBinding bind(@androidx.annotation.NonNull View view) {
        return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
    }


    public abstract void setAdapter(@androidx.annotation.Nullable PlaylistGridAdapter2 adapter);

    public abstract void setGridView(@androidx.annotation.Nullable BasePlaylistGridView gridView);

    @androidx.annotation.Nullable
    public PlaylistGridAdapter2 getAdapter() {
        // Returns the adapter as stored, without triggering a rebind; it is null until a subclass
        // setter assigns it.
        return adapter;
    }

    @androidx.annotation.Nullable
    public   BasePlaylistGridView  getGridView() {
        return  gridView;
    }



}
