/*
 * Declares the abstract binding for the item_rv_search_tip layout. It holds the MarqueeTextView
 * tipView and the bindable text and SearchTipListView inputs, and a concrete subclass supplies
 * their setters. The static inflate and bind methods create or attach the binding through
 * ViewDataBinding. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent().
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

import com.zaltatro.tv.R;
import com.qs.kugou.tv.ui.list.weight.SearchTipListView;
import com.qs.kugou.tv.widget.MarqueeTextView;

public abstract class SearchTipItemBinding extends ViewDataBinding {
    @NonNull
    public final MarqueeTextView tipView;

    @Bindable
    protected String text;

    @Bindable
    protected SearchTipListView listView;

    protected SearchTipItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
            MarqueeTextView tipView) {
        // The local field count goes straight to ViewDataBinding, which sizes its tracking of
        // observed fields from it.
        super(_bindingComponent, _root, _localFieldCount);
        this.tipView = tipView;
    }

    public abstract void setText(@Nullable String text);

    @Nullable
    public String getText() {
        return text;
    }

    public abstract void setListView(@Nullable SearchTipListView listView);

    @Nullable
    public SearchTipListView getListView() {
        return listView;
    }

    @NonNull
    public static SearchTipItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static SearchTipItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast is needed because inflateInternal returns a plain ViewDataBinding. The layout
        // id determines which binding comes back.
        return (SearchTipItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_rv_search_tip, root, attachToRoot, component);
    }

    @NonNull
    public static SearchTipItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static SearchTipItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Passes a null parent with attachToRoot false, so the inflated view is returned detached
        // from any hierarchy.
        return (SearchTipItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_rv_search_tip, null, false, component);
    }

    public static SearchTipItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static SearchTipItemBinding bind(@NonNull View view, @Nullable Object component) {
        // Attaches to a view that is already inflated instead of inflating one. The layout id
        // tells data binding which binding to create for it.
        return (SearchTipItemBinding)bind(component, view, R.layout.item_rv_search_tip);
    }
}
