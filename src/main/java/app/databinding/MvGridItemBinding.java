/*
 * Holds typed references to the four views of the item_rv_base_mv_grid layout, plus three bindable
 * variables: an Mv, its position as an Integer and the BaseMvGridView that owns the item.
 * Subclasses implement the setters; the getters return the stored fields, which stay null until
 * they are set. The static bind and inflate methods fill in the default data binding component and
 * delegate to the WithComponent forms, which bind or inflate that one layout and cast the result
 * to this type.
 */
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

public abstract class MvGridItemBinding extends ViewDataBinding {
    @androidx.annotation.NonNull
    public final AppCompatImageView ivImage;
    @androidx.annotation.NonNull
    public final FocusLinearLayout llItem;
    @androidx.annotation.NonNull
    public final MarqueeTextView tvMvName;
    @androidx.annotation.NonNull
    public final MarqueeTextView tvSingerName;

    @androidx.databinding.Bindable
    protected Mv mv;
    /**
     * Boxed Integer, so the position can be absent (null) rather than falling back to 0.
     */
    @androidx.databinding.Bindable
    protected Integer position;
    @androidx.databinding.Bindable
    protected BaseMvGridView gridView;

    /**
     * Only stores the views handed in by the subclass and passes _localFieldCount to the base
     * class.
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

    public abstract void setMv(@androidx.annotation.Nullable Mv mv);

    @androidx.annotation.Nullable
    public Mv getMv() {
        return mv;
    }

    public abstract void setPosition(@androidx.annotation.Nullable Integer position);

    @androidx.annotation.Nullable
    public Integer getPosition() {
        return position;
    }

    public abstract void setGridView(@androidx.annotation.Nullable BaseMvGridView gridView);

    @androidx.annotation.Nullable
    public BaseMvGridView getGridView() {
        return gridView;
    }

    @Deprecated
    public static MvGridItemBinding bindWithComponent(@androidx.annotation.NonNull View view,
        @androidx.annotation.Nullable Object component) {
        // The cast assumes the binding created for this view belongs to this layout type.
        return (MvGridItemBinding)ViewDataBinding.bind(component, view, R.layout.item_rv_base_mv_grid);
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static MvGridItemBinding inflateWithComponent(@androidx.annotation.NonNull LayoutInflater inflater,
        @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable Object component) {
        // With attachToRoot true the new view is added to root; with false, root only supplies
        // layout parameters.
        return (MvGridItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_rv_base_mv_grid, root, attachToRoot, component);
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static MvGridItemBinding inflateWithComponent(@androidx.annotation.NonNull LayoutInflater inflater,
        @androidx.annotation.Nullable Object component) {
        // Inflates without a parent, so no container layout parameters are applied.
        return (MvGridItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_rv_base_mv_grid, null, false, component);
    }

    public static MvGridItemBinding bind(@androidx.annotation.NonNull View view) {
        // getDefaultComponent returns whatever component was set through DataBindingUtil, or null
        // if none was set.
        return bindWithComponent(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @androidx.annotation.NonNull
    public static MvGridItemBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
        @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
        return inflateWithComponent(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @androidx.annotation.NonNull
    public static MvGridItemBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        return inflateWithComponent(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
