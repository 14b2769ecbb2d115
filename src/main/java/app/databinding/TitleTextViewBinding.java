package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zaltatro.tv.R;
import com.qs.kugou.tv.widget.FocusImageView;
import com.qs.kugou.tv.widget.MarqueeTextView;
import com.qs.kugou.tv.widget.TitleTextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

/**
 * Binding class for the title_text_view layout.
 */
public abstract class TitleTextViewBinding extends ViewDataBinding {
  /**
   * All views are final and set once in the constructor.
   */
  @NonNull
  public final FocusImageView mBinding;
  @NonNull
  public final MarqueeTextView carTitleText;
  @NonNull
  public final MarqueeTextView titleText;
  @NonNull
  public final TextView typeText;
  @NonNull
  public final MarqueeTextView typeTitleText;
  @NonNull
  public final LinearLayout typeLayout;
  /**
   * Null until setTitleView is called.
   */
  @Bindable
  protected TitleTextView mTitleView;
  /**
   * The parameter order differs from the field order: image, typeLayout, carTitle, title, type,
   * typeTitle. The three MarqueeTextView parameters can be swapped without a compile error.
   */
  protected TitleTextViewBinding(Object bindingComponent, View root, int localFieldCount,
      FocusImageView binding, LinearLayout typeLayout, MarqueeTextView carTitle,
      MarqueeTextView title, TextView type, MarqueeTextView typeTitle) {
    super( bindingComponent, root, localFieldCount);
    this.mBinding = binding;
    this.carTitleText = carTitle;
    this.titleText = title;
    this.typeText = type;
    this.typeTitleText = typeTitle;
    this.typeLayout = typeLayout;
  }

  /**
   * Creates a binding with the explicitly defined binding component and returns it.
   * @param v the root view
   * @param bindingComponent the binding component to use, or {@code null} if none is wanted
   * @return The TitleTextViewBinding
   */
  @Deprecated
  public static TitleTextViewBinding bindWithComponent(@NonNull final View v,
      @Nullable final Object bindingComponent) {
    // The cast throws ClassCastException if the binding created for this view is of another class.
    return (TitleTextViewBinding)ViewDataBinding.bind( bindingComponent, v, R.layout.title_text_view);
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
  public static TitleTextViewBinding inflateWithComponent(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToRoot, @Nullable Object bindingComponent) {
    // With attachToRoot false the parent only supplies layout parameters, and the caller adds the
    // view itself.
    return (TitleTextViewBinding)ViewDataBinding.inflateInternal(
       inflater, R.layout.title_text_view, parent, attachToRoot, bindingComponent);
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
  public static TitleTextViewBinding inflateDetached(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // With no parent, layout_ attributes on the root view are not resolved until the view is added
    // to a container.
    return (TitleTextViewBinding)ViewDataBinding.inflateInternal(
       inflater, R.layout.title_text_view, null, false, bindingComponent);
  }

  @Nullable
  public TitleTextView getTitleView() {
    return mTitleView;
  }
  /**
   * Takes null; getTitleView then returns null.
   */
  public abstract void setTitleView(@Nullable TitleTextView TitleView);

  /**
   * Inflates a view hierarchy and creates appropriate bindings, using the default binding component.
   * 
   * @param inflater The LayoutInflater used to inflate the view.
   * @return The root View and its bindings.
   */
  @NonNull
  public static TitleTextViewBinding inflate(@NonNull LayoutInflater inflater) {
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
  public static TitleTextViewBinding inflate(@NonNull LayoutInflater inflater,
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
  public static TitleTextViewBinding bind(@NonNull View view) {
    // Same cast rules as bindWithComponent, using the default component.
    return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
  }
}
