/*
 * Holds the grid view of the fragment_set_ktv_related layout and two bindable variables, a
 * presenter and a text adapter, which a subclass applies. The static methods create an instance
 * either by inflating that layout or by binding a view already inflated from it. They pass the
 * default binding component unless the caller supplies one.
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

import app.ui.list.SimpleTextAdapter;
import app.settings2.KtvSettingPresenter;
import com.zaltatro.tv.R;
import com.qs.kugou.tv.widget.FocusVerticalGridView;

public abstract class KtvRelatedFragmentBinding extends ViewDataBinding {
  // views
  @NonNull
  public final FocusVerticalGridView gridView;
  // variables
  @Bindable
  protected KtvSettingPresenter relatedModel;
  @Bindable
  protected SimpleTextAdapter relatedData;

  protected KtvRelatedFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FocusVerticalGridView vgvList) {
    super(_bindingComponent, _root, _localFieldCount
        );
    this.gridView = vgvList;
  }

  @Deprecated
  public static KtvRelatedFragmentBinding bindWithComponent(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from fragment_set_ktv_related, since the binding is
    // looked up for that layout id.
    return (KtvRelatedFragmentBinding)ViewDataBinding.bind(component, view, R.layout.fragment_set_ktv_related);
  }

  @NonNull
  public static KtvRelatedFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflateWithComponent(inflater, root, attachToRoot,
       DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static KtvRelatedFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attachToRoot false, so the caller must add the root view to a
    // hierarchy itself.
    return inflateNoParent(inflater,
       DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  @NonNull
  public static KtvRelatedFragmentBinding inflateNoParent(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (KtvRelatedFragmentBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_set_ktv_related, null, false, component);
  }
  @Deprecated
  @NonNull
  public static KtvRelatedFragmentBinding inflateWithComponent(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (KtvRelatedFragmentBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_set_ktv_related, root, attachToRoot, component);
  }

  /**
   * Abstract: the subclass decides what a new presenter updates, and getRelatedModel only reads
   * the protected field.
   */
  public abstract void setRelatedModel(
      @Nullable KtvSettingPresenter RelatedModel);

  @Nullable
  public KtvSettingPresenter getRelatedModel() {
    return relatedModel;
  }

  public abstract void setRelatedData(@Nullable SimpleTextAdapter RelatedData);

  @Nullable
  public SimpleTextAdapter getRelatedData() {
    return relatedData;
  }

  /**
   * Uses the default component, the same as the inflate overloads that take no component.
   */
  public static KtvRelatedFragmentBinding bind(@NonNull View view) {
      return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
  }
}
