/*
 * Declares the binding for the floating player view. It holds seven views from float_view (a
 * playing indicator, an image, next, play and previous buttons, and two container layouts) and one
 * bindable FloatView variable. A concrete subclass supplies setFloatView and any per-view updates.
 * This class only stores the views and offers static helpers that inflate or bind float_view and
 * cast the result, with the plain overloads forwarding to the deprecated ...With forms using the
 * default DataBindingComponent.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.zaltatro.tv.R;
import com.qs.kugou.tv.widget.FloatView;
import com.qs.kugou.tv.widget.VoicePlayingIcon;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

public abstract class FloatViewBinding extends ViewDataBinding {

  @NonNull
  public final VoicePlayingIcon imgPlaying;

  @NonNull
  public final AppCompatImageView ivImage;

  @NonNull
  public final AppCompatImageView ivNextSong;

  @NonNull
  public final AppCompatImageView ivPlay;

  @NonNull
  public final AppCompatImageView ivPreviousSong;

  @NonNull
  public final LinearLayout llItem;

  @NonNull
  public final RelativeLayout rlItem;

  /**
   * Holds whatever setFloatView last stored; getFloatView returns null until the first call.
   */
  @Bindable
  protected FloatView floatView;

  /**
   * All seven views are declared non-null, so the subclass must find every one of them in the
   * inflated layout.
   */
  protected FloatViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      VoicePlayingIcon imgPlaying, AppCompatImageView ivImage,
      AppCompatImageView ivNextSong, AppCompatImageView ivPlay,
      AppCompatImageView ivPreviousSong, LinearLayout llItem, RelativeLayout rlItem) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgPlaying = imgPlaying;
    this.ivImage = ivImage;
    this.ivNextSong = ivNextSong;
    this.ivPlay = ivPlay;
    this.ivPreviousSong = ivPreviousSong;
    this.llItem = llItem;
    this.rlItem = rlItem;
  }

  @Deprecated
  public static FloatViewBinding bindWith(@NonNull View view, @Nullable Object bindingComponent) {
    // Looks up the binding for a view already inflated from float_view; the cast assumes the view
    // belongs to that layout.
    return (FloatViewBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.float_view);
  }

  public abstract void setFloatView(@Nullable FloatView floatView);

  @Nullable
  public FloatView getFloatView() {
    return floatView;
  }

  public static FloatViewBinding bind(@NonNull View view) {
    // Passes the component from androidx.databinding.DataBindingUtil.getDefaultComponent(). Use bindWith to pass a different one.
    return bindWith(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FloatViewBinding inflateWith(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // When attachToRoot is true the inflated view is added to root; otherwise root only supplies
    // layout parameters.
    return (FloatViewBinding)ViewDataBinding.inflateInternal(inflater, R.layout.float_view, root, attachToRoot, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static FloatViewBinding inflateWith(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflates with no parent, so the caller is responsible for placing the returned view in a
    // container.
    return (FloatViewBinding)ViewDataBinding.inflateInternal(inflater, R.layout.float_view, null, false, bindingComponent);
  }

  @NonNull
  public static FloatViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflateWith(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FloatViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflateWith(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
}
