/*
 * Declares the abstract binding for the singer accompaniment list layout, exposing the
 * accompaniment list, the left image and the parent layout. It also holds a bindable presenter
 * field that subclasses assign through setViewModel. Its static bind and inflate overloads all
 * target R.layout.frag_singer_acc_list. Those without a component forward DataBindingUtil's
 * default component to the deprecated ones, which call ViewDataBinding and cast the result.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import app.ui.accompaniment.SingerAccPresenter;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import com.zaltatro.tv.R;
import com.qs.kugou.tv.ui.list.weight.BaseAccListView;
import com.qs.kugou.tv.widget.LeftImageView;

public abstract class SingerAccListBinding extends ViewDataBinding {
  @NonNull
  public final BaseAccListView accList;

  @NonNull
  public final LeftImageView leftImage;

  @NonNull
  public final View parentLayout;

  @Bindable
  protected SingerAccPresenter viewModel;

  protected SingerAccListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BaseAccListView accList, LeftImageView leftImage, View parentLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.accList = accList;
    this.leftImage = leftImage;
    this.parentLayout = parentLayout;
  }

  /**
   * Implemented by the concrete binding; getViewModel returns whatever it last stored, or null
   * before any call.
   */
  public abstract void setViewModel(@Nullable SingerAccPresenter viewModel);

  @Nullable
  public SingerAccPresenter getViewModel() {
    return viewModel;
  }

  @Deprecated
  public static SingerAccListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from frag_singer_acc_list.
    return (SingerAccListBinding)ViewDataBinding.bind(component, view, R.layout.frag_singer_acc_list);
  }

  public static SingerAccListBinding bind(@NonNull View view) {
    // Passes androidx.databinding.DataBindingUtil.getDefaultComponent() as the component, the same value every non-deprecated
    // entry point here uses.
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SingerAccListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (SingerAccListBinding)ViewDataBinding.inflateInternal(inflater, R.layout.frag_singer_acc_list, root, attachToRoot, component);
  }

  @NonNull
  public static SingerAccListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SingerAccListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so no parent layout params are applied to the
    // root view.
    return (SingerAccListBinding)ViewDataBinding.inflateInternal(inflater, R.layout.frag_singer_acc_list, null, false, component);
  }

  @NonNull
  public static SingerAccListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
}
