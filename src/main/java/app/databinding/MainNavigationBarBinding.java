/*
 * Abstract data binding for the main_navigation_bar_view layout. It holds final references to
 * sixteen views from that layout, mostly image views, focusable layouts and text views, plus five
 * bindable variables: the MainNavigationBar widget, a User, two Boolean flags and a user name.
 * Static inflate and bind helpers create or attach the binding through ViewDataBinding with the
 * default component. Getters return the current variable values, and the abstract setters leave
 * updating to a concrete subclass.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.zaltatro.tv.R;
import com.zaltatro.ultimatetv.data.entity.User;
import com.qs.kugou.tv.ui.main.widget.MainNavigationBar;
import com.qs.kugou.tv.widget.FocusLinearLayout;
import com.qs.kugou.tv.widget.HavePickView;
import com.qs.kugou.tv.widget.VoiceView;

public abstract class MainNavigationBarBinding extends ViewDataBinding {

  // views
  @androidx.annotation.NonNull
  public final AppCompatImageView ivAvatar;
  @androidx.annotation.NonNull
  public final AppCompatImageView ivNewTvLogo;
  @androidx.annotation.NonNull
  public final AppCompatImageView ivVip;
  /**
   * Typed as a plain View, so callers get only View methods without a cast.
   */
  @androidx.annotation.NonNull
  public final View llBackHome;
  @androidx.annotation.NonNull
  public final HavePickView llHavePick;
  @androidx.annotation.NonNull
  public final FocusLinearLayout llLogin;
  @androidx.annotation.NonNull
  public final FocusLinearLayout llMicrophone;
  @androidx.annotation.NonNull
  public final FocusLinearLayout llOpenVip;
  @androidx.annotation.NonNull
  public final FocusLinearLayout llPlayMV;
  @androidx.annotation.NonNull
  public final FocusLinearLayout llScanPickSong;
  @androidx.annotation.NonNull
  public final FocusLinearLayout llSearch;
  @androidx.annotation.NonNull
  public final FocusLinearLayout llSearchLeft;
  @androidx.annotation.NonNull
  public final TextView tvLoginText;
  @androidx.annotation.NonNull
  public final TextView tvVipTipEnd;
  @androidx.annotation.NonNull
  public final TextView tvVipTipStart;
  @androidx.annotation.NonNull
  public final VoiceView voiceView;
  // variables
  @androidx.databinding.Bindable
  protected com.qs.kugou.tv.ui.main.widget.MainNavigationBar mainNavigationBar;
  @androidx.databinding.Bindable
  protected com.zaltatro.ultimatetv.data.entity.User user;
  /**
   * A boxed Boolean, so it is null until setLoggedIn runs; callers must not unbox it without a
   * null check.
   */
  @androidx.databinding.Bindable
  protected Boolean loggedIn;
  /**
   * Follows the same null-until-set rule as loggedIn.
   */
  @androidx.databinding.Bindable
  protected Boolean vip;
  /**
   * Null until setUserName runs, and returned unchanged by getUserName.
   */
  @androidx.databinding.Bindable
  protected String userName;

  protected MainNavigationBarBinding(java.lang.Object bindingComponent, View root,
      int localFieldCount
      , AppCompatImageView ivAvatar, AppCompatImageView ivNewTvLogo, AppCompatImageView ivVip,
      View llBackHome, HavePickView llHavePick, FocusLinearLayout llLogin,
      FocusLinearLayout llMicrophone
      , FocusLinearLayout llOpenVip, FocusLinearLayout llPlayMV,
      FocusLinearLayout llScanPickSong, FocusLinearLayout llSearch
      , FocusLinearLayout llSearchLeft, TextView tvLoginText, TextView tvVipTipEnd,
      TextView tvVipTipStart, VoiceView voiceView
  ) {
    // Each view argument is stored as given. Several share the type FocusLinearLayout, so passing
    // them in the wrong order would still compile but swap the fields.
    super(bindingComponent, root, localFieldCount);
    this.ivAvatar = ivAvatar;
    this.ivNewTvLogo = ivNewTvLogo;
    this.ivVip = ivVip;
    this.llBackHome = llBackHome;
    this.llHavePick = llHavePick;
    this.llLogin = llLogin;
    this.llMicrophone = llMicrophone;
    this.llOpenVip = llOpenVip;
    this.llPlayMV = llPlayMV;
    this.llScanPickSong = llScanPickSong;
    this.llSearch = llSearch;
    this.llSearchLeft = llSearchLeft;
    this.tvLoginText = tvLoginText;
    this.tvVipTipEnd = tvVipTipEnd;
    this.tvVipTipStart = tvVipTipStart;
    this.voiceView = voiceView;
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static MainNavigationBarBinding inflateWithComponent(
      @androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot,
      @androidx.annotation.Nullable Object component) {
    // Inflates main_navigation_bar_view and casts the result, so the layout must be bound to this
    // type or a subclass.
    return (MainNavigationBarBinding) ViewDataBinding.inflateInternal(inflater, R.layout.main_navigation_bar_view,
        root, attachToRoot, component);
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static MainNavigationBarBinding inflateWithComponent(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable Object component) {
    // No parent and attachToRoot false, so the caller must attach the returned root view.
    return (MainNavigationBarBinding) ViewDataBinding
        .inflateInternal(inflater, R.layout.main_navigation_bar_view, null, false, component);
  }

  @androidx.annotation.NonNull
  public static MainNavigationBarBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component, which may be null if none was set.
    return inflateWithComponent(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @androidx.annotation.NonNull
  public static MainNavigationBarBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    // Inflates without a parent, so layout parameters from a parent are not applied.
    return inflateWithComponent(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MainNavigationBarBinding bindWithComponent(@androidx.annotation.NonNull View view,
      @androidx.annotation.Nullable Object component) {
    // Binds an existing view inflated from main_navigation_bar_view rather than inflating a new
    // one.
    return (MainNavigationBarBinding) ViewDataBinding
        .bind(component, view, R.layout.main_navigation_bar_view);
  }

  public static MainNavigationBarBinding bind(@androidx.annotation.NonNull View view) {
    // Same as bindWithComponent with the default component.
    return bindWithComponent(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @androidx.annotation.Nullable
  public Boolean getLoggedIn() {
    // May be null before setLoggedIn has been called.
    return loggedIn;
  }

  /**
   * Abstract: the subclass decides how the value is stored and whether views are rebound.
   */
  public abstract void setLoggedIn(@androidx.annotation.Nullable Boolean LoggedIn);

  @androidx.annotation.Nullable
  public Boolean getVip() {
    // May be null before setVip has been called.
    return vip;
  }

  @androidx.annotation.Nullable
  public String getUserName() {
    return userName;
  }

  public abstract void setUserName(@androidx.annotation.Nullable String UserName);

  @androidx.annotation.Nullable
  public User getUser() {
    // Null until setUser runs.
    return user;
  }

  /**
   * Writes the mainNavigationBar field through the subclass; the name differs from the field name.
   */
  public abstract void setNavigationBar(
      @androidx.annotation.Nullable MainNavigationBar mainNavigationBar);

  @androidx.annotation.Nullable
  public MainNavigationBar getNavigationBar() {
    return mainNavigationBar;
  }

  /**
   * Abstract, like the other setters here; the concrete subclass handles storing the value and
   * rebinding.
   */
  public abstract void setVip(@androidx.annotation.Nullable Boolean Vip);

  public abstract void setUser(@androidx.annotation.Nullable User User);
}
