/*
 * Binds one play-log song row to its views: song and singer text, two status badges, a hidden
 * marker, a delete button and the alpha of the play button. Setters store a variable, OR a bit
 * into mDirtyFlags and request a rebind. executeBindings then takes and clears those bits and
 * updates only the views whose bits are set. Bit 1 is playerModel, 2 itemModel, 4 selected, 8
 * playingPosition, 16 position and 32 a full rebind. Clicks come back through onItemClick, which
 * reads the current fields and forwards them to the presenter.
 */
package app.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zaltatro.tv.R;
import com.qs.kugou.tv.widget.FocusLinearLayout;
import com.qs.kugou.tv.widget.FocusRelativeLayout;
import com.qs.kugou.tv.widget.MarqueeTextView;

import androidx.databinding.DataBindingComponent;
import app.ui.listener.ItemClickListener;
import qs.musiclog.MusicLogSubInfoModel;
import ui.musiclog.MusicPlayLogListPresenter;
import androidx.databinding.adapters.TextViewBindingAdapter;

/**
 * Each of the three click listeners built in the constructor calls back into onItemClick with its
 * own type number, so this class is both the binding and the click handler.
 */
public class PlaylistItemBindingImpl extends PlayMusicLogPagerBinding implements ItemClickListener.ItemClickHandler {

    /**
     * Set to null in the static block, so no included layouts are passed to mapBindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;

    /**
     * Maps layout ids to slots in the bindings array; the static block fills slots 9 to 15 for
     * views that are only needed by the parent class.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    @NonNull
    private final LinearLayout mRoot;

    @NonNull
    private final AppCompatTextView tvHidden;

    @NonNull
    private final AppCompatTextView tvStatusOne;

    @NonNull
    private final AppCompatTextView tvStatusTwo;

    /**
     * Attached to llRoot when a full rebind runs; it reports type 1.
     */
    @Nullable
    private final View.OnClickListener mCallbackPlay;

    /**
     * Attached to rlPlay, not to any tag view; it reports type 2.
     */
    @Nullable
    private final View.OnClickListener mCallbackTag;

    /**
     * Attached to rlDelete; it reports type 3.
     */
    @Nullable
    private final View.OnClickListener mCallbackDelete;

    /**
     * Starts at all bits set so that hasPendingBindings is true before anything has run; the
     * constructor's invalidateAll then replaces it with 32.
     */
    private long mDirtyFlags = -1L;

    public PlaylistItemBindingImpl(@Nullable DataBindingComponent component, @NonNull View root) {
        // Sixteen is the size of the bindings array, which holds slots 0 to 15 and is filled from
        // this root view.
        this(component, root, ViewDataBinding.mapBindings(component, root, 16, sIncludes, sViewsWithIds));
    }

    private PlaylistItemBindingImpl(DataBindingComponent component, View root, Object[] bindings) {
        // Slot order matters: each index must match the slot that mapBindings filled, or the casts
        // fail or the wrong view gets wired.
        super(component, root, 1, (AppCompatImageView) bindings[14], (AppCompatImageView) bindings[12], (AppCompatImageView) bindings[10], (FocusLinearLayout) bindings[1], (LinearLayout) bindings[11], (FocusRelativeLayout) bindings[8], (FocusRelativeLayout) bindings[7], (AppCompatTextView) bindings[15], (AppCompatTextView) bindings[13], (AppCompatTextView) bindings[9], (MarqueeTextView) bindings[6], (MarqueeTextView) bindings[2]);
        // Clearing the tags that were used to locate the bound views leaves them free for other
        // uses.
        llRoot.setTag(null);
        this.mRoot = (LinearLayout) bindings[0];
        this.mRoot.setTag(null);
        this.tvHidden = (AppCompatTextView) bindings[3];
        this.tvHidden.setTag(null);
        this.tvStatusOne = (AppCompatTextView) bindings[4];
        this.tvStatusOne.setTag(null);
        this.tvStatusTwo = (AppCompatTextView) bindings[5];
        this.tvStatusTwo.setTag(null);
        rlDelete.setTag(null);
        rlPlay.setTag(null);
        tvSingerName.setTag(null);
        tvSongName.setTag(null);
        setRootTag(root);
        // The numbers 1, 2 and 3 are the type values that onItemClick switches on.
        this.mCallbackPlay = new ItemClickListener(this, 1);
        this.mCallbackTag = new ItemClickListener(this, 2);
        this.mCallbackDelete = new ItemClickListener(this, 3);
        // Marks a full rebind, so the first pass also attaches the click listeners.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This assigns rather than ORs, but a full rebind uses all masks anyway, because each
            // mask in executeBindings includes 32.
            this.mDirtyFlags = 32L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Numeric ids map to the five bindable variables. An unknown id returns false, and a value
        // of the wrong type throws ClassCastException from the cast.
        if (35 == variableId) {
            setItemModel((MusicLogSubInfoModel) variable);
        } else if (21 == variableId) {
            setSelected((Boolean) variable);
        } else if (50 == variableId) {
            setPlayingPosition((Integer) variable);
        } else if (67 == variableId) {
            setPlayerModel((MusicPlayLogListPresenter) variable);
        } else if (49 == variableId) {
            setPosition((Integer) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int i, Object localFieldObject, int i2) {
        switch (i) {
            case 0:
                return onChangeViewModel((MusicPlayLogListPresenter) localFieldObject, i2);
            default:
                return false;
        }
    }

    private boolean onChangeViewModel(MusicPlayLogListPresenter musicPlayLogListPresenter, int i) {
        // Field id 0 means the whole observable changed, and only that case marks bit 1 dirty.
        if (i == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setSelected(@Nullable Boolean selected) {
        this.selected = selected;
        synchronized (this) {
            this.mDirtyFlags |= 4L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }

    @Override
    public void setItemModel(@Nullable MusicLogSubInfoModel itemModel) {
        this.itemModel = itemModel;
        synchronized (this) {
            this.mDirtyFlags |= 2L;
        }
        notifyPropertyChanged(35);
        super.requestRebind();
    }

    @Override
    public void setPosition(@Nullable Integer position) {
        this.position = position;
        synchronized (this) {
            this.mDirtyFlags |= 16L;
        }
        notifyPropertyChanged(49);
        super.requestRebind();
    }

    @Override
    public void setPlayingPosition(@Nullable Integer playingPosition) {
        this.playingPosition = playingPosition;
        synchronized (this) {
            this.mDirtyFlags |= 8L;
        }
        notifyPropertyChanged(50);
        super.requestRebind();
    }

    @Override
    public void setPlayerModel(@Nullable MusicPlayLogListPresenter playerModel) {
        // Re-registers slot 0 so that changes on the new presenter, not the old one, reach
        // onFieldChange.
        updateRegistration(0, playerModel);
        this.playerModel = playerModel;
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(67);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        float alphaValue;
        int statusOneVisibility;
        int statusTwoVisibility;
        int hiddenVisibility;
        int deleteVisibility;
        String singerName;
        String songName;
        int vipValue;
        boolean highlighted;
        boolean mvAvailable;
        long dirtyFlags;
        // The flags are copied and cleared under the lock, so a setter that runs during binding
        // sets its bit again and gets a later pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        MusicLogSubInfoModel itemModel = this.itemModel;
        Boolean selected = this.selected;
        Integer position = this.position;
        // Mask 34 is itemModel (2) or a full rebind (32). Bits 64 and above are only set here as
        // local notes of which branch was taken; of these, only 65536 and 262144 are read back
        // later.
        if ((dirtyFlags & 34) != 0) {
            int vipSong;
            // A null item leaves both texts null and the codes at 0, so hidden is true, both
            // badges are GONE and the play alpha comes out as 1.0.
            if (itemModel != null) {
                singerName = itemModel.singerName;
                songName = itemModel.songName;
                vipValue = itemModel.playableCode;
                vipSong = itemModel.isVipSong;
            } else {
                singerName = null;
                songName = null;
                vipValue = 0;
                vipSong = 0;
            }
            mvAvailable = vipValue == 4;
            boolean hidden = vipValue == 0;
            boolean vipFlag = vipSong == 1;
            if ((dirtyFlags & 34) != 0) {
                if (mvAvailable) {
                    dirtyFlags |= 128L;
                } else {
                    dirtyFlags |= 64L;
                }
            }
            if ((dirtyFlags & 34) != 0) {
                if (hidden) {
                    dirtyFlags |= 32768L;
                } else {
                    dirtyFlags |= 16384L;
                }
            }
            if ((dirtyFlags & 34) != 0) {
                if (vipFlag) {
                    dirtyFlags |= 2097152L;
                } else {
                    dirtyFlags |= 1048576L;
                }
            }
            // 0 is View.VISIBLE and 8 is View.GONE. tvStatusTwo shows only when playableCode is 4,
            // and tvStatusOne only when isVipSong is 1.
            statusTwoVisibility = mvAvailable ? 0 : 8;
            statusOneVisibility = vipFlag ? 0 : 8;
            highlighted = hidden;
        } else {
            singerName = null;
            songName = null;
            vipValue = 0;
            mvAvailable = false;
            highlighted = false;
            statusTwoVisibility = 0;
            statusOneVisibility = 0;
        }
        if ((dirtyFlags & 36) != 0) {
            // safeUnbox turns null into false, so a null selection leaves tvHidden VISIBLE.
            boolean g1 = ViewDataBinding.safeUnbox(selected);
            if ((dirtyFlags & 36) != 0) {
                if (g1) {
                    dirtyFlags |= 2048L;
                } else {
                    dirtyFlags |= 1024L;
                }
            }
            hiddenVisibility = g1 ? View.GONE : View.VISIBLE;
        } else {
            hiddenVisibility = 0;
        }
        if ((dirtyFlags & 48) != 0) {
            // A null position unboxes to 0, so rlDelete is VISIBLE for position 0 or null and GONE
            // for any other value.
            boolean positionInvalid = ViewDataBinding.safeUnbox(position) == 0;
            if ((dirtyFlags & 48) != 0) {
                if (positionInvalid) {
                    dirtyFlags |= 512L;
                } else {
                    dirtyFlags |= 256L;
                }
            }
            deleteVisibility = positionInvalid ? View.VISIBLE : View.GONE;
        } else {
            deleteVisibility = 0;
        }
        // The play button gets full alpha for playable codes 0, 3 and 4 or when an MV id is present
        if ((dirtyFlags & 34) != 0) {
            if (highlighted) {
                mvAvailable = true;
            }
            if ((dirtyFlags & 34) != 0) {
                if (mvAvailable) {
                    dirtyFlags |= 131072L;
                } else {
                    dirtyFlags |= 65536L;
                }
            }
        } else {
            mvAvailable = false;
        }
        // Bit 65536 was set only when mvAvailable was still false, so this branch covers the case
        // where playableCode is 3.
        if ((dirtyFlags & 65536) != 0 && vipValue == 3) {
            mvAvailable = true;
        }
        if ((dirtyFlags & 34) != 0) {
            if (mvAvailable) {
                mvAvailable = true;
            }
            if ((dirtyFlags & 34) != 0) {
                if (mvAvailable) {
                    dirtyFlags |= 524288L;
                } else {
                    dirtyFlags |= 262144L;
                }
            }
        } else {
            mvAvailable = false;
        }
        String mvId = null;
        // The mvId is read only when no playable code already enabled the button, as marked by bit
        // 262144.
        if ((dirtyFlags & 262144) != 0 && itemModel != null) {
            mvId = itemModel.mvId;
        }
        boolean playEnabled = (dirtyFlags & 262144) != 0 && !TextUtils.isEmpty(mvId);
        if ((dirtyFlags & 34) != 0) {
            if (mvAvailable) {
                playEnabled = true;
            }
            if ((dirtyFlags & 34) != 0) {
                if (playEnabled) {
                    dirtyFlags |= 8192L;
                } else {
                    dirtyFlags |= 4096L;
                }
            }
            // Example: playableCode 2 with an empty or null mvId gives 0.3, and the same code with
            // a non-empty mvId gives 1.0. A playableCode of 3, 4 or 0 gives 1.0 no matter what the
            // mvId is.
            alphaValue = playEnabled ? 1.0f : 0.3f;
        } else {
            alphaValue = 0.0f;
        }
        // Listeners are attached only on a full rebind (bit 32), since they never change after
        // construction.
        if ((dirtyFlags & 32) != 0) {
            this.llRoot.setOnClickListener(mCallbackPlay);
            this.rlDelete.setOnClickListener(mCallbackDelete);
            this.rlPlay.setOnClickListener(mCallbackTag);
        }
        if ((dirtyFlags & 36) != 0) {
            this.tvHidden.setVisibility(hiddenVisibility);
        }
        if ((dirtyFlags & 34) != 0) {
            this.tvStatusOne.setVisibility(statusOneVisibility);
            this.tvStatusTwo.setVisibility(statusTwoVisibility);
            TextViewBindingAdapter.setText(this.tvSingerName, singerName);
            TextViewBindingAdapter.setText(this.tvSongName, songName);
            // View.setAlpha exists from API 11 onward, so older builds keep the default alpha.
            if (ViewDataBinding.getBuildSdkInt() >= 11) {
                this.rlPlay.setAlpha(alphaValue);
            }
        }
        // Bits 1 and 8, for the presenter and playingPosition, do not drive any view here. The
        // click handlers read those fields when a click happens.
        if ((dirtyFlags & 48) != 0) {
            this.rlDelete.setVisibility(deleteVisibility);
        }
    }

    /**
     * Every branch does nothing when playerModel is null, but a null itemModel or playingPosition
     * is passed on as is.
     */
    @Override
    public final void onItemClick(int type, View view) {
        boolean z;
        boolean z2 = false;
        switch (type) {
            // Clicking the row root plays the item through the presenter.
            case 1:
                MusicLogSubInfoModel musicLogSubInfoModel = this.itemModel;
                Integer num = this.playingPosition;
                MusicPlayLogListPresenter musicPlayLogListPresenter = this.playerModel;
                if (musicPlayLogListPresenter != null) {
                    z = true;
                } else {
                    z = false;
                }
                if (z) {
                    musicPlayLogListPresenter.playLogSong(musicLogSubInfoModel, num);
                    return;
                }
                return;
            // Clicking rlPlay does the same as clicking the row: playLogSong with the same item
            // and playingPosition.
            case 2:
                MusicLogSubInfoModel musicLogSubInfoModel2 = this.itemModel;
                Integer num2 = this.playingPosition;
                MusicPlayLogListPresenter musicPlayLogListPresenter2 = this.playerModel;
                if (musicPlayLogListPresenter2 != null) {
                    z2 = true;
                }
                if (z2) {
                    musicPlayLogListPresenter2.playLogSong(musicLogSubInfoModel2, num2);
                    return;
                }
                return;
            // Clicking rlDelete calls onSongClick with the item and not playLogSong;
            // playingPosition is not used here.
            case 3:
                MusicLogSubInfoModel musicLogSubInfoModel3 = this.itemModel;
                MusicPlayLogListPresenter musicPlayLogListPresenter3 = this.playerModel;
                if (musicPlayLogListPresenter3 != null) {
                    z2 = true;
                }
                if (z2) {
                    musicPlayLogListPresenter3.onSongClick(musicLogSubInfoModel3);
                    return;
                }
                return;
            default:
                return;
        }
    }

    static {
        // Views without an entry here are found through their layout tags, which is why the
        // constructor clears those tags afterwards.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvPosition, 9);
        sViewsWithIds.put(R.id.imgPlaying, 10);
        sViewsWithIds.put(R.id.llTag, 11);
        sViewsWithIds.put(R.id.imgPlay, 12);
        sViewsWithIds.put(R.id.tvPlay, 13);
        sViewsWithIds.put(R.id.imgDelete, 14);
        sViewsWithIds.put(R.id.tvDelete, 15);
        sIncludes = null;
    }
}
