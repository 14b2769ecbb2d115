/*
 * Abstract binding for the playlist grid item layout: it holds the singer image and marquee name
 * views and two bindable values, a Playlist and a BaseAllPlaylistGridView. Subclasses implement
 * the setters, and the getters only read the protected fields. The static bind and inflate methods
 * all target the same layout, with the plain forms passing the default component to the deprecated
 * forms that take one explicitly.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zaltatro.tv.R;
import com.zaltatro.ultimatetv.entity.Playlist;
import com.qs.kugou.tv.ui.list.weight.BaseAllPlaylistGridView;
import com.qs.kugou.tv.widget.FocusImageView;
import com.qs.kugou.tv.widget.MarqueeTextView;

public abstract class PlaylistGridItemBinding2 extends ViewDataBinding {
  @NonNull
  public final FocusImageView ivSinger;

  @NonNull
  public final MarqueeTextView tvSingerName;

  /**
   * getPlaylist reads this field directly, so it returns whatever a subclass setter last stored
   * here.
   */
  @Bindable
  protected Playlist playlist;

  @Bindable
  protected BaseAllPlaylistGridView playListView;

  protected PlaylistGridItemBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      FocusImageView ivSinger, MarqueeTextView tvSingerName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivSinger = ivSinger;
    this.tvSingerName = tvSingerName;
  }

  /**
   * No body here; each subclass decides whether setting the playlist marks a bit and requests a
   * rebind.
   */
  public abstract void setPlaylist(@Nullable Playlist playlist);

  @Nullable
  public Playlist getPlaylist() {
    return playlist;
  }

  public abstract void setPlayListView(@Nullable BaseAllPlaylistGridView playListView);

  @Nullable
  public BaseAllPlaylistGridView getPlayListView() {
    return playListView;
  }

  @Deprecated
  public static PlaylistGridItemBinding2 bindWithComponent(@NonNull View view,
      @Nullable Object component) {
    return (PlaylistGridItemBinding2)bind(component, view, R.layout.item_rv_base_all_play_list_grid);
  }

  @Deprecated
  @NonNull
  public static PlaylistGridItemBinding2 inflateWithComponent(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return inflateInternal(inflater, R.layout.item_rv_base_all_play_list_grid, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static PlaylistGridItemBinding2 inflateDetachedWithComponent(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the root view is returned unattached.
    return inflateInternal(inflater, R.layout.item_rv_base_all_play_list_grid, null, false, component);
  }

  public static PlaylistGridItemBinding2 bind(@NonNull View view) {
    // Uses the default component held by DataBindingUtil, which is null unless one has been set.
    return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PlaylistGridItemBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The parent and attachToRoot are passed through unchanged to inflateInternal.
    return inflateWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PlaylistGridItemBinding2 inflate(@NonNull LayoutInflater inflater) {
    return inflateDetachedWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }
}
