/*
 * Declares the abstract binding for the view_touch_search_mv_grid layout. It holds a plain view, a
 * refresh layout and a grid as final fields, and declares the bindable MvGridAdapter and
 * TouchSearchMvGridView properties with abstract setters. It also provides static bind and inflate
 * entry points. The public entry points pass DataBindingUtil's default component to deprecated
 * variants, which cast ViewDataBinding's result to this type.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.leanback.widget.VerticalGridView;

import com.zaltatro.tv.R;
import com.qs.kugou.tv.ui.list.weight.TouchSearchMvGridView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import app.list.adapter.MvGridAdapter;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

public abstract class TouchSearchMvGridBinding extends ViewDataBinding {
  @NonNull
  public final View viewLine;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final VerticalGridView rvMvList;

  /**
   * The getters return whatever a subclass setter last stored, or null before any call.
   */
  @Bindable
  protected MvGridAdapter dataAdapter;

  @Bindable
  protected TouchSearchMvGridView mvGridView;

  protected TouchSearchMvGridBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View viewLine, SmartRefreshLayout refreshLayout, VerticalGridView rvMvList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.viewLine = viewLine;
    this.refreshLayout = refreshLayout;
    this.rvMvList = rvMvList;
  }

  public abstract void setDataAdapter(@Nullable MvGridAdapter dataAdapter);

  @Nullable
  public MvGridAdapter getDataAdapter() {
    return dataAdapter;
  }

  public abstract void setMvGridView(@Nullable TouchSearchMvGridView mvGridView);

  @Nullable
  public TouchSearchMvGridView getMvGridView() {
    return mvGridView;
  }

  /**
   * Each deprecated variant takes the component explicitly; the non-deprecated ones below supply
   * the default.
   */
  @Deprecated
  public static TouchSearchMvGridBinding bindWithComponent(@NonNull View view,
      @Nullable Object component) {
    return (TouchSearchMvGridBinding)bind(component, view, R.layout.view_touch_search_mv_grid);
  }

  @Deprecated
  @NonNull
  public static TouchSearchMvGridBinding inflateWithComponent(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (TouchSearchMvGridBinding)inflateInternal(inflater, R.layout.view_touch_search_mv_grid, root, attachToRoot, component);
  }

  /**
   * Same as inflateWithComponent with a null parent and attachToRoot false.
   */
  @Deprecated
  @NonNull
  public static TouchSearchMvGridBinding inflateWithoutRoot(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (TouchSearchMvGridBinding)inflateInternal(inflater, R.layout.view_touch_search_mv_grid, null, false, component);
  }

  /**
   * Binds a view that is already inflated rather than inflating a new one.
   */
  public static TouchSearchMvGridBinding bind(@NonNull View view) {
    return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot true the new view is added to root; with false, root only supplies layout
   * params.
   */
  @NonNull
  public static TouchSearchMvGridBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflateWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static TouchSearchMvGridBinding inflate(@NonNull LayoutInflater inflater) {
    return inflateWithoutRoot(inflater, DataBindingUtil.getDefaultComponent());
  }
}
