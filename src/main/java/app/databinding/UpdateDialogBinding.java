/*
 * Declares the abstract binding for the dlg_update layout: eleven final view references and a
 * bindable UpdateDialog kept in mData. A concrete subclass implements setData, and getData returns
 * the last stored value. The overloads without a component fill in
 * DataBindingUtil.getDefaultComponent() and forward to the deprecated ones. Those call
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with R.layout.dlg_update and cast the
 * result to this type.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.databinding.Bindable;
import app.dialog.UpdateDialog;
import com.zaltatro.tv.R;
import com.qs.kugou.tv.widget.DialogCloseImageView;

public abstract class UpdateDialogBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayoutCompat quitViewLayout;

  @NonNull
  public final AppCompatImageView gifImage;

  @NonNull
  public final DialogCloseImageView dialogClose;

  @NonNull
  public final TextView confirmText;

  @NonNull
  public final AppCompatTextView contentText;

  @NonNull
  public final LinearLayout animationLayout;

  @NonNull
  public final AppCompatTextView bottomTip;

  @NonNull
  public final LinearLayout bottomLayout;

  @NonNull
  public final TextView descriptionText;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView versionsText;

  @Bindable
  protected UpdateDialog mData;

  /**
   * Each view reference is assigned once. _localFieldCount goes to ViewDataBinding for
   * observed-field tracking.
   */
  protected UpdateDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayoutCompat quitViewLayout, AppCompatImageView gifImage,
      DialogCloseImageView dialogClose, TextView confirmText, AppCompatTextView contentText,
      LinearLayout animationLayout, AppCompatTextView bottomTip, LinearLayout bottomLayout,
      TextView descriptionText, TextView titleText, TextView versionsText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.quitViewLayout = quitViewLayout;
    this.gifImage = gifImage;
    this.dialogClose = dialogClose;
    this.confirmText = confirmText;
    this.contentText = contentText;
    this.animationLayout = animationLayout;
    this.bottomTip = bottomTip;
    this.bottomLayout = bottomLayout;
    this.descriptionText = descriptionText;
    this.titleText = titleText;
    this.versionsText = versionsText;
  }

  /**
   * A subclass stores the value in mData, which getData then returns.
   */
  public abstract void setData(@Nullable UpdateDialog data);

  @Nullable
  public UpdateDialog getData() {
    // Null until a subclass stores a value.
    return mData;
  }

  @NonNull
  public static UpdateDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the view is detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static UpdateDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the component overload, but with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UpdateDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false means the view is not added anywhere and no parent
    // layout params are applied.
    return (UpdateDialogBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dlg_update, null, false, component);
  }

  @NonNull
  @Deprecated
  public static UpdateDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root.
    return (UpdateDialogBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dlg_update, root, attachToRoot, component);
  }

  public static UpdateDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static UpdateDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view already inflated from dlg_update instead of inflating a new one.
    return (UpdateDialogBinding)ViewDataBinding.bind(component, view, R.layout.dlg_update);
  }
}
