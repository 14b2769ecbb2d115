package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import com.zaltatro.tv.R;
import com.qs.kugou.tv.ui.list.weight.BaseAccListView;
import com.qs.kugou.tv.widget.LeftImageView;

import app.ui.accompaniment.CategoryAccPresenter;
import qs.h.n0;
import qs.h.p0;
import qs.v1.a_2;

/**
 * Base binding for frag_category_acc_list. A subclass implements setPresenter and stores the
 * presenter in mPresenter.
 */
public abstract class FragCategoryAccListBinding extends ViewDataBinding {

    @n0
    public final BaseAccListView accListView;

    @n0
    public final LeftImageView leftImageView;

    /**
     * Typed as View, so callers cannot assume a particular layout class.
     */
    @n0
    public final View llParent;

    @a_2
    protected CategoryAccPresenter mPresenter;

    protected FragCategoryAccListBinding(Object bindingComponent, View root, int localFieldCount
            , BaseAccListView accListView
            , LeftImageView leftImageView
            , View llParent
    ) {
        super(bindingComponent, root, localFieldCount);
        this.accListView = accListView;
        this.leftImageView = leftImageView;
        this.llParent = llParent;
    }

    public abstract void setPresenter(@p0 CategoryAccPresenter Presenter);

    @p0
    public CategoryAccPresenter getPresenter() {
        // Null until setPresenter runs.
        return mPresenter;
    }

    @n0
    public static FragCategoryAccListBinding inflate(@n0 LayoutInflater inflater, @p0 ViewGroup root, boolean attachToRoot) {
        // Uses the default component from DataBindingUtil. The deprecated overload accepts an
        // explicit one.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @n0
    public static FragCategoryAccListBinding inflate(@n0 LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static FragCategoryAccListBinding bind(@n0 View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @n0
    public static FragCategoryAccListBinding inflate(@n0 LayoutInflater inflater, @p0 ViewGroup root, boolean attachToRoot, @p0 Object component) {
        return (FragCategoryAccListBinding) ViewDataBinding.inflateInternal(inflater, R.layout.frag_category_acc_list, root, attachToRoot, component);
    }

    @Deprecated
    @n0
    public static FragCategoryAccListBinding inflate(@n0 LayoutInflater inflater, @p0 Object component) {
        // Inflates with no parent, so no container supplies layout params for the root.
        return (FragCategoryAccListBinding) ViewDataBinding.inflateInternal(inflater, R.layout.frag_category_acc_list, null, false, component);
    }

    @Deprecated
    public static FragCategoryAccListBinding bind(@n0 View view, @p0 Object component) {
        // view must be the root of an inflated frag_category_acc_list layout.
        return (FragCategoryAccListBinding) ViewDataBinding.bind(component, view, R.layout.frag_category_acc_list);
    }
}
