/*
 * Defines the binding base for the view_touch_opus_grid layout. It holds five views as public
 * final fields and two bindable variables, an opus grid adapter and a touch opus grid view, whose
 * setters a subclass supplies. The static inflate overloads fill in the default
 * DataBindingComponent, and a null parent with attachToRoot false where none is given. They then
 * inflate view_touch_opus_grid and cast the result to this type. bind does the same for a view
 * already inflated from that layout.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.zaltatro.tv.R;

public abstract class TouchOpusGridBinding extends ViewDataBinding {

    // variables
    @androidx.databinding.Bindable
    protected app.list.adapter.OpusGridAdapter mViewModel;
    @androidx.databinding.Bindable
    protected com.qs.kugou.tv.ui.list.weight.TouchOpusGridView mGridView;

    /**
     * The subclass passes the views in from its mapped view array. Each is stored under another
     * name: ivLogo as logoView, llManagement as managementLayout, rvOpusList as opusListView, and
     * the TextView passed as tvManagement as pageNumberView.
     */
    protected TouchOpusGridBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.qs.kugou.tv.widget.LogoImageView ivLogo
        , com.qs.kugou.tv.widget.FocusLinearLayout llManagement
        , com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout
        , androidx.leanback.widget.VerticalGridView rvOpusList
        , android.widget.TextView tvManagement
    ) {
        super(_bindingComponent, _root, _localFieldCount);
            this.logoView = ivLogo;
            this.managementLayout = llManagement;
            this.refreshLayout = refreshLayout;
            this.opusListView = rvOpusList;
            this.pageNumberView = tvManagement;
    }

    @androidx.annotation.NonNull
    public static TouchOpusGridBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @androidx.annotation.NonNull
    public static TouchOpusGridBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @androidx.annotation.NonNull
    public static TouchOpusGridBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable Object bindingComponent) {
        // The cast succeeds only if the binding created for view_touch_opus_grid is an instance of
        // this type.
        return (TouchOpusGridBinding) ViewDataBinding.inflateInternal(inflater, R.layout.view_touch_opus_grid, root, attachToRoot, bindingComponent);
    }
    @Deprecated
    @androidx.annotation.NonNull
    public static TouchOpusGridBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable Object bindingComponent) {
        // Inflates without a parent and without attaching, so the caller must add the root view to
        // a hierarchy itself.
        return (TouchOpusGridBinding) ViewDataBinding.inflateInternal(inflater, R.layout.view_touch_opus_grid, null, false, bindingComponent);
    }
    public static TouchOpusGridBinding bind(@androidx.annotation.NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static TouchOpusGridBinding bind(@androidx.annotation.NonNull android.view.View view, @androidx.annotation.Nullable Object bindingComponent) {
        // Binds a view already inflated from view_touch_opus_grid instead of inflating a new one.
        return (TouchOpusGridBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.view_touch_opus_grid);
    }
    @androidx.annotation.Nullable
    public app.list.adapter.OpusGridAdapter getViewModel() {
        return mViewModel;
    } 
    public abstract void setViewModel(@androidx.annotation.Nullable app.list.adapter.OpusGridAdapter ViewModel);
    @androidx.annotation.Nullable
    public com.qs.kugou.tv.ui.list.weight.TouchOpusGridView getGridView() {
        return mGridView;
    } 
    public abstract void setGridView(@androidx.annotation.Nullable com.qs.kugou.tv.ui.list.weight.TouchOpusGridView GridView);
    // views
    @androidx.annotation.NonNull 
    public final com.qs.kugou.tv.widget.LogoImageView logoView;
    @androidx.annotation.NonNull 
    public final com.qs.kugou.tv.widget.FocusLinearLayout managementLayout;
    @androidx.annotation.NonNull 
    public final com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout;
    @androidx.annotation.NonNull 
    public final androidx.leanback.widget.VerticalGridView opusListView;
    @androidx.annotation.NonNull 
    public final android.widget.TextView pageNumberView;
}
