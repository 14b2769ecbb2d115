/*
 * Declares the abstract binding for the fragment_pay_microphone layout, holding six views: a logo,
 * a scan image, the microphone grid, two focusable text buttons and a title. Three bindable
 * variables (a MicrophoneAdapter, a MicrophonePayPresenter and a title string) have getters here,
 * while their setters are left to a concrete subclass. The static bind and inflate helpers pass
 * DataBindingUtil's default component to the deprecated variants. Those call ViewDataBinding.bind
 * or inflateInternal with R.layout.fragment_pay_microphone and cast the result to this type.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zaltatro.tv.R;
import com.qs.kugou.tv.widget.BaseFocusGridView;
import com.qs.kugou.tv.widget.FocusTextView;
import com.qs.kugou.tv.widget.LogoImageView;
import com.qs.kugou.tv.widget.TitleTextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import app.microphone.MicrophonePayPresenter;
import app.pay.adapter.MicrophoneAdapter;

public abstract class PayMicrophoneBinding extends ViewDataBinding {
    @NonNull
    public final LogoImageView ivLogo;
    @NonNull
    public final AppCompatImageView ivScanCore;
    @NonNull
    public final BaseFocusGridView rvMicrophoneList;
    @NonNull
    public final FocusTextView tvMicrophoneOperation;
    @NonNull
    public final FocusTextView tvShowPay;
    @NonNull
    public final TitleTextView tvTitle;
    @Bindable
    protected MicrophoneAdapter mMicrophone;
    @Bindable
    protected MicrophonePayPresenter mViewModel;
    @Bindable
    protected String mTitleText;

    /**
     * The views are stored exactly as the subclass passes them. Their order must match the
     * subclass's slot mapping.
     */
    protected PayMicrophoneBinding(Object _bindingComponent, View _root, int _localFieldCount
            , LogoImageView ivLogo
            , AppCompatImageView ivScanCore
            , BaseFocusGridView rvMicrophoneList
            , FocusTextView tvMicrophoneOperation
            , FocusTextView tvShowPay
            , TitleTextView tvTitle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivLogo = ivLogo;
        this.ivScanCore = ivScanCore;
        this.rvMicrophoneList = rvMicrophoneList;
        this.tvMicrophoneOperation = tvMicrophoneOperation;
        this.tvShowPay = tvShowPay;
        this.tvTitle = tvTitle;
    }

    @Deprecated
    public static PayMicrophoneBinding bindDeprecated(@NonNull View view, @Nullable Object component) {
        return (PayMicrophoneBinding) ViewDataBinding.bind(component, view, R.layout.fragment_pay_microphone);
    }

    @Deprecated
    @NonNull
    public static PayMicrophoneBinding inflateDeprecated(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, root only supplies layout parameters and the inflated view is
        // not added to it.
        return (PayMicrophoneBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_pay_microphone, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static PayMicrophoneBinding inflateDeprecated(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates without a parent, so no container layout parameters are applied to the root
        // view.
        return (PayMicrophoneBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_pay_microphone, null, false, component);
    }

    /**
     * The view must be the root of an inflated fragment_pay_microphone layout for the cast to
     * succeed.
     */
    public static PayMicrophoneBinding bind(@NonNull View view) {
        return bindDeprecated(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static PayMicrophoneBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflateDeprecated(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public abstract void setMicrophone(@Nullable MicrophoneAdapter microphone);

    @Nullable
    public MicrophoneAdapter getMicrophone() {
        return mMicrophone;
    }

    public abstract void setViewModel(@Nullable MicrophonePayPresenter viewModel);

    @Nullable
    public MicrophonePayPresenter getViewModel() {
        return mViewModel;
    }

    public abstract void setTitleText(@Nullable String titleText);

    @Nullable
    public String getTitleText() {
        return mTitleText;
    }

    @NonNull
    public static PayMicrophoneBinding inflate(@NonNull LayoutInflater inflater) {
        return inflateDeprecated(inflater, DataBindingUtil.getDefaultComponent());
    }
}
