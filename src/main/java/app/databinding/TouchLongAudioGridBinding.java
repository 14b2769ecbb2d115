/*
 * Declares the abstract binding for the view_touch_long_audio_grid layout, exposing a
 * SmartRefreshLayout and a VerticalGridView, with a LongAudioGridAdapter and a
 * TouchLongAudioGridView as bindable values. Factories without a component pass DataBindingUtil's
 * default one on to the deprecated overloads, which build the binding through ViewDataBinding and
 * cast it.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;
import androidx.leanback.widget.VerticalGridView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import app.list.adapter.LongAudioGridAdapter;
import com.zaltatro.tv.R;
import com.qs.kugou.tv.ui.list.weight.TouchLongAudioGridView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import androidx.databinding.Bindable;

public abstract class TouchLongAudioGridBinding extends ViewDataBinding {

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * Holds the grid's LongAudioGridAdapter; it is null until assigned through the abstract setter's
   * implementation.
   */
  @Bindable
  protected LongAudioGridAdapter playListViewModel;

  @NonNull
  public final VerticalGridView playListView;

  @Bindable
  protected TouchLongAudioGridView touchLongAudioGridView;

  /**
   * The grid arrives as rvPlayList and is stored as playListView, the field callers use.
   */
  protected TouchLongAudioGridBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SmartRefreshLayout refreshLayout, VerticalGridView rvPlayList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.refreshLayout = refreshLayout;
    this.playListView = rvPlayList;
  }

  /**
   * Abstract, so a concrete subclass decides how setting the adapter updates the bound views.
   */
  public abstract void setPlayListViewModel(@Nullable LongAudioGridAdapter playListViewModel);

  @Nullable
  public LongAudioGridAdapter getPlayListViewModel() {
    return playListViewModel;
  }

  public abstract void setTouchLongAudioGridView(
      @Nullable TouchLongAudioGridView touchLongAudioGridView);

  @Nullable
  public TouchLongAudioGridView getTouchLongAudioGridView() {
    return touchLongAudioGridView;
  }

  @NonNull
  public static TouchLongAudioGridBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static TouchLongAudioGridBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated

  @NonNull
  public static TouchLongAudioGridBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Throws ClassCastException if the binding produced for this layout is not a
    // TouchLongAudioGridBinding.
    return (TouchLongAudioGridBinding)ViewDataBinding.inflateInternal(inflater, R.layout.view_touch_long_audio_grid, root, attachToRoot, component);
  }

  @Deprecated

  @NonNull
  public static TouchLongAudioGridBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attaching, so the root view comes back detached.
    return (TouchLongAudioGridBinding)ViewDataBinding.inflateInternal(inflater, R.layout.view_touch_long_audio_grid, null, false, component);
  }

  /**
   * Binds an existing view from this layout using the default component.
   */
  public static TouchLongAudioGridBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TouchLongAudioGridBinding bind(@NonNull View view, @Nullable Object component) {
    return (TouchLongAudioGridBinding)ViewDataBinding.bind(component, view, R.layout.view_touch_long_audio_grid);
  }
}
