/*
 * Base type for the main screen item binding, which wraps a single MainMeView and a bindable
 * MainItemParentModel. A concrete subclass implements setItem. The static methods inflate or bind
 * the item_rv_main_me layout and pass the default data binding component when none is given.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.zaltatro.tv.R;
import com.qs.kugou.tv.ui.main.model.MainItemParentModel;
import com.qs.kugou.tv.ui.main.widget.MainMeView;
import androidx.databinding.Bindable;

public abstract class ItemRvMainMeBinding extends ViewDataBinding {

  @NonNull
  public final MainMeView meView;

  @Bindable
  protected MainItemParentModel item;

  /**
   * meView is stored once here and is final, so it can never be reassigned.
   */
  protected ItemRvMainMeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MainMeView meView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.meView = meView;
  }

  public abstract void setItem(@Nullable MainItemParentModel item);

  @Nullable
  public MainItemParentModel getItem() {
    return item;
  }

  @NonNull
  public static ItemRvMainMeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemRvMainMeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ItemRvMainMeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRvMainMeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ItemRvMainMeBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_rv_main_me, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemRvMainMeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach, so the returned root view still has to be added to a container.
    return (ItemRvMainMeBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_rv_main_me, null, false, component);
  }

  @Deprecated
  public static ItemRvMainMeBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding for an already inflated item_rv_main_me view, cast to this type.
    return (ItemRvMainMeBinding) ViewDataBinding.bind(component, view, R.layout.item_rv_main_me);
  }
}
