/*
 * Holds the views of fragment_music_player_mv, among them a GLSurfaceView and several text and
 * image views, together with a bindable MusicPlayerMvViewModel. The three non-deprecated factories
 * resolve DataBindingUtil's default component and hand it to the component-taking variants. Those
 * variants call into ViewDataBinding with the layout id and cast what comes back. Setting the view
 * model is left to the concrete subclass through the abstract setViewModel; this class only
 * exposes the stored value.
 */
package app.databinding;

import android.opengl.GLSurfaceView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zaltatro.tv.R;
import com.qs.kugou.tv.widget.MarqueeTextView;
import com.qs.kugou.tv.widget.TitleTextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import app.musicplayer.MusicPlayerMvViewModel;

/**
 * Every view reference is a final field filled by the constructor, so callers reach views through
 * these fields instead of looking them up by id.
 */
public abstract class BaseMvPlayerBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flRoot;

  @NonNull
  public final AppCompatImageView imgPlaying;

  @NonNull
  public final TitleTextView ivBack;

  @NonNull
  public final AppCompatImageView ivMVImg;

  @NonNull
  public final LinearLayout llMvInfo;

  @NonNull
  public final GLSurfaceView mvGLSurfaceView;

  @NonNull
  public final MarqueeTextView tvSongName;

  /**
   * Stays null until a subclass's setViewModel assigns it; getViewModel hands back whatever is
   * stored, null included.
   */
  @Bindable
  protected MusicPlayerMvViewModel viewModel;

  protected BaseMvPlayerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flRoot, AppCompatImageView imgPlaying, TitleTextView ivBack,
      AppCompatImageView ivMVImg, LinearLayout llMvInfo, GLSurfaceView mvGLSurfaceView,
      MarqueeTextView tvSongName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flRoot = flRoot;
    this.imgPlaying = imgPlaying;
    this.ivBack = ivBack;
    this.ivMVImg = ivMVImg;
    this.llMvInfo = llMvInfo;
    this.mvGLSurfaceView = mvGLSurfaceView;
    this.tvSongName = tvSongName;
  }

  /**
   * @deprecated Use {@link #bind(View)}
   */
  @Deprecated
  public static BaseMvPlayerBinding bindWithComponent(@NonNull View root,
      @Nullable Object bindingComponent) {
    // ViewDataBinding.bind resolves a binding for fragment_music_player_mv around root; the cast
    // throws ClassCastException if that binding is not a BaseMvPlayerBinding.
    return (BaseMvPlayerBinding)ViewDataBinding.bind(bindingComponent, root, R.layout.fragment_music_player_mv);
  }

  /**
   * @deprecated Use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @Deprecated
  @NonNull
  public static BaseMvPlayerBinding inflateWithComponent(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return (BaseMvPlayerBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_music_player_mv, root, attachToRoot, bindingComponent);
  }

  /**
   * @deprecated Use {@link #inflate(LayoutInflater)}
   */
  @Deprecated
  @NonNull
  public static BaseMvPlayerBinding inflateDefault(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Passing null for the parent means the inflated tree is not attached and its root layout
    // params are ignored.
    return (BaseMvPlayerBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_music_player_mv, null, false, bindingComponent);
  }

  public static BaseMvPlayerBinding bind(@NonNull View root) {
    // Uses the default component, which is null unless one has been set on DataBindingUtil.
    return bindWithComponent(root, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static BaseMvPlayerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflateDefault(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static BaseMvPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflateWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Nullable
  public MusicPlayerMvViewModel getViewModel() {
    return this.viewModel;
  }

  public abstract void setViewModel(@Nullable MusicPlayerMvViewModel viewModel);
}
