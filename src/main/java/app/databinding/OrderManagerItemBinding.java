/*
 * Holds typed references to the views of the order-manager list item and offers factories that
 * either inflate that layout or attach to a view already inflated from it. Every inflate and bind
 * overload ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with the same layout
 * resource, and uses the default binding component when none is given. The result is cast to this
 * abstract type, and the concrete instance comes from the data binding library's lookup for that
 * layout.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.zaltatro.tv.R;
import com.qs.kugou.tv.widget.FocusLinearLayout;

public abstract class OrderManagerItemBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout clOrderInfo;

    @NonNull
    public final AppCompatImageView imgLogo;

    @NonNull
    public final FocusLinearLayout llRoot;

    @NonNull
    public final AppCompatTextView tvNextDate;

    @NonNull
    public final AppCompatTextView tvOrderNo;

    @NonNull
    public final AppCompatTextView tvPayDate;

    @NonNull
    public final AppCompatTextView tvToOrderType;

    @NonNull
    public final AppCompatTextView tvVipName;

    @NonNull
    public final AppCompatTextView tvVipPrice;

    @NonNull
    public final AppCompatTextView tvVipType;

    /**
     * Each view reference is assigned once here and never changes. localFieldCount passes through
     * unchanged and gives the number of observable slots the concrete binding uses.
     */
    protected OrderManagerItemBinding(Object component, View root, int localFieldCount, ConstraintLayout clOrderInfo, AppCompatImageView imgLogo, FocusLinearLayout llRoot, AppCompatTextView tvNextDate, AppCompatTextView tvOrderNo, AppCompatTextView tvPayDate, AppCompatTextView tvToOrderType, AppCompatTextView tvVipName, AppCompatTextView tvVipPrice, AppCompatTextView tvVipType) {
        super(component, root, localFieldCount);
        this.clOrderInfo = clOrderInfo;
        this.imgLogo = imgLogo;
        this.llRoot = llRoot;
        this.tvNextDate = tvNextDate;
        this.tvOrderNo = tvOrderNo;
        this.tvPayDate = tvPayDate;
        this.tvToOrderType = tvToOrderType;
        this.tvVipName = tvVipName;
        this.tvVipPrice = tvVipPrice;
        this.tvVipType = tvVipType;
    }

    /**
     * With attachToRoot true the inflated view is added to root. root may be null, and then no
     * parent layout params apply.
     */
    @NonNull
    public static OrderManagerItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static OrderManagerItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The explicit component is handed to the library as is. A null component is accepted, per
        // the parameter annotation.
        return (OrderManagerItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_rv_order_manager, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent and attachToRoot false, so the caller must add the returned root
     * view itself.
     */
    @NonNull
    public static OrderManagerItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static OrderManagerItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (OrderManagerItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_rv_order_manager, null, false, component);
    }

    /**
     * Meant for a view already inflated from item_rv_order_manager, such as a view that is reused.
     * The default component is supplied here.
     */
    public static OrderManagerItemBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static OrderManagerItemBinding bind(@NonNull View view, @Nullable Object component) {
        return (OrderManagerItemBinding) ViewDataBinding.bind(component, view, R.layout.item_rv_order_manager);
    }
}
