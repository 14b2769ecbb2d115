/*
 * Abstract binding base for the view_remote_control_search_mv_grid layout. It exposes its paging
 * buttons, divider, button container, MV grid and page-number text as final fields, all set once
 * in the constructor. It holds two bindable variables, an MvGridAdapter and the owning grid view.
 * The static factories inflate or bind the layout through ViewDataBinding, using the default
 * component from DataBindingUtil unless one is given.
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

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import app.list.adapter.MvGridAdapter;
import com.zaltatro.tv.R;
import com.qs.kugou.tv.ui.list.weight.RemoteControlSearchMvGridView;
import com.qs.kugou.tv.widget.FocusImageView;
import androidx.databinding.Bindable;

public abstract class ViewRemoteControlSearchMvGridBinding extends ViewDataBinding {
  @NonNull
  public final FocusImageView ivNextPage;

  @NonNull
  public final FocusImageView ivPreviousPage;

  /**
   * The divider is typed as a plain View, so any view type in the layout can fill this slot.
   */
  @NonNull
  public final View line;

  @NonNull
  public final LinearLayoutCompat llNextAndPrevious;

  @NonNull
  public final VerticalGridView rvMvList;

  @NonNull
  public final AppCompatTextView tvPageNumber;

  @Bindable
  protected MvGridAdapter mViewModel;

  @Bindable
  protected RemoteControlSearchMvGridView mBinding;

  /**
   * The concrete subclass passes in the views it found in the inflated layout; they are stored
   * here and never reassigned.
   */
  protected ViewRemoteControlSearchMvGridBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FocusImageView ivNextPage, FocusImageView ivPreviousPage, View line,
      LinearLayoutCompat llNextAndPrevious, VerticalGridView rvMvList,
      AppCompatTextView tvPageNumber) {
    // The local field count is the number of observable slots the subclass watches.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivNextPage = ivNextPage;
    this.ivPreviousPage = ivPreviousPage;
    this.line = line;
    this.llNextAndPrevious = llNextAndPrevious;
    this.rvMvList = rvMvList;
    this.tvPageNumber = tvPageNumber;
  }

  /**
   * Subclasses implement the setter and decide whether it triggers a rebind; the getter returns
   * the stored field.
   */
  public abstract void setViewModel(@Nullable MvGridAdapter viewModel);

  @Nullable
  public MvGridAdapter getViewModel() {
    return mViewModel;
  }

  /**
   * The owning grid view is stored as a variable so that layout expressions can call into it.
   */
  public abstract void setBinding(@Nullable RemoteControlSearchMvGridView binding);

  @Nullable
  public RemoteControlSearchMvGridView getBinding() {
    return mBinding;
  }

  @NonNull
  public static ViewRemoteControlSearchMvGridBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true, the view is added to root; otherwise root, if given, only
    // supplies layout parameters.
    return ViewDataBinding.inflateInternal(inflater, R.layout.view_remote_control_search_mv_grid, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewRemoteControlSearchMvGridBinding inflate(@NonNull LayoutInflater inflater) {
    // This form has no parent and does not attach, so the caller places the returned root view.
    return ViewDataBinding.inflateInternal(inflater, R.layout.view_remote_control_search_mv_grid, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static ViewRemoteControlSearchMvGridBinding bind(@NonNull View view) {
    // The view must come from this layout, because binding is resolved by the layout id.
    return ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.view_remote_control_search_mv_grid);
  }

  @Deprecated
  @NonNull
  public static ViewRemoteControlSearchMvGridBinding inflateWithComponent(
      @NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
    // The deprecated variants take a caller-supplied binding component instead of the default one.
    return ViewDataBinding.inflateInternal(inflater, R.layout.view_remote_control_search_mv_grid, null, false, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static ViewRemoteControlSearchMvGridBinding inflateWithRoot(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.view_remote_control_search_mv_grid, root, attachToRoot, bindingComponent);
  }

  @Deprecated
  public static ViewRemoteControlSearchMvGridBinding bindWithComponent(@NonNull View view,
      @Nullable Object component) {
    return ViewDataBinding.bind(component, view, R.layout.view_remote_control_search_mv_grid);
  }
}
