/*
 * Abstract base for the binding of a grid cell that shows an Mv item. It holds a delete icon and
 * two scrolling text views, plus three bindable inputs: the grid view, the item and the position.
 * A concrete subclass stores these inputs and applies them. The static bind and inflate methods
 * tie the binding to the layout item_rv_history_mv_grid. The short forms pass the default binding
 * component to the deprecated forms that take one explicitly. Getters return the last stored
 * value, or null before any set.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zaltatro.tv.R;
import com.zaltatro.ultimatetv.entity.Mv;
import com.qs.kugou.tv.ui.list.weight.BaseHistoryMvGridView;
import com.qs.kugou.tv.widget.MarqueeTextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

public abstract class HistoryMvGridItemBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatImageView imgDelete;

    @NonNull
    public final MarqueeTextView tvOpusName;

    @NonNull
    public final MarqueeTextView tvSingerName;

    @Bindable
    protected BaseHistoryMvGridView gridView;

    @Bindable
    protected Mv mv;

    @Bindable
    protected Integer position;

    /**
     * Stores the resolved views as given and passes localFieldCount to the base class as the
     * number of observable slots.
     */
    protected HistoryMvGridItemBinding(Object bindingComponent, View root, int localFieldCount, AppCompatImageView imgDelete, MarqueeTextView tvOpusName, MarqueeTextView tvSingerName) {
        super(bindingComponent, root, localFieldCount);
        this.imgDelete = imgDelete;
        this.tvOpusName = tvOpusName;
        this.tvSingerName = tvSingerName;
    }

    @NonNull
    @Deprecated
    public static HistoryMvGridItemBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id decides which concrete binding class is built; the cast expects a subclass
        // of this one.
        return (HistoryMvGridItemBinding) ViewDataBinding.bind(component, view, R.layout.item_rv_history_mv_grid);
    }

    @NonNull
    public static HistoryMvGridItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static HistoryMvGridItemBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the cell is added to viewGroup; with false the parent only
        // supplies layout parameters.
        return (HistoryMvGridItemBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.item_rv_history_mv_grid, viewGroup, attachToRoot, component);
    }

    @NonNull
    public static HistoryMvGridItemBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToRoot) {
        return inflate(layoutInflater, viewGroup, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static HistoryMvGridItemBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable Object component) {
        // With no parent the inflated cell has no layout parameters until it is added to a
        // container.
        return (HistoryMvGridItemBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.item_rv_history_mv_grid, null, false, component);
    }

    @NonNull
    public static HistoryMvGridItemBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @Nullable
    public BaseHistoryMvGridView getGridView() {
        return this.gridView;
    }

    @Nullable
    public Mv getMv() {
        return this.mv;
    }

    @Nullable
    public Integer getPosition() {
        return this.position;
    }

    /**
     * Left to the concrete binding to store the value and refresh the views.
     */
    public abstract void setGridView(@Nullable BaseHistoryMvGridView baseHistoryMvGridView);

    public abstract void setMv(@Nullable Mv mv);

    public abstract void setPosition(@Nullable Integer position);
}
