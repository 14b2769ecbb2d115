/*
 * Abstract binding for one row of a color setting list. It holds three variables: the owning
 * ColorSetDialog, the row's position and its TextValueModel. Getters are defined here and setters
 * are left to a subclass. Static helpers inflate or bind item_rv_color_set and cast the result;
 * the overloads without a component use DataBindingUtil's default one. No view is held as a field
 * here.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import com.zaltatro.tv.R;
import com.qs.kugou.tv.model.TextValueModel;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import app.dialog.ColorSetDialog;
import androidx.databinding.Bindable;

public abstract class ColorSetItemBinding extends ViewDataBinding {


    @Bindable
    protected ColorSetDialog colorSet;

    /**
     * A boxed Integer, so it is null until set. Callers that unbox getPosition must check for null
     * first.
     */
    @Bindable
    protected Integer position;

    @Bindable
    protected TextValueModel textValue;

    /**
     * No views are passed up, unlike bindings that hand named views to their base class.
     */
    protected ColorSetItemBinding(Object component, View root, int localFieldCount) {
        super(component, root, localFieldCount);
    }

    public abstract void setTextValue(@Nullable TextValueModel textValue);

    public abstract void setPosition(@Nullable Integer position);

    public abstract void setColorSet(@Nullable ColorSetDialog colorSet);

    @Deprecated
    @NonNull
    public static ColorSetItemBinding inflateWithAttach(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The layout id fixes which layout is inflated. When root is given, it also supplies
        // layout params.
        return (ColorSetItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_rv_color_set, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static ColorSetItemBinding inflateWithComponent(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (ColorSetItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_rv_color_set, null, false, component);
    }

    @Deprecated
    public static ColorSetItemBinding bindWithComponent(@NonNull View view, @Nullable Object component) {
        return (ColorSetItemBinding) ViewDataBinding.bind(component, view, R.layout.item_rv_color_set);
    }

    public static ColorSetItemBinding bind(@NonNull View view) {
        // Equivalent to bindWithComponent with the default component.
        return bindWithComponent(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ColorSetItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflateWithAttach(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ColorSetItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflateWithComponent(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Nullable
    public ColorSetDialog getColorSet() {
        return this.colorSet;
    }

    @Nullable
    public Integer getPosition() {
        // Returns the last value given to the subclass's setter, or null before any.
        return this.position;
    }

    @Nullable
    public TextValueModel getTextValue() {
        return this.textValue;
    }
}
