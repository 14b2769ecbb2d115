/*
 * Declares the view handles and bindable variables for the dialog_tone_tuning layout; a concrete
 * subclass fills them in through the protected constructor and supplies the setters. The static
 * helpers either inflate that layout or bind an existing view. The plain-named variants pass
 * DataBindingUtil.getDefaultComponent() to the numbered ones, which call
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind and cast the result. Two variables, an
 * effect object and an Integer, sit in protected fields that the getters return directly. The
 * setters are abstract, so any rebinding happens in the subclass.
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
import com.qs.kugou.tv.widget.FocusSeekBar;
import com.qs.kugou.tv.widget.FocusTextView;
import com.qs.kugou.tv.widget.LogoImageView;
import app.model.ToneTuningFragment;

public abstract class ToneTuningBinding extends ViewDataBinding {
  /**
   * Each handle is assigned once in the constructor and cannot change; the NonNull annotation
   * depends on the subclass passing real views, because the constructor does not check.
   */
  @androidx.annotation.NonNull
  public final DialogCloseImageView dialogClose;

  @androidx.annotation.NonNull
  public final LogoImageView logo;

  @androidx.annotation.NonNull
  public final AppCompatImageView originalSoundIcon;

  @androidx.annotation.NonNull
  public final LinearLayout seekBarOriginalLayout;

  @androidx.annotation.NonNull
  public final FocusSeekBar seekBarAccompany;

  @androidx.annotation.NonNull
  public final FocusSeekBar seekBarOriginal;

  @androidx.annotation.NonNull
  public final FocusSeekBar seekBarRisingFalling;

  @androidx.annotation.NonNull
  public final AppCompatTextView currentAccompanyText;

  @androidx.annotation.NonNull
  public final AppCompatTextView currentOriginalText;

  @androidx.annotation.NonNull
  public final AppCompatTextView currentRisingFallingText;

  @androidx.annotation.NonNull
  public final AppCompatTextView effectText;

  @androidx.annotation.NonNull
  public final AppCompatTextView originalText;

  @androidx.annotation.NonNull
  public final FocusTextView resetText;

  @androidx.annotation.NonNull
  public final AppCompatTextView titleText;

  /**
   * Written by the subclass setters and read directly by the getters below; they are null until
   * first set.
   */
  @androidx.databinding.Bindable
  protected ToneTuningFragment mEffect;

  @androidx.databinding.Bindable
  protected Integer mIntValue;

  /**
   * Only the first three arguments reach ViewDataBinding; every view argument is stored exactly as
   * passed.
   */
  protected ToneTuningBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DialogCloseImageView dialogClose, LogoImageView logo, AppCompatImageView originalSoundIcon,
      LinearLayout seekBarOriginalLayout, FocusSeekBar seekBarAccompany,
      FocusSeekBar seekBarOriginal, FocusSeekBar seekBarRisingFalling,
      AppCompatTextView currentAccompanyText, AppCompatTextView currentOriginalText,
      AppCompatTextView currentRisingFallingText, AppCompatTextView effectText,
      AppCompatTextView originalText, FocusTextView resetText, AppCompatTextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dialogClose = dialogClose;
    this.logo = logo;
    this.originalSoundIcon = originalSoundIcon;
    this.seekBarOriginalLayout = seekBarOriginalLayout;
    this.seekBarAccompany = seekBarAccompany;
    this.seekBarOriginal = seekBarOriginal;
    this.seekBarRisingFalling = seekBarRisingFalling;
    this.currentAccompanyText = currentAccompanyText;
    this.currentOriginalText = currentOriginalText;
    this.currentRisingFallingText = currentRisingFallingText;
    this.effectText = effectText;
    this.originalText = originalText;
    this.resetText = resetText;
    this.titleText = titleText;
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static ToneTuningBinding inflate5(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable Object component) {
    // The cast assumes the layout produces a ToneTuningBinding subclass; any other binding for
    // that layout id would throw ClassCastException here.
    return (ToneTuningBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_tone_tuning, root, attachToRoot, component);
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static ToneTuningBinding inflate4(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable Object component) {
    // Always inflates detached, with no parent and attachToRoot false, so the caller must add the
    // returned root view to a hierarchy.
    return (ToneTuningBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_tone_tuning, null, false, component);
  }

  @Deprecated
  public static ToneTuningBinding bind2(@androidx.annotation.NonNull View view, @androidx.annotation.Nullable Object component) {
    // Binds a view that already exists instead of inflating; the view must come from
    // dialog_tone_tuning for the cast to hold.
    return (ToneTuningBinding)ViewDataBinding.bind(component, view, R.layout.dialog_tone_tuning);
  }

  public static ToneTuningBinding bind(@androidx.annotation.NonNull View view) {
    // Same as bind2, but with the default binding component filled in.
    return bind2(view, DataBindingUtil.getDefaultComponent());
  }

  @androidx.annotation.NonNull
  public static ToneTuningBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the caller's parent and attach choice through unchanged; only the component is
    // defaulted.
    return inflate5(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @androidx.annotation.NonNull
  public static ToneTuningBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    // Routes to the detached inflate4 path, so the result has no parent.
    return inflate4(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Subclasses decide whether setting the effect marks anything dirty or asks for a rebind.
   */
  public abstract void setEffect(@androidx.annotation.Nullable ToneTuningFragment effect);

  @androidx.annotation.Nullable
  public ToneTuningFragment getEffect() {
    return mEffect;
  }

  /**
   * A null Integer is allowed by the annotation; how it is shown is up to the subclass.
   */
  public abstract void setIntValue(@androidx.annotation.Nullable Integer intValue);

  @androidx.annotation.Nullable
  public Integer getIntValue() {
    return mIntValue;
  }
}
