/*
 * Abstract holder for the view_remote_control_mv_grid layout. It keeps final references to the two
 * paging images, the line view, the paging row, the MV grid and the page-number text, and it keeps
 * the adapter and grid view that concrete subclasses store. Every static inflate and bind overload
 * ends in ViewDataBinding.inflateInternal or bind for that one layout and casts the result to this
 * type.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.leanback.widget.VerticalGridView;

import com.zaltatro.tv.R;
import com.qs.kugou.tv.ui.list.weight.BaseMvGridView;
import com.qs.kugou.tv.widget.FocusImageView;

import app.list.adapter.MvGridAdapter2;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

public abstract class MvGridBinding6 extends ViewDataBinding {
  @NonNull
  public final FocusImageView ivNextPage;

  @NonNull
  public final FocusImageView ivPreviousPage;

  @NonNull
  public final View lineView;

  @NonNull
  public final LinearLayoutCompat llNextAndPrevious;

  @NonNull
  public final VerticalGridView rvMvList;

  @NonNull
  public final AppCompatTextView tvPageNumber;

  /**
   * Filled by subclass implementations of setAdapter; getAdapter only returns it.
   */
  @Bindable
  protected MvGridAdapter2 mAdapter;

  /**
   * Stored through the subclass's setMvGridView and returned by getMvGridView.
   */
  @Bindable
  protected BaseMvGridView mListView;

  protected MvGridBinding6(Object _bindingComponent, View _root, int _localFieldCount,
      FocusImageView ivNextPage, FocusImageView ivPreviousPage, View lineView,
      LinearLayoutCompat llNextAndPrevious, VerticalGridView rvMvList,
      AppCompatTextView tvPageNumber) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivNextPage = ivNextPage;
    this.ivPreviousPage = ivPreviousPage;
    this.lineView = lineView;
    this.llNextAndPrevious = llNextAndPrevious;
    this.rvMvList = rvMvList;
    this.tvPageNumber = tvPageNumber;
  }

  public abstract void setAdapter(@Nullable MvGridAdapter2 adapter);

  @Nullable
  public MvGridAdapter2 getAdapter() {
    return mAdapter;
  }

  public abstract void setMvGridView(@Nullable BaseMvGridView listView);

  @Nullable
  public BaseMvGridView getMvGridView() {
    return mListView;
  }

  @NonNull
  public static MvGridBinding6 inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attachToRoot false, using the default binding component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MvGridBinding6 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object _bindingComponent) {
    return (MvGridBinding6) ViewDataBinding.inflateInternal(inflater, R.layout.view_remote_control_mv_grid, root, attachToRoot, _bindingComponent);
  }

  @Deprecated
  @NonNull
  public static MvGridBinding6 inflate(@NonNull LayoutInflater inflater, @Nullable Object _bindingComponent) {
    // With a null root and attachToRoot false, the inflated view is not attached and gets no
    // layout params from a parent.
    return (MvGridBinding6) ViewDataBinding.inflateInternal(inflater, R.layout.view_remote_control_mv_grid, null, false, _bindingComponent);
  }

  @NonNull
  public static MvGridBinding6 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Passes the caller's parent and attach choice on to the deprecated overload, together with
    // the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static MvGridBinding6 bind(@NonNull View view) {
    // Binds a view that is already inflated, using the default binding component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MvGridBinding6 bind(@NonNull View view, @Nullable Object _bindingComponent) {
    // The cast relies on the view coming from view_remote_control_mv_grid, the layout id passed
    // here.
    return (MvGridBinding6)bind(_bindingComponent, view, R.layout.view_remote_control_mv_grid);
  }
}
