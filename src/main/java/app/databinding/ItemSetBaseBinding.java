/*
 * Abstract binding for the item_rv_set_base_set layout. It exposes four views and three bindable
 * variables (textValue, position and model), whose setters a concrete subclass must implement. The
 * getters only return the stored fields. The static factories inflate or bind the layout, and each
 * overload without a component passes DataBindingUtil.getDefaultComponent().
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zaltatro.tv.R;
import com.qs.kugou.tv.model.TextValueModel;
import com.qs.kugou.tv.widget.FocusLinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import app.settings2.SetBaseListController;

/**
 * binding视图的基本类
 */
public abstract class ItemSetBaseBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView switchImage;

  @NonNull
  public final FocusLinearLayout itemLayout;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final TextView valueView;

  @Bindable
  protected TextValueModel textValue;

  @Bindable
  protected Integer position;

  @Bindable
  protected SetBaseListController model;

  protected ItemSetBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView switchImage, FocusLinearLayout itemLayout, TextView titleView,
      TextView valueView) {
    // _localFieldCount tells ViewDataBinding how many observable fields the subclass may register.
    super(_bindingComponent, _root, _localFieldCount);
    this.switchImage = switchImage;
    this.itemLayout = itemLayout;
    this.titleView = titleView;
    this.valueView = valueView;
  }

  public abstract void setTextValue(@Nullable TextValueModel textValue);

  @Nullable
  public TextValueModel getTextValue() {
    return textValue;
  }

  public abstract void setPosition(@Nullable Integer position);

  @Nullable
  public Integer getPosition() {
    return position;
  }

  public abstract void setModel(@Nullable SetBaseListController model);

  @Nullable
  public SetBaseListController getModel() {
    return model;
  }

  @Deprecated
  @NonNull
  public static ItemSetBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching. The root view therefore gets no
    // parent-derived layout params until it is added somewhere.
    return ViewDataBinding.<ItemSetBaseBinding>inflateInternal(inflater, R.layout.item_rv_set_base_set, null, false, component);
  }

  @Deprecated
  public static ItemSetBaseBinding bindView(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from item_rv_set_base_set. Binding a view from any
    // other layout yields a different binding class, and the cast then fails.
    return (ItemSetBaseBinding)bind(component, view, R.layout.item_rv_set_base_set);
  }

  @Deprecated
  @NonNull
  public static ItemSetBaseBinding inflateWithComponent(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root. With false, root is used only to
    // build its layout params.
    return ViewDataBinding.<ItemSetBaseBinding>inflateInternal(inflater, R.layout.item_rv_set_base_set, root, attachToRoot, component);
  }

  public static ItemSetBaseBinding bind(@NonNull View view) {
    // Non-deprecated entry point, which forwards to bindView with the app-wide default component.
    return bindView(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemSetBaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemSetBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflateWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
