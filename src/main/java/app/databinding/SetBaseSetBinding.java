/*
 * Abstract binding for the base settings fragment layout, holding one FocusVerticalGridView and
 * two bindable values, a NewVersionAdapter model and a SetBaseListController group. Setters are
 * left to subclasses, while the getters return the protected fields as they stand. Every factory
 * resolves to fragment_set_base_set; the undeprecated forms supply the default component and
 * delegate to the deprecated ones.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.settings2.SetBaseListController;
import app.ui.list.NewVersionAdapter;

import com.zaltatro.tv.R;
import com.qs.kugou.tv.widget.FocusVerticalGridView;

public abstract class SetBaseSetBinding extends ViewDataBinding {
  @NonNull
  public final FocusVerticalGridView vgvList;

  /**
   * getModel reads this field directly, so a subclass setter that skips storing here leaves
   * getModel returning the old value.
   */
  @Bindable
  protected NewVersionAdapter model;

  @Bindable
  protected SetBaseListController group;

  protected SetBaseSetBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FocusVerticalGridView vgvList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.vgvList = vgvList;
  }

  public abstract void setModel(@Nullable NewVersionAdapter model);

  @Nullable
  public NewVersionAdapter getModel() {
    return model;
  }

  public abstract void setGroup(@Nullable SetBaseListController group);

  @Nullable
  public SetBaseListController getGroup() {
    return group;
  }

  @Deprecated
  public static SetBaseSetBinding bindWithComponent(@NonNull View view,
      @Nullable Object component) {
    return (SetBaseSetBinding)bind(component, view, R.layout.fragment_set_base_set);
  }

  @Deprecated
  @NonNull
  public static SetBaseSetBinding inflateWithComponent(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return inflateInternal(inflater, R.layout.fragment_set_base_set, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static SetBaseSetBinding inflateDetachedWithComponent(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns a root that is not attached to any view group.
    return inflateInternal(inflater, R.layout.fragment_set_base_set, null, false, component);
  }

  public static SetBaseSetBinding bind(@NonNull View view) {
    // Passes the default component from DataBindingUtil, which is null unless one has been set.
    return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SetBaseSetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The parent and attach flag go straight through to inflateInternal.
    return inflateWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SetBaseSetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflateDetachedWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }
}
