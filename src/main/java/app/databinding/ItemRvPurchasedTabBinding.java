/*
 * Abstract data binding for the item_rv_purchased_tab layout. It holds final references to the
 * row's focusable layout and title text view, plus two bindable variables: a TextValueModel item
 * and a PurchasedPresenter. The static inflate and bind helpers create or attach the binding
 * through ViewDataBinding and cast the result to this type. Writing the variables is left to a
 * concrete subclass through the abstract setters.
 */
package app.databinding;

import androidx.databinding.ViewDataBinding;

import com.zaltatro.tv.R;
import com.qs.kugou.tv.model.TextValueModel;

import app.pages.PurchasedPresenter;

public abstract class ItemRvPurchasedTabBinding extends ViewDataBinding {

  // views
  @androidx.annotation.NonNull
  public final com.qs.kugou.tv.widget.FocusLinearLayout llItem;
  @androidx.annotation.NonNull
  public final android.widget.TextView tvTitle;
  // variables
  @androidx.databinding.Bindable
  protected com.qs.kugou.tv.model.TextValueModel mItem;
  @androidx.databinding.Bindable
  protected app.pages.PurchasedPresenter mViewModel;

  protected ItemRvPurchasedTabBinding(java.lang.Object bindingComponent, android.view.View root,
      int localFieldCount
      , com.qs.kugou.tv.widget.FocusLinearLayout llItem, android.widget.TextView tvTitle
  ) {
    // localFieldCount is passed straight to ViewDataBinding, which sizes its table of observed
    // fields from it.
    super(bindingComponent, root, localFieldCount);
    this.llItem = llItem;
    this.tvTitle = tvTitle;
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static ItemRvPurchasedTabBinding inflateWithComponent(
      @androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup root,
      boolean attachToRoot, @androidx.annotation.Nullable java.lang.Object component) {
    // Inflates item_rv_purchased_tab through ViewDataBinding and casts the result, so this layout
    // must be bound to this type or a subclass.
    return (ItemRvPurchasedTabBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_rv_purchased_tab,
        root, attachToRoot, component);
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static ItemRvPurchasedTabBinding inflateWithComponent(
      @androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable java.lang.Object component) {
    // Same as the four-argument form with no parent and attachToRoot false, so the caller must add
    // the returned root view itself.
    return (ItemRvPurchasedTabBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_rv_purchased_tab,
        null, false, component);
  }

  @androidx.annotation.NonNull
  public static ItemRvPurchasedTabBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater,
      @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
    // Passes DataBindingUtil's default component, the app-wide one, which may be null.
    return inflateWithComponent(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @androidx.annotation.NonNull
  public static ItemRvPurchasedTabBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater) {
    return inflateWithComponent(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemRvPurchasedTabBinding bindWithComponent(@androidx.annotation.NonNull android.view.View view,
      @androidx.annotation.Nullable java.lang.Object component) {
    // Binds a view that was already inflated from item_rv_purchased_tab instead of inflating a new
    // one.
    return (ItemRvPurchasedTabBinding) ViewDataBinding
        .bind(component, view, R.layout.item_rv_purchased_tab);
  }

  public static ItemRvPurchasedTabBinding bind(@androidx.annotation.NonNull android.view.View view) {
    return bindWithComponent(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @androidx.annotation.Nullable
  public PurchasedPresenter getViewModel() {
    return mViewModel;
  }

  @androidx.annotation.Nullable
  public TextValueModel getItem() {
    return mItem;
  }

  /**
   * Both setters are abstract, so what gets stored and when the views refresh is decided by the
   * concrete subclass.
   */
  public abstract void setItem(@androidx.annotation.Nullable TextValueModel Item);

  public abstract void setViewModel(@androidx.annotation.Nullable PurchasedPresenter ViewModel);
}
