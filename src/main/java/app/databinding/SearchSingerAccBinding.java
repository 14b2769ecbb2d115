/*
 * Declares the binding base for the item_rv_search_singer_acc layout. It holds two views, an
 * avatar image and a marquee name text, and two bindable variables, a Singer and a SearchAccView,
 * whose setters a concrete subclass implements. The static bind and inflate methods create
 * instances through ViewDataBinding with the default component and cast them to this type.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zaltatro.tv.R;
import com.zaltatro.ultimatetv.entity.Singer;
import com.qs.kugou.tv.ui.list.weight.SearchAccView;
import com.qs.kugou.tv.widget.MarqueeTextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

public abstract class SearchSingerAccBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView singerAvatar;

  @NonNull
  public final MarqueeTextView singerName;

  @Bindable
  protected Singer singer;

  @Bindable
  protected SearchAccView searchAccView;

  /**
   * The views are stored once in final fields; both variables stay null until the subclass setters
   * run, so the getters return null before then.
   */
  protected SearchSingerAccBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView singerAvatar, MarqueeTextView singerName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.singerAvatar = singerAvatar;
    this.singerName = singerName;
  }

  public abstract void setSinger(@Nullable Singer singer);

  @Nullable
  public Singer getSinger() {
    return singer;
  }

  public abstract void setSearchAccView(@Nullable SearchAccView searchAccView);

  @Nullable
  public SearchAccView getSearchAccView() {
    return searchAccView;
  }

  @Deprecated
  public static SearchSingerAccBinding bindWithComponent(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when the view is the root of an inflated item_rv_search_singer_acc
    // layout.
    return (SearchSingerAccBinding)ViewDataBinding.bind(component, view, R.layout.item_rv_search_singer_acc);
  }

  @Deprecated
  @NonNull
  public static SearchSingerAccBinding inflateWithComponent(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (SearchSingerAccBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_rv_search_singer_acc, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static SearchSingerAccBinding inflateWithComponent(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null parent and false inflates the row detached, with no parent layout params on
    // its root.
    return (SearchSingerAccBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_rv_search_singer_acc, null, false, component);
  }

  /**
   * Forwards with DataBindingUtil's default component, as the inflate overloads below also do.
   */
  public static SearchSingerAccBinding bind(@NonNull View view) {
    return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SearchSingerAccBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflateWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SearchSingerAccBinding inflate(@NonNull LayoutInflater inflater) {
    return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }
}
