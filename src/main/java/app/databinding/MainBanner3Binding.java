package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zaltatro.tv.R;
import com.qs.kugou.tv.ui.main.model.MainItemParentModel;
import com.qs.kugou.tv.ui.main.widget.Banner3View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

/**
 * Binding class for the item_rv_main_banner_3 layout.
 */
public abstract class MainBanner3Binding extends ViewDataBinding {
  /**
   * Set once in the constructor and never reassigned; subclasses pass in the Banner3View they
   * located.
   */
  @NonNull
  public final Banner3View mBinding;
  /**
   * Null until a value is set; getParentModel returns it as it is.
   */
  @Bindable
  protected MainItemParentModel mParentModel;
  /**
   * localFieldCount goes straight to ViewDataBinding, and the view must already be located by the
   * subclass.
   */
  protected MainBanner3Binding(Object bindingComponent, View root, int localFieldCount,
      Banner3View binding) {
    super( bindingComponent, root, localFieldCount);
    this.mBinding = binding;
  }

  /**
   * Creates a binding with the explicitly defined binding component and returns it.
   * @param v the root view
   * @param bindingComponent the binding component to use, or {@code null} if none is wanted
   * @return The MainBanner3Binding
   */
  @Deprecated
  public static MainBanner3Binding bindWithComponent(@NonNull final View v,
      @Nullable final Object bindingComponent) {
    // The cast throws ClassCastException if the binding created for this view is of another class.
    return (MainBanner3Binding)ViewDataBinding.bind( bindingComponent, v, R.layout.item_rv_main_banner_3);
  }

  /**
   * Inflates a view hierarchy, creates appropriate bindings for each view, and binds the supplied values using the explicitly defined binding component.
   * 
   * <p>If {@code attachToRoot} is {@code true}, attaches the hierarchy root as a child of 
   * {@code parent}.</p>
   * 
   * @param inflater LayoutInflater used to inflate binding
   * @param parent root view for data binding
   * @param attachToRoot whether to attach to the parent
   * @param bindingComponent the binding component to use, or {@code null} if none is wanted
   * @return the inflated binding
   */
  @Deprecated
  @NonNull
  public static MainBanner3Binding inflateWithComponent(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToRoot, @Nullable Object bindingComponent) {
    // With attachToRoot false the parent only supplies layout parameters for the root view, and
    // the caller adds the view itself.
    return (MainBanner3Binding)ViewDataBinding.inflateInternal(
       inflater, R.layout.item_rv_main_banner_3, parent, attachToRoot, bindingComponent);
  }
  /**
   * Inflates a view hierarchy without a parent, creates appropriate bindings for each view, and binds the supplied values using the explicitly defined binding component.
   * 
   * @param inflater LayoutInflater used to inflate binding
   * @param bindingComponent the binding component to use, or {@code null} if none is wanted
   * @return the inflated binding
   */
  @Deprecated
  @NonNull
  public static MainBanner3Binding inflateDetached(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // With no parent, layout_ attributes on the layout's root view are not resolved until the view
    // is added to a container.
    return (MainBanner3Binding)ViewDataBinding.inflateInternal(
       inflater, R.layout.item_rv_main_banner_3, null, false, bindingComponent);
  }

  @Nullable
  public MainItemParentModel getParentModel() {
    return mParentModel;
  }
  /**
   * Takes null; getParentModel then returns null.
   */
  public abstract void setParentModel(@Nullable MainItemParentModel ParentModel);

  /**
   * Inflates a view hierarchy and creates appropriate bindings, using the default binding component.
   * 
   * @param inflater The LayoutInflater used to inflate the view.
   * @return The root View and its bindings.
   */
  @NonNull
  public static MainBanner3Binding inflate(@NonNull LayoutInflater inflater) {
    // getDefaultComponent may return null when no default component has been set.
    return inflateDetached(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates a view hierarchy, creates appropriate bindings for each view, and binds the supplied values using the default
   * binding component.
   * 
   * <p>If {@code attachToRoot} is {@code true}, attaches the hierarchy root as a child of 
   * {@code parent}.</p>
   * 
   * @param inflater LayoutInflater used to inflate binding
   * @param parent root view for data binding
   * @param attachToRoot whether to attach to the parent
   * @return the inflated binding
   */
  @NonNull
  public static MainBanner3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToRoot) {
    // The default component may be null, which is then passed on as the binding component.
    return inflateWithComponent(inflater, parent, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Binds to a View that was already created, using the default binding component.
   *
   * @param view The root view that the binding should bind to.
   * @return The binding.
   */
  public static MainBanner3Binding bind(@NonNull View view) {
    // Same cast rules as bindWithComponent, using the default component, which may be null.
    return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
  }
}
