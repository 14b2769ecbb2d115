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
import qs.h.n0;
import qs.h.p0;
import qs.v1.a_2;

/**
 * Base binding for the float_view layout. It holds seven views and the last floatView; the
 * subclass implements setFloatView.
 */
public abstract class FloatViewBinding extends ViewDataBinding {

  @n0
  public final VoicePlayingIcon imgPlaying;

  @n0
  public final AppCompatImageView ivImage;

  @n0
  public final AppCompatImageView ivNextSong;

  @n0
  public final AppCompatImageView ivPlay;

  @n0
  public final AppCompatImageView ivPreviousSong;

  @n0
  public final LinearLayout llItem;

  @n0
  public final RelativeLayout rlItem;

  @a_2
  protected FloatView floatView;

  /**
   * Each argument fills the same-named field. The five AppCompatImageView arguments share one
   * type, so swapping two of them still compiles but assigns the wrong view.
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
  public static FloatViewBinding bindWith(@n0 View view, @p0 Object bindingComponent) {
    // Deprecated form that lets the caller pass its own binding component. bind() is the usual
    // entry point.
    return (FloatViewBinding)ViewDataBinding.V(bindingComponent, view, R.layout.float_view);
  }

  /**
   * getFloatView only returns the protected field, so it reflects a new value only if the subclass
   * setter writes it there.
   */
  public abstract void setFloatView(@p0 FloatView floatView);

  @p0
  public FloatView getFloatView() {
    return floatView;
  }

  public static FloatViewBinding bind(@n0 View view) {
    // Passes the component from androidx.databinding.e.i(). Use bindWith to pass a different one.
    return bindWith(view, androidx.databinding.e.i());
  }

  @Deprecated
  @n0
  public static FloatViewBinding inflateWith(@n0 LayoutInflater inflater,
      @p0 ViewGroup root, boolean attachToRoot, @p0 Object bindingComponent) {
    return (FloatViewBinding)ViewDataBinding.F0(inflater, R.layout.float_view, root, attachToRoot, bindingComponent);
  }

  @Deprecated
  @n0
  public static FloatViewBinding inflateWith(@n0 LayoutInflater inflater,
      @p0 Object bindingComponent) {
    // Same as the four-argument form with no parent and attachToRoot false, so the returned view
    // is not attached.
    return (FloatViewBinding)ViewDataBinding.F0(inflater, R.layout.float_view, null, false, bindingComponent);
  }

  @n0
  public static FloatViewBinding inflate(@n0 LayoutInflater inflater,
      @p0 ViewGroup root, boolean attachToRoot) {
    return inflateWith(inflater, root, attachToRoot, androidx.databinding.e.i());
  }

  @n0
  public static FloatViewBinding inflate(@n0 LayoutInflater inflater) {
    return inflateWith(inflater, androidx.databinding.e.i());
  }
}
