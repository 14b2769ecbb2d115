/*
 * Fills a play-log song row from a MusicLogSubInfoModel and sends its three click targets to a
 * MusicPlayLogDialog. Setters store values in inherited fields, OR a dirty bit under the instance
 * lock and request a rebind. executeBindings snapshots and clears those bits and updates only the
 * views fed by what changed. The log entry gives the song and singer text, the two tag labels and
 * whether rlPlay is dimmed, mIsShowMv can hide tvTag, and mPosition shows rlDelete only when it is
 * 0 or null. mIndex and mItem are read only in onItemClick, reached through the three listeners
 * made in the constructor.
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
import app.model.MusicPlayLogDialog;
import app.ui.listener.ItemClickListener;
import com.zaltatro.tv.R;
import com.qs.kugou.tv.widget.FocusLinearLayout;
import com.qs.kugou.tv.widget.FocusRelativeLayout;
import com.qs.kugou.tv.widget.MarqueeTextView;
import qs.musiclog.MusicLogSubInfoModel;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

/**
 * Binds one play-log row: song and singer text, the two tag labels, the alpha of rlPlay and the
 * visibility of rlDelete. Dirty bits are 1 mViewModel, 2 mIsShowMv, 4 mIndex, 8 mItem, 16 mPosition and
 * 32 everything. Bits from 64 up are set inside executeBindings to gate later steps.
 */
public class SongItemBinding4 extends PlayMusicLogItemBinding implements ItemClickListener.ItemClickHandler {

    /**
     * There are no included layouts to resolve.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;

    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Guarded by synchronized(this). The -1 set in the constructor is replaced by 32 before the
     * first bind.
     */
    private long mDirtyFlags;
    @NonNull
    private final LinearLayout llRoot3;
    @NonNull
    private final AppCompatTextView tvTag;

    @NonNull
    private final AppCompatTextView tvPlayLabel;

    @NonNull
    private final AppCompatTextView tvDeleteLabel;

    @Nullable
    private final View.OnClickListener rootClickListener;

    @Nullable
    private final View.OnClickListener itemClickListener;

    @Nullable
    private final View.OnClickListener deleteClickListener;

    static {
        sIncludes = null;
        // These views have no binding expression and go to slots 9–15 of the bindings array. The
        // private constructor casts slots 0–15 by mIndex, so this table, those casts and the layout
        // must change together.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvPosition, 9);
        sViewsWithIds.put(R.id.imgPlaying, 10);
        sViewsWithIds.put(R.id.llTag, 11);
        sViewsWithIds.put(R.id.imgPlay, 12);
        sViewsWithIds.put(R.id.tvPlay, 13);
        sViewsWithIds.put(R.id.imgDelete, 14);
        sViewsWithIds.put(R.id.tvDelete, 15);
    }

    public SongItemBinding4(@Nullable DataBindingComponent localBindingComponent, @NonNull View root) {
        // 16 is the slot count, one more than the highest mIndex used.
        this(localBindingComponent, root, ViewDataBinding.mapBindings(localBindingComponent, root, 16, sIncludes, sViewsWithIds));
    }

    /**
     * 35 sets mViewModel to the log entry, 21 sets mIsShowMv, 50 sets mIndex, 67 sets mItem to the
     * dialog and 49 sets mPosition. Any other id returns false, and a value of the wrong type
     * fails its cast with ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (35 == variableId) {
            setViewModel((MusicLogSubInfoModel) variable);
        } else if (21 == variableId) {
            setIsShowMv((Boolean) variable);
        } else if (50 == variableId) {
            setIndex((Integer) variable);
        } else if (67 == variableId) {
            setItem((MusicPlayLogDialog) variable);
        } else if (49 != variableId) {
            return false;
        } else {
            setPosition((Integer) variable);
        }
        return true;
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

    /**
     * 32 alone makes every step of executeBindings run, since each mask (33, 34, 48 and 32)
     * contains it. Assigning it drops any finer bits still pending.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 32;
        }
        requestRebind();
    }

    /**
     * The super call registers 0 observable fields, so nothing here can trigger a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Ids 1 and 2 come from llRoot and rlPlay, and both call playFromLog with the entry and
     * mIndex. Id 3 comes from rlDelete and calls onSongClick with the entry. Values are read at
     * click time, so a null entry or index is passed through, while a null mItem drops the click.
     */
    @Override
    public final void onItemClick(int sourceId, View callbackArg_0) {
        MusicPlayLogDialog musicPlayLogDialogViewModel;
        MusicLogSubInfoModel itemItem;
        switch (sourceId) {
            case 1:
                itemItem = this.mViewModel;
                Integer indexInteger = this.mIndex;
                musicPlayLogDialogViewModel = this.mItem;
                if ((musicPlayLogDialogViewModel != null ? 1 : 0) != 0) {
                    musicPlayLogDialogViewModel.playFromLog(itemItem, indexInteger);
                    return;
                }
                return;
            case 2:
                itemItem = this.mViewModel;
                Integer indexInteger2 = this.mIndex;
                musicPlayLogDialogViewModel = this.mItem;
                if ((musicPlayLogDialogViewModel != null ? 1 : 0) != 0) {
                    musicPlayLogDialogViewModel.playFromLog(itemItem, indexInteger2);
                    return;
                }
                return;
            case 3:
                itemItem = this.mViewModel;
                musicPlayLogDialogViewModel = this.mItem;
                if ((musicPlayLogDialogViewModel != null ? 1 : 0) != 0) {
                    musicPlayLogDialogViewModel.onSongClick(itemItem);
                    return;
                }
                return;
            default:
                return;
        }
    }

    /**
     * Bit 2 feeds only the tvTag step (mask 34).
     */
    @Override
    public void setIsShowMv(@Nullable Boolean IsHideMv) {
        this.mIsShowMv = IsHideMv;
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }

    /**
     * Bit 1 feeds the text, label and alpha steps, all gated by mask 33.
     */
    @Override
    public void setViewModel(@Nullable MusicLogSubInfoModel Item) {
        this.mViewModel = Item;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(35);
        super.requestRebind();
    }

    /**
     * Bit 16 feeds only the rlDelete step (mask 48).
     */
    @Override
    public void setPosition(@Nullable Integer ParentPosition) {
        this.mPosition = ParentPosition;
        synchronized (this) {
            this.mDirtyFlags |= 16;
        }
        notifyPropertyChanged(49);
        super.requestRebind();
    }

    /**
     * Bit 4 is in no mask of executeBindings. mIndex is read only by onItemClick, so this rebind
     * changes no view.
     */
    @Override
    public void setIndex(@Nullable Integer Position) {
        this.mIndex = Position;
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        notifyPropertyChanged(50);
        super.requestRebind();
    }

    /**
     * Bit 8 is in no mask of executeBindings either. The dialog is used only when a click arrives.
     */
    @Override
    public void setItem(@Nullable MusicPlayLogDialog ViewModel) {
        this.mItem = ViewModel;
        synchronized (this) {
            this.mDirtyFlags |= 8;
        }
        notifyPropertyChanged(67);
        super.requestRebind();
    }

    /**
     * The bits are taken and cleared in one locked step, so a setter called during binding
     * schedules another pass instead of being lost.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        MusicLogSubInfoModel viewModelItem = this.mViewModel;
        Boolean isShowMvBoolean = this.mIsShowMv;
        Integer viewModelPosition = this.mPosition;
        boolean playable = true;
        boolean hasPlayUrl = false;
        String viewModelItemSingerName;
        String viewModelItemSongName;
        int viewModelItemPlayableTag;
        boolean playableTagIs4;
        boolean playableTagIs0;
        int tvDeleteLabelVisibility;
        int tvPlayLabelVisibility;
        if ((dirtyFlags & 33) != 0) {
            int viewModelItemVipTag;
            // A null mViewModel binds null texts and tags 0. Tag 0 counts as playable, so rlPlay stays
            // at alpha 1.0 and both labels are gone.
            if (viewModelItem != null) {
                viewModelItemSingerName = viewModelItem.singerName;
                viewModelItemSongName = viewModelItem.songName;
                viewModelItemPlayableTag = viewModelItem.playableCode;
                viewModelItemVipTag = viewModelItem.isVipSong;
            } else {
                viewModelItemSingerName = null;
                viewModelItemVipTag = 0;
                viewModelItemSongName = null;
                viewModelItemPlayableTag = 0;
            }
            playableTagIs4 = viewModelItemPlayableTag == 4;
            playableTagIs0 = viewModelItemPlayableTag == 0;
            boolean vipTagIs1 = viewModelItemVipTag == 1;
            if ((dirtyFlags & 33) != 0) {
                dirtyFlags |= playableTagIs4 ? 128 : 64;
            }
            if ((dirtyFlags & 33) != 0) {
                dirtyFlags |= playableTagIs0 ? 32768 : 16384;
            }
            if ((dirtyFlags & 33) != 0) {
                dirtyFlags |= vipTagIs1 ? 2097152 : 1048576;
            }
            // 0 and 8 are View.VISIBLE and View.GONE. tvDeleteLabel shows only for playable tag 4,
            // and tvPlayLabel only when the vip tag is 1.
            tvDeleteLabelVisibility = playableTagIs4 ? 0 : 8;
            tvPlayLabelVisibility = vipTagIs1 ? 0 : 8;
        } else {
            // These placeholders are never applied, because every view that uses them is updated
            // under the same mask 33.
            viewModelItemSingerName = null;
            tvPlayLabelVisibility = 0;
            playableTagIs4 = false;
            tvDeleteLabelVisibility = 0;
            viewModelItemSongName = null;
            viewModelItemPlayableTag = 0;
            playableTagIs0 = false;
        }
        int tvTagVisibility;
        if ((dirtyFlags & 34) != 0) {
            // A null mIsShowMv unboxes to false, which leaves tvTag visible.
            boolean isShowMvBooleanHideMv = ViewDataBinding.safeUnbox(isShowMvBoolean);
            if ((dirtyFlags & 34) != 0) {
                dirtyFlags |= isShowMvBooleanHideMv ? 2048 : 1024;
            }
            // A true value hides tvTag.
            if (isShowMvBooleanHideMv) {
                tvTagVisibility = 8;
            } else {
                tvTagVisibility = 0;
            }
        } else {
            tvTagVisibility = 0;
        }
        int rlDeleteVisibility;
        if ((dirtyFlags & 48) != 0) {
            // A null mPosition unboxes to 0 and shows rlDelete. Any other mPosition hides it.
            boolean positionIsZero = ViewDataBinding.safeUnbox(viewModelPosition) == 0;
            if ((dirtyFlags & 48) != 0) {
                dirtyFlags |= positionIsZero ? 512 : 256;
            }
            rlDeleteVisibility = positionIsZero ? View.VISIBLE : View.GONE;
        } else {
            rlDeleteVisibility = 0;
        }
        boolean playableTagIs4Or0;
        if ((dirtyFlags & 33) != 0) {
            // A tag of 4 or 0 settles playability at once. 65536 marks the remaining case, which
            // the tag 3 test below needs.
            playableTagIs4Or0 = playableTagIs4 || playableTagIs0;
            if ((dirtyFlags & 33) != 0) {
                dirtyFlags |= playableTagIs4Or0 ? 131072 : 65536;
            }
        } else {
            playableTagIs4Or0 = false;
        }
        // the tag 3 check is only needed when the tag is neither 4 nor 0
        boolean playableTagIs3 = (dirtyFlags & 65536) != 0 && viewModelItemPlayableTag == 3;
        boolean playableByTag;
        if ((dirtyFlags & 33) != 0) {
            // Tags 4, 0 and 3 count as playable outright. Example: tag 3 gives true through
            // playableTagIs3, while tag 2 gives false and sets 262144 so that the mvId test runs.
            playableByTag = playableTagIs4Or0 || playableTagIs3;
            if ((dirtyFlags & 33) != 0) {
                dirtyFlags |= playableByTag ? 524288 : 262144;
            }
        } else {
            playableByTag = false;
        }
        if ((dirtyFlags & 262144) != 0) {
            // Only when the tag is outside 4, 0 and 3 can a non-empty mvId make the row playable.
            hasPlayUrl = !TextUtils.isEmpty(viewModelItem != null ? viewModelItem.mvId : null);
        }
        float rlPlayAlpha;
        if ((dirtyFlags & 33) != 0) {
            // playable starts true, so only the fall-through case takes hasPlayUrl. Example: tag 2
            // with an empty mvId gives alpha 0.3, and tag 2 with a non-empty mvId gives 1.0.
            if (!playableByTag) {
                playable = hasPlayUrl;
            }
            if ((dirtyFlags & 33) != 0) {
                dirtyFlags |= playable ? 8192 : 4096;
            }
            // rlPlay is dimmed for items that cannot be played
            rlPlayAlpha = playable ? 1.0f : 0.3f;
        } else {
            // This is a placeholder, because setAlpha runs only under mask 33.
            rlPlayAlpha = 0.0f;
        }
        if ((dirtyFlags & 32) != 0) {
            // The listeners are final and are attached only on a full rebind (bit 32), which
            // invalidateAll in the constructor requests.
            this.llRoot.setOnClickListener(this.rootClickListener);
            this.rlDelete.setOnClickListener(this.deleteClickListener);
            this.rlPlay.setOnClickListener(this.itemClickListener);
        }
        if ((dirtyFlags & 34) != 0) {
            this.tvTag.setVisibility(tvTagVisibility);
        }
        if ((dirtyFlags & 33) != 0) {
            this.tvPlayLabel.setVisibility(tvPlayLabelVisibility);
            this.tvDeleteLabel.setVisibility(tvDeleteLabelVisibility);
            TextViewBindingAdapter.setText(this.tvSingerName, viewModelItemSingerName);
            TextViewBindingAdapter.setText(this.tvSongName, viewModelItemSongName);
            // View.setAlpha exists from API level 11, so builds below that leave rlPlay's alpha
            // unchanged.
            if (ViewDataBinding.getBuildSdkInt() >= 11) {
                this.rlPlay.setAlpha(rlPlayAlpha);
            }
        }
        if ((dirtyFlags & 48) != 0) {
            this.rlDelete.setVisibility(rlDeleteVisibility);
        }
    }

    private SongItemBinding4(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 is the observable-field count. The twelve slots passed here give the superclass the
        // views it holds, including every id-mapped slot from 9 to 15, in the order its
        // constructor expects.
        super(bindingComponent, root, 0, (AppCompatImageView) bindings[14], (AppCompatImageView) bindings[12], (AppCompatImageView) bindings[10], (FocusLinearLayout) bindings[1], (LinearLayout) bindings[11], (FocusRelativeLayout) bindings[8], (FocusRelativeLayout) bindings[7], (AppCompatTextView) bindings[15], (AppCompatTextView) bindings[13], (AppCompatTextView) bindings[9], (MarqueeTextView) bindings[6], (MarqueeTextView) bindings[2]);
        // -1 marks everything dirty, and invalidateAll below replaces it with 32.
        this.mDirtyFlags = -1;
        // These calls clear the binding tags that mapBindings used to find the tagged views. Slots
        // 9 to 15 were found by id instead.
        this.llRoot.setTag(null);
        this.llRoot3 = (LinearLayout) bindings[0];
        this.llRoot3.setTag(null);
        this.tvTag = (AppCompatTextView) bindings[3];
        this.tvTag.setTag(null);
        this.tvPlayLabel = (AppCompatTextView) bindings[4];
        this.tvPlayLabel.setTag(null);
        this.tvDeleteLabel = (AppCompatTextView) bindings[5];
        this.tvDeleteLabel.setTag(null);
        this.rlDelete.setTag(null);
        this.rlPlay.setTag(null);
        this.tvSingerName.setTag(null);
        this.tvSongName.setTag(null);
        setRootTag(root);
        // Ids 1–3 select the branch in onItemClick.
        this.rootClickListener = new ItemClickListener(this, 1);
        this.itemClickListener = new ItemClickListener(this, 2);
        this.deleteClickListener = new ItemClickListener(this, 3);
        // This is called last so that every listener field is set before the first rebind request.
        invalidateAll();
    }
}
