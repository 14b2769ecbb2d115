/*
 * Declares the typed handle for the frag_microphone_operation_guide layout, exposing a fragment
 * container, a logo and a title view plus one bindable presenter variable. The static factories
 * come in pairs: the plain bind and inflate methods supply DataBindingUtil.getDefaultComponent()
 * and delegate to the deprecated versions, which call ViewDataBinding and cast the result to this
 * type. Nothing here rebinds; a concrete subclass implements setViewModel and decides when a new
 * presenter reaches the views.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zaltatro.tv.R;
import com.qs.kugou.tv.widget.LogoImageView;
import com.qs.kugou.tv.widget.TitleTextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import app.microphone.guide.MicrophoneGuideContentPresenter;
import androidx.databinding.Bindable;

public abstract class FragMicrophoneGuideBinding extends ViewDataBinding {

    @NonNull
    public final FrameLayout flFragment;
    @NonNull
    public final LogoImageView ivLogo;
    @NonNull
    public final TitleTextView tvTitle;
    @Bindable
    protected MicrophoneGuideContentPresenter viewModel;

    /**
     * The subclass passes views already resolved from the layout; localFieldCount is how many
     * observable fields it will register, handed straight to ViewDataBinding.
     */
    protected FragMicrophoneGuideBinding(Object object, View view, int localFieldCount, FrameLayout frameLayout, LogoImageView logoImageView, TitleTextView titleTextView) {
        super(object, view, localFieldCount);
        this.flFragment = frameLayout;
        this.ivLogo = logoImageView;
        this.tvTitle = titleTextView;
    }

    @Deprecated
    public static FragMicrophoneGuideBinding bindWithComponent(@NonNull View view, @Nullable Object object) {
        // Binds a view that was already inflated from this layout rather than inflating a new one;
        // the library uses the layout id to pick the concrete subclass.
        return (FragMicrophoneGuideBinding) ViewDataBinding.bind(object, view, R.layout.frag_microphone_operation_guide);
    }

    public static FragMicrophoneGuideBinding bind(@NonNull View view) {
        return FragMicrophoneGuideBinding.bindWithComponent(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragMicrophoneGuideBinding inflateWithRoot(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToRoot, @Nullable Object object) {
        // With attachToRoot true the root is added to viewGroup at once; with false, viewGroup
        // only supplies layout params.
        return (FragMicrophoneGuideBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.frag_microphone_operation_guide, viewGroup, attachToRoot, object);
    }

    @NonNull
    public static FragMicrophoneGuideBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToRoot) {
        return FragMicrophoneGuideBinding.inflateWithRoot(layoutInflater, viewGroup, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Nullable
    public MicrophoneGuideContentPresenter getViewModel() {
        return this.viewModel;
    }

    @Deprecated
    @NonNull
    public static FragMicrophoneGuideBinding inflateWithoutRoot(@NonNull LayoutInflater layoutInflater, @Nullable Object object) {
        return (FragMicrophoneGuideBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.frag_microphone_operation_guide, null, false, object);
    }

    @NonNull
    public static FragMicrophoneGuideBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return FragMicrophoneGuideBinding.inflateWithoutRoot(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    public abstract void setViewModel(@Nullable MicrophoneGuideContentPresenter viewModel);
}
