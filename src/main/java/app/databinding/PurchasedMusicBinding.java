/*
 * Declares the abstract binding for the purchased-music layout and holds its music list view. Its
 * static bind and inflate entry points all target R.layout.fragment_purchased_music. The overloads
 * that take no component pass DataBindingUtil's default component to the deprecated ones, which
 * call ViewDataBinding directly and cast the result to this type.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.zaltatro.tv.R;
import com.qs.kugou.tv.ui.list.weight.BaseMusicListView;

/**
 * A concrete subclass passes the mapped list view and its observed slot count to the constructor.
 */
public abstract class PurchasedMusicBinding extends ViewDataBinding {
  @NonNull
  public final BaseMusicListView musicList;

  protected PurchasedMusicBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BaseMusicListView musicList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.musicList = musicList;
  }

  @Deprecated
  public static PurchasedMusicBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from fragment_purchased_music.
    return (PurchasedMusicBinding)ViewDataBinding.bind(component, view, R.layout.fragment_purchased_music);
  }

  public static PurchasedMusicBinding bind(@NonNull View view) {
    // Passes androidx.databinding.DataBindingUtil.getDefaultComponent() as the component, as the non-deprecated inflate overloads
    // do.
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PurchasedMusicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated tree is added to root or only uses it for layout
    // params.
    return (PurchasedMusicBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_purchased_music, root, attachToRoot, component);
  }

  @NonNull
  public static PurchasedMusicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PurchasedMusicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so no parent layout params are applied to the
    // root view.
    return (PurchasedMusicBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_purchased_music, null, false, component);
  }

  @NonNull
  public static PurchasedMusicBinding inflate(@NonNull LayoutInflater inflater) {
    // Same default component as the other non-deprecated overloads.
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
}
