package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zaltatro.tv.R;
import com.qs.kugou.tv.ui.main.widget.MainLiveView;

/**
 * Abstract binding for item_rv_main_live. It exposes only liveView and declares no variables.
 */
public abstract class MainLiveItemBinding3 extends ViewDataBinding {
  @qs.h.n0
  public final MainLiveView liveView;

  protected MainLiveItemBinding3(Object _bindingComponent, View _root, int _localFieldCount,
      MainLiveView liveView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.liveView = liveView;
  }

  @qs.h.n0
  public static MainLiveItemBinding3 inflate(@qs.h.n0 LayoutInflater inflater) {
    // Both short overloads use the default binding component from DataBindingUtil.
    return MainLiveItemBinding3.inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @qs.h.n0
  public static MainLiveItemBinding3 inflate(@qs.h.n0 LayoutInflater inflater,
      @qs.h.p0 ViewGroup parent, boolean attachToParent) {
    return MainLiveItemBinding3.inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @qs.h.n0
  public static MainLiveItemBinding3 inflate(@qs.h.n0 LayoutInflater inflater,
      @qs.h.p0 ViewGroup parent, boolean attachToParent, @qs.h.p0 Object component) {
    // When attachToParent is true, the root is added to parent, which must not be null in that
    // case.
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_rv_main_live, parent, attachToParent, component);
  }

  @Deprecated
  @qs.h.n0
  public static MainLiveItemBinding3 inflate(@qs.h.n0 LayoutInflater inflater,
      @qs.h.p0 Object component) {
    // Inflates detached, with no parent layout params.
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_rv_main_live, null, false, component);
  }

  public static MainLiveItemBinding3 bind(@qs.h.n0 View view) {
    return MainLiveItemBinding3.bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MainLiveItemBinding3 bind(@qs.h.n0 View view, @qs.h.p0 Object component) {
    // The view must come from item_rv_main_live for the cast to hold.
    return (MainLiveItemBinding3)ViewDataBinding.bind(component, view, R.layout.item_rv_main_live);
  }
}
