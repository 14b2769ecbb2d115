package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.leanback.widget.VerticalGridView;

import app.list.adapter.RadioGridAdapter;

import com.zaltatro.tv.R;
import com.qs.kugou.tv.ui.list.weight.RemoteControlRadioGridView;
import com.qs.kugou.tv.widget.FocusImageView;

/**
 * Base for bindings of the view_remote_control_radio_grid layout. A subclass implements both
 * setters and fills mAdapter and mRadioGridView.
 */
public abstract class RemoteControlRadioGridBinding extends ViewDataBinding {

    @qs.v1.a_2
    protected RadioGridAdapter mAdapter;

    @qs.h.n0
    public final FocusImageView ivNextPage;

    @qs.h.n0
    public final FocusImageView ivPreviousPage;

    @qs.h.n0
    public final LinearLayoutCompat llRightPage;

    @qs.h.n0
    public final VerticalGridView rvRadioList;

    @qs.h.n0
    public final AppCompatTextView tvPageNumber;

    /**
     * Null until setRadioGridView is called. getRadioGridView returns it as stored.
     */
    @qs.v1.a_2
    protected RemoteControlRadioGridView mRadioGridView;

    protected RemoteControlRadioGridBinding(Object _bindingComponent, View _root, int _localFieldCount
        , FocusImageView ivNextPage
        , FocusImageView ivPreviousPage
        , LinearLayoutCompat llRightPage
        , VerticalGridView rvRadioList
        , AppCompatTextView tvPageNumber
    ) {
        // The five view references are final, so they stay fixed for the lifetime of the binding.
        super(_bindingComponent, _root, _localFieldCount);
        this.ivNextPage = ivNextPage;
        this.ivPreviousPage = ivPreviousPage;
        this.llRightPage = llRightPage;
        this.rvRadioList = rvRadioList;
        this.tvPageNumber = tvPageNumber;
    }

    public abstract void setAdapter(@qs.h.p0 RadioGridAdapter Adapter);
    public abstract void setRadioGridView(@qs.h.p0 RemoteControlRadioGridView RadioGridView);

    @qs.h.p0
    public RadioGridAdapter getAdapter() {
        return mAdapter;
    }

    @qs.h.p0
    public RemoteControlRadioGridView getRadioGridView() {
        return mRadioGridView;
    }

    @qs.h.n0
    public static RemoteControlRadioGridBinding inflate(@qs.h.n0 LayoutInflater inflater, @qs.h.p0 ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @qs.h.n0
    public static RemoteControlRadioGridBinding inflate(@qs.h.n0 LayoutInflater inflater) {
        // Delegates with the default binding component, inflating with no parent and without
        // attaching.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @qs.h.n0
    public static RemoteControlRadioGridBinding inflate(@qs.h.n0 LayoutInflater inflater, @qs.h.p0 Object component) {
        // Always inflates with no parent and attachToRoot false, so the caller must attach the
        // view itself.
        return (RemoteControlRadioGridBinding)inflateInternal(inflater, R.layout.view_remote_control_radio_grid, null, false, component);
    }

    @Deprecated
    @qs.h.n0
    public static RemoteControlRadioGridBinding inflate(@qs.h.n0 LayoutInflater inflater, @qs.h.p0 ViewGroup root, boolean attachToRoot, @qs.h.p0 Object component) {
        // With attachToRoot true the view is added to root during inflation.
        return (RemoteControlRadioGridBinding)inflateInternal(inflater, R.layout.view_remote_control_radio_grid, root, attachToRoot, component);
    }

    public static RemoteControlRadioGridBinding bind(@qs.h.n0 View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static RemoteControlRadioGridBinding bind(@qs.h.n0 View view, @qs.h.p0 Object component) {
        // The view must have been inflated from view_remote_control_radio_grid. The result is cast
        // to this type.
        return (RemoteControlRadioGridBinding)bind(component, view, R.layout.view_remote_control_radio_grid);
    }
}
