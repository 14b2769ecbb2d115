/*
 * Gives typed access to the image, root and two marquee text views of the
 * item_rv_live_program_list layout. It holds a Program and a BaseLiveProgramListView as bindable
 * values. Static factories inflate or bind that layout through ViewDataBinding, supplying
 * DataBindingUtil's default component when none is given. The concrete subclass implements the
 * setters that store values and schedule rebinding.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zaltatro.tv.R;
import com.zaltatro.ultimatetv.entity.Program;
import com.qs.kugou.tv.ui.list.weight.BaseLiveProgramListView;
import com.qs.kugou.tv.widget.MarqueeTextView;

public abstract class LiveProgramBinding extends ViewDataBinding {

  @NonNull
  public final AppCompatImageView imageView;

  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final MarqueeTextView nameText;

  @NonNull
  public final MarqueeTextView timeText;

  @Bindable
  protected Program program;

  /**
   * Null until the subclass setter stores a list view; getProgramListView returns it unchanged.
   */
  @Bindable
  protected BaseLiveProgramListView programListView;

  /**
   * Each view argument goes into a final field exactly once, so these references stay fixed for
   * the binding's lifetime.
   */
  protected LiveProgramBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView ivImage, RelativeLayout rlRoot, MarqueeTextView tvName,
      MarqueeTextView tvTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = ivImage;
    this.rootLayout = rlRoot;
    this.nameText = tvName;
    this.timeText = tvTime;
  }

  @Deprecated
  public static LiveProgramBinding bindWithComponent(@NonNull View view,
      @Nullable Object __bindingComponent) {
    return ViewDataBinding.bind(__bindingComponent, view, R.layout.item_rv_live_program_list);
  }

  @Deprecated
  @NonNull
  public static LiveProgramBinding inflateWithRoot(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false the root only supplies layout parameters; with true the inflated
    // view is added to it.
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_rv_live_program_list, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static LiveProgramBinding inflateWithComponent(@NonNull LayoutInflater inflater,
      @Nullable Object __bindingComponent) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_rv_live_program_list, null, false, __bindingComponent);
  }

  /**
   * Wraps a view already inflated from item_rv_live_program_list, using the default binding
   * component.
   */
  public static LiveProgramBinding bind(@NonNull View view) {
    return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LiveProgramBinding inflate(@NonNull LayoutInflater inflater) {
    return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LiveProgramBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflateWithRoot(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public abstract void setProgram(@Nullable Program program);

  @Nullable
  public Program getProgram() {
    return program;
  }

  public abstract void setProgramListView(
      @Nullable BaseLiveProgramListView programListView);

  @Nullable
  public BaseLiveProgramListView getProgramListView() {
    return programListView;
  }
}
