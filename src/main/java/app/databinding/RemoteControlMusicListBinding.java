/*
 * Declares the fields and factory methods for the binding of the view_remote_control_music_list
 * layout; a concrete subclass supplies the two setters and the binding logic. The constructor
 * stores each view passed in by that subclass under a public final field. The two @Bindable fields
 * hold the song list adapter and the music list view, and the getters return them. Every inflate
 * and bind overload ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with this
 * layout. Overloads without a component argument pass DataBindingUtil.getDefaultComponent().
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;
import androidx.leanback.widget.VerticalGridView;

import com.zaltatro.tv.R;
import com.qs.kugou.tv.ui.list.weight.BaseMusicListView;
import com.qs.kugou.tv.widget.FocusImageView;
import com.qs.kugou.tv.widget.FocusLinearLayout;
import com.qs.kugou.tv.widget.FocusTextView;
import com.qs.kugou.tv.widget.LogoImageView;
import com.qs.kugou.tv.widget.VoiceView;
import app.list.adapter.SongListAdapter;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

public abstract class RemoteControlMusicListBinding extends ViewDataBinding {
  @NonNull
  public final LogoImageView logo;

  @NonNull
  public final FocusImageView nextPageButton;

  @NonNull
  public final FocusImageView previousPageButton;

  @NonNull
  public final FocusLinearLayout collectListLayout;

  @NonNull
  public final FocusLinearLayout collectProgramLayout;

  @NonNull
  public final FocusLinearLayout playAllLayout;

  @NonNull
  public final FocusLinearLayout removeAllLayout;

  @NonNull
  public final LinearLayoutCompat rightPageLayout;

  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final LinearLayout selectLayout;

  @NonNull
  public final VerticalGridView musicListGrid;

  @NonNull
  public final TextView collectListText;

  @NonNull
  public final TextView collectProgramText;

  @NonNull
  public final AppCompatTextView pageNumberText;

  @NonNull
  public final FocusTextView vipText;

  @NonNull
  public final VoiceView voiceView;

  /**
   * Protected so that the subclass setter can assign it; getPageData returns it as stored, null
   * until set.
   */
  @Bindable
  protected SongListAdapter pageData;

  /**
   * Protected for the same reason; getMusicListView returns it as stored, null until set.
   */
  @Bindable
  protected BaseMusicListView musicListView;

  /**
   * Parameter names differ from the field names (ivLogo is stored as logo, llPlayerAll as
   * playAllLayout), so a subclass must pass the views in exactly this order.
   */
  protected RemoteControlMusicListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LogoImageView ivLogo, FocusImageView ivNextPage, FocusImageView ivPreviousPage,
      FocusLinearLayout llCollectList, FocusLinearLayout llCollectProgram,
      FocusLinearLayout llPlayerAll, FocusLinearLayout llRemoveAll,
      LinearLayoutCompat llRightPage, LinearLayout llRoot, LinearLayout llSelect,
      VerticalGridView rvMusicList, TextView tvCollectList, TextView tvCollectProgram,
      AppCompatTextView tvPageNumber, FocusTextView tvVip, VoiceView vVoiceView) {
    // _localFieldCount goes straight to ViewDataBinding.
    super(_bindingComponent, _root, _localFieldCount);
    this.logo = ivLogo;
    this.nextPageButton = ivNextPage;
    this.previousPageButton = ivPreviousPage;
    this.collectListLayout = llCollectList;
    this.collectProgramLayout = llCollectProgram;
    this.playAllLayout = llPlayerAll;
    this.removeAllLayout = llRemoveAll;
    this.rightPageLayout = llRightPage;
    this.rootLayout = llRoot;
    this.selectLayout = llSelect;
    this.musicListGrid = rvMusicList;
    this.collectListText = tvCollectList;
    this.collectProgramText = tvCollectProgram;
    this.pageNumberText = tvPageNumber;
    this.vipText = tvVip;
    this.voiceView = vVoiceView;
  }

  /**
   * The subclass decides what assigning the adapter marks dirty and whether a rebind follows.
   */
  public abstract void setPageData(@Nullable SongListAdapter pageData);

  @Nullable
  public SongListAdapter getPageData() {
    return pageData;
  }

  public abstract void setMusicListView(@Nullable BaseMusicListView musicListView);

  @Nullable
  public BaseMusicListView getMusicListView() {
    return musicListView;
  }

  @Deprecated
  @NonNull
  public static RemoteControlMusicListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout under the given parent and casts the binding created for it to this
    // type.
    return (RemoteControlMusicListBinding) ViewDataBinding.inflateInternal(inflater, R.layout.view_remote_control_music_list, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static RemoteControlMusicListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (RemoteControlMusicListBinding) ViewDataBinding.inflateInternal(inflater, R.layout.view_remote_control_music_list, null, false, component);
  }

  @NonNull
  public static RemoteControlMusicListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Both non-deprecated inflate forms delegate to the deprecated ones, passing the default
    // component from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RemoteControlMusicListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  /**
   * Attaches to a view already inflated from this layout, using the default component.
   */
  public static RemoteControlMusicListBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RemoteControlMusicListBinding bind(@NonNull View view, @Nullable Object component) {
    return (RemoteControlMusicListBinding) ViewDataBinding.bind(component, view, R.layout.view_remote_control_music_list);
  }
}
