/*
 * Base binding for the frag_radio_item layout, holding only its radio grid view and no bindable
 * variables. The static bind and inflate helpers without a component argument pass
 * DataBindingUtil's default component to the deprecated variants, which pass the layout id to the
 * ViewDataBinding helpers.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zaltatro.tv.R;
import com.qs.kugou.tv.ui.list.weight.BaseRadioGridView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class RadioItemBinding extends ViewDataBinding {

    @NonNull
    public final BaseRadioGridView radioList;

    /**
     * localFieldCount comes from the subclass and goes straight to ViewDataBinding; radioList is
     * kept as given.
     */
    protected RadioItemBinding(Object bindingComponent, View root, int localFieldCount, BaseRadioGridView radioList) {
        super(bindingComponent, root, localFieldCount);
        this.radioList = radioList;
    }

    @Deprecated
    public static RadioItemBinding bindWithComponent(@NonNull View view, @Nullable Object component) {
        // The cast holds only for a view inflated from frag_radio_item.
        return (RadioItemBinding) bind(component, view, R.layout.frag_radio_item);
    }

    @Deprecated
    @NonNull
    public static RadioItemBinding inflateWithComponent(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return inflateInternal(inflater, R.layout.frag_radio_item, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static RadioItemBinding inflateToDetached(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent with attachToRoot false returns a detached root that the caller must add
        // to a hierarchy.
        return inflateInternal(inflater, R.layout.frag_radio_item, (ViewGroup)null, false, component);
    }


    public static RadioItemBinding bind(@NonNull View view) {
        return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static RadioItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflateWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static RadioItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflateToDetached(inflater, DataBindingUtil.getDefaultComponent());
    }
}
