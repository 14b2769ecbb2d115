/*
 * Declares the binding for the view_voice layout and exposes its playing icon and its
 * FocusLinearLayout song row as non-null fields. Each static factory passes the default
 * DataBindingComponent to the library's bind or inflateInternal with this layout id, then casts
 * the result to this type. The variants that take a component are deprecated.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zaltatro.tv.R;
import com.qs.kugou.tv.widget.FocusLinearLayout;
import com.qs.kugou.tv.widget.VoicePlayingIcon;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class ViewVoiceBinding extends ViewDataBinding {
  @NonNull
  public final VoicePlayingIcon imgPlaying;

  @NonNull
  public final FocusLinearLayout llPlaySong;

  protected ViewVoiceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      VoicePlayingIcon imgPlaying, FocusLinearLayout llPlaySong) {
    // The local field count from the subclass tells the base class how many observable fields it
    // must track.
    super(_bindingComponent, _root, _localFieldCount);
    this.imgPlaying = imgPlaying;
    this.llPlaySong = llPlaySong;
  }

  @Deprecated
  public static ViewVoiceBinding bindWithComponent(@NonNull View view,
      @Nullable Object component) {
    return (ViewVoiceBinding)bind(component, view, R.layout.view_voice);
  }

  @NonNull
  @Deprecated
  public static ViewVoiceBinding inflateWithComponent(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ViewVoiceBinding)inflateInternal(inflater, R.layout.view_voice, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ViewVoiceBinding inflateWithComponentNoRoot(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ViewVoiceBinding)inflateInternal(inflater, R.layout.view_voice, null, false, component);
  }

  /**
   * The view must be the root of an inflated view_voice layout for the library to return this
   * binding.
   */
  public static ViewVoiceBinding bind(@NonNull View view) {
    return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewVoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflateWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewVoiceBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the XML root's layout params are not applied until the caller attaches the
    // view.
    return inflateWithComponentNoRoot(inflater, DataBindingUtil.getDefaultComponent());
  }
}
