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

/**
 * Abstract binding for the main navigation bar layout. It holds sixteen views and five variables,
 * and subclasses implement the setters.
 */
public abstract class MainNavigationBarBinding extends ViewDataBinding {

  // views
  @qs.h.n0
  public final AppCompatImageView ivAvatar;
  @qs.h.n0
  public final AppCompatImageView ivNewTvLogo;
  @qs.h.n0
  public final AppCompatImageView ivVip;
  /**
   * llBackHome is typed as a plain View, unlike the other focus layouts.
   */
  @qs.h.n0
  public final View llBackHome;
  @qs.h.n0
  public final HavePickView llHavePick;
  @qs.h.n0
  public final FocusLinearLayout llLogin;
  @qs.h.n0
  public final FocusLinearLayout llMicrophone;
  @qs.h.n0
  public final FocusLinearLayout llOpenVip;
  @qs.h.n0
  public final FocusLinearLayout llPlayMV;
  @qs.h.n0
  public final FocusLinearLayout llScanPickSong;
  @qs.h.n0
  public final FocusLinearLayout llSearch;
  @qs.h.n0
  public final FocusLinearLayout llSearchLeft;
  @qs.h.n0
  public final TextView tvLoginText;
  @qs.h.n0
  public final TextView tvVipTipEnd;
  @qs.h.n0
  public final TextView tvVipTipStart;
  @qs.h.n0
  public final VoiceView voiceView;
  // variables
  @qs.v1.a_2
  protected com.qs.kugou.tv.ui.main.widget.MainNavigationBar mainNavigationBar;
  @qs.v1.a_2
  protected com.zaltatro.ultimatetv.data.entity.User user;
  /**
   * loggedIn and vip are boxed Booleans and may be null. Callers who unbox the getters must check
   * for null first.
   */
  @qs.v1.a_2
  protected Boolean loggedIn;
  @qs.v1.a_2
  protected Boolean vip;
  @qs.v1.a_2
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
    // Each view is assigned once here, and the fields are final, so they stay tied to this
    // inflated layout.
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
  @qs.h.n0
  public static MainNavigationBarBinding inflateWithComponent(
      @qs.h.n0 LayoutInflater inflater, @qs.h.p0 ViewGroup root, boolean attachToRoot,
      @qs.h.p0 Object component) {
    // All factories use R.layout.main_navigation_bar_view, and the cast depends on that layout
    // being generated with this class.
    return (MainNavigationBarBinding) ViewDataBinding.inflateInternal(inflater, R.layout.main_navigation_bar_view,
        root, attachToRoot, component);
  }

  @Deprecated
  @qs.h.n0
  public static MainNavigationBarBinding inflateWithComponent(@qs.h.n0 LayoutInflater inflater,
      @qs.h.p0 Object component) {
    return (MainNavigationBarBinding) ViewDataBinding
        .inflateInternal(inflater, R.layout.main_navigation_bar_view, null, false, component);
  }

  @qs.h.n0
  public static MainNavigationBarBinding inflate(@qs.h.n0 LayoutInflater inflater,
      @qs.h.p0 ViewGroup root, boolean attachToRoot) {
    // The non-deprecated overloads fill in DataBindingUtil's default component.
    return inflateWithComponent(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @qs.h.n0
  public static MainNavigationBarBinding inflate(@qs.h.n0 LayoutInflater inflater) {
    return inflateWithComponent(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MainNavigationBarBinding bindWithComponent(@qs.h.n0 View view,
      @qs.h.p0 Object component) {
    return (MainNavigationBarBinding) ViewDataBinding
        .bind(component, view, R.layout.main_navigation_bar_view);
  }

  public static MainNavigationBarBinding bind(@qs.h.n0 View view) {
    return bindWithComponent(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @qs.h.p0
  public Boolean getLoggedIn() {
    return loggedIn;
  }

  public abstract void setLoggedIn(@qs.h.p0 Boolean LoggedIn);

  @qs.h.p0
  public Boolean getVip() {
    return vip;
  }

  @qs.h.p0
  public String getUserName() {
    return userName;
  }

  public abstract void setUserName(@qs.h.p0 String UserName);

  @qs.h.p0
  public User getUser() {
    return user;
  }

  /**
   * The setter and getter are named NavigationBar, while the field is mainNavigationBar.
   */
  public abstract void setNavigationBar(
      @qs.h.p0 MainNavigationBar mainNavigationBar);

  @qs.h.p0
  public MainNavigationBar getNavigationBar() {
    return mainNavigationBar;
  }

  public abstract void setVip(@qs.h.p0 Boolean Vip);

  public abstract void setUser(@qs.h.p0 User User);
}
