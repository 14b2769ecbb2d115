/*
 * Abstract binding base for the view_main_me layout. It holds two bindable variables, a MainMeView
 * and a MainItemParentModel, whose setters subclasses implement. Its static factories inflate or
 * bind the layout through ViewDataBinding, using either the default component from DataBindingUtil
 * or one given by the caller.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.zaltatro.tv.R;
import com.qs.kugou.tv.ui.main.model.MainItemParentModel;
import com.qs.kugou.tv.ui.main.widget.MainMeView;
import androidx.databinding.Bindable;

public abstract class ViewMainMeBinding extends ViewDataBinding {
  @Bindable
  protected MainMeView mMeView;

  @Bindable
  protected MainItemParentModel mItemModel;

  /**
   * The local field count is the number of observable slots that the concrete subclass watches.
   */
  protected ViewMainMeBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Subclasses decide whether setting this marks the binding dirty; the getter below just returns
   * the stored field.
   */
  public abstract void setMeView(@Nullable MainMeView meView);

  @Nullable
  public MainMeView getMeView() {
    return mMeView;
  }

  public abstract void setItemModel(@Nullable MainItemParentModel itemModel);

  @Nullable
  public MainItemParentModel getItemModel() {
    return mItemModel;
  }

  @NonNull
  public static ViewMainMeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true, the inflated view is added to root; otherwise root only supplies
    // layout parameters, if it is given.
    return ViewDataBinding.inflateInternal(inflater, R.layout.view_main_me, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewMainMeBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given and nothing is attached, so the caller must add the returned root view
    // somewhere.
    return ViewDataBinding.inflateInternal(inflater, R.layout.view_main_me, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static ViewMainMeBinding bind(@NonNull View view) {
    // The view must have been inflated from view_main_me, because binding looks up the layout by
    // this id.
    return ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.view_main_me);
  }

  @Deprecated
  @NonNull
  public static ViewMainMeBinding inflateWithComponent(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // The deprecated forms take an explicit binding component instead of the default one.
    return ViewDataBinding.inflateInternal(inflater, R.layout.view_main_me, null, false, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static ViewMainMeBinding inflateWithRoot(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.view_main_me, root, attachToRoot, bindingComponent);
  }

  @Deprecated
  public static ViewMainMeBinding bindWithComponent(@NonNull View view,
      @Nullable Object component) {
    return ViewDataBinding.bind(component, view, R.layout.view_main_me);
  }
}
