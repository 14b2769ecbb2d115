/*
 * Declares the abstract binding type for the item_rv_me_vip layout. It holds two bindable
 * variables, a MePresenter and a VipBenefitsModel, which a concrete subclass stores and applies to
 * the views. Callers get an instance through the static inflate or bind factories, and every one
 * of those reaches ViewDataBinding.inflateInternal or ViewDataBinding.bind with the same layout
 * resource. Data then goes in through the abstract setters and comes back out through the getters.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zaltatro.tv.R;
import com.qs.kugou.tv.ui.me.model.VipBenefitsModel;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import app.pages.MePresenter;

public abstract class ItemRvMeVipBinding extends ViewDataBinding {
  /**
   * Only the subclass's setInfoModel writes this field, and getInfoModel returns it, so it stays
   * null until that setter runs.
   */
  @Bindable
  protected MePresenter mInfoModel;

  /**
   * This field has the same pattern as mInfoModel, with setBenefitsModel as its only writer.
   */
  @Bindable
  protected VipBenefitsModel mBenefitsModel;

  protected ItemRvMeVipBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setInfoModel(@Nullable MePresenter infoModel);

  public abstract void setBenefitsModel(@Nullable VipBenefitsModel benefitsModel);

  @Nullable
  public MePresenter getInfoModel() {
    return mInfoModel;
  }

  @Nullable
  public VipBenefitsModel getBenefitsModel() {
    return mBenefitsModel;
  }

  @NonNull
  public static ItemRvMeVipBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Fills in DataBindingUtil's default component, so this overload behaves like the
    // four-argument one with that component supplied.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemRvMeVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_rv_me_vip, root, attachToRoot, component);
  }

  @NonNull
  public static ItemRvMeVipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemRvMeVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false creates the item view detached, so the caller must add
    // it to a container.
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_rv_me_vip, null, false, component);
  }

  public static ItemRvMeVipBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemRvMeVipBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from item_rv_me_vip instead of inflating a new one.
    return ViewDataBinding.bind(component, view, R.layout.item_rv_me_vip);
  }
}
