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

/**
 * Abstract binding for the item_rv_new_play_mv_list row, with the variables mv, position and
 * viewModel. The concrete subclass implements the setters.
 */
public abstract class PlayMvItemBinding extends ViewDataBinding {

  @qs.h.n0
  public final AppCompatImageView imgDelete;

  @qs.h.n0
  public final AppCompatImageView imgPlay;

  @qs.h.n0
  public final AppCompatImageView imgPlaying;

  @qs.h.n0
  public final FocusLinearLayout llRoot;

  @qs.h.n0
  public final FocusRelativeLayout rlDelete;

  @qs.h.n0
  public final FocusRelativeLayout rlPlay;

  @qs.h.n0
  public final AppCompatTextView tvDelete;

  @qs.h.n0
  public final AppCompatTextView tvPlay;

  @qs.h.n0
  public final AppCompatTextView tvPosition;

  @qs.h.n0
  public final MarqueeTextView tvSingerName;

  @qs.h.n0
  public final MarqueeTextView tvSongName;

  /**
   * Written only by the subclass setters. The getters return null until a value is set.
   */
  @qs.v1.a_2
  protected Mv mv;

  @qs.v1.a_2
  protected Integer position;

  @qs.v1.a_2
  protected NewMvPlayListDialog viewModel;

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
   * Abstract so the concrete binding can mark its own dirty bit and request a rebind.
   */
  public abstract void setMv(@qs.h.p0 Mv mv);

  @qs.h.p0
  public Mv getMv() {
    return mv;
  }

  public abstract void setPosition(@qs.h.p0 Integer position);

  @qs.h.p0
  public Integer getPosition() {
    return position;
  }

  public abstract void setViewModel(@qs.h.p0 NewMvPlayListDialog viewModel);

  @qs.h.p0
  public NewMvPlayListDialog getViewModel() {
    return viewModel;
  }

  @qs.h.n0
  public static PlayMvItemBinding inflate(@qs.h.n0 LayoutInflater inflater,
      @qs.h.p0 ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @qs.h.n0
  public static PlayMvItemBinding inflate(@qs.h.n0 LayoutInflater inflater,
      @qs.h.p0 ViewGroup root, boolean attachToRoot, @qs.h.p0 Object component) {
    // The layout id must match this binding class, or the returned binding cannot be cast to
    // PlayMvItemBinding.
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_rv_new_play_mv_list, root, attachToRoot, component);
  }

  @qs.h.n0
  public static PlayMvItemBinding inflate(@qs.h.n0 LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @qs.h.n0
  public static PlayMvItemBinding inflate(@qs.h.n0 LayoutInflater inflater,
      @qs.h.p0 Object component) {
    // The view is inflated without a parent and is not attached, so the caller adds it to a
    // container.
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_rv_new_play_mv_list, null, false, component);
  }

  /**
   * The view must be the root of an inflated item_rv_new_play_mv_list. The result is cast to this
   * type without a check here.
   */
  public static PlayMvItemBinding bind(@qs.h.n0 View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PlayMvItemBinding bind(@qs.h.n0 View view, @qs.h.p0 Object component) {
    return (PlayMvItemBinding)ViewDataBinding.bind(component, view, R.layout.item_rv_new_play_mv_list);
  }
}
