/*
 * Declares the binding for the item_rv_all_grout_playlist_title layout: a fixed FocusTextView and
 * two bindable values, a PlaylistCategoryGroup and an AllPlaylistPresenter, whose setters a
 * subclass supplies. Each getter returns the field as the last setter left it, or null before any
 * set. The static bind and inflate methods all go through ViewDataBinding for that layout, and the
 * shorter forms use DataBindingUtil's default component.
 */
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

public abstract class PlaylistTitleBinding extends ViewDataBinding {
  @androidx.annotation.NonNull
  public final FocusTextView tvItem;

  @androidx.databinding.Bindable
  protected PlaylistCategoryGroup category;

  @androidx.databinding.Bindable
  protected AllPlaylistPresenter viewModel;

  protected PlaylistTitleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FocusTextView tvItem) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvItem = tvItem;
  }

  public abstract void setCategory(@androidx.annotation.Nullable PlaylistCategoryGroup category);

  @androidx.annotation.Nullable
  public PlaylistCategoryGroup getCategory() {
    return category;
  }

  public abstract void setViewModel(@androidx.annotation.Nullable AllPlaylistPresenter viewModel);

  @androidx.annotation.Nullable
  public AllPlaylistPresenter getViewModel() {
    return viewModel;
  }

  @Deprecated
  public static PlaylistTitleBinding bindView(@androidx.annotation.NonNull View view,
      @androidx.annotation.Nullable Object bindingComponent) {
    // The result is cast, so a view from another layout yields another binding type and a
    // ClassCastException.
    return (PlaylistTitleBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.item_rv_all_grout_playlist_title);
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static PlaylistTitleBinding inflateWithRoot(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable Object bindingComponent) {
    // With attachToRoot true, the inflated title view is added to root.
    return (PlaylistTitleBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_rv_all_grout_playlist_title, root, attachToRoot, bindingComponent);
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static PlaylistTitleBinding inflateWithoutRoot(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable Object bindingComponent) {
    // With no parent, the view is inflated detached and attachToRoot is false.
    return (PlaylistTitleBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_rv_all_grout_playlist_title, null, false, bindingComponent);
  }

  public static PlaylistTitleBinding bind(@androidx.annotation.NonNull View   view) {
    // The default component comes from DataBindingUtil and can be null.
    return bindView(view, DataBindingUtil.getDefaultComponent());
  }

  @androidx.annotation.NonNull
  public static PlaylistTitleBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
    return inflateWithRoot(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @androidx.annotation.NonNull
  public static PlaylistTitleBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    return inflateWithoutRoot(inflater, DataBindingUtil.getDefaultComponent());
  }
}
