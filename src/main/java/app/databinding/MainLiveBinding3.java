package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zaltatro.tv.R;
import com.qs.kugou.tv.ui.main.model.MainItemSubModel;
import com.qs.kugou.tv.ui.main.widget.MainLiveView;
import com.qs.kugou.tv.widget.FocusRelativeLayout;

/**
 * Base for bindings of the view_main_live layout. A concrete subclass implements the three setters
 * and fills the protected fields that the getters return.
 */
public abstract class MainLiveBinding3 extends ViewDataBinding {

    @qs.v1.a_2
    protected Boolean mSelected;

    @qs.h.n0
    public final AppCompatImageView ivLiveImage;

    @qs.h.n0
    public final LinearLayout llRoot;

    @qs.h.n0
    public final FocusRelativeLayout rlItem;

    @qs.h.n0
    public final AppCompatTextView tvEnd;

    @qs.h.n0
    public final AppCompatTextView tvStatus;

    @qs.h.n0
    public final View vLine;

    /**
     * Null until setItem is called. getItem returns it as stored.
     */
    @qs.v1.a_2
    protected MainItemSubModel mItem;

    @qs.v1.a_2
    protected MainLiveView mLiveView;

    protected MainLiveBinding3(Object _bindingComponent, View _root, int _localFieldCount
        , AppCompatImageView ivLiveImage
        , LinearLayout llRoot
        , FocusRelativeLayout rlItem
        , AppCompatTextView tvEnd
        , AppCompatTextView tvStatus
        , View vLine
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivLiveImage = ivLiveImage;
        this.llRoot = llRoot;
        this.rlItem = rlItem;
        this.tvEnd = tvEnd;
        this.tvStatus = tvStatus;
        this.vLine = vLine;
    }

    public abstract void setSelected(@qs.h.p0 Boolean Selected);
    public abstract void setItem(@qs.h.p0 MainItemSubModel Item);
    public abstract void setLiveView(@qs.h.p0 MainLiveView LiveView);

    @qs.h.p0
    public Boolean getSelected() {
        return mSelected;
    }

    @qs.h.p0
    public MainItemSubModel getItem() {
        return mItem;
    }

    @qs.h.p0
    public MainLiveView getLiveView() {
        return mLiveView;
    }

    @qs.h.n0
    public static MainLiveBinding3 inflate(@qs.h.n0 LayoutInflater inflater, @qs.h.p0 ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component. With attachToRoot false, the new view is not added
        // to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @qs.h.n0
    public static MainLiveBinding3 inflate(@qs.h.n0 LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @qs.h.n0
    public static MainLiveBinding3 inflate(@qs.h.n0 LayoutInflater inflater, @qs.h.p0 Object component) {
        // Always inflates with no parent and attachToRoot false. Layout params that a parent would
        // supply are not applied here.
        return (MainLiveBinding3)inflateInternal(inflater, R.layout.view_main_live, null, false, component);
    }

    @Deprecated
    @qs.h.n0
    public static MainLiveBinding3 inflate(@qs.h.n0 LayoutInflater inflater, @qs.h.p0 ViewGroup root, boolean attachToRoot, @qs.h.p0 Object component) {
        return (MainLiveBinding3)inflateInternal(inflater, R.layout.view_main_live, root, attachToRoot, component);
    }

    public static MainLiveBinding3 bind(@qs.h.n0 View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static MainLiveBinding3 bind(@qs.h.n0 View view, @qs.h.p0 Object component) {
        // The view must have been inflated from view_main_live. The result is cast to this type.
        return (MainLiveBinding3)bind(component, view, R.layout.view_main_live);
    }
}
