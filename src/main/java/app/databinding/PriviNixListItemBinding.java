/*
 * Declares the abstract binding for the song list item: fifteen view references, one bindable
 * Accompaniment variable and static factories for item_rv_k_song_list. Every factory ends in
 * ViewDataBinding's bind or inflateInternal and casts the result. Overloads that omit a component
 * supply DataBindingUtil's default one. A subclass implements setAccompaniment, and
 * getAccompaniment returns the protected field as it stands.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.zaltatro.tv.R;
import com.zaltatro.ultimatetv.entity.Accompaniment;
import com.qs.kugou.tv.widget.FocusLinearLayout;
import com.qs.kugou.tv.widget.FocusRelativeLayout;
import com.qs.kugou.tv.widget.MarqueeTextView;
import androidx.databinding.Bindable;

/**
 * Binding for the item_rv_k_song_list layout.
 */
public abstract class PriviNixListItemBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView imgDelete;

  @NonNull
  public final AppCompatImageView imgPlaying;

  @NonNull
  public final AppCompatImageView imgSing;

  @NonNull
  public final AppCompatImageView imgTop;

  @NonNull
  public final FocusLinearLayout llRoot;

  @NonNull
  public final FocusRelativeLayout rlDelete;

  @NonNull
  public final FocusRelativeLayout rlSing;

  @NonNull
  public final FocusRelativeLayout rlTop;

  @NonNull
  public final AppCompatTextView tvDelete;

  @NonNull
  public final AppCompatTextView tvMvFlag;

  @NonNull
  public final AppCompatTextView tvPosition;

  @NonNull
  public final AppCompatTextView tvSing;

  @NonNull
  public final MarqueeTextView tvSingerName;

  @NonNull
  public final MarqueeTextView tvSongName;

  @NonNull
  public final AppCompatTextView tvTop;

  /**
   * The only bindable variable of this layout, null until written.
   */
  @Bindable
  protected Accompaniment mAccompaniment;

  /**
   * Each argument is assigned to the final field of the same name. Several parameters share a
   * type, so the compiler would not catch views passed out of this order.
   */
  protected PriviNixListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView imgDelete, AppCompatImageView imgPlaying, AppCompatImageView imgSing,
      AppCompatImageView imgTop, FocusLinearLayout llRoot, FocusRelativeLayout rlDelete,
      FocusRelativeLayout rlSing, FocusRelativeLayout rlTop, AppCompatTextView tvDelete,
      AppCompatTextView tvMvFlag, AppCompatTextView tvPosition, AppCompatTextView tvSing,
      MarqueeTextView tvSingerName, MarqueeTextView tvSongName, AppCompatTextView tvTop) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgDelete = imgDelete;
    this.imgPlaying = imgPlaying;
    this.imgSing = imgSing;
    this.imgTop = imgTop;
    this.llRoot = llRoot;
    this.rlDelete = rlDelete;
    this.rlSing = rlSing;
    this.rlTop = rlTop;
    this.tvDelete = tvDelete;
    this.tvMvFlag = tvMvFlag;
    this.tvPosition = tvPosition;
    this.tvSing = tvSing;
    this.tvSingerName = tvSingerName;
    this.tvSongName = tvSongName;
    this.tvTop = tvTop;
  }

  @Deprecated
  public static PriviNixListItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view belongs to a binding for item_rv_k_song_list, and the component
    // may be null.
    return (PriviNixListItemBinding)bind(component, view, R.layout.item_rv_k_song_list);
  }

  @Deprecated
  @NonNull
  public static PriviNixListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only lends layout parameters and the row is returned
    // unattached.
    return (PriviNixListItemBinding)inflateInternal(inflater, R.layout.item_rv_k_song_list, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static PriviNixListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (PriviNixListItemBinding)inflateInternal(inflater, R.layout.item_rv_k_song_list, null, false, component);
  }

  public static PriviNixListItemBinding bind(@NonNull View view) {
    // Uses the default component registered through DataBindingUtil, which is null if none was
    // set.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PriviNixListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PriviNixListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The getter below reads mAccompaniment, so an implementation that stores the value elsewhere
   * leaves that getter returning the old value.
   */
  public abstract void setAccompaniment(@Nullable Accompaniment accompaniment);

  @Nullable
  public Accompaniment getAccompaniment() {
    return mAccompaniment;
  }
}
