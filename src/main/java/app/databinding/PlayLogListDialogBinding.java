/*
 * Declares the abstract binding for the dialog_music_play_log_list layout. It holds the dialog's
 * views as final fields and declares two bindable adapter properties whose setters a subclass must
 * implement. It also offers static bind and inflate entry points. Each public entry point passes
 * DataBindingUtil's default component to a deprecated counterpart, which casts the result of
 * ViewDataBinding's bind or inflateInternal to this type.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.leanback.widget.VerticalGridView;
import androidx.viewpager2.widget.ViewPager2;

import com.zaltatro.tv.R;
import com.qs.kugou.tv.widget.DialogCloseImageView;
import com.qs.kugou.tv.widget.LogoImageView;
import com.qs.kugou.tv.widget.MarqueeTextView;
import net.lucode.hackware.magicindicator.MagicIndicator;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import app.adapter.MusicLogAdapter;
import app.adapter.SongRowAdapter;
import androidx.databinding.Bindable;

public abstract class PlayLogListDialogBinding extends ViewDataBinding {
  @NonNull
  public final DialogCloseImageView closeImage;

  @Nullable
  public final LogoImageView logoImage;

  @Nullable
  public final MagicIndicator indicator;

  @NonNull
  public final MarqueeTextView titleText;

  @NonNull
  public final VerticalGridView playLogList;

  @NonNull
  public final View playLogTitle;

  @Nullable
  public final ViewPager2 pager;

  /**
   * The getters return whatever a subclass setter last stored here, or null before any call.
   */
  @Bindable
  protected SongRowAdapter indicatorAdapter;

  @Bindable
  protected MusicLogAdapter tabAdapter;

  protected PlayLogListDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DialogCloseImageView closeImage, LogoImageView logoImage, MagicIndicator indicator,
      MarqueeTextView titleText, VerticalGridView playLogList, View playLogTitle,
      ViewPager2 pager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeImage = closeImage;
    this.logoImage = logoImage;
    this.indicator = indicator;
    this.titleText = titleText;
    this.playLogList = playLogList;
    this.playLogTitle = playLogTitle;
    this.pager = pager;
  }

  public abstract void setIndicatorAdapter(@Nullable SongRowAdapter indicatorAdapter);

  @Nullable
  public SongRowAdapter getIndicatorAdapter() {
    return indicatorAdapter;
  }

  public abstract void setTabAdapter(@Nullable MusicLogAdapter tabAdapter);

  @Nullable
  public MusicLogAdapter getTabAdapter() {
    return tabAdapter;
  }

  /**
   * Takes the component explicitly; bind(View) below is the entry point that supplies the default
   * one.
   */
  @Deprecated
  public static PlayLogListDialogBinding bindWithComponent(@NonNull View view,
      @Nullable Object component) {
    return (PlayLogListDialogBinding)bind(component, view, R.layout.dialog_music_play_log_list);
  }

  @Deprecated
  @NonNull
  public static PlayLogListDialogBinding inflateWithComponent(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (PlayLogListDialogBinding)inflateInternal(inflater, R.layout.dialog_music_play_log_list, root, attachToRoot, component);
  }

  /**
   * Same as inflateWithComponent with a null parent and attachToRoot false.
   */
  @Deprecated
  @NonNull
  public static PlayLogListDialogBinding inflateWithoutRoot(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (PlayLogListDialogBinding)inflateInternal(inflater, R.layout.dialog_music_play_log_list, null, false, component);
  }

  public static PlayLogListDialogBinding bind(@NonNull View view) {
    return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates under root, adding the new view to it only when attachToRoot is true, and uses the
   * default component.
   */
  @NonNull
  public static PlayLogListDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflateWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates without a parent, so the layout's root gets no layout params from a parent.
   */
  @NonNull
  public static PlayLogListDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflateWithoutRoot(inflater, DataBindingUtil.getDefaultComponent());
  }
}
