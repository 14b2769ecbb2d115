/*
 * Holds the view handles and presenter slot for the recommended-accompaniment fragment layout, and
 * leaves setViewModel to a concrete subclass. The inflate variants go through
 * ViewDataBinding.inflateInternal with frag_recommend_acc, and bind wraps an existing view through
 * ViewDataBinding.bind. Overloads without a component pass DataBindingUtil's default component.
 * Each result is cast to this type, so the layout must resolve to a subclass.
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

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import app.ui.accompaniment.RecommendAccPresenter;

public abstract class RecommendAccFragmentBinding extends ViewDataBinding {

    @NonNull
    public final BaseAccListView accListView;
    @Bindable
    protected RecommendAccPresenter viewModel;
    @NonNull
    public final LeftImageView leftImageView;
    @NonNull
    public final View llParent;

    /**
     * i is the observable local-field count for ViewDataBinding; the three views come in already
     * located and are stored as final handles.
     */
    protected RecommendAccFragmentBinding(Object obj, View view, int i, BaseAccListView baseAccListView, LeftImageView leftImageView, View view2) {
        super(obj, view, i);
        this.accListView = baseAccListView;
        this.leftImageView = leftImageView;
        this.llParent = view2;
    }

    @Deprecated
    public static RecommendAccFragmentBinding bindWithComponent(@NonNull View view, @Nullable Object obj) {
        return (RecommendAccFragmentBinding) ViewDataBinding.bind(obj, view, R.layout.frag_recommend_acc);
    }

    @Nullable
    public RecommendAccPresenter getViewModel() {
        return this.viewModel;
    }

    public abstract void setViewModel(@Nullable RecommendAccPresenter recommendAccPresenter);

    @Deprecated
    @NonNull
    public static RecommendAccFragmentBinding inflateWithRoot(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z, @Nullable Object obj) {
        // With z true and a non-null viewGroup, the root is attached to viewGroup; otherwise
        // viewGroup supplies at most the layout parameters.
        return (RecommendAccFragmentBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.frag_recommend_acc, viewGroup, z, obj);
    }

    @Deprecated
    @NonNull
    public static RecommendAccFragmentBinding inflateWithComponent(@NonNull LayoutInflater layoutInflater, @Nullable Object obj) {
        // Inflates with no parent, so the root's layout attributes are not resolved against a
        // container.
        return (RecommendAccFragmentBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.frag_recommend_acc, null, false, obj);
    }

    @NonNull
    public static RecommendAccFragmentBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        return inflateWithRoot(layoutInflater, viewGroup, z, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static RecommendAccFragmentBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflateWithComponent(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Wraps a view that already exists; it must have been inflated from frag_recommend_acc for the
     * cast to succeed.
     */
    public static RecommendAccFragmentBinding bind(@NonNull View view) {
        return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
    }
}
