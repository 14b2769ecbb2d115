/*
 * Binds the now-playing text views of a player layout to the current track and sizes their text by
 * channel variant. setCurrentMusic sets bit 2 of mDirtyFlags and requests a rebind, and
 * invalidateAll sets bit 3. executeBindings takes and clears the bits under the lock. When bit 2
 * or 3 is set it fills the song and singer names and the title view's visibility; it applies the
 * text sizes only when bit 3 is set. The player-model and recording setters only store their
 * values, and bit 0 is set by onChangeBinding when the observable in slot 0 reports a whole-object
 * change.
 */
package app.databinding;

import android.content.res.Resources;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.zaltatro.tv.R;
import com.zaltatro.ultimatetv.framework.entity.KGMusic;
import com.qs.kugou.tv.widget.BarVisualizer;
import com.qs.kugou.tv.widget.MarqueeTextView;
import com.qs.kugou.tv.widget.MySongLyricView;
import app.musicplayer.RecordingMachineTextPresenter;
import app.util3.ChannelUtils;

public class MusicPlayerBinding2 extends MusicPlayerRecordingMachineBinding {
    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @androidx.annotation.Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Begins at -1, but the constructor's invalidateAll replaces it with the full-rebind bit 0x8
     * before the first pass.
     */
    private long mDirtyFlags = -1L;
    @androidx.annotation.NonNull
    private final AppCompatTextView mTitleView;

    static {
        sViewsWithIds = new SparseIntArray();
        // Maps ids to slots of the array mapBindings returns; slots 0 to 4 are not listed here and
        // come from the layout's binding tags.
        MusicPlayerBinding2.sViewsWithIds.put(R.id.barVisualizerTC, 5);
        MusicPlayerBinding2.sViewsWithIds.put(R.id.songLyricView, 6);
        MusicPlayerBinding2.sViewsWithIds.put(R.id.barVisualizerTL, 7);
        MusicPlayerBinding2.sViewsWithIds.put(R.id.barVisualizerTR, 8);
        MusicPlayerBinding2.sViewsWithIds.put(R.id.ivAudioTapeL, 9);
        MusicPlayerBinding2.sViewsWithIds.put(R.id.ivAudioTapeCL, 10);
        MusicPlayerBinding2.sViewsWithIds.put(R.id.ivAudioTapeR, 11);
        MusicPlayerBinding2.sViewsWithIds.put(R.id.ivAudioTapeCR, 12);
        MusicPlayerBinding2.sViewsWithIds.put(R.id.ivGearL, 13);
        MusicPlayerBinding2.sViewsWithIds.put(R.id.ivGearR, 14);
        MusicPlayerBinding2.sViewsWithIds.put(R.id.ivSoundEquipmentL, 15);
        MusicPlayerBinding2.sViewsWithIds.put(R.id.ivSoundEquipmentR, 16);
    }

    public MusicPlayerBinding2(@androidx.annotation.Nullable final androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull final View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, MusicPlayerBinding2.sIncludes, MusicPlayerBinding2.sViewsWithIds));
    }

    private MusicPlayerBinding2(final androidx.databinding.DataBindingComponent bindingComponent, final View view, final Object[] array) {
        // The null arguments leave those base-class view fields unset in this binding, and 1
        // reserves the single observable slot that onFieldChange handles.
        super(bindingComponent, view, 1, (BarVisualizer)array[5], (View)array[7], (View)array[8], (AppCompatImageView)array[10], (AppCompatImageView)array[12], (AppCompatImageView)array[9], (AppCompatImageView)array[11], (AppCompatImageView)array[13], (AppCompatImageView)array[14], (AppCompatImageView)array[15], (AppCompatImageView)array[16], null, (RelativeLayout)array[0], null, (MySongLyricView)array[6], (MarqueeTextView)array[4], (MarqueeTextView)array[2], (AppCompatTextView)array[1]);
        this.mTitleView = (AppCompatTextView)array[3];
        // Clears the tag mapBindings used to find each view.
        this.mTitleView.setTag(null);
        this.rlRoot.setTag(null);
        this.tvSingerName.setTag(null);
        this.tvSongName.setTag(null);
        this.tvTimeRemaining.setTag(null);
        this.setRootTag(view);
        this.invalidateAll();
    }

    private boolean onChangeBinding(final RecordingMachineTextPresenter recordingMachineTextPresenter, final int fieldId) {
        // Only field id 0, the whole-object change notice, sets bit 0; returning true lets the
        // library schedule a rebind.
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x1L;
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 8L;
        }
        this.requestRebind();
    }

    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        if (localFieldId == 0) {
            return this.onChangeBinding((RecordingMachineTextPresenter)object, fieldId);
        }
        return false;
    }

    @Override
    public void setCurrentMusic(@androidx.annotation.Nullable final KGMusic currentMusic) {
        this.currentMusic = currentMusic;
        synchronized (this) {
            // Bit 2 makes the next pass refill the names and the title visibility, but it leaves
            // the text sizes alone.
            this.mDirtyFlags |= 0x4L;
        }
        this.notifyPropertyChanged(44);
        super.requestRebind();
    }

    @Override
    public void setPlayerModel(@androidx.annotation.Nullable final RecordingMachineTextPresenter playerModel) {
        // Only stores the presenter: no dirty bit is set, no change is notified and no rebind is
        // requested.
        this.playerModel = playerModel;
    }

    @Override
    public void setRecording(@androidx.annotation.Nullable final Boolean recording) {
        // Like setPlayerModel, this only stores the value and triggers no pass.
        this.recording = recording;
    }

    @Override
    public boolean setVariable(final int variableId, @androidx.annotation.Nullable final Object variable) {
        // The track's id 44 is also the one its setter notifies with; any id not matched returns
        // false.
        if (11 == variableId) {
            this.setPlayerModel((RecordingMachineTextPresenter)variable);
            return true;
        }
        if (69 == variableId) {
            this.setRecording((Boolean)variable);
            return true;
        }
        if (44 == variableId) {
            this.setCurrentMusic((KGMusic)variable);
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        final KGMusic currentMusic = this.currentMusic;
        // bit 3: full rebind, text sizes depend on the channel variant
        final long n = dirtyFlags & 0x8L;
        float songNameSize = 0.0f;
        float timeRemainingSize;
        float singerNameSize;
        // Sizes are resolved only on a full rebind; otherwise they stay 0, and the size block at
        // the end is skipped, so those zeros are never applied.
        if (n != 0L) {
            final boolean isVariantO = ChannelUtils.isVariantO();
            if (n != 0L) {
                if (isVariantO) {
                    dirtyFlags = dirtyFlags | 0x80L | 0x200L | 2048L;
                }
                else {
                    dirtyFlags = dirtyFlags | 0x40L | 0x100L | 1024L;
                }
            }
            final Resources resources = this.tvSongName.getResources();
            // Example: when isVariantO is true, the song name and remaining time use sp_14 and the
            // singer name sp_12; otherwise they use sp_18 and sp_16, each read from its view's
            // resources.
            songNameSize = isVariantO ? resources.getDimension(R.dimen.sp_14) : resources.getDimension(R.dimen.sp_18);
            timeRemainingSize = isVariantO ? this.tvTimeRemaining.getResources().getDimension(R.dimen.sp_14) : this.tvTimeRemaining.getResources().getDimension(R.dimen.sp_18);
            singerNameSize = this.tvSingerName.getResources().getDimension(isVariantO ? R.dimen.sp_12 : R.dimen.sp_16);
        }
        else {
            timeRemainingSize = 0.0f;
            singerNameSize = 0.0f;
        }
        // bits 2 and 3: current music changed or full rebind
        final long n7 = dirtyFlags & 0xCL;
        String singerName = null;
        String songName = null;
        int visibility;
        if (n7 != 0L) {
            boolean vipSong = false;
            // A null track leaves both names null, which clears the texts, and leaves vipSong
            // false, which hides the title view.
            if (currentMusic != null) {
                songName = currentMusic.getSongName();
                vipSong = currentMusic.isVipSong();
                singerName = currentMusic.getSingerName();
            }
            if (n7 != 0L) {
                dirtyFlags |= vipSong ? 32L : 16L;
            }
            // 0 is View.VISIBLE and 8 is View.GONE, so the title view shows only for a track whose
            // isVipSong is true.
            visibility = vipSong ? 0 : 8;
        }
        else {
            visibility = 0;
        }
        // The bits ORed in above all lie outside 0xC, so this test matches n7. Example:
        // setCurrentMusic with a VIP track sets 0x4, so the names are set and the title view
        // becomes visible while the sizes stay unchanged.
        if ((0xCL & dirtyFlags) != 0x0L) {
            this.mTitleView.setVisibility(visibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSingerName, singerName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSongName, songName);
        }
        // Sizes change only on a full rebind, so a different isVariantO result shows only after
        // invalidateAll.
        if ((dirtyFlags & 0x8L) != 0x0L) {
            androidx.databinding.adapters.TextViewBindingAdapter.setTextSize(this.tvSingerName, singerNameSize);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextSize(this.tvSongName, songNameSize);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextSize(this.tvTimeRemaining, timeRemainingSize);
        }
    }
}
