/*
 * Base type for a singer grid item binding. It holds the singer image and marquee name views plus
 * the bindable singer and grid view values, and a concrete subclass implements the setters that
 * refresh the views. The static methods inflate or bind the item_rv_base_singer_grid layout, using
 * the default component unless one is passed.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.zaltatro.tv.R;
import com.zaltatro.ultimatetv.entity.Singer;
import com.qs.kugou.tv.ui.list.weight.BaseSingerGridView;
import com.qs.kugou.tv.widget.MarqueeTextView;
import androidx.databinding.Bindable;

public abstract class ItemRvBaseSingerGridBinding extends ViewDataBinding {

  @NonNull
  public final AppCompatImageView ivSinger;

  @NonNull
  public final MarqueeTextView tvSingerName;

  @Bindable
  protected Singer singer;

  @Bindable
  protected BaseSingerGridView singerGridView;

  /**
   * _localFieldCount is passed to ViewDataBinding as the number of observable slots the subclass
   * may register.
   */
  protected ItemRvBaseSingerGridBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView ivSinger, MarqueeTextView tvSingerName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivSinger = ivSinger;
    this.tvSingerName = tvSingerName;
  }

  /**
   * Implementations store the value and schedule a rebind. The getters below only return the
   * stored field.
   */
  public abstract void setSinger(@Nullable Singer singer);

  @Nullable
  public Singer getSinger() {
    return singer;
  }

  public abstract void setSingerGridView(
      @Nullable BaseSingerGridView singerGridView);

  @Nullable
  public BaseSingerGridView getSingerGridView() {
    return singerGridView;
  }

  @NonNull
  public static ItemRvBaseSingerGridBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, the view is not added to root, and root only supplies layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemRvBaseSingerGridBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ItemRvBaseSingerGridBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRvBaseSingerGridBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ItemRvBaseSingerGridBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_rv_base_singer_grid, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemRvBaseSingerGridBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // itself.
    return (ItemRvBaseSingerGridBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_rv_base_singer_grid, null, false, component);
  }

  @Deprecated
  public static ItemRvBaseSingerGridBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds a view that is already inflated. The cast assumes the view came from
    // item_rv_base_singer_grid.
    return (ItemRvBaseSingerGridBinding) ViewDataBinding.bind(component, view, R.layout.item_rv_base_singer_grid);
  }
}
