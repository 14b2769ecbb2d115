/*
 * Abstract binding base for the item_rv_faq_tab layout. It exposes the item container and an
 * optional title view, plus three bindable values that a concrete subclass stores through its
 * setters: a TextValueModel, the item position and a FaqPanelPresenter. The static bind and
 * inflate overloads all end in calls that pass this layout and a binding component, defaulting to
 * DataBindingUtil's global one.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import app.settings2.FaqPanelPresenter;
import com.zaltatro.tv.R;
import com.qs.kugou.tv.model.TextValueModel;
import androidx.databinding.Bindable;

public abstract class FaqTabItemBinding extends ViewDataBinding {
    @NonNull
    public final View llItem;
    /**
     * Nullable view reference, so callers must check it before setting text or focus.
     */
    @Nullable
    public final TextView tvTitle;
    @Bindable
    protected TextValueModel textValueModel;
    /**
     * Boxed, so it stays null until a subclass setter stores a value; unboxing it earlier throws
     * NullPointerException.
     */
    @Bindable
    protected Integer position;
    @Bindable
    protected FaqPanelPresenter viewModel;

    protected FaqTabItemBinding(Object _bindingComponent, View _root, int _localFieldCount, View llItem, TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.llItem = llItem;
        this.tvTitle = tvTitle;
    }

    /**
     * Fetches the default component on every call rather than caching it.
     */
    public static FaqTabItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FaqTabItemBinding bind(@NonNull View view, @Nullable Object component) {
        return (FaqTabItemBinding) bind(component, view, R.layout.item_rv_faq_tab);
    }

    @NonNull
    public static FaqTabItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FaqTabItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FaqTabItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With a parent and attachToRoot false, the parent only supplies layout parameters; either
        // way the returned binding wraps the item root.
        return (FaqTabItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_rv_faq_tab, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static FaqTabItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (FaqTabItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_rv_faq_tab, null, false, component);
    }

    public abstract void setTextValueModel(@Nullable TextValueModel textValueModel);

    @Nullable
    public TextValueModel getTextValueModel() {
        return this.textValueModel;
    }

    public abstract void setPosition(@Nullable Integer position);

    @Nullable
    public Integer getPosition() {
        return this.position;
    }

    public abstract void setViewModel(@Nullable FaqPanelPresenter viewModel);

    @Nullable
    public FaqPanelPresenter getViewModel() {
        return this.viewModel;
    }
}
