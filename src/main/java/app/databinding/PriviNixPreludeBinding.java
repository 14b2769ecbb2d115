/*
 * Abstract binding for the view_play_k_prelude layout. It exposes the jump button image and its
 * container, the prelude row, a delay text view and four plain views, plus one bindable
 * PriviNixPreludeView that a subclass applies. Every static factory resolves that one layout
 * through ViewDataBinding.bind or inflateInternal, and the short overloads supply
 * DataBindingUtil's default component.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zaltatro.tv.R;
import com.qs.kugou.tv.ui.player.widget.PriviNixPreludeView;

public abstract class PriviNixPreludeBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivJump;

  @NonNull
  public final RelativeLayout llJump;

  @NonNull
  public final LinearLayout llPrelude;

  @NonNull
  public final AppCompatTextView tvDelay;

  @NonNull
  public final View vPrelude1;

  @NonNull
  public final View vPrelude2;

  @NonNull
  public final View vPrelude3;

  @NonNull
  public final View vPrelude4;

  @Bindable
  protected PriviNixPreludeView mPreludeView;

  /**
   * Views arrive in the order the subclass takes them from its bindings array. Swapping two
   * arguments of the same type, such as the four View parameters, would still compile but would
   * point fields at the wrong views.
   */
  protected PriviNixPreludeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView ivJump, RelativeLayout llJump, LinearLayout llPrelude,
      AppCompatTextView tvDelay, View vPrelude1, View vPrelude2, View vPrelude3, View vPrelude4) {
    // _localFieldCount tells the base class how many observable slots the subclass will register.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivJump = ivJump;
    this.llJump = llJump;
    this.llPrelude = llPrelude;
    this.tvDelay = tvDelay;
    this.vPrelude1 = vPrelude1;
    this.vPrelude2 = vPrelude2;
    this.vPrelude3 = vPrelude3;
    this.vPrelude4 = vPrelude4;
  }

  @Deprecated
  public static PriviNixPreludeBinding bindWithComponent(@NonNull View view,
      @Nullable Object bindingComponent) {
    return (PriviNixPreludeBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.view_play_k_prelude);
  }

  @Deprecated
  @NonNull
  public static PriviNixPreludeBinding inflateWithRoot(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return (PriviNixPreludeBinding)ViewDataBinding.inflateInternal(inflater, R.layout.view_play_k_prelude, root, attachToRoot, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static PriviNixPreludeBinding inflateWithComponent(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return (PriviNixPreludeBinding)ViewDataBinding.inflateInternal(inflater, R.layout.view_play_k_prelude, null, false, bindingComponent);
  }

  public static PriviNixPreludeBinding bind(@NonNull View view) {
    // Attaches to a view already inflated from view_play_k_prelude instead of inflating again.
    return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PriviNixPreludeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only provides layout parameters, and the caller attaches the
    // view.
    return inflateWithRoot(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Nullable
  public PriviNixPreludeView getPreludeView() {
    // Returns the last value passed to setPreludeView, or null before that.
    return mPreludeView;
  }

  public abstract void setPreludeView(@Nullable PriviNixPreludeView preludeView);

  @NonNull
  public static PriviNixPreludeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout parameters from the XML are not resolved
    // against a container.
    return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }
}
