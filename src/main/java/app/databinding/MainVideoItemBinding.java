/*
 * Holds the single MainVideoView of the item_rv_main_video layout and a bindable
 * MainItemParentModel. Static factories either inflate that layout or bind an existing view into a
 * MainVideoItemBinding. A concrete subclass implements setItem, and getItem returns whatever is
 * stored in the item field, which is null until something sets it.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.zaltatro.tv.R;
import com.qs.kugou.tv.ui.main.model.MainItemParentModel;
import com.qs.kugou.tv.ui.main.widget.MainVideoView;
import androidx.databinding.Bindable;

public abstract class MainVideoItemBinding extends ViewDataBinding {

  @NonNull
  public final MainVideoView video;

  @Bindable
  protected MainItemParentModel item;

  protected MainVideoItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MainVideoView video) {
    super(_bindingComponent, _root, _localFieldCount);
    // The final field is assigned once and keeps the view the subclass passed in.
    this.video = video;
  }

  @Deprecated
  public static MainVideoItemBinding bindWithComponent(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The cast holds only when the view was inflated from item_rv_main_video, since bind looks up
    // the binding class by that layout id.
    return (MainVideoItemBinding)bind(bindingComponent, view, R.layout.item_rv_main_video);
  }

  @Deprecated
  @NonNull
  public static MainVideoItemBinding inflateWithComponent(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (MainVideoItemBinding)inflateInternal(inflater, R.layout.item_rv_main_video, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static MainVideoItemBinding inflateDetached(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (MainVideoItemBinding)inflateInternal(inflater, R.layout.item_rv_main_video, null, false, component);
  }

  /**
   * Passes DataBindingUtil's default component, which is null unless the app has set one.
   */
  public static MainVideoItemBinding bind(@NonNull View view) {
    return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MainVideoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, the root only supplies layout parameters and the caller must add
    // the view itself.
    return inflateWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MainVideoItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must add the returned root to a
    // container.
    return inflateDetached(inflater, DataBindingUtil.getDefaultComponent());
  }

  public abstract void setItem(@Nullable MainItemParentModel item);

  @Nullable
  public MainItemParentModel getItem() {
    return item;
  }
}
