/*
 * Fills a player screen with the current KGMusic's song name and singer name and shows mboundView3
 * only when isVipSong() is true. Of the three variables it accepts, only setCurrentMusic sets a
 * dirty bit and requests a rebind; setPlayerModel and setRecording just store their values.
 * executeBindings acts when the currentMusic bit 0x4 or the all-views bit 0x8 is set, reading the
 * entity's getters once and writing both texts and the visibility. A null currentMusic clears both
 * texts and hides mboundView3, because the locals keep their null and false defaults.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.zaltatro.tv.R;

public class SongLyricBinding3 extends MusicPlayerRecordingMachineBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots in the bindings array; slots 0 to 3 are tag-found views whose
        // tags the constructor clears.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ivSoundEquipmentL, 4);
        sViewsWithIds.put(R.id.rlSongLyricView, 5);
        sViewsWithIds.put(R.id.barVisualizerTC, 6);
        sViewsWithIds.put(R.id.songLyricView, 7);
        sViewsWithIds.put(R.id.barVisualizerTL, 8);
        sViewsWithIds.put(R.id.barVisualizerTR, 9);
        sViewsWithIds.put(R.id.tvTimeRemaining, 10);
        sViewsWithIds.put(R.id.rlBottomSoundEquipment, 11);
        sViewsWithIds.put(R.id.ivSoundEquipmentR, 12);
    }
    // views
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView3;

    public SongLyricBinding3(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 is the size of the bindings array, covering slots 0 to 12.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private SongLyricBinding3(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The six nulls leave those superclass view fields null in this binding, so any code
        // reaching them here must allow for null.
        super(bindingComponent, root, 1
            , (com.qs.kugou.tv.widget.BarVisualizer) bindings[6]
            , (android.view.View) bindings[8]
            , (android.view.View) bindings[9]
            , null
            , null
            , null
            , null
            , null
            , null
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[12]
            , (android.widget.RelativeLayout) bindings[11]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.RelativeLayout) bindings[5]
            , (com.qs.kugou.tv.widget.MySongLyricView) bindings[7]
            , (com.qs.kugou.tv.widget.MarqueeTextView) bindings[1]
            , (com.qs.kugou.tv.widget.MarqueeTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            );
        // mboundView3 is held only in this class, since executeBindings sets its visibility.
        this.mboundView3 = (androidx.appcompat.widget.AppCompatTextView) bindings[3];
        this.mboundView3.setTag(null);
        this.rlRoot.setTag(null);
        this.tvSingerName.setTag(null);
        this.tvSongName.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns the all-views bit alone, so the next pass rewrites the texts and
                // visibility from the current music.
                dirtyFlags = 0x8L;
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
            setPlayerModel((app.musicplayer.RecordingMachineTextPresenter) variable);
        }
        else if (69 == variableId) {
            // The cast means a value of any type other than Boolean fails here with a
            // ClassCastException.
            setRecording((java.lang.Boolean) variable);
        }
        else if (44 == variableId) {
            setCurrentMusic((com.zaltatro.ultimatetv.framework.entity.KGMusic) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPlayerModel(@Nullable app.musicplayer.RecordingMachineTextPresenter PlayerModel) {
        // Stores the presenter without setting a bit or calling updateRegistration, so no rebind
        // follows from this call.
        this.playerModel = PlayerModel;
    }
    @Override
    public void setCurrentMusic(@Nullable com.zaltatro.ultimatetv.framework.entity.KGMusic CurrentMusic) {
        // Bit 0x4 is enough on its own to reach the text and visibility writes in executeBindings.
        this.currentMusic = CurrentMusic;
        synchronized(this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(44);
        super.requestRebind();
    }
    @Override
    public void setRecording(@Nullable java.lang.Boolean Recording) {
        // Stored only; no view reads it in executeBindings.
        this.recording = Recording;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch(localFieldId) {
            case 0 :
                return onChangePresenter((app.musicplayer.RecordingMachineTextPresenter) object, fieldId);
        }
        return false;
    }
    private boolean onChangePresenter(app.musicplayer.RecordingMachineTextPresenter Presenter, int fieldId) {
        // Sets bit 0x1, which neither 0xc test in executeBindings includes, so on its own it
        // changes no view.
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears the flags in one locked step, so a change during binding sets
            // fresh bits for a later pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String currentMusicSongName = null;
        boolean androidDatabindingViewDataBindingSafeUnboxCurrentMusicIsVipSong = false;
        java.lang.String currentMusicGetSingerName = null;
        com.zaltatro.ultimatetv.framework.entity.KGMusic currentMusic = this.currentMusic;
        int mboundView3AndroidVISIBLEGONE = 0;

        // 0xc is 0x4 or 0x8: setCurrentMusic gives 0x4 & 0xc = 0x4 and invalidateAll gives 0x8 &
        // 0xc = 0x8, so either alone enters.
        if ((dirtyFlags & 0xcL) != 0) {
            // Null music skips the getters, leaving null texts and false for the VIP flag.
            if (currentMusic != null) {
                // read currentMusic.songName
                currentMusicSongName = currentMusic.getSongName();
                // read currentMusic.vipSong
                androidDatabindingViewDataBindingSafeUnboxCurrentMusicIsVipSong = currentMusic.isVipSong();
                // read currentMusic.singerName
                currentMusicGetSingerName = currentMusic.getSingerName();
            }
            // Records the isVipSong branch as 0x20 or 0x10 in the local copy only.
            if((dirtyFlags & 0xcL) != 0) {
                if(androidDatabindingViewDataBindingSafeUnboxCurrentMusicIsVipSong) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
                // read currentMusic.vipSong ? View.VISIBLE : View.GONE
                mboundView3AndroidVISIBLEGONE = ((androidDatabindingViewDataBindingSafeUnboxCurrentMusicIsVipSong) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0xcL) != 0) {
            // Example: a non-VIP song gives false, so mboundView3 goes GONE while both texts are
            // still written.
            this.mboundView3.setVisibility(mboundView3AndroidVISIBLEGONE);
            TextViewBindingAdapter.setText(this.tvSingerName, currentMusicGetSingerName);
            TextViewBindingAdapter.setText(this.tvSongName, currentMusicSongName);
        }
    }
    // dirty flag
    private  long dirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): playerModel
        flag 2 (0x4L): currentMusic
        flag 3 (0x8L): all views
        flags 4-5 (0x10L, 0x20L): currentMusic.vipSong branches
    flag mapping end*/
}
