/*
 * Abstract binding for the text-value select row layout: it holds the switch image view and three
 * bindable variables (the row model, its position and the owning dialog), which a concrete
 * subclass sets and writes to views. Every static factory ends in ViewDataBinding.bind or
 * inflateInternal with R.layout.item_rv_text_value_select. The short overloads pass
 * DataBindingUtil's default component on to the longer deprecated ones.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zaltatro.tv.R;
import com.qs.kugou.tv.model.TextValueModel;

import app.dialog.TextValueSelectDialog;

public abstract class ItemTextValueSelectBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivSwitch;

  @Bindable
  protected TextValueModel mItem;

  @Bindable
  protected Integer mPosition;

  @Bindable
  protected TextValueSelectDialog mViewModel;

  /**
   * Receives the view already located during mapping; _localFieldCount is the number of observable
   * slots the subclass registers.
   */
  protected ItemTextValueSelectBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView ivSwitch) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivSwitch = ivSwitch;
  }

  @Deprecated
  public static ItemTextValueSelectBinding bindWithComponent(@NonNull View view,
      @Nullable Object bindingComponent) {
    return (ItemTextValueSelectBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.item_rv_text_value_select);
  }

  @Deprecated
  @NonNull
  public static ItemTextValueSelectBinding inflateWithRoot(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return (ItemTextValueSelectBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_rv_text_value_select, root, attachToRoot, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static ItemTextValueSelectBinding inflateWithComponent(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return (ItemTextValueSelectBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_rv_text_value_select, null, false, bindingComponent);
  }

  /**
   * Attaches to a row view that was already inflated instead of inflating a new one.
   */
  public static ItemTextValueSelectBinding bind(@NonNull View view) {
    return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemTextValueSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters, and the caller adds the
    // returned view itself.
    return inflateWithRoot(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Nullable
  public TextValueModel getItem() {
    // Returns the last value handed to setItem, or null if none was set yet.
    return mItem;
  }

  public abstract void setItem(@Nullable TextValueModel item);

  @Nullable
  public Integer getPosition() {
    return mPosition;
  }

  public abstract void setPosition(@Nullable Integer position);

  @Nullable
  public TextValueSelectDialog getViewModel() {
    return mViewModel;
  }

  public abstract void setViewModel(@Nullable TextValueSelectDialog viewModel);

  @NonNull
  public static ItemTextValueSelectBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent to resolve the root's layout parameters against.
    return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }
}
