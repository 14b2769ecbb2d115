/*
 * Declares the typed view holder for the item_banner_image_1 layout: one image view and a bindable
 * MainItemSubModel item, with setItem left to a concrete subclass. The static inflate and bind
 * methods all go through ViewDataBinding with that layout id. They differ only in the parent view,
 * the attach flag and the binding component they pass.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zaltatro.tv.R;
import com.qs.kugou.tv.ui.main.model.MainItemSubModel;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

public abstract class BannerImageItemBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivImage;

  @Bindable
  protected MainItemSubModel item;

  protected BannerImageItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView ivImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivImage = ivImage;
  }

  public abstract void setItem(@Nullable MainItemSubModel item);

  @Nullable
  public MainItemSubModel getItem() {
    return item;
  }

  @NonNull
  @Deprecated
  public static BannerImageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // This deprecated form takes an explicit binding component, while the other overloads use
    // DataBindingUtil.getDefaultComponent().
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_banner_image_1, root, attachToRoot, component);
  }

  @NonNull
  public static BannerImageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_banner_image_1, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static BannerImageItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given and attachToRoot is false, so the caller must add the returned root view
    // to a parent itself.
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_banner_image_1, null, false, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BannerImageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_banner_image_1, null, false, component);
  }

  /**
   * Wraps a view that was already inflated from item_banner_image_1, using the default binding
   * component.
   */
  public static BannerImageItemBinding bind(@NonNull View view) {
    return ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_banner_image_1);
  }

  @Deprecated
  public static BannerImageItemBinding bind(@NonNull View view, @Nullable Object component) {
    return ViewDataBinding.bind(component, view, R.layout.item_banner_image_1);
  }
}
