/*
 * Abstract data-binding class for the item_rv_history layout. It holds the layout's focusable
 * container and title text view, and keeps a presenter and a text-value model as bindable
 * variables. Each public bind or inflate method without a component argument forwards to a
 * deprecated variant with DataBindingUtil's default component. That variant calls the
 * ViewDataBinding bind or inflate helper with the item_rv_history id and casts the result. A
 * concrete subclass implements the abstract setters, which is where storing a variable and
 * scheduling a rebind happen.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zaltatro.tv.R;
import com.qs.kugou.tv.model.TextValueModel;
import com.qs.kugou.tv.widget.FocusLinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import qs.karaoke.ui.HistoryTabPresenter;

public abstract class HistoryItemBinding
  extends ViewDataBinding
{
  @NonNull
  public final FocusLinearLayout llItem;
  /**
   * Written only through the subclass's setViewModel, so getViewModel returns null until that
   * setter has run.
   */
  @Bindable
  protected HistoryTabPresenter viewModel;
  @Bindable
  protected TextValueModel textValueModel;
  @NonNull
  public final TextView tvTitle;
  
  /**
   * localFieldCount goes straight to ViewDataBinding; the two views are assigned once and never
   * replaced, since the fields are final.
   */
  protected HistoryItemBinding(Object bindingComponent, View root, int localFieldCount, FocusLinearLayout llItem, TextView tvTitle)
  {
    super(bindingComponent, root, localFieldCount);
    this.llItem = llItem;
    this.tvTitle = tvTitle;
  }
  
  @Deprecated
  public static HistoryItemBinding bindDeprecated(@NonNull View view, @Nullable Object component)
  {
    // The layout id lets ViewDataBinding pick the binding class for this layout; the cast then
    // narrows it to this abstract type.
    return (HistoryItemBinding)ViewDataBinding.bind(component, view, R.layout.item_rv_history);
  }
  
  public static HistoryItemBinding bind(@NonNull View view)
  {
    return bindDeprecated(view, DataBindingUtil.getDefaultComponent());
  }
  
  @Deprecated
  @NonNull
  public static HistoryItemBinding inflateDeprecated(@NonNull LayoutInflater inflater, @Nullable Object component)
  {
    // Inflates with a null parent and no attaching, so the root gets no layout params from a
    // parent view group.
    return (HistoryItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_rv_history, null, false, component);
  }
  
  @Deprecated
  @NonNull
  public static HistoryItemBinding inflateDeprecatedRoot(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component)
  {
    return (HistoryItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_rv_history, root, attachToRoot, component);
  }
  
  @NonNull
  public static HistoryItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot)
  {
    // With attachToRoot true the inflated view is added to root as it is created.
    return inflateDeprecatedRoot(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  
  @NonNull
  public static HistoryItemBinding inflate(@NonNull LayoutInflater inflater)
  {
    return inflateDeprecated(inflater, DataBindingUtil.getDefaultComponent());
  }
  
  @Nullable
  public HistoryTabPresenter getViewModel()
  {
    return this.viewModel;
  }
  
  @Nullable
  public TextValueModel getTextValueModel()
  {
    return this.textValueModel;
  }
  
  /**
   * Abstract; the subclass decides whether storing a presenter marks bindings dirty.
   */
  public abstract void setViewModel(@Nullable HistoryTabPresenter viewModel);
  
  public abstract void setTextValueModel(@Nullable TextValueModel textValueModel);
}
