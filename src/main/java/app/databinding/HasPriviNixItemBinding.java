/*
 * Declares the view references and bindable variables for the item_rv_has_k_song_list row layout,
 * and leaves the variable setters abstract for a concrete subclass. The static inflate and bind
 * factories all end in ViewDataBinding.inflateInternal or ViewDataBinding.bind with that layout
 * id, using DataBindingUtil.getDefaultComponent() when no component is given. Once a binding
 * exists, callers set viewModel, item, position and isPlayerPosition through the setters. The
 * getters return whatever was last stored, which may be null.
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

import com.zaltatro.tv.R;
import com.zaltatro.ultimatetv.entity.Accompaniment;
import com.qs.kugou.tv.widget.FocusRelativeLayout;
import com.qs.kugou.tv.widget.MarqueeTextView;
import app.privinix.player.PriviNixHasSingPresenter;

public abstract class HasPriviNixItemBinding extends ViewDataBinding {

  @androidx.annotation.NonNull
  public final AppCompatImageView imgPlaying;

  @androidx.annotation.NonNull
  public final AppCompatImageView ivAdd;

  @androidx.annotation.NonNull
  public final AppCompatImageView ivDelete;

  @androidx.annotation.NonNull
  public final AppCompatImageView ivMicrophone;

  @androidx.annotation.NonNull
  public final AppCompatImageView ivPicked;

  @androidx.annotation.NonNull
  public final LinearLayout llRoot;

  @androidx.annotation.NonNull
  public final FocusRelativeLayout rlAdd;

  @androidx.annotation.NonNull
  public final FocusRelativeLayout rlDelete;

  @androidx.annotation.NonNull
  public final FocusRelativeLayout rlMicrophone;

  @androidx.annotation.NonNull
  public final TextView tvAdd;

  @androidx.annotation.NonNull
  public final TextView tvDelete;

  @androidx.annotation.NonNull
  public final TextView tvMicrophone;

  @androidx.annotation.NonNull
  public final AppCompatTextView tvMvFlag;

  @androidx.annotation.NonNull
  public final AppCompatTextView tvPosition;

  @androidx.annotation.NonNull
  public final MarqueeTextView tvSingerName;

  @androidx.annotation.NonNull
  public final MarqueeTextView tvSongName;

  /**
   * The bindable variables are protected so the subclass setters can store them; each stays null
   * until its setter runs.
   */
  @androidx.databinding.Bindable
  protected PriviNixHasSingPresenter viewModel;

  @androidx.databinding.Bindable
  protected Accompaniment item;

  /**
   * Boxed types allow null here, so readers must check for null or use a default, since plain
   * unboxing of null throws NullPointerException.
   */
  @androidx.databinding.Bindable
  protected Integer position;

  @androidx.databinding.Bindable
  protected Boolean isPlayerPosition;

  /**
   * Receives every view already located by the subclass's mapping and keeps them as final fields.
   * _localFieldCount goes straight to ViewDataBinding, which uses it to size its tracking of
   * observed fields.
   */
  protected HasPriviNixItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView imgPlaying, AppCompatImageView ivAdd, AppCompatImageView ivDelete,
      AppCompatImageView ivMicrophone, AppCompatImageView ivPicked, LinearLayout llRoot,
      FocusRelativeLayout rlAdd, FocusRelativeLayout rlDelete, FocusRelativeLayout rlMicrophone,
      TextView tvAdd, TextView tvDelete, TextView tvMicrophone, AppCompatTextView tvMvFlag,
      AppCompatTextView tvPosition, MarqueeTextView tvSingerName, MarqueeTextView tvSongName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgPlaying = imgPlaying;
    this.ivAdd = ivAdd;
    this.ivDelete = ivDelete;
    this.ivMicrophone = ivMicrophone;
    this.ivPicked = ivPicked;
    this.llRoot = llRoot;
    this.rlAdd = rlAdd;
    this.rlDelete = rlDelete;
    this.rlMicrophone = rlMicrophone;
    this.tvAdd = tvAdd;
    this.tvDelete = tvDelete;
    this.tvMicrophone = tvMicrophone;
    this.tvMvFlag = tvMvFlag;
    this.tvPosition = tvPosition;
    this.tvSingerName = tvSingerName;
    this.tvSongName = tvSongName;
  }

  /**
   * Abstract: storing the value and any rebind are left to the concrete subclass.
   */
  public abstract void setViewModel(
      @androidx.annotation.Nullable PriviNixHasSingPresenter viewModel);

  @androidx.annotation.Nullable
  public PriviNixHasSingPresenter getViewModel() {
    return viewModel;
  }

  public abstract void setItem(@androidx.annotation.Nullable Accompaniment item);

  @androidx.annotation.Nullable
  public Accompaniment getItem() {
    return item;
  }

  public abstract void setPosition(@androidx.annotation.Nullable Integer position);

  @androidx.annotation.Nullable
  public Integer getPosition() {
    return position;
  }

  public abstract void setIsPlayerPosition(@androidx.annotation.Nullable Boolean isPlayerPosition);

  @androidx.annotation.Nullable
  public Boolean getIsPlayerPosition() {
    return isPlayerPosition;
  }

  /**
   * With attachToRoot true the inflated row is added to root; with false, root only supplies
   * layout parameters.
   */
  @androidx.annotation.NonNull
  public static HasPriviNixItemBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static HasPriviNixItemBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_rv_has_k_song_list, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root's XML layout parameters are not applied until the row is
   * added to a parent.
   */
  @androidx.annotation.NonNull
  public static HasPriviNixItemBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static HasPriviNixItemBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_rv_has_k_song_list, null, false, component);
  }

  /**
   * The view must be the root of an item_rv_has_k_song_list layout for the cast to hold.
   */
  public static HasPriviNixItemBinding bind(@androidx.annotation.NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HasPriviNixItemBinding bind(@androidx.annotation.NonNull View view, @androidx.annotation.Nullable Object component) {
    return (HasPriviNixItemBinding)ViewDataBinding.bind(component, view, R.layout.item_rv_has_k_song_list);
  }
}
