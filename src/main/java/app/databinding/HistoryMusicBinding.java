/*
 * Exposes the one music list view of the fragment_history_music layout and a bindable
 * HeardSongPresenter that a concrete subclass applies through setModel. The static factories
 * either bind an existing view or inflate the layout. Each of them ends in ViewDataBinding with
 * this layout id and either a given component or DataBindingUtil's default component.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zaltatro.tv.R;
import com.qs.kugou.tv.ui.list.weight.BaseMusicListView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import qs.karaoke.ui.HeardSongPresenter;

public abstract class HistoryMusicBinding extends ViewDataBinding {
  @NonNull
  public final BaseMusicListView musicListView;

  /**
   * Written only by the subclass's setModel; null until that runs.
   */
  @Bindable
  protected HeardSongPresenter model;

  /**
   * musicListView is the only view reference this binding keeps; the subclass finds it in the
   * inflated tree.
   */
  protected HistoryMusicBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BaseMusicListView musicListView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.musicListView = musicListView;
  }

  public abstract void setModel(@Nullable HeardSongPresenter model);

  @Nullable
  public HeardSongPresenter getModel() {
    return model;
  }

  @Deprecated
  public static HistoryMusicBinding bindComponent(@NonNull View view, @Nullable Object obj) {
    // obj is the binding component handed to adapters; the one-argument bind passes the default
    // component.
    return (HistoryMusicBinding)ViewDataBinding.bind(obj, view, R.layout.fragment_history_music);
  }

  public static HistoryMusicBinding bind(@NonNull View view) {
    return bindComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HistoryMusicBinding inflateWithRoot(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object obj) {
    // root and attachToRoot behave as in LayoutInflater.inflate: when not attaching, root only
    // supplies layout params.
    return (HistoryMusicBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_history_music, root, attachToRoot, obj);
  }

  @NonNull
  public static HistoryMusicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflateWithRoot(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HistoryMusicBinding inflateComponent(@NonNull LayoutInflater inflater,
      @Nullable Object obj) {
    // Inflates detached and parentless, so getRoot() still has to be added to a container.
    return (HistoryMusicBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_history_music, null, false, obj);
  }

  @NonNull
  public static HistoryMusicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflateComponent(inflater, DataBindingUtil.getDefaultComponent());
  }
}
