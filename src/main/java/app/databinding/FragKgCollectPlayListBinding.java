/*
 * Declares the abstract binding for the frag_kg_collect_play_list layout. It exposes the left
 * image, parent view and music list as final fields that a subclass constructor sets once. Each
 * static bind and inflate overload delegates to ViewDataBinding with this layout's resource id and
 * casts the result. The overloads without a component argument pass DataBindingUtil's default
 * component.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zaltatro.tv.R;
import com.qs.kugou.tv.ui.list.weight.BaseMusicListView;
import com.qs.kugou.tv.widget.LeftImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class FragKgCollectPlayListBinding extends ViewDataBinding {
  @NonNull
  public final LeftImageView leftImageView;

  /**
   * Typed as plain View, so a caller needs a cast to use layout-specific methods.
   */
  @NonNull
  public final View llParent;

  @NonNull
  public final BaseMusicListView musicListView;

  /**
   * Only stores the views the subclass already mapped; _localFieldCount sets how many observable
   * slots the base class tracks.
   */
  protected FragKgCollectPlayListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LeftImageView leftImageView, View llParent, BaseMusicListView musicListView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.leftImageView = leftImageView;
    this.llParent = llParent;
    this.musicListView = musicListView;
  }

  @Deprecated
  public static FragKgCollectPlayListBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes view is the root of an inflated frag_kg_collect_play_list layout.
    return (FragKgCollectPlayListBinding)ViewDataBinding.bind(component, view, R.layout.frag_kg_collect_play_list);
  }

  @Deprecated
  @NonNull
  public static FragKgCollectPlayListBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout parameters and the inflated view is
    // not added to it.
    return (FragKgCollectPlayListBinding)ViewDataBinding.inflateInternal(inflater, R.layout.frag_kg_collect_play_list, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragKgCollectPlayListBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent, so the root gets no parent layout parameters and stays detached.
    return (FragKgCollectPlayListBinding)ViewDataBinding.inflateInternal(inflater, R.layout.frag_kg_collect_play_list, null, false, component);
  }

  public static FragKgCollectPlayListBinding bind(@NonNull View view) {
    // Same as the two-argument bind, using DataBindingUtil's default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragKgCollectPlayListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument inflate, using the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragKgCollectPlayListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
}
