/*
 * Declares the abstract binding for the dialog_wx_song_qr layout. It holds the frame, close
 * button, scan-line image and QR code view, plus a bindable QrCodeModel that a subclass applies
 * through setViewModel. Each static bind and inflate method delegates to ViewDataBinding with this
 * layout's resource id and casts the result. The overloads without a component argument pass
 * DataBindingUtil's default component.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zaltatro.tv.R;
import com.zaltatro.ultimatetv.widgets.qrcode.KtvWxaQRCodeView;
import com.qs.kugou.tv.widget.DialogCloseImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import qs.dialog.QrCodeModel;

public abstract class DialogWxSongQrBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout qrFrame;

  @NonNull
  public final DialogCloseImageView dialogClose;

  @NonNull
  public final AppCompatImageView scanLine;

  @NonNull
  public final KtvWxaQRCodeView wxQrCode;

  /**
   * Stays null until a subclass's setViewModel stores a model; getViewModel returns whatever is
   * held at that moment.
   */
  @Bindable
  protected QrCodeModel mViewModel;

  /**
   * The subclass constructor maps and casts the views from the inflated layout, and this
   * constructor only stores them. _localFieldCount tells the base class how many observable slots
   * to track.
   */
  protected DialogWxSongQrBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flQr, DialogCloseImageView ivDialogClose, AppCompatImageView ivScanLine,
      KtvWxaQRCodeView wxQrCode) {
    super(_bindingComponent, _root, _localFieldCount);
    this.qrFrame = flQr;
    this.dialogClose = ivDialogClose;
    this.scanLine = ivScanLine;
    this.wxQrCode = wxQrCode;
  }

  /**
   * Left abstract so that the subclass can store the model, mark its own dirty bits and schedule a
   * rebind.
   */
  public abstract void setViewModel(@Nullable QrCodeModel viewModel);

  @Nullable
  public QrCodeModel getViewModel() {
    return mViewModel;
  }

  @Deprecated
  public static DialogWxSongQrBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of an inflated dialog_wx_song_qr layout.
    return (DialogWxSongQrBinding)ViewDataBinding.bind(component, view, R.layout.dialog_wx_song_qr);
  }

  @Deprecated
  @NonNull
  public static DialogWxSongQrBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout parameters and the inflated view is
    // not added to it.
    return (DialogWxSongQrBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_wx_song_qr, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static DialogWxSongQrBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root gets no parent layout parameters and stays detached.
    return (DialogWxSongQrBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_wx_song_qr, null, false, component);
  }

  public static DialogWxSongQrBinding bind(@NonNull View view) {
    // Uses DataBindingUtil's default component, so any binding adapters supplied through it apply
    // here too.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogWxSongQrBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogWxSongQrBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
}
