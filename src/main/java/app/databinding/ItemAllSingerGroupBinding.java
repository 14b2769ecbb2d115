/*
 * Abstract binding for a list item whose layout holds one FocusTextView, with two bindable
 * variables: a group model and a SingerListPresenter. A subclass supplies the two setters, and the
 * getters return whatever those setters stored in the protected fields. The static factories
 * either inflate item_rv_all_singer_group or bind an existing view to it. Each no-component form
 * forwards to its WithComponent form, passing DataBindingUtil's default component.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.zaltatro.tv.R;
import com.qs.kugou.tv.ui.list.model.OtherSingerGroupModel;
import com.qs.kugou.tv.widget.FocusTextView;
import app.model.charset.SingerListPresenter;
import androidx.databinding.Bindable;

public abstract class ItemAllSingerGroupBinding extends ViewDataBinding {
    @NonNull
    public final FocusTextView tvItem;

    @Bindable
    protected OtherSingerGroupModel model;

    @Bindable
    protected SingerListPresenter singerGroup;

    /**
     * The view arrives already resolved by the subclass and is kept as a final reference; the
     * other arguments go unchanged to ViewDataBinding.
     */
    protected ItemAllSingerGroupBinding(Object _bindingComponent, View _root, int _localFieldCount,
            FocusTextView tvItem) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvItem = tvItem;
    }

    /**
     * Abstract, so anything a set does beyond filling the model field, such as a rebind or
     * notification, is up to the subclass.
     */
    public abstract void setModel(@Nullable OtherSingerGroupModel model);

    @Nullable
    public OtherSingerGroupModel getModel() {
        return model;
    }

    public abstract void setSingerGroup(@Nullable SingerListPresenter singerGroup);

    @Nullable
    public SingerListPresenter getSingerGroup() {
        return singerGroup;
    }

    @Deprecated
    public static ItemAllSingerGroupBinding bindWithComponent(@NonNull View view,
            @Nullable Object component) {
        // The layout id tells ViewDataBinding which binding class to create for the view, and the
        // result is cast to this type.
        return (ItemAllSingerGroupBinding)bind(component, view, R.layout.item_rv_all_singer_group);
    }

    @Deprecated
    @NonNull
    public static ItemAllSingerGroupBinding inflateWithComponent(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        return (ItemAllSingerGroupBinding)inflateInternal(inflater, R.layout.item_rv_all_singer_group,
                root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static ItemAllSingerGroupBinding inflateWithComponent(
            @NonNull LayoutInflater inflater, @Nullable Object component) {
        // With a null root and attachToRoot false, the inflated view has no parent until the
        // caller adds it.
        return (ItemAllSingerGroupBinding)inflateInternal(inflater, R.layout.item_rv_all_singer_group,
                null, false, component);
    }

    public static ItemAllSingerGroupBinding bind(@NonNull View view) {
        // Same as bindWithComponent with the default component, so callers need not pass one.
        return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemAllSingerGroupBinding inflate(@NonNull LayoutInflater inflater) {
        return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemAllSingerGroupBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflateWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
