/*
 * Declares the base binding for the dialog_text_value_select layout: it holds four views and two
 * bindable values, a SelectValue and a label string. Subclasses implement the two setters and so
 * decide how changes become dirty flags and view updates, while the getters only read the
 * protected fields. The static inflate overloads inflate that layout and the bind overloads attach
 * to an existing view of it. Overloads without a binding component pass
 * DataBindingUtil.getDefaultComponent().
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;
import androidx.leanback.widget.VerticalGridView;

import com.zaltatro.tv.R;
import com.qs.kugou.tv.widget.DialogCloseImageView;
import com.qs.kugou.tv.widget.LogoImageView;
import com.qs.kugou.tv.widget.MarqueeTextView;

import qs.adapter.SelectValue;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

public abstract class DialogTextValueSelectBinding extends ViewDataBinding {
    @NonNull
    public final DialogCloseImageView dialogClose;
    /**
     * logo is the only view marked Nullable, so callers must check it before use.
     */
    @Nullable
    public final LogoImageView logo;
    @NonNull
    public final VerticalGridView soundSelection;
    @NonNull
    public final MarqueeTextView title;
    /**
     * Written only by subclass setters and read back by getValue and getLabel; the annotation lets
     * observers be told about changes to them.
     */
    @Bindable
    protected SelectValue mValue;
    @Bindable
    protected String mLabel;

    /**
     * _localFieldCount tells the base class how many observable fields this binding tracks; the
     * four views are stored as given.
     */
    protected DialogTextValueSelectBinding(Object _bindingComponent, View _root, int _localFieldCount
        , DialogCloseImageView dialogClose
        , LogoImageView logo
        , VerticalGridView soundSelection
        , MarqueeTextView title
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.dialogClose = dialogClose;
        this.logo = logo;
        this.soundSelection = soundSelection;
        this.title = title;
    }

    /**
     * Abstract so that each layout variant applies the value with its own dirty bits.
     */
    public abstract void setValue(@Nullable SelectValue Value);

    public abstract void setLabel(@Nullable String Label);

    @Nullable
    public SelectValue getValue() {
        return mValue;
    }

    @Nullable
    public String getLabel() {
        return mLabel;
    }

    /**
     * With attachToRoot true the inflated layout is added to root; a null root means it is not
     * attached.
     */
    @NonNull
    public static DialogTextValueSelectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component from DataBindingUtil.getDefaultComponent().
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DialogTextValueSelectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // Casts the result of inflateInternal for this layout id to this type.
        return (DialogTextValueSelectBinding)inflateInternal(inflater, R.layout.dialog_text_value_select, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static DialogTextValueSelectBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DialogTextValueSelectBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent and does not attach, so the caller adds the root view itself.
        return (DialogTextValueSelectBinding)inflateInternal(inflater, R.layout.dialog_text_value_select, null, false, bindingComponent);
    }

    /**
     * Builds a binding for a view that was already inflated from this layout.
     */
    public static DialogTextValueSelectBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogTextValueSelectBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The layout id tells the base class which binding to build for the given view.
        return (DialogTextValueSelectBinding)bind(bindingComponent, view, R.layout.dialog_text_value_select);
    }
}
