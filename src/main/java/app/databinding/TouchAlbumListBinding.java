/*
 * Abstract binding for the view_touch_album_list layout. It exposes a root LinearLayout, a
 * SmartRefreshLayout, a VerticalGridView for albums, a VIP text button and an optional logo. It
 * carries two bindable values, an AlbumListAdapter and a TouchAlbumListView, each with an abstract
 * setter that a subclass implements and a plain getter. The static bind and inflate methods look
 * up the layout id and cast the result from the data binding library, using the default component
 * when none is given.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.leanback.widget.VerticalGridView;

import app.list.adapter.AlbumListAdapter;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import com.zaltatro.tv.R;
import com.qs.kugou.tv.ui.list.weight.TouchAlbumListView;
import com.qs.kugou.tv.widget.FocusTextView;
import com.qs.kugou.tv.widget.LogoImageView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class TouchAlbumListBinding extends ViewDataBinding {
  /**
   * Marked nullable, unlike the other views, so callers test it before use.
   */
  @Nullable
  public final LogoImageView logo;

  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final VerticalGridView albumGrid;

  @NonNull
  public final FocusTextView vipText;

  /**
   * Returned by getAlbumData as last stored by the subclass setter; may be null.
   */
  @Bindable
  protected AlbumListAdapter albumData;

  @Bindable
  protected TouchAlbumListView albumListView;

  /**
   * Parameters arrive in this order from subclass constructors, and each is stored under a
   * different name; for example, rvAlbumList becomes albumGrid and llRoot becomes rootLayout.
   */
  protected TouchAlbumListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LogoImageView ivLogo, LinearLayout llRoot, SmartRefreshLayout refreshLayout,
      VerticalGridView rvAlbumList, FocusTextView tvVip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.logo = ivLogo;
    this.rootLayout = llRoot;
    this.refreshLayout = refreshLayout;
    this.albumGrid = rvAlbumList;
    this.vipText = tvVip;
  }

  public abstract void setAlbumData(@Nullable AlbumListAdapter albumData);

  @Nullable
  public AlbumListAdapter getAlbumData() {
    return albumData;
  }

  public abstract void setAlbumListView(@Nullable TouchAlbumListView albumListView);

  @Nullable
  public TouchAlbumListView getAlbumListView() {
    return albumListView;
  }

  @Deprecated
  public static TouchAlbumListBinding bindWithComponent(@NonNull View view,
      @Nullable Object component) {
    // Attaches to a view already inflated from view_touch_album_list instead of inflating again.
    return (TouchAlbumListBinding)ViewDataBinding.bind(component, view, R.layout.view_touch_album_list);
  }

  @Deprecated
  @NonNull
  public static TouchAlbumListBinding inflateWithComponent(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (TouchAlbumListBinding)ViewDataBinding.inflateInternal(inflater, R.layout.view_touch_album_list, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static TouchAlbumListBinding inflateWithComponent(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with no parent and attachToRoot false.
    return (TouchAlbumListBinding)ViewDataBinding.inflateInternal(inflater, R.layout.view_touch_album_list, null, false, component);
  }

  /**
   * Delegates using the default component from DataBindingUtil; only the deprecated form accepts
   * an explicit component.
   */
  public static TouchAlbumListBinding bind(@NonNull View view) {
    return bindWithComponent(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static TouchAlbumListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflateWithComponent(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static TouchAlbumListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflateWithComponent(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
}
