/*
 * Declares the abstract binding for layout item_rv_set_ktv_related. It exposes a switch icon, a
 * FocusLinearLayout container and two text views, and it holds the presenter, textValueModel and
 * index fields that a concrete subclass binds. Every factory method goes through ViewDataBinding
 * with this one layout id. The variants without a component argument pass DataBindingUtil's
 * default component.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zaltatro.tv.R;
import com.qs.kugou.tv.model.TextValueModel;
import com.qs.kugou.tv.widget.FocusLinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import app.settings2.KtvSettingPresenter;
import androidx.databinding.Bindable;

public abstract class ItemSetKtvRelatedBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatImageView ivSwitch;
    @NonNull
    public final FocusLinearLayout llItem;
    @Bindable
    protected KtvSettingPresenter presenter;
    @NonNull
    public final TextView tvTitle;

    @Bindable
    protected TextValueModel textValueModel;

    @NonNull
    public final TextView tvValue;
    @Bindable
    protected Integer index;


    /**
     * The view references are assigned once here and never change. _localFieldCount is passed to
     * ViewDataBinding, which uses it to size its table of observed fields.
     */
    protected ItemSetKtvRelatedBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatImageView ivSwitch, FocusLinearLayout llItem, TextView tvTitle, TextView tvValue) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivSwitch = ivSwitch;
        this.llItem = llItem;
        this.tvTitle = tvTitle;
        this.tvValue = tvValue;
    }


    /**
     * Takes an explicit component; bind below forwards here with the default one.
     */
    @Deprecated
    public static ItemSetKtvRelatedBinding bindWithComponent(@NonNull View view, @Nullable Object dataBindingComponent) {
        return (ItemSetKtvRelatedBinding) ViewDataBinding.bind(dataBindingComponent, view, R.layout.item_rv_set_ktv_related);
    }

    @NonNull
    @Deprecated
    public static ItemSetKtvRelatedBinding inflateWithComponent(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object dataBindingComponent) {
        // With attachToRoot true, the inflated row is added to root; with false, root only
        // supplies layout parameters.
        return (ItemSetKtvRelatedBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_rv_set_ktv_related, root, attachToRoot, dataBindingComponent);
    }

    @NonNull
    @Deprecated
    public static ItemSetKtvRelatedBinding inflateWithComponentNoRoot(@NonNull LayoutInflater inflater, @Nullable Object dataBindingComponent) {
        return (ItemSetKtvRelatedBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_rv_set_ktv_related, null, false, dataBindingComponent);
    }


    public static ItemSetKtvRelatedBinding bind(@NonNull View view) {
        return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemSetKtvRelatedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflateWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }


    /**
     * The setters are abstract because the concrete subclass decides which dirty bits each value
     * sets and when it rebinds. The getters just return the stored field.
     */
    public abstract void setTextValueModel(@Nullable TextValueModel textValueModel);

    @Nullable
    public TextValueModel getTextValueModel() {
        return textValueModel;
    }

    public abstract void setIndex(@Nullable Integer index);

    @Nullable
    public Integer getIndex() {
        return index;
    }

    @Nullable
    public KtvSettingPresenter getPresenter() {
        return presenter;
    }

    public abstract void setPresenter(@Nullable KtvSettingPresenter presenter);

    /**
     * Inflates with no parent, so the row gets no parent layout parameters until it is added to
     * one.
     */
    @NonNull
    public static ItemSetKtvRelatedBinding inflate(@NonNull LayoutInflater inflater) {
        return inflateWithComponentNoRoot(inflater, DataBindingUtil.getDefaultComponent());
    }
}
