/*
 * Defines the abstract binding for a pay-microphone layout. It exposes an image view, a logo image
 * and a focus text view, and holds one bindable MicrophonePresenter. Subclasses implement setItem,
 * and getItem returns mItem. The inflate and bind overloads without a component use
 * DataBindingUtil.getDefaultComponent() and forward to the deprecated overloads. Those call
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with the layout's resource id.
 */
package qs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.microphone.MicrophonePresenter;

import com.zaltatro.tv.R;
import com.qs.kugou.tv.widget.FocusTextView;
import com.qs.kugou.tv.widget.LogoImageView;

public abstract class PayMicrophoneBinding extends ViewDataBinding {
    @androidx.annotation.NonNull
    public final AppCompatImageView imageView;
    @androidx.annotation.NonNull
    public final LogoImageView logoImage;
    @androidx.annotation.NonNull
    public final FocusTextView payText;

    /**
     * Bindable presenter returned by getItem.
     */
    @androidx.databinding.Bindable
    protected MicrophonePresenter mItem;

    /**
     * Passes the local field count and root to ViewDataBinding, then keeps the three
     * already-located views in public fields.
     */
    protected PayMicrophoneBinding(Object _bindingComponent, View _root,
        int _localFieldCount, AppCompatImageView imageView, LogoImageView logoImage,
        FocusTextView payText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView = imageView;
        this.logoImage = logoImage;
        this.payText = payText;
    }

    public abstract void setItem(@androidx.annotation.Nullable MicrophonePresenter item);

    @androidx.annotation.Nullable
    public MicrophonePresenter getItem() {
        return mItem;
    }

    /**
     * Binds an inflated view with the default component.
     */
    public static PayMicrophoneBinding bind(@androidx.annotation.NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @androidx.annotation.NonNull
    public static PayMicrophoneBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        // Inflates without a parent and leaves the result detached.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @androidx.annotation.NonNull
    public static PayMicrophoneBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static PayMicrophoneBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
        @androidx.annotation.Nullable Object component) {
        // A null root and attachToRoot false mean the caller must add the returned root to a
        // parent.
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_changhong_pay_microphone, null, false, component);
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static PayMicrophoneBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
        @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable Object component) {
        // When attachToRoot is true, the inflated views are added to root.
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_changhong_pay_microphone, root, attachToRoot, component);
    }

    @Deprecated
    public static PayMicrophoneBinding bind(@androidx.annotation.NonNull View view, @androidx.annotation.Nullable Object component) {
        // ViewDataBinding.bind resolves the binding for this layout id; the result is cast to this
        // type.
        return (PayMicrophoneBinding) ViewDataBinding.bind(component, view, R.layout.fragment_changhong_pay_microphone);
    }
}
