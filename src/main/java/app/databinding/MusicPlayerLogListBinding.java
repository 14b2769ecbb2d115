/*
 * Declares the binding for the frag_music_player_log_list layout. It exposes a marquee title and a
 * vertical grid of log entries, and holds a bindable SongCardAdapter that a concrete subclass
 * assigns in setViewModel. Static factories bind an existing view or inflate the layout. The plain
 * bind and inflate overloads supply DataBindingUtil's default component to the deprecated
 * overloads, which call ViewDataBinding.bind or inflateInternal with this layout's id.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;
import androidx.leanback.widget.VerticalGridView;

import com.zaltatro.tv.R;
import com.qs.kugou.tv.widget.MarqueeTextView;
import app.adapter.SongCardAdapter;

public abstract class MusicPlayerLogListBinding extends ViewDataBinding {
  @androidx.annotation.NonNull
  public final MarqueeTextView marqueeTitle;

  @androidx.annotation.NonNull
  public final VerticalGridView playerLogList;

  /**
   * Protected so a subclass's setViewModel can write it; it is null until one does. getViewModel
   * returns it unchanged.
   */
  @androidx.databinding.Bindable
  protected SongCardAdapter viewModel;

  protected MusicPlayerLogListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MarqueeTextView marqueeTitle, VerticalGridView playerLogList) {
    // The final view fields are assigned once, after the superclass has recorded the root and the
    // number of observable fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.marqueeTitle = marqueeTitle;
    this.playerLogList = playerLogList;
  }

  @Deprecated
  public static app.databinding.MusicPlayerLogListBinding bindView(@androidx.annotation.NonNull View view,
      @androidx.annotation.Nullable Object component) {
    // If the layout's registered binding class differs, this cast throws ClassCastException.
    return (app.databinding.MusicPlayerLogListBinding)ViewDataBinding.bind(component, view, R.layout.frag_music_player_log_list);
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static app.databinding.MusicPlayerLogListBinding inflateWithRoot(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable Object component) {
    // Whether the new root is added to root follows attachToRoot. A null root with false yields a
    // detached view.
    return (app.databinding.MusicPlayerLogListBinding)ViewDataBinding.inflateInternal(inflater, R.layout.frag_music_player_log_list, root, attachToRoot, component);
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static app.databinding.MusicPlayerLogListBinding inflateWithoutRoot(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable Object component) {
    // Passes no parent and never attaches, so the caller decides where the root goes.
    return (app.databinding.MusicPlayerLogListBinding)ViewDataBinding.inflateInternal(inflater, R.layout.frag_music_player_log_list, null, false, component);
  }

  public static app.databinding.MusicPlayerLogListBinding bind(@androidx.annotation.NonNull View view) {
    return bindView(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @androidx.annotation.NonNull
  public static app.databinding.MusicPlayerLogListBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component; use this rather than the deprecated overload.
    return inflateWithRoot(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @androidx.annotation.NonNull
  public static app.databinding.MusicPlayerLogListBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    return inflateWithoutRoot(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  /**
   * Declared without a body here; the getter below only reflects what an implementation stores in
   * viewModel.
   */
  public abstract void setViewModel(@androidx.annotation.Nullable SongCardAdapter viewModel);

  @androidx.annotation.Nullable
  public SongCardAdapter getViewModel() {
    return viewModel;
  }
}
