/*
 * Abstract data-binding class for the view_remote_control_histroy_mv_grid layout. It holds a
 * vertical grid, previous and next page buttons, a page number text and several containers, plus a
 * HistoryMvAdapter page model and a grid view variable. A concrete subclass supplies the setters.
 * The static methods inflate or bind the layout through ViewDataBinding and cast the result to
 * this type. The methods that take no component pass DataBindingUtil's default component to their
 * WithComponent counterparts.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.leanback.widget.VerticalGridView;

import com.zaltatro.tv.R;
import com.qs.kugou.tv.ui.list.weight.RemoteControlHistoryMvGridView;
import com.qs.kugou.tv.widget.FocusImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import app.list.adapter.HistoryMvAdapter;

public abstract class RemoteControlHistoryBinding extends ViewDataBinding {

    @NonNull
    public final FocusImageView ivNextPage;
    @NonNull
    public final FocusImageView ivPreviousPage;
    /**
     * Marked nullable, unlike the other views, so callers must check it before use; the same holds
     * for llRoot.
     */
    @Nullable
    public final LinearLayout llLine;
    @NonNull
    public final LinearLayoutCompat llRight;
    @Nullable
    public final LinearLayout llRoot;
    @NonNull
    public final VerticalGridView rvMvList;
    @NonNull
    public final AppCompatTextView tvPageNumber;
    @Bindable
    protected HistoryMvAdapter mPageModel;
    @Bindable
    protected RemoteControlHistoryMvGridView mMvGridView;

    protected RemoteControlHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount
            , FocusImageView ivNextPage
            , FocusImageView ivPreviousPage
            , LinearLayout llLine
            , LinearLayoutCompat llRight
            , LinearLayout llRoot
            , VerticalGridView rvMvList
            , AppCompatTextView tvPageNumber
    ) {
        // The views arrive already located and cast by the subclass, in parameter order. The base
        // class keeps the binding component, the root and the observed field count.
        super(_bindingComponent, _root, _localFieldCount);
        this.ivNextPage = ivNextPage;
        this.ivPreviousPage = ivPreviousPage;
        this.llLine = llLine;
        this.llRight = llRight;
        this.llRoot = llRoot;
        this.rvMvList = rvMvList;
        this.tvPageNumber = tvPageNumber;
    }

    @Nullable
    public HistoryMvAdapter getPageModel() {
        return mPageModel;
    }

    @Nullable
    public RemoteControlHistoryMvGridView getMvGridView() {
        return mMvGridView;
    }

    public abstract void setPageModel(@Nullable HistoryMvAdapter PageModel);

    public abstract void setMvGridView(@Nullable RemoteControlHistoryMvGridView MvGridView);

    @NonNull
    public static RemoteControlHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The inflated root is added to root only when attachToRoot is true. Even when it is not
        // added, a given root still supplies its layout params.
        return inflateWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static RemoteControlHistoryBinding inflateWithComponent(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (RemoteControlHistoryBinding) ViewDataBinding.inflateInternal(inflater, R.layout.view_remote_control_histroy_mv_grid, root, attachToRoot, component);
    }

    @NonNull
    public static RemoteControlHistoryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static RemoteControlHistoryBinding inflateWithComponent(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes a null parent and attachToRoot false, so the root comes back detached and without
        // parent layout params.
        return (RemoteControlHistoryBinding) ViewDataBinding.inflateInternal(inflater, R.layout.view_remote_control_histroy_mv_grid, null, false, component);
    }

    public static RemoteControlHistoryBinding bind(@NonNull View view) {
        // Fills in the default component; the view must be the root of this layout.
        return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static RemoteControlHistoryBinding bindWithComponent(@NonNull View view, @Nullable Object component) {
        // The binding the library maps for this view and layout id is cast to this type.
        return (RemoteControlHistoryBinding) ViewDataBinding.bind(component, view, R.layout.view_remote_control_histroy_mv_grid);
    }

}
