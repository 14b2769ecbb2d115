package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.zaltatro.tv.R;

/**
 * Base binding for the touch opus grid layout. It holds the view references and the two variables,
 * and concrete bindings implement the setters.
 */
public abstract class TouchOpusGridBinding extends ViewDataBinding {

    // variables
    @qs.v1.a_2
    protected app.list.adapter.OpusGridAdapter mViewModel;
    @qs.v1.a_2
    protected com.qs.kugou.tv.ui.list.weight.TouchOpusGridView mGridView;

    /**
     * Views arrive in the order the subclass passes them. The tvManagement argument is kept as
     * pageNumberView, and rvOpusList as opusListView.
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

    @qs.h.n0
    public static TouchOpusGridBinding inflate(@qs.h.n0 android.view.LayoutInflater inflater) {
        // These overloads without a component use DataBindingUtil's default component.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @qs.h.n0
    public static TouchOpusGridBinding inflate(@qs.h.n0 android.view.LayoutInflater inflater, @qs.h.p0 android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @qs.h.n0
    public static TouchOpusGridBinding inflate(@qs.h.n0 android.view.LayoutInflater inflater, @qs.h.p0 android.view.ViewGroup root, boolean attachToRoot, @qs.h.p0 Object bindingComponent) {
        // The result is cast to this class, so the layout view_touch_opus_grid must produce a
        // subclass of it.
        return (TouchOpusGridBinding) ViewDataBinding.inflateInternal(inflater, R.layout.view_touch_opus_grid, root, attachToRoot, bindingComponent);
    }
    @Deprecated
    @qs.h.n0
    public static TouchOpusGridBinding inflate(@qs.h.n0 android.view.LayoutInflater inflater, @qs.h.p0 Object bindingComponent) {
        return (TouchOpusGridBinding) ViewDataBinding.inflateInternal(inflater, R.layout.view_touch_opus_grid, null, false, bindingComponent);
    }
    /**
     * The view must be the root of a view_touch_opus_grid layout.
     */
    public static TouchOpusGridBinding bind(@qs.h.n0 android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static TouchOpusGridBinding bind(@qs.h.n0 android.view.View view, @qs.h.p0 Object bindingComponent) {
        return (TouchOpusGridBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.view_touch_opus_grid);
    }
    @qs.h.p0
    public app.list.adapter.OpusGridAdapter getViewModel() {
        return mViewModel;
    } 
    /**
     * The concrete binding stores the adapter and schedules a rebind. A null value is allowed.
     */
    public abstract void setViewModel(@qs.h.p0 app.list.adapter.OpusGridAdapter ViewModel);
    @qs.h.p0
    public com.qs.kugou.tv.ui.list.weight.TouchOpusGridView getGridView() {
        return mGridView;
    } 
    /**
     * Null is allowed. The concrete binding decides what a grid view change triggers.
     */
    public abstract void setGridView(@qs.h.p0 com.qs.kugou.tv.ui.list.weight.TouchOpusGridView GridView);
    // views
    @qs.h.n0 
    public final com.qs.kugou.tv.widget.LogoImageView logoView;
    @qs.h.n0 
    public final com.qs.kugou.tv.widget.FocusLinearLayout managementLayout;
    @qs.h.n0 
    public final com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout;
    @qs.h.n0 
    public final androidx.leanback.widget.VerticalGridView opusListView;
    @qs.h.n0 
    public final android.widget.TextView pageNumberView;
}
