/*
 * Abstract binding for the frag_kg_live_program layout, exposing its single
 * BaseLiveProgramListView and a bindable ProgramPresenter. A concrete subclass implements
 * setLiveProgramModel and so decides how a new presenter reaches the list view;
 * getLiveProgramModel only returns the stored field. The static bind and inflate methods resolve
 * the layout id and cast the library's result to this type. The overloads without a component pass
 * the default component from DataBindingUtil.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import app.program.ui.ProgramPresenter;
import com.zaltatro.tv.R;
import com.qs.kugou.tv.ui.list.weight.BaseLiveProgramListView;

public abstract class LiveProgramFragmentBinding extends ViewDataBinding {
  @NonNull
  public final BaseLiveProgramListView liveListView;

  /**
   * Returned unchanged by getLiveProgramModel and may be null; the subclass setter decides when it
   * is written.
   */
  @Bindable
  protected ProgramPresenter liveProgramModel;

  protected LiveProgramFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BaseLiveProgramListView liveListView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.liveListView = liveListView;
  }

  public abstract void setLiveProgramModel(@Nullable ProgramPresenter liveProgramModel);

  @Nullable
  public ProgramPresenter getLiveProgramModel() {
    return liveProgramModel;
  }

  @Deprecated
  public static LiveProgramFragmentBinding bindWithComponent(@NonNull View view,
      @Nullable Object component) {
    // Binds to a view already inflated from frag_kg_live_program instead of inflating a new one.
    return (LiveProgramFragmentBinding)ViewDataBinding.bind(component, view, R.layout.frag_kg_live_program);
  }

  @Deprecated
  @NonNull
  public static LiveProgramFragmentBinding inflateWithComponent(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (LiveProgramFragmentBinding)ViewDataBinding.inflateInternal(inflater, R.layout.frag_kg_live_program, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static LiveProgramFragmentBinding inflateWithComponent(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching. Parent layout params are therefore not
    // applied, and the caller must attach the root itself.
    return (LiveProgramFragmentBinding)ViewDataBinding.inflateInternal(inflater, R.layout.frag_kg_live_program, null, false, component);
  }

  public static LiveProgramFragmentBinding bind(@NonNull View view) {
    return bindWithComponent(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LiveProgramFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflateWithComponent(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LiveProgramFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflateWithComponent(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
}
