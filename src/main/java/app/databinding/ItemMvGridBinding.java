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

/**
 * Abstract binding for item_rv_base_search_mv_grid. A concrete subclass implements the three
 * setters and the binding logic.
 */
public abstract class ItemMvGridBinding extends ViewDataBinding {
  @qs.h.n0
  public final AppCompatImageView ivImage;

  @qs.h.p0
  public final AppCompatImageView ivTouchImage;

  @qs.h.n0
  public final FocusLinearLayout llItem;

  @qs.h.n0
  public final MarqueeTextView tvMvName;

  @qs.h.n0
  public final MarqueeTextView tvSingerName;

  /**
   * These fields are only read through the getters below. They change only through the abstract
   * setters.
   */
  @qs.v1.a_2
  protected Mv mv;

  @qs.v1.a_2
  protected Integer position;

  @qs.v1.a_2
  protected BaseSearchMvGridView searchMvGridView;

  /**
   * _localFieldCount goes to ViewDataBinding as the number of observable slots the subclass may
   * register.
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

  @qs.h.p0
  public Mv getMv() {
    return mv;
  }

  public abstract void setMv(@qs.h.p0 Mv mv);

  @qs.h.p0
  public Integer getPosition() {
    return position;
  }

  public abstract void setPosition(@qs.h.p0 Integer position);

  @qs.h.p0
  public BaseSearchMvGridView getSearchMvGridView() {
    return searchMvGridView;
  }

  public abstract void setSearchMvGridView(@qs.h.p0 BaseSearchMvGridView searchMvGridView);

  @qs.h.n0
  public static ItemMvGridBinding inflate(@qs.h.n0 LayoutInflater inflater) {
    // Both short overloads use the default binding component from DataBindingUtil.
    return ItemMvGridBinding.inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @qs.h.n0
  public static ItemMvGridBinding inflate(@qs.h.n0 LayoutInflater inflater,
      @qs.h.p0 ViewGroup parent, boolean attachToParent) {
    return ItemMvGridBinding.inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @qs.h.n0
  public static ItemMvGridBinding inflate(@qs.h.n0 LayoutInflater inflater,
      @qs.h.p0 ViewGroup parent, boolean attachToParent, @qs.h.p0 Object component) {
    // When attachToParent is true, the inflated root is added to parent. Parent may be null only
    // when attachToParent is false.
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_rv_base_search_mv_grid, parent, attachToParent, component);
  }

  @Deprecated
  @qs.h.n0
  public static ItemMvGridBinding inflate(@qs.h.n0 LayoutInflater inflater,
      @qs.h.p0 Object component) {
    // Inflates with no parent, so the root gets no layout params from a container.
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_rv_base_search_mv_grid, null, false, component);
  }

  public static ItemMvGridBinding bind(@qs.h.n0 View view) {
    return ItemMvGridBinding.bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMvGridBinding bind(@qs.h.n0 View view, @qs.h.p0 Object component) {
    // The view must come from item_rv_base_search_mv_grid for the cast to hold.
    return (ItemMvGridBinding)ViewDataBinding.bind(component, view, R.layout.item_rv_base_search_mv_grid);
  }
}
