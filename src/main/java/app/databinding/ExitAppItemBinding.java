/*
 * Abstract binding base for the item_exit_app layout, holding its four views and three bindable
 * values: a focus state, an ExitWindowModel and an ExitAppFragment. A concrete subclass supplies
 * the setters, which store into the protected fields; the getters here return whatever was last
 * stored, or null before any set. Instances come from the static bind and inflate factories, and
 * each overload ends in the version that takes an explicit binding component.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import app.model3.ExitAppFragment;
import com.zaltatro.tv.R;
import com.qs.kugou.tv.ui.exit.model.ExitWindowModel;
import com.qs.kugou.tv.widget.FocusImageView;
import com.qs.kugou.tv.widget.MarqueeTextView;
import androidx.databinding.Bindable;

public abstract class ExitAppItemBinding extends ViewDataBinding {
    @NonNull
    public final FocusImageView ivImage;
    @NonNull
    public final LinearLayout llPlayerIcon;
    @NonNull
    public final LinearLayout llTitle;
    @NonNull
    public final MarqueeTextView tvTitle;
    @Bindable
    protected Boolean focused;
    @Bindable
    protected ExitWindowModel exitWindowModel;
    @Bindable
    protected ExitAppFragment viewModel;

    /**
     * Views arrive already resolved by the subclass; only the local field count goes on to
     * ViewDataBinding.
     */
    protected ExitAppItemBinding(Object _bindingComponent, View _root, int _localFieldCount, FocusImageView ivImage, LinearLayout llPlayerIcon, LinearLayout llTitle, MarqueeTextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivImage = ivImage;
        this.llPlayerIcon = llPlayerIcon;
        this.llTitle = llTitle;
        this.tvTitle = tvTitle;
    }

    public static ExitAppItemBinding bind(@NonNull View view) {
        // Uses the component set globally through DataBindingUtil, which may be null.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ExitAppItemBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id tells the data binding library which generated binding to create for this
        // view.
        return (ExitAppItemBinding) bind(component, view, R.layout.item_exit_app);
    }

    @NonNull
    public static ExitAppItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ExitAppItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Trace: this goes to the component overload, which inflates with no parent and
        // attachToRoot false, so the caller must add the root view itself.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ExitAppItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ExitAppItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_exit_app, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static ExitAppItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (ExitAppItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_exit_app, null, false, component);
    }

    public abstract void setFocused(@Nullable Boolean focused);

    @Nullable
    public Boolean getFocused() {
        return this.focused;
    }

    public abstract void setExitWindowModel(@Nullable ExitWindowModel exitWindowModel);

    @Nullable
    public ExitWindowModel getExitWindowModel() {
        return this.exitWindowModel;
    }

    public abstract void setViewModel(@Nullable ExitAppFragment viewModel);

    @Nullable
    public ExitAppFragment getViewModel() {
        return this.viewModel;
    }
}
