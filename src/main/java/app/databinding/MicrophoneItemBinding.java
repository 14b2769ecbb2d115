package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zaltatro.tv.R;
import com.qs.kugou.tv.ui.pay.model.MicrophoneModel;
import com.qs.kugou.tv.widget.FocusRelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import app.microphone.MicrophonePayPresenter;

/**
 * Base type for the pay-microphone item binding. Subclasses implement the three setters, which
 * write the fields the getters return.
 */
public abstract class MicrophoneItemBinding extends ViewDataBinding {

    @Bindable
    protected MicrophoneModel mMicrophone;
    @Bindable
    protected Integer         mPosition;
    @Bindable
    protected MicrophonePayPresenter mItem;

    @NonNull
    public final AppCompatImageView         ivSelect;

    @NonNull
    public final FocusRelativeLayout        rlItem;

    /**
     * localFieldCount is the number of observable slots the subclass tracks. Both views must come
     * from the same inflated layout.
     */
    protected MicrophoneItemBinding(Object bindingComponent, View root, int localFieldCount, AppCompatImageView ivSelect, FocusRelativeLayout rlItem) {
        super(bindingComponent, root, localFieldCount );
        this.ivSelect = ivSelect;
        this.rlItem = rlItem;
    }

    public abstract void setMicrophone(@Nullable MicrophoneModel microphone);

    @Nullable
    public MicrophoneModel getMicrophone() {
        return mMicrophone;
    }

    public abstract void setPosition(@Nullable Integer position);

    @Nullable
    public Integer getPosition() {
        return mPosition;
    }

    public abstract void setItem(@Nullable MicrophonePayPresenter item);

    @Nullable
    public MicrophonePayPresenter getItem() {
        return mItem;
    }

    /**
     * Uses the app-wide default binding component. The view is added to root only when
     * attachToRoot is true.
     */
    @NonNull
    public static MicrophoneItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return MicrophoneItemBinding.inflateLegacy(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates with no parent, so no parent layout params are applied to the root view.
     */
    @NonNull
    public static MicrophoneItemBinding inflate(@NonNull LayoutInflater inflater) {
        return MicrophoneItemBinding.inflateLegacyNoRoot(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Binds an already inflated item_pay_microphone_item view with the default component.
     */
    public static MicrophoneItemBinding bind(@NonNull View view) {
        return MicrophoneItemBinding.bindLegacy(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * This method is deprecated. Use {@link #inflate(LayoutInflater, ViewGroup, boolean)} and
     * {@link #bind(View)}.
     * @param inflater The LayoutInflater used to inflate the View
     * @param root The ViewGroup to attach the inflated View to, if attachToRoot is true
     * @param attachToRoot Whether to attach the inflated View to root
     * @param bindingComponent The DataBindingComponent to use with this inflation
     * @return The ViewDataBinding corresponding to the inflated View
     */
    @Deprecated
    @NonNull
    public static MicrophoneItemBinding inflateLegacy(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable
        Object bindingComponent) {
        // The cast holds only because this layout's binding class extends MicrophoneItemBinding.
        // Any other binding type would throw ClassCastException.
        return (MicrophoneItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_pay_microphone_item, root, attachToRoot, bindingComponent);
    }
    /**
     * This method is deprecated. Use {@link #inflate(LayoutInflater, ViewGroup, boolean)} and
     * {@link #bind(View)}.
     * @param inflater The LayoutInflater used to inflate the View
     * @param bindingComponent The DataBindingComponent to use with this inflation
     * @return The inflated ViewDataBinding
     */
    @Deprecated
    @NonNull
    public static MicrophoneItemBinding inflateLegacyNoRoot(@NonNull LayoutInflater inflater, @Nullable
        Object bindingComponent) {
        return (MicrophoneItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_pay_microphone_item, null, false, bindingComponent);
    }
    /**
     * This method is deprecated. Use {@link #inflate(LayoutInflater, ViewGroup, boolean)} and
     * {@link #bind(View)}.
     * @param view The View to bind to
     * @param bindingComponent The DataBindingComponent to use with this binding
     * @return The bound ViewDataBinding
     */
    @Deprecated
    public static MicrophoneItemBinding bindLegacy(@NonNull View view, @Nullable Object
        bindingComponent) {
        // Same cast rule as inflation: the view must come from item_pay_microphone_item.
        return (MicrophoneItemBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.item_pay_microphone_item);
    }
}
