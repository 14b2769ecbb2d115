/*
 * Holds the views of the remote-control playlist grid layout, together with a bindable
 * PlaylistGridAdapter2 and BasePlaylistGridView. The views are the page arrows, their container,
 * the vertical grid and the page number label. The static inflate and bind overloads all resolve
 * to R.layout.view_remote_control_playlist_grid, and the overloads without a binding component
 * pass DataBindingUtil.getDefaultComponent(). The adapter and grid-view setters are abstract, so a
 * subclass decides how those values reach the views. The getters return the stored fields, which
 * may be null.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.leanback.widget.VerticalGridView;

import app.list.adapter.PlaylistGridAdapter2;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

import com.zaltatro.tv.R;
import com.qs.kugou.tv.ui.list.weight.BasePlaylistGridView;
import com.qs.kugou.tv.widget.FocusImageView;

public abstract class RemoteControlPlaylistGridBinding extends ViewDataBinding {
  @NonNull
  public final FocusImageView ivNextPage;

  @NonNull
  public final FocusImageView ivPreviousPage;

  @NonNull
  public final LinearLayoutCompat llNextAndPrevious;

  @NonNull
  public final VerticalGridView rvPlayList;

  @NonNull
  public final AppCompatTextView tvPageNumber;

  /**
   * Protected so that a subclass setter can assign it; getAdapter returns it unchanged.
   */
  @Bindable
  protected PlaylistGridAdapter2 mAdapter;

  @Bindable
  protected BasePlaylistGridView mPlaylistGrid;

  /**
   * Only stores the five views; both bindable fields start null.
   */
  protected RemoteControlPlaylistGridBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FocusImageView ivNextPage, FocusImageView ivPreviousPage,
      LinearLayoutCompat llNextAndPrevious, VerticalGridView rvPlayList,
      AppCompatTextView tvPageNumber) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivNextPage = ivNextPage;
    this.ivPreviousPage = ivPreviousPage;
    this.llNextAndPrevious = llNextAndPrevious;
    this.rvPlayList = rvPlayList;
    this.tvPageNumber = tvPageNumber;
  }

  public abstract void setAdapter(@Nullable PlaylistGridAdapter2 adapter);

  @Nullable
  public PlaylistGridAdapter2 getAdapter() {
    return mAdapter;
  }

  public abstract void setPlaylistGrid(@Nullable BasePlaylistGridView playlistGrid);

  @Nullable
  public BasePlaylistGridView getPlaylistGrid() {
    return mPlaylistGrid;
  }

  @NonNull
  public static RemoteControlPlaylistGridBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component, then defers to the overload that inflates.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RemoteControlPlaylistGridBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<RemoteControlPlaylistGridBinding>inflateInternal(inflater, R.layout.view_remote_control_playlist_grid, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static RemoteControlPlaylistGridBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RemoteControlPlaylistGridBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflates without a parent and with attachToRoot false, so the root stays detached from any
    // view group.
    return ViewDataBinding.<RemoteControlPlaylistGridBinding>inflateInternal(inflater, R.layout.view_remote_control_playlist_grid, null, false, bindingComponent);
  }

  public static RemoteControlPlaylistGridBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RemoteControlPlaylistGridBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // Binds an existing view to the view_remote_control_playlist_grid layout and casts the result
    // to this type.
    return (RemoteControlPlaylistGridBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.view_remote_control_playlist_grid);
  }
}
