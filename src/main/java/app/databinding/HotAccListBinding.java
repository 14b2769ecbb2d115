/*
 * Abstract binding for the single hot accompaniment list layout. It exposes the accompaniment list
 * view, left image view and parent view, and holds a bindable AccHotTitlePresenter whose setter a
 * subclass supplies. Static factories either inflate that layout or bind an already inflated view.
 * bind and both inflate overloads fetch DataBindingUtil's default component and pass it to the
 * deprecated variants, which call ViewDataBinding directly.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zaltatro.tv.R;
import com.qs.kugou.tv.ui.list.weight.BaseAccListView;
import com.qs.kugou.tv.widget.LeftImageView;
import app.ui.accompaniment.AccHotTitlePresenter;

public abstract class HotAccListBinding extends ViewDataBinding {
    @androidx.annotation.NonNull
    public final BaseAccListView accListView;
    @androidx.annotation.NonNull
    public final LeftImageView leftImageView;
    @androidx.annotation.NonNull
    public final View llParent;
    @androidx.databinding.Bindable
    protected AccHotTitlePresenter viewModel;

    /**
     * The subclass has already located and cast the views; they are stored once in final fields
     * and never replaced. i goes to ViewDataBinding as its count of observable fields.
     */
    protected HotAccListBinding(Object obj, View view, int i, BaseAccListView accListView, LeftImageView leftImageView, View view2) {
        super(obj, view, i);
        this.accListView = accListView;
        this.leftImageView = leftImageView;
        this.llParent = view2;
    }

    @Deprecated
    public static HotAccListBinding bindView(@androidx.annotation.NonNull View view, @androidx.annotation.Nullable Object obj) {
        // The returned binding is cast to this type, so a binding of any other class for this view
        // raises ClassCastException.
        return (HotAccListBinding) ViewDataBinding.bind(obj, view, R.layout.frag_hot_acc_list_single);
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static HotAccListBinding inflateWithRoot(@androidx.annotation.NonNull LayoutInflater layoutInflater, @androidx.annotation.Nullable ViewGroup viewGroup, boolean z, @androidx.annotation.Nullable Object obj) {
        return (HotAccListBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.frag_hot_acc_list_single, viewGroup, z, obj);
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static HotAccListBinding inflateWithComponent(@androidx.annotation.NonNull LayoutInflater layoutInflater, @androidx.annotation.Nullable Object obj) {
        // Passes no parent and false, so the inflated root is never attached to a container and
        // receives no layout params from one.
        return (HotAccListBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.frag_hot_acc_list_single, null, false, obj);
    }

    public static HotAccListBinding bind(@androidx.annotation.NonNull View view) {
        return bindView(view, DataBindingUtil.getDefaultComponent());
    }

    @androidx.annotation.NonNull
    public static HotAccListBinding inflate(@androidx.annotation.NonNull LayoutInflater layoutInflater, @androidx.annotation.Nullable ViewGroup viewGroup, boolean z) {
        // z decides whether the inflated root is attached to viewGroup. viewGroup may be null, in
        // which case nothing is attached.
        return inflateWithRoot(layoutInflater, viewGroup, z, DataBindingUtil.getDefaultComponent());
    }

    @androidx.annotation.Nullable
    public AccHotTitlePresenter getViewModel() {
        // Returns null until a subclass setter has stored a presenter.
        return this.viewModel;
    }

    @androidx.annotation.NonNull
    public static HotAccListBinding inflate(@androidx.annotation.NonNull LayoutInflater layoutInflater) {
        return inflateWithComponent(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Subclasses decide how the presenter is stored and whether setting it schedules a rebind.
     */
    public abstract void setViewModel(@androidx.annotation.Nullable AccHotTitlePresenter accHotTitlePresenter);
}
