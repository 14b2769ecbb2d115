/*
 * Abstract view binding for the item_rv_albums_list layout. It holds two views from that layout
 * and three bindable variables: album, gridListView and position. A subclass must implement the
 * setters that store those variables and update the views. The static bind and inflate helpers all
 * end in ViewDataBinding.bind or inflateInternal with this layout id, and each casts the result to
 * this type.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zaltatro.tv.R;
import com.zaltatro.ultimatetv.entity.Album;
import com.qs.kugou.tv.ui.list.weight.GridListView;
import com.qs.kugou.tv.widget.FocusConstraintLayout;
import com.qs.kugou.tv.widget.MarqueeTextView;

public abstract class AlbumItemBinding3 extends ViewDataBinding {
    /**
     * The getters return these fields as they were last stored. The subclass setters store them
     * and decide whether a change schedules a rebind.
     */
    @androidx.databinding.Bindable
    protected Album album;
    @androidx.databinding.Bindable
    protected GridListView gridListView;
    @androidx.databinding.Bindable
    protected Integer position;
    /**
     * Final view references passed in by the subclass constructor; they are fixed once the binding
     * is built.
     */
    @androidx.annotation.NonNull
    public final FocusConstraintLayout singImgBg;
    @androidx.annotation.NonNull
    public final MarqueeTextView singerName;

    @androidx.annotation.Nullable
    public Album getAlbum() {
        return this.album;
    }

    @androidx.annotation.Nullable
    public GridListView getGridListView() {
        return this.gridListView;
    }

    @androidx.annotation.Nullable
    public Integer getPosition() {
        return this.position;
    }

    public abstract void setAlbum(@androidx.annotation.Nullable Album album);

    public abstract void setGridListView(@androidx.annotation.Nullable GridListView gridListView);

    public abstract void setPosition(@androidx.annotation.Nullable Integer position);

    /**
     * localFieldCount goes straight to ViewDataBinding and sets how many observable fields the
     * subclass can register. Both views must already be resolved from the layout by the caller.
     */
    protected AlbumItemBinding3(Object bindingComponent, View root, int localFieldCount, FocusConstraintLayout llSingImgBg, MarqueeTextView tvSingerName) {
        super(bindingComponent, root, localFieldCount);
        this.singImgBg = llSingImgBg;
        this.singerName = tvSingerName;
    }

    /**
     * Binds a view that is already inflated, using the default DataBindingComponent. The layout id
     * passed on is always item_rv_albums_list, so the view is expected to be that layout's root.
     */
    public static AlbumItemBinding3 bind(@androidx.annotation.NonNull View view) {
        return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static AlbumItemBinding3 bindWithComponent(@androidx.annotation.NonNull View view, @androidx.annotation.Nullable Object component) {
        // The cast assumes that the binding returned for this layout id is of this type.
        return (AlbumItemBinding3) ViewDataBinding.bind(component, view, R.layout.item_rv_albums_list);
    }

    /**
     * With a null parent the inflated root is not attached to any container, and the caller adds
     * it later.
     */
    @androidx.annotation.NonNull
    public static AlbumItemBinding3 inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        return inflateWithComponentNoRoot(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * If attachToRoot is true, the new view is added to root, so root must be non-null in that
     * case.
     */
    @androidx.annotation.NonNull
    public static AlbumItemBinding3 inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
        return inflateWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static AlbumItemBinding3 inflateWithComponent(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable Object component) {
        return (AlbumItemBinding3) ViewDataBinding.inflateInternal(inflater, R.layout.item_rv_albums_list, root, attachToRoot, component);
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static AlbumItemBinding3 inflateWithComponentNoRoot(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable Object component) {
        // Uses a null parent and false, which is the path taken by the single-argument inflate.
        return (AlbumItemBinding3) ViewDataBinding.inflateInternal(inflater, R.layout.item_rv_albums_list, null, false, component);
    }
}
