/*
 * Wraps the views of the fragment_history_mv layout and carries a HistoryMvPresenter as its
 * bindable view model. Each public bind or inflate method fetches DataBindingUtil's default
 * component and forwards it to the deprecated variant that takes a component. That variant calls
 * ViewDataBinding.bind or inflateInternal with the layout id and casts the result to this type. A
 * concrete subclass passes the located views to the constructor and implements setViewModel.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zaltatro.tv.R;
import com.qs.kugou.tv.ui.list.weight.BaseHistoryMvGridView;
import com.qs.kugou.tv.widget.FocusLinearLayout;
import com.qs.kugou.tv.widget.FocusTextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import qs.karaoke.ui.HistoryMvPresenter;

/**
 * The six view fields are final and set once in the constructor, so a binding instance always
 * points at the same view objects.
 */
public abstract class BaseMvHistoryBinding extends ViewDataBinding {
  @NonNull
  public final FocusLinearLayout llManagement;

  @NonNull
  public final FocusLinearLayout llRemoveAll;

  @NonNull
  public final LinearLayout llSelect;

  @NonNull
  public final BaseHistoryMvGridView mvListView;

  @NonNull
  public final TextView tvManagement;

  @NonNull
  public final FocusTextView tvVip;

  @Bindable
  protected HistoryMvPresenter viewModel;

  /**
   * _localFieldCount goes unchanged to ViewDataBinding, which uses it as the number of local
   * fields it can observe.
   */
  protected BaseMvHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FocusLinearLayout llManagement, FocusLinearLayout llRemoveAll, LinearLayout llSelect,
      BaseHistoryMvGridView mvListView, TextView tvManagement, FocusTextView tvVip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llManagement = llManagement;
    this.llRemoveAll = llRemoveAll;
    this.llSelect = llSelect;
    this.mvListView = mvListView;
    this.tvManagement = tvManagement;
    this.tvVip = tvVip;
  }

  /**
   * @deprecated Use {@link #bind(View)}
   */
  @Deprecated
  public static BaseMvHistoryBinding bindWithComponent(@NonNull View root,
      @Nullable Object bindingComponent) {
    // The cast only succeeds if the binding the library maps to fragment_history_mv is this type
    // or a subclass of it.
    return (BaseMvHistoryBinding)ViewDataBinding.bind(bindingComponent, root, R.layout.fragment_history_mv);
  }

  /**
   * @deprecated Use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @Deprecated
  @NonNull
  public static BaseMvHistoryBinding inflateWithComponent(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return (BaseMvHistoryBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_history_mv, root, attachToRoot, bindingComponent);
  }

  /**
   * @deprecated Use {@link #inflate(LayoutInflater)}
   */
  @Deprecated
  @NonNull
  public static BaseMvHistoryBinding inflateDefault(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // With a null parent and attachToRoot false, the inflated view is returned detached, and its
    // root layout params are not resolved against any parent.
    return (BaseMvHistoryBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_history_mv, null, false, bindingComponent);
  }

  public static BaseMvHistoryBinding bind(@NonNull View root) {
    return bindWithComponent(root, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static BaseMvHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflateDefault(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static BaseMvHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflateWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Nullable
  public HistoryMvPresenter getViewModel() {
    return this.viewModel;
  }

  public abstract void setViewModel(@Nullable HistoryMvPresenter viewModel);
}
