/*
 * Declares the abstract data-binding class for the item_rv_main_live layout, which exposes a
 * single MainLiveView and has no bindable variables. The static inflate overloads create the view
 * tree from that layout, and bind wraps an existing one. Both fall back to the default binding
 * component when none is given, and all of them pass the fixed layout id to the ViewDataBinding
 * helpers.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zaltatro.tv.R;
import com.qs.kugou.tv.ui.main.widget.MainLiveView;

public abstract class MainLiveItemBinding3 extends ViewDataBinding {
  @androidx.annotation.NonNull
  public final MainLiveView liveView;

  protected MainLiveItemBinding3(Object _bindingComponent, View _root, int _localFieldCount,
      MainLiveView liveView) {
    super(_bindingComponent, _root, _localFieldCount);
    // The only view kept; callers reach the live view through this field.
    this.liveView = liveView;
  }

  @androidx.annotation.NonNull
  public static MainLiveItemBinding3 inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false), so the result is not attached to any parent.
    return MainLiveItemBinding3.inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @androidx.annotation.NonNull
  public static MainLiveItemBinding3 inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
    return MainLiveItemBinding3.inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static MainLiveItemBinding3 inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent, @androidx.annotation.Nullable Object component) {
    // This deprecated overload still does the actual inflation, and the three-argument overload
    // routes here.
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_rv_main_live, parent, attachToParent, component);
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static MainLiveItemBinding3 inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_rv_main_live, null, false, component);
  }

  public static MainLiveItemBinding3 bind(@androidx.annotation.NonNull View view) {
    return MainLiveItemBinding3.bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MainLiveItemBinding3 bind(@androidx.annotation.NonNull View view, @androidx.annotation.Nullable Object component) {
    // The cast holds only for a view inflated from item_rv_main_live.
    return (MainLiveItemBinding3)ViewDataBinding.bind(component, view, R.layout.item_rv_main_live);
  }
}
