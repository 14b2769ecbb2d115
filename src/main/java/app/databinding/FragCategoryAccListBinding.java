/*
 * Abstract base for the binding of the frag_category_acc_list layout. It exposes the accompaniment
 * list view, a left image view and a parent view as public final fields, and holds a bindable
 * CategoryAccPresenter that a concrete subclass sets through setPresenter. The static inflate and
 * bind methods create or attach the binding through ViewDataBinding. The shorter overloads pass
 * the default binding component to the deprecated ones.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import com.zaltatro.tv.R;
import com.qs.kugou.tv.ui.list.weight.BaseAccListView;
import com.qs.kugou.tv.widget.LeftImageView;

import app.ui.accompaniment.CategoryAccPresenter;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

public abstract class FragCategoryAccListBinding extends ViewDataBinding {

    @NonNull
    public final BaseAccListView accListView;

    @NonNull
    public final LeftImageView leftImageView;

    /**
     * Typed as a plain View, so callers needing a specific layout class must cast it themselves.
     */
    @NonNull
    public final View llParent;

    /**
     * Null until setPresenter is called on the concrete binding; getPresenter returns it as
     * stored.
     */
    @Bindable
    protected CategoryAccPresenter mPresenter;

    protected FragCategoryAccListBinding(Object bindingComponent, View root, int localFieldCount
            , BaseAccListView accListView
            , LeftImageView leftImageView
            , View llParent
    ) {
        // The local field count goes to ViewDataBinding and must match the observation slots the
        // subclass uses.
        super(bindingComponent, root, localFieldCount);
        this.accListView = accListView;
        this.leftImageView = leftImageView;
        this.llParent = llParent;
    }

    public abstract void setPresenter(@Nullable CategoryAccPresenter Presenter);

    @Nullable
    public CategoryAccPresenter getPresenter() {
        return mPresenter;
    }

    @NonNull
    public static FragCategoryAccListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false the inflated view is not added to root; root only supplies
        // layout parameters.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragCategoryAccListBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent and no attachment; the caller adds the returned root view.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static FragCategoryAccListBinding bind(@NonNull View view) {
        // Expects a view inflated from frag_category_acc_list, since the layout id selects the
        // binding class.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragCategoryAccListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the layout and returns the generated binding, cast to this base
        // type.
        return (FragCategoryAccListBinding) ViewDataBinding.inflateInternal(inflater, R.layout.frag_category_acc_list, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static FragCategoryAccListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (FragCategoryAccListBinding) ViewDataBinding.inflateInternal(inflater, R.layout.frag_category_acc_list, null, false, component);
    }

    @Deprecated
    public static FragCategoryAccListBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragCategoryAccListBinding) ViewDataBinding.bind(component, view, R.layout.frag_category_acc_list);
    }
}
