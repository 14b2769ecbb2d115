/*
 * Declares the view references and the view-model slot for the frag_mv_ids_list layout, and offers
 * static factories that inflate or bind that layout through ViewDataBinding. Every factory passes
 * R.layout.frag_mv_ids_list and casts the result. The public factories supply DataBindingUtil's
 * default component, while the deprecated ones take the component from the caller. Subclasses
 * receive the three views in the constructor and implement setViewModel.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zaltatro.tv.R;
import com.qs.kugou.tv.ui.list.weight.BaseMvGridView;
import com.qs.kugou.tv.widget.LogoImageView;
import com.qs.kugou.tv.widget.TitleTextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import app.mvlist.MvListPresenter;

public abstract class MvIdsListBinding extends ViewDataBinding {

    @NonNull
    public final LogoImageView logo;

    @NonNull
    public final BaseMvGridView mvGrid;

    @NonNull
    public final TitleTextView title;

    /**
     * Bindable, so a subclass can announce changes to it; getViewModel returns it as is, which may
     * be null until setViewModel runs.
     */
    @Bindable
    protected MvListPresenter mViewModel;

    protected MvIdsListBinding(Object _bindingComponent, View _root, int _localFieldCount, LogoImageView ivLogo,
                               BaseMvGridView mvGridView, TitleTextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.logo = ivLogo;
        this.mvGrid = mvGridView;
        this.title = tvTitle;
    }

    public abstract void setViewModel(@Nullable MvListPresenter Model);

    @Nullable
    public MvListPresenter getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static MvIdsListBinding inflate(@NonNull LayoutInflater Inflater, @Nullable ViewGroup Root, boolean attachToRoot) {
        // Delegates with the default component; when attachToRoot is false, the Root group only
        // supplies layout params and the view is not added to it.
        return inflateInternal(Inflater, Root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static MvIdsListBinding bind(@NonNull View View) {
        return bindInternal(View, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static MvIdsListBinding inflateInternal(@NonNull LayoutInflater Inflater, @Nullable ViewGroup Root, boolean attachToRoot, @Nullable Object Component) {
        return (MvIdsListBinding) ViewDataBinding.inflateInternal(Inflater, R.layout.frag_mv_ids_list, Root, attachToRoot, Component);
    }

    @NonNull
    public static MvIdsListBinding inflate(@NonNull LayoutInflater Inflater) {
        // Passes a null parent and attachToRoot false, so the layout's root view is not attached
        // anywhere and gets no parent layout params.
        return inflateDefault(Inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static MvIdsListBinding inflateDefault(@NonNull LayoutInflater Inflater, @Nullable Object Component) {
        return (MvIdsListBinding) ViewDataBinding.inflateInternal(Inflater, R.layout.frag_mv_ids_list, null, false, Component);
    }

    @Deprecated
    public static MvIdsListBinding bindInternal(@NonNull View View, @Nullable Object Component) {
        // Binds a view that is already inflated instead of inflating one, and the cast assumes
        // that view came from frag_mv_ids_list.
        return (MvIdsListBinding) ViewDataBinding.bind(Component, View, R.layout.frag_mv_ids_list);
    }
}
