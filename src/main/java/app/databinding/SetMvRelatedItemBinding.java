/*
 * Declares the binding for the MV settings row layout item_rv_set_mv_related: four views and three
 * bindable variables (item, position and presenter), plus static factories that inflate or bind
 * that layout. Subclasses implement the three setters, and the getters return the stored fields.
 * Overloads without a component argument use DataBindingUtil's default component.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.databinding.Bindable;
import app.settings2.MvSettingPresenter;

import com.zaltatro.tv.R;
import com.qs.kugou.tv.model.TextValueModel;
import com.qs.kugou.tv.widget.FocusLinearLayout;

public abstract class SetMvRelatedItemBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatImageView ivSwitch;
    @NonNull
    public final FocusLinearLayout llItem;
    @NonNull
    public final TextView tvTitle;
    @NonNull
    public final TextView tvValue;

    @Bindable
    protected TextValueModel mItem;
    @Bindable
    protected Integer mPosition;
    @Bindable
    protected MvSettingPresenter mModel;

    protected SetMvRelatedItemBinding(Object __bindingComponent, View __root, int __localFieldCount
            , AppCompatImageView ivSwitch
            , FocusLinearLayout llItem
            , TextView tvTitle
            , TextView tvValue
    ) {
        // __localFieldCount is the number of observable slots a subclass may register with
        // updateRegistration.
        super(__bindingComponent, __root, __localFieldCount);
        this.ivSwitch = ivSwitch;
        this.llItem = llItem;
        this.tvTitle = tvTitle;
        this.tvValue = tvValue;
    }

    @NonNull
    public static SetMvRelatedItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent and without attaching, so the root view gets no layout params
        // from a parent.
        return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static SetMvRelatedItemBinding inflateWithComponent(@NonNull LayoutInflater inflater, @Nullable Object __bindingComponent) {
        return (SetMvRelatedItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_rv_set_mv_related, null, false, __bindingComponent);
    }

    @NonNull
    public static SetMvRelatedItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflateWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static SetMvRelatedItemBinding inflateWithComponent(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object __bindingComponent) {
        // The cast holds because inflateInternal creates the binding class registered for this
        // layout id.
        return (SetMvRelatedItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_rv_set_mv_related, root, attachToRoot, __bindingComponent);
    }

    public static SetMvRelatedItemBinding bind(@NonNull View view) {
        return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static SetMvRelatedItemBinding bindWithComponent(@NonNull View view, @Nullable Object __bindingComponent) {
        // The view must be the root of an inflated item_rv_set_mv_related layout for the lookup by
        // layout id to yield this binding type.
        return (SetMvRelatedItemBinding) ViewDataBinding.bind(__bindingComponent, view, R.layout.item_rv_set_mv_related);
    }

    public abstract void setItem(@Nullable TextValueModel Item);

    @Nullable
    public TextValueModel getItem() {
        return mItem;
    }

    public abstract void setPosition(@Nullable Integer Position);

    @Nullable
    public Integer getPosition() {
        return mPosition;
    }

    public abstract void setModel(@Nullable MvSettingPresenter Model);

    @Nullable
    public MvSettingPresenter getModel() {
        return mModel;
    }

}
