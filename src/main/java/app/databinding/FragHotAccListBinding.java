/*
 * Defines the abstract binding for the frag_hot_acc_list layout. It exposes the layout's list
 * view, left banner and subtitle text as public final fields and holds two bindable inputs, an
 * AccHotPresenter and a String. Subclasses implement setItem and setText, and the getters return
 * the stored fields. The static inflate and bind overloads without a component pass
 * DataBindingUtil.getDefaultComponent() to the deprecated overloads. Those call
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with this layout's resource id.
 */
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

public abstract class FragHotAccListBinding extends ViewDataBinding {
    @androidx.annotation.NonNull
    public final BaseAccListView accListView;
    @androidx.annotation.NonNull
    public final LeftBannerView leftBannerView;
    @androidx.annotation.NonNull
    public final AppCompatTextView tvSubTitle;

    /**
     * Bindable input read back by getItem; subclasses receive it through setItem.
     */
    @androidx.databinding.Bindable
    protected AccHotPresenter mItem;

    /**
     * Bindable text input read back by getText.
     */
    @androidx.databinding.Bindable
    protected String mText;

    /**
     * The local field count goes straight to ViewDataBinding; the three views arrive already
     * located by the caller.
     */
    protected FragHotAccListBinding(Object _bindingComponent, View _root, int _localFieldCount,
        BaseAccListView accListView, LeftBannerView leftBannerView,
        AppCompatTextView tvSubTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.accListView = accListView;
        this.leftBannerView = leftBannerView;
        this.tvSubTitle = tvSubTitle;
    }

    public abstract void setItem(@androidx.annotation.Nullable AccHotPresenter item);

    @androidx.annotation.Nullable
    public AccHotPresenter getItem() {
        return mItem;
    }

    public abstract void setText(@androidx.annotation.Nullable String text);

    @androidx.annotation.Nullable
    public String getText() {
        return mText;
    }

    /**
     * Binds a view that is already inflated, using the default component.
     */
    public static FragHotAccListBinding bind(@androidx.annotation.NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @androidx.annotation.NonNull
    public static FragHotAccListBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        // Inflates without a parent and without attaching to one.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @androidx.annotation.NonNull
    public static FragHotAccListBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static FragHotAccListBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
        @androidx.annotation.Nullable Object component) {
        // A null root with attachToRoot false leaves the inflated tree detached, so the caller
        // must add it to a parent.
        return ViewDataBinding.inflateInternal(inflater, R.layout.frag_hot_acc_list, null, false, component);
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static FragHotAccListBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
        @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable Object component) {
        // When attachToRoot is true, the inflated views are added to root as part of inflation.
        return ViewDataBinding.inflateInternal(inflater, R.layout.frag_hot_acc_list, root, attachToRoot, component);
    }

    @Deprecated
    public static FragHotAccListBinding bind(@androidx.annotation.NonNull View view, @androidx.annotation.Nullable Object component) {
        // ViewDataBinding.bind looks up the binding for this layout id, and the result is cast to
        // this type.
        return (FragHotAccListBinding) ViewDataBinding.bind(component, view, R.layout.frag_hot_acc_list);
    }
}
