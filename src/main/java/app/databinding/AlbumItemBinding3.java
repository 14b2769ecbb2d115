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

/**
 * Abstract binding for item_rv_albums_list. A subclass implements the setters, which decide which
 * variables trigger a rebind.
 */
public abstract class AlbumItemBinding3 extends ViewDataBinding {
    @qs.v1.a_2
    protected Album album;
    @qs.v1.a_2
    protected GridListView gridListView;
    @qs.v1.a_2
    protected Integer position;
    @qs.h.n0
    public final FocusConstraintLayout singImgBg;
    @qs.h.n0
    public final MarqueeTextView singerName;

    @qs.h.p0
    public Album getAlbum() {
        return this.album;
    }

    @qs.h.p0
    public GridListView getGridListView() {
        return this.gridListView;
    }

    @qs.h.p0
    public Integer getPosition() {
        return this.position;
    }

    public abstract void setAlbum(@qs.h.p0 Album album);

    public abstract void setGridListView(@qs.h.p0 GridListView gridListView);

    public abstract void setPosition(@qs.h.p0 Integer position);

    /**
     * localFieldCount is the number of observable fields the subclass watches. The two views are
     * fixed for the binding's lifetime.
     */
    protected AlbumItemBinding3(Object bindingComponent, View root, int localFieldCount, FocusConstraintLayout llSingImgBg, MarqueeTextView tvSingerName) {
        super(bindingComponent, root, localFieldCount);
        this.singImgBg = llSingImgBg;
        this.singerName = tvSingerName;
    }

    public static AlbumItemBinding3 bind(@qs.h.n0 View view) {
        return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static AlbumItemBinding3 bindWithComponent(@qs.h.n0 View view, @qs.h.p0 Object component) {
        // The cast assumes the view was inflated from item_rv_albums_list.
        return (AlbumItemBinding3) ViewDataBinding.bind(component, view, R.layout.item_rv_albums_list);
    }

    @qs.h.n0
    public static AlbumItemBinding3 inflate(@qs.h.n0 LayoutInflater inflater) {
        return inflateWithComponentNoRoot(inflater, DataBindingUtil.getDefaultComponent());
    }

    @qs.h.n0
    public static AlbumItemBinding3 inflate(@qs.h.n0 LayoutInflater inflater, @qs.h.p0 ViewGroup root, boolean attachToRoot) {
        return inflateWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @qs.h.n0
    public static AlbumItemBinding3 inflateWithComponent(@qs.h.n0 LayoutInflater inflater, @qs.h.p0 ViewGroup root, boolean attachToRoot, @qs.h.p0 Object component) {
        return (AlbumItemBinding3) ViewDataBinding.inflateInternal(inflater, R.layout.item_rv_albums_list, root, attachToRoot, component);
    }

    @Deprecated
    @qs.h.n0
    public static AlbumItemBinding3 inflateWithComponentNoRoot(@qs.h.n0 LayoutInflater inflater, @qs.h.p0 Object component) {
        // No parent and no attach, so the layout params on the XML root are not resolved against a
        // container.
        return (AlbumItemBinding3) ViewDataBinding.inflateInternal(inflater, R.layout.item_rv_albums_list, null, false, component);
    }
}
