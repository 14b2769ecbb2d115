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
import qs.h.n0;
import qs.h.p0;

/**
 * Holds the three views of frag_category_mv. Subclasses pass them in from the mapped layout.
 */
public abstract class CategoryMvBinding extends ViewDataBinding {
  @n0
  public final LogoImageView ivLogo;

  @n0
  public final BaseMvGridView mvGridView;

  @n0
  public final TitleTextView tvTitle;

  protected CategoryMvBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LogoImageView ivLogo, BaseMvGridView mvGridView, TitleTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivLogo = ivLogo;
    this.mvGridView = mvGridView;
    this.tvTitle = tvTitle;
  }

  /**
   * Uses the default binding component. The overloads that take an explicit component are
   * deprecated.
   */
  @n0
  public static CategoryMvBinding inflate(@n0 LayoutInflater inflater,
      @p0 ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @n0
  public static CategoryMvBinding inflate(@n0 LayoutInflater inflater,
      @p0 ViewGroup root, boolean attachToRoot, @p0 Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.frag_category_mv, root, attachToRoot, component);
  }

  @n0
  public static CategoryMvBinding inflate(@n0 LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @n0
  public static CategoryMvBinding inflate(@n0 LayoutInflater inflater,
      @p0 Object component) {
    // With no parent and attachToRoot false, the root view is returned unattached.
    return ViewDataBinding.inflateInternal(inflater, R.layout.frag_category_mv, null, false, component);
  }

  /**
   * The view must be the root of an inflated frag_category_mv layout.
   */
  public static CategoryMvBinding bind(@n0 View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CategoryMvBinding bind(@n0 View view, @p0 Object component) {
    return ViewDataBinding.bind(component, view, R.layout.frag_category_mv);
  }
}
