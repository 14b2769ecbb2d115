/*
 * Abstract binding for the single group playlist fragment layout, holding a horizontal character
 * grid, a logo, a playlist grid and a title, plus two bindable values, a
 * PlaylistCategoryFocusAdapter model and a GroupPlaylistPresenter group. Subclasses supply the
 * setters and the getters return the stored fields. The bind and inflate factories all use
 * frag_single_grout_play_list, the plain ones passing the default component to the deprecated
 * ones.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.leanback.widget.HorizontalGridView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.playlist.GroupPlaylistPresenter;
import app.playlist2.PlaylistCategoryFocusAdapter;

import com.zaltatro.tv.R;
import com.qs.kugou.tv.ui.list.weight.BaseAllPlaylistGridView;
import com.qs.kugou.tv.widget.LogoImageView;

public abstract class SingleGroupPlayListBinding extends ViewDataBinding {
  @NonNull
  public final HorizontalGridView playListChar;

  @NonNull
  public final LogoImageView logo;

  @NonNull
  public final BaseAllPlaylistGridView playListView;

  @NonNull
  public final AppCompatTextView title;

  /**
   * getModel returns this field directly, so it reflects whatever the subclass setter last stored.
   */
  @Bindable
  protected PlaylistCategoryFocusAdapter model;

  @Bindable
  protected GroupPlaylistPresenter group;

  /**
   * Parameter names differ from the fields they fill: hgvPlayListChar goes to playListChar, ivLogo
   * to logo, playListListView to playListView and tvTitle to title.
   */
  protected SingleGroupPlayListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      HorizontalGridView hgvPlayListChar, LogoImageView ivLogo, BaseAllPlaylistGridView playListListView,
      AppCompatTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.playListChar = hgvPlayListChar;
    this.logo = ivLogo;
    this.playListView = playListListView;
    this.title = tvTitle;
  }

  public abstract void setModel(@Nullable PlaylistCategoryFocusAdapter model);

  @Nullable
  public PlaylistCategoryFocusAdapter getModel() {
    return model;
  }

  public abstract void setGroup(@Nullable GroupPlaylistPresenter group);

  @Nullable
  public GroupPlaylistPresenter getGroup() {
    return group;
  }

  @Deprecated
  public static SingleGroupPlayListBinding bindWithComponent(@NonNull View view,
      @Nullable Object component) {
    return (SingleGroupPlayListBinding)bind(component, view, R.layout.frag_single_grout_play_list);
  }

  @Deprecated
  @NonNull
  public static SingleGroupPlayListBinding inflateWithComponent(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return inflateInternal(inflater, R.layout.frag_single_grout_play_list, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static SingleGroupPlayListBinding inflateDetachedWithComponent(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and attachToRoot false, so the inflated root is not added to any view group.
    return inflateInternal(inflater, R.layout.frag_single_grout_play_list, null, false, component);
  }

  public static SingleGroupPlayListBinding bind(@NonNull View view) {
    // Passes the default component from DataBindingUtil, which is null when none has been set.
    return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SingleGroupPlayListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Parent and attachToRoot pass through unchanged to inflateInternal.
    return inflateWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SingleGroupPlayListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflateDetachedWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }
}
