/*
 * Declares the binding contract for the view_remote_control_radio_grid layout. It holds the
 * next-page and previous-page images, a right-side page container, the vertical radio grid and a
 * page-number text, plus a bindable adapter and grid view whose setters a concrete subclass
 * supplies. Every inflate and bind overload ends in inflateInternal or bind with that single
 * layout id and casts the result to this type. When no component is passed, each overload falls
 * back to the default DataBindingComponent.
 */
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

public abstract class RemoteControlRadioGridBinding extends ViewDataBinding {

    @androidx.databinding.Bindable
    protected RadioGridAdapter mAdapter;

    @androidx.annotation.NonNull
    public final FocusImageView ivNextPage;

    @androidx.annotation.NonNull
    public final FocusImageView ivPreviousPage;

    @androidx.annotation.NonNull
    public final LinearLayoutCompat llRightPage;

    @androidx.annotation.NonNull
    public final VerticalGridView rvRadioList;

    @androidx.annotation.NonNull
    public final AppCompatTextView tvPageNumber;

    @androidx.databinding.Bindable
    protected RemoteControlRadioGridView mRadioGridView;

    protected RemoteControlRadioGridBinding(Object _bindingComponent, View _root, int _localFieldCount
        , FocusImageView ivNextPage
        , FocusImageView ivPreviousPage
        , LinearLayoutCompat llRightPage
        , VerticalGridView rvRadioList
        , AppCompatTextView tvPageNumber
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivNextPage = ivNextPage;
        this.ivPreviousPage = ivPreviousPage;
        this.llRightPage = llRightPage;
        this.rvRadioList = rvRadioList;
        this.tvPageNumber = tvPageNumber;
    }

    public abstract void setAdapter(@androidx.annotation.Nullable RadioGridAdapter Adapter);
    public abstract void setRadioGridView(@androidx.annotation.Nullable RemoteControlRadioGridView RadioGridView);

    @androidx.annotation.Nullable
    public RadioGridAdapter getAdapter() {
        // Returns the stored adapter directly; it is null until a subclass setter stores one.
        return mAdapter;
    }

    @androidx.annotation.Nullable
    public RemoteControlRadioGridView getRadioGridView() {
        return mRadioGridView;
    }

    @androidx.annotation.NonNull
    public static RemoteControlRadioGridBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component, which DataBindingUtil may return as null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @androidx.annotation.NonNull
    public static RemoteControlRadioGridBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the caller attaches the root itself.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static RemoteControlRadioGridBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable Object component) {
        // The null root with false matches the parentless inflate above.
        return (RemoteControlRadioGridBinding)inflateInternal(inflater, R.layout.view_remote_control_radio_grid, null, false, component);
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static RemoteControlRadioGridBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable Object component) {
        // With attachToRoot true the inflated tree joins root. With false, root only supplies
        // layout parameters.
        return (RemoteControlRadioGridBinding)inflateInternal(inflater, R.layout.view_remote_control_radio_grid, root, attachToRoot, component);
    }

    public static RemoteControlRadioGridBinding bind(@androidx.annotation.NonNull View view) {
        // Binds an existing view using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static RemoteControlRadioGridBinding bind(@androidx.annotation.NonNull View view, @androidx.annotation.Nullable Object component) {
        // The view must come from view_remote_control_radio_grid, because the result is cast to
        // this type.
        return (RemoteControlRadioGridBinding)bind(component, view, R.layout.view_remote_control_radio_grid);
    }
}
