/*
 * Declares the refresh layout, the singer grid and two bindable variables for the touch singer
 * grid layout, leaving the setters to a concrete subclass. The constructor stores the two views as
 * final fields. The subclass setters fill viewModel and singerGridView, and the getters read them
 * back. The static helpers inflate view_touch_singer_grid or bind an existing view; the forms that
 * are not deprecated pass the default DataBindingComponent.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;
import androidx.leanback.widget.VerticalGridView;

import com.zaltatro.tv.R;
import com.qs.kugou.tv.ui.list.weight.BaseSingerGridView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import app.list.adapter.SingerGridAdapter;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

public abstract class TouchSingerGridBinding extends ViewDataBinding {
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final VerticalGridView singerList;

  /**
   * Holds a SingerGridAdapter, filled by setViewModel.
   */
  @Bindable
  protected SingerGridAdapter viewModel;

  /**
   * The grid view host, filled by setSingerGridView.
   */
  @Bindable
  protected BaseSingerGridView singerGridView;

  /**
   * The rvSingerList parameter is stored as singerList.
   */
  protected TouchSingerGridBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SmartRefreshLayout refreshLayout, VerticalGridView rvSingerList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.refreshLayout = refreshLayout;
    this.singerList = rvSingerList;
  }

  /**
   * The subclass decides how a new adapter reaches singerList.
   */
  public abstract void setViewModel(@Nullable SingerGridAdapter viewModel);

  public abstract void setSingerGridView(@Nullable BaseSingerGridView singerGridView);

  public @Nullable SingerGridAdapter getViewModel() {
    return viewModel;
  }

  public @Nullable BaseSingerGridView getSingerGridView() {
    return singerGridView;
  }

  @Deprecated
  @NonNull
  public static TouchSingerGridBinding inflateWithRootComponent(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true and root is not null, the inflated layout is added under root.
    return ViewDataBinding.inflateInternal(inflater, R.layout.view_touch_singer_grid, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static TouchSingerGridBinding inflateWithComponent(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the caller must attach the returned root view.
    return ViewDataBinding.inflateInternal(inflater, R.layout.view_touch_singer_grid, null, false, component);
  }

  @NonNull
  public static TouchSingerGridBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflateWithRootComponent(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static TouchSingerGridBinding inflate(@NonNull LayoutInflater inflater) {
    return inflateWithComponent(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TouchSingerGridBinding bindWithComponent(@NonNull View view,
      @Nullable Object component) {
    // Throws ClassCastException if the binding found for the view is of another type.
    return (TouchSingerGridBinding)ViewDataBinding.bind(component, view, R.layout.view_touch_singer_grid);
  }

  public static TouchSingerGridBinding bind(@NonNull View view) {
    // Used for a view already inflated from view_touch_singer_grid.
    return bindWithComponent(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
}
