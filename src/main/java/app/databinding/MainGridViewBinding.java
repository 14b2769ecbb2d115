/*
 * Binds the item_rv_main_grid_view_nowrap layout, exposing its HorizontalGridView as rvList and
 * holding a MainSubItemBinder view model that a concrete subclass applies through setViewModel.
 * Every bind and inflate overload resolves to that one layout and casts the library's result to
 * this type. Overloads without a component argument pass DataBindingUtil.getDefaultComponent(),
 * while the deprecated ones take the component explicitly.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.leanback.widget.HorizontalGridView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import app.main.MainSubItemBinder;

import com.zaltatro.tv.R;

public abstract class MainGridViewBinding extends ViewDataBinding {
  @NonNull
  public final HorizontalGridView rvList;

  @Bindable
  protected MainSubItemBinder viewModel;

  protected MainGridViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      HorizontalGridView rvList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvList = rvList;
  }

  public abstract void setViewModel(@Nullable MainSubItemBinder viewModel);

  @Nullable
  public MainSubItemBinder getViewModel() {
    return viewModel;
  }

  @Deprecated
  public static MainGridViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view tree was inflated from item_rv_main_grid_view_nowrap.
    return (MainGridViewBinding)bind(component, view, R.layout.item_rv_main_grid_view_nowrap);
  }

  public static MainGridViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MainGridViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (MainGridViewBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_rv_main_grid_view_nowrap, root, attachToRoot, component);
  }

  @NonNull
  public static MainGridViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MainGridViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the root comes back unattached and gets no layout
    // params from a parent, so the caller must attach it.
    return (MainGridViewBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_rv_main_grid_view_nowrap, null, false, component);
  }

  @NonNull
  public static MainGridViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
}
