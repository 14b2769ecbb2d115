/*
 * Binds the MV player control bar. The constructor maps fifteen views and gives each clickable
 * icon an ItemClickListener carrying an id from 1 to 8; onItemClick turns that id into a call on
 * the current NewMvPlayerControlView. Because clicks read playerControlView at click time,
 * setPlayerControlView only stores the view and marks bit 1, while executeBindings acts only on
 * bit 2, the full-rebind bit set by invalidateAll. On a full rebind it asks
 * ChannelUtils.useCompactLayout once and uses that answer to pick icon sizes, text sizes and seek
 * bar drawables, then applies them together with the click listeners.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zaltatro.tv.R;
import com.qs.kugou.tv.ui.player.widget.NewMvPlayerControlView;
import com.qs.kugou.tv.ui.player.widget.TextSeekBar;
import com.qs.kugou.tv.widget.FocusImageView;
import com.qs.kugou.tv.widget.FocusLinearLayout;
import com.qs.kugou.tv.widget.FocusSeekBar;
import app.binding.BindingAdapters;
import app.ui.listener.ItemClickListener;
import app.util3.ChannelUtils;

public class MvPlayerControlBinding extends PlayerControlBinding4 implements ItemClickListener.ItemClickHandler {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Starts with all bits set, so hasPendingBindings is true before the first pass.
     */
    private long mDirtyFlags = -1;

    /**
     * The root and the time label are held here rather than in PlayerControlBinding4; they come
     * from slots 0 and 3 of the mapped array.
     */
    @NonNull
    private final RelativeLayout rootLayout;
    @NonNull
    private final AppCompatTextView tvTimeLabel;

    /**
     * executeBindings ties each callback to one icon: 1 ivToKtv, 2 ivToSong, 3 ivCollect, 4
     * ivPreviousMv, 5 ivSwitch, 6 ivNextMv, 7 ivToneQuality, 8 ivPlaylist.
     */
    @Nullable
    private final View.OnClickListener mCallback1;
    @Nullable
    private final View.OnClickListener mCallback2;
    @Nullable
    private final View.OnClickListener mCallback3;
    @Nullable
    private final View.OnClickListener mCallback4;
    @Nullable
    private final View.OnClickListener mCallback5;
    @Nullable
    private final View.OnClickListener mCallback6;
    @Nullable
    private final View.OnClickListener mCallback7;
    @Nullable
    private final View.OnClickListener mCallback8;
    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        // Only llControl and seekBarTime are found by id, at slots 13 and 14; slots 0 to 12 come
        // from layout tags.
        sparseIntArray.put(R.id.llControl, 13);
        sparseIntArray.put(R.id.seekBarTime, 14);
    }

    public MvPlayerControlBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 15, sIncludes, sViewsWithIds));
    }

    @Override
    public boolean setVariable(int i, @Nullable Object obj) {
        boolean z;
        // Id 11 is the only variable this binding takes; passing an object that is not a
        // NewMvPlayerControlView under that id throws ClassCastException at the cast.
        if (11 != i) {
            z = false;
        } else {
            setPlayerControlView((NewMvPlayerControlView) obj);
            z = true;
        }
        return z;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces all flags with bit 2, so the next executeBindings reapplies every size,
            // drawable and listener.
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    /**
     * The id matches the number given to the ItemClickListener of the clicked icon; for example,
     * ivCollect carries id 3 and reaches toggleCollect. While playerControlView is null, every
     * case returns without effect, so clicks made before setPlayerControlView are dropped.
     */
    @Override
    public final void onItemClick(int i, View view) {
        // z starts true and is cleared only when the control view is missing; each case checks it
        // before calling.
        boolean z = true;
        switch (i) {
            case 1:
                NewMvPlayerControlView newMvPlayerControlView = this.playerControlView;
                if (newMvPlayerControlView == null) {
                    z = false;
                }
                if (z) {
                    newMvPlayerControlView.openPriviNix();
                    return;
                }
                return;
            case 2:
                NewMvPlayerControlView newMvPlayerControlView2 = this.playerControlView;
                if (newMvPlayerControlView2 == null) {
                    z = false;
                }
                if (z) {
                    newMvPlayerControlView2.listenSongs();
                    return;
                }
                return;
            case 3:
                NewMvPlayerControlView newMvPlayerControlView3 = this.playerControlView;
                if (newMvPlayerControlView3 == null) {
                    z = false;
                }
                if (z) {
                    newMvPlayerControlView3.toggleCollect();
                    return;
                }
                return;
            case 4:
                NewMvPlayerControlView newMvPlayerControlView4 = this.playerControlView;
                if (newMvPlayerControlView4 == null) {
                    z = false;
                }
                if (z) {
                    newMvPlayerControlView4.playPrevious();
                    return;
                }
                return;
            case 5:
                NewMvPlayerControlView newMvPlayerControlView5 = this.playerControlView;
                if (newMvPlayerControlView5 == null) {
                    z = false;
                }
                if (z) {
                    newMvPlayerControlView5.togglePlayPause();
                    return;
                }
                return;
            case 6:
                NewMvPlayerControlView newMvPlayerControlView6 = this.playerControlView;
                if (newMvPlayerControlView6 == null) {
                    z = false;
                }
                if (z) {
                    newMvPlayerControlView6.playNext();
                    return;
                }
                return;
            case 7:
                NewMvPlayerControlView newMvPlayerControlView7 = this.playerControlView;
                if (newMvPlayerControlView7 == null) {
                    z = false;
                }
                if (z) {
                    newMvPlayerControlView7.qualitySettings();
                    return;
                }
                return;
            case 8:
                NewMvPlayerControlView newMvPlayerControlView8 = this.playerControlView;
                if (newMvPlayerControlView8 == null) {
                    z = false;
                }
                if (z) {
                    newMvPlayerControlView8.showPlayList();
                    return;
                }
                return;
            // Ids outside 1 to 8 are ignored.
            default:
                return;
        }
    }

    @Override
    public void setPlayerControlView(@Nullable NewMvPlayerControlView newMvPlayerControlView) {
        // The field is assigned before the dirty bit is set, so a rebind that is already scheduled
        // sees the new view.
        this.playerControlView = newMvPlayerControlView;
        synchronized (this) {
            // Bit 1 is recorded, but executeBindings tests only bit 2, so this alone changes no
            // view state; clicks pick up the new view because they read the field directly.
            this.mDirtyFlags |= 1;
        }
        // Tells observers of variable 11 that it changed before the rebind is requested.
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long j;
        synchronized (this) {
            // Reads and clears the flags under the lock; a setter that runs afterwards sets a bit
            // again and requests another pass.
            j = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        long j2 = 2 & j;
        Drawable thumbDrawable;
        Drawable progressDrawable;
        float collectWidth;
        float collectHeight;
        float nextMvWidth;
        float nextMvHeight;
        float playlistWidth;
        float playlistHeight;
        float previousMvWidth;
        float previousMvHeight;
        float switchSize;
        float toSongWidth;
        float toSongHeight;
        float toneQualityWidth;
        float toneQualityHeight;
        float timeLabelSize;
        float currentTimeSize;
        float endTimeSize;
        // Only a full rebind computes values. Otherwise every size stays 0 and both drawables stay
        // null, and the apply block below is skipped too because it tests the same bit.
        if (j2 != 0) {
            // Read once, so every icon, text and drawable choice below follows one layout mode.
            boolean z = ChannelUtils.useCompactLayout();
            if (j2 != 0) {
                if (z) {
                    // These bits are ORed into the local copy only; mDirtyFlags was already
                    // cleared, so they schedule no further pass.
                    j = j | 8L | 0x20L | 0x80L | 0x200L | 0x800L | 0x2000L | 0x8000L | 0x20000L | 0x80000L | 0x200000L
                            | 0x800000L | 0x2000000L | 0x8000000L | 0x20000000L | 0x80000000L | 0x200000000L
                            | 0x800000000L | 137438953472L;
                } else {
                    j = j | 4L | 0x10L | 0x40L | 0x100L | 0x400L | 0x1000L | 0x4000L | 0x10000L | 0x40000L | 0x100000L
                            | 0x400000L | 0x1000000L | 0x4000000L | 0x10000000L | 0x40000000L | 0x100000000L
                            | 0x400000000L | 68719476736L;
                }
            }
            // Each drawable is loaded through the seek bar's own context, so theme attributes
            // resolve against that view.
            thumbDrawable = androidx.appcompat.content.res.AppCompatResources.getDrawable(this.seekBar.getContext(), z ? R.drawable.seekbar_progress_thumb10 : R.drawable.seekbar_progress_thumb15);
            progressDrawable = androidx.appcompat.content.res.AppCompatResources.getDrawable(this.seekBar.getContext(), z ? R.drawable.sb_progress : R.drawable.sb_progress7);
            // Compact mode gives square 28 by 28 icons; otherwise icons are 40 wide and 50 high,
            // from the dp_28, dp_40 and dp_50 dimension resources.
            collectWidth = this.ivCollect.getResources().getDimension(z ? R.dimen.dp_28 : R.dimen.dp_40);
            collectHeight = this.ivCollect.getResources().getDimension(z ? R.dimen.dp_28 : R.dimen.dp_50);
            nextMvWidth = this.ivNextMv.getResources().getDimension(z ? R.dimen.dp_28 : R.dimen.dp_40);
            nextMvHeight = this.ivNextMv.getResources().getDimension(z ? R.dimen.dp_28 : R.dimen.dp_50);
            playlistWidth = this.ivPlaylist.getResources().getDimension(z ? R.dimen.dp_28 : R.dimen.dp_40);
            playlistHeight = this.ivPlaylist.getResources().getDimension(z ? R.dimen.dp_28 : R.dimen.dp_50);
            previousMvWidth = this.ivPreviousMv.getResources().getDimension(z ? R.dimen.dp_28 : R.dimen.dp_40);
            previousMvHeight = this.ivPreviousMv.getResources().getDimension(z ? R.dimen.dp_28 : R.dimen.dp_50);
            // The play/pause switch uses one value for both sides: dp_54 in compact mode, dp_60
            // otherwise.
            switchSize = this.ivSwitch.getResources().getDimension(z ? R.dimen.dp_54 : R.dimen.dp_60);
            toSongWidth = this.ivToSong.getResources().getDimension(z ? R.dimen.dp_28 : R.dimen.dp_40);
            toSongHeight = this.ivToSong.getResources().getDimension(z ? R.dimen.dp_28 : R.dimen.dp_50);
            toneQualityWidth = this.ivToneQuality.getResources().getDimension(z ? R.dimen.dp_28 : R.dimen.dp_40);
            toneQualityHeight = this.ivToneQuality.getResources().getDimension(z ? R.dimen.dp_28 : R.dimen.dp_50);
            // Text sizes are sp_12 in compact mode and sp_18 otherwise; getDimension returns
            // pixels, and TextViewBindingAdapter.setTextSize applies them in pixel units.
            timeLabelSize = this.tvTimeLabel.getResources().getDimension(z ? R.dimen.sp_12 : R.dimen.sp_18);
            currentTimeSize = this.tvCurrentTime.getResources().getDimension(z ? R.dimen.sp_12 : R.dimen.sp_18);
            endTimeSize = this.tvEndTime.getResources().getDimension(z ? R.dimen.sp_12 : R.dimen.sp_18);
        } else {
            thumbDrawable = null;
            progressDrawable = null;
            collectWidth = 0.0f;
            collectHeight = 0.0f;
            nextMvWidth = 0.0f;
            nextMvHeight = 0.0f;
            playlistWidth = 0.0f;
            playlistHeight = 0.0f;
            previousMvWidth = 0.0f;
            previousMvHeight = 0.0f;
            switchSize = 0.0f;
            toSongWidth = 0.0f;
            toSongHeight = 0.0f;
            toneQualityWidth = 0.0f;
            toneQualityHeight = 0.0f;
            timeLabelSize = 0.0f;
            currentTimeSize = 0.0f;
            endTimeSize = 0.0f;
        }
        if ((2 & j) != 0) {
            // Listeners are attached only here, on a full rebind.
            this.ivCollect.setOnClickListener(this.mCallback3);
            BindingAdapters.setViewSize(this.ivCollect, collectWidth, collectHeight);
            this.ivNextMv.setOnClickListener(this.mCallback6);
            BindingAdapters.setViewSize(this.ivNextMv, nextMvWidth, nextMvHeight);
            this.ivPlaylist.setOnClickListener(this.mCallback8);
            BindingAdapters.setViewSize(this.ivPlaylist, playlistWidth, playlistHeight);
            this.ivPreviousMv.setOnClickListener(this.mCallback4);
            BindingAdapters.setViewSize(this.ivPreviousMv, previousMvWidth, previousMvHeight);
            this.ivSwitch.setOnClickListener(this.mCallback5);
            // Width and height both take switchSize, which keeps the switch square.
            BindingAdapters.setViewSize(this.ivSwitch, switchSize, switchSize);
            // ivToKtv gets a listener but no setViewSize call, so it keeps the size from its
            // layout.
            this.ivToKtv.setOnClickListener(this.mCallback1);
            this.ivToSong.setOnClickListener(this.mCallback2);
            BindingAdapters.setViewSize(this.ivToSong, toSongWidth, toSongHeight);
            this.ivToneQuality.setOnClickListener(this.mCallback7);
            BindingAdapters.setViewSize(this.ivToneQuality, toneQualityWidth, toneQualityHeight);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextSize(this.tvTimeLabel, timeLabelSize);
            // The progress drawable and the thumb come from the same compact-mode choice, so the
            // track and thumb styles always match.
            this.seekBar.setProgressDrawable(progressDrawable);
            this.seekBar.setThumb(thumbDrawable);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextSize(this.tvCurrentTime, currentTimeSize);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextSize(this.tvEndTime, endTimeSize);
        }
    }

    private MvPlayerControlBinding(DataBindingComponent bindingComponent, View view, Object[] objArr) {
        // Slots 0 and 3 are kept locally below; the rest, including the control row at 13, the
        // FocusSeekBar at 1, the TextSeekBar at 14 and the time texts at 2 and 4, are handed to
        // PlayerControlBinding4.
        super(bindingComponent, view, 0, (FocusImageView) objArr[7], (FocusImageView) objArr[10], (FocusImageView) objArr[12], (FocusImageView) objArr[8], (FocusImageView) objArr[9], (FocusImageView) objArr[5], (FocusImageView) objArr[6], (FocusImageView) objArr[11], (FocusLinearLayout) objArr[13], (FocusSeekBar) objArr[1], (TextSeekBar) objArr[14], (AppCompatTextView) objArr[2], (AppCompatTextView) objArr[4]);
        // The tags that mapBindings read to find these views are cleared to null once the views
        // are held.
        this.ivCollect.setTag(null);
        this.ivNextMv.setTag(null);
        this.ivPlaylist.setTag(null);
        this.ivPreviousMv.setTag(null);
        this.ivSwitch.setTag(null);
        this.ivToKtv.setTag(null);
        this.ivToSong.setTag(null);
        this.ivToneQuality.setTag(null);
        RelativeLayout relativeLayout = (RelativeLayout) objArr[0];
        this.rootLayout = relativeLayout;
        relativeLayout.setTag(null);
        AppCompatTextView appCompatTextView = (AppCompatTextView) objArr[3];
        this.tvTimeLabel = appCompatTextView;
        appCompatTextView.setTag(null);
        this.seekBar.setTag(null);
        this.tvCurrentTime.setTag(null);
        this.tvEndTime.setTag(null);
        setRootTag(view);
        // The callbacks are created before invalidateAll, so they exist when the first
        // executeBindings attaches them.
        this.mCallback1 = new ItemClickListener(this, 1);
        this.mCallback5 = new ItemClickListener(this, 5);
        this.mCallback2 = new ItemClickListener(this, 2);
        this.mCallback6 = new ItemClickListener(this, 6);
        this.mCallback3 = new ItemClickListener(this, 3);
        this.mCallback7 = new ItemClickListener(this, 7);
        this.mCallback4 = new ItemClickListener(this, 4);
        this.mCallback8 = new ItemClickListener(this, 8);
        // The last step requests the first full pass, which attaches the listeners and applies the
        // sizes.
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }

}
