/*
 * Declares the abstract binding for the frag_exit_account layout: a title, a window list and two
 * focusable text actions, plus a fragment and an adapter as bindable variables. A concrete
 * subclass implements the two setters and hands the located views to the constructor. The static
 * bind and inflate methods route through ViewDataBinding with either a given component or
 * DataBindingUtil's default one.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.qs.kugou.tv.widget.FocusTextView;

import app.model2.ExitWindowAdapter;
import app.model3.ExitAccountFragment;

public abstract class ExitAccountBinding extends ViewDataBinding {
  // views
  @NonNull
  public final FocusTextView confirmLogoutView;

  @NonNull
  public final FocusTextView tipsLogoutCancelView;

  @NonNull
  public final AppCompatTextView titleView;

  @NonNull
  public final RecyclerView windowList;

  // variables
  @Bindable
  protected ExitAccountFragment tipsModel;

  @Bindable
  protected ExitWindowAdapter logoutModel;

  /**
   * Called by the concrete binding once it has found the views; localFieldCount is forwarded to
   * ViewDataBinding unchanged.
   */
  protected ExitAccountBinding(Object bindingComponent,
      View root,
      int localFieldCount,
      AppCompatTextView atvTitle,
      RecyclerView rvWindow,
      FocusTextView tvConfirmLogout,
      FocusTextView tvTipsLogoutCancel) {
    super(bindingComponent, root, localFieldCount);
    this.titleView = atvTitle;
    this.windowList = rvWindow;
    this.confirmLogoutView = tvConfirmLogout;
    this.tipsLogoutCancelView = tvTipsLogoutCancel;
  }

  /**
   * Left to the subclass; getLogoutModel only returns the protected logoutModel field as it
   * currently stands.
   */
  public abstract void setLogoutModel(@Nullable ExitWindowAdapter LogoutModel);

  @Nullable
  public ExitWindowAdapter getLogoutModel() {
    return this.logoutModel;
  }

  public abstract void setTipsModel(@Nullable ExitAccountFragment TipsModel);

  @Nullable
  public ExitAccountFragment getTipsModel() {
    return this.tipsModel;
  }

  //noinspection deprecation
  @Deprecated
  public static ExitAccountBinding bindWithComponent(@NonNull View view,
      @Nullable Object bindingComponent) {
    // Binds a view that was already inflated, checking it against frag_exit_account with the given
    // component.
    return (ExitAccountBinding) ViewDataBinding.bind(bindingComponent, view, com.zaltatro.tv.R.layout.frag_exit_account);
  }

  //noinspection deprecation
  @Deprecated
  @NonNull
  public static ExitAccountBinding inflateWithComponent(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return (ExitAccountBinding) ViewDataBinding.inflateInternal(inflater, com.zaltatro.tv.R.layout.frag_exit_account, root, attachToRoot, bindingComponent);
  }

  //noinspection deprecation
  @Deprecated
  @NonNull
  public static ExitAccountBinding inflateWithComponent(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflates with no parent and attachToRoot false, so the caller must attach the returned root
    // view itself.
    return (ExitAccountBinding) ViewDataBinding.inflateInternal(inflater, com.zaltatro.tv.R.layout.frag_exit_account, null, false, bindingComponent);
  }

  /**
   * The overloads without a component pass DataBindingUtil's default component, which is null
   * unless one has been set.
   */
  public static ExitAccountBinding bind(@NonNull View view) {
    return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ExitAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflateWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ExitAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }
}
