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

/**
 * Base binding for fragment_voice_search. It exposes the views and three variables (songModel,
 * title, subtitle) whose setters subclasses implement.
 */
public abstract class FragmentVoiceSearchBinding extends ViewDataBinding {
  @qs.h.n0
  public final LinearLayout noDataLayout;

  @qs.v1.a_2
  protected VoiceSearchPresenter songModel;

  @qs.h.n0
  public final View privinixLayout;

  @qs.h.n0
  public final BaseMusicListView musicList;

  @qs.h.n0
  public final BaseAccListView accListView;

  @qs.h.n0
  public final GridListView gridList;

  @qs.v1.a_2
  protected String title;

  @qs.h.n0
  public final AppCompatImageView imgNoData;

  @qs.h.n0
  public final TitleTextView titleText;

  @qs.h.n0
  public final LeftImageView leftImageView;

  @qs.h.n0
  public final LinearLayout otherLayout;

  @qs.h.n0
  public final RelativeLayout titleLayout;

  @qs.h.n0
  public final LogoImageView ivLogo;

  @qs.v1.a_2
  protected String subtitle;

  @qs.h.n0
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

  public abstract void setSongModel(@qs.h.p0 VoiceSearchPresenter songModel);

  /**
   * Each getter returns the last value stored, so it is null before a setter runs.
   */
  @qs.h.p0
  public VoiceSearchPresenter getSongModel() {
    return this.songModel;
  }

  public abstract void setTitle(@qs.h.p0 String title);

  @qs.h.p0
  public String getTitle() {
    return this.title;
  }

  public abstract void setSubtitle(@qs.h.p0 String subtitle);

  @qs.h.p0
  public String getSubtitle() {
    return this.subtitle;
  }

  @qs.h.n0
  public static FragmentVoiceSearchBinding inflate(@qs.h.n0 LayoutInflater inflater,
      @qs.h.p0 ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.e.i());
  }

  @Deprecated
  @qs.h.n0
  public static FragmentVoiceSearchBinding inflate(@qs.h.n0 LayoutInflater inflater,
      @qs.h.p0 ViewGroup root, boolean attachToRoot, @qs.h.p0 Object component) {
    // The cast fails with ClassCastException if this layout yields a different binding type.
    return (FragmentVoiceSearchBinding) ViewDataBinding.F0(inflater, R.layout.fragment_voice_search, root, attachToRoot, component);
  }

  @qs.h.n0
  public static FragmentVoiceSearchBinding inflate(@qs.h.n0 LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.e.i());
  }

  @Deprecated
  @qs.h.n0
  public static FragmentVoiceSearchBinding inflate(@qs.h.n0 LayoutInflater inflater,
      @qs.h.p0 Object component) {
    // A null parent and false are passed, so the view comes back unattached.
    return (FragmentVoiceSearchBinding) ViewDataBinding.F0(inflater, R.layout.fragment_voice_search, null, false, component);
  }

  public static FragmentVoiceSearchBinding bind(@qs.h.n0 View view) {
    return bind(view, androidx.databinding.e.i());
  }

  @Deprecated
  public static FragmentVoiceSearchBinding bind(@qs.h.n0 View view, @qs.h.p0 Object component) {
    // Binding an existing view relies on the same cast and fails the same way for a different
    // layout.
    return (FragmentVoiceSearchBinding)ViewDataBinding.V(component, view, R.layout.fragment_voice_search);
  }
}
