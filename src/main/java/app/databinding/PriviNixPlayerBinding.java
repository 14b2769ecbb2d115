/*
 * Declares typed references to the twelve views of the frag_privinix_player layout and one
 * bindable variable, a PriviNixPlayerFragment held as viewModel, whose setter a concrete subclass
 * supplies. Instances come only from the static inflate and bind factories. These pass that layout
 * id to ViewDataBinding and use the default binding component unless one is given. The constructor
 * receives views under their layout-side names and stores them under different field names, so the
 * argument order alone links each view to its field.
 */
package app.databinding;

import android.opengl.GLSurfaceView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import app.privinix.player.PriviNixPlayerFragment;

import com.zaltatro.tv.R;
import com.qs.kugou.tv.ui.player.widget.PriviNixCodeScanView;
import com.qs.kugou.tv.ui.player.widget.PriviNixControlView;
import com.qs.kugou.tv.ui.player.widget.PriviNixPreludeView;
import com.qs.kugou.tv.ui.player.widget.KtvTrebleLineView;
import com.qs.kugou.tv.ui.player.widget.NewSingerPhotoImageSwitcher;
import com.qs.kugou.tv.widget.FocusRelativeLayout;
import com.qs.kugou.tv.widget.PlayerGestureView;
import com.qs.kugou.tv.widget.TitleTextView;

public abstract class PriviNixPlayerBinding extends ViewDataBinding {
  @NonNull
  public final NewSingerPhotoImageSwitcher imageSwitcher;

  /**
   * Receives the constructor's imgLogo argument. The view type is AppCompatTextView.
   */
  @NonNull
  public final AppCompatTextView logoText;

  @NonNull
  public final PriviNixCodeScanView codeScanView;

  @NonNull
  public final PriviNixControlView controlView;

  @NonNull
  public final PriviNixPreludeView preludeView;

  /**
   * Only the reference is stored here. Nothing in this binding configures a renderer on the
   * surface.
   */
  @NonNull
  public final GLSurfaceView glSurfaceView;

  @NonNull
  public final KtvTrebleLineView trebleLineView;

  @NonNull
  public final PlayerGestureView gestureView;

  @NonNull
  public final FocusRelativeLayout rootLayout;

  @NonNull
  public final TitleTextView backView;

  @NonNull
  public final AppCompatTextView singTimeText;

  @NonNull
  public final View shapeView;

  /**
   * Null until setViewModel runs. getViewModel returns this field as it is.
   */
  @Bindable
  protected PriviNixPlayerFragment viewModel;

  /**
   * The parameter order must match the subclass call exactly. Swapping two arguments of the same
   * type, such as the two AppCompatTextViews imgLogo and tvSingTime, still compiles but attaches
   * the views to the wrong fields.
   */
  protected PriviNixPlayerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      NewSingerPhotoImageSwitcher imageSwitcher, AppCompatTextView imgLogo,
      PriviNixCodeScanView priviNixCodeScanView, PriviNixControlView priviNixControlView,
      PriviNixPreludeView priviNixPreludeView, GLSurfaceView ktvGLSurfaceView,
      KtvTrebleLineView ktvTrebleLineView, PlayerGestureView playerGestureView,
      FocusRelativeLayout rlRoot, TitleTextView tvBack, AppCompatTextView tvSingTime,
      View viewShape) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageSwitcher = imageSwitcher;
    this.logoText = imgLogo;
    this.codeScanView = priviNixCodeScanView;
    this.controlView = priviNixControlView;
    this.preludeView = priviNixPreludeView;
    this.glSurfaceView = ktvGLSurfaceView;
    this.trebleLineView = ktvTrebleLineView;
    this.gestureView = playerGestureView;
    this.rootLayout = rlRoot;
    this.backView = tvBack;
    this.singTimeText = tvSingTime;
    this.shapeView = viewShape;
  }

  @NonNull
  public static PriviNixPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PriviNixPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.frag_privinix_player, root, attachToRoot, component);
  }

  @NonNull
  public static PriviNixPlayerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PriviNixPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given and nothing is attached, so the caller must add the returned root view to
    // a container.
    return ViewDataBinding.inflateInternal(inflater, R.layout.frag_privinix_player, null, false, component);
  }

  /**
   * Wraps an existing view instead of inflating a new one, using the default component.
   */
  public static PriviNixPlayerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PriviNixPlayerBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a frag_privinix_player inflation.
    return ViewDataBinding.bind(component, view, R.layout.frag_privinix_player);
  }

  @Nullable
  public PriviNixPlayerFragment getViewModel() {
    return viewModel;
  }

  public abstract void setViewModel(@Nullable PriviNixPlayerFragment viewModel);
}
