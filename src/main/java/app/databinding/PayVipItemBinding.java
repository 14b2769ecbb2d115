/*
 * Abstract binding for the item_pay_vip_item layout, which shows one recharge option. The layout
 * has separate selected and unselected item groups, a price group, name, description, several
 * price texts, a unit, a divider line and an arrow. Four bindable variables are kept: the recharge
 * item, its list position, a recharge presenter and a VIP flag; their setters are abstract and
 * supplied by a concrete subclass. The public static methods pass DataBindingUtil's default
 * component to deprecated variants, which inflate or bind item_pay_vip_item through
 * ViewDataBinding and cast the result.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zaltatro.tv.R;
import com.qs.kugou.tv.ui.pay.model.RechargeItemModel;
import com.qs.kugou.tv.widget.FocusRelativeLayout;
import com.qs.kugou.tv.widget.MarqueeTextView;
import com.qs.kugou.tv.widget.UnderscoreTextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import app.vip.VipRechargePresenter;

public abstract class PayVipItemBinding
  extends ViewDataBinding
{
  @NonNull
  public final AppCompatImageView payVipArrow;
  @NonNull
  public final View line;
  /**
   * Together with selectVipPayItem and unselectVipPayItem, these are separate view groups held as
   * final fields for the subclass's bindings to work on.
   */
  @NonNull
  public final LinearLayoutCompat selectPriceLayout;
  @NonNull
  public final LinearLayout selectVipPayItem;
  @NonNull
  public final LinearLayout unselectVipPayItem;
  @Bindable
  protected RechargeItemModel rechargeItem;
  /**
   * Boxed Integer, so getPosition returns null rather than 0 until the subclass's setPosition
   * stores a value.
   */
  @Bindable
  protected Integer position;
  @Bindable
  protected VipRechargePresenter payVipModel;
  /**
   * Boxed Boolean; it is null until set, so unboxing it without a check throws
   * NullPointerException.
   */
  @Bindable
  protected Boolean vipFlag;
  @NonNull
  public final MarqueeTextView description;
  @NonNull
  public final AppCompatTextView name;
  @NonNull
  public final UnderscoreTextView originalPrice;
  @NonNull
  public final AppCompatTextView vipDiscountsPrice;
  @NonNull
  public final AppCompatTextView vipDiscountsPriceUnselect;
  @NonNull
  public final AppCompatTextView vipMoney;
  @NonNull
  public final UnderscoreTextView vipStandardPriceUnselect;
  @NonNull
  public final FocusRelativeLayout itemLayout;
  @NonNull
  public final AppCompatTextView unit;
  
  /**
   * Parameter order differs from field declaration order: itemLayout comes sixth, before
   * description. Subclasses must pass views in this parameter order or fields receive the wrong
   * views, and the cast types must match.
   */
  protected PayVipItemBinding(Object bindingComponent, View root, int localFieldCount, AppCompatImageView payVipArrow, View line, LinearLayoutCompat selectPriceLayout, LinearLayout selectVipPayItem, LinearLayout unselectVipPayItem, FocusRelativeLayout itemLayout, MarqueeTextView description, AppCompatTextView name, UnderscoreTextView originalPrice, AppCompatTextView vipDiscountsPrice, AppCompatTextView vipDiscountsPriceUnselect, AppCompatTextView vipMoney, UnderscoreTextView vipStandardPriceUnselect, AppCompatTextView unit)
  {
    super(bindingComponent, root, localFieldCount);
    this.payVipArrow = payVipArrow;
    this.line = line;
    this.selectPriceLayout = selectPriceLayout;
    this.selectVipPayItem = selectVipPayItem;
    this.unselectVipPayItem = unselectVipPayItem;
    this.itemLayout = itemLayout;
    this.description = description;
    this.name = name;
    this.originalPrice = originalPrice;
    this.vipDiscountsPrice = vipDiscountsPrice;
    this.vipDiscountsPriceUnselect = vipDiscountsPriceUnselect;
    this.vipMoney = vipMoney;
    this.vipStandardPriceUnselect = vipStandardPriceUnselect;
    this.unit = unit;
  }
  
  @Deprecated
  public static PayVipItemBinding bindDeprecated(@NonNull View view, @Nullable Object component)
  {
    // The layout id passed here must match the view's layout for the cast to PayVipItemBinding to
    // hold.
    return (PayVipItemBinding)ViewDataBinding.bind(component, view, R.layout.item_pay_vip_item);
  }
  
  public static PayVipItemBinding bind(@NonNull View view)
  {
    return bindDeprecated(view, DataBindingUtil.getDefaultComponent());
  }
  
  @Deprecated
  @NonNull
  public static PayVipItemBinding inflateDeprecated(@NonNull LayoutInflater inflater, @Nullable Object component)
  {
    // Root is inflated without a parent, so it gets no parent layout params; attaching it is left
    // to the caller.
    return (PayVipItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_pay_vip_item, null, false, component);
  }
  
  @Deprecated
  @NonNull
  public static PayVipItemBinding inflateDeprecatedRoot(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component)
  {
    // Shared by the public three-argument inflate, which passes the default component as the last
    // argument.
    return (PayVipItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_pay_vip_item, root, attachToRoot, component);
  }
  
  @NonNull
  public static PayVipItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot)
  {
    // Example: inflate(inflater, parent, false) creates the view with parent's layout params but
    // does not add it, as a list adapter needs.
    return inflateDeprecatedRoot(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  
  @NonNull
  public static PayVipItemBinding inflate(@NonNull LayoutInflater inflater)
  {
    return inflateDeprecated(inflater, DataBindingUtil.getDefaultComponent());
  }
  
  /**
   * The four getters return the stored variables and change no state.
   */
  @Nullable
  public Boolean getVipFlag()
  {
    return this.vipFlag;
  }
  
  @Nullable
  public RechargeItemModel getRechargeItem()
  {
    return this.rechargeItem;
  }
  
  @Nullable
  public Integer getPosition()
  {
    return this.position;
  }
  
  @Nullable
  public VipRechargePresenter getPayVipModel()
  {
    return this.payVipModel;
  }
  
  /**
   * Each setter below is abstract; none of the four variables changes here.
   */
  public abstract void setVipFlag(@Nullable Boolean vipFlag);
  
  public abstract void setRechargeItem(@Nullable RechargeItemModel rechargeItem);
  
  public abstract void setPosition(@Nullable Integer position);
  
  public abstract void setPayVipModel(@Nullable VipRechargePresenter payVipModel);
}
