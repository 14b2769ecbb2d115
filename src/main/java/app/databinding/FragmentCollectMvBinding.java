/*
 * Abstract binding for the fragment_collect_mv layout that exposes its grid view and a bindable
 * ManagementPresenter, with setViewModel left to a concrete subclass that writes mViewModel. The
 * static bind and inflate entry points supply the default DataBindingComponent, delegate to
 * ViewDataBinding and cast the result to this type.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zaltatro.tv.R;
import com.qs.kugou.tv.ui.list.weight.BaseCollectMvGridView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import app.collect.ManagementPresenter;

public abstract class FragmentCollectMvBinding extends ViewDataBinding {

  @NonNull
  public final BaseCollectMvGridView gridView;

  @Bindable
  protected ManagementPresenter mViewModel;

  /**
   * _localFieldCount is the number of observable slots a subclass may register; it is passed
   * through unchanged.
   */
  protected FragmentCollectMvBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BaseCollectMvGridView gridView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.gridView = gridView;
  }

  @Deprecated
  public static FragmentCollectMvBinding bindWithComponent(@NonNull View view,
      @Nullable Object _bindingComponent) {
    return (FragmentCollectMvBinding) ViewDataBinding.bind(_bindingComponent, view, R.layout.fragment_collect_mv);
  }

  @Deprecated
  @NonNull
  public static FragmentCollectMvBinding inflateWithComponent(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object _bindingComponent) {
    return (FragmentCollectMvBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_collect_mv, root, attachToRoot, _bindingComponent);
  }

  @Deprecated
  @NonNull
  public static FragmentCollectMvBinding inflateWithComponent2(@NonNull LayoutInflater inflater,
      @Nullable Object _bindingComponent) {
    // With a null parent and attachToRoot false, the root comes back detached, and its layout
    // attributes are not resolved against any parent.
    return (FragmentCollectMvBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_collect_mv, null, false, _bindingComponent);
  }

  /**
   * Binds an already inflated view using the default component, the form to use when no custom
   * component has been set.
   */
  public static FragmentCollectMvBinding bind(@NonNull View view) {
    return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentCollectMvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflateWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentCollectMvBinding inflate(@NonNull LayoutInflater inflater) {
    return inflateWithComponent2(inflater, DataBindingUtil.getDefaultComponent());
  }

  public abstract void setViewModel(@Nullable ManagementPresenter viewModel);

  @Nullable
  public ManagementPresenter getViewModel() {
    return mViewModel;
  }
}
