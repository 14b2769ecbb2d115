/*
 * Declares typed view references and three bindable variables for the frag_all_grout_play_list
 * layout, and leaves the variable setters to a concrete subclass. Every static inflate and bind
 * method ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with that layout id. The
 * overloads without a component argument fill in DataBindingUtil.getDefaultComponent(). Callers
 * get an instance from one of these factories, then pass in an AllPlaylistPresenter and the two
 * adapters through the setters. The getters return whatever was last stored, or null before any
 * set.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.leanback.widget.HorizontalGridView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import app.playlist.AllPlaylistPresenter;
import app.playlist2.PlaylistCategoryAdapter;
import app.playlist2.PlaylistGroupAdapter;

import com.zaltatro.tv.R;
import com.qs.kugou.tv.ui.list.weight.BaseAllPlaylistGridView;
import com.qs.kugou.tv.widget.LogoImageView;
import com.qs.kugou.tv.widget.TitleTextView;

public abstract class FragAllGroupPlayListBinding extends ViewDataBinding {
  @NonNull
  public final HorizontalGridView charListView;

  @NonNull
  public final HorizontalGridView groupListView;

  @NonNull
  public final LogoImageView logoImageView;

  @NonNull
  public final BaseAllPlaylistGridView playListView;

  @NonNull
  public final TitleTextView titleTextView;

  @Bindable
  protected AllPlaylistPresenter charModel;

  @Bindable
  protected PlaylistGroupAdapter listModel;

  @Bindable
  protected PlaylistCategoryAdapter groupModel;

  /**
   * The subclass passes the views it found in the inflated layout in this parameter order. Each
   * one is kept in a final field so callers can reach the views without findViewById.
   */
  protected FragAllGroupPlayListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      HorizontalGridView charListView, HorizontalGridView groupListView, LogoImageView logoImageView,
      BaseAllPlaylistGridView playListView, TitleTextView titleTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.charListView = charListView;
    this.groupListView = groupListView;
    this.logoImageView = logoImageView;
    this.playListView = playListView;
    this.titleTextView = titleTextView;
  }

  @NonNull
  public static FragAllGroupPlayListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragAllGroupPlayListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.frag_all_grout_play_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragAllGroupPlayListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragAllGroupPlayListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // to a container itself.
    return ViewDataBinding.inflateInternal(inflater, R.layout.frag_all_grout_play_list, null, false, component);
  }

  public static FragAllGroupPlayListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragAllGroupPlayListBinding bind(@NonNull View view, @Nullable Object component) {
    return ViewDataBinding.bind(component, view, R.layout.frag_all_grout_play_list);
  }

  @Nullable
  public AllPlaylistPresenter getCharModel() {
    return charModel;
  }

  @Nullable
  public PlaylistGroupAdapter getListModel() {
    return listModel;
  }

  @Nullable
  public PlaylistCategoryAdapter getGroupModel() {
    return groupModel;
  }

  public abstract void setCharModel(@Nullable AllPlaylistPresenter charModel);

  public abstract void setListModel(@Nullable PlaylistGroupAdapter listModel);

  public abstract void setGroupModel(@Nullable PlaylistCategoryAdapter groupModel);
}
