package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zaltatro.tv.R;
import qs.searchresult.SearchResultPresenter;

/**
 * Base binding for the frag_voice_search layout. A subclass supplies setModel and keeps the model
 * field.
 */
public abstract class VoiceSearchBinding extends ViewDataBinding {
  @qs.h.n0
  public final FrameLayout vsFragment;

  @qs.v1.a_2
  protected SearchResultPresenter model;

  protected VoiceSearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout vsFragment) {
    super(_bindingComponent, _root, _localFieldCount);
    this.vsFragment = vsFragment;
  }

  @qs.h.n0
  @Deprecated
  public static VoiceSearchBinding inflateWithComponent(@qs.h.n0 LayoutInflater inflater,
      @qs.h.p0 ViewGroup root, boolean attachToRoot, @qs.h.p0 Object component) {
    return ViewDataBinding.<VoiceSearchBinding>inflateInternal(inflater, R.layout.frag_voice_search, root, attachToRoot, component);
  }

  @qs.h.n0
  @Deprecated
  public static VoiceSearchBinding inflateDetached(@qs.h.n0 LayoutInflater inflater,
      @qs.h.p0 Object component) {
    // With a null root, the inflater does not apply the parent-derived layout params to the layout
    // root.
    return ViewDataBinding.<VoiceSearchBinding>inflateInternal(inflater, R.layout.frag_voice_search, null, false, component);
  }

  @qs.h.n0
  public static VoiceSearchBinding inflate(@qs.h.n0 LayoutInflater inflater,
      @qs.h.p0 ViewGroup root, boolean attachToRoot) {
    // The non-deprecated entry points pass the default binding component.
    return inflateWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @qs.h.n0
  public static VoiceSearchBinding inflate(@qs.h.n0 LayoutInflater inflater) {
    return inflateDetached(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VoiceSearchBinding bindWithComponent(@qs.h.n0 View view,
      @qs.h.p0 Object component) {
    // The view must be the root of a frag_voice_search layout for the binding to map.
    return ViewDataBinding.<VoiceSearchBinding>bind(component, view, R.layout.frag_voice_search);
  }

  public static VoiceSearchBinding bind(@qs.h.n0 View view) {
    return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  public abstract void setModel(@qs.h.p0 SearchResultPresenter model);

  @qs.h.p0
  public SearchResultPresenter getModel() {
    return this.model;
  }
}
