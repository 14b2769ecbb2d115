/*
 * Declares the binding for the frag_first_song layout. It holds the left image, parent layout and
 * music list views, plus a bindable TopSongPresenter that a concrete subclass writes through
 * setViewModel. The static factories either bind an existing view or inflate the layout. The
 * non-deprecated factories pass DataBindingUtil's default binding component into the deprecated
 * variants, so every creation path ends in ViewDataBinding.bind or inflateInternal.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import com.zaltatro.tv.R;
import com.qs.kugou.tv.ui.list.weight.BaseMusicListView;
import com.qs.kugou.tv.widget.LeftImageView;
import app.hotlist.TopSongPresenter;

public abstract class FragFirstSongBinding extends ViewDataBinding {
  @androidx.annotation.NonNull
  public final LeftImageView leftImage;

  @androidx.annotation.NonNull
  public final View parentLayout;

  @androidx.annotation.NonNull
  public final BaseMusicListView musicListView;

  @androidx.databinding.Bindable
  protected TopSongPresenter viewModel;

  protected FragFirstSongBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LeftImageView leftImage, View parentLayout, BaseMusicListView musicListView) {
    // The superclass receives the component, the root and the subclass's count of observable
    // fields. The three view references are final and assigned only here.
    super(_bindingComponent, _root, _localFieldCount);
    this.leftImage = leftImage;
    this.parentLayout = parentLayout;
    this.musicListView = musicListView;
  }

  @Deprecated
  public static app.databinding.FragFirstSongBinding bindView(@androidx.annotation.NonNull View view,
      @androidx.annotation.Nullable Object component) {
    // The cast throws ClassCastException if the binding registered for frag_first_song is not this
    // class.
    return (app.databinding.FragFirstSongBinding)ViewDataBinding.bind(component, view, R.layout.frag_first_song);
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static app.databinding.FragFirstSongBinding inflateWithRoot(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable Object component) {
    return (app.databinding.FragFirstSongBinding)ViewDataBinding.inflateInternal(inflater, R.layout.frag_first_song, root, attachToRoot, component);
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static app.databinding.FragFirstSongBinding inflateWithoutRoot(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable Object component) {
    // A null parent with attachToRoot false means the inflated root takes no layout params from a
    // parent and is not attached to anything.
    return (app.databinding.FragFirstSongBinding)ViewDataBinding.inflateInternal(inflater, R.layout.frag_first_song, null, false, component);
  }

  public static app.databinding.FragFirstSongBinding bind(@androidx.annotation.NonNull View view) {
    // Same as bindView, with DataBindingUtil's default component in place of an explicit one.
    return bindView(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @androidx.annotation.NonNull
  public static app.databinding.FragFirstSongBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
    return inflateWithRoot(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @androidx.annotation.NonNull
  public static app.databinding.FragFirstSongBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    return inflateWithoutRoot(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  public abstract void setViewModel(
      @androidx.annotation.Nullable TopSongPresenter viewModel);

  /**
   * Returns whatever a subclass last stored, or null if nothing has been stored.
   */
  @androidx.annotation.Nullable
  public TopSongPresenter getViewModel() {
    return viewModel;
  }
}
