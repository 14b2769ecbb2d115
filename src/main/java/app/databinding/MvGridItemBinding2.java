/*
 * Binds the item_rv_search_mv_grid layout, exposing a focusable container, an image, a text view
 * and a marquee text view as public fields. It holds three bindable inputs: an Mv, its position
 * and the GridListView hosting the item. The setters are abstract, so a concrete subclass decides
 * how each input marks the binding dirty and updates the views; the getters here only return the
 * stored field. Every bind and inflate overload targets that single layout and casts the library's
 * result to this type, and overloads without a component argument supply
 * DataBindingUtil.getDefaultComponent().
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

import com.zaltatro.tv.R;
import com.zaltatro.ultimatetv.entity.Mv;
import com.qs.kugou.tv.ui.list.weight.GridListView;
import com.qs.kugou.tv.widget.FocusConstraintLayout;
import com.qs.kugou.tv.widget.MarqueeTextView;

public abstract class MvGridItemBinding2 extends ViewDataBinding {
  @NonNull
  public final FocusConstraintLayout llSingImgBg;

  @NonNull
  public final AppCompatImageView mvImg;

  @NonNull
  public final TextView mvMoer;

  @NonNull
  public final MarqueeTextView tvSingerName;

  @Bindable
  protected Mv mv;

  @Bindable
  protected Integer position;

  @Bindable
  protected GridListView gridView;

  protected MvGridItemBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      FocusConstraintLayout llSingImgBg, AppCompatImageView mvImg, TextView mvMoer,
      MarqueeTextView tvSingerName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llSingImgBg = llSingImgBg;
    this.mvImg = mvImg;
    this.mvMoer = mvMoer;
    this.tvSingerName = tvSingerName;
  }

  public abstract void setMv(@Nullable Mv mv);

  @Nullable
  public Mv getMv() {
    return mv;
  }

  public abstract void setPosition(@Nullable Integer position);

  @Nullable
  public Integer getPosition() {
    return position;
  }

  public abstract void setGridView(@Nullable GridListView gridView);

  @Nullable
  public GridListView getGridView() {
    return gridView;
  }

  @Deprecated
  public static MvGridItemBinding2 bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view tree was inflated from item_rv_search_mv_grid.
    return (MvGridItemBinding2)bind(component, view, R.layout.item_rv_search_mv_grid);
  }

  public static MvGridItemBinding2 bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MvGridItemBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (MvGridItemBinding2)ViewDataBinding.inflateInternal(inflater, R.layout.item_rv_search_mv_grid, root, attachToRoot, component);
  }

  @NonNull
  public static MvGridItemBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MvGridItemBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the root comes back unattached and gets no layout
    // params from a parent.
    return (MvGridItemBinding2)ViewDataBinding.inflateInternal(inflater, R.layout.item_rv_search_mv_grid, null, false, component);
  }

  @NonNull
  public static MvGridItemBinding2 inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
}
