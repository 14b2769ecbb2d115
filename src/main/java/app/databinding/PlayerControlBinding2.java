/*
 * Binds the player control layout to a NewMusicPlayerControlView. The constructor maps the
 * inflated views into an array and hands most of them to the parent binding. It also builds
 * sixteen click listeners, each with its own id. Once invalidateAll sets bit 0x2, executeBindings
 * asks ChannelUtils.isCompactLayout() once and uses the answer to choose compact or regular
 * values: a size for each icon, a text size for four text views, and a progress and thumb drawable
 * for the seek bar. Clicks reach onItemClick, which forwards each id to whichever control view
 * setPlayerControlView last stored; that view is read at click time, not bind time. Every read or
 * write of dirtyFlags is synchronized on this.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.zaltatro.tv.R;
import com.qs.kugou.tv.ui.player.widget.NewMusicPlayerControlView;
import com.qs.kugou.tv.ui.player.widget.TextSeekBar;

import app.binding.BindingAdapters;
import app.ui.listener.ItemClickListener;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import app.util3.ChannelUtils;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

/**
 * Binding for the player controls that also acts as the click handler for its own listeners, so
 * every control click reaches onItemClick on this instance.
 */
public class PlayerControlBinding2 extends PlayerControlBinding implements ItemClickListener.ItemClickHandler {

  /**
   * Null because the layout has no included layouts for mapBindings to resolve.
   */
  @Nullable
  private static final ViewDataBinding.IncludedLayouts includes = null;

  /**
   * Views that have an id but no binding expression; mapBindings places them at array slots 21 to
   * 23, after the tagged views at 0 to 20.
   */
  @Nullable
  private static final SparseIntArray viewsWithIds = new SparseIntArray();

  static {
    // The slot numbers must match the casts in the private constructor: 21 is the visualizer, 22
    // the control row and 23 the time seek bar.
    viewsWithIds.put(R.id.svvMusic, 21);
    viewsWithIds.put(R.id.llControl, 22);
    viewsWithIds.put(R.id.seekBarTime, 23);
  }

  /**
   * One listener per clickable view, all built in the constructor. Each is final, so every full
   * rebind attaches the same instance again rather than a new one.
   */
  @Nullable
  private final android.view.View.OnClickListener mListenerForSource4;

  @Nullable
  private final android.view.View.OnClickListener mListenerForSource16;

  @Nullable
  private final android.view.View.OnClickListener mListenerForSource12;

  @Nullable
  private final android.view.View.OnClickListener mListenerForSource5;

  @Nullable
  private final android.view.View.OnClickListener mListenerForSource1;

  @Nullable
  private final android.view.View.OnClickListener mListenerForSource10;

  @Nullable
  private final android.view.View.OnClickListener mListenerForSource14;

  @Nullable
  private final android.view.View.OnClickListener mListenerForSource11;

  @Nullable
  private final android.view.View.OnClickListener mListenerForSource15;

  @Nullable
  private final android.view.View.OnClickListener mListenerForSource3;

  @Nullable
  private final android.view.View.OnClickListener mListenerForSource8;

  @Nullable
  private final android.view.View.OnClickListener mListenerForSource9;

  @Nullable
  private final android.view.View.OnClickListener mListenerForSource13;

  @Nullable
  private final android.view.View.OnClickListener mListenerForSource6;

  @Nullable
  private final android.view.View.OnClickListener mListenerForSource2;

  @Nullable
  private final android.view.View.OnClickListener mListenerForSource7;

  /**
   * Slot 0 of the mapped array. It is kept here because the parent constructor does not receive
   * it.
   */
  @NonNull
  private final RelativeLayout rootLayout;

  /**
   * Slot 3, also not passed to the parent. Only its text size is bound.
   */
  @NonNull
  private final AppCompatTextView elapsedTimeText;

  /**
   * Bit 0x1 means the control view changed and bit 0x2 means a full rebind. The initial -1 (all
   * bits set) lasts only until invalidateAll at the end of the constructor replaces it with 0x2.
   */
  private long dirtyFlags = -1;

  /**
   * Asks mapBindings for 24 slots, which covers tagged indices 0 to 20 plus the three id-only
   * views at 21 to 23.
   */
  public PlayerControlBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 24, includes, viewsWithIds));
  }

  /**
   * Every cast reads a fixed slot of the mapped array. Reordering a slot here without matching the
   * layout tags or viewsWithIds would cast the wrong view and fail at runtime.
   */
  private PlayerControlBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 0 is the local field count, so this binding observes no observable fields; this agrees
    // with onFieldChange always returning false.
    super(bindingComponent, root, 0
        , (com.qs.kugou.tv.widget.FocusImageView) bindings[19]
        , (com.qs.kugou.tv.widget.FocusImageView) bindings[8]
        , (com.qs.kugou.tv.widget.FocusImageView) bindings[9]
        , (com.qs.kugou.tv.widget.FocusImageView) bindings[18]
        , (com.qs.kugou.tv.widget.FocusImageView) bindings[13]
        , (com.qs.kugou.tv.widget.FocusImageView) bindings[10]
        , (com.qs.kugou.tv.widget.FocusImageView) bindings[20]
        , (com.qs.kugou.tv.widget.FocusImageView) bindings[11]
        , (com.qs.kugou.tv.widget.FocusImageView) bindings[17]
        , (com.qs.kugou.tv.widget.FocusImageView) bindings[16]
        , (com.qs.kugou.tv.widget.FocusImageView) bindings[12]
        , (com.qs.kugou.tv.widget.FocusImageView) bindings[5]
        , (com.qs.kugou.tv.widget.FocusImageView) bindings[7]
        , (com.qs.kugou.tv.widget.FocusImageView) bindings[6]
        , (com.qs.kugou.tv.widget.FocusImageView) bindings[15]
        , (com.qs.kugou.tv.widget.FocusLinearLayout) bindings[22]
        , (com.qs.kugou.tv.widget.FocusSeekBar) bindings[1]
        , (TextSeekBar) bindings[23]
        , (com.qs.kugou.tv.widget.BarVisualizer) bindings[21]
        , (AppCompatTextView) bindings[2]
        , (com.qs.kugou.tv.widget.FocusTextView) bindings[14]
        , (AppCompatTextView) bindings[4]
        );
    // mapBindings finds views by their binding tags. Clearing each tag after mapping leaves the
    // view's tag free for other code.
    this.ivAddPlayList.setTag(null);
    this.ivCollect.setTag(null);
    this.ivLyric.setTag(null);
    this.ivMusicColor.setTag(null);
    this.ivNextSong.setTag(null);
    this.ivPlayType.setTag(null);
    this.ivPlaylist.setTag(null);
    this.ivPreviousSong.setTag(null);
    this.ivSongLyricsShow.setTag(null);
    this.ivSoundEffect.setTag(null);
    this.ivSwitch.setTag(null);
    this.ivToKtv.setTag(null);
    this.ivToMv.setTag(null);
    this.ivToSong.setTag(null);
    this.ivToneQuality.setTag(null);
    this.rootLayout = (RelativeLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.elapsedTimeText = (AppCompatTextView) bindings[3];
    this.elapsedTimeText.setTag(null);
    this.seekBar.setTag(null);
    this.tvCurrentTime.setTag(null);
    this.tvDiploid.setTag(null);
    this.tvEndTime.setTag(null);
    // Stores this binding on the root view so it can later be looked up from the view.
    setRootTag(root);
    // listeners
    mListenerForSource4 = new ItemClickListener(this, 4);
    mListenerForSource16 = new ItemClickListener(this, 16);
    mListenerForSource12 = new ItemClickListener(this, 12);
    mListenerForSource5 = new ItemClickListener(this, 5);
    mListenerForSource1 = new ItemClickListener(this, 1);
    mListenerForSource10 = new ItemClickListener(this, 10);
    mListenerForSource14 = new ItemClickListener(this, 14);
    mListenerForSource11 = new ItemClickListener(this, 11);
    mListenerForSource15 = new ItemClickListener(this, 15);
    mListenerForSource3 = new ItemClickListener(this, 3);
    mListenerForSource8 = new ItemClickListener(this, 8);
    mListenerForSource9 = new ItemClickListener(this, 9);
    mListenerForSource13 = new ItemClickListener(this, 13);
    mListenerForSource6 = new ItemClickListener(this, 6);
    mListenerForSource2 = new ItemClickListener(this, 2);
    mListenerForSource7 = new ItemClickListener(this, 7);
    // Called last, once every field is assigned, so the first binding pass sees a fully built
    // object.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        dirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (dirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (11 == variableId) {
      setPlayerControlView((NewMusicPlayerControlView) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setPlayerControlView(@Nullable NewMusicPlayerControlView PlayerControlView) {
    this.playerControlView = PlayerControlView;
    synchronized(this) {
        dirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(11);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
        dirtyFlags = this.dirtyFlags;
        this.dirtyFlags = 0;
    }
    // These locals keep their zero or null defaults only when bit 0x2 is clear. In that case none
    // of them is used, because the apply block below checks the same bit.
    float androidxDatabindingViewDataBindingBooleanMusicColorDimenDpiFloat = 0;
    float androidxDatabindingViewDataBindingBooleanIvLyricDimenDpiFloat = 0;
    float androidxDatabindingViewDataBindingBooleanIvCollectDimenDpiFloat = 0;
    float androidxDatabindingViewDataBindingBooleanPlaylistDimenDpiFloat = 0;
    float androidxDatabindingViewDataBindingTvCurrentTimeResourcesGetDimension = 0;
    float androidxDatabindingViewDataBindingBooleanPlayTypeDimenDpiFloat = 0;
    android.graphics.drawable.Drawable androidxDatabindingViewDataBindingBooleanSeekBarProgressThumb10SeekBarThumb15 = null;
    float androidxDatabindingViewDataBindingBooleanElapsedTimeTextResourcesGetDimension = 0;
    android.graphics.drawable.Drawable androidxDatabindingViewDataBindingBooleanSeekBarProgressSb7SbProgress = null;
    float androidxDatabindingViewDataBindingBooleanToKtvDimenDpiFloat = 0;
    float androidxDatabindingViewDataBindingBooleanToSongDimenDpiFloat = 0;
    float androidxDatabindingViewDataBindingBooleanTvDiploidResourcesGetDimension = 0;
    float androidxDatabindingViewDataBindingBooleanToneQualityDimenDpiFloat = 0;
    float androidxDatabindingViewDataBindingBooleanSongLyricsShowDimenDpiFloat = 0;
    float androidxDatabindingViewDataBindingBooleanTvEndTimeResourcesGetDimension = 0;
    float androidxDatabindingViewDataBindingBooleanNextSongDimenDpiFloat = 0;
    float androidxDatabindingViewDataBindingBooleanMvDimenDpiFloat = 0;
    float androidxDatabindingViewDataBindingBooleanSoundEffectDimenDpiFloat = 0;
    float androidxDatabindingViewDataBindingBooleanPreviousSongDimenDpiFloat = 0;
    float androidxDatabindingViewDataBindingBooleanSwitchLayoutDpLayoutDp60Dimen = 0;
    float androidxDatabindingViewDataBindingAddPlayListDimenDpiFloat = 0;

    if ((dirtyFlags & 0x2L) != 0) {
        // Read once per full rebind. If the layout mode changes later, the views only follow after
        // another invalidateAll.
        boolean androidxDatabindingViewDataBindingBooleanViewChannelUtilsIsCompactLayout = ChannelUtils.isCompactLayout();
        if ((dirtyFlags & 0x2L) != 0) {
            // These bits go into the local copy only. They leave no pending work in the field, so
            // hasPendingBindings is unaffected.
            if(androidxDatabindingViewDataBindingBooleanViewChannelUtilsIsCompactLayout) {
                    dirtyFlags |= 0x8L;
                    dirtyFlags |= 0x20L;
                    dirtyFlags |= 0x80L;
                    dirtyFlags |= 0x200L;
                    dirtyFlags |= 0x800L;
                    dirtyFlags |= 0x2000L;
                    dirtyFlags |= 0x8000L;
                    dirtyFlags |= 0x20000L;
                    dirtyFlags |= 0x80000L;
                    dirtyFlags |= 0x200000L;
                    dirtyFlags |= 0x800000L;
                    dirtyFlags |= 0x2000000L;
                    dirtyFlags |= 0x8000000L;
                    dirtyFlags |= 0x20000000L;
                    dirtyFlags |= 0x80000000L;
                    dirtyFlags |= 0x200000000L;
                    dirtyFlags |= 0x800000000L;
                    dirtyFlags |= 0x2000000000L;
                    dirtyFlags |= 0x8000000000L;
                    dirtyFlags |= 0x20000000000L;
                    dirtyFlags |= 0x80000000000L;
            } else {
                    dirtyFlags |= 0x4L;
                    dirtyFlags |= 0x10L;
                    dirtyFlags |= 0x40L;
                    dirtyFlags |= 0x100L;
                    dirtyFlags |= 0x400L;
                    dirtyFlags |= 0x1000L;
                    dirtyFlags |= 0x4000L;
                    dirtyFlags |= 0x10000L;
                    dirtyFlags |= 0x40000L;
                    dirtyFlags |= 0x100000L;
                    dirtyFlags |= 0x400000L;
                    dirtyFlags |= 0x1000000L;
                    dirtyFlags |= 0x4000000L;
                    dirtyFlags |= 0x10000000L;
                    dirtyFlags |= 0x40000000L;
                    dirtyFlags |= 0x100000000L;
                    dirtyFlags |= 0x400000000L;
                    dirtyFlags |= 0x1000000000L;
                    dirtyFlags |= 0x4000000000L;
                    dirtyFlags |= 0x10000000000L;
                    dirtyFlags |= 0x40000000000L;
            }
        }



        // read elapsedTimeText.getResources().getDimension(
        if(androidxDatabindingViewDataBindingBooleanViewChannelUtilsIsCompactLayout) {
            // getDimension returns pixels. The compact layout uses R.dimen.sp_12 and the regular
            // one R.dimen.sp_18; the other three time and label texts follow the same pair.
            androidxDatabindingViewDataBindingBooleanElapsedTimeTextResourcesGetDimension = elapsedTimeText.getResources().getDimension(R.dimen.sp_12);
        } else {
            androidxDatabindingViewDataBindingBooleanElapsedTimeTextResourcesGetDimension = elapsedTimeText.getResources().getDimension(R.dimen.sp_18);
        }

        // read ivAddPlayList.getResources().getDimension(
        if(androidxDatabindingViewDataBindingBooleanViewChannelUtilsIsCompactLayout) {
            // Most icons share this pair: R.dimen.dp_28 when compact, R.dimen.dp_45 otherwise.
            // ivSwitch is the only icon that uses a different pair.
            androidxDatabindingViewDataBindingAddPlayListDimenDpiFloat = ivAddPlayList.getResources().getDimension(R.dimen.dp_28);
        } else {
            androidxDatabindingViewDataBindingAddPlayListDimenDpiFloat = ivAddPlayList.getResources().getDimension(R.dimen.dp_45);
        }

        // read ivToKtv.getResources().getDimension(
        if(androidxDatabindingViewDataBindingBooleanViewChannelUtilsIsCompactLayout) {
            androidxDatabindingViewDataBindingBooleanToKtvDimenDpiFloat = ivToKtv.getResources().getDimension(R.dimen.dp_28);
        } else {
            androidxDatabindingViewDataBindingBooleanToKtvDimenDpiFloat = ivToKtv.getResources().getDimension(R.dimen.dp_45);
        }

        // read ivMusicColor.getResources().getDimension(
        if(androidxDatabindingViewDataBindingBooleanViewChannelUtilsIsCompactLayout) {
            androidxDatabindingViewDataBindingBooleanMusicColorDimenDpiFloat = ivMusicColor.getResources().getDimension(R.dimen.dp_28);
        } else {
            androidxDatabindingViewDataBindingBooleanMusicColorDimenDpiFloat = ivMusicColor.getResources().getDimension(R.dimen.dp_45);
        }

        // read ivToneQuality.getResources().getDimension(
        if(androidxDatabindingViewDataBindingBooleanViewChannelUtilsIsCompactLayout) {
            androidxDatabindingViewDataBindingBooleanToneQualityDimenDpiFloat = ivToneQuality.getResources().getDimension(R.dimen.dp_28);
        } else {
            androidxDatabindingViewDataBindingBooleanToneQualityDimenDpiFloat = ivToneQuality.getResources().getDimension(R.dimen.dp_45);
        }

        // read tvEndTime.getResources().getDimension(
        if(androidxDatabindingViewDataBindingBooleanViewChannelUtilsIsCompactLayout) {
            androidxDatabindingViewDataBindingBooleanTvEndTimeResourcesGetDimension = tvEndTime.getResources().getDimension(R.dimen.sp_12);
        } else {
            androidxDatabindingViewDataBindingBooleanTvEndTimeResourcesGetDimension = tvEndTime.getResources().getDimension(R.dimen.sp_18);
        }

        // read ivSwitch.getResources().getDimension(
        if(androidxDatabindingViewDataBindingBooleanViewChannelUtilsIsCompactLayout) {
            // The play/pause icon uses dp_54 or dp_60, so it stays the largest control in both
            // modes.
            androidxDatabindingViewDataBindingBooleanSwitchLayoutDpLayoutDp60Dimen = ivSwitch.getResources().getDimension(R.dimen.dp_54);
        } else {
            androidxDatabindingViewDataBindingBooleanSwitchLayoutDpLayoutDp60Dimen = ivSwitch.getResources().getDimension(R.dimen.dp_60);
        }

        // read ivLyric.getResources().getDimension(
        if(androidxDatabindingViewDataBindingBooleanViewChannelUtilsIsCompactLayout) {
            androidxDatabindingViewDataBindingBooleanIvLyricDimenDpiFloat = ivLyric.getResources().getDimension(R.dimen.dp_28);
        } else {
            androidxDatabindingViewDataBindingBooleanIvLyricDimenDpiFloat = ivLyric.getResources().getDimension(R.dimen.dp_45);
        }

        // read ivToSong.getResources().getDimension(
        if(androidxDatabindingViewDataBindingBooleanViewChannelUtilsIsCompactLayout) {
            androidxDatabindingViewDataBindingBooleanToSongDimenDpiFloat = ivToSong.getResources().getDimension(R.dimen.dp_28);
        } else {
            androidxDatabindingViewDataBindingBooleanToSongDimenDpiFloat = ivToSong.getResources().getDimension(R.dimen.dp_45);
        }

        // read R.drawable.seekbar_progress_thumb10 : R.drawable.seekbar_progress_thumb15
        if(androidxDatabindingViewDataBindingBooleanViewChannelUtilsIsCompactLayout) {
            // Both seek bar drawables are loaded through AppCompatResources with the seek bar's
            // own context. The compact thumb is seekbar_progress_thumb10, the regular one
            // seekbar_progress_thumb15.
            androidxDatabindingViewDataBindingBooleanSeekBarProgressThumb10SeekBarThumb15 = AppCompatResources.getDrawable(seekBar.getContext(), R.drawable.seekbar_progress_thumb10);
        } else {
            androidxDatabindingViewDataBindingBooleanSeekBarProgressThumb10SeekBarThumb15 = AppCompatResources.getDrawable(seekBar.getContext(), R.drawable.seekbar_progress_thumb15);
        }

        // read ivCollect.getResources().getDimension(
        if(androidxDatabindingViewDataBindingBooleanViewChannelUtilsIsCompactLayout) {
            androidxDatabindingViewDataBindingBooleanIvCollectDimenDpiFloat = ivCollect.getResources().getDimension(R.dimen.dp_28);
        } else {
            androidxDatabindingViewDataBindingBooleanIvCollectDimenDpiFloat = ivCollect.getResources().getDimension(R.dimen.dp_45);
        }

        // read ivSongLyricsShow.getResources().getDimension(
        if(androidxDatabindingViewDataBindingBooleanViewChannelUtilsIsCompactLayout) {
            androidxDatabindingViewDataBindingBooleanSongLyricsShowDimenDpiFloat = ivSongLyricsShow.getResources().getDimension(R.dimen.dp_28);
        } else {
            androidxDatabindingViewDataBindingBooleanSongLyricsShowDimenDpiFloat = ivSongLyricsShow.getResources().getDimension(R.dimen.dp_45);
        }

        // read ivPlaylist.getResources().getDimension(
        if(androidxDatabindingViewDataBindingBooleanViewChannelUtilsIsCompactLayout) {
            androidxDatabindingViewDataBindingBooleanPlaylistDimenDpiFloat = ivPlaylist.getResources().getDimension(R.dimen.dp_28);
        } else {
            androidxDatabindingViewDataBindingBooleanPlaylistDimenDpiFloat = ivPlaylist.getResources().getDimension(R.dimen.dp_45);
        }

        // read ivNextSong.getResources().getDimension(
        if(androidxDatabindingViewDataBindingBooleanViewChannelUtilsIsCompactLayout) {
            androidxDatabindingViewDataBindingBooleanNextSongDimenDpiFloat = ivNextSong.getResources().getDimension(R.dimen.dp_28);
        } else {
            androidxDatabindingViewDataBindingBooleanNextSongDimenDpiFloat = ivNextSong.getResources().getDimension(R.dimen.dp_45);
        }

        // read ivToMv.getResources().getDimension(
        if(androidxDatabindingViewDataBindingBooleanViewChannelUtilsIsCompactLayout) {
            androidxDatabindingViewDataBindingBooleanMvDimenDpiFloat = ivToMv.getResources().getDimension(R.dimen.dp_28);
        } else {
            androidxDatabindingViewDataBindingBooleanMvDimenDpiFloat = ivToMv.getResources().getDimension(R.dimen.dp_45);
        }

        // read R.drawable.sb_progress : R.drawable.sb_progress7
        if(androidxDatabindingViewDataBindingBooleanViewChannelUtilsIsCompactLayout) {
            // The compact mode takes sb_progress and the regular mode sb_progress7. This is the
            // reverse of what the variable name's order suggests.
            androidxDatabindingViewDataBindingBooleanSeekBarProgressSb7SbProgress = AppCompatResources.getDrawable(seekBar.getContext(), R.drawable.sb_progress);
        } else {
            androidxDatabindingViewDataBindingBooleanSeekBarProgressSb7SbProgress = AppCompatResources.getDrawable(seekBar.getContext(), R.drawable.sb_progress7);
        }

        // read ivSoundEffect.getResources().getDimension(
        if(androidxDatabindingViewDataBindingBooleanViewChannelUtilsIsCompactLayout) {
            androidxDatabindingViewDataBindingBooleanSoundEffectDimenDpiFloat = ivSoundEffect.getResources().getDimension(R.dimen.dp_28);
        } else {
            androidxDatabindingViewDataBindingBooleanSoundEffectDimenDpiFloat = ivSoundEffect.getResources().getDimension(R.dimen.dp_45);
        }

        // read tvDiploid.getResources().getDimension(
        if(androidxDatabindingViewDataBindingBooleanViewChannelUtilsIsCompactLayout) {
            androidxDatabindingViewDataBindingBooleanTvDiploidResourcesGetDimension = tvDiploid.getResources().getDimension(R.dimen.sp_12);
        } else {
            androidxDatabindingViewDataBindingBooleanTvDiploidResourcesGetDimension = tvDiploid.getResources().getDimension(R.dimen.sp_18);
        }

        // read ivPlayType.getResources().getDimension(
        if(androidxDatabindingViewDataBindingBooleanViewChannelUtilsIsCompactLayout) {
            androidxDatabindingViewDataBindingBooleanPlayTypeDimenDpiFloat = ivPlayType.getResources().getDimension(R.dimen.dp_28);
        } else {
            androidxDatabindingViewDataBindingBooleanPlayTypeDimenDpiFloat = ivPlayType.getResources().getDimension(R.dimen.dp_45);
        }

        // read ivPreviousSong.getResources().getDimension(
        if(androidxDatabindingViewDataBindingBooleanViewChannelUtilsIsCompactLayout) {
            androidxDatabindingViewDataBindingBooleanPreviousSongDimenDpiFloat = ivPreviousSong.getResources().getDimension(R.dimen.dp_28);
        } else {
            androidxDatabindingViewDataBindingBooleanPreviousSongDimenDpiFloat = ivPreviousSong.getResources().getDimension(R.dimen.dp_45);
        }

        // read tvCurrentTime.getResources().getDimension(
        if(androidxDatabindingViewDataBindingBooleanViewChannelUtilsIsCompactLayout) {
            androidxDatabindingViewDataBindingTvCurrentTimeResourcesGetDimension = tvCurrentTime.getResources().getDimension(R.dimen.sp_12);
        } else {
            androidxDatabindingViewDataBindingTvCurrentTimeResourcesGetDimension = tvCurrentTime.getResources().getDimension(R.dimen.sp_18);
        }
    }
    // batch finished
    if ((dirtyFlags & 0x2L) != 0) {

      // Each click listener is attached next to its size so that every icon gets both in one pass.
      // For example, ivAddPlayList gets the listener built with 15.
      this.ivAddPlayList.setOnClickListener(mListenerForSource15);
      // The same value is passed for both size arguments. In compact mode, for example, both are
      // the pixel value of dp_28.
      BindingAdapters.setViewSize(this.ivAddPlayList, androidxDatabindingViewDataBindingAddPlayListDimenDpiFloat, androidxDatabindingViewDataBindingAddPlayListDimenDpiFloat);
      this.ivCollect.setOnClickListener(mListenerForSource4);
      BindingAdapters.setViewSize(this.ivCollect, androidxDatabindingViewDataBindingBooleanIvCollectDimenDpiFloat, androidxDatabindingViewDataBindingBooleanIvCollectDimenDpiFloat);
      this.ivLyric.setOnClickListener(mListenerForSource5);
      BindingAdapters.setViewSize(this.ivLyric, androidxDatabindingViewDataBindingBooleanIvLyricDimenDpiFloat, androidxDatabindingViewDataBindingBooleanIvLyricDimenDpiFloat);
      this.ivMusicColor.setOnClickListener(mListenerForSource14);
      BindingAdapters.setViewSize(this.ivMusicColor, androidxDatabindingViewDataBindingBooleanMusicColorDimenDpiFloat, androidxDatabindingViewDataBindingBooleanMusicColorDimenDpiFloat);
      this.ivNextSong.setOnClickListener(mListenerForSource9);
      BindingAdapters.setViewSize(this.ivNextSong, androidxDatabindingViewDataBindingBooleanNextSongDimenDpiFloat, androidxDatabindingViewDataBindingBooleanNextSongDimenDpiFloat);
      this.ivPlayType.setOnClickListener(mListenerForSource6);
      BindingAdapters.setViewSize(this.ivPlayType, androidxDatabindingViewDataBindingBooleanPlayTypeDimenDpiFloat, androidxDatabindingViewDataBindingBooleanPlayTypeDimenDpiFloat);
      this.ivPlaylist.setOnClickListener(mListenerForSource16);
      BindingAdapters.setViewSize(this.ivPlaylist, androidxDatabindingViewDataBindingBooleanPlaylistDimenDpiFloat, androidxDatabindingViewDataBindingBooleanPlaylistDimenDpiFloat);
      this.ivPreviousSong.setOnClickListener(mListenerForSource7);
      BindingAdapters.setViewSize(this.ivPreviousSong, androidxDatabindingViewDataBindingBooleanPreviousSongDimenDpiFloat, androidxDatabindingViewDataBindingBooleanPreviousSongDimenDpiFloat);
      this.ivSongLyricsShow.setOnClickListener(mListenerForSource13);
      BindingAdapters.setViewSize(this.ivSongLyricsShow, androidxDatabindingViewDataBindingBooleanSongLyricsShowDimenDpiFloat, androidxDatabindingViewDataBindingBooleanSongLyricsShowDimenDpiFloat);
      this.ivSoundEffect.setOnClickListener(mListenerForSource12);
      BindingAdapters.setViewSize(this.ivSoundEffect, androidxDatabindingViewDataBindingBooleanSoundEffectDimenDpiFloat, androidxDatabindingViewDataBindingBooleanSoundEffectDimenDpiFloat);
      this.ivSwitch.setOnClickListener(mListenerForSource8);
      // ivSwitch gets the listener built with 8, which case 8 turns into togglePlayPause.
      BindingAdapters.setViewSize(this.ivSwitch, androidxDatabindingViewDataBindingBooleanSwitchLayoutDpLayoutDp60Dimen, androidxDatabindingViewDataBindingBooleanSwitchLayoutDpLayoutDp60Dimen);
      this.ivToKtv.setOnClickListener(mListenerForSource1);
      BindingAdapters.setViewSize(this.ivToKtv, androidxDatabindingViewDataBindingBooleanToKtvDimenDpiFloat, androidxDatabindingViewDataBindingBooleanToKtvDimenDpiFloat);
      this.ivToMv.setOnClickListener(mListenerForSource3);
      BindingAdapters.setViewSize(this.ivToMv, androidxDatabindingViewDataBindingBooleanMvDimenDpiFloat, androidxDatabindingViewDataBindingBooleanMvDimenDpiFloat);
      this.ivToSong.setOnClickListener(mListenerForSource2);
      BindingAdapters.setViewSize(this.ivToSong, androidxDatabindingViewDataBindingBooleanToSongDimenDpiFloat, androidxDatabindingViewDataBindingBooleanToSongDimenDpiFloat);
      this.ivToneQuality.setOnClickListener(mListenerForSource11);
      BindingAdapters.setViewSize(this.ivToneQuality, androidxDatabindingViewDataBindingBooleanToneQualityDimenDpiFloat, androidxDatabindingViewDataBindingBooleanToneQualityDimenDpiFloat);
      // TextViewBindingAdapter.setTextSize applies the value in pixel units, which matches the raw
      // getDimension result computed above.
      TextViewBindingAdapter.setTextSize(this.elapsedTimeText, androidxDatabindingViewDataBindingBooleanElapsedTimeTextResourcesGetDimension);
      // The progress drawable and thumb are replaced together, so both always come from the same
      // compact or regular choice.
      this.seekBar.setProgressDrawable(androidxDatabindingViewDataBindingBooleanSeekBarProgressSb7SbProgress);
      this.seekBar.setThumb(androidxDatabindingViewDataBindingBooleanSeekBarProgressThumb10SeekBarThumb15);
      TextViewBindingAdapter.setTextSize(this.tvCurrentTime, androidxDatabindingViewDataBindingTvCurrentTimeResourcesGetDimension);
      // tvDiploid is the only text view with a click listener (id 10).
      this.tvDiploid.setOnClickListener(mListenerForSource10);
      TextViewBindingAdapter.setTextSize(this.tvDiploid, androidxDatabindingViewDataBindingBooleanTvDiploidResourcesGetDimension);
      TextViewBindingAdapter.setTextSize(this.tvEndTime, androidxDatabindingViewDataBindingBooleanTvEndTimeResourcesGetDimension);
    }
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  // Listener Stub Implementations
  @Override
  public final void onItemClick(int sourceId , android.view.View callbackArg) {
    NewMusicPlayerControlView playerControlView_ = playerControlView;
    switch (sourceId) {
      case 1: {
        boolean playerControlViewJavaLangObjectNull = false;


        playerControlViewJavaLangObjectNull = (playerControlView_) != (null);
        if (playerControlViewJavaLangObjectNull) {

          // Id 1 comes from ivToKtv.
          playerControlView_.playAccompaniment();
        }
        break;
      }
      case 2: {
        boolean playerControlViewJavaLangObjectNull1 = false;


        playerControlViewJavaLangObjectNull1 = (playerControlView_) != (null);
        if (playerControlViewJavaLangObjectNull1) {

          // Id 2 comes from ivToSong.
          playerControlView_.switchToListenSongs();
        }
        break;
      }
      case 3: {
        boolean playerControlViewJavaLangObjectNull2 = false;


        playerControlViewJavaLangObjectNull2 = (playerControlView_) != (null);
        if (playerControlViewJavaLangObjectNull2) {

          // Id 3 comes from ivToMv.
          playerControlView_.playMv();
        }
        break;
      }
      case 4: {
        boolean playerControlViewJavaLangObjectNull3 = false;


        playerControlViewJavaLangObjectNull3 = (playerControlView_) != (null);
        if (playerControlViewJavaLangObjectNull3) {

          // Id 4 comes from ivCollect.
          playerControlView_.onToggleCollect();
        }
        break;
      }
      case 5: {
        boolean playerControlViewJavaLangObjectNull4 = false;


        playerControlViewJavaLangObjectNull4 = (playerControlView_) != (null);
        if (playerControlViewJavaLangObjectNull4) {

          // Id 5 comes from ivLyric.
          playerControlView_.toggleLyric();
        }
        break;
      }
      case 6: {
        boolean playerControlViewJavaLangObjectNull5 = false;


        playerControlViewJavaLangObjectNull5 = (playerControlView_) != (null);
        if (playerControlViewJavaLangObjectNull5) {

          // Id 6 comes from ivPlayType.
          playerControlView_.onPlayModeClick();
        }
        break;
      }
      case 7: {
        boolean playerControlViewJavaLangObjectNull6 = false;


        playerControlViewJavaLangObjectNull6 = (playerControlView_) != (null);
        if (playerControlViewJavaLangObjectNull6) {

          // Id 7 comes from ivPreviousSong.
          playerControlView_.playPrevious();
        }
        break;
      }
      case 8: {
        boolean playerControlViewJavaLangObjectNull7 = false;


        playerControlViewJavaLangObjectNull7 = (playerControlView_) != (null);
        if (playerControlViewJavaLangObjectNull7) {

          // Id 8 comes from ivSwitch.
          playerControlView_.togglePlayPause();
        }
        break;
      }
      case 9: {
        boolean playerControlViewJavaLangObjectNull8 = false;


        playerControlViewJavaLangObjectNull8 = (playerControlView_) != (null);
        if (playerControlViewJavaLangObjectNull8) {

          // Id 9 comes from ivNextSong and always passes true.
          playerControlView_.playNext(true);
        }
        break;
      }
      case 10: {
        boolean playerControlViewJavaLangObjectNull9 = false;


        playerControlViewJavaLangObjectNull9 = (playerControlView_) != (null);
        if (playerControlViewJavaLangObjectNull9) {

          // Id 10 comes from the tvDiploid text view.
          playerControlView_.showDiploidDialog();
        }
        break;
      }
      case 11: {
        boolean playerControlViewJavaLangObjectNull10 = false;


        playerControlViewJavaLangObjectNull10 = (playerControlView_) != (null);
        if (playerControlViewJavaLangObjectNull10) {

          // Id 11 comes from ivToneQuality.
          playerControlView_.showQualityInfo();
        }
        break;
      }
      case 12: {
        boolean playerControlViewJavaLangObjectNull11 = false;


        playerControlViewJavaLangObjectNull11 = (playerControlView_) != (null);
        if (playerControlViewJavaLangObjectNull11) {

          // Id 12 comes from ivSoundEffect.
          playerControlView_.showSoundDialog();
        }
        break;
      }
      case 13: {
        boolean playerControlViewJavaLangObjectNull12 = false;


        playerControlViewJavaLangObjectNull12 = (playerControlView_) != (null);
        if (playerControlViewJavaLangObjectNull12) {

          // Id 13 comes from ivSongLyricsShow.
          playerControlView_.showLyricModeDialog();
        }
        break;
      }
      case 14: {
        boolean playerControlViewJavaLangObjectNull13 = false;


        playerControlViewJavaLangObjectNull13 = (playerControlView_) != (null);
        if (playerControlViewJavaLangObjectNull13) {

          // Id 14 comes from ivMusicColor.
          playerControlView_.showColorDialog();
        }
        break;
      }
      case 15: {
        boolean playerControlViewJavaLangObjectNull14 = false;


        playerControlViewJavaLangObjectNull14 = (playerControlView_) != (null);
        if (playerControlViewJavaLangObjectNull14) {

          // ivAddPlayList, source 15, adds to the playlist.
          playerControlView_.addToPlaylist();
        }
        break;
      }
      case 16: {
        boolean playerControlViewJavaLangObjectNull15 = false;


        playerControlViewJavaLangObjectNull15 = (playerControlView_) != (null);
        if (playerControlViewJavaLangObjectNull15) {

          // Id 16 comes from ivPlaylist.
          playerControlView_.showPlaylistDialog();
        }
        break;
      }
    }
  }
}
