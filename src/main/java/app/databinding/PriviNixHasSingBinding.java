/*
 * Gives typed access to the views of the fragment_k_song_has_sing layout, with two bindable
 * inputs: an AccompanimentAdapter and a PriviNixHasSingPresenter. The static factories inflate
 * that layout or bind an existing root through ViewDataBinding and cast the result to this type.
 * Setters for both inputs are abstract and left to a concrete subclass, while the getters read the
 * protected fields directly.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.leanback.widget.VerticalGridView;

import com.zaltatro.tv.R;
import com.qs.kugou.tv.widget.FocusLinearLayout;
import com.qs.kugou.tv.widget.LogoImageView;
import app.adapter.AccompanimentAdapter;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import app.privinix.player.PriviNixHasSingPresenter;

public abstract class PriviNixHasSingBinding extends ViewDataBinding {
  @Nullable
  public final TextView emptyViewMessage;

  @Nullable
  public final AppCompatImageView ivEmpty;

  @NonNull
  public final LogoImageView ivLogo;

  @NonNull
  public final LinearLayout llEmpty;

  @NonNull
  public final FocusLinearLayout llRemoveAll;

  @NonNull
  public final LinearLayout llRoot;

  @NonNull
  public final VerticalGridView rvHasAccList;

  @NonNull
  public final AppCompatTextView tvShowAccNumber;

  @Bindable
  protected AccompanimentAdapter listModel;

  @Bindable
  protected PriviNixHasSingPresenter countModel;

  /**
   * Views arrive from the concrete subclass and are stored unchanged. _localFieldCount sizes the
   * base class's table of observed local fields.
   */
  protected PriviNixHasSingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView emptyViewMessage, AppCompatImageView ivEmpty, LogoImageView ivLogo,
      LinearLayout llEmpty, FocusLinearLayout llRemoveAll, LinearLayout llRoot,
      VerticalGridView rvHasAccList, AppCompatTextView tvShowAccNumber) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyViewMessage = emptyViewMessage;
    this.ivEmpty = ivEmpty;
    this.ivLogo = ivLogo;
    this.llEmpty = llEmpty;
    this.llRemoveAll = llRemoveAll;
    this.llRoot = llRoot;
    this.rvHasAccList = rvHasAccList;
    this.tvShowAccNumber = tvShowAccNumber;
  }

  public abstract void setListModel(@Nullable AccompanimentAdapter listModel);

  @Nullable
  public AccompanimentAdapter getListModel() {
    return listModel;
  }

  public abstract void setCountModel(@Nullable PriviNixHasSingPresenter countModel);

  @Nullable
  public PriviNixHasSingPresenter getCountModel() {
    return countModel;
  }

  /**
   * This deprecated form takes the binding component explicitly; bind(View) forwards here with the
   * default one.
   */
  @Deprecated
  public static PriviNixHasSingBinding bindWithComponent(@NonNull View root_,
      @Nullable Object bindingComponent_) {
    return (PriviNixHasSingBinding) ViewDataBinding.bind(bindingComponent_, root_, R.layout.fragment_k_song_has_sing);
  }

  /**
   * root_ must have been inflated from fragment_k_song_has_sing, since the result is cast to this
   * type.
   */
  public static PriviNixHasSingBinding bind(@NonNull View root_) {
    return bindWithComponent(root_, DataBindingUtil.getDefaultComponent());
  }

  /**
   * root_ supplies layout params, and attachToRoot_ decides whether the new view is added to it.
   */
  @Deprecated
  @NonNull
  public static PriviNixHasSingBinding inflateWithComponent(@NonNull LayoutInflater inflater_,
      @Nullable ViewGroup root_, boolean attachToRoot_, @Nullable Object bindingComponent_) {
    return (PriviNixHasSingBinding)ViewDataBinding.inflateInternal(inflater_, R.layout.fragment_k_song_has_sing, root_, attachToRoot_, bindingComponent_);
  }

  @NonNull
  public static PriviNixHasSingBinding inflate(@NonNull LayoutInflater inflater_,
      @Nullable ViewGroup root_, boolean attachToRoot_) {
    return inflateWithComponent(inflater_, root_, attachToRoot_, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with a null parent and attachToRoot false, so getRoot() must be attached by the
   * caller.
   */
  @Deprecated
  @NonNull
  public static PriviNixHasSingBinding inflateDetached(@NonNull LayoutInflater inflater_,
      @Nullable Object bindingComponent_) {
    return (PriviNixHasSingBinding)ViewDataBinding.inflateInternal(inflater_, R.layout.fragment_k_song_has_sing, null, false, bindingComponent_);
  }

  /**
   * Uses DataBindingUtil's default component, which is null unless one has been set.
   */
  @NonNull
  public static PriviNixHasSingBinding inflate(@NonNull LayoutInflater inflater_) {
    return inflateDetached(inflater_, DataBindingUtil.getDefaultComponent());
  }
}
