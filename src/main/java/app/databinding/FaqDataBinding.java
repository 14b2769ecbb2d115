/*
 * Holds the views of the item_rv_faq_data layout and a bindable QueryItemData, and offers static
 * factories that either inflate that layout or bind an existing view into a FaqDataBinding. The
 * view fields are assigned once in the constructor. A concrete subclass implements setQueryItem,
 * and getQueryItem just returns the stored field.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.zaltatro.tv.R;
import com.qs.kugou.tv.ui.me.api.queryfq.QueryItemData;
import com.qs.kugou.tv.widget.FocusLinearLayout;
import androidx.databinding.Bindable;

public abstract class FaqDataBinding extends ViewDataBinding {

  @NonNull
  public final LinearLayout llData;

  @NonNull
  public final FocusLinearLayout llItem;

  @NonNull
  public final AppCompatTextView tvData;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View vLine;

  /**
   * Only getQueryItem reads this field here. It stays null until something assigns it, and the
   * abstract setQueryItem is the declared way to change it.
   */
  @Bindable
  protected QueryItemData queryItem;

  protected FaqDataBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llData, FocusLinearLayout llItem, AppCompatTextView tvData, TextView tvTitle,
      View vLine) {
    // The local field count tells the base class how many observable slots the subclass may
    // register.
    super(_bindingComponent, _root, _localFieldCount);
    this.llData = llData;
    this.llItem = llItem;
    this.tvData = tvData;
    this.tvTitle = tvTitle;
    this.vLine = vLine;
  }

  @Deprecated
  public static FaqDataBinding bindWithComponent(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The cast holds only when the view was inflated from item_rv_faq_data, since bind looks up
    // the binding class by that layout id.
    return (FaqDataBinding)bind(bindingComponent, view, R.layout.item_rv_faq_data);
  }

  @Deprecated
  @NonNull
  public static FaqDataBinding inflateWithComponent(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (FaqDataBinding)inflateInternal(inflater, R.layout.item_rv_faq_data, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FaqDataBinding inflateDetached(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (FaqDataBinding)inflateInternal(inflater, R.layout.item_rv_faq_data, null, false, component);
  }

  /**
   * Passes DataBindingUtil's default component, which is null unless the app has set one.
   */
  public static FaqDataBinding bind(@NonNull View view) {
    return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FaqDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflateWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FaqDataBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must add the returned root to a
    // container itself.
    return inflateDetached(inflater, DataBindingUtil.getDefaultComponent());
  }

  public abstract void setQueryItem(@Nullable QueryItemData queryItem);

  @Nullable
  public QueryItemData getQueryItem() {
    return queryItem;
  }
}
