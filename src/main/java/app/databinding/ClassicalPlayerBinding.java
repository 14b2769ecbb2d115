/*
 * Exposes typed references to five views of the fragment_music_player_classical layout, plus three
 * bindable variables: a presenter, the current KGMusic and a favorite flag. A concrete subclass
 * implements the abstract setters that push those variables into the views. Every static factory
 * ends in ViewDataBinding.bind or inflateInternal with that one layout id and casts the result to
 * this type. The no-component overloads pass DataBindingUtil.getDefaultComponent(). The getters
 * only return what the subclass's setters last stored, and null before any set.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zaltatro.tv.R;
import com.zaltatro.ultimatetv.framework.entity.KGMusic;
import com.qs.kugou.tv.widget.MarqueeTextView;
import com.qs.kugou.tv.widget.MySongLyricView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import app.musicplayer.ClassicalPlayerTextPresenter;

public abstract class ClassicalPlayerBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView avatarImage;

  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final MySongLyricView lyricView;

  @NonNull
  public final MarqueeTextView singerNameText;

  @NonNull
  public final MarqueeTextView songNameText;

  @Bindable
  protected ClassicalPlayerTextPresenter viewModel;

  @Bindable
  protected KGMusic music;

  /**
   * Boxed rather than primitive, so getFavorite returns null, not false, until setFavorite has
   * stored a value.
   */
  @Bindable
  protected Boolean favorite;

  /**
   * The subclass finds the five views in the inflated tree and hands them in; _localFieldCount
   * tells the base class how many observable slots to reserve.
   */
  protected ClassicalPlayerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView avatarImage, RelativeLayout rootLayout, MySongLyricView lyricView,
      MarqueeTextView singerNameText, MarqueeTextView songNameText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatarImage = avatarImage;
    this.rootLayout = rootLayout;
    this.lyricView = lyricView;
    this.singerNameText = singerNameText;
    this.songNameText = songNameText;
  }

  public abstract void setViewModel(@Nullable ClassicalPlayerTextPresenter viewModel);

  @Nullable
  public ClassicalPlayerTextPresenter getViewModel() {
    return viewModel;
  }

  public abstract void setMusic(@Nullable KGMusic music);

  @Nullable
  public KGMusic getMusic() {
    return music;
  }

  public abstract void setFavorite(@Nullable Boolean favorite);

  @Nullable
  public Boolean getFavorite() {
    return favorite;
  }

  @Deprecated
  public static ClassicalPlayerBinding bindComponent(@NonNull View view, @Nullable Object obj) {
    return (ClassicalPlayerBinding)ViewDataBinding.bind(obj, view, R.layout.fragment_music_player_classical);
  }

  public static ClassicalPlayerBinding bind(@NonNull View view) {
    return bindComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ClassicalPlayerBinding inflateWithRoot(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object obj) {
    return (ClassicalPlayerBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_music_player_classical, root, attachToRoot, obj);
  }

  @NonNull
  public static ClassicalPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflateWithRoot(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ClassicalPlayerBinding inflateComponent(@NonNull LayoutInflater inflater,
      @Nullable Object obj) {
    // Inflates with no parent and no attach, so the caller must add getRoot() to a container
    // itself.
    return (ClassicalPlayerBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_music_player_classical, null, false, obj);
  }

  @NonNull
  public static ClassicalPlayerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflateComponent(inflater, DataBindingUtil.getDefaultComponent());
  }
}
