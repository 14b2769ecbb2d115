/*
 * Holds typed references to the views of frag_dialog_new_login and offers static factories that
 * inflate or bind that layout and cast the result to this type. Each view is fixed at construction
 * and never reassigned. Most are @NonNull, but kgLogo, kgLoginLayout and wechatLoginLayout are
 * @Nullable, so callers have to check them for null first. The bound LoginDialogFragment is kept
 * in data and returned by getData, and setData is left abstract for a concrete subclass. The
 * non-deprecated bind and inflate overloads go through the deprecated ones, using the default
 * component from DataBindingUtil.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zaltatro.tv.R;
import com.qs.kugou.tv.widget.CustomLoginKgQRCodeView;
import com.qs.kugou.tv.widget.CustomLoginWxQRCodeView;
import com.qs.kugou.tv.widget.DialogCloseImageView;
import com.qs.kugou.tv.widget.FocusTextView;
import com.qs.kugou.tv.widget.LogoImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import app.ui.login.LoginDialogFragment;

public abstract class NewLoginDialogBinding extends ViewDataBinding {

  /**
   * 关闭弹窗按钮
   */
  @NonNull
  public final DialogCloseImageView closeButton;

  /**
   * 扫码线
   */
  @NonNull
  public final AppCompatImageView kgScanLine;

  /**
   * logo
   */
  @NonNull
  public final LogoImageView logo;

  /**
   * 微信扫码logo
   */
  @NonNull
  public final AppCompatImageView wxLogo;

  /**
   * 微信扫码
   */
  @NonNull
  public final AppCompatImageView wxScanLine;

  /**
   * 登录logo
   */
  @Nullable
  public final AppCompatImageView kgLogo;

  /**
   * 登录二维码
   */
  @NonNull
  public final CustomLoginKgQRCodeView kgQrCode;

  /**
   * 弹窗背景
   */
  @NonNull
  public final RelativeLayout dialogBg;

  /**
   * 登录布局
   */
  @Nullable
  public final LinearLayout kgLoginLayout;

  /**
   * 无网络布局
   */
  @NonNull
  public final LinearLayout networkLayout;

  /**
   * 二维码背景布局
   */
  @NonNull
  public final LinearLayout qrBackgroundLayout;

  /**
   * 微信登录布局
   */
  @Nullable
  public final LinearLayout wechatLoginLayout;

  /**
   * 登录协议
   */
  @NonNull
  public final FocusTextView agreementText;

  /**
   * 弹窗标题
   */
  @NonNull
  public final AppCompatTextView dialogTitle;

  /**
   * Typed only as View, so any widget-specific call needs a cast by the caller.
   */
  @NonNull
  public final View kgLoginView;

  /**
   * 隐私政策
   */
  @NonNull
  public final FocusTextView policyText;

  /**
   * 微信登录选项
   */
  @NonNull
  public final View wechatLoginView;

  /**
   * 微信登录二维码
   */
  @NonNull
  public final CustomLoginWxQRCodeView wxQrCode;

  @Bindable
  protected LoginDialogFragment data;

  /**
   * Parameters are assigned by position to fields whose names differ. For example, llNotwork goes
   * to networkLayout and tvKgLogin goes to kgLoginView, so a subclass must pass its views in
   * exactly this order.
   */
  protected NewLoginDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DialogCloseImageView ivDialogClose, AppCompatImageView ivKgScanLine, LogoImageView ivLogo,
      AppCompatImageView ivWxLogo, AppCompatImageView ivWxScanLine,
      AppCompatImageView ivkgLogo, CustomLoginKgQRCodeView kgQrCode, RelativeLayout llDialogBg,
      LinearLayout llKgLogin, LinearLayout llNotwork, LinearLayout llQrBg,
      LinearLayout llWechatLogin, FocusTextView tvAgreement, AppCompatTextView tvDialogTitle,
      View tvKgLogin, FocusTextView tvPolicy, View tvWechatLogin,
      CustomLoginWxQRCodeView wxQrCode) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeButton = ivDialogClose;
    this.kgScanLine = ivKgScanLine;
    this.logo = ivLogo;
    this.wxLogo = ivWxLogo;
    this.wxScanLine = ivWxScanLine;
    // ivkgLogo, llKgLogin and llWechatLogin may arrive as null, which matches their @Nullable
    // fields.
    this.kgLogo = ivkgLogo;
    this.kgQrCode = kgQrCode;
    this.dialogBg = llDialogBg;
    this.kgLoginLayout = llKgLogin;
    this.networkLayout = llNotwork;
    this.qrBackgroundLayout = llQrBg;
    this.wechatLoginLayout = llWechatLogin;
    this.agreementText = tvAgreement;
    this.dialogTitle = tvDialogTitle;
    this.kgLoginView = tvKgLogin;
    this.policyText = tvPolicy;
    this.wechatLoginView = tvWechatLogin;
    this.wxQrCode = wxQrCode;
  }

  public abstract void setData(@Nullable LoginDialogFragment data);

  @Nullable
  public LoginDialogFragment getData() {
    return data;
  }

  @Deprecated
  public static NewLoginDialogBinding bindToView(@NonNull View view, @Nullable Object component) {
    // The cast assumes the generated mapper returns this type for frag_dialog_new_login.
    return (NewLoginDialogBinding) ViewDataBinding.bind(component, view, R.layout.frag_dialog_new_login);
  }

  public static NewLoginDialogBinding bind(@NonNull View view) {
    return bindToView(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static NewLoginDialogBinding inflateWithRoot(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the view is added to root; with false, root is used only for layout
    // params.
    return (NewLoginDialogBinding) ViewDataBinding.inflateInternal(inflater, R.layout.frag_dialog_new_login, root, attachToRoot, component);
  }

  @NonNull
  public static NewLoginDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflateWithRoot(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static NewLoginDialogBinding inflateWithComponent(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false leaves the root element without layout params from a
    // parent.
    return (NewLoginDialogBinding) ViewDataBinding.inflateInternal(inflater, R.layout.frag_dialog_new_login, null, false, component);
  }

  @NonNull
  public static NewLoginDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }
}
