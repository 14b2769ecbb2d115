/*
 * Declares the typed view holder for the fragment_activation layout. It holds nine views and two
 * bindable inputs, a Boolean showSuccess and an ActivationPresenter. Concrete subclasses supply
 * the two setters and the bind logic. The static inflate and bind helpers use ViewDataBinding with
 * the layout id to obtain that subclass. The getters simply return the last stored values.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zaltatro.tv.R;
import com.qs.kugou.tv.widget.FocusEditText;
import com.qs.kugou.tv.widget.FocusTextView;

import app.activation.ActivationPresenter;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

public abstract class FragmentActivationBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivSuccess;

  @NonNull
  public final LinearLayout llCode;

  @NonNull
  public final FocusEditText tvActivationCode;

  @NonNull
  public final AppCompatEditText tvActivationCodeTouch;

  @NonNull
  public final FocusTextView tvConfirm;

  @NonNull
  public final FocusTextView tvLeft;

  @NonNull
  public final AppCompatTextView tvSuccess;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final AppCompatTextView tvVipEndTime;

  /**
   * A nullable Boolean; how a null value is shown is left to the subclass's bind logic.
   */
  @Bindable
  protected Boolean showSuccess;

  /**
   * Stored for the subclass's bindings; this class only exposes it through getActivationModel.
   */
  @Bindable
  protected ActivationPresenter activationModel;

  /**
   * Each view argument is stored as given, so the caller must pass the views in exactly this
   * parameter order.
   */
  protected FragmentActivationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView ivSuccess, LinearLayout llCode, FocusEditText tvActivationCode,
      AppCompatEditText tvActivationCodeTouch, FocusTextView tvConfirm, FocusTextView tvLeft,
      AppCompatTextView tvSuccess, AppCompatTextView tvTitle, AppCompatTextView tvVipEndTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivSuccess = ivSuccess;
    this.llCode = llCode;
    this.tvActivationCode = tvActivationCode;
    this.tvActivationCodeTouch = tvActivationCodeTouch;
    this.tvConfirm = tvConfirm;
    this.tvLeft = tvLeft;
    this.tvSuccess = tvSuccess;
    this.tvTitle = tvTitle;
    this.tvVipEndTime = tvVipEndTime;
  }

  public abstract void setShowSuccess(@Nullable Boolean showSuccess);

  @Nullable
  public Boolean getShowSuccess() {
    return showSuccess;
  }

  public abstract void setActivationModel(@Nullable ActivationPresenter activationModel);

  @Nullable
  public ActivationPresenter getActivationModel() {
    return activationModel;
  }

  @NonNull
  @Deprecated
  public static FragmentActivationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // This deprecated overload takes an explicit binding component; the non-deprecated overloads
    // use DataBindingUtil.getDefaultComponent() instead.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_activation, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentActivationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters, and the caller attaches the
    // returned view.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_activation, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentActivationBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the inflated root gets no layout parameters from a container and is
    // not attached.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_activation, null, false, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentActivationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_activation, null, false, component);
  }

  /**
   * Binds a view tree that was already inflated from fragment_activation, using the default
   * component.
   */
  public static FragmentActivationBinding bind(@NonNull View view) {
    return ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_activation);
  }

  @Deprecated
  public static FragmentActivationBinding bind(@NonNull View view, @Nullable Object component) {
    return ViewDataBinding.bind(component, view, R.layout.fragment_activation);
  }
}
