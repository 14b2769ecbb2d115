/*
 * Binding for one tab in the main tab row, built from the item_rv_main_tab layout. It exposes the
 * tab's icon, focusable container, label and line view, and carries three bindable variables: the
 * MainTabRecyclerPresenter, the AppMainTabModel shown and the position. Every factory ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with that layout id, and the shorter
 * overloads fill in DataBindingUtil's default component. The setters are abstract and left to a
 * subclass, while the getters only return the stored fields.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import app.ui.main.MainTabRecyclerPresenter;

import com.zaltatro.tv.R;
import com.qs.kugou.tv.model.AppMainTabModel;
import com.qs.kugou.tv.widget.FocusRelativeLayout;

public abstract class ItemRvMainTabBinding extends ViewDataBinding {

  @NonNull
  public final AppCompatImageView ivTab;

  @NonNull
  public final FocusRelativeLayout llItem;

  @NonNull
  public final TextView tvTab;

  /**
   * Assigned by a subclass's setTabItem and null until then; getTabItem returns it as is.
   */
  @Bindable
  protected MainTabRecyclerPresenter tabItem;

  @NonNull
  public final View vLine;
  @Bindable
  protected AppMainTabModel mainTabModel;
  @Bindable
  protected Integer position;

  /**
   * Views arrive already looked up from the inflated layout, in the order icon, container, label,
   * line. localFieldCount is handed to ViewDataBinding unchanged.
   */
  protected ItemRvMainTabBinding(Object bindingComponent, View root, int localFieldCount, AppCompatImageView ivTab, FocusRelativeLayout llItem, TextView tvTab, View vLine) {
    super(bindingComponent, root, localFieldCount);
    this.ivTab = ivTab;
    this.llItem = llItem;
    this.tvTab = tvTab;
    this.vLine = vLine;
  }

  @NonNull
  @Deprecated
  public static ItemRvMainTabBinding inflateWithComponent(@NonNull LayoutInflater layoutInflater, @Nullable Object component) {
    // A null parent with attachToRoot false gives a detached root with no parent layout params
    // applied.
    return (ItemRvMainTabBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.item_rv_main_tab, null, false, component);
  }

  @NonNull
  public static ItemRvMainTabBinding inflate(@NonNull LayoutInflater layoutInflater) {
    return inflateWithComponent(layoutInflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemRvMainTabBinding bindView(@NonNull View view, @Nullable Object component) {
    // Binds an existing view inflated from item_rv_main_tab instead of inflating a new one.
    return (ItemRvMainTabBinding) ViewDataBinding.bind(component, view, R.layout.item_rv_main_tab);
  }

  public static ItemRvMainTabBinding bind(@NonNull View view) {
    return bindView(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRvMainTabBinding inflateWithRoot(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToRoot, @Nullable Object component) {
    // When a parent is supplied, its layout params apply to the root, and attachToRoot decides
    // whether the root is also added to it.
    return (ItemRvMainTabBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.item_rv_main_tab, viewGroup, attachToRoot, component);
  }

  @NonNull
  public static ItemRvMainTabBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToRoot) {
    return inflateWithRoot(layoutInflater, viewGroup, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public abstract void setMainTabModel(@Nullable AppMainTabModel appMainTabModel);

  public abstract void setPosition(@Nullable Integer position);

  public abstract void setTabItem(@Nullable MainTabRecyclerPresenter mainTabRecyclerPresenter);

  @Nullable
  public AppMainTabModel getMainTabModel() {
    return this.mainTabModel;
  }

  @Nullable
  public Integer getPosition() {
    return this.position;
  }

  @Nullable
  public MainTabRecyclerPresenter getTabItem() {
    return this.tabItem;
  }
}
