/*
 * Exposes the views of the fragment_voice_search layout and three bindable values: a
 * VoiceSearchPresenter songModel and the title and subtitle strings. Every view field is final and
 * marked non-null, and a subclass fills them all through the constructor in the order its comment
 * gives. The abstract setters leave storing and rebinding to that subclass, while the getters
 * return the stored values, null until set. The static inflate and bind factories resolve to
 * ViewDataBinding with R.layout.fragment_voice_search and use DataBindingUtil's default component
 * when none is passed.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.zaltatro.tv.R;
import com.qs.kugou.tv.ui.list.weight.BaseAccListView;
import com.qs.kugou.tv.ui.list.weight.BaseMusicListView;
import com.qs.kugou.tv.ui.list.weight.GridListView;
import com.qs.kugou.tv.widget.LeftImageView;
import com.qs.kugou.tv.widget.LogoImageView;
import com.qs.kugou.tv.widget.TitleTextView;

import qs.voice.VoiceSearchPresenter;

public abstract class FragmentVoiceSearchBinding extends ViewDataBinding {
  @androidx.annotation.NonNull
  public final LinearLayout noDataLayout;

  /**
   * Protected so the subclass setter can store it; getSongModel returns it unchanged.
   */
  @androidx.databinding.Bindable
  protected VoiceSearchPresenter songModel;

  @androidx.annotation.NonNull
  public final View privinixLayout;

  @androidx.annotation.NonNull
  public final BaseMusicListView musicList;

  @androidx.annotation.NonNull
  public final BaseAccListView accListView;

  @androidx.annotation.NonNull
  public final GridListView gridList;

  /**
   * A plain String rather than an observable, so a new title reaches the layout only through
   * another setTitle call; subtitle works the same way.
   */
  @androidx.databinding.Bindable
  protected String title;

  @androidx.annotation.NonNull
  public final AppCompatImageView imgNoData;

  @androidx.annotation.NonNull
  public final TitleTextView titleText;

  @androidx.annotation.NonNull
  public final LeftImageView leftImageView;

  @androidx.annotation.NonNull
  public final LinearLayout otherLayout;

  @androidx.annotation.NonNull
  public final RelativeLayout titleLayout;

  @androidx.annotation.NonNull
  public final LogoImageView ivLogo;

  @androidx.databinding.Bindable
  protected String subtitle;

  @androidx.annotation.NonNull
  public final AppCompatTextView noDataTips;

  /**
   * Parameters come in a fixed order that differs from field order, and several are renamed.
   * llPrivinix becomes privinixLayout, typed only as View; musicListView becomes musicList; llTitle
   * becomes titleLayout; tvTitle becomes titleText. Subclasses must pass views in this order.
   */
  protected FragmentVoiceSearchBinding(Object _bindingComponent, View _root,
      int _localFieldCount, BaseAccListView accListView, GridListView gridList,
      AppCompatImageView imgNoData, LogoImageView ivLogo, LeftImageView leftImageView,
      View llPrivinix, LinearLayout llNoData, LinearLayout llOther,
      RelativeLayout llTitle, BaseMusicListView musicListView, AppCompatTextView tvNoDataTips,
      TitleTextView tvTitle) {
    // Java requires the ViewDataBinding constructor first; it takes the component, the root and
    // the count of observable local fields the binding will track.
    super(_bindingComponent, _root, _localFieldCount);
    this.noDataLayout = llNoData;
    this.privinixLayout = llPrivinix;
    this.musicList = musicListView;
    this.accListView = accListView;
    this.gridList = gridList;
    this.imgNoData = imgNoData;
    this.titleText = tvTitle;
    this.leftImageView = leftImageView;
    this.otherLayout = llOther;
    this.titleLayout = llTitle;
    this.ivLogo = ivLogo;
    this.noDataTips = tvNoDataTips;
  }

  /**
   * Abstract, so the subclass both stores songModel and decides how the layout is refreshed;
   * setTitle and setSubtitle follow the same split.
   */
  public abstract void setSongModel(@androidx.annotation.Nullable VoiceSearchPresenter songModel);

  @androidx.annotation.Nullable
  public VoiceSearchPresenter getSongModel() {
    return this.songModel;
  }

  public abstract void setTitle(@androidx.annotation.Nullable String title);

  @androidx.annotation.Nullable
  public String getTitle() {
    return this.title;
  }

  public abstract void setSubtitle(@androidx.annotation.Nullable String subtitle);

  @androidx.annotation.Nullable
  public String getSubtitle() {
    return this.subtitle;
  }

  @androidx.annotation.NonNull
  public static FragmentVoiceSearchBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument form with DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static FragmentVoiceSearchBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable Object component) {
    // Inflates into root and attaches only when attachToRoot is true; the cast requires the
    // binding registered for this layout id to extend this class.
    return (FragmentVoiceSearchBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_voice_search, root, attachToRoot, component);
  }

  @androidx.annotation.NonNull
  public static FragmentVoiceSearchBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static FragmentVoiceSearchBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable Object component) {
    // Inflates without a parent, so the view is returned detached and no parent's layout
    // parameters are applied.
    return (FragmentVoiceSearchBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_voice_search, null, false, component);
  }

  public static FragmentVoiceSearchBinding bind(@androidx.annotation.NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentVoiceSearchBinding bind(@androidx.annotation.NonNull View view, @androidx.annotation.Nullable Object component) {
    // Wraps an existing view inflated from fragment_voice_search instead of inflating a new one.
    return (FragmentVoiceSearchBinding)ViewDataBinding.bind(component, view, R.layout.fragment_voice_search);
  }
}
