/*
 * Abstract binding for one entry of the play-log list pager layout. It exposes twelve views of
 * that layout as public final fields and holds five bindable values: the log entry, the list
 * presenter, a position, a playing position and a selected flag. A concrete subclass implements
 * the five setters and applies the values to the views. Every bind and inflate method resolves
 * item_rv_play_music_log_list_view_pager and casts the result to this type, using the default
 * binding component unless one is passed.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zaltatro.tv.R;
import com.qs.kugou.tv.widget.FocusLinearLayout;
import com.qs.kugou.tv.widget.FocusRelativeLayout;
import com.qs.kugou.tv.widget.MarqueeTextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import qs.musiclog.MusicLogSubInfoModel;
import ui.musiclog.MusicPlayLogListPresenter;

public abstract class PlayMusicLogPagerBinding extends ViewDataBinding {
   @Bindable
   protected MusicLogSubInfoModel itemModel;
   @Bindable
   protected MusicPlayLogListPresenter playerModel;
   /**
    * Both position values are boxed Integers, so they are null until set, and unboxing a getter's
    * result before then throws NullPointerException.
    */
   @Bindable
   protected Integer position;
   @Bindable
   protected Integer playingPosition;
   /**
    * As a boxed Boolean, selected can be null, true or false, and code reading it must handle the
    * null case before unboxing.
    */
   @Bindable
   protected Boolean selected;
   @NonNull
   public final AppCompatImageView imgDelete;
   @NonNull
   public final AppCompatImageView imgPlay;
   @NonNull
   public final AppCompatImageView imgPlaying;
   @NonNull
   public final FocusLinearLayout llRoot;
   @NonNull
   public final LinearLayout llTag;
   @NonNull
   public final FocusRelativeLayout rlDelete;
   @NonNull
   public final FocusRelativeLayout rlPlay;
   @NonNull
   public final AppCompatTextView tvDelete;
   @NonNull
   public final AppCompatTextView tvPlay;
   @NonNull
   public final AppCompatTextView tvPosition;
   @NonNull
   public final MarqueeTextView tvSingerName;
   @NonNull
   public final MarqueeTextView tvSongName;

   /**
    * Subclasses pass the views taken from the layout's binding array; the fields are assigned once
    * here and never replaced.
    */
   protected PlayMusicLogPagerBinding(Object bindingComponent, View root, int localFieldCount, AppCompatImageView imgDelete, AppCompatImageView imgPlay, AppCompatImageView imgPlaying, FocusLinearLayout llRoot, LinearLayout llTag, FocusRelativeLayout rlDelete, FocusRelativeLayout rlPlay, AppCompatTextView tvDelete, AppCompatTextView tvPlay, AppCompatTextView tvPosition, MarqueeTextView tvSingerName, MarqueeTextView tvSongName) {
      super(bindingComponent, root, localFieldCount);
      this.imgDelete = imgDelete;
      this.imgPlay = imgPlay;
      this.imgPlaying = imgPlaying;
      this.llRoot = llRoot;
      this.llTag = llTag;
      this.rlDelete = rlDelete;
      this.rlPlay = rlPlay;
      this.tvDelete = tvDelete;
      this.tvPlay = tvPlay;
      this.tvPosition = tvPosition;
      this.tvSingerName = tvSingerName;
      this.tvSongName = tvSongName;
   }

   public static PlayMusicLogPagerBinding bind(@NonNull View view) {
      return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
   }

   @Deprecated
   public static PlayMusicLogPagerBinding bindWithComponent(@NonNull View view, @Nullable Object component) {
      return (PlayMusicLogPagerBinding)ViewDataBinding.bind(component, view, R.layout.item_rv_play_music_log_list_view_pager);
   }

   /**
    * Inflates with a null parent and without attaching, so the root's layout params are not
    * resolved against a parent; the three-argument overload supplies one.
    */
   @NonNull
   public static PlayMusicLogPagerBinding inflate(@NonNull LayoutInflater inflater) {
      return inflateWithComponentNoRoot(inflater, DataBindingUtil.getDefaultComponent());
   }

   @NonNull
   public static PlayMusicLogPagerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
      return inflateWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
   }

   /**
    * The deprecated methods take an explicit component, and the non-deprecated overloads forward
    * to them with DataBindingUtil's default component.
    */
   @Deprecated
   @NonNull
   public static PlayMusicLogPagerBinding inflateWithComponent(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
      return (PlayMusicLogPagerBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_rv_play_music_log_list_view_pager, root, attachToRoot, component);
   }

   @Deprecated
   @NonNull
   public static PlayMusicLogPagerBinding inflateWithComponentNoRoot(@NonNull LayoutInflater inflater, @Nullable Object component) {
      return (PlayMusicLogPagerBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_rv_play_music_log_list_view_pager, null, false, component);
   }

   /**
    * The getters only return the stored fields and start no binding work.
    */
   @Nullable
   public MusicLogSubInfoModel getItemModel() {
      return this.itemModel;
   }

   @Nullable
   public Integer getPlayingPosition() {
      return this.playingPosition;
   }

   @Nullable
   public MusicPlayLogListPresenter getPlayerModel() {
      return this.playerModel;
   }

   @Nullable
   public Integer getPosition() {
      return this.position;
   }

   @Nullable
   public Boolean getSelected() {
      return this.selected;
   }

   /**
    * The five setters are abstract, so storing the values and refreshing the views is left to the
    * subclass.
    */
   public abstract void setItemModel(@Nullable MusicLogSubInfoModel itemModel);

   public abstract void setPlayerModel(@Nullable MusicPlayLogListPresenter playerModel);

   public abstract void setPlayingPosition(@Nullable Integer playingPosition);

   public abstract void setPosition(@Nullable Integer position);

   public abstract void setSelected(@Nullable Boolean selected);
}
