/*
 * Holds the views of the search tip list layout, a root LinearLayout and a VerticalGridView, plus
 * two bindable values: a SearchTipListView and a SearchTipAdapter. The static bind and inflate
 * methods pass DataBindingUtil's default component to the deprecated component variants, which
 * cast the binding made for view_search_tip_list. Subclasses implement both setters, and the
 * getters return whatever those setters stored, null until then.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.leanback.widget.VerticalGridView;

import com.zaltatro.tv.R;
import com.qs.kugou.tv.ui.list.weight.SearchTipListView;
import app.list.adapter.SearchTipAdapter;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

/**
 * 搜索提示listview
 */
public abstract class SearchTipListBinding extends ViewDataBinding {

    @Bindable
    protected SearchTipListView searchTipList;
    @Bindable
    protected SearchTipAdapter tipAdapter;
    @NonNull
    public final LinearLayout rootLayout;
    @NonNull
    public final VerticalGridView tipGrid;

    /**
     * Parameters are stored under other names, llRoot as rootLayout and rvTipList as tipGrid, and
     * subclasses must pass them in this order.
     */
    protected SearchTipListBinding(Object bindingComponent, View root, int localFieldCount, LinearLayout llRoot, VerticalGridView rvTipList) {
        super(bindingComponent, root, localFieldCount);
        this.rootLayout = llRoot;
        this.tipGrid = rvTipList;
    }

    @Deprecated
    public static SearchTipListBinding bindWithComponent(@NonNull View view, @Nullable Object bindingComponent) {
        return (SearchTipListBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.view_search_tip_list);
    }

    @Deprecated
    @NonNull
    public static SearchTipListBinding inflateWithComponent(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // When attachToRoot is true the inflated list is added to root; otherwise root, if given,
        // only supplies layout parameters.
        return (SearchTipListBinding) ViewDataBinding.inflateInternal(inflater, R.layout.view_search_tip_list, root, attachToRoot, bindingComponent);
    }

    @Deprecated
    @NonNull
    public static SearchTipListBinding inflateWithComponent(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // A null parent with attachToRoot false returns the tip list unattached and without layout
        // parameters from a parent.
        return (SearchTipListBinding) ViewDataBinding.inflateInternal(inflater, R.layout.view_search_tip_list, null, false, bindingComponent);
    }

    /**
     * Uses the default component from DataBindingUtil, which is null unless one was set.
     */
    public static SearchTipListBinding bind(@NonNull View view) {
        return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static SearchTipListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflateWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public abstract void setSearchTipList(@Nullable SearchTipListView searchTipList);

    public abstract void setTipAdapter(@Nullable SearchTipAdapter tipAdapter);

    @NonNull
    public static SearchTipListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Nullable
    public SearchTipAdapter getTipAdapter() {
        return this.tipAdapter;
    }

    @Nullable
    public SearchTipListView getSearchTipList() {
        return this.searchTipList;
    }
}
