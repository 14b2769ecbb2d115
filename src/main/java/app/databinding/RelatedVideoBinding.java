/*
 * Abstract data-binding base for the fragment_set_mv_related layout. It exposes a
 * FocusVerticalGridView and two bindable variables, an MvSettingPresenter and a
 * ViewModelTextAdapter, which subclasses set. The static inflate and bind helpers call
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with that layout id and cast the result.
 * They use DataBindingUtil's default component unless a component is passed in.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.settings2.MvSettingPresenter;
import app.ui.list.ViewModelTextAdapter;
import com.zaltatro.tv.R;
import com.qs.kugou.tv.widget.FocusVerticalGridView;

public abstract class RelatedVideoBinding extends ViewDataBinding {
    @Bindable
    protected MvSettingPresenter mRelatedModel;
    @Bindable
    protected ViewModelTextAdapter mViewModel;
    @NonNull
    public final FocusVerticalGridView relatedVideoList;

    /**
     * _localFieldCount is the number of observable fields the subclass tracks, and it sizes the
     * base class's table of listeners.
     */
    protected RelatedVideoBinding(Object _bindingComponent, View _root, int _localFieldCount, FocusVerticalGridView relatedVideoList2) {
        super(_bindingComponent, _root, _localFieldCount);
        this.relatedVideoList = relatedVideoList2;
    }

    /**
     * Each subclass decides whether setting this variable marks bits dirty and requests a rebind.
     */
    public abstract void setRelatedModel(@Nullable MvSettingPresenter mvSettingPresenter);

    public abstract void setViewModel(@Nullable ViewModelTextAdapter viewModelTextAdapter);

    @Nullable
    public ViewModelTextAdapter getViewModel() {
        return this.mViewModel;
    }

    @Nullable
    public MvSettingPresenter getRelatedModel() {
        return this.mRelatedModel;
    }

    @NonNull
    public static RelatedVideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static RelatedVideoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static RelatedVideoBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static RelatedVideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast succeeds only when the layout's generated binding extends this class; otherwise
        // it throws ClassCastException.
        return (RelatedVideoBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_set_mv_related, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static RelatedVideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent with attachToRoot false inflates the view detached, so the caller must add
        // the root to a parent.
        return (RelatedVideoBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_set_mv_related, null, false, component);
    }

    @Deprecated
    public static RelatedVideoBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds a view of this layout that is already inflated, instead of inflating a new one.
        return (RelatedVideoBinding) ViewDataBinding.bind(component, view, R.layout.fragment_set_mv_related);
    }
}
