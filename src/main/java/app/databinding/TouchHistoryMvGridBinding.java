/*
 * Declares the views and bindable variables of the binding for the view_touch_history_mv_grid
 * layout: a SmartRefreshLayout wrapping a leanback VerticalGridView. The class is abstract;
 * subclasses implement the two setters, and the getters here return the protected @Bindable fields
 * those subclasses assign. The static factories resolve the concrete binding from the layout id,
 * and bind and both inflate methods pass DataBindingUtil.getDefaultComponent() to the deprecated
 * variants. The view fields are final and set once by the constructor.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;
import androidx.leanback.widget.VerticalGridView;

import com.zaltatro.tv.R;
import com.qs.kugou.tv.ui.list.weight.TouchHistoryMvGridView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import app.list.adapter.HistoryMvAdapter;

public abstract class TouchHistoryMvGridBinding extends ViewDataBinding {

    @NonNull
    public final SmartRefreshLayout refreshLayout;

    @NonNull
    public final VerticalGridView mvList;

    @Bindable
    protected HistoryMvAdapter mHistoryData;

    @Bindable
    protected TouchHistoryMvGridView mMvGridView;

    /**
     * Stores the two views the subclass mapped; the refresh layout comes first, then the grid.
     */
    protected TouchHistoryMvGridBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                        SmartRefreshLayout refreshLayout, VerticalGridView mvList) {
        super(_bindingComponent, _root, _localFieldCount);
        this.refreshLayout = refreshLayout;
        this.mvList = mvList;
    }

    /**
     * @deprecated Use {@link TouchHistoryMvGridBinding#bind(android.view.View)}
     */
    @Deprecated
    public static TouchHistoryMvGridBinding bindWithComponent(@NonNull View root, @Nullable Object component) {
        // The cast fails if root was not inflated from view_touch_history_mv_grid, since the class
        // is chosen by layout id.
        return (TouchHistoryMvGridBinding) ViewDataBinding.bind(component, root, R.layout.view_touch_history_mv_grid);
    }

    /**
     * @deprecated Use {@link TouchHistoryMvGridBinding#inflate(android.view.LayoutInflater, android.view.ViewGroup, boolean)}
     */
    @Deprecated
    @NonNull
    public static TouchHistoryMvGridBinding inflateWithComponentAndRoot(@NonNull LayoutInflater inflater,
                                                                        @Nullable ViewGroup root, boolean attachToRoot,
                                                                        @Nullable Object component) {
        // With attachToRoot false, root only supplies layout parameters for the inflated view.
        return (TouchHistoryMvGridBinding) ViewDataBinding.inflateInternal(inflater, R.layout.view_touch_history_mv_grid, root, attachToRoot, component);
    }

    /**
     * @deprecated Use {@link TouchHistoryMvGridBinding#inflate(android.view.LayoutInflater)}
     */
    @Deprecated
    @NonNull
    public static TouchHistoryMvGridBinding inflateWithComponent(@NonNull LayoutInflater inflater,
                                                                 @Nullable Object component) {
        // Passing a null parent means the root's XML layout parameters are not applied until it is
        // added to a parent.
        return (TouchHistoryMvGridBinding) ViewDataBinding.inflateInternal(inflater, R.layout.view_touch_history_mv_grid, null, false, component);
    }

    public static TouchHistoryMvGridBinding bind(@NonNull View root) {
        return bindWithComponent(root, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static TouchHistoryMvGridBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflateWithComponentAndRoot(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static TouchHistoryMvGridBinding inflate(@NonNull LayoutInflater inflater) {
        return inflateWithComponent(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * Implemented by the concrete binding, which decides whether setting the adapter triggers a
     * rebind.
     */
    public abstract void setHistoryData(@Nullable HistoryMvAdapter historyData);

    @Nullable
    public HistoryMvAdapter getHistoryData() {
        // Returns the adapter last stored by setHistoryData, or null if none has been set.
        return mHistoryData;
    }

    public abstract void setMvGridView(@Nullable TouchHistoryMvGridView mvGridView);

    @Nullable
    public TouchHistoryMvGridView getMvGridView() {
        return mMvGridView;
    }

}
