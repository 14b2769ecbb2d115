/*
 * Declares the opus grid and title views of the frag_list_opus layout and a bindable
 * WorksPresenter, plus static inflate and bind helpers. The public overloads pass
 * DataBindingUtil's default component to deprecated WithComponent variants, which cast the result
 * to this type. A subclass must supply the setter, and the getter returns the stored field.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zaltatro.tv.R;
import com.qs.kugou.tv.ui.list.weight.BaseOpusGridView;
import com.qs.kugou.tv.widget.TitleTextView;
import app.works.WorksPresenter;

public abstract class FragListOpusBinding extends ViewDataBinding {
  /**
   * Subclass setters write this field, and getGridModel returns it as stored: null until a
   * presenter is set.
   */
  @Bindable
  protected WorksPresenter gridModel;

  @NonNull
  public final BaseOpusGridView opusGrid;

  @NonNull
  public final TitleTextView titleText;

  protected FragListOpusBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BaseOpusGridView opusGrid, TitleTextView titleText) {
    // _localFieldCount tells the base class how many observable fields the subclass tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.opusGrid = opusGrid;
    this.titleText = titleText;
  }

  public abstract void setGridModel(@Nullable WorksPresenter gridModel);

  @Nullable
  public WorksPresenter getGridModel() {
    return gridModel;
  }

  @Deprecated
  public static FragListOpusBinding bindWithComponent(@NonNull View view, @Nullable Object _bindingComponent) {
    // The cast relies on the library returning the binding registered for frag_list_opus. A view
    // from another layout fails here.
    return (FragListOpusBinding)bind(_bindingComponent, view, R.layout.frag_list_opus);
  }

  @Deprecated
  @NonNull
  public static FragListOpusBinding inflateWithComponent(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object _bindingComponent) {
    // With attachToRoot false, root only supplies layout parameters and the inflated view is not
    // added to it.
    return (FragListOpusBinding)inflateInternal(inflater, R.layout.frag_list_opus, root, attachToRoot, _bindingComponent);
  }

  @Deprecated
  @NonNull
  public static FragListOpusBinding inflateWithoutRoot(@NonNull LayoutInflater inflater,
      @Nullable Object _bindingComponent) {
    return (FragListOpusBinding)inflateInternal(inflater, R.layout.frag_list_opus, null, false, _bindingComponent);
  }

  public static FragListOpusBinding bind(@NonNull View view) {
    // Uses the default component, so custom binding components set through DataBindingUtil apply
    // here as well.
    return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragListOpusBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflateWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragListOpusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflateWithoutRoot(inflater, DataBindingUtil.getDefaultComponent());
  }
}
