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
import qs.h.n0;
import qs.h.p0;
import app.adapter.MusicLogAdapter;
import app.adapter.SongRowAdapter;
import qs.v1.a_2;

/**
 * Base for the binding of dialog_music_play_log_list. The subclass supplies the setters and
 * decides which variable changes rebind which views.
 */
public abstract class PlayLogListDialogBinding extends ViewDataBinding {
  @n0
  public final DialogCloseImageView closeImage;

  @p0
  public final LogoImageView logoImage;

  @p0
  public final MagicIndicator indicator;

  @n0
  public final MarqueeTextView titleText;

  @n0
  public final VerticalGridView playLogList;

  @n0
  public final View playLogTitle;

  @p0
  public final ViewPager2 pager;

  /**
   * This is protected so the subclass setter can store it. The getter returns the last value
   * stored, or null before any set.
   */
  @a_2
  protected SongRowAdapter indicatorAdapter;

  @a_2
  protected MusicLogAdapter tabAdapter;

  /**
   * The views arrive already resolved from the inflated layout and stay fixed for the binding's
   * lifetime.
   */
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

  public abstract void setIndicatorAdapter(@p0 SongRowAdapter indicatorAdapter);

  @p0
  public SongRowAdapter getIndicatorAdapter() {
    return indicatorAdapter;
  }

  public abstract void setTabAdapter(@p0 MusicLogAdapter tabAdapter);

  @p0
  public MusicLogAdapter getTabAdapter() {
    return tabAdapter;
  }

  @Deprecated
  public static PlayLogListDialogBinding bindWithComponent(@n0 View view,
      @p0 Object component) {
    return (PlayLogListDialogBinding)bind(component, view, R.layout.dialog_music_play_log_list);
  }

  @Deprecated
  @n0
  public static PlayLogListDialogBinding inflateWithComponent(@n0 LayoutInflater inflater,
      @p0 ViewGroup root, boolean attachToRoot, @p0 Object component) {
    return (PlayLogListDialogBinding)inflateInternal(inflater, R.layout.dialog_music_play_log_list, root, attachToRoot, component);
  }

  @Deprecated
  @n0
  public static PlayLogListDialogBinding inflateWithoutRoot(@n0 LayoutInflater inflater,
      @p0 Object component) {
    return (PlayLogListDialogBinding)inflateInternal(inflater, R.layout.dialog_music_play_log_list, null, false, component);
  }

  /**
   * Uses the default binding component. The view must be the root of dialog_music_play_log_list
   * for the cast to hold.
   */
  public static PlayLogListDialogBinding bind(@n0 View view) {
    return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot false, root only supplies layout parameters and the inflated view is not
   * added to it.
   */
  @n0
  public static PlayLogListDialogBinding inflate(@n0 LayoutInflater inflater,
      @p0 ViewGroup root, boolean attachToRoot) {
    return inflateWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @n0
  public static PlayLogListDialogBinding inflate(@n0 LayoutInflater inflater) {
    return inflateWithoutRoot(inflater, DataBindingUtil.getDefaultComponent());
  }
}
