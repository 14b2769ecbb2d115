package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.ui.accompaniment.AccHotPresenter;

import com.zaltatro.tv.R;
import com.qs.kugou.tv.ui.list.weight.BaseAccListView;
import com.qs.kugou.tv.ui.list.weight.LeftBannerView;

/**
 * Base binding for the frag_hot_acc_list layout. A subclass decides how setItem and setText reach
 * the views.
 */
public abstract class FragHotAccListBinding extends ViewDataBinding {
    @qs.h.n0
    public final BaseAccListView accListView;
    @qs.h.n0
    public final LeftBannerView leftBannerView;
    @qs.h.n0
    public final AppCompatTextView tvSubTitle;

    @qs.v1.a_2
    protected AccHotPresenter mItem;

    @qs.v1.a_2
    protected String mText;

    protected FragHotAccListBinding(Object _bindingComponent, View _root, int _localFieldCount,
        BaseAccListView accListView, LeftBannerView leftBannerView,
        AppCompatTextView tvSubTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.accListView = accListView;
        this.leftBannerView = leftBannerView;
        this.tvSubTitle = tvSubTitle;
    }

    public abstract void setItem(@qs.h.p0 AccHotPresenter item);

    @qs.h.p0
    public AccHotPresenter getItem() {
        return mItem;
    }

    public abstract void setText(@qs.h.p0 String text);

    @qs.h.p0
    public String getText() {
        return mText;
    }

    /**
     * The overloads without a component argument pass DataBindingUtil's default component.
     */
    public static FragHotAccListBinding bind(@qs.h.n0 View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @qs.h.n0
    public static FragHotAccListBinding inflate(@qs.h.n0 LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @qs.h.n0
    public static FragHotAccListBinding inflate(@qs.h.n0 LayoutInflater inflater, @qs.h.p0 ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @qs.h.n0
    public static FragHotAccListBinding inflate(@qs.h.n0 LayoutInflater inflater,
        @qs.h.p0 Object component) {
        // Inflates with no parent and does not attach, so the caller must add the returned root to
        // a container.
        return ViewDataBinding.inflateInternal(inflater, R.layout.frag_hot_acc_list, null, false, component);
    }

    @Deprecated
    @qs.h.n0
    public static FragHotAccListBinding inflate(@qs.h.n0 LayoutInflater inflater,
        @qs.h.p0 ViewGroup root, boolean attachToRoot, @qs.h.p0 Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.frag_hot_acc_list, root, attachToRoot, component);
    }

    @Deprecated
    public static FragHotAccListBinding bind(@qs.h.n0 View view, @qs.h.p0 Object component) {
        // The view must be the root of an inflated frag_hot_acc_list layout for this cast to hold.
        return (FragHotAccListBinding) ViewDataBinding.bind(component, view, R.layout.frag_hot_acc_list);
    }
}
