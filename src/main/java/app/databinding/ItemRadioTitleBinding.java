/*
 * Declares the abstract binding for the item_rv_radio_title layout. It holds the layout's single
 * FocusTextView and two @Bindable fields, a RadioGroupList item and a RadioViewModel. The static
 * factories inflate the layout or bind an existing view through ViewDataBinding and cast the
 * result to this type. The overloads without a component forward to the deprecated ones with
 * DataBindingUtil's default component. The setters are abstract, so the concrete subclass decides
 * how a new item or view model reaches tvItem, and the getters return the stored fields, which
 * stay null until set.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zaltatro.tv.R;
import com.zaltatro.ultimatetv.entity.RadioGroupList;
import com.qs.kugou.tv.widget.FocusTextView;

import qs.radio.RadioViewModel;

public abstract class ItemRadioTitleBinding extends ViewDataBinding {
  @NonNull
  public final FocusTextView tvItem;

  @Bindable
  protected RadioGroupList radioItem;

  @Bindable
  protected RadioViewModel viewModel;

  protected ItemRadioTitleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FocusTextView tvItem) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvItem = tvItem;
  }

  @Deprecated
  public static ItemRadioTitleBinding bindView(@NonNull View view, @Nullable Object component) {
    // The layout id lets the library select the binding class for this layout before the cast.
    return (ItemRadioTitleBinding)ViewDataBinding.bind(component, view, R.layout.item_rv_radio_title);
  }

  @NonNull
  public static ItemRadioTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflateWithoutRoot(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemRadioTitleBinding inflateWithoutRoot(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given and attachToRoot is false, so the returned root is not added to any view
    // group.
    return (ItemRadioTitleBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_rv_radio_title, null, false, component);
  }

  @NonNull
  public static ItemRadioTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflateWithRoot(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemRadioTitleBinding inflateWithRoot(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When root is given with attachToRoot false, the root gets proper layout params without being
    // added to the parent.
    return (ItemRadioTitleBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_rv_radio_title, root, attachToRoot, component);
  }

  public static ItemRadioTitleBinding bind(@NonNull View view) {
    return bindView(view, DataBindingUtil.getDefaultComponent());
  }

  public abstract void setRadioItem(@Nullable RadioGroupList radioItem);

  @Nullable
  public RadioGroupList getRadioItem() {
    return this.radioItem;
  }

  public abstract void setViewModel(@Nullable RadioViewModel viewModel);

  @Nullable
  public RadioViewModel getViewModel() {
    return this.viewModel;
  }
}
