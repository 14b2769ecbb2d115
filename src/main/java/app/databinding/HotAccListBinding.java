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

/**
 * Base binding for frag_hot_acc_list_single. Subclasses implement setViewModel.
 */
public abstract class HotAccListBinding extends ViewDataBinding {
    @qs.h.n0
    public final BaseAccListView accListView;
    @qs.h.n0
    public final LeftImageView leftImageView;
    @qs.h.n0
    public final View llParent;
    @qs.v1.a_2
    protected AccHotTitlePresenter viewModel;

    /**
     * Each view is assigned once here and is never replaced.
     */
    protected HotAccListBinding(Object obj, View view, int i, BaseAccListView accListView, LeftImageView leftImageView, View view2) {
        super(obj, view, i);
        this.accListView = accListView;
        this.leftImageView = leftImageView;
        this.llParent = view2;
    }

    /**
     * Takes an explicit component, while bind passes the default one.
     */
    @Deprecated
    public static HotAccListBinding bindView(@qs.h.n0 View view, @qs.h.p0 Object obj) {
        return (HotAccListBinding) ViewDataBinding.bind(obj, view, R.layout.frag_hot_acc_list_single);
    }

    @Deprecated
    @qs.h.n0
    public static HotAccListBinding inflateWithRoot(@qs.h.n0 LayoutInflater layoutInflater, @qs.h.p0 ViewGroup viewGroup, boolean z, @qs.h.p0 Object obj) {
        return (HotAccListBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.frag_hot_acc_list_single, viewGroup, z, obj);
    }

    @Deprecated
    @qs.h.n0
    public static HotAccListBinding inflateWithComponent(@qs.h.n0 LayoutInflater layoutInflater, @qs.h.p0 Object obj) {
        // Inflates with no parent and without attaching, so the root's layout params are not
        // resolved against a parent.
        return (HotAccListBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.frag_hot_acc_list_single, null, false, obj);
    }

    public static HotAccListBinding bind(@qs.h.n0 View view) {
        return bindView(view, DataBindingUtil.getDefaultComponent());
    }

    @qs.h.n0
    public static HotAccListBinding inflate(@qs.h.n0 LayoutInflater layoutInflater, @qs.h.p0 ViewGroup viewGroup, boolean z) {
        // When z is true, the inflated root is attached to viewGroup.
        return inflateWithRoot(layoutInflater, viewGroup, z, DataBindingUtil.getDefaultComponent());
    }

    @qs.h.p0
    public AccHotTitlePresenter getViewModel() {
        // Returns null until something assigns the field.
        return this.viewModel;
    }

    @qs.h.n0
    public static HotAccListBinding inflate(@qs.h.n0 LayoutInflater layoutInflater) {
        return inflateWithComponent(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    public abstract void setViewModel(@qs.h.p0 AccHotTitlePresenter accHotTitlePresenter);
}
