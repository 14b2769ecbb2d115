/*
 * Declares the view references and bindable variables for the item_rv_play_music_log_list layout
 * and leaves the setters abstract for a subclass that writes them into the views. The constructor
 * receives each view already found in the inflated layout and keeps it in a public final field.
 * Getters return the protected fields that subclass setters store. Static helpers inflate or bind
 * the layout, using the default binding component or, in the deprecated variants, a passed one,
 * and cast the result to this type.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zaltatro.tv.R;
import com.qs.kugou.tv.widget.FocusLinearLayout;
import com.qs.kugou.tv.widget.FocusRelativeLayout;
import com.qs.kugou.tv.widget.MarqueeTextView;

import app.model.MusicPlayLogDialog;
import qs.musiclog.MusicLogSubInfoModel;

public abstract class PlayMusicLogItemBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView imgDelete;

  @NonNull
  public final AppCompatImageView imgPlay;

  @NonNull
  public final AppCompatImageView imgPlaying;

  @NonNull
  public final FocusLinearLayout llRoot;

  @NonNull
  public final LinearLayout llTag;

  @NonNull
  public final FocusRelativeLayout rlDelete;

  @NonNull
  public final FocusRelativeLayout rlPlay;

  @NonNull
  public final AppCompatTextView tvDelete;

  @NonNull
  public final AppCompatTextView tvPlay;

  @NonNull
  public final AppCompatTextView tvPosition;

  @NonNull
  public final MarqueeTextView tvSingerName;

  @NonNull
  public final MarqueeTextView tvSongName;

  /**
   * mViewModel, mItem, mIndex, mPosition and mIsShowMv hold the bound inputs, and each may be null
   * until its setter runs.
   */
  @Bindable
  protected MusicLogSubInfoModel mViewModel;

  @Bindable
  protected MusicPlayLogDialog mItem;

  @Bindable
  protected Integer mIndex;

  @Bindable
  protected Integer mPosition;

  @Bindable
  protected Boolean mIsShowMv;

  /**
   * _localFieldCount goes to the parent and sets how many observable slots a subclass can
   * register.
   */
  protected PlayMusicLogItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView imgDelete, AppCompatImageView imgPlay, AppCompatImageView imgPlaying,
      FocusLinearLayout llRoot, LinearLayout llTag, FocusRelativeLayout rlDelete,
      FocusRelativeLayout rlPlay, AppCompatTextView tvDelete, AppCompatTextView tvPlay,
      AppCompatTextView tvPosition, MarqueeTextView tvSingerName, MarqueeTextView tvSongName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgDelete = imgDelete;
    this.imgPlay = imgPlay;
    this.imgPlaying = imgPlaying;
    this.llRoot = llRoot;
    this.llTag = llTag;
    this.rlDelete = rlDelete;
    this.rlPlay = rlPlay;
    this.tvDelete = tvDelete;
    this.tvPlay = tvPlay;
    this.tvPosition = tvPosition;
    this.tvSingerName = tvSingerName;
    this.tvSongName = tvSongName;
  }

  @Nullable
  public Boolean getIsShowMv() {
    return mIsShowMv;
  }

  public abstract void setIsShowMv(@Nullable Boolean isShowMv);

  @Nullable
  public MusicLogSubInfoModel getViewModel() {
    return mViewModel;
  }

  public abstract void setViewModel(@Nullable MusicLogSubInfoModel viewModel);

  @Nullable
  public Integer getPosition() {
    return mPosition;
  }

  public abstract void setPosition(@Nullable Integer position);

  @Nullable
  public Integer getIndex() {
    return mIndex;
  }

  public abstract void setIndex(@Nullable Integer index);

  @Nullable
  public MusicPlayLogDialog getItem() {
    return mItem;
  }

  public abstract void setItem(@Nullable MusicPlayLogDialog item);

  @Deprecated
  public static PlayMusicLogItemBinding bindView(@NonNull View view, @Nullable Object component) {
    // The cast throws ClassCastException if the binding returned for this view is not a
    // PlayMusicLogItemBinding.
    return (PlayMusicLogItemBinding)bind(component, view, R.layout.item_rv_play_music_log_list);
  }

  @Deprecated
  @NonNull
  public static PlayMusicLogItemBinding inflateWithAttach(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false and a non-null root, the root only supplies layout parameters and
    // the view is not added to it.
    return (PlayMusicLogItemBinding)inflateInternal(inflater, R.layout.item_rv_play_music_log_list, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static PlayMusicLogItemBinding inflateNoAttach(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and no attach, so the inflated view gets no layout parameters from a
    // parent.
    return (PlayMusicLogItemBinding)inflateInternal(inflater, R.layout.item_rv_play_music_log_list, null, false, component);
  }

  public static PlayMusicLogItemBinding bind(@NonNull View view) {
    // Uses the default component set through DataBindingUtil, which is null unless one was
    // installed.
    return bindView(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PlayMusicLogItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflateWithAttach(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PlayMusicLogItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflateNoAttach(inflater, DataBindingUtil.getDefaultComponent());
  }
}
