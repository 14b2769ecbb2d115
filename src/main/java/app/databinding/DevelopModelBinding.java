/*
 * Abstract data-binding base for the fragment_set_develop_model layout. It holds nine view
 * references, four bindable variables and the static factories that create bindings. The public
 * inflate and bind methods fetch DataBindingUtil's default component and pass it to the deprecated
 * component variants. Those variants call ViewDataBinding.inflateInternal or bind with the fixed
 * layout id. The four setters are abstract, so a concrete subclass decides how a new value is
 * stored and rebound. The getters here only return the protected fields, which stay null until a
 * setter runs.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zaltatro.tv.R;
import com.qs.kugou.tv.widget.FocusEditText;
import com.qs.kugou.tv.widget.FocusLinearLayout;
import app.settings2.DebugSettingsPage;

public abstract class DevelopModelBinding extends ViewDataBinding {
  @androidx.annotation.NonNull
  public final FocusEditText etRoomId;

  @androidx.annotation.NonNull
  public final androidx.appcompat.widget.AppCompatImageView ivEnablingLive;

  @androidx.annotation.NonNull
  public final androidx.appcompat.widget.AppCompatImageView ivEnablingLogs;

  @androidx.annotation.NonNull
  public final FocusLinearLayout llAdbLog;

  @androidx.annotation.NonNull
  public final FocusLinearLayout llEnablingLogs;

  @androidx.annotation.NonNull
  public final FocusLinearLayout llExitApp;

  @androidx.annotation.NonNull
  public final FocusLinearLayout llLive;

  @androidx.annotation.NonNull
  public final FocusLinearLayout llMicSupport;

  @androidx.annotation.NonNull
  public final FocusLinearLayout llUploadLogs;

  @androidx.annotation.NonNull
  public final TextView tvMicSupport;

  /**
   * The bindable Booleans are boxed and nullable, so a flag that was never set reads as null
   * through its getter, not false.
   */
  @androidx.databinding.Bindable
  protected DebugSettingsPage model;

  @androidx.databinding.Bindable
  protected Boolean adbEnabled;

  @androidx.databinding.Bindable
  protected Boolean liveEnabled;

  @androidx.databinding.Bindable
  protected Boolean logsEnabled;

  /**
   * Each view is stored exactly as passed, in the order the subclass mapped it. _localFieldCount
   * goes to ViewDataBinding, which uses it to size the slots for observed fields.
   */
  protected DevelopModelBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FocusEditText etRoomId, AppCompatImageView ivEnablingLive, AppCompatImageView ivEnablingLogs,
      FocusLinearLayout llAdbLog, FocusLinearLayout llEnablingLogs, FocusLinearLayout llExitApp,
      FocusLinearLayout llLive, FocusLinearLayout llMicSupport, FocusLinearLayout llUploadLogs,
      TextView tvMicSupport) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etRoomId = etRoomId;
    this.ivEnablingLive = ivEnablingLive;
    this.ivEnablingLogs = ivEnablingLogs;
    this.llAdbLog = llAdbLog;
    this.llEnablingLogs = llEnablingLogs;
    this.llExitApp = llExitApp;
    this.llLive = llLive;
    this.llMicSupport = llMicSupport;
    this.llUploadLogs = llUploadLogs;
    this.tvMicSupport = tvMicSupport;
  }

  @androidx.annotation.NonNull
  @Deprecated
  public static DevelopModelBinding inflateWithComponent(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable Object component) {
    // With attachToRoot true the inflated layout is added to root. component is the
    // DataBindingComponent handed to binding adapters during binding.
    return ViewDataBinding.<DevelopModelBinding>inflateInternal(inflater, R.layout.fragment_set_develop_model, root, attachToRoot, component);
  }

  @androidx.annotation.NonNull
  @Deprecated
  public static DevelopModelBinding inflateDetached(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable Object component) {
    // Passes a null parent with attachToRoot false. The returned root view therefore has no parent
    // and gets no layout params from one.
    return ViewDataBinding.<DevelopModelBinding>inflateInternal(inflater, R.layout.fragment_set_develop_model, null, false, component);
  }

  @androidx.annotation.NonNull
  public static DevelopModelBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
    // Non-deprecated entry point. It passes the default component, which is null when none has
    // been set through DataBindingUtil.
    return inflateWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @androidx.annotation.NonNull
  public static DevelopModelBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent, so the caller must attach the returned root
    // itself.
    return inflateDetached(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DevelopModelBinding bindWithComponent(@androidx.annotation.NonNull View view,
      @androidx.annotation.Nullable Object component) {
    // Binds a view that is already inflated. The layout id selects which generated binding class
    // is created for it.
    return ViewDataBinding.<DevelopModelBinding>bind(component, view, R.layout.fragment_set_develop_model);
  }

  public static DevelopModelBinding bind(@androidx.annotation.NonNull View view) {
    return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  public abstract void setModel(@androidx.annotation.Nullable DebugSettingsPage model);

  @androidx.annotation.Nullable
  public DebugSettingsPage getModel() {
    return this.model;
  }

  public abstract void setAdbEnabled(@androidx.annotation.Nullable Boolean adbEnabled);

  @androidx.annotation.Nullable
  public Boolean getAdbEnabled() {
    return this.adbEnabled;
  }

  public abstract void setLiveEnabled(@androidx.annotation.Nullable Boolean liveEnabled);

  @androidx.annotation.Nullable
  public Boolean getLiveEnabled() {
    return this.liveEnabled;
  }

  public abstract void setLogsEnabled(@androidx.annotation.Nullable Boolean logsEnabled);

  @androidx.annotation.Nullable
  public Boolean getLogsEnabled() {
    return this.logsEnabled;
  }
}
