/*
 * Holds final references to three views of the frag_category_mv layout: a logo, a grid and a
 * title. Its static factories either inflate that layout or attach to a view tree already built
 * from it. The overloads without a component argument fetch DataBindingUtil's default component
 * and forward to the overloads that take one. Those overloads pass the layout id to the
 * ViewDataBinding helpers, which build the concrete binding.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zaltatro.tv.R;
import com.qs.kugou.tv.ui.list.weight.BaseMvGridView;
import com.qs.kugou.tv.widget.LogoImageView;
import com.qs.kugou.tv.widget.TitleTextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class CategoryMvBinding extends ViewDataBinding {
  @NonNull
  public final LogoImageView ivLogo;

  @NonNull
  public final BaseMvGridView mvGridView;

  @NonNull
  public final TitleTextView tvTitle;

  /**
   * Subclasses pass in the views they already located in the layout, and each is stored once here,
   * so the fields keep pointing at the same views for the binding's whole lifetime.
   */
  protected CategoryMvBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LogoImageView ivLogo, BaseMvGridView mvGridView, TitleTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivLogo = ivLogo;
    this.mvGridView = mvGridView;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static CategoryMvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CategoryMvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.frag_category_mv, root, attachToRoot, component);
  }

  @NonNull
  public static CategoryMvBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CategoryMvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given and false is passed, so the inflated root is not attached anywhere and
    // the caller must add getRoot() to a container itself.
    return ViewDataBinding.inflateInternal(inflater, R.layout.frag_category_mv, null, false, component);
  }

  public static CategoryMvBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CategoryMvBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from frag_category_mv, because this layout id decides which binding
    // ViewDataBinding.bind builds for it.
    return ViewDataBinding.bind(component, view, R.layout.frag_category_mv);
  }
}
