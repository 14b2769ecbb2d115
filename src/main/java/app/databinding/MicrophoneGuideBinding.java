/*
 * Base binding for the fragment_microphone_guide layout. It exposes the layout's horizontal grid,
 * two step images, tip text and three step texts as final fields, and holds two bindable values, a
 * MicrophoneViewModel and a MicrophoneAdapter, whose setters a subclass supplies. The static bind
 * and inflate helpers without a component argument pass DataBindingUtil's default component to the
 * deprecated variants, which pass the layout id to the ViewDataBinding helpers.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.leanback.widget.HorizontalGridView;

import com.zaltatro.tv.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import app.ui.adapter.MicrophoneAdapter;
import qs.microphone.MicrophoneViewModel;
import androidx.databinding.Bindable;

public abstract class MicrophoneGuideBinding extends ViewDataBinding {

    @NonNull
    public final HorizontalGridView microphoneGroup;
    @NonNull
    public final AppCompatImageView stepOneImage;
    @NonNull
    public final AppCompatImageView stepTwoImage;
    @NonNull
    public final AppCompatTextView microphoneTips;
    @NonNull
    public final TextView stepOneText;
    @NonNull
    public final TextView stepThreeText;
    @NonNull
    public final TextView stepTwoText;
    @Bindable
    protected MicrophoneViewModel microphoneData;
    @Bindable
    protected MicrophoneAdapter guideData;

    /**
     * Views arrive in parameter order, which differs from the field names (for example
     * hgvMicrophoneGroup becomes microphoneGroup) and lists the step-three text before the
     * step-two text. A subclass must pass its bound views in exactly this order, or the fields
     * will point at the wrong views.
     */
    protected MicrophoneGuideBinding(Object bindingComponent, View root, int localFieldCount, HorizontalGridView hgvMicrophoneGroup, AppCompatImageView ivStepOne, AppCompatImageView ivStepTwo, AppCompatTextView tvMicrophoneTips, TextView tvStepOne, TextView tvStepThree, TextView tvStepTwo) {
        super(bindingComponent, root, localFieldCount);
        this.microphoneGroup = hgvMicrophoneGroup;
        this.stepOneImage = ivStepOne;
        this.stepTwoImage = ivStepTwo;
        this.microphoneTips = tvMicrophoneTips;
        this.stepOneText = tvStepOne;
        this.stepThreeText = tvStepThree;
        this.stepTwoText = tvStepTwo;
    }

    public abstract void setMicrophoneData(@Nullable MicrophoneViewModel microphoneData);

    @Nullable
    public MicrophoneViewModel getMicrophoneData() {
        // Returns the value last stored by the subclass setter; null before any call.
        return microphoneData;
    }

    public abstract void setGuideData(@Nullable MicrophoneAdapter guideData);

    @Nullable
    public MicrophoneAdapter getGuideData() {
        // Same rule for the adapter: null until setGuideData stores one.
        return guideData;
    }

    @Deprecated
    public static MicrophoneGuideBinding bindWithComponent(@NonNull View view, @Nullable Object component) {
        // The cast holds only for a view inflated from fragment_microphone_guide.
        return (MicrophoneGuideBinding) bind(component, view, R.layout.fragment_microphone_guide);
    }

    @Deprecated
    @NonNull
    public static MicrophoneGuideBinding inflateWithComponent(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return inflateInternal(inflater, R.layout.fragment_microphone_guide, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static MicrophoneGuideBinding inflateToDetached(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With a null parent and attachToRoot false, the root view comes back detached for the
        // caller to attach.
        return inflateInternal(inflater, R.layout.fragment_microphone_guide, (ViewGroup)null, false, component);
    }

    public static MicrophoneGuideBinding bind(@NonNull View view) {
        return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static MicrophoneGuideBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflateWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static MicrophoneGuideBinding inflate(@NonNull LayoutInflater inflater) {
        return inflateToDetached(inflater, DataBindingUtil.getDefaultComponent());
    }
}
