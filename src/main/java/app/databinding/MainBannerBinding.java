/*
 * Declares the binding for the item_rv_main_banner_2 layout: a fixed reference to its Banner2View
 * and a bindable MainItemParentModel whose setter a subclass supplies. Every static method ends in
 * ViewDataBinding.bind or inflateInternal for that layout. The shorter forms pass
 * DataBindingUtil's default component.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zaltatro.tv.R;
import com.qs.kugou.tv.ui.main.model.MainItemParentModel;
import com.qs.kugou.tv.ui.main.widget.Banner2View;

public abstract class MainBannerBinding extends ViewDataBinding {
  @androidx.annotation.NonNull
  public final Banner2View banner;

  /**
   * getMainItemParent reads this field, and only a subclass setter writes it.
   */
  @androidx.databinding.Bindable
  protected MainItemParentModel mainItemParent;

  protected MainBannerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Banner2View banner) {
    super(_bindingComponent, _root, _localFieldCount);
    this.banner = banner;
  }

  public abstract void setMainItemParent(@androidx.annotation.Nullable MainItemParentModel mainItemParent);

  @androidx.annotation.Nullable
  public MainItemParentModel getMainItemParent() {
    return mainItemParent;
  }

  @Deprecated
  public static MainBannerBinding bindView(@androidx.annotation.NonNull View view, @androidx.annotation.Nullable Object bindingComponent) {
    // The result is cast, so a view from another layout yields another binding type and a
    // ClassCastException.
    return (MainBannerBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.item_rv_main_banner_2);
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static MainBannerBinding inflateWithRoot(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable Object bindingComponent) {
    // With attachToRoot true, the inflated row is added to root.
    return (MainBannerBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_rv_main_banner_2, root, attachToRoot, bindingComponent);
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static MainBannerBinding inflateWithoutRoot(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable Object bindingComponent) {
    // With no parent, the view is inflated detached and attachToRoot is false.
    return (MainBannerBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_rv_main_banner_2, null, false, bindingComponent);
  }

  public static MainBannerBinding bind(@androidx.annotation.NonNull View   view) {
    // The default component comes from DataBindingUtil and can be null.
    return bindView(view, DataBindingUtil.getDefaultComponent());
  }

  @androidx.annotation.NonNull
  public static MainBannerBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
    return inflateWithRoot(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @androidx.annotation.NonNull
  public static MainBannerBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    return inflateWithoutRoot(inflater, DataBindingUtil.getDefaultComponent());
  }
}
