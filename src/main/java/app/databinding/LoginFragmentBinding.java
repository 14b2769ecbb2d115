/*
 * Declares typed view fields for the frag_login layout and static factories that inflate or bind
 * that layout and cast the result to this type. The constructor only assigns the views it is
 * handed, in parameter order. A concrete subclass has to supply setData, and getData returns the
 * data field, which stays null until something assigns it. The non-deprecated bind and inflate
 * overloads pass the default component from DataBindingUtil to their deprecated counterparts.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zaltatro.tv.R;
import com.zaltatro.ultimatetv.widgets.qrcode.LoginKgQRCodeView;
import com.qs.kugou.tv.jar.CustomLoginWxQRCodeView;
import com.qs.kugou.tv.widget.FocusLinearLayout;
import com.qs.kugou.tv.widget.LogoImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import app.ui.login.LoginPresenter;

public abstract class LoginFragmentBinding extends ViewDataBinding {

  /**
   * 二维码登录标记
   */
  @NonNull
  public final AppCompatImageView kugouLoginImage;

  /**
   * logo
   */
  @NonNull
  public final LogoImageView logo;

  /**
   * 扫码线
   */
  @NonNull
  public final AppCompatImageView scanLine;

  /**
   * 微信登录标记
   */
  @NonNull
  public final AppCompatImageView wxLoginImage;

  /**
   * 二维码登录
   */
  @NonNull
  public final LoginKgQRCodeView kgQrCode;

  /**
   * 登录布局
   */
  @NonNull
  public final FocusLinearLayout kugouLoginLayout;

  /**
   * 微信登录布局
   */
  @NonNull
  public final FocusLinearLayout wxLoginLayout;

  /**
   * 微信二维码登录
   */
  @NonNull
  public final CustomLoginWxQRCodeView wxQrCode;

  @Bindable
  protected LoginPresenter data;

  protected LoginFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView ivKugouLogin, LogoImageView ivLogo, AppCompatImageView ivScanLine,
      AppCompatImageView ivWxLogin, LoginKgQRCodeView kgQrCode, FocusLinearLayout llKugouLogin,
      FocusLinearLayout llWxLogin, CustomLoginWxQRCodeView wxQrCode) {
    // _localFieldCount tells the superclass how many observable fields it tracks for
    // onFieldChange.
    super(_bindingComponent, _root, _localFieldCount);
    this.kugouLoginImage = ivKugouLogin;
    this.logo = ivLogo;
    this.scanLine = ivScanLine;
    this.wxLoginImage = ivWxLogin;
    this.kgQrCode = kgQrCode;
    this.kugouLoginLayout = llKugouLogin;
    this.wxLoginLayout = llWxLogin;
    this.wxQrCode = wxQrCode;
  }

  public abstract void setData(@Nullable LoginPresenter data);

  @Nullable
  public LoginPresenter getData() {
    return data;
  }

  @Deprecated
  public static LoginFragmentBinding bindToView(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind asks the generated mapper for the frag_login binding, and the cast
    // assumes that mapper returns this type.
    return (LoginFragmentBinding) ViewDataBinding.bind(component, view, R.layout.frag_login);
  }

  public static LoginFragmentBinding bind(@NonNull View view) {
    return bindToView(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LoginFragmentBinding inflateWithRoot(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root; with false, root only supplies
    // layout params.
    return (LoginFragmentBinding) ViewDataBinding.inflateInternal(inflater, R.layout.frag_login, root, attachToRoot, component);
  }

  @NonNull
  public static LoginFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflateWithRoot(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LoginFragmentBinding inflateWithComponent(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and attachToRoot false, the layout's root element gets no layout params
    // from a parent.
    return (LoginFragmentBinding) ViewDataBinding.inflateInternal(inflater, R.layout.frag_login, null, false, component);
  }

  @NonNull
  public static LoginFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }
}
