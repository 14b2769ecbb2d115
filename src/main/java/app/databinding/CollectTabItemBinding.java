package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.collect.CollectTabsPresenter;
import com.zaltatro.tv.R;
import com.qs.kugou.tv.model.TextValueModel;
import com.qs.kugou.tv.widget.FocusLinearLayout;

/**
 * Abstract binding for the item_rv_collect_tab layout. Subclasses implement the setters, which
 * fill the fields the getters return.
 */
public abstract class CollectTabItemBinding extends ViewDataBinding {

    @qs.v1.a_2
    protected TextValueModel mTextValueModel;

    @qs.h.n0
    public final FocusLinearLayout llItem;

    @qs.h.n0
    public final TextView tvTitle;

    @qs.v1.a_2
    protected CollectTabsPresenter mItemModel;

    protected CollectTabItemBinding(Object root, View rootView, int count, FocusLinearLayout llItem, TextView tvTitle) {
        super(root, rootView, count);
        this.llItem = llItem;
        this.tvTitle = tvTitle;
    }

    @qs.h.p0
    public TextValueModel getTextValueModel() {
        return mTextValueModel;
    }

    public abstract void setTextValueModel(@qs.h.p0 TextValueModel TextValueModel);

    @qs.h.p0
    public CollectTabsPresenter getItemModel() {
        return mItemModel;
    }

    public abstract void setItemModel(@qs.h.p0 CollectTabsPresenter ItemModel);

    @Deprecated
    public static CollectTabItemBinding bindWithComponent(@qs.h.n0 View rootView, @qs.h.p0 Object root) {
        // The cast assumes the binding created for item_rv_collect_tab is of this type. Otherwise
        // it throws ClassCastException.
        return (CollectTabItemBinding)ViewDataBinding.bind(root, rootView, R.layout.item_rv_collect_tab);
    }

    /**
     * This uses the default component, while the deprecated variants let the caller pass one in.
     */
    public static CollectTabItemBinding bind(@qs.h.n0 View rootView) {
        return bindWithComponent(rootView, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @qs.h.n0
    public static CollectTabItemBinding inflateWithComponent(@qs.h.n0 LayoutInflater inflater, @qs.h.p0 ViewGroup root, boolean attachToRoot, @qs.h.p0 Object component) {
        return (CollectTabItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_rv_collect_tab, root, attachToRoot, component);
    }

    @qs.h.n0
    public static CollectTabItemBinding inflate(@qs.h.n0 LayoutInflater inflater, @qs.h.p0 ViewGroup root, boolean attachToRoot) {
        return inflateWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @qs.h.n0
    public static CollectTabItemBinding inflateWithComponent(@qs.h.n0 LayoutInflater inflater, @qs.h.p0 Object component) {
        // With a null parent and attachToRoot false, the layout root's own layout params are not
        // applied. A caller adding the view later must supply them.
        return (CollectTabItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_rv_collect_tab, null, false, component);
    }

    @qs.h.n0
    public static CollectTabItemBinding inflate(@qs.h.n0 LayoutInflater inflater) {
        return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
    }
}
