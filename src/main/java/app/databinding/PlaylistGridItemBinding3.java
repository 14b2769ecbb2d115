package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zaltatro.tv.R;
import com.zaltatro.ultimatetv.entity.Playlist;
import com.qs.kugou.tv.ui.list.weight.BasePlaylistGridView;
import com.qs.kugou.tv.widget.FocusLinearLayout;
import com.qs.kugou.tv.widget.MarqueeTextView;

/**
 * Abstract binding for item_rv_base_playlist_grid. It holds three views and three variables, and
 * the subclass implements the setters.
 */
public abstract class PlaylistGridItemBinding3 extends ViewDataBinding {
  @qs.h.n0
  public final AppCompatImageView imgDelete;

  @qs.h.n0
  public final FocusLinearLayout llItem;

  @qs.h.n0
  public final MarqueeTextView tvOpusName;

  @qs.v1.a_2
  protected Playlist playlist;

  @qs.v1.a_2
  protected Integer position;

  @qs.v1.a_2
  protected BasePlaylistGridView gridView;

  /**
   * The view references are final and assigned once from the subclass's mapping.
   */
  protected PlaylistGridItemBinding3(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView imgDelete, FocusLinearLayout llItem, MarqueeTextView tvOpusName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgDelete = imgDelete;
    this.llItem = llItem;
    this.tvOpusName = tvOpusName;
  }

  public abstract void setPlaylist(@qs.h.p0 Playlist playlist);

  @qs.h.p0
  public Playlist getPlaylist() {
    return playlist;
  }

  /**
   * Position is a nullable Integer, so implementations must allow null.
   */
  public abstract void setPosition(@qs.h.p0 Integer position);

  @qs.h.p0
  public Integer getPosition() {
    return position;
  }

  public abstract void setGridView(@qs.h.p0 BasePlaylistGridView gridView);

  @qs.h.p0
  public BasePlaylistGridView getGridView() {
    return gridView;
  }

  @Deprecated
  public static PlaylistGridItemBinding3 bindView(@qs.h.n0 View view, @qs.h.p0 Object component) {
    // The cast assumes the view was inflated from item_rv_base_playlist_grid.
    return (PlaylistGridItemBinding3)ViewDataBinding.bind(component, view, R.layout.item_rv_base_playlist_grid);
  }

  @Deprecated
  @qs.h.n0
  public static PlaylistGridItemBinding3 inflateWithRoot(@qs.h.n0 LayoutInflater inflater,
      @qs.h.p0 ViewGroup root, boolean attachToRoot, @qs.h.p0 Object component) {
    return (PlaylistGridItemBinding3)ViewDataBinding.inflateInternal(inflater, R.layout.item_rv_base_playlist_grid, root, attachToRoot, component);
  }

  @Deprecated
  @qs.h.n0
  public static PlaylistGridItemBinding3 inflateDetached(@qs.h.n0 LayoutInflater inflater,
      @qs.h.p0 Object component) {
    // Null root and attachToRoot false: the caller must add the returned root to a parent.
    return (PlaylistGridItemBinding3)ViewDataBinding.inflateInternal(inflater, R.layout.item_rv_base_playlist_grid, null, false, component);
  }

  /**
   * Uses the default component from DataBindingUtil, as do the inflate overloads below.
   */
  public static PlaylistGridItemBinding3 bind(@qs.h.n0 View view) {
    return bindView(view, DataBindingUtil.getDefaultComponent());
  }

  @qs.h.n0
  public static PlaylistGridItemBinding3 inflate(@qs.h.n0 LayoutInflater inflater) {
    return inflateDetached(inflater, DataBindingUtil.getDefaultComponent());
  }

  @qs.h.n0
  public static PlaylistGridItemBinding3 inflate(@qs.h.n0 LayoutInflater inflater,
      @qs.h.p0 ViewGroup root, boolean attachToRoot) {
    return inflateWithRoot(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
