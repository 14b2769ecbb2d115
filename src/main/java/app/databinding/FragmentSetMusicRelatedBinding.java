/*
 * Declares the binding for the fragment_set_music_related layout. It holds the gridList view and
 * two bindable variables, viewModel and item, whose setters a concrete subclass supplies. The
 * static methods either bind an already inflated view or inflate the layout. The public bind and
 * inflate forms pass DataBindingUtil's default component to the deprecated forms that take an
 * explicit one.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zaltatro.tv.R;
import com.qs.kugou.tv.widget.FocusVerticalGridView;
import app.ui.list.PlainTextAdapter;
import app.settings2.MusicSettingsPresenter;

public abstract class FragmentSetMusicRelatedBinding extends ViewDataBinding {
  /**
   * Set once by the constructor from the view the concrete binding found in the layout.
   */
  @androidx.annotation.NonNull
  public final FocusVerticalGridView gridList;

  /**
   * Protected so the subclass setter can write it. getViewModel returns the last stored value, or
   * null before any set.
   */
  @androidx.databinding.Bindable
  protected PlainTextAdapter viewModel;

  @androidx.databinding.Bindable
  protected MusicSettingsPresenter item;

  protected FragmentSetMusicRelatedBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FocusVerticalGridView gridList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.gridList = gridList;
  }

  public abstract void setViewModel(@androidx.annotation.Nullable PlainTextAdapter viewModel);

  @androidx.annotation.Nullable
  public PlainTextAdapter getViewModel() {
    return viewModel;
  }

  public abstract void setItem(@androidx.annotation.Nullable MusicSettingsPresenter item);

  @androidx.annotation.Nullable
  public MusicSettingsPresenter getItem() {
    return item;
  }

  @Deprecated
  public static FragmentSetMusicRelatedBinding bindView(@androidx.annotation.NonNull View view,
      @androidx.annotation.Nullable Object component) {
    // Binds a view already inflated from fragment_set_music_related. The cast requires the binding
    // made for that layout to extend this class.
    return (FragmentSetMusicRelatedBinding)ViewDataBinding.bind(component, view, R.layout.fragment_set_music_related);
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static FragmentSetMusicRelatedBinding inflateWithRoot(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable Object component) {
    // With attachToRoot false, root only supplies layout params and the returned root view is not
    // added to it.
    return (FragmentSetMusicRelatedBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_set_music_related, root, attachToRoot, component);
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static FragmentSetMusicRelatedBinding inflateDetached(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable Object component) {
    // No parent is given, so the inflated root is returned unattached and without parent layout
    // params.
    return (FragmentSetMusicRelatedBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_set_music_related, null, false, component);
  }

  public static FragmentSetMusicRelatedBinding bind(@androidx.annotation.NonNull View view) {
    return bindView(view, DataBindingUtil.getDefaultComponent());
  }

  @androidx.annotation.NonNull
  public static FragmentSetMusicRelatedBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    return inflateDetached(inflater, DataBindingUtil.getDefaultComponent());
  }

  @androidx.annotation.NonNull
  public static FragmentSetMusicRelatedBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
    return inflateWithRoot(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
