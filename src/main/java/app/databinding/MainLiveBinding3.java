/*
 * Declares the binding contract for the view_main_live layout. It holds six non-null view
 * references: an image, the root LinearLayout, the item container, two text views and a plain
 * View. It also holds three bindable values (selected, item and live view), whose setters a
 * concrete subclass must supply. Every static inflate and bind overload ends in inflateInternal or
 * bind with that single layout id, using the default component when none is given. Each casts the
 * result to this type, so the layout must yield a binding of this class.
 */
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

public abstract class MainLiveBinding3 extends ViewDataBinding {

    @androidx.databinding.Bindable
    protected Boolean mSelected;

    @androidx.annotation.NonNull
    public final AppCompatImageView ivLiveImage;

    @androidx.annotation.NonNull
    public final LinearLayout llRoot;

    @androidx.annotation.NonNull
    public final FocusRelativeLayout rlItem;

    @androidx.annotation.NonNull
    public final AppCompatTextView tvEnd;

    @androidx.annotation.NonNull
    public final AppCompatTextView tvStatus;

    @androidx.annotation.NonNull
    public final View vLine;

    @androidx.databinding.Bindable
    protected MainItemSubModel mItem;

    @androidx.databinding.Bindable
    protected MainLiveView mLiveView;

    /**
     * _localFieldCount goes to ViewDataBinding, which sizes its observable-field tracking by it.
     * The six views are stored exactly as passed.
     */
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

    public abstract void setSelected(@androidx.annotation.Nullable Boolean Selected);
    public abstract void setItem(@androidx.annotation.Nullable MainItemSubModel Item);
    public abstract void setLiveView(@androidx.annotation.Nullable MainLiveView LiveView);

    @androidx.annotation.Nullable
    public Boolean getSelected() {
        return mSelected;
    }

    @androidx.annotation.Nullable
    public MainItemSubModel getItem() {
        return mItem;
    }

    @androidx.annotation.Nullable
    public MainLiveView getLiveView() {
        return mLiveView;
    }

    @androidx.annotation.NonNull
    public static MainLiveBinding3 inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates to the four-argument overload with DataBindingUtil's default component, which
        // may be null when none was set.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @androidx.annotation.NonNull
    public static MainLiveBinding3 inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        // Inflates detached, with no parent and attachToRoot false, as the overload below passes.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static MainLiveBinding3 inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable Object component) {
        return (MainLiveBinding3)inflateInternal(inflater, R.layout.view_main_live, null, false, component);
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static MainLiveBinding3 inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable Object component) {
        // With attachToRoot true the inflated tree is added to root. With false, root only
        // supplies layout parameters.
        return (MainLiveBinding3)inflateInternal(inflater, R.layout.view_main_live, root, attachToRoot, component);
    }

    public static MainLiveBinding3 bind(@androidx.annotation.NonNull View view) {
        // Wraps a view already inflated from view_main_live, using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static MainLiveBinding3 bind(@androidx.annotation.NonNull View view, @androidx.annotation.Nullable Object component) {
        // Passes the view_main_live layout id along with the view, and casts the returned binding
        // to this type.
        return (MainLiveBinding3)bind(component, view, R.layout.view_main_live);
    }
}
