package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zaltatro.tv.R;
import com.qs.kugou.tv.ui.main.model.MainItemParentModel;
import com.qs.kugou.tv.ui.main.widget.Banner2View;

/**
 * Binding for the main-page banner row that exposes banner. Subclasses implement
 * setMainItemParent.
 */
public abstract class MainBannerBinding extends ViewDataBinding {
  @qs.h.n0
  public final Banner2View banner;

  @qs.v1.a_2
  protected MainItemParentModel mainItemParent;

  protected MainBannerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Banner2View banner) {
    super(_bindingComponent, _root, _localFieldCount);
    this.banner = banner;
  }

  public abstract void setMainItemParent(@qs.h.p0 MainItemParentModel mainItemParent);

  @qs.h.p0
  public MainItemParentModel getMainItemParent() {
    return mainItemParent;
  }

  @Deprecated
  public static MainBannerBinding bindView(@qs.h.n0 View view, @qs.h.p0 Object bindingComponent) {
    // The cast holds only if the view was inflated from item_rv_main_banner_2.
    return (MainBannerBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.item_rv_main_banner_2);
  }

  @Deprecated
  @qs.h.n0
  public static MainBannerBinding inflateWithRoot(@qs.h.n0 LayoutInflater inflater,
      @qs.h.p0 ViewGroup root, boolean attachToRoot, @qs.h.p0 Object bindingComponent) {
    return (MainBannerBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_rv_main_banner_2, root, attachToRoot, bindingComponent);
  }

  @Deprecated
  @qs.h.n0
  public static MainBannerBinding inflateWithoutRoot(@qs.h.n0 LayoutInflater inflater,
      @qs.h.p0 Object bindingComponent) {
    // With no parent, LayoutInflater does not turn the root's layout_ attributes into
    // LayoutParams, and the row stays detached.
    return (MainBannerBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_rv_main_banner_2, null, false, bindingComponent);
  }

  /**
   * These overloads supply DataBindingUtil.getDefaultComponent() to the deprecated
   * explicit-component variants.
   */
  public static MainBannerBinding bind(@qs.h.n0 View   view) {
    return bindView(view, DataBindingUtil.getDefaultComponent());
  }

  @qs.h.n0
  public static MainBannerBinding inflate(@qs.h.n0 LayoutInflater inflater,
      @qs.h.p0 ViewGroup root, boolean attachToRoot) {
    return inflateWithRoot(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @qs.h.n0
  public static MainBannerBinding inflate(@qs.h.n0 LayoutInflater inflater) {
    return inflateWithoutRoot(inflater, DataBindingUtil.getDefaultComponent());
  }
}
