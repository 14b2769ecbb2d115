/*
 * Declares the view references and bindable variables for the frag_order_manager layout: a logo, a
 * title and a focusable vertical grid, plus a presenter and an adapter whose setters a concrete
 * subclass implements. The static inflate and bind methods pass the layout id to ViewDataBinding
 * and return the binding it creates, using DataBindingUtil's default component unless one is
 * given.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.microphone.RenewPresenter;
import app.pay.adapter.RenewAdapter;
import com.zaltatro.tv.R;
import com.qs.kugou.tv.widget.FocusVerticalGridView;
import com.qs.kugou.tv.widget.LogoImageView;
import com.qs.kugou.tv.widget.TitleTextView;

public abstract class OrderManagerBinding extends ViewDataBinding {

    /**
     * Both variables stay null until a subclass setter assigns them, and the getters return them
     * unchanged.
     */
    @Bindable
    protected RenewPresenter model;
    @Bindable
    protected RenewAdapter orderItem;
    @NonNull
    public final LogoImageView logo;
    @NonNull
    public final TitleTextView title;
    @NonNull
    public final FocusVerticalGridView gridView;

    protected OrderManagerBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                  LogoImageView ivLogo, TitleTextView tvTitle, FocusVerticalGridView verticalGridView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.logo = ivLogo;
        this.title = tvTitle;
        this.gridView = verticalGridView;
    }

    abstract public void setOrderItem(@Nullable RenewAdapter orderItem);

    @Nullable
    public RenewAdapter getOrderItem() {
        return orderItem;
    }

    abstract public void setModel(@Nullable RenewPresenter model);

    @Nullable
    public RenewPresenter getModel() {
        return model;
    }

    @NonNull
    public static OrderManagerBinding inflate(@NonNull LayoutInflater inflater,
                                              @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static OrderManagerBinding inflate(@NonNull LayoutInflater inflater,
                                              @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the inflated view is added to root; otherwise root, when given,
        // only supplies layout parameters.
        return ViewDataBinding.inflateInternal(inflater, R.layout.frag_order_manager, root, attachToRoot, component);
    }

    @NonNull
    public static OrderManagerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static OrderManagerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates without a parent, so the caller must attach binding.getRoot() itself.
        return ViewDataBinding.inflateInternal(inflater, R.layout.frag_order_manager, null, false, component);
    }

    public static OrderManagerBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static OrderManagerBinding bind(@NonNull View view, @Nullable Object component) {
        // Expects the root view of a frag_order_manager layout and casts the returned binding to
        // this type.
        return (OrderManagerBinding) ViewDataBinding.bind(component, view, R.layout.frag_order_manager);
    }
}
