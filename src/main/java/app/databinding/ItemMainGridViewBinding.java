/*
 * Declares the abstract binding for the item_rv_main_grid_view layout. It holds the eight laid-out
 * views as final fields and three @Bindable fields: a sub model, a parent model and a
 * MainTabPresenter2. The static factories either inflate the layout or attach to an existing view
 * through ViewDataBinding, and each one casts the result to this type. The setters are abstract,
 * so a concrete subclass decides how a new model reaches the views, and the getters return the
 * stored fields, which stay null until set.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zaltatro.tv.R;
import com.qs.kugou.tv.ui.main.model.MainItemParentModel;
import com.qs.kugou.tv.ui.main.model.MainItemSubModel;
import com.qs.kugou.tv.widget.FocusImageView;
import com.qs.kugou.tv.widget.MarqueeTextView;

import app.ui.main.MainTabPresenter2;

public abstract class ItemMainGridViewBinding extends ViewDataBinding {
  @NonNull
  public final FocusImageView ivImage;

  @NonNull
  public final LinearLayout llTitle;

  @NonNull
  public final MarqueeTextView tvSubTitle;

  @NonNull
  public final MarqueeTextView tvTitle;

  @NonNull
  public final View vSpaceImage;

  @NonNull
  public final View vSpaceItemLeft;

  @NonNull
  public final View vSpaceItemRight;

  @NonNull
  public final View vSpaceTitle;

  @Bindable
  protected MainItemSubModel subModel;

  @Bindable
  protected MainItemParentModel parentModel;

  @Bindable
  protected MainTabPresenter2 viewModel;

  /**
   * The views arrive already resolved by the subclass constructor. _localFieldCount is passed to
   * the base class to size its tracking of observed fields.
   */
  protected ItemMainGridViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FocusImageView ivImage, LinearLayout llTitle, MarqueeTextView tvSubTitle,
      MarqueeTextView tvTitle, View vSpaceImage, View vSpaceItemLeft, View vSpaceItemRight,
      View vSpaceTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivImage = ivImage;
    this.llTitle = llTitle;
    this.tvSubTitle = tvSubTitle;
    this.tvTitle = tvTitle;
    this.vSpaceImage = vSpaceImage;
    this.vSpaceItemLeft = vSpaceItemLeft;
    this.vSpaceItemRight = vSpaceItemRight;
    this.vSpaceTitle = vSpaceTitle;
  }

  @Deprecated
  public static ItemMainGridViewBinding bindView(@NonNull View view, @Nullable Object component) {
    // The layout id lets the library select the binding class for this layout before the cast.
    return (ItemMainGridViewBinding)ViewDataBinding.bind(component, view, R.layout.item_rv_main_grid_view);
  }

  @NonNull
  public static ItemMainGridViewBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout params from the XML are not resolved against a container.
    return inflateWithoutRoot(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemMainGridViewBinding inflateWithoutRoot(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ItemMainGridViewBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_rv_main_grid_view, null, false, component);
  }

  @NonNull
  public static ItemMainGridViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing the list or other parent as root with attachToRoot false gives the root proper
    // layout params without adding it to the parent yet.
    return inflateWithRoot(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemMainGridViewBinding inflateWithRoot(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ItemMainGridViewBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_rv_main_grid_view, root, attachToRoot, component);
  }

  public static ItemMainGridViewBinding bind(@NonNull View view) {
    // Uses DataBindingUtil's default component, which is null unless the app registered one.
    return bindView(view, DataBindingUtil.getDefaultComponent());
  }

  public abstract void setSubModel(@Nullable MainItemSubModel subModel);

  @Nullable
  public MainItemSubModel getSubModel() {
    return this.subModel;
  }

  public abstract void setParentModel(@Nullable MainItemParentModel parentModel);

  @Nullable
  public MainItemParentModel getParentModel() {
    return this.parentModel;
  }

  public abstract void setViewModel(@Nullable MainTabPresenter2 viewModel);

  @Nullable
  public MainTabPresenter2 getViewModel() {
    return this.viewModel;
  }
}
