/*
 * Declares the views and two bindable variables of the frag_collect layout, plus static helpers
 * that inflate or bind that layout. Each public inflate and bind overload passes DataBindingUtil's
 * default component to a deprecated WithComponent variant, which casts the library's result to
 * this type. Subclasses supply the setters for the page state and the page model, and the getters
 * return the stored fields as they are, or null until set.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.zaltatro.tv.R;
import com.qs.kugou.tv.widget.BaseFocusGridView;
import com.qs.kugou.tv.widget.LogoImageView;
import com.qs.kugou.tv.widget.TitleTextView;
import net.lucode.hackware.magicindicator.MagicIndicator;
import app.collect.CollectTabsPresenter;
import app.tabs.TabAdapter;

public abstract class FragCollectBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout fragmentContainer;

  /**
   * logoImage, langTabGrid and portTabGrid are marked nullable, so callers must check them for
   * null. The other four views are marked non-null.
   */
  @Nullable
  public final LogoImageView logoImage;

  @NonNull
  public final MagicIndicator magicIndicator;

  @NonNull
  public final TitleTextView titleText;

  @Nullable
  public final BaseFocusGridView langTabGrid;

  @Nullable
  public final BaseFocusGridView portTabGrid;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Protected so that subclass setters can write it. getPageState reads it without locking.
   */
  @Bindable
  protected TabAdapter mPageState;

  @Bindable
  protected CollectTabsPresenter mPageModel;

  protected FragCollectBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout fragmentContainer, LogoImageView logoImage, MagicIndicator magicIndicator,
      TitleTextView titleText, BaseFocusGridView langTabGrid, BaseFocusGridView portTabGrid,
      ViewPager2 viewPager) {
    // _localFieldCount tells the base class how many observable fields the subclass tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.fragmentContainer = fragmentContainer;
    this.logoImage = logoImage;
    this.magicIndicator = magicIndicator;
    this.titleText = titleText;
    this.langTabGrid = langTabGrid;
    this.portTabGrid = portTabGrid;
    this.viewPager = viewPager;
  }

  public abstract void setPageState(@Nullable TabAdapter pageState);

  @Nullable
  public TabAdapter getPageState() {
    return mPageState;
  }

  public abstract void setPageModel(@Nullable CollectTabsPresenter pageModel);

  @Nullable
  public CollectTabsPresenter getPageModel() {
    return mPageModel;
  }

  @Deprecated
  public static FragCollectBinding bindWithComponent(@NonNull View view, @Nullable Object _bindingComponent) {
    // The cast relies on the library returning the binding registered for frag_collect. A view
    // from another layout fails here.
    return (FragCollectBinding)bind(_bindingComponent, view, R.layout.frag_collect);
  }

  @Deprecated
  @NonNull
  public static FragCollectBinding inflateWithComponent(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object _bindingComponent) {
    // With attachToRoot false, root only supplies layout parameters and the inflated view is not
    // added to it.
    return (FragCollectBinding)inflateInternal(inflater, R.layout.frag_collect, root, attachToRoot, _bindingComponent);
  }

  @Deprecated
  @NonNull
  public static FragCollectBinding inflateWithoutRoot(@NonNull LayoutInflater inflater,
      @Nullable Object _bindingComponent) {
    // A null root with false means the inflated root gets no layout parameters from a parent.
    return (FragCollectBinding)inflateInternal(inflater, R.layout.frag_collect, null, false, _bindingComponent);
  }

  public static FragCollectBinding bind(@NonNull View view) {
    // Uses the default component, so custom binding components set through DataBindingUtil apply
    // here as well.
    return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragCollectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflateWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragCollectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflateWithoutRoot(inflater, DataBindingUtil.getDefaultComponent());
  }
}
