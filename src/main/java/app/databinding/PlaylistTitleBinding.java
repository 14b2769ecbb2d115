package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zaltatro.tv.R;
import com.zaltatro.ultimatetv.entity.PlaylistCategoryGroup;
import com.qs.kugou.tv.widget.FocusTextView;

import app.playlist.AllPlaylistPresenter;

/**
 * Binding for the playlist category title row. Subclasses implement the two setters, and the
 * getters return the protected fields.
 */
public abstract class PlaylistTitleBinding extends ViewDataBinding {
  @qs.h.n0
  public final FocusTextView tvItem;

  @qs.v1.a_2
  protected PlaylistCategoryGroup category;

  @qs.v1.a_2
  protected AllPlaylistPresenter viewModel;

  protected PlaylistTitleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FocusTextView tvItem) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvItem = tvItem;
  }

  public abstract void setCategory(@qs.h.p0 PlaylistCategoryGroup category);

  @qs.h.p0
  public PlaylistCategoryGroup getCategory() {
    return category;
  }

  public abstract void setViewModel(@qs.h.p0 AllPlaylistPresenter viewModel);

  @qs.h.p0
  public AllPlaylistPresenter getViewModel() {
    return viewModel;
  }

  @Deprecated
  public static PlaylistTitleBinding bindView(@qs.h.n0 View view,
      @qs.h.p0 Object bindingComponent) {
    // The cast holds only if the view was inflated from item_rv_all_grout_playlist_title.
    return (PlaylistTitleBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.item_rv_all_grout_playlist_title);
  }

  @Deprecated
  @qs.h.n0
  public static PlaylistTitleBinding inflateWithRoot(@qs.h.n0 LayoutInflater inflater,
      @qs.h.p0 ViewGroup root, boolean attachToRoot, @qs.h.p0 Object bindingComponent) {
    return (PlaylistTitleBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_rv_all_grout_playlist_title, root, attachToRoot, bindingComponent);
  }

  @Deprecated
  @qs.h.n0
  public static PlaylistTitleBinding inflateWithoutRoot(@qs.h.n0 LayoutInflater inflater,
      @qs.h.p0 Object bindingComponent) {
    // With a null parent and attachToRoot false, the row is not attached to any parent, so the
    // caller must add it itself.
    return (PlaylistTitleBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_rv_all_grout_playlist_title, null, false, bindingComponent);
  }

  /**
   * These overloads pass DataBindingUtil.getDefaultComponent() to the explicit-component variants
   * above.
   */
  public static PlaylistTitleBinding bind(@qs.h.n0 View   view) {
    return bindView(view, DataBindingUtil.getDefaultComponent());
  }

  @qs.h.n0
  public static PlaylistTitleBinding inflate(@qs.h.n0 LayoutInflater inflater,
      @qs.h.p0 ViewGroup root, boolean attachToRoot) {
    return inflateWithRoot(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @qs.h.n0
  public static PlaylistTitleBinding inflate(@qs.h.n0 LayoutInflater inflater) {
    return inflateWithoutRoot(inflater, DataBindingUtil.getDefaultComponent());
  }
}
