/*
 * Holds the views of the cancel-order dialog layout together with its bindable title and content
 * strings. Its static factories inflate or bind that layout. Each overload without a binding
 * component passes DataBindingUtil.getDefaultComponent() to the overload that takes one, and that
 * overload calls inflateInternal or ViewDataBinding.bind with R.layout.dialog_cancel_order. The
 * setters are abstract, so a subclass decides how a new title or content reaches the views, while
 * the getters return the stored fields as they are.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

import com.zaltatro.tv.R;
import com.qs.kugou.tv.widget.FocusImageView;
import com.qs.kugou.tv.widget.FocusTextView;

public abstract class CancelOrderDialogBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivAli;

  @NonNull
  public final FocusImageView ivLeft;

  @NonNull
  public final FocusImageView ivRight;

  @NonNull
  public final AppCompatImageView ivWechat;

  @NonNull
  public final FocusTextView tvConfirm;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * Returned unchanged by getContent, so callers must allow for null.
   */
  @Bindable
  protected String mContent;

  @Bindable
  protected String mTitle;

  /**
   * Stores the six views it is handed, and passes _localFieldCount unchanged to ViewDataBinding.
   */
  protected CancelOrderDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView ivAli, FocusImageView ivLeft, FocusImageView ivRight,
      AppCompatImageView ivWechat, FocusTextView tvConfirm, AppCompatTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAli = ivAli;
    this.ivLeft = ivLeft;
    this.ivRight = ivRight;
    this.ivWechat = ivWechat;
    this.tvConfirm = tvConfirm;
    this.tvTitle = tvTitle;
  }

  public abstract void setContent(@Nullable String content);

  @Nullable
  public String getContent() {
    return mContent;
  }

  public abstract void setTitle(@Nullable String title);

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  @NonNull
  public static CancelOrderDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CancelOrderDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<CancelOrderDialogBinding>inflateInternal(inflater, R.layout.dialog_cancel_order, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static CancelOrderDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CancelOrderDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflates with no parent and with attachToRoot false, so the returned root is not added to
    // any view group.
    return ViewDataBinding.<CancelOrderDialogBinding>inflateInternal(inflater, R.layout.dialog_cancel_order, null, false, bindingComponent);
  }

  public static CancelOrderDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CancelOrderDialogBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // Binds an existing view to the dialog_cancel_order layout and casts the result to this type.
    return (CancelOrderDialogBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.dialog_cancel_order);
  }
}
