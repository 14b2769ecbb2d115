/*
 * Binding for one grid cell of the item_rv_collect_mv_grid layout. It holds the cell's delete icon
 * and two marquee text views, plus three bindable variables: the owning BaseCollectMvGridView, the
 * FavMv shown and its position. Every static inflate and bind method ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with that layout id, and the overloads
 * without a component supply DataBindingUtil's default one. Variables are written through abstract
 * setters that a concrete subclass implements, and read back through the plain getters at the end.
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
import androidx.databinding.Bindable;

import com.zaltatro.tv.R;
import com.zaltatro.ultimatetv.entity.FavMv;
import com.qs.kugou.tv.ui.list.weight.BaseCollectMvGridView;
import com.qs.kugou.tv.widget.MarqueeTextView;

public abstract class ItemCollectMvGridBinding extends ViewDataBinding {

  @NonNull
  public final AppCompatImageView imgDelete;

  @NonNull
  public final MarqueeTextView tvOpusName;

  @NonNull
  public final MarqueeTextView tvSingerName;

  /**
   * The bindable variables are protected so a subclass's setter can assign them. The getters below
   * return them unchanged, so each is null until set.
   */
  @Bindable
  protected BaseCollectMvGridView collectMvGridView;

  @Bindable
  protected FavMv favMv;

  @Bindable
  protected Integer position;

  /**
   * Receives the child views already located in the inflated layout. localFieldCount goes straight
   * to ViewDataBinding as the number of observable fields the subclass tracks.
   */
  protected ItemCollectMvGridBinding(Object bindingComponent, View root, int localFieldCount,
      AppCompatImageView imgDelete, MarqueeTextView tvOpusName,
      MarqueeTextView tvSingerName) {
    super(bindingComponent, root, localFieldCount);
    this.imgDelete = imgDelete;
    this.tvOpusName = tvOpusName;
    this.tvSingerName = tvSingerName;
  }

  @NonNull
  @Deprecated
  public static ItemCollectMvGridBinding inflateWithComponent(@NonNull LayoutInflater layoutInflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns a detached root view, so no parent's layout
    // params are applied to it.
    return (ItemCollectMvGridBinding) ViewDataBinding.inflateInternal(layoutInflater,
        R.layout.item_rv_collect_mv_grid, null, false, component);
  }

  @NonNull
  public static ItemCollectMvGridBinding inflate(@NonNull LayoutInflater layoutInflater) {
    return inflateWithComponent(layoutInflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCollectMvGridBinding bindView(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from item_rv_collect_mv_grid instead of inflating a new one.
    return (ItemCollectMvGridBinding) ViewDataBinding.bind(component, view,
        R.layout.item_rv_collect_mv_grid);
  }

  public static ItemCollectMvGridBinding bind(@NonNull View view) {
    return bindView(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCollectMvGridBinding inflateWithRoot(@NonNull LayoutInflater layoutInflater,
      @Nullable ViewGroup viewGroup, boolean attachToRoot, @Nullable Object component) {
    // When a parent is given, its layout params apply to the root, and attachToRoot decides
    // whether the root is also added to that parent.
    return (ItemCollectMvGridBinding) ViewDataBinding.inflateInternal(layoutInflater,
        R.layout.item_rv_collect_mv_grid, viewGroup, attachToRoot, component);
  }

  @NonNull
  public static ItemCollectMvGridBinding inflate(@NonNull LayoutInflater layoutInflater,
      @Nullable ViewGroup viewGroup, boolean attachToRoot) {
    return inflateWithRoot(layoutInflater, viewGroup, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public abstract void setCollectMvGridView(@Nullable BaseCollectMvGridView baseCollectMvGridView);

  public abstract void setFavMv(@Nullable FavMv favMv);

  public abstract void setPosition(@Nullable Integer position);

  @Nullable
  public BaseCollectMvGridView getCollectMvGridView() {
    return this.collectMvGridView;
  }

  @Nullable
  public FavMv getFavMv() {
    return this.favMv;
  }

  @Nullable
  public Integer getPosition() {
    return this.position;
  }
}
