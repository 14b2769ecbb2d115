/*
 * Declares the abstract binding for the dialog_exit_player layout: four final view references plus
 * a bindable ExitPlayerDialog held in mData. A concrete subclass supplies setData, and getData
 * returns whatever was last stored. The inflate and bind overloads without a component pass
 * DataBindingUtil.getDefaultComponent() to the deprecated overloads. Those call
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with R.layout.dialog_exit_player and
 * cast the result.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.databinding.Bindable;
import app.model.ExitPlayerDialog;
import com.zaltatro.tv.R;
import com.qs.kugou.tv.widget.FocusTextView;

public abstract class DialogExitPlayerBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final FocusTextView tvDialogCancel;

  @NonNull
  public final FocusTextView tvDialogSure;

  @NonNull
  public final AppCompatTextView tvDialogTitle;

  @Bindable
  protected ExitPlayerDialog mData;

  /**
   * Each view reference is set once here and is final. _localFieldCount is handed to
   * ViewDataBinding for observed-field tracking.
   */
  protected DialogExitPlayerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llBottom, FocusTextView tvDialogCancel, FocusTextView tvDialogSure,
      AppCompatTextView tvDialogTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llBottom = llBottom;
    this.tvDialogCancel = tvDialogCancel;
    this.tvDialogSure = tvDialogSure;
    this.tvDialogTitle = tvDialogTitle;
  }

  public abstract void setData(@Nullable ExitPlayerDialog data);

  @Nullable
  public ExitPlayerDialog getData() {
    // Returns null until a subclass has stored a value in mData.
    return mData;
  }

  @NonNull
  public static DialogExitPlayerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogExitPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogExitPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false inflates a detached view, so no parent layout params
    // are applied.
    return (DialogExitPlayerBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dialog_exit_player, null, false, component);
  }

  @NonNull
  @Deprecated
  public static DialogExitPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root.
    return (DialogExitPlayerBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dialog_exit_player, root, attachToRoot, component);
  }

  public static DialogExitPlayerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogExitPlayerBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from dialog_exit_player instead of inflating a new one.
    return (DialogExitPlayerBinding)ViewDataBinding.bind(component, view, R.layout.dialog_exit_player);
  }
}
