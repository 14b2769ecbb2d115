/*
 * Gives typed access to the views of the fragment_music_player_recording_machine layout, plus
 * three bindable inputs: a RecordingMachineTextPresenter, the current KGMusic track and a nullable
 * recording flag. Callers get an instance from one of the static factories, which inflate the
 * layout or attach to an existing root through ViewDataBinding and cast the result. Each input has
 * an abstract setter that a concrete subclass implements, and a getter that reads the protected
 * field directly.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zaltatro.tv.R;
import com.zaltatro.ultimatetv.framework.entity.KGMusic;
import com.qs.kugou.tv.widget.BarVisualizer;
import com.qs.kugou.tv.widget.MarqueeTextView;
import com.qs.kugou.tv.widget.MySongLyricView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import app.musicplayer.RecordingMachineTextPresenter;

public abstract class MusicPlayerRecordingMachineBinding extends ViewDataBinding {
  /**
   * Only the centre visualizer is typed as BarVisualizer. visualizerTL and visualizerTR are held
   * as plain View, so callers need a cast for anything beyond View methods.
   */
  @NonNull
  public final BarVisualizer visualizer;

  @NonNull
  public final View visualizerTL;

  @NonNull
  public final View visualizerTR;

  @Nullable
  public final AppCompatImageView ivAudioTapeCL;

  @Nullable
  public final AppCompatImageView ivAudioTapeCR;

  @Nullable
  public final AppCompatImageView ivAudioTapeL;

  @Nullable
  public final AppCompatImageView ivAudioTapeR;

  @Nullable
  public final AppCompatImageView ivGearL;

  @Nullable
  public final AppCompatImageView ivGearR;

  @NonNull
  public final AppCompatImageView ivSoundEquipmentL;

  @NonNull
  public final AppCompatImageView ivSoundEquipmentR;

  @Nullable
  public final RelativeLayout rlBottomSoundEquipment;

  @NonNull
  public final RelativeLayout rlRoot;

  @Nullable
  public final RelativeLayout rlSongLyricView;

  @NonNull
  public final MySongLyricView songLyricView;

  @NonNull
  public final MarqueeTextView tvSingerName;

  @NonNull
  public final MarqueeTextView tvSongName;

  @NonNull
  public final AppCompatTextView tvTimeRemaining;

  @Bindable
  protected RecordingMachineTextPresenter playerModel;

  @Bindable
  protected KGMusic currentMusic;

  /**
   * Because this is a boxed Boolean, null is a legal value alongside true and false, and readers
   * of getRecording must handle it.
   */
  @Bindable
  protected Boolean recording;

  /**
   * The visualizer parameters are named differently from their fields: barVisualizerTC is stored
   * in visualizer, and barVisualizerTL and barVisualizerTR go into visualizerTL and visualizerTR.
   */
  protected MusicPlayerRecordingMachineBinding(Object _bindingComponent, View _root,
      int _localFieldCount, BarVisualizer barVisualizerTC, View barVisualizerTL, View barVisualizerTR,
      AppCompatImageView ivAudioTapeCL, AppCompatImageView ivAudioTapeCR,
      AppCompatImageView ivAudioTapeL, AppCompatImageView ivAudioTapeR, AppCompatImageView ivGearL,
      AppCompatImageView ivGearR, AppCompatImageView ivSoundEquipmentL,
      AppCompatImageView ivSoundEquipmentR, RelativeLayout rlBottomSoundEquipment,
      RelativeLayout rlRoot, RelativeLayout rlSongLyricView, MySongLyricView songLyricView,
      MarqueeTextView tvSingerName, MarqueeTextView tvSongName, AppCompatTextView tvTimeRemaining) {
    super(_bindingComponent, _root, _localFieldCount);
    this.visualizer = barVisualizerTC;
    this.visualizerTL = barVisualizerTL;
    this.visualizerTR = barVisualizerTR;
    this.ivAudioTapeCL = ivAudioTapeCL;
    this.ivAudioTapeCR = ivAudioTapeCR;
    this.ivAudioTapeL = ivAudioTapeL;
    this.ivAudioTapeR = ivAudioTapeR;
    this.ivGearL = ivGearL;
    this.ivGearR = ivGearR;
    this.ivSoundEquipmentL = ivSoundEquipmentL;
    this.ivSoundEquipmentR = ivSoundEquipmentR;
    this.rlBottomSoundEquipment = rlBottomSoundEquipment;
    this.rlRoot = rlRoot;
    this.rlSongLyricView = rlSongLyricView;
    this.songLyricView = songLyricView;
    this.tvSingerName = tvSingerName;
    this.tvSongName = tvSongName;
    this.tvTimeRemaining = tvTimeRemaining;
  }

  public abstract void setPlayerModel(@Nullable RecordingMachineTextPresenter playerModel);

  @Nullable
  public RecordingMachineTextPresenter getPlayerModel() {
    return playerModel;
  }

  public abstract void setCurrentMusic(@Nullable KGMusic currentMusic);

  @Nullable
  public KGMusic getCurrentMusic() {
    return currentMusic;
  }

  public abstract void setRecording(@Nullable Boolean recording);

  @Nullable
  public Boolean getRecording() {
    return recording;
  }

  /**
   * This deprecated variant takes the binding component explicitly; bind(View) forwards here with
   * the default component.
   */
  @Deprecated
  public static MusicPlayerRecordingMachineBinding bindWithComponent(@NonNull View root_,
      @Nullable Object bindingComponent_) {
    return (MusicPlayerRecordingMachineBinding) ViewDataBinding.bind(bindingComponent_, root_, R.layout.fragment_music_player_recording_machine);
  }

  /**
   * root_ must have been inflated from fragment_music_player_recording_machine, because the result
   * is cast to this type.
   */
  public static MusicPlayerRecordingMachineBinding bind(@NonNull View root_) {
    return bindWithComponent(root_, DataBindingUtil.getDefaultComponent());
  }

  /**
   * root_ provides layout params, and attachToRoot_ decides whether the inflated view is added to
   * it.
   */
  @Deprecated
  @NonNull
  public static MusicPlayerRecordingMachineBinding inflateWithComponent(
      @NonNull LayoutInflater inflater_, @Nullable ViewGroup root_, boolean attachToRoot_,
      @Nullable Object bindingComponent_) {
    return (MusicPlayerRecordingMachineBinding)ViewDataBinding.inflateInternal(inflater_, R.layout.fragment_music_player_recording_machine, root_, attachToRoot_, bindingComponent_);
  }

  @NonNull
  public static MusicPlayerRecordingMachineBinding inflate(@NonNull LayoutInflater inflater_,
      @Nullable ViewGroup root_, boolean attachToRoot_) {
    return inflateWithComponent(inflater_, root_, attachToRoot_, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and attachToRoot false, so the caller must attach getRoot() itself.
   */
  @Deprecated
  @NonNull
  public static MusicPlayerRecordingMachineBinding inflateDetached(
      @NonNull LayoutInflater inflater_, @Nullable Object bindingComponent_) {
    return (MusicPlayerRecordingMachineBinding)ViewDataBinding.inflateInternal(inflater_, R.layout.fragment_music_player_recording_machine, null, false, bindingComponent_);
  }

  /**
   * Uses DataBindingUtil's default component, which may be null when none has been set.
   */
  @NonNull
  public static MusicPlayerRecordingMachineBinding inflate(@NonNull LayoutInflater inflater_) {
    return inflateDetached(inflater_, DataBindingUtil.getDefaultComponent());
  }
}
