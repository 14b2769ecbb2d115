package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import com.zaltatro.tv.R;
import com.zaltatro.ultimatetv.entity.Playlist;
import com.qs.kugou.tv.ui.list.weight.GridListView;
import com.qs.kugou.tv.widget.MarqueeTextView;

/**
 * Abstract binding for item_rv_songlist_list; the concrete subclass implements the setters.
 */
public abstract class SongListItemBinding extends ViewDataBinding {
  @qs.v1.a_2
  protected Playlist playlist;

  @qs.v1.a_2
  protected GridListView gridView;

  @qs.v1.a_2
  protected Integer position;

  /**
   * Name label from the layout, set once in the constructor.
   */
  @qs.h.n0
  public final MarqueeTextView tvName;

  protected SongListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MarqueeTextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvName = tvName;
  }

  @Deprecated
  public static SongListItemBinding bindWithComponent(@qs.h.n0 View view,
      @qs.h.p0 Object component) {
    return (SongListItemBinding)ViewDataBinding.bind(component, view, R.layout.item_rv_songlist_list);
  }

  @Deprecated
  @qs.h.n0
  public static SongListItemBinding inflateWithComponent(@qs.h.n0 LayoutInflater inflater,
      @qs.h.p0 ViewGroup root, boolean attachToRoot, @qs.h.p0 Object component) {
    return (SongListItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_rv_songlist_list, root, attachToRoot, component);
  }

  /**
   * Uses the default component. The view is expected to be the root of item_rv_songlist_list.
   */
  public static SongListItemBinding bind(@qs.h.n0 View view) {
    return bindWithComponent(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @qs.h.n0
  public static SongListItemBinding inflate(@qs.h.n0 LayoutInflater inflater,
      @qs.h.p0 ViewGroup root, boolean attachToRoot) {
    return inflateWithComponent(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @qs.h.n0
  public static SongListItemBinding inflateNoRoot(@qs.h.n0 LayoutInflater inflater,
      @qs.h.p0 Object component) {
    // No parent is given, so the caller attaches the returned root view itself.
    return (SongListItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_rv_songlist_list, null, false, component);
  }

  @qs.h.n0
  public static SongListItemBinding inflate(@qs.h.n0 LayoutInflater inflater) {
    return inflateNoRoot(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  /**
   * The getters below return the last value the subclass stored. They never read the views.
   */
  public abstract void setPlaylist(@qs.h.p0 Playlist playlist);

  @qs.h.p0
  public Playlist getPlaylist() {
    return playlist;
  }

  public abstract void setGridView(@qs.h.p0 GridListView gridView);

  @qs.h.p0
  public GridListView getGridView() {
    return gridView;
  }

  /**
   * Null is allowed, as for the other variables.
   */
  public abstract void setPosition(@qs.h.p0 Integer position);

  @qs.h.p0
  public Integer getPosition() {
    return position;
  }
}
