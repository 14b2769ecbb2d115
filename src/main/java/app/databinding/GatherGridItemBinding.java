package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zaltatro.tv.R;
import com.qs.kugou.tv.ui.list.weight.QsGatherListGridView;
import com.qs.kugou.tv.ui.main.model.response.ResponseImageTextModel;
import com.qs.kugou.tv.widget.FocusRelativeLayout;
import com.qs.kugou.tv.widget.MarqueeTextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

/**
 * Binding class for the item_rv_qs_gather_grid layout.
 */
public abstract class GatherGridItemBinding extends ViewDataBinding {
  /**
   * Set once in the constructor; subclasses pass views in the order binding, albumName,
   * singerName.
   */
  @NonNull
  public final FocusRelativeLayout mBinding;
  @NonNull
  public final MarqueeTextView albumName;
  @NonNull
  public final MarqueeTextView singerName;
  /**
   * Both bindable values stay null until their setters are called.
   */
  @Bindable
  protected ResponseImageTextModel mImageTextModel;
  @Bindable
  protected QsGatherListGridView mGridView;
  /**
   * localFieldCount goes straight to ViewDataBinding, and the views must already be located by the
   * subclass.
   */
  protected GatherGridItemBinding(Object bindingComponent, View root, int localFieldCount,
      FocusRelativeLayout binding, MarqueeTextView albumName, MarqueeTextView singerName) {
    super( bindingComponent, root, localFieldCount);
    this.mBinding = binding;
    this.albumName = albumName;
    this.singerName = singerName;
  }

  /**
   * Creates a binding with the explicitly defined binding component and returns it.
   * @param v the root view
   * @param bindingComponent the binding component to use, or {@code null} if none is wanted
   * @return The GatherGridItemBinding
   */
  @Deprecated
  public static GatherGridItemBinding bindWithComponent(@NonNull final View v,
      @Nullable final Object bindingComponent) {
    // The cast throws ClassCastException if the binding created for this view is of another class.
    return (GatherGridItemBinding)ViewDataBinding.bind( bindingComponent, v, R.layout.item_rv_qs_gather_grid);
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
  public static GatherGridItemBinding inflateWithComponent(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToRoot, @Nullable Object bindingComponent) {
    // With attachToRoot false the parent only supplies layout parameters, and the caller adds the
    // view itself.
    return (GatherGridItemBinding)ViewDataBinding.inflateInternal(
       inflater, R.layout.item_rv_qs_gather_grid, parent, attachToRoot, bindingComponent);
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
  public static GatherGridItemBinding inflateDetached(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // With no parent, layout_ attributes on the root view are not resolved until the view is added
    // to a container.
    return (GatherGridItemBinding)ViewDataBinding.inflateInternal(
       inflater, R.layout.item_rv_qs_gather_grid, null, false, bindingComponent);
  }

  @Nullable
  public ResponseImageTextModel getImageTextModel() {
    return mImageTextModel;
  }
  /**
   * Takes null; getImageTextModel then returns null.
   */
  public abstract void setImageTextModel(@Nullable ResponseImageTextModel ImageTextModel);
  @Nullable
  public QsGatherListGridView getGridView() {
    return mGridView;
  }
  /**
   * Takes null; getGridView then returns null.
   */
  public abstract void setGridView(@Nullable QsGatherListGridView GridView);

  /**
   * Inflates a view hierarchy and creates appropriate bindings, using the default binding component.
   * 
   * @param inflater The LayoutInflater used to inflate the view.
   * @return The root View and its bindings.
   */
  @NonNull
  public static GatherGridItemBinding inflate(@NonNull LayoutInflater inflater) {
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
  public static GatherGridItemBinding inflate(@NonNull LayoutInflater inflater,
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
  public static GatherGridItemBinding bind(@NonNull View view) {
    // Same cast rules as bindWithComponent, using the default component.
    return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
  }
}
