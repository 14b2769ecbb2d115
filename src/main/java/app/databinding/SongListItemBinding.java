/*
 * Declares the binding type for the item_rv_songlist_list layout, exposing its tvName marquee view
 * and three bindable inputs: a Playlist, a GridListView and a boxed position. Getters return the
 * protected fields, while the abstract setters leave storing and rebinding to the concrete
 * subclass. The static factories all pass that layout id to ViewDataBinding.bind or
 * inflateInternal, and the plain variants supply DataBindingUtil's default component.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import com.zaltatro.tv.R;
import com.zaltatro.ultimatetv.entity.Playlist;
import com.qs.kugou.tv.ui.list.weight.GridListView;
import com.qs.kugou.tv.widget.MarqueeTextView;

public abstract class SongListItemBinding extends ViewDataBinding {
  @androidx.databinding.Bindable
  protected Playlist playlist;

  @androidx.databinding.Bindable
  protected GridListView gridView;

  /**
   * Boxed so it can be null while no position has been set.
   */
  @androidx.databinding.Bindable
  protected Integer position;

  @androidx.annotation.NonNull
  public final MarqueeTextView tvName;

  /**
   * The subclass passes the already-located tvName view, so it is fixed for the life of the
   * binding.
   */
  protected SongListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MarqueeTextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvName = tvName;
  }

  @Deprecated
  public static SongListItemBinding bindWithComponent(@androidx.annotation.NonNull View view,
      @androidx.annotation.Nullable Object component) {
    // The cast holds only when the view's layout is item_rv_songlist_list.
    return (SongListItemBinding)ViewDataBinding.bind(component, view, R.layout.item_rv_songlist_list);
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static SongListItemBinding inflateWithComponent(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable Object component) {
    return (SongListItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_rv_songlist_list, root, attachToRoot, component);
  }

  public static SongListItemBinding bind(@androidx.annotation.NonNull View view) {
    return bindWithComponent(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @androidx.annotation.NonNull
  public static SongListItemBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the new view to root; false uses root only for layout parameters.
    return inflateWithComponent(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static SongListItemBinding inflateNoRoot(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable Object component) {
    // A null parent means the layout root's layout parameters are not resolved against a
    // container.
    return (SongListItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_rv_songlist_list, null, false, component);
  }

  @androidx.annotation.NonNull
  public static SongListItemBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    return inflateNoRoot(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  public abstract void setPlaylist(@androidx.annotation.Nullable Playlist playlist);

  @androidx.annotation.Nullable
  public Playlist getPlaylist() {
    return playlist;
  }

  public abstract void setGridView(@androidx.annotation.Nullable GridListView gridView);

  @androidx.annotation.Nullable
  public GridListView getGridView() {
    return gridView;
  }

  /**
   * The getters read the fields directly, so each stays null until its subclass setter stores a
   * value.
   */
  public abstract void setPosition(@androidx.annotation.Nullable Integer position);

  @androidx.annotation.Nullable
  public Integer getPosition() {
    return position;
  }
}
