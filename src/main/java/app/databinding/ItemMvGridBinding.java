/*
 * Declares the abstract data-binding class for the item_rv_base_search_mv_grid layout. It holds
 * that layout's views as final fields and three bindable variables, and a concrete binding class
 * supplies the setters that push values into the views. Callers get an instance through the
 * inflate overloads, which build a new view tree, or through bind, which wraps a view already
 * inflated from that layout. Every overload ends in the ViewDataBinding inflateInternal or bind
 * helper. The getters return the last stored value of each variable.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zaltatro.tv.R;
import com.zaltatro.ultimatetv.entity.Mv;
import com.qs.kugou.tv.ui.list.weight.BaseSearchMvGridView;
import com.qs.kugou.tv.widget.FocusLinearLayout;
import com.qs.kugou.tv.widget.MarqueeTextView;

public abstract class ItemMvGridBinding extends ViewDataBinding {
  @androidx.annotation.NonNull
  public final AppCompatImageView ivImage;

  /**
   * The only view field marked nullable, so code using it must handle null.
   */
  @androidx.annotation.Nullable
  public final AppCompatImageView ivTouchImage;

  @androidx.annotation.NonNull
  public final FocusLinearLayout llItem;

  @androidx.annotation.NonNull
  public final MarqueeTextView tvMvName;

  @androidx.annotation.NonNull
  public final MarqueeTextView tvSingerName;

  /**
   * These three fields are written by the concrete class's setters, and the getters below return
   * them without any rebind.
   */
  @androidx.databinding.Bindable
  protected Mv mv;

  @androidx.databinding.Bindable
  protected Integer position;

  @androidx.databinding.Bindable
  protected BaseSearchMvGridView searchMvGridView;

  /**
   * The concrete binding calls this with views already found in the inflated tree;
   * _localFieldCount sizes the base class's table of observed fields.
   */
  protected ItemMvGridBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView ivImage, AppCompatImageView ivTouchImage, FocusLinearLayout llItem,
      MarqueeTextView tvMvName, MarqueeTextView tvSingerName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivImage = ivImage;
    this.ivTouchImage = ivTouchImage;
    this.llItem = llItem;
    this.tvMvName = tvMvName;
    this.tvSingerName = tvSingerName;
  }

  @androidx.annotation.Nullable
  public Mv getMv() {
    return mv;
  }

  /**
   * Abstract, so what happens to the views after this call depends on the concrete binding class.
   */
  public abstract void setMv(@androidx.annotation.Nullable Mv mv);

  @androidx.annotation.Nullable
  public Integer getPosition() {
    return position;
  }

  public abstract void setPosition(@androidx.annotation.Nullable Integer position);

  @androidx.annotation.Nullable
  public BaseSearchMvGridView getSearchMvGridView() {
    return searchMvGridView;
  }

  public abstract void setSearchMvGridView(@androidx.annotation.Nullable BaseSearchMvGridView searchMvGridView);

  @androidx.annotation.NonNull
  public static ItemMvGridBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    // Uses the default binding component and behaves like inflate(inflater, null, false), so the
    // new tree is attached to no parent.
    return ItemMvGridBinding.inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @androidx.annotation.NonNull
  public static ItemMvGridBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
    return ItemMvGridBinding.inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static ItemMvGridBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent, @androidx.annotation.Nullable Object component) {
    // Inflates the fixed layout resource; with attachToParent false, the parent only supplies
    // layout parameters under LayoutInflater rules.
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_rv_base_search_mv_grid, parent, attachToParent, component);
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static ItemMvGridBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_rv_base_search_mv_grid, null, false, component);
  }

  public static ItemMvGridBinding bind(@androidx.annotation.NonNull View view) {
    return ItemMvGridBinding.bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMvGridBinding bind(@androidx.annotation.NonNull View view, @androidx.annotation.Nullable Object component) {
    // The cast relies on the view coming from item_rv_base_search_mv_grid, which is the layout id
    // passed here.
    return (ItemMvGridBinding)ViewDataBinding.bind(component, view, R.layout.item_rv_base_search_mv_grid);
  }
}
