/*
 * Declares the typed binding for the fragment_collect_like layout: it exposes the
 * BaseMusicListView found in that layout and holds a MyLikePresenter view model. The no-component
 * overloads of bind and inflate fetch DataBindingUtil's default component and hand it to the
 * deprecated component-taking variants. Those variants call the ViewDataBinding helpers with the
 * fixed layout id and cast the result to this type. getViewModel returns whatever is in
 * mViewModel, which this class itself never assigns.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import app.collect.MyLikePresenter;

import com.zaltatro.tv.R;
import com.qs.kugou.tv.ui.list.weight.BaseMusicListView;

public abstract class CollectLikeBinding extends ViewDataBinding {
  @NonNull
  public final BaseMusicListView musicListView;

  @Bindable
  protected MyLikePresenter mViewModel;

  protected CollectLikeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BaseMusicListView musicListView) {
    // _localFieldCount tells the base class how many observable slots to track for change
    // callbacks.
    super(_bindingComponent, _root, _localFieldCount);
    this.musicListView = musicListView;
  }

  public abstract void setViewModel(@Nullable MyLikePresenter viewModel);

  @Nullable
  public MyLikePresenter getViewModel() {
    return mViewModel;
  }

  @Deprecated
  public static CollectLikeBinding bindComponent(@NonNull View view, @Nullable Object component) {
    // The layout id is fixed, so the view passed in is bound as fragment_collect_like.
    return (CollectLikeBinding)bind(component, view, R.layout.fragment_collect_like);
  }

  @NonNull
  @Deprecated
  public static CollectLikeBinding inflateComponent(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (CollectLikeBinding)inflateInternal(inflater, R.layout.fragment_collect_like, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static CollectLikeBinding inflateDetached(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false leaves the new view unattached, so the caller must add
    // it to a hierarchy itself.
    return (CollectLikeBinding)inflateInternal(inflater, R.layout.fragment_collect_like, null, false, component);
  }

  public static CollectLikeBinding bind(@NonNull View view) {
    // Uses the default component so callers need not pass one; the same holds for both inflate
    // overloads below.
    return bindComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CollectLikeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflateComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CollectLikeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflateDetached(inflater, DataBindingUtil.getDefaultComponent());
  }
}
