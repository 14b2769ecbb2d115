package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.zaltatro.tv.R;
import com.zaltatro.ultimatetv.entity.Mv;
import com.qs.kugou.tv.ui.list.weight.BaseMvGridView;
import com.qs.kugou.tv.widget.FocusLinearLayout;
import com.qs.kugou.tv.widget.MarqueeTextView;

/**
 * Binding base for item_rv_base_mv_grid. The four views are fixed when it is built; mv, position
 * and gridView can be set only through the subclass setters.
 */
public abstract class MvGridItemBinding extends ViewDataBinding {
    @qs.h.n0
    public final AppCompatImageView ivImage;
    @qs.h.n0
    public final FocusLinearLayout llItem;
    @qs.h.n0
    public final MarqueeTextView tvMvName;
    @qs.h.n0
    public final MarqueeTextView tvSingerName;

    @qs.v1.a_2
    protected Mv mv;
    @qs.v1.a_2
    protected Integer position;
    @qs.v1.a_2
    protected BaseMvGridView gridView;

    /**
     * Views arrive already looked up, so this constructor only stores them; _localFieldCount goes
     * unchanged to the superclass.
     */
    protected MvGridItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AppCompatImageView ivImage, FocusLinearLayout llItem, MarqueeTextView tvMvName
        , MarqueeTextView tvSingerName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivImage = ivImage;
        this.llItem = llItem;
        this.tvMvName = tvMvName;
        this.tvSingerName = tvSingerName;
    }

    public abstract void setMv(@qs.h.p0 Mv mv);

    @qs.h.p0
    public Mv getMv() {
        return mv;
    }

    public abstract void setPosition(@qs.h.p0 Integer position);

    @qs.h.p0
    public Integer getPosition() {
        return position;
    }

    public abstract void setGridView(@qs.h.p0 BaseMvGridView gridView);

    @qs.h.p0
    public BaseMvGridView getGridView() {
        return gridView;
    }

    @Deprecated
    public static MvGridItemBinding bindWithComponent(@qs.h.n0 View view,
        @qs.h.p0 Object component) {
        // The cast throws ClassCastException if the binding returned for this view is of another
        // type.
        return (MvGridItemBinding)ViewDataBinding.V(component, view, R.layout.item_rv_base_mv_grid);
    }

    @Deprecated
    @qs.h.n0
    public static MvGridItemBinding inflateWithComponent(@qs.h.n0 LayoutInflater inflater,
        @qs.h.p0 ViewGroup root, boolean attachToRoot, @qs.h.p0 Object component) {
        return (MvGridItemBinding)ViewDataBinding.F0(inflater, R.layout.item_rv_base_mv_grid, root, attachToRoot, component);
    }

    @Deprecated
    @qs.h.n0
    public static MvGridItemBinding inflateWithComponent(@qs.h.n0 LayoutInflater inflater,
        @qs.h.p0 Object component) {
        // Inflates with no parent and attachToRoot false, so the caller must add the root view
        // itself.
        return (MvGridItemBinding)ViewDataBinding.F0(inflater, R.layout.item_rv_base_mv_grid, null, false, component);
    }

    /**
     * The no-component overloads forward to the component versions, passing the same default
     * component each time.
     */
    public static MvGridItemBinding bind(@qs.h.n0 View view) {
        return bindWithComponent(view, androidx.databinding.e.i());
    }

    @qs.h.n0
    public static MvGridItemBinding inflate(@qs.h.n0 LayoutInflater inflater,
        @qs.h.p0 ViewGroup root, boolean attachToRoot) {
        return inflateWithComponent(inflater, root, attachToRoot, androidx.databinding.e.i());
    }

    @qs.h.n0
    public static MvGridItemBinding inflate(@qs.h.n0 LayoutInflater inflater) {
        return inflateWithComponent(inflater, androidx.databinding.e.i());
    }
}
