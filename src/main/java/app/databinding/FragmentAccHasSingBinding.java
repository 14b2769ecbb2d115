/*
 * Gives typed access to the views and two bindable variables of the fragment_acc_has_sing layout
 * through the Android data binding library. Each static inflate and bind factory resolves to
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with that layout id, uses
 * DataBindingUtil's default component when none is passed, and casts the result to this abstract
 * type. A subclass passes the mapped views to the constructor and implements the two abstract
 * setters, and the getters return whatever those setters stored.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.leanback.widget.VerticalGridView;

import com.zaltatro.tv.R;
import com.qs.kugou.tv.widget.FocusLinearLayout;
import com.qs.kugou.tv.widget.LogoImageView;

import app.list.adapter.AccompanimentAdapter;
import app.ui.accompaniment.SungAccPresenter;

public abstract class FragmentAccHasSingBinding extends ViewDataBinding {
  /**
   * Stored by the subclass's setAccountInfo; getAccountInfo returns null until a presenter is set.
   */
  @androidx.databinding.Bindable
  protected SungAccPresenter accountInfo;

  @androidx.databinding.Bindable
  protected AccompanimentAdapter accountSource;

  @androidx.annotation.NonNull
  public final VerticalGridView accList;

  @androidx.annotation.NonNull
  public final AppCompatTextView accNumberText;

  /**
   * Marked nullable, unlike the list, count text, empty layout, remove-all layout and root, so
   * callers must check emptyMessage, emptyImage and logoImage for null before using them.
   */
  @androidx.annotation.Nullable
  public final TextView emptyMessage;

  @androidx.annotation.Nullable
  public final AppCompatImageView emptyImage;

  @androidx.annotation.NonNull
  public final LinearLayout emptyLayout;

  @androidx.annotation.Nullable
  public final LogoImageView logoImage;

  @androidx.annotation.NonNull
  public final FocusLinearLayout removeAllLayout;

  @androidx.annotation.NonNull
  public final LinearLayout rootLayout;

  /**
   * Parameters arrive in a fixed order with other names: emptyViewMessage, ivEmpty, ivLogo,
   * llEmpty, llRemoveAll, llRoot, rvHasAccList and tvShowAccNumber fill emptyMessage, emptyImage,
   * logoImage, emptyLayout, removeAllLayout, rootLayout, accList and accNumberText, so a subclass
   * passing views out of order puts the wrong view in a field.
   */
  protected FragmentAccHasSingBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView emptyViewMessage, AppCompatImageView ivEmpty,
      LogoImageView ivLogo, LinearLayout llEmpty, FocusLinearLayout llRemoveAll,
      LinearLayout llRoot, VerticalGridView rvHasAccList, AppCompatTextView tvShowAccNumber) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyMessage = emptyViewMessage;
    this.emptyImage = ivEmpty;
    this.logoImage = ivLogo;
    this.emptyLayout = llEmpty;
    this.removeAllLayout = llRemoveAll;
    this.rootLayout = llRoot;
    this.accList = rvHasAccList;
    this.accNumberText = tvShowAccNumber;
  }

  public abstract void setAccountSource(@androidx.annotation.Nullable AccompanimentAdapter accountSource);

  @androidx.annotation.Nullable
  public AccompanimentAdapter getAccountSource() {
    return this.accountSource;
  }

  public abstract void setAccountInfo(@androidx.annotation.Nullable SungAccPresenter accountInfo);

  @androidx.annotation.Nullable
  public SungAccPresenter getAccountInfo() {
    return this.accountInfo;
  }

  @androidx.annotation.NonNull
  public static FragmentAccHasSingBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static FragmentAccHasSingBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable Object component) {
    // Inflates into root and attaches only when attachToRoot is true; the cast needs the binding
    // registered for this layout id to extend this class.
    return (FragmentAccHasSingBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_acc_has_sing, root, attachToRoot, component);
  }

  @androidx.annotation.NonNull
  public static FragmentAccHasSingBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static FragmentAccHasSingBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable Object component) {
    // With a null root and attachToRoot false, the view comes back detached and no parent's layout
    // parameters are applied.
    return (FragmentAccHasSingBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_acc_has_sing, null, false, component);
  }

  public static FragmentAccHasSingBinding bind(@androidx.annotation.NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAccHasSingBinding bind(@androidx.annotation.NonNull View view, @androidx.annotation.Nullable Object component) {
    // Wraps a view already inflated from fragment_acc_has_sing instead of inflating a new one.
    return (FragmentAccHasSingBinding)ViewDataBinding.bind(component, view, R.layout.fragment_acc_has_sing);
  }
}
