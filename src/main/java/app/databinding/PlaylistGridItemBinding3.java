/*
 * Declares the binding for the item_rv_base_playlist_grid layout. It holds three view fields,
 * imgDelete, llItem and tvOpusName, and three bindable variables, playlist, position and gridView,
 * whose setters a concrete subclass supplies. The static methods bind an existing view or inflate
 * the layout. The public forms pass DataBindingUtil's default component to the deprecated forms.
 */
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

public abstract class PlaylistGridItemBinding3 extends ViewDataBinding {
  /**
   * The view fields are final and set once from the views the concrete binding found.
   */
  @androidx.annotation.NonNull
  public final AppCompatImageView imgDelete;

  @androidx.annotation.NonNull
  public final FocusLinearLayout llItem;

  @androidx.annotation.NonNull
  public final MarqueeTextView tvOpusName;

  /**
   * The variables are protected so subclass setters can write them. The getters return the last
   * stored value, or null before any set.
   */
  @androidx.databinding.Bindable
  protected Playlist playlist;

  @androidx.databinding.Bindable
  protected Integer position;

  @androidx.databinding.Bindable
  protected BasePlaylistGridView gridView;

  /**
   * _localFieldCount is passed on to ViewDataBinding as the number of observable slots.
   */
  protected PlaylistGridItemBinding3(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView imgDelete, FocusLinearLayout llItem, MarqueeTextView tvOpusName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgDelete = imgDelete;
    this.llItem = llItem;
    this.tvOpusName = tvOpusName;
  }

  public abstract void setPlaylist(@androidx.annotation.Nullable Playlist playlist);

  @androidx.annotation.Nullable
  public Playlist getPlaylist() {
    return playlist;
  }

  public abstract void setPosition(@androidx.annotation.Nullable Integer position);

  @androidx.annotation.Nullable
  public Integer getPosition() {
    return position;
  }

  public abstract void setGridView(@androidx.annotation.Nullable BasePlaylistGridView gridView);

  @androidx.annotation.Nullable
  public BasePlaylistGridView getGridView() {
    return gridView;
  }

  @Deprecated
  public static PlaylistGridItemBinding3 bindView(@androidx.annotation.NonNull View view, @androidx.annotation.Nullable Object component) {
    // Binds a view already inflated from item_rv_base_playlist_grid. The cast requires the binding
    // for that layout to extend this class.
    return (PlaylistGridItemBinding3)ViewDataBinding.bind(component, view, R.layout.item_rv_base_playlist_grid);
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static PlaylistGridItemBinding3 inflateWithRoot(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable Object component) {
    // attachToRoot decides whether the inflated item is added to root or only takes its layout
    // params.
    return (PlaylistGridItemBinding3)ViewDataBinding.inflateInternal(inflater, R.layout.item_rv_base_playlist_grid, root, attachToRoot, component);
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static PlaylistGridItemBinding3 inflateDetached(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable Object component) {
    // No parent is given, so the item is returned unattached and without parent layout params.
    return (PlaylistGridItemBinding3)ViewDataBinding.inflateInternal(inflater, R.layout.item_rv_base_playlist_grid, null, false, component);
  }

  public static PlaylistGridItemBinding3 bind(@androidx.annotation.NonNull View view) {
    // Uses whatever default component was set through DataBindingUtil, which may be null.
    return bindView(view, DataBindingUtil.getDefaultComponent());
  }

  @androidx.annotation.NonNull
  public static PlaylistGridItemBinding3 inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    return inflateDetached(inflater, DataBindingUtil.getDefaultComponent());
  }

  @androidx.annotation.NonNull
  public static PlaylistGridItemBinding3 inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
    return inflateWithRoot(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
