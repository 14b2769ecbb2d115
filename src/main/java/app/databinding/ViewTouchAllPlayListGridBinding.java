/*
 * Abstract binding base for the view_touch_all_play_list_grid layout. It exposes a
 * SmartRefreshLayout and the vertical playlist grid inside it as final fields, set once in the
 * constructor. It holds a PlaylistGridAdapter and the owning BaseAllPlaylistGridView as bindable
 * variables. The static factories inflate or bind the layout through ViewDataBinding, using the
 * default component unless one is given.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.leanback.widget.VerticalGridView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import app.list.adapter.PlaylistGridAdapter;
import com.zaltatro.tv.R;
import com.qs.kugou.tv.ui.list.weight.BaseAllPlaylistGridView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import androidx.databinding.Bindable;

public abstract class ViewTouchAllPlayListGridBinding extends ViewDataBinding {
  /**
   * The refresh layout wraps the grid and provides pull-to-refresh and load-more gestures.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final VerticalGridView rvAllPlayList;

  @Bindable
  protected PlaylistGridAdapter mViewModel;

  @Bindable
  protected BaseAllPlaylistGridView mBinding;

  /**
   * The concrete subclass passes in the two views mapped from the layout, and they stay fixed for
   * the life of the binding.
   */
  protected ViewTouchAllPlayListGridBinding(Object _bindingComponent, View _root,
      int _localFieldCount, SmartRefreshLayout refreshLayout, VerticalGridView rvAllPlayList) {
    // The local field count tells the base class how many observable slots to track.
    super(_bindingComponent, _root, _localFieldCount);
    this.refreshLayout = refreshLayout;
    this.rvAllPlayList = rvAllPlayList;
  }

  /**
   * Subclasses implement the setter; the getter just returns whatever was last stored.
   */
  public abstract void setViewModel(@Nullable PlaylistGridAdapter viewModel);

  @Nullable
  public PlaylistGridAdapter getViewModel() {
    return mViewModel;
  }

  /**
   * The owning grid view is kept as a variable so that layout expressions can refer to it.
   */
  public abstract void setBinding(@Nullable BaseAllPlaylistGridView binding);

  @Nullable
  public BaseAllPlaylistGridView getBinding() {
    return mBinding;
  }

  @NonNull
  public static ViewTouchAllPlayListGridBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true, the view joins root; otherwise root, if given, only supplies
    // layout parameters.
    return ViewDataBinding.inflateInternal(inflater, R.layout.view_touch_all_play_list_grid, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewTouchAllPlayListGridBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and no attach, the caller must add the returned root view itself.
    return ViewDataBinding.inflateInternal(inflater, R.layout.view_touch_all_play_list_grid, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static ViewTouchAllPlayListGridBinding bind(@NonNull View view) {
    // Binding works only on a view inflated from this layout, because lookup is by layout id.
    return ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.view_touch_all_play_list_grid);
  }

  @Deprecated
  @NonNull
  public static ViewTouchAllPlayListGridBinding inflateWithComponent(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // The deprecated forms let the caller supply a binding component instead of the default one.
    return ViewDataBinding.inflateInternal(inflater, R.layout.view_touch_all_play_list_grid, null, false, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static ViewTouchAllPlayListGridBinding inflateWithRoot(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.view_touch_all_play_list_grid, root, attachToRoot, bindingComponent);
  }

  @Deprecated
  public static ViewTouchAllPlayListGridBinding bindWithComponent(@NonNull View view,
      @Nullable Object component) {
    return ViewDataBinding.bind(component, view, R.layout.view_touch_all_play_list_grid);
  }
}
