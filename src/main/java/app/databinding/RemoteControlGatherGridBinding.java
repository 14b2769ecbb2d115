/*
 * Declares the abstract binding type for the view_remote_control_qs_gather_grid layout: five child
 * views fixed at construction, two bindable variables, and static factories. Concrete subclasses
 * implement setData and setListView, and the getters return whatever those setters stored. The
 * factories without a component argument pass DataBindingUtil.getDefaultComponent() to the
 * deprecated ones, which call ViewDataBinding.inflateInternal or ViewDataBinding.bind with this
 * layout id.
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
import com.qs.kugou.tv.ui.list.weight.RemoteControlQsGatherListGridView;
import com.qs.kugou.tv.widget.FocusImageView;
import app.list.adapter.GatherGridAdapter;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

public abstract class RemoteControlGatherGridBinding extends ViewDataBinding {
  @NonNull
  public final FocusImageView ivNextPage;

  @NonNull
  public final FocusImageView ivPreviousPage;

  @NonNull
  public final LinearLayoutCompat llRightPage;

  @NonNull
  public final VerticalGridView rvAlbumList;

  @NonNull
  public final AppCompatTextView tvPageNumber;

  @Bindable
  protected GatherGridAdapter mData;

  @Bindable
  protected RemoteControlQsGatherListGridView mListView;

  /**
   * The subclass passes in views it has already cast from its mapped slots; _localFieldCount is
   * the number of observable fields it tracks.
   */
  protected RemoteControlGatherGridBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FocusImageView ivNextPage, FocusImageView ivPreviousPage, LinearLayoutCompat llRightPage,
      VerticalGridView rvAlbumList, AppCompatTextView tvPageNumber) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivNextPage = ivNextPage;
    this.ivPreviousPage = ivPreviousPage;
    this.llRightPage = llRightPage;
    this.rvAlbumList = rvAlbumList;
    this.tvPageNumber = tvPageNumber;
  }

  public abstract void setData(@Nullable GatherGridAdapter data);

  @Nullable
  public GatherGridAdapter getData() {
    return mData;
  }

  public abstract void setListView(@Nullable RemoteControlQsGatherListGridView listView);

  @Nullable
  public RemoteControlQsGatherListGridView getListView() {
    return mListView;
  }

  @Deprecated
  public static RemoteControlGatherGridBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout into root, attaching it only when attachToRoot is true,
    // and returns its binding typed by inference to this class.
    return ViewDataBinding.inflateInternal(inflater, R.layout.view_remote_control_qs_gather_grid, root, attachToRoot, component);
  }

  @Deprecated
  public static RemoteControlGatherGridBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and false, the inflated view is left detached and gets no layout params
    // from a parent.
    return ViewDataBinding.inflateInternal(inflater, R.layout.view_remote_control_qs_gather_grid, null, false, component);
  }

  @Deprecated
  public static RemoteControlGatherGridBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from this layout.
    return (RemoteControlGatherGridBinding)ViewDataBinding.bind(component, view, R.layout.view_remote_control_qs_gather_grid);
  }

  public static RemoteControlGatherGridBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The non-deprecated entry points use the default component registered with DataBindingUtil,
    // which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static RemoteControlGatherGridBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static RemoteControlGatherGridBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
}
