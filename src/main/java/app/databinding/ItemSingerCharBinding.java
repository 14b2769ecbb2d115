/*
 * Declares the binding contract for a singer-index list item that holds one FocusTextView, tvItem,
 * plus a bindable name string and a SingerListPresenter model. Every static factory resolves to
 * the item_rv_all_singer_char layout. The plain bind and inflate methods pass DataBindingUtil's
 * default component to the matching deprecated WithComponent variant. Subclasses supply the
 * setters, which are expected to store the values that the getters then return.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zaltatro.tv.R;
import com.qs.kugou.tv.widget.FocusTextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import app.model.charset.SingerListPresenter;

public abstract class ItemSingerCharBinding extends ViewDataBinding {
    @NonNull
    public final FocusTextView tvItem;
    @Bindable
    protected String mName;
    @Bindable
    protected SingerListPresenter mModel;

    protected ItemSingerCharBinding(Object _bindingComponent, View _root, int _localFieldCount, FocusTextView tvItem) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvItem = tvItem;
    }

    @Deprecated
    public static ItemSingerCharBinding bindWithComponent(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view was inflated from item_rv_all_singer_char, so the binding that
        // data binding creates for it is of this type.
        return (ItemSingerCharBinding) ViewDataBinding.bind(component, view, R.layout.item_rv_all_singer_char);
    }

    @Deprecated
    @NonNull
    public static ItemSingerCharBinding inflateWithComponent(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ItemSingerCharBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_rv_all_singer_char, root, attachToRoot, component);
    }

    /**
     * Passes the default component so callers need no component of their own. It still ends at
     * ViewDataBinding.bind with this layout id.
     */
    public static ItemSingerCharBinding bind(@NonNull View view) {
        return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemSingerCharBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflateWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemSingerCharBinding inflate(@NonNull LayoutInflater inflater) {
        // Goes through the four-argument variant, which inflates with a null parent and
        // attachToRoot false. The caller must add the returned root to a container itself.
        return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemSingerCharBinding inflateWithComponent(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (ItemSingerCharBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_rv_all_singer_char, null, false, component);
    }

    /**
     * Both setters are abstract: the subclass stores the value and decides whether the views get
     * rebound. The getters below only read the protected fields back.
     */
    public abstract void setModel(@Nullable SingerListPresenter model);

    public abstract void setName(@Nullable String name);

    @Nullable
    public String getName() {
        return this.mName;
    }

    @Nullable
    public SingerListPresenter getModel() {
        return this.mModel;
    }
}
