/*
 * Exposes the single background image view of the frag_launcher layout and offers static factories
 * that inflate that layout or bind to a view already built from it. The overloads without a
 * component fetch DataBindingUtil's default component and forward to the overloads that take one,
 * which pass R.layout.frag_launcher to ViewDataBinding.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zaltatro.tv.R;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class LauncherBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivLauncherBg;

  /**
   * The subclass locates the image view and passes it in; the field is stored once and never
   * reassigned.
   */
  protected LauncherBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView ivLauncherBg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivLauncherBg = ivLauncherBg;
  }

  @NonNull
  public static LauncherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LauncherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.frag_launcher, root, attachToRoot, component);
  }

  @NonNull
  public static LauncherBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LauncherBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passing no parent and false leaves the returned root unattached, so the caller must add it
    // to a container itself.
    return ViewDataBinding.inflateInternal(inflater, R.layout.frag_launcher, null, false, component);
  }

  public static LauncherBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LauncherBinding bind(@NonNull View view, @Nullable Object component) {
    return ViewDataBinding.bind(component, view, R.layout.frag_launcher);
  }
}
