/*
 * Abstract binding base for frag_voice_search, exposing its single FrameLayout and a bindable
 * SearchResultPresenter. The public inflate and bind methods get DataBindingUtil's default
 * component and pass it to the deprecated component variants. Those variants call ViewDataBinding
 * with the fixed layout id. setModel is abstract, so a subclass decides how the presenter is
 * stored and rebound. getModel returns the protected field, which is null until a setter stores a
 * value.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zaltatro.tv.R;
import qs.searchresult.SearchResultPresenter;

public abstract class VoiceSearchBinding extends ViewDataBinding {
  @androidx.annotation.NonNull
  public final FrameLayout vsFragment;

  @androidx.databinding.Bindable
  protected SearchResultPresenter model;

  protected VoiceSearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout vsFragment) {
    // _localFieldCount goes to ViewDataBinding, which uses it to size its observed-field slots.
    // vsFragment is stored as given.
    super(_bindingComponent, _root, _localFieldCount);
    this.vsFragment = vsFragment;
  }

  @androidx.annotation.NonNull
  @Deprecated
  public static VoiceSearchBinding inflateWithComponent(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable Object component) {
    // With attachToRoot true the inflated layout is added to root. component reaches any binding
    // adapters.
    return ViewDataBinding.<VoiceSearchBinding>inflateInternal(inflater, R.layout.frag_voice_search, root, attachToRoot, component);
  }

  @androidx.annotation.NonNull
  @Deprecated
  public static VoiceSearchBinding inflateDetached(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable Object component) {
    // A null parent with attachToRoot false returns a root with no parent, which the caller must
    // attach.
    return ViewDataBinding.<VoiceSearchBinding>inflateInternal(inflater, R.layout.frag_voice_search, null, false, component);
  }

  @androidx.annotation.NonNull
  public static VoiceSearchBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component, which is null when none has been set.
    return inflateWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @androidx.annotation.NonNull
  public static VoiceSearchBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    return inflateDetached(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VoiceSearchBinding bindWithComponent(@androidx.annotation.NonNull View view,
      @androidx.annotation.Nullable Object component) {
    // Binds an already inflated view. The layout id selects which generated binding class is
    // created.
    return ViewDataBinding.<VoiceSearchBinding>bind(component, view, R.layout.frag_voice_search);
  }

  public static VoiceSearchBinding bind(@androidx.annotation.NonNull View view) {
    return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  public abstract void setModel(@androidx.annotation.Nullable SearchResultPresenter model);

  @androidx.annotation.Nullable
  public SearchResultPresenter getModel() {
    return this.model;
  }
}
