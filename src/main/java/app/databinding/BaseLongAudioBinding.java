/*
 * Holds the views and two bindable variables of the long-audio grid layout: a list view and a grid
 * adapter. A concrete subclass supplies the two setters and decides whether they schedule a
 * rebind. Every static factory ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind
 * with R.layout.view_remote_control_long_audio_grid. The overloads without a component argument
 * pass DataBindingUtil.getDefaultComponent(), so callers choose only whether to give a parent and
 * whether to attach.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.leanback.widget.VerticalGridView;

import com.zaltatro.tv.R;
import com.qs.kugou.tv.ui.list.weight.RemoteControlLongAudioGridView;
import com.qs.kugou.tv.widget.FocusImageView;
import app.list.adapter.LongAudioGridAdapter;

public abstract class BaseLongAudioBinding extends ViewDataBinding {
  /**
   * Written only by the subclass's setListView; getListView returns the value last set, or null
   * before any set.
   */
  @Bindable protected RemoteControlLongAudioGridView mListView;

  @Bindable protected LongAudioGridAdapter mData;

  @NonNull
  public final FocusImageView ivNextPage;

  @NonNull
  public final FocusImageView ivPreviousPage;

  @NonNull
  public final LinearLayoutCompat llNextAndPrevious;

  @NonNull
  public final VerticalGridView rvPlayList;

  @NonNull
  public final AppCompatTextView tvPageNumber;

  /**
   * _localFieldCount is the number of observable fields the subclass watches. The view arguments
   * are assigned once here and the fields are final, so they stay fixed for the life of the
   * binding.
   */
  protected BaseLongAudioBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FocusImageView ivNextPage, FocusImageView ivPreviousPage,
      LinearLayoutCompat llNextAndPrevious, VerticalGridView rvPlayList,
      AppCompatTextView tvPageNumber) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivNextPage = ivNextPage;
    this.ivPreviousPage = ivPreviousPage;
    this.llNextAndPrevious = llNextAndPrevious;
    this.rvPlayList = rvPlayList;
    this.tvPageNumber = tvPageNumber;
  }

  /**
   * Subclasses store the value in mListView and decide whether the change triggers a rebind.
   */
  public abstract void setListView(
      @Nullable com.qs.kugou.tv.ui.list.weight.RemoteControlLongAudioGridView listView);

  @Nullable
  public com.qs.kugou.tv.ui.list.weight.RemoteControlLongAudioGridView getListView() {
    return mListView;
  }

  public abstract void setData(@Nullable LongAudioGridAdapter data);

  @Nullable
  public LongAudioGridAdapter getData() {
    return mData;
  }

  @Deprecated
  @NonNull
  public static BaseLongAudioBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object obj) {
    // Inflates with no parent and without attaching, so the layout params of the root element are
    // not resolved against a container.
    return (BaseLongAudioBinding) ViewDataBinding.inflateInternal(inflater, R.layout.view_remote_control_long_audio_grid, null, false, obj);
  }

  @Deprecated
  @NonNull
  public static BaseLongAudioBinding inflateWithRoot(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object obj) {
    // With attachToRoot true and a non-null root, the inflated layout is added to root.
    return (BaseLongAudioBinding) ViewDataBinding.inflateInternal(inflater, R.layout.view_remote_control_long_audio_grid, root, attachToRoot, obj);
  }

  @NonNull
  public static BaseLongAudioBinding inflate(@NonNull LayoutInflater inflater) {
    return BaseLongAudioBinding.inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static BaseLongAudioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return BaseLongAudioBinding.inflateWithRoot(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Binds a view that is already inflated. The result is cast, so the view must come from
   * R.layout.view_remote_control_long_audio_grid.
   */
  public static BaseLongAudioBinding bind(@NonNull View view) {
    return BaseLongAudioBinding.bindView(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BaseLongAudioBinding bindView(@NonNull View view, @Nullable Object obj) {
    return (BaseLongAudioBinding) ViewDataBinding.bind(obj, view, R.layout.view_remote_control_long_audio_grid);
  }
}
