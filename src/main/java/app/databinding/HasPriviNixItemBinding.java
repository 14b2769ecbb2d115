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

/**
 * Abstract binding for the item_rv_has_k_song_list row. The concrete subclass supplies the four
 * setters and the rebind logic. The view fields are final and fixed at construction.
 */
public abstract class HasPriviNixItemBinding extends ViewDataBinding {

  @qs.h.n0
  public final AppCompatImageView imgPlaying;

  @qs.h.n0
  public final AppCompatImageView ivAdd;

  @qs.h.n0
  public final AppCompatImageView ivDelete;

  @qs.h.n0
  public final AppCompatImageView ivMicrophone;

  @qs.h.n0
  public final AppCompatImageView ivPicked;

  @qs.h.n0
  public final LinearLayout llRoot;

  @qs.h.n0
  public final FocusRelativeLayout rlAdd;

  @qs.h.n0
  public final FocusRelativeLayout rlDelete;

  @qs.h.n0
  public final FocusRelativeLayout rlMicrophone;

  @qs.h.n0
  public final TextView tvAdd;

  @qs.h.n0
  public final TextView tvDelete;

  @qs.h.n0
  public final TextView tvMicrophone;

  @qs.h.n0
  public final AppCompatTextView tvMvFlag;

  @qs.h.n0
  public final AppCompatTextView tvPosition;

  @qs.h.n0
  public final MarqueeTextView tvSingerName;

  @qs.h.n0
  public final MarqueeTextView tvSongName;

  /**
   * Variable fields are written only by the subclass setters. Each getter returns the last stored
   * value, which is null until its setter runs.
   */
  @qs.v1.a_2
  protected PriviNixHasSingPresenter viewModel;

  @qs.v1.a_2
  protected Accompaniment item;

  @qs.v1.a_2
  protected Integer position;

  @qs.v1.a_2
  protected Boolean isPlayerPosition;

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
   * Abstract so the concrete binding can store the value, mark it dirty and schedule a rebind.
   */
  public abstract void setViewModel(
      @qs.h.p0 PriviNixHasSingPresenter viewModel);

  @qs.h.p0
  public PriviNixHasSingPresenter getViewModel() {
    return viewModel;
  }

  public abstract void setItem(@qs.h.p0 Accompaniment item);

  @qs.h.p0
  public Accompaniment getItem() {
    return item;
  }

  public abstract void setPosition(@qs.h.p0 Integer position);

  @qs.h.p0
  public Integer getPosition() {
    return position;
  }

  public abstract void setIsPlayerPosition(@qs.h.p0 Boolean isPlayerPosition);

  @qs.h.p0
  public Boolean getIsPlayerPosition() {
    return isPlayerPosition;
  }

  @qs.h.n0
  public static HasPriviNixItemBinding inflate(@qs.h.n0 LayoutInflater inflater,
      @qs.h.p0 ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @qs.h.n0
  public static HasPriviNixItemBinding inflate(@qs.h.n0 LayoutInflater inflater,
      @qs.h.p0 ViewGroup root, boolean attachToRoot, @qs.h.p0 Object component) {
    // The layout id must be the one this class was generated for, or the returned binding cannot
    // be cast to this type.
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_rv_has_k_song_list, root, attachToRoot, component);
  }

  @qs.h.n0
  public static HasPriviNixItemBinding inflate(@qs.h.n0 LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @qs.h.n0
  public static HasPriviNixItemBinding inflate(@qs.h.n0 LayoutInflater inflater, @qs.h.p0 Object component) {
    // The view is inflated with no parent and is not attached, so the caller must add it to a
    // container.
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_rv_has_k_song_list, null, false, component);
  }

  /**
   * The view must be the root of an inflated item_rv_has_k_song_list. The result is cast to this
   * type without a check here.
   */
  public static HasPriviNixItemBinding bind(@qs.h.n0 View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HasPriviNixItemBinding bind(@qs.h.n0 View view, @qs.h.p0 Object component) {
    return (HasPriviNixItemBinding)ViewDataBinding.bind(component, view, R.layout.item_rv_has_k_song_list);
  }
}
