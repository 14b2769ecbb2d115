/*
 * Concrete binding for a playback control layout. It locates 23 views, attaches a click listener
 * to each of 16 buttons, and routes every click through onItemClick to the current player control
 * view. Each ItemClickListener carries a fixed source id from 1 to 16, and the switch in
 * onItemClick uses that id to pick the player action. The dirtyFlags word is shared under the
 * object lock: bit 1 means the player control view was replaced and bit 2 means a full rebind, and
 * only a full rebind attaches listeners. Because clicks read playerControlView when they happen,
 * replacing it never requires the listeners to be bound again.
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
import com.qs.kugou.tv.widget.BarVisualizer;
import com.qs.kugou.tv.widget.FocusImageView;
import com.qs.kugou.tv.widget.FocusLinearLayout;
import com.qs.kugou.tv.widget.FocusSeekBar;
import com.qs.kugou.tv.widget.FocusTextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import app.ui.listener.ItemClickListener;
import androidx.databinding.DataBindingComponent;

public class PlayerControlBinding3 extends PlayerControlBinding implements ItemClickListener.ItemClickHandler {
   @Nullable
   private static final ViewDataBinding.IncludedLayouts includes;
   @Nullable
   private static final SparseIntArray viewsWithIds;
   /**
    * Bit set of pending work, with bit 1 for a new player control view and bit 2 for a full
    * rebind; zero means the views are up to date.
    */
   private long dirtyFlags;
   /**
    * Root RelativeLayout at index 0, held here because the parent constructor is not given it.
    */
   @NonNull
   private final RelativeLayout rootLayout;
   /**
    * Each listener below is built with a source id equal to its suffix, and onItemClick uses that
    * id to choose the action.
    */
   @Nullable
   private final android.view.View.OnClickListener clickListener1;
   @Nullable
   private final android.view.View.OnClickListener clickListener10;
   @Nullable
   private final android.view.View.OnClickListener clickListener11;
   @Nullable
   private final android.view.View.OnClickListener clickListener12;
   @Nullable
   private final android.view.View.OnClickListener clickListener13;
   @Nullable
   private final android.view.View.OnClickListener clickListener14;
   @Nullable
   private final android.view.View.OnClickListener clickListener15;
   @Nullable
   private final android.view.View.OnClickListener clickListener16;
   @Nullable
   private final android.view.View.OnClickListener clickListener2;
   @Nullable
   private final android.view.View.OnClickListener clickListener3;
   @Nullable
   private final android.view.View.OnClickListener clickListener4;
   @Nullable
   private final android.view.View.OnClickListener clickListener5;
   @Nullable
   private final android.view.View.OnClickListener clickListener6;
   @Nullable
   private final android.view.View.OnClickListener clickListener7;
   @Nullable
   private final android.view.View.OnClickListener clickListener8;
   @Nullable
   private final android.view.View.OnClickListener clickListener9;

   static {
      includes = null;
      // Views with an id but no binding expression sit at indices 17 to 22 of the bindings array.
      // Indices 0 to 16 hold the root and the 16 clickable views, which gives the count of 23
      // passed to mapBindings.
      viewsWithIds = new SparseIntArray();
      viewsWithIds.put(R.id.svvMusic, 17);
      viewsWithIds.put(R.id.llControl, 18);
      viewsWithIds.put(R.id.seekBarTime, 19);
      viewsWithIds.put(R.id.seekBar, 20);
      viewsWithIds.put(R.id.tvCurrentTime, 21);
      viewsWithIds.put(R.id.tvEndTime, 22);
   }

   public PlayerControlBinding3(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
      // mapBindings walks the hierarchy once and fills a 23-slot array indexed by binding
      // position, which the private constructor then casts into typed views.
      this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 23, includes, viewsWithIds));
   }

   private PlayerControlBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      // Passes the located views in the parent's parameter order, which is not index order. Each
      // cast must match the type the parent declares at that position, or construction throws
      // ClassCastException.
      super(bindingComponent, root, 0, (FocusImageView)bindings[6], (FocusImageView)bindings[11], (FocusImageView)bindings[2], (FocusImageView)bindings[5], (FocusImageView)bindings[14], (FocusImageView)bindings[3], (FocusImageView)bindings[16], (FocusImageView)bindings[12], (FocusImageView)bindings[7], (FocusImageView)bindings[8], (FocusImageView)bindings[13], (FocusImageView)bindings[9], (FocusImageView)bindings[1], (FocusImageView)bindings[10], (FocusImageView)bindings[15], (FocusLinearLayout)bindings[18], (FocusSeekBar)bindings[20], (TextSeekBar)bindings[19], (BarVisualizer)bindings[17], (AppCompatTextView)bindings[21], (FocusTextView)bindings[4], (AppCompatTextView)bindings[22]);
      // Marks everything dirty until invalidateAll at the end of the constructor replaces the
      // value with the full-rebind bit.
      this.dirtyFlags = -1L;
      // Clears the tags the layout used to mark bound views now that they have been mapped.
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
      RelativeLayout layout = (RelativeLayout)bindings[0];
      this.rootLayout = layout;
      layout.setTag(null);
      this.tvDiploid.setTag(null);
      // Stores this binding on the root so it can be found again from the view.
      this.setRootTag(root);
      // Listener ids must match the cases in onItemClick; for example, id 14 goes on ivNextSong
      // and ends in playNext(true).
      this.clickListener10 = new ItemClickListener(this, 10);
      this.clickListener8 = new ItemClickListener(this, 8);
      this.clickListener16 = new ItemClickListener(this, 16);
      this.clickListener6 = new ItemClickListener(this, 6);
      this.clickListener3 = new ItemClickListener(this, 3);
      this.clickListener15 = new ItemClickListener(this, 15);
      this.clickListener1 = new ItemClickListener(this, 1);
      this.clickListener13 = new ItemClickListener(this, 13);
      this.clickListener11 = new ItemClickListener(this, 11);
      this.clickListener9 = new ItemClickListener(this, 9);
      this.clickListener7 = new ItemClickListener(this, 7);
      this.clickListener5 = new ItemClickListener(this, 5);
      this.clickListener14 = new ItemClickListener(this, 14);
      this.clickListener4 = new ItemClickListener(this, 4);
      this.clickListener12 = new ItemClickListener(this, 12);
      this.clickListener2 = new ItemClickListener(this, 2);
      // Schedules the first executeBindings pass, which attaches all the listeners.
      this.invalidateAll();
   }

   @Override
   public boolean hasPendingBindings() {
      synchronized(this) {
         // Any set bit counts as pending work.
         if (this.dirtyFlags != 0L) {
            return true;
         }
         return false;
      }
   }

   @Override
   public void invalidateAll() {
      synchronized(this) {
         // Assigns rather than combines, so any pending bits are replaced by the full-rebind bit.
         this.dirtyFlags = 2L;
      }
      this.requestRebind();
   }

   @Override
   protected void executeBindings() {
      long flags;
      // Snapshots and clears the flags under the lock, so a setter that runs during binding sets
      // fresh bits and schedules another pass instead of being lost.
      synchronized(this) {
         flags = this.dirtyFlags;
         this.dirtyFlags = 0L;
      }
      // Click listeners are only attached on a full rebind
      if ((flags & 2L) != 0L) {
         // Pairs each button with a listener whose id selects its action: for example,
         // ivAddPlayList gets id 6 (addToPlaylist), ivSwitch gets id 13 (togglePlayPause) and
         // ivToMv gets id 1 (playMv).
         this.ivAddPlayList.setOnClickListener(this.clickListener6);
         this.ivCollect.setOnClickListener(this.clickListener11);
         this.ivLyric.setOnClickListener(this.clickListener2);
         this.ivMusicColor.setOnClickListener(this.clickListener5);
         this.ivNextSong.setOnClickListener(this.clickListener14);
         this.ivPlayType.setOnClickListener(this.clickListener3);
         this.ivPlaylist.setOnClickListener(this.clickListener16);
         this.ivPreviousSong.setOnClickListener(this.clickListener12);
         this.ivSongLyricsShow.setOnClickListener(this.clickListener7);
         this.ivSoundEffect.setOnClickListener(this.clickListener8);
         this.ivSwitch.setOnClickListener(this.clickListener13);
         this.ivToKtv.setOnClickListener(this.clickListener9);
         this.ivToMv.setOnClickListener(this.clickListener1);
         this.ivToSong.setOnClickListener(this.clickListener10);
         this.ivToneQuality.setOnClickListener(this.clickListener15);
         this.tvDiploid.setOnClickListener(this.clickListener4);
      }
   }

   @Override
   public final void onItemClick(int sourceId, View callbackArg) {
      // Every case follows one pattern: read playerControlView at click time and do nothing if it
      // is null. Clicks that arrive before the view is set, or after it is cleared, are therefore
      // ignored.
      boolean defaultValue = false;
      boolean hasControlView;
      NewMusicPlayerControlView controlView;
      // An id outside 1 to 16 matches no case, so the click is ignored.
      switch(sourceId) {
      case 1:
         controlView = this.playerControlView;
         hasControlView = defaultValue;
         if (controlView != null) {
            hasControlView = true;
         }

         if (hasControlView) {
            controlView.playMv();
            return;
         }
         break;
      case 2:
         controlView = this.playerControlView;
         hasControlView = defaultValue;
         if (controlView != null) {
            hasControlView = true;
         }

         if (hasControlView) {
            controlView.toggleLyric();
            return;
         }
         break;
      case 3:
         controlView = this.playerControlView;
         hasControlView = defaultValue;
         if (controlView != null) {
            hasControlView = true;
         }

         if (hasControlView) {
            controlView.onPlayModeClick();
            return;
         }
         break;
      case 4:
         controlView = this.playerControlView;
         hasControlView = defaultValue;
         if (controlView != null) {
            hasControlView = true;
         }

         if (hasControlView) {
            controlView.showDiploidDialog();
            return;
         }
         break;
      case 5:
         controlView = this.playerControlView;
         hasControlView = defaultValue;
         if (controlView != null) {
            hasControlView = true;
         }

         if (hasControlView) {
            controlView.showColorDialog();
            return;
         }
         break;
      case 6:
         controlView = this.playerControlView;
         hasControlView = defaultValue;
         if (controlView != null) {
            hasControlView = true;
         }

         if (hasControlView) {
            controlView.addToPlaylist();
            return;
         }
         break;
      case 7:
         controlView = this.playerControlView;
         hasControlView = defaultValue;
         if (controlView != null) {
            hasControlView = true;
         }

         if (hasControlView) {
            controlView.showLyricModeDialog();
            return;
         }
         break;
      case 8:
         controlView = this.playerControlView;
         hasControlView = defaultValue;
         if (controlView != null) {
            hasControlView = true;
         }

         if (hasControlView) {
            controlView.showSoundDialog();
            return;
         }
         break;
      case 9:
         controlView = this.playerControlView;
         hasControlView = defaultValue;
         if (controlView != null) {
            hasControlView = true;
         }

         if (hasControlView) {
            controlView.playAccompaniment();
            return;
         }
         break;
      case 10:
         controlView = this.playerControlView;
         hasControlView = defaultValue;
         if (controlView != null) {
            hasControlView = true;
         }

         if (hasControlView) {
            controlView.switchToListenSongs();
            return;
         }
         break;
      case 11:
         controlView = this.playerControlView;
         hasControlView = defaultValue;
         if (controlView != null) {
            hasControlView = true;
         }

         if (hasControlView) {
            controlView.onToggleCollect();
            return;
         }
         break;
      case 12:
         controlView = this.playerControlView;
         hasControlView = defaultValue;
         if (controlView != null) {
            hasControlView = true;
         }

         if (hasControlView) {
            controlView.playPrevious();
            return;
         }
         break;
      case 13:
         controlView = this.playerControlView;
         hasControlView = defaultValue;
         if (controlView != null) {
            hasControlView = true;
         }

         if (hasControlView) {
            controlView.togglePlayPause();
            return;
         }
         break;
      case 14:
         controlView = this.playerControlView;
         hasControlView = defaultValue;
         if (controlView != null) {
            hasControlView = true;
         }

         if (hasControlView) {
            // Unlike every other action here, this call takes an argument, which is fixed as true.
            controlView.playNext(true);
            return;
         }
         break;
      case 15:
         controlView = this.playerControlView;
         hasControlView = defaultValue;
         if (controlView != null) {
            hasControlView = true;
         }

         if (hasControlView) {
            controlView.showQualityInfo();
            return;
         }
         break;
      // This is the last case, so a null control view simply falls out of the switch without
      // needing a break.
      case 16:
         controlView = this.playerControlView;
         hasControlView = defaultValue;
         if (controlView != null) {
            hasControlView = true;
         }

         if (hasControlView) {
            controlView.showPlaylistDialog();
            return;
         }
      }

   }

   @Override
   public void setPlayerControlView(@Nullable NewMusicPlayerControlView controlView) {
      // The field is written before the lock is taken; the lock guards only dirtyFlags.
      this.playerControlView = controlView;
      synchronized(this) {
         // Sets bit 1, which executeBindings does not act on, so the rebind leaves the listeners
         // untouched; the new view is picked up on the next click.
         this.dirtyFlags |= 1L;
      }
      // 11 is the same id that setVariable in this class accepts for the player control view.
      this.notifyPropertyChanged(11);
      super.requestRebind();
   }

   @Override
   public boolean setVariable(int variableId, @Nullable Object variable) {
      boolean handled;
      // Only id 11 is handled, and any other id returns false to show the variable is not part of
      // this layout. A value of the wrong type throws ClassCastException.
      if (11 == variableId) {
         this.setPlayerControlView((NewMusicPlayerControlView)variable);
         handled = true;
      } else {
         handled = false;
      }

      return handled;
   }

   @Override
   protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      // No observable fields are bound, so a field change never needs a rebind.
      return false;
   }
}
