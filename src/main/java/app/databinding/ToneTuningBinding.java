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

/**
 * Abstract binding for the dialog_tone_tuning layout. A subclass supplies setEffect, setIntValue
 * and the actual bindings.
 */
public abstract class ToneTuningBinding extends ViewDataBinding {
  @qs.h.n0
  public final DialogCloseImageView dialogClose;

  @qs.h.n0
  public final LogoImageView logo;

  @qs.h.n0
  public final AppCompatImageView originalSoundIcon;

  @qs.h.n0
  public final LinearLayout seekBarOriginalLayout;

  @qs.h.n0
  public final FocusSeekBar seekBarAccompany;

  @qs.h.n0
  public final FocusSeekBar seekBarOriginal;

  @qs.h.n0
  public final FocusSeekBar seekBarRisingFalling;

  @qs.h.n0
  public final AppCompatTextView currentAccompanyText;

  @qs.h.n0
  public final AppCompatTextView currentOriginalText;

  @qs.h.n0
  public final AppCompatTextView currentRisingFallingText;

  @qs.h.n0
  public final AppCompatTextView effectText;

  @qs.h.n0
  public final AppCompatTextView originalText;

  @qs.h.n0
  public final FocusTextView resetText;

  @qs.h.n0
  public final AppCompatTextView titleText;

  @qs.v1.a_2
  protected ToneTuningFragment mEffect;

  @qs.v1.a_2
  protected Integer mIntValue;

  protected ToneTuningBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DialogCloseImageView dialogClose, LogoImageView logo, AppCompatImageView originalSoundIcon,
      LinearLayout seekBarOriginalLayout, FocusSeekBar seekBarAccompany,
      FocusSeekBar seekBarOriginal, FocusSeekBar seekBarRisingFalling,
      AppCompatTextView currentAccompanyText, AppCompatTextView currentOriginalText,
      AppCompatTextView currentRisingFallingText, AppCompatTextView effectText,
      AppCompatTextView originalText, FocusTextView resetText, AppCompatTextView titleText) {
    // Each view field is final and set once here. The subclass passes every view in from its
    // bindings array.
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
  @qs.h.n0
  public static ToneTuningBinding inflate5(@qs.h.n0 LayoutInflater inflater,
      @qs.h.p0 ViewGroup root, boolean attachToRoot, @qs.h.p0 Object component) {
    // Uses the given binding component. The public inflate overloads pass the default component.
    return (ToneTuningBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_tone_tuning, root, attachToRoot, component);
  }

  @Deprecated
  @qs.h.n0
  public static ToneTuningBinding inflate4(@qs.h.n0 LayoutInflater inflater,
      @qs.h.p0 Object component) {
    // Inflates with no parent and does not attach, so the caller must add the returned root to a
    // parent itself.
    return (ToneTuningBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_tone_tuning, null, false, component);
  }

  @Deprecated
  public static ToneTuningBinding bind2(@qs.h.n0 View view, @qs.h.p0 Object component) {
    // Binds to an existing view, which must have been inflated from dialog_tone_tuning.
    return (ToneTuningBinding)ViewDataBinding.bind(component, view, R.layout.dialog_tone_tuning);
  }

  public static ToneTuningBinding bind(@qs.h.n0 View view) {
    return bind2(view, DataBindingUtil.getDefaultComponent());
  }

  @qs.h.n0
  public static ToneTuningBinding inflate(@qs.h.n0 LayoutInflater inflater,
      @qs.h.p0 ViewGroup root, boolean attachToRoot) {
    return inflate5(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @qs.h.n0
  public static ToneTuningBinding inflate(@qs.h.n0 LayoutInflater inflater) {
    return inflate4(inflater, DataBindingUtil.getDefaultComponent());
  }

  public abstract void setEffect(@qs.h.p0 ToneTuningFragment effect);

  /**
   * Returns the field the subclass fills in through setEffect, which is null before that.
   */
  @qs.h.p0
  public ToneTuningFragment getEffect() {
    return mEffect;
  }

  public abstract void setIntValue(@qs.h.p0 Integer intValue);

  /**
   * Returns the field the subclass fills in through setIntValue, which is null before that.
   */
  @qs.h.p0
  public Integer getIntValue() {
    return mIntValue;
  }
}
