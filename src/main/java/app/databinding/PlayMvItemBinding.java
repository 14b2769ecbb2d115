/*
 * Declares the eleven view references and three bindable variables for the
 * item_rv_new_play_mv_list row, and leaves the setters for mv, position and viewModel abstract for
 * a concrete subclass. The static inflate and bind overloads all reach ViewDataBinding with that
 * layout id, using DataBindingUtil's default component when none is given. The getters return the
 * last stored value, or null if nothing was set.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zaltatro.tv.R;
import com.zaltatro.ultimatetv.entity.Mv;
import com.qs.kugou.tv.widget.FocusLinearLayout;
import com.qs.kugou.tv.widget.FocusRelativeLayout;
import com.qs.kugou.tv.widget.MarqueeTextView;
import app.model.NewMvPlayListDialog;

public abstract class PlayMvItemBinding extends ViewDataBinding {

  @androidx.annotation.NonNull
  public final AppCompatImageView imgDelete;

  @androidx.annotation.NonNull
  public final AppCompatImageView imgPlay;

  @androidx.annotation.NonNull
  public final AppCompatImageView imgPlaying;

  @androidx.annotation.NonNull
  public final FocusLinearLayout llRoot;

  @androidx.annotation.NonNull
  public final FocusRelativeLayout rlDelete;

  @androidx.annotation.NonNull
  public final FocusRelativeLayout rlPlay;

  @androidx.annotation.NonNull
  public final AppCompatTextView tvDelete;

  @androidx.annotation.NonNull
  public final AppCompatTextView tvPlay;

  @androidx.annotation.NonNull
  public final AppCompatTextView tvPosition;

  @androidx.annotation.NonNull
  public final MarqueeTextView tvSingerName;

  @androidx.annotation.NonNull
  public final MarqueeTextView tvSongName;

  /**
   * Protected so subclass setters can write them. All three stay null until set, and position is
   * boxed, so readers must handle null before unboxing.
   */
  @androidx.databinding.Bindable
  protected Mv mv;

  @androidx.databinding.Bindable
  protected Integer position;

  @androidx.databinding.Bindable
  protected NewMvPlayListDialog viewModel;

  /**
   * Takes every view located by the subclass's mapping, in the same order as the fields, and
   * stores them as final references. _localFieldCount goes to ViewDataBinding to size its tracking
   * of observed fields.
   */
  protected PlayMvItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView imgDelete, AppCompatImageView imgPlay, AppCompatImageView imgPlaying,
      FocusLinearLayout llRoot, FocusRelativeLayout rlDelete, FocusRelativeLayout rlPlay,
      AppCompatTextView tvDelete, AppCompatTextView tvPlay, AppCompatTextView tvPosition,
      MarqueeTextView tvSingerName, MarqueeTextView tvSongName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgDelete = imgDelete;
    this.imgPlay = imgPlay;
    this.imgPlaying = imgPlaying;
    this.llRoot = llRoot;
    this.rlDelete = rlDelete;
    this.rlPlay = rlPlay;
    this.tvDelete = tvDelete;
    this.tvPlay = tvPlay;
    this.tvPosition = tvPosition;
    this.tvSingerName = tvSingerName;
    this.tvSongName = tvSongName;
  }

  /**
   * Abstract: storing the value and scheduling any rebind are left to the subclass.
   */
  public abstract void setMv(@androidx.annotation.Nullable Mv mv);

  @androidx.annotation.Nullable
  public Mv getMv() {
    return mv;
  }

  public abstract void setPosition(@androidx.annotation.Nullable Integer position);

  @androidx.annotation.Nullable
  public Integer getPosition() {
    return position;
  }

  public abstract void setViewModel(@androidx.annotation.Nullable NewMvPlayListDialog viewModel);

  @androidx.annotation.Nullable
  public NewMvPlayListDialog getViewModel() {
    return viewModel;
  }

  /**
   * With attachToRoot false, root only supplies layout parameters and the caller must add the row
   * itself.
   */
  @androidx.annotation.NonNull
  public static PlayMvItemBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated overload that takes an explicit binding component; the non-deprecated forms pass
   * the default component here.
   */
  @Deprecated
  @androidx.annotation.NonNull
  public static PlayMvItemBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_rv_new_play_mv_list, root, attachToRoot, component);
  }

  @androidx.annotation.NonNull
  public static PlayMvItemBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates detached with no parent, so the root's XML layout parameters are not applied at this
   * point.
   */
  @Deprecated
  @androidx.annotation.NonNull
  public static PlayMvItemBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_rv_new_play_mv_list, null, false, component);
  }

  public static PlayMvItemBinding bind(@androidx.annotation.NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast assumes the view is the root of an item_rv_new_play_mv_list layout.
   */
  @Deprecated
  public static PlayMvItemBinding bind(@androidx.annotation.NonNull View view, @androidx.annotation.Nullable Object component) {
    return (PlayMvItemBinding)ViewDataBinding.bind(component, view, R.layout.item_rv_new_play_mv_list);
  }
}
