/*
 * Abstract binding for the item_hgv_microphone_group layout, exposing the tvItem view and two
 * bindable values, a MicrophoneModel and a MicrophoneViewModel, whose setters a concrete subclass
 * supplies. Static bind and inflate methods create instances for that layout; the short forms pass
 * the default DataBindingComponent to the deprecated forms that take a component.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zaltatro.tv.R;
import com.qs.kugou.tv.ui.guide.model.MicrophoneModel;
import com.qs.kugou.tv.widget.FocusTextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import qs.microphone.MicrophoneViewModel;

public abstract class MicrophoneGroupItemBinding extends ViewDataBinding {
    @NonNull
    public final FocusTextView tvItem;

    @Bindable
    protected MicrophoneModel mMicrophoneModel;

    @Bindable
    protected MicrophoneViewModel mItemModel;

    protected MicrophoneGroupItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , FocusTextView tvItem) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvItem = tvItem;
    }

    /**
     * Implementations decide which dirty bits the new model marks and whether a rebind is
     * requested.
     */
    public abstract void setMicrophoneModel(@Nullable MicrophoneModel MicrophoneModel);

    @Nullable
    public MicrophoneModel getMicrophoneModel() {
        return mMicrophoneModel;
    }

    public abstract void setItemModel(@Nullable MicrophoneViewModel ItemModel);

    @Nullable
    public MicrophoneViewModel getItemModel() {
        return mItemModel;
    }

    @Deprecated
    public static MicrophoneGroupItemBinding bindView(@NonNull View view, @Nullable Object component) {
        // Binds an already inflated item_hgv_microphone_group view; the cast holds because the
        // binding created for that layout is of this type.
        return (MicrophoneGroupItemBinding)bind(component, view, R.layout.item_hgv_microphone_group);
    }

    public static MicrophoneGroupItemBinding bind(@NonNull View view) {
        // Uses the default component set on DataBindingUtil, which may be null.
        return bindView(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static MicrophoneGroupItemBinding inflateWithComponent(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // attachToRoot decides whether the inflated view is added to root; when it is false, root
        // still supplies layout parameters.
        return (MicrophoneGroupItemBinding)inflateInternal(inflater, R.layout.item_hgv_microphone_group, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static MicrophoneGroupItemBinding inflateWithComponentNoRoot(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent, the inflated view gets no layout parameters from a container until it is
        // added to one.
        return (MicrophoneGroupItemBinding)inflateInternal(inflater, R.layout.item_hgv_microphone_group, null, false, component);
    }


    @NonNull
    public static MicrophoneGroupItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Same as inflateWithComponent with the default component.
        return inflateWithComponent(inflater, root,attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static MicrophoneGroupItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent using the default component.
        return inflateWithComponentNoRoot(inflater, DataBindingUtil.getDefaultComponent());
    }

}
