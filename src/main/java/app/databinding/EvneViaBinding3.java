/*
 * Gives typed access to the views of the item_rv_activation_history layout and holds two bindable
 * values, an EvneViaResponse and a position, for a concrete subclass to push into those views.
 * Every static bind and inflate method ends in ViewDataBinding.bind or inflateInternal with that
 * layout id. The variants that take no component fill in DataBindingUtil's default component. The
 * setters are abstract, so storing a value and scheduling the view update is left to the subclass,
 * while the getters here just read the protected fields.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zaltatro.tv.R;
import com.qs.kugou.tv.ui.pay.model.EvneViaResponse;
import com.qs.kugou.tv.widget.FocusLinearLayout;

public abstract class EvneViaBinding3 extends ViewDataBinding {

  @NonNull
  public final ConstraintLayout activationInfoLayout;

  @NonNull
  public final FrameLayout activationStatusLayout;

  @NonNull
  public final AppCompatImageView logoImage;

  @NonNull
  public final AppCompatImageView statusImage;

  @NonNull
  public final View divider;

  @NonNull
  public final FocusLinearLayout listRoot;

  @NonNull
  public final AppCompatTextView activationDateText;

  @NonNull
  public final AppCompatTextView cardNoText;

  @NonNull
  public final AppCompatTextView vipNameText;

  @NonNull
  public final AppCompatTextView vipPriceText;

  @NonNull
  public final AppCompatTextView vipTypeText;

  /**
   * Protected so the subclass setter can store it; stays null until setEvneVia runs, and
   * getEvneVia returns whatever was last stored.
   */
  @Bindable
  protected EvneViaResponse evneVia;

  @Bindable
  protected Integer position;

  /**
   * The view arguments arrive in the order the subclass pulls them from the mapped layout, and
   * each is stored once into a final field; _localFieldCount tells the base class how many
   * observable values it must track.
   */
  protected EvneViaBinding3(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clActivationInfo, FrameLayout flActivationStatus, AppCompatImageView imgLogo,
      AppCompatImageView ivActivationStatus, View line, FocusLinearLayout llRoot,
      AppCompatTextView tvActivationDate, AppCompatTextView tvCardNo, AppCompatTextView tvVipName,
      AppCompatTextView tvVipPrice, AppCompatTextView tvVipType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.activationInfoLayout = clActivationInfo;
    this.activationStatusLayout = flActivationStatus;
    this.logoImage = imgLogo;
    this.statusImage = ivActivationStatus;
    this.divider = line;
    this.listRoot = llRoot;
    this.activationDateText = tvActivationDate;
    this.cardNoText = tvCardNo;
    this.vipNameText = tvVipName;
    this.vipPriceText = tvVipPrice;
    this.vipTypeText = tvVipType;
  }

  @Deprecated
  public static EvneViaBinding3 bindWithComponent(@NonNull View view,
      @Nullable Object __bindingComponent) {
    // Binds an already inflated view; the layout id lets the base class pick the binding class
    // that matches that view.
    return ViewDataBinding.bind(__bindingComponent, view, R.layout.item_rv_activation_history);
  }

  @Deprecated
  @NonNull
  public static EvneViaBinding3 inflateWithRoot(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_rv_activation_history, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static EvneViaBinding3 inflateWithComponent(@NonNull LayoutInflater inflater,
      @Nullable Object __bindingComponent) {
    // Passes a null parent and attachToRoot false, so the returned root view has no parent and the
    // caller must add it somewhere.
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_rv_activation_history, null, false, __bindingComponent);
  }

  public static EvneViaBinding3 bind(@NonNull View view) {
    return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static EvneViaBinding3 inflate(@NonNull LayoutInflater inflater) {
    return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static EvneViaBinding3 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflateWithRoot(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Abstract, so whether a new value triggers a rebind depends on the subclass implementation.
   */
  public abstract void setEvneVia(
      @Nullable EvneViaResponse evneVia);

  @Nullable
  public EvneViaResponse getEvneVia() {
    return evneVia;
  }

  public abstract void setPosition(@Nullable Integer position);

  @Nullable
  public Integer getPosition() {
    return position;
  }
}
