/*
 * Exposes eight views of the frag_radio_list layout: a horizontal group grid, a logo, two
 * LinearLayouts, an indicator, a radio grid, a title and a ViewPager2. It also holds two bindable
 * variables that a concrete subclass applies through its abstract setters. The field named adapter
 * holds a RadioViewModel and the one named viewModel holds a RadioGroupAdapter, so each setter is
 * typed by those classes, not by its name. The static factories bind or inflate with that one
 * layout id, using a given or the default component.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.leanback.widget.HorizontalGridView;
import androidx.viewpager2.widget.ViewPager2;

import com.zaltatro.tv.R;
import com.qs.kugou.tv.ui.list.weight.BaseRadioGridView;
import com.qs.kugou.tv.widget.LogoImageView;
import com.qs.kugou.tv.widget.TitleTextView;
import net.lucode.hackware.magicindicator.MagicIndicator;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import app.list.adapter.RadioGroupAdapter;
import qs.radio.RadioViewModel;

public abstract class RadioListBinding extends ViewDataBinding {
  @NonNull
  public final HorizontalGridView radioGroup;

  @NonNull
  public final LogoImageView logoImage;

  /**
   * touchLayout and tvLayout are separate containers; the subclass receives both.
   */
  @NonNull
  public final LinearLayout touchLayout;

  @NonNull
  public final LinearLayout tvLayout;

  @NonNull
  public final MagicIndicator magicIndicator;

  @NonNull
  public final BaseRadioGridView radioList;

  @NonNull
  public final TitleTextView titleText;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Stored only by the subclass's setAdapter; null until then.
   */
  @Bindable
  protected RadioViewModel adapter;

  /**
   * Stored only by setViewModel in the subclass; getViewModel returns null before it runs.
   */
  @Bindable
  protected RadioGroupAdapter viewModel;

  /**
   * The eight view arguments must arrive in this order; the subclass supplies them from its lookup
   * of the inflated tree.
   */
  protected RadioListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      HorizontalGridView radioGroup, LogoImageView logoImage, LinearLayout touchLayout,
      LinearLayout tvLayout, MagicIndicator magicIndicator, BaseRadioGridView radioList,
      TitleTextView titleText, ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.radioGroup = radioGroup;
    this.logoImage = logoImage;
    this.touchLayout = touchLayout;
    this.tvLayout = tvLayout;
    this.magicIndicator = magicIndicator;
    this.radioList = radioList;
    this.titleText = titleText;
    this.viewPager = viewPager;
  }

  /**
   * Takes a RadioViewModel despite the name; the subclass decides how it reaches the views.
   */
  public abstract void setAdapter(@Nullable RadioViewModel adapter);

  @Nullable
  public RadioViewModel getAdapter() {
    return adapter;
  }

  public abstract void setViewModel(@Nullable RadioGroupAdapter viewModel);

  @Nullable
  public RadioGroupAdapter getViewModel() {
    return viewModel;
  }

  @Deprecated
  public static RadioListBinding bindComponent(@NonNull View view, @Nullable Object obj) {
    // obj is the binding component handed to adapters; bind with one argument passes
    // DataBindingUtil's default.
    return (RadioListBinding)ViewDataBinding.bind(obj, view, R.layout.frag_radio_list);
  }

  public static RadioListBinding bind(@NonNull View view) {
    return bindComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RadioListBinding inflateWithRoot(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object obj) {
    // When attachToRoot is false, root only provides layout params and the view is returned
    // unattached.
    return (RadioListBinding)ViewDataBinding.inflateInternal(inflater, R.layout.frag_radio_list, root, attachToRoot, obj);
  }

  @NonNull
  public static RadioListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflateWithRoot(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RadioListBinding inflateComponent(@NonNull LayoutInflater inflater,
      @Nullable Object obj) {
    // No parent and no attach, so getRoot() must be added to a container by the caller.
    return (RadioListBinding)ViewDataBinding.inflateInternal(inflater, R.layout.frag_radio_list, null, false, obj);
  }

  @NonNull
  public static RadioListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflateComponent(inflater, DataBindingUtil.getDefaultComponent());
  }
}
