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
import qs.h.n0;
import qs.h.p0;
import qs.v1.a_2;

/**
 * Base for the binding of view_touch_search_mv_grid. The view fields are fixed at construction,
 * and the subclass setters store the two variables.
 */
public abstract class TouchSearchMvGridBinding extends ViewDataBinding {
  @n0
  public final View viewLine;

  @n0
  public final SmartRefreshLayout refreshLayout;

  @n0
  public final VerticalGridView rvMvList;

  /**
   * This holds whatever the last setDataAdapter call stored, and is null before any call.
   * getDataAdapter returns it as is.
   */
  @a_2
  protected MvGridAdapter dataAdapter;

  @a_2
  protected TouchSearchMvGridView mvGridView;

  /**
   * _localFieldCount sizes the observable-field slots that the base class tracks.
   */
  protected TouchSearchMvGridBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View viewLine, SmartRefreshLayout refreshLayout, VerticalGridView rvMvList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.viewLine = viewLine;
    this.refreshLayout = refreshLayout;
    this.rvMvList = rvMvList;
  }

  public abstract void setDataAdapter(@p0 MvGridAdapter dataAdapter);

  @p0
  public MvGridAdapter getDataAdapter() {
    return dataAdapter;
  }

  public abstract void setMvGridView(@p0 TouchSearchMvGridView mvGridView);

  @p0
  public TouchSearchMvGridView getMvGridView() {
    return mvGridView;
  }

  @Deprecated
  public static TouchSearchMvGridBinding bindWithComponent(@n0 View view,
      @p0 Object component) {
    return (TouchSearchMvGridBinding)bind(component, view, R.layout.view_touch_search_mv_grid);
  }

  @Deprecated
  @n0
  public static TouchSearchMvGridBinding inflateWithComponent(@n0 LayoutInflater inflater,
      @p0 ViewGroup root, boolean attachToRoot, @p0 Object component) {
    return (TouchSearchMvGridBinding)inflateInternal(inflater, R.layout.view_touch_search_mv_grid, root, attachToRoot, component);
  }

  @Deprecated
  @n0
  public static TouchSearchMvGridBinding inflateWithoutRoot(@n0 LayoutInflater inflater,
      @p0 Object component) {
    return (TouchSearchMvGridBinding)inflateInternal(inflater, R.layout.view_touch_search_mv_grid, null, false, component);
  }

  /**
   * Uses the default binding component. The view must be the root of view_touch_search_mv_grid for
   * the cast to hold.
   */
  public static TouchSearchMvGridBinding bind(@n0 View view) {
    return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot false, root only supplies layout parameters and the inflated view is not
   * added to it.
   */
  @n0
  public static TouchSearchMvGridBinding inflate(@n0 LayoutInflater inflater,
      @p0 ViewGroup root, boolean attachToRoot) {
    return inflateWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @n0
  public static TouchSearchMvGridBinding inflate(@n0 LayoutInflater inflater) {
    return inflateWithoutRoot(inflater, DataBindingUtil.getDefaultComponent());
  }
}
