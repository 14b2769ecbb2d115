/*
 * Declares the abstract binding type for the view_touch_acc_list layout: ten child views fixed at
 * construction, a bindable AccompanimentListAdapter3 and a bindable BaseAccListView, and static
 * factories. Concrete subclasses implement setData and setListView, and the getters return the
 * stored fields. The factories without a component argument forward
 * DataBindingUtil.getDefaultComponent() to the deprecated ones, which call
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with this layout id.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.leanback.widget.VerticalGridView;

import com.zaltatro.tv.R;
import com.qs.kugou.tv.ui.list.weight.BaseAccListView;
import com.qs.kugou.tv.widget.FocusLinearLayout;
import com.qs.kugou.tv.widget.FocusTextView;
import com.qs.kugou.tv.widget.HavePickView;
import com.qs.kugou.tv.widget.LogoImageView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import app.list.adapter.AccompanimentListAdapter3;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

public abstract class TouchAccListBinding extends ViewDataBinding {
  @Nullable
  public final LogoImageView ivLogo;

  @NonNull
  public final HavePickView llHavePick;

  @NonNull
  public final LinearLayout llLine;

  @NonNull
  public final FocusLinearLayout llRemoveAll;

  @NonNull
  public final LinearLayout llRoot;

  @NonNull
  public final FocusLinearLayout llSearch;

  @NonNull
  public final LinearLayout llSelect;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final VerticalGridView rvAccList;

  @NonNull
  public final FocusTextView tvVip;

  @Bindable
  protected AccompanimentListAdapter3 mData;

  @Bindable
  protected BaseAccListView mListView;

  /**
   * The subclass passes in views it has already cast from its mapped slots; _localFieldCount is
   * the number of observable fields it tracks.
   */
  protected TouchAccListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LogoImageView ivLogo, HavePickView llHavePick, LinearLayout llLine,
      FocusLinearLayout llRemoveAll, LinearLayout llRoot, FocusLinearLayout llSearch,
      LinearLayout llSelect, SmartRefreshLayout refreshLayout, VerticalGridView rvAccList,
      FocusTextView tvVip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivLogo = ivLogo;
    this.llHavePick = llHavePick;
    this.llLine = llLine;
    this.llRemoveAll = llRemoveAll;
    this.llRoot = llRoot;
    this.llSearch = llSearch;
    this.llSelect = llSelect;
    this.refreshLayout = refreshLayout;
    this.rvAccList = rvAccList;
    this.tvVip = tvVip;
  }

  public abstract void setData(@Nullable AccompanimentListAdapter3 data);

  @Nullable
  public AccompanimentListAdapter3 getData() {
    return mData;
  }

  public abstract void setListView(@Nullable BaseAccListView listView);

  @Nullable
  public BaseAccListView getListView() {
    return mListView;
  }

  @Deprecated
  public static TouchAccListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout into root, attaching it only when attachToRoot is true,
    // and returns its binding typed by inference to this class.
    return ViewDataBinding.inflateInternal(inflater, R.layout.view_touch_acc_list, root, attachToRoot, component);
  }

  @Deprecated
  public static TouchAccListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and false, the inflated view is left detached and gets no layout params
    // from a parent.
    return ViewDataBinding.inflateInternal(inflater, R.layout.view_touch_acc_list, null, false, component);
  }

  @Deprecated
  public static TouchAccListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from view_touch_acc_list.
    return (TouchAccListBinding)ViewDataBinding.bind(component, view, R.layout.view_touch_acc_list);
  }

  public static TouchAccListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The non-deprecated entry points use the default component registered with DataBindingUtil,
    // which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static TouchAccListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static TouchAccListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
}
