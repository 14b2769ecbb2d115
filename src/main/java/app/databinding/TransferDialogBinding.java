/*
 * Abstract binding for the dlg_teana_transfer layout. It exposes a close button, title, content
 * and start text views, and skip and update buttons, plus a bindable TransferDialog. The subclass
 * implements setTransferModel and so controls how the dialog object is bound to these views;
 * getTransferModel just returns the stored field. The static bind and inflate methods resolve the
 * layout id and cast the library result, passing the default component when none is supplied.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import app.dialog.TransferDialog;
import com.zaltatro.tv.R;
import com.qs.kugou.tv.widget.DialogCloseImageView;
import com.qs.kugou.tv.widget.FocusTextView;

public abstract class TransferDialogBinding extends ViewDataBinding {
  @NonNull
  public final DialogCloseImageView dialogClose;

  @NonNull
  public final TextView contentText;

  @NonNull
  public final TextView startText;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final FocusTextView skipText;

  @NonNull
  public final FocusTextView updateText;

  /**
   * Nullable; it is written by the subclass setter, and getTransferModel returns it unchanged.
   */
  @Bindable
  protected TransferDialog transferModel;

  /**
   * Parameter names differ from the fields; for example, transferContent is stored as contentText
   * and tvUpdate as updateText. Subclasses must pass the views in this order.
   */
  protected TransferDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DialogCloseImageView ivDialogClose, TextView transferContent, TextView transferStart,
      TextView transferTitle, FocusTextView tvSkip, FocusTextView tvUpdate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dialogClose = ivDialogClose;
    this.contentText = transferContent;
    this.startText = transferStart;
    this.titleText = transferTitle;
    this.skipText = tvSkip;
    this.updateText = tvUpdate;
  }

  public abstract void setTransferModel(@Nullable TransferDialog transferModel);

  @Nullable
  public TransferDialog getTransferModel() {
    return transferModel;
  }

  @Deprecated
  public static TransferDialogBinding bindWithComponent(@NonNull View view,
      @Nullable Object component) {
    // Binds an existing view inflated from dlg_teana_transfer rather than building a new view
    // tree.
    return (TransferDialogBinding)ViewDataBinding.bind(component, view, R.layout.dlg_teana_transfer);
  }

  @Deprecated
  @NonNull
  public static TransferDialogBinding inflateWithComponent(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passes root and attachToRoot through to the library, so the caller decides whether the
    // dialog view is added to root right away.
    return (TransferDialogBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dlg_teana_transfer, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static TransferDialogBinding inflateWithComponent(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (TransferDialogBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dlg_teana_transfer, null, false, component);
  }

  public static TransferDialogBinding bind(@NonNull View view) {
    return bindWithComponent(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static TransferDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflateWithComponent(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static TransferDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, leaving the caller to attach the returned root.
    return inflateWithComponent(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
}
