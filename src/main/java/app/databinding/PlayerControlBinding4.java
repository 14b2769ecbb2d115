/*
 * Declares the abstract binding for the view_new_mv_player_control layout. It holds public
 * references to the player's buttons, seek bars and time labels, a bindable
 * NewMvPlayerControlView, and static factories that inflate the layout or bind an already-inflated
 * view. The non-deprecated inflate and bind overloads pass DataBindingUtil's default component to
 * the deprecated ones, which call ViewDataBinding and cast the result to this type.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.zaltatro.tv.R;
import com.qs.kugou.tv.ui.player.widget.TextSeekBar;
import com.qs.kugou.tv.widget.FocusImageView;
import com.qs.kugou.tv.widget.FocusLinearLayout;
import com.qs.kugou.tv.widget.FocusSeekBar;
import androidx.databinding.Bindable;

public abstract class PlayerControlBinding4 extends ViewDataBinding {

  /**
   * Null until assigned through the abstract setter's implementation; getPlayerControlView returns
   * it as is.
   */
  @Bindable
  protected com.qs.kugou.tv.ui.player.widget.NewMvPlayerControlView playerControlView;

  @NonNull
  public final FocusImageView ivCollect;

  @NonNull
  public final FocusImageView ivNextMv;

  @NonNull
  public final FocusImageView ivPlaylist;

  @NonNull
  public final FocusImageView ivPreviousMv;

  @NonNull
  public final FocusImageView ivSwitch;

  @NonNull
  public final FocusImageView ivToKtv;

  @NonNull
  public final FocusImageView ivToSong;

  @NonNull
  public final FocusImageView ivToneQuality;

  @NonNull
  public final FocusLinearLayout llControl;

  @NonNull
  public final FocusSeekBar seekBar;

  @NonNull
  public final TextSeekBar seekBarTime;

  @NonNull
  public final AppCompatTextView tvCurrentTime;

  @NonNull
  public final AppCompatTextView tvEndTime;

  /**
   * Stores each view as given, so callers must pass them in this parameter order; the count of
   * observed local fields goes straight to ViewDataBinding.
   */
  protected PlayerControlBinding4(Object _bindingComponent, View _root, int _localFieldCount,
      FocusImageView ivCollect, FocusImageView ivNextMv, FocusImageView ivPlaylist,
      FocusImageView ivPreviousMv, FocusImageView ivSwitch, FocusImageView ivToKtv,
      FocusImageView ivToSong, FocusImageView ivToneQuality, FocusLinearLayout llControl,
      FocusSeekBar seekBar, TextSeekBar seekBarTime, AppCompatTextView tvCurrentTime,
      AppCompatTextView tvEndTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCollect = ivCollect;
    this.ivNextMv = ivNextMv;
    this.ivPlaylist = ivPlaylist;
    this.ivPreviousMv = ivPreviousMv;
    this.ivSwitch = ivSwitch;
    this.ivToKtv = ivToKtv;
    this.ivToSong = ivToSong;
    this.ivToneQuality = ivToneQuality;
    this.llControl = llControl;
    this.seekBar = seekBar;
    this.seekBarTime = seekBarTime;
    this.tvCurrentTime = tvCurrentTime;
    this.tvEndTime = tvEndTime;
  }

  public abstract void setPlayerControlView(
      @Nullable com.qs.kugou.tv.ui.player.widget.NewMvPlayerControlView playerControlView);

  @Nullable
  public com.qs.kugou.tv.ui.player.widget.NewMvPlayerControlView getPlayerControlView() {
    return playerControlView;
  }

  /**
   * With attachToRoot false, root only supplies layout parameters and the new view is not added to
   * it.
   */
  @NonNull
  public static PlayerControlBinding4 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PlayerControlBinding4 inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated

  @NonNull
  public static PlayerControlBinding4 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The cast throws ClassCastException if the binding created for this layout is not a
    // PlayerControlBinding4.
    return (PlayerControlBinding4)ViewDataBinding.inflateInternal(inflater, R.layout.view_new_mv_player_control, root, attachToRoot, component);
  }

  @Deprecated

  @NonNull
  public static PlayerControlBinding4 inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the root view comes back detached.
    return (PlayerControlBinding4)ViewDataBinding.inflateInternal(inflater, R.layout.view_new_mv_player_control, null, false, component);
  }

  /**
   * Binds a view that was already inflated from this layout instead of inflating a new one.
   */
  public static PlayerControlBinding4 bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PlayerControlBinding4 bind(@NonNull View view, @Nullable Object component) {
    return (PlayerControlBinding4)ViewDataBinding.bind(component, view, R.layout.view_new_mv_player_control);
  }
}
