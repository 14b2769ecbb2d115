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

/**
 * Base binding for fragment_set_develop_model. View references are final and fixed at
 * construction. A subclass implements the four setters.
 */
public abstract class DevelopModelBinding extends ViewDataBinding {
  @qs.h.n0
  public final FocusEditText etRoomId;

  @qs.h.n0
  public final androidx.appcompat.widget.AppCompatImageView ivEnablingLive;

  @qs.h.n0
  public final androidx.appcompat.widget.AppCompatImageView ivEnablingLogs;

  @qs.h.n0
  public final FocusLinearLayout llAdbLog;

  @qs.h.n0
  public final FocusLinearLayout llEnablingLogs;

  @qs.h.n0
  public final FocusLinearLayout llExitApp;

  @qs.h.n0
  public final FocusLinearLayout llLive;

  @qs.h.n0
  public final FocusLinearLayout llMicSupport;

  @qs.h.n0
  public final FocusLinearLayout llUploadLogs;

  @qs.h.n0
  public final TextView tvMicSupport;

  @qs.v1.a_2
  protected DebugSettingsPage model;

  /**
   * The three flags are Boolean, so each can be null until set, and its getter then returns null.
   */
  @qs.v1.a_2
  protected Boolean adbEnabled;

  @qs.v1.a_2
  protected Boolean liveEnabled;

  @qs.v1.a_2
  protected Boolean logsEnabled;

  protected DevelopModelBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FocusEditText etRoomId, AppCompatImageView ivEnablingLive, AppCompatImageView ivEnablingLogs,
      FocusLinearLayout llAdbLog, FocusLinearLayout llEnablingLogs, FocusLinearLayout llExitApp,
      FocusLinearLayout llLive, FocusLinearLayout llMicSupport, FocusLinearLayout llUploadLogs,
      TextView tvMicSupport) {
    // The superclass receives the local field count. The views are only stored here.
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

  @qs.h.n0
  @Deprecated
  public static DevelopModelBinding inflateWithComponent(@qs.h.n0 LayoutInflater inflater,
      @qs.h.p0 ViewGroup root, boolean attachToRoot, @qs.h.p0 Object component) {
    // Inflates fragment_set_develop_model with the given component. The non-deprecated overloads
    // below pass the default one.
    return ViewDataBinding.<DevelopModelBinding>inflateInternal(inflater, R.layout.fragment_set_develop_model, root, attachToRoot, component);
  }

  @qs.h.n0
  @Deprecated
  public static DevelopModelBinding inflateDetached(@qs.h.n0 LayoutInflater inflater,
      @qs.h.p0 Object component) {
    // With a null root, the inflater does not apply the parent-derived layout params to the layout
    // root.
    return ViewDataBinding.<DevelopModelBinding>inflateInternal(inflater, R.layout.fragment_set_develop_model, null, false, component);
  }

  @qs.h.n0
  public static DevelopModelBinding inflate(@qs.h.n0 LayoutInflater inflater,
      @qs.h.p0 ViewGroup root, boolean attachToRoot) {
    return inflateWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @qs.h.n0
  public static DevelopModelBinding inflate(@qs.h.n0 LayoutInflater inflater) {
    return inflateDetached(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DevelopModelBinding bindWithComponent(@qs.h.n0 View view,
      @qs.h.p0 Object component) {
    // The view must be the root of a fragment_set_develop_model layout.
    return ViewDataBinding.<DevelopModelBinding>bind(component, view, R.layout.fragment_set_develop_model);
  }

  public static DevelopModelBinding bind(@qs.h.n0 View view) {
    return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  public abstract void setModel(@qs.h.p0 DebugSettingsPage model);

  @qs.h.p0
  public DebugSettingsPage getModel() {
    return this.model;
  }

  /**
   * The getter below returns whatever value the subclass setter last stored.
   */
  public abstract void setAdbEnabled(@qs.h.p0 Boolean adbEnabled);

  @qs.h.p0
  public Boolean getAdbEnabled() {
    return this.adbEnabled;
  }

  public abstract void setLiveEnabled(@qs.h.p0 Boolean liveEnabled);

  @qs.h.p0
  public Boolean getLiveEnabled() {
    return this.liveEnabled;
  }

  public abstract void setLogsEnabled(@qs.h.p0 Boolean logsEnabled);

  @qs.h.p0
  public Boolean getLogsEnabled() {
    return this.logsEnabled;
  }
}
