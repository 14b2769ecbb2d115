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

import qs.h.n0;
import qs.h.p0;
import app.settings2.KtvSettingPresenter;
import qs.v1.a_2;

/**
 * Base binding for one row of the item_rv_set_ktv_related layout. The subclass decides which views
 * each variable refreshes.
 */
public abstract class ItemSetKtvRelatedBinding extends ViewDataBinding {

    @n0
    public final AppCompatImageView ivSwitch;
    @n0
    public final FocusLinearLayout llItem;
    @a_2
    protected KtvSettingPresenter presenter;
    @n0
    public final TextView tvTitle;

    @a_2
    protected TextValueModel textValueModel;

    @n0
    public final TextView tvValue;
    @a_2
    protected Integer index;


    /**
     * Views are held in the order passed, so a subclass must supply them in this exact parameter
     * order.
     */
    protected ItemSetKtvRelatedBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatImageView ivSwitch, FocusLinearLayout llItem, TextView tvTitle, TextView tvValue) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivSwitch = ivSwitch;
        this.llItem = llItem;
        this.tvTitle = tvTitle;
        this.tvValue = tvValue;
    }


    @Deprecated
    public static ItemSetKtvRelatedBinding bindWithComponent(@n0 View view, @p0 Object dataBindingComponent) {
        // The cast assumes the view is the root of item_rv_set_ktv_related.
        return (ItemSetKtvRelatedBinding) ViewDataBinding.bind(dataBindingComponent, view, R.layout.item_rv_set_ktv_related);
    }

    @n0
    @Deprecated
    public static ItemSetKtvRelatedBinding inflateWithComponent(@n0 LayoutInflater inflater, @p0 ViewGroup root, boolean attachToRoot, @p0 Object dataBindingComponent) {
        return (ItemSetKtvRelatedBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_rv_set_ktv_related, root, attachToRoot, dataBindingComponent);
    }

    @n0
    @Deprecated
    public static ItemSetKtvRelatedBinding inflateWithComponentNoRoot(@n0 LayoutInflater inflater, @p0 Object dataBindingComponent) {
        // Inflates without a parent, so the root is not attached and gets no parent layout params.
        return (ItemSetKtvRelatedBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_rv_set_ktv_related, null, false, dataBindingComponent);
    }


    public static ItemSetKtvRelatedBinding bind(@n0 View view) {
        // Uses the process-wide default component, which may be null.
        return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
    }

    @n0
    public static ItemSetKtvRelatedBinding inflate(@n0 LayoutInflater inflater, @p0 ViewGroup root, boolean attachToRoot) {
        return inflateWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }


    /**
     * Abstract so the subclass can mark its own dirty bit and schedule a rebind.
     */
    public abstract void setTextValueModel(@p0 TextValueModel textValueModel);

    @p0
    public TextValueModel getTextValueModel() {
        // Returns the last value set, or null before any set.
        return textValueModel;
    }

    public abstract void setIndex(@p0 Integer index);

    @p0
    public Integer getIndex() {
        // Null until setIndex is called.
        return index;
    }

    @p0
    public KtvSettingPresenter getPresenter() {
        return presenter;
    }

    public abstract void setPresenter(@p0 KtvSettingPresenter presenter);

    @n0
    public static ItemSetKtvRelatedBinding inflate(@n0 LayoutInflater inflater) {
        return inflateWithComponentNoRoot(inflater, DataBindingUtil.getDefaultComponent());
    }
}
