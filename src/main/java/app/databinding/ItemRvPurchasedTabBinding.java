package app.databinding;

import androidx.databinding.ViewDataBinding;

import com.zaltatro.tv.R;
import com.qs.kugou.tv.model.TextValueModel;

import app.pages.PurchasedPresenter;

/**
 * Abstract binding for the purchased-tab item layout. Subclasses supply setItem and setViewModel.
 * The getters return the last stored values, which may be null.
 */
public abstract class ItemRvPurchasedTabBinding extends ViewDataBinding {

  // views
  @qs.h.n0
  public final com.qs.kugou.tv.widget.FocusLinearLayout llItem;
  @qs.h.n0
  public final android.widget.TextView tvTitle;
  // variables
  @qs.v1.a_2
  protected com.qs.kugou.tv.model.TextValueModel mItem;
  @qs.v1.a_2
  protected app.pages.PurchasedPresenter mViewModel;

  protected ItemRvPurchasedTabBinding(java.lang.Object bindingComponent, android.view.View root,
      int localFieldCount
      , com.qs.kugou.tv.widget.FocusLinearLayout llItem, android.widget.TextView tvTitle
  ) {
    // localFieldCount is passed through unchanged to ViewDataBinding.
    super(bindingComponent, root, localFieldCount);
    this.llItem = llItem;
    this.tvTitle = tvTitle;
  }

  @Deprecated
  @qs.h.n0
  public static ItemRvPurchasedTabBinding inflateWithComponent(
      @qs.h.n0 android.view.LayoutInflater inflater, @qs.h.p0 android.view.ViewGroup root,
      boolean attachToRoot, @qs.h.p0 java.lang.Object component) {
    // Every factory inflates R.layout.item_rv_purchased_tab. The cast holds only because that
    // layout is generated with this binding class.
    return (ItemRvPurchasedTabBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_rv_purchased_tab,
        root, attachToRoot, component);
  }

  @Deprecated
  @qs.h.n0
  public static ItemRvPurchasedTabBinding inflateWithComponent(
      @qs.h.n0 android.view.LayoutInflater inflater, @qs.h.p0 java.lang.Object component) {
    return (ItemRvPurchasedTabBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_rv_purchased_tab,
        null, false, component);
  }

  @qs.h.n0
  public static ItemRvPurchasedTabBinding inflate(@qs.h.n0 android.view.LayoutInflater inflater,
      @qs.h.p0 android.view.ViewGroup root, boolean attachToRoot) {
    // The non-deprecated overloads fill in DataBindingUtil's default component.
    return inflateWithComponent(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @qs.h.n0
  public static ItemRvPurchasedTabBinding inflate(@qs.h.n0 android.view.LayoutInflater inflater) {
    return inflateWithComponent(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemRvPurchasedTabBinding bindWithComponent(@qs.h.n0 android.view.View view,
      @qs.h.p0 java.lang.Object component) {
    return (ItemRvPurchasedTabBinding) ViewDataBinding
        .bind(component, view, R.layout.item_rv_purchased_tab);
  }

  /**
   * The view must be the root of an item_rv_purchased_tab layout.
   */
  public static ItemRvPurchasedTabBinding bind(@qs.h.n0 android.view.View view) {
    return bindWithComponent(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @qs.h.p0
  public PurchasedPresenter getViewModel() {
    return mViewModel;
  }

  @qs.h.p0
  public TextValueModel getItem() {
    return mItem;
  }

  public abstract void setItem(@qs.h.p0 TextValueModel Item);

  public abstract void setViewModel(@qs.h.p0 PurchasedPresenter ViewModel);
}
