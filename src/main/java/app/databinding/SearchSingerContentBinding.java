package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.zaltatro.tv.R;
import com.zaltatro.ultimatetv.entity.Singer;
import com.qs.kugou.tv.ui.list.weight.GridListView;
import com.qs.kugou.tv.widget.MarqueeTextView;

/**
 * Base for the search singer item. Subclasses store singer, index and grid view and apply them.
 */
public abstract class SearchSingerContentBinding extends ViewDataBinding {
    // Field declarations for data binding variables

    @qs.v1.a_2
    protected GridListView gridView;

    @qs.v1.a_2
    protected Integer index;

    @qs.v1.a_2
    protected Singer singer;

    @qs.h.n0
    public final ConstraintLayout singerImgBg;

    @qs.h.n0
    public final AppCompatImageView singerImg;

    @qs.h.n0
    public final TextView singerMoreText;

    @qs.h.n0
    public final com.qs.kugou.tv.widget.MarqueeTextView singerName;

    /**
     * _localFieldCount is the number of observable fields the subclass tracks.
     */
    protected SearchSingerContentBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout llSingImgBg, AppCompatImageView singerImg, TextView singerMoer, MarqueeTextView tvSingerName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.singerImgBg = llSingImgBg;
        this.singerImg = singerImg;
        this.singerMoreText = singerMoer;
        this.singerName = tvSingerName;
    }

    @Deprecated
    public static SearchSingerContentBinding bindWithComponent(@qs.h.n0 View view, @qs.h.p0 Object obj) {
        // The view must be the root of item_search_singer_content, or the cast fails.
        return (SearchSingerContentBinding) ViewDataBinding.bind(obj, view, R.layout.item_search_singer_content);
    }

    @Deprecated
    @qs.h.n0
    public static SearchSingerContentBinding inflateInto(@qs.h.n0 LayoutInflater layoutInflater, @qs.h.p0 ViewGroup viewGroup, boolean z, @qs.h.p0 Object obj) {
        // z = true attaches the inflated root to viewGroup.
        return (SearchSingerContentBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.item_search_singer_content, viewGroup, z, obj);
    }

    public abstract void setSinger(@qs.h.p0 Singer singer);

    public abstract void setIndex(@qs.h.p0 Integer index);

    public abstract void setGridView(@qs.h.p0 GridListView gridView);

    public static SearchSingerContentBinding bind(@qs.h.n0 View view) {
        // Uses the default binding component.
        return bindWithComponent(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @qs.h.n0
    public static SearchSingerContentBinding inflate(@qs.h.n0 LayoutInflater layoutInflater) {
        return inflateDetached(layoutInflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @qs.h.n0
    public static SearchSingerContentBinding inflate(@qs.h.n0 LayoutInflater layoutInflater, @qs.h.p0 ViewGroup viewGroup, boolean z) {
        return inflateInto(layoutInflater, viewGroup, z, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @qs.h.p0
    public Singer getSinger() {
        return this.singer;
    }

    @qs.h.p0
    public Integer getIndex() {
        return this.index;
    }

    @qs.h.p0
    public GridListView getGridView() {
        return this.gridView;
    }

    @Deprecated
    @qs.h.n0
    public static SearchSingerContentBinding inflateDetached(@qs.h.n0 LayoutInflater layoutInflater, @qs.h.p0 Object obj) {
        // Inflated without a parent and never attached; the caller adds the root.
        return (SearchSingerContentBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.item_search_singer_content, null, false, obj);
    }
}
