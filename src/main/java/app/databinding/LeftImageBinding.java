/*
 * Abstract binding for the view_left_image layout. It holds three image views, an optional logo
 * and a title view, plus two bindable strings, value and label, whose setters a concrete subclass
 * implements. The static factories inflate or bind that layout, and each overload without a
 * component supplies DataBindingUtil.getDefaultComponent().
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zaltatro.tv.R;
import com.qs.kugou.tv.widget.LogoImageView;
import com.qs.kugou.tv.widget.TitleTextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

/**
 * 左边图片组View
 */
public abstract class LeftImageBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivImage1;

  @NonNull
  public final AppCompatImageView ivImage2;

  @NonNull
  public final AppCompatImageView ivImage3;

  /**
   * ivLogo is the only view marked nullable. Callers must check it before use, since the layout
   * variant being bound may not contain it.
   */
  @Nullable
  public final LogoImageView ivLogo;

  @NonNull
  public final TitleTextView tvTitle;

  @Bindable
  protected String mValue;

  @Bindable
  protected String mLabel;

  protected LeftImageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView ivImage1, AppCompatImageView ivImage2, AppCompatImageView ivImage3,
      LogoImageView ivLogo, TitleTextView tvTitle) {
    // The local field count is forwarded so the concrete binding can register that many
    // observables.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivImage1 = ivImage1;
    this.ivImage2 = ivImage2;
    this.ivImage3 = ivImage3;
    this.ivLogo = ivLogo;
    this.tvTitle = tvTitle;
  }

  public abstract void setValue(@Nullable String Value);

  @Nullable
  public String getValue() {
    return mValue;
  }

  public abstract void setLabel(@Nullable String Label);

  @Nullable
  public String getLabel() {
    return mLabel;
  }

  @Deprecated
  @NonNull
  public static LeftImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller is responsible for adding the
    // returned root to a container.
    return ViewDataBinding.<LeftImageBinding>inflateInternal(inflater, R.layout.view_left_image, null, false, component);
  }

  @Deprecated
  public static LeftImageBinding bindView(@NonNull View view, @Nullable Object component) {
    // The cast holds only for views inflated from view_left_image. Any other layout produces a
    // different binding type.
    return (LeftImageBinding)bind(component, view, R.layout.view_left_image);
  }

  @Deprecated
  @NonNull
  public static LeftImageBinding inflateWithComponent(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout params, and when attachToRoot is true it also receives the inflated
    // view.
    return ViewDataBinding.<LeftImageBinding>inflateInternal(inflater, R.layout.view_left_image, root, attachToRoot, component);
  }

  public static LeftImageBinding bind(@NonNull View view) {
    // Uses the default component, so binding adapters resolve exactly as they do for the inflate
    // overloads.
    return bindView(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LeftImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LeftImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflateWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
