/*
 * Binds the local settings dialog layout by holding final references to its icons, focusable
 * option rows, three seek bars with their label rows and text views, plus two bindable values: an
 * index and a LocalSettingsDialog model. Callers get an instance through the static bind or
 * inflate methods. These pass DataBindingUtil's default component to the deprecated component
 * variants, which cast the binding made for the dialog_fragment_new_local layout. Subclasses
 * implement setIndex and setViewModel. The getters only return the protected fields, which stay
 * null until a subclass stores into them.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zaltatro.tv.R;
import com.qs.kugou.tv.widget.DialogCloseImageView;
import com.qs.kugou.tv.widget.FocusLinearLayout;
import com.qs.kugou.tv.widget.FocusSeekBar;
import com.qs.kugou.tv.widget.LogoImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import app.model.LocalSettingsDialog;

public abstract class DialogFragmentNewLocalBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatImageView concertHallIcon;

    @NonNull
    public final DialogCloseImageView dialogCloseIcon;

    @NonNull
    public final AppCompatImageView ktvIcon;

    /**
     * logoView alone among the views is marked Nullable, so code that uses it must check for null
     * first.
     */
    @Nullable
    public final LogoImageView logoView;

    @NonNull
    public final AppCompatImageView originalSoundIcon;

    @NonNull
    public final AppCompatImageView recordingStudioIcon;

    @NonNull
    public final AppCompatImageView vocalConcertIcon;

    @NonNull
    public final FocusLinearLayout llConcertHall;

    @NonNull
    public final FocusLinearLayout llKtv;

    @NonNull
    public final FocusLinearLayout llOriginalSound;

    @NonNull
    public final FocusLinearLayout llRecordingStudio;

    @NonNull
    public final LinearLayout llSeekAccVolume;

    @NonNull
    public final LinearLayout llSeekSetVoiceOffset;

    @NonNull
    public final LinearLayout llSeekSetVoiceVolume;

    @NonNull
    public final FocusLinearLayout llVocalConcert;

    @NonNull
    public final FocusSeekBar seekAccVolume;

    @NonNull
    public final FocusSeekBar seekSetVoiceOffset;

    @NonNull
    public final FocusSeekBar seekSetVoiceVolume;

    @NonNull
    public final AppCompatTextView tvAccVolume;

    @NonNull
    public final AppCompatTextView tvSetVoiceOffset;

    @NonNull
    public final AppCompatTextView tvSetVoiceVolume;

    /**
     * Integer rather than int, so null is a valid unset state that getIndex passes through
     * unchanged.
     */
    @Bindable
    protected Integer index;

    @Bindable
    protected LocalSettingsDialog viewModel;

    /**
     * Views arrive by position, and several are stored under other names, such as ivConcertHall
     * into concertHallIcon and ivLogo into logoView. Reordering either the parameters or a
     * subclass call would quietly swap views of the same type, because the compiler cannot tell
     * one AppCompatImageView from another.
     */
    protected DialogFragmentNewLocalBinding(
        Object _bindingComponent,
        View _root,
        int localFieldCount,
        AppCompatImageView ivConcertHall,
        DialogCloseImageView ivDialogClose,
        AppCompatImageView ivKtv,
        LogoImageView ivLogo,
        AppCompatImageView ivOriginalSound,
        AppCompatImageView ivRecordingStudio,
        AppCompatImageView ivVocalConcert,
        FocusLinearLayout llConcertHall,
        FocusLinearLayout llKtv,
        FocusLinearLayout llOriginalSound,
        FocusLinearLayout llRecordingStudio,
        LinearLayout llSeekAccVolume,
        LinearLayout llSeekSetVoiceOffset,
        LinearLayout llSeekSetVoiceVolume,
        FocusLinearLayout llVocalConcert,
        FocusSeekBar seekAccVolume,
        FocusSeekBar seekSetVoiceOffset,
        FocusSeekBar seekSetVoiceVolume,
        AppCompatTextView tvAccVolume,
        AppCompatTextView tvSetVoiceOffset,
        AppCompatTextView tvSetVoiceVolume
    ) {
        // ViewDataBinding receives the component, the root view and the count of observed local
        // fields before any view field is assigned.
        super(_bindingComponent, _root, localFieldCount);
        this.concertHallIcon = ivConcertHall;
        this.dialogCloseIcon = ivDialogClose;
        this.ktvIcon = ivKtv;
        this.logoView = ivLogo;
        this.originalSoundIcon = ivOriginalSound;
        this.recordingStudioIcon = ivRecordingStudio;
        this.vocalConcertIcon = ivVocalConcert;
        this.llConcertHall = llConcertHall;
        this.llKtv = llKtv;
        this.llOriginalSound = llOriginalSound;
        this.llRecordingStudio = llRecordingStudio;
        this.llSeekAccVolume = llSeekAccVolume;
        this.llSeekSetVoiceOffset = llSeekSetVoiceOffset;
        this.llSeekSetVoiceVolume = llSeekSetVoiceVolume;
        this.llVocalConcert = llVocalConcert;
        this.seekAccVolume = seekAccVolume;
        this.seekSetVoiceOffset = seekSetVoiceOffset;
        this.seekSetVoiceVolume = seekSetVoiceVolume;
        this.tvAccVolume = tvAccVolume;
        this.tvSetVoiceOffset = tvSetVoiceOffset;
        this.tvSetVoiceVolume = tvSetVoiceVolume;
    }

    @Deprecated
    public static DialogFragmentNewLocalBinding bindWithComponent(@NonNull View view, @Nullable Object bindingComponent) {
        // Binds an already inflated view under the dialog_fragment_new_local layout id and narrows
        // the returned ViewDataBinding to this type.
        return (DialogFragmentNewLocalBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.dialog_fragment_new_local);
    }

    @Deprecated
    @NonNull
    public static DialogFragmentNewLocalBinding inflateWithComponent(
        @NonNull LayoutInflater inflater,
        @Nullable ViewGroup root,
        boolean attachToRoot,
        @Nullable Object bindingComponent
    ) {
        // With attachToRoot true the inflated dialog is added to root; with false, a non-null root
        // only supplies layout parameters.
        return (DialogFragmentNewLocalBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dialog_fragment_new_local, root, attachToRoot, bindingComponent);
    }

    @Deprecated
    @NonNull
    public static DialogFragmentNewLocalBinding inflateWithComponent(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // A null parent with attachToRoot false returns the dialog view unattached and without
        // layout parameters from a parent.
        return (DialogFragmentNewLocalBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dialog_fragment_new_local, null, false, bindingComponent);
    }

    /**
     * Uses DataBindingUtil's default component, which is null unless one was set.
     */
    public static DialogFragmentNewLocalBinding bind(@NonNull View view) {
        return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogFragmentNewLocalBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflateWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogFragmentNewLocalBinding inflate(@NonNull LayoutInflater inflater) {
        return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * getIndex only reflects what the implementing subclass stores into the index field.
     */
    public abstract void setIndex(@Nullable Integer index);

    public abstract void setViewModel(@Nullable LocalSettingsDialog viewModel);

    @Nullable
    public Integer getIndex() {
        return index;
    }

    @Nullable
    public LocalSettingsDialog getViewModel() {
        return viewModel;
    }
}
