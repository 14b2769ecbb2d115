/*
 * Declares the typed views and two bindable variables for the remote-control album list layout,
 * and leaves the setters to a concrete subclass. The views are passed into the constructor once
 * and stay final. The subclass's setters fill the protected variables, and the getters read them
 * back. The static inflate and bind helpers create or attach a binding for
 * view_remote_control_album_list; the forms that are not deprecated supply the default
 * DataBindingComponent.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;
import androidx.leanback.widget.VerticalGridView;

import com.zaltatro.tv.R;
import com.qs.kugou.tv.ui.list.weight.RemoteControlAlbumListView;
import com.qs.kugou.tv.widget.FocusImageView;
import com.qs.kugou.tv.widget.FocusTextView;
import com.qs.kugou.tv.widget.LogoImageView;

import app.list.adapter.AlbumListAdapter;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

public abstract class RemoteControlAlbumListBinding extends ViewDataBinding {
  @NonNull
  public final VerticalGridView albumGrid;

  /**
   * The only view field marked nullable, so callers must check it before use.
   */
  @Nullable
  public final LogoImageView logoImage;

  @NonNull
  public final FocusImageView nextPageButton;

  @NonNull
  public final FocusImageView previousPageButton;

  @NonNull
  public final LinearLayoutCompat pageNavLayout;

  @NonNull
  public final AppCompatTextView pageNumberText;

  @NonNull
  public final LinearLayout rootLayout;

  /**
   * Holds an AlbumListAdapter, filled through setViewModel and read by getViewModel.
   */
  @Bindable
  protected AlbumListAdapter viewModel;

  /**
   * The list view host, filled through setAlbumList.
   */
  @Bindable
  protected RemoteControlAlbumListView albumList;

  @NonNull
  public final FocusTextView vipText;

  /**
   * Parameters are stored under other names: ivNextPage becomes nextPageButton, llRightPage
   * becomes pageNavLayout, llRoot becomes rootLayout and rvAlbumList becomes albumGrid.
   */
  protected RemoteControlAlbumListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LogoImageView ivLogo, FocusImageView ivNextPage, FocusImageView ivPreviousPage,
      LinearLayoutCompat llRightPage, LinearLayout llRoot, VerticalGridView rvAlbumList,
      AppCompatTextView tvPageNumber, FocusTextView tvVip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.logoImage = ivLogo;
    this.nextPageButton = ivNextPage;
    this.previousPageButton = ivPreviousPage;
    this.pageNavLayout = llRightPage;
    this.rootLayout = llRoot;
    this.albumGrid = rvAlbumList;
    this.pageNumberText = tvPageNumber;
    this.vipText = tvVip;
  }

  public abstract void setViewModel(@Nullable AlbumListAdapter viewModel);

  public abstract void setAlbumList(@Nullable RemoteControlAlbumListView albumList);

  public @Nullable AlbumListAdapter getViewModel() {
    return viewModel;
  }

  public @Nullable RemoteControlAlbumListView getAlbumList() {
    return albumList;
  }

  @Deprecated
  @NonNull
  public static RemoteControlAlbumListBinding inflateWithRootComponent(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // With a non-null root and attachToRoot true, the inflated layout is added to root.
    return ViewDataBinding.inflateInternal(inflater, R.layout.view_remote_control_album_list, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static RemoteControlAlbumListBinding inflateWithComponent(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the result is detached and the caller must add it to a view
    // tree.
    return ViewDataBinding.inflateInternal(inflater, R.layout.view_remote_control_album_list, null, false, component);
  }

  @NonNull
  public static RemoteControlAlbumListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The usual entry point; it passes the default component through the deprecated helper.
    return inflateWithRootComponent(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RemoteControlAlbumListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflateWithComponent(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RemoteControlAlbumListBinding bindWithComponent(@NonNull View view,
      @Nullable Object component) {
    // The cast fails with ClassCastException if the binding created for this layout is not a
    // RemoteControlAlbumListBinding.
    return (RemoteControlAlbumListBinding)ViewDataBinding.bind(component, view, R.layout.view_remote_control_album_list);
  }

  public static RemoteControlAlbumListBinding bind(@NonNull View view) {
    // Wraps a view that is already inflated from view_remote_control_album_list instead of
    // inflating a new one.
    return bindWithComponent(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
}
