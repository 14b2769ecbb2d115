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

/**
 * Abstract binding for fragment_set_music_related. The concrete subclass implements the setters
 * and decides which changes cause a rebind.
 */
public abstract class FragmentSetMusicRelatedBinding extends ViewDataBinding {
  @qs.h.n0
  public final FocusVerticalGridView gridList;

  @qs.v1.a_2
  protected PlainTextAdapter viewModel;

  @qs.v1.a_2
  protected MusicSettingsPresenter item;

  /**
   * The subclass finds gridList in the inflated views and passes it here. The field is final, so
   * it never points to a different view later.
   */
  protected FragmentSetMusicRelatedBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FocusVerticalGridView gridList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.gridList = gridList;
  }

  public abstract void setViewModel(@qs.h.p0 PlainTextAdapter viewModel);

  @qs.h.p0
  public PlainTextAdapter getViewModel() {
    return viewModel;
  }

  public abstract void setItem(@qs.h.p0 MusicSettingsPresenter item);

  @qs.h.p0
  public MusicSettingsPresenter getItem() {
    return item;
  }

  @Deprecated
  public static FragmentSetMusicRelatedBinding bindView(@qs.h.n0 View view,
      @qs.h.p0 Object component) {
    // The cast assumes the view was inflated from fragment_set_music_related.
    return (FragmentSetMusicRelatedBinding)ViewDataBinding.bind(component, view, R.layout.fragment_set_music_related);
  }

  @Deprecated
  @qs.h.n0
  public static FragmentSetMusicRelatedBinding inflateWithRoot(@qs.h.n0 LayoutInflater inflater,
      @qs.h.p0 ViewGroup root, boolean attachToRoot, @qs.h.p0 Object component) {
    return (FragmentSetMusicRelatedBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_set_music_related, root, attachToRoot, component);
  }

  @Deprecated
  @qs.h.n0
  public static FragmentSetMusicRelatedBinding inflateDetached(@qs.h.n0 LayoutInflater inflater,
      @qs.h.p0 Object component) {
    // With a null root and attachToRoot false, the returned root is not attached to any parent.
    return (FragmentSetMusicRelatedBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_set_music_related, null, false, component);
  }

  /**
   * Binds with the default component set through DataBindingUtil.
   */
  public static FragmentSetMusicRelatedBinding bind(@qs.h.n0 View view) {
    return bindView(view, DataBindingUtil.getDefaultComponent());
  }

  @qs.h.n0
  public static FragmentSetMusicRelatedBinding inflate(@qs.h.n0 LayoutInflater inflater) {
    return inflateDetached(inflater, DataBindingUtil.getDefaultComponent());
  }

  @qs.h.n0
  public static FragmentSetMusicRelatedBinding inflate(@qs.h.n0 LayoutInflater inflater,
      @qs.h.p0 ViewGroup root, boolean attachToRoot) {
    return inflateWithRoot(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
