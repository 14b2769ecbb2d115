/*
 * Abstract data-binding class for the item_rv_radio_grid layout, exposing its radio icon,
 * focusable item layout, title row and marquee name views. It declares four bindable variables:
 * name and description lists, a Radio and a BaseRadioGridView. A concrete subclass supplies their
 * setters, while the getters here return the stored fields. bind and inflate use DataBindingUtil's
 * default component and go through the deprecated *WithComponent factories, which pass the layout
 * id to ViewDataBinding and cast the result.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zaltatro.tv.R;
import com.zaltatro.ultimatetv.entity.RadioGroupList;
import com.qs.kugou.tv.ui.list.weight.BaseRadioGridView;
import com.qs.kugou.tv.widget.FocusRelativeLayout;
import com.qs.kugou.tv.widget.MarqueeTextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

import java.util.List;

public abstract class RadioGridItemBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatImageView radioIcon;

    @NonNull
    public final FocusRelativeLayout itemLayout;

    @NonNull
    public final LinearLayout titleLayout;

    @NonNull
    public final MarqueeTextView radioName;

    /**
     * These protected fields are what the getters return; they stay null until a subclass setter
     * assigns them.
     */
    @Bindable
    protected List<String> mNames;

    @Bindable
    protected List<String> mDescriptions;

    @Bindable
    protected RadioGroupList.Radio mRadio;

    @Bindable
    protected BaseRadioGridView mGridView;

    /**
     * View parameters arrive as icon, item layout, title layout and name text, and are stored
     * under the public field names.
     */
    protected RadioGridItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                   AppCompatImageView ivRadio, FocusRelativeLayout llItem, LinearLayout llTitle,
                                   MarqueeTextView tvRadioName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.radioIcon = ivRadio;
        this.itemLayout = llItem;
        this.titleLayout = llTitle;
        this.radioName = tvRadioName;
    }

    /**
     * Abstract; what assigning names triggers is decided by the implementing subclass, as for the
     * other three setters.
     */
    public abstract void setNames(@Nullable List<String> names);

    @Nullable
    public List<String> getNames() {
        return mNames;
    }

    public abstract void setDescriptions(@Nullable List<String> descriptions);

    @Nullable
    public List<String> getDescriptions() {
        return mDescriptions;
    }

    public abstract void setRadio(@Nullable RadioGroupList.Radio radio);

    @Nullable
    public RadioGroupList.Radio getRadio() {
        return mRadio;
    }

    public abstract void setGridView(@Nullable BaseRadioGridView gridView);

    @Nullable
    public BaseRadioGridView getGridView() {
        return mGridView;
    }

    @Deprecated
    public static RadioGridItemBinding bindWithComponent(@NonNull View view,
            @Nullable Object component) {
        // Casts the result of ViewDataBinding.bind; the view must come from item_rv_radio_grid for
        // the cast to hold.
        return (RadioGridItemBinding)bind(component, view, R.layout.item_rv_radio_grid);
    }

    @Deprecated
    @NonNull
    public static RadioGridItemBinding inflateWithComponent(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the inflated view is added to root; with false root only supplies
        // layout params.
        return (RadioGridItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_rv_radio_grid, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static RadioGridItemBinding inflateWithComponent(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return (RadioGridItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_rv_radio_grid, null, false, component);
    }

    /**
     * Binds an already inflated view using the component set through DataBindingUtil, or null if
     * none was set.
     */
    public static RadioGridItemBinding bind(@NonNull View view) {
        return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static RadioGridItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                               boolean attachToRoot) {
        return inflateWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with no parent, leaving the view detached.
     */
    @NonNull
    public static RadioGridItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
    }
}
