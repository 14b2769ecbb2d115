/*
 * Binds one row of a music play-log list. Five variables are stored by setters or setVariable, and
 * each marks a bit in mDirtyFlags and requests a rebind: bit 1 is the song, 2 the MV flag, 4 the
 * index, 8 the dialog and 16 the position, while invalidateAll sets bit 32. executeBindings later
 * reads a snapshot of those bits and pushes song text, visibility, sizes and the play button's
 * alpha onto the views. Screen-dependent sizes and the three click listeners are applied only in
 * passes that carry bit 32. Clicks come back through onItemClick, which reads the dialog, song and
 * index current at click time and forwards to the dialog.
 */
package app.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import app.model.MusicPlayLogDialog;
import app.binding.BindingAdapters;
import app.ui.listener.ItemClickListener;
import com.zaltatro.tv.R;
import com.qs.kugou.tv.widget.FocusLinearLayout;
import com.qs.kugou.tv.widget.FocusRelativeLayout;
import com.qs.kugou.tv.widget.MarqueeTextView;
import qs.musiclog.MusicLogSubInfoModel;
import app.util3.ChannelUtils;

public class SearchKeyBoardItemBindingImpl extends PlayMusicLogItemBinding implements ItemClickListener.ItemClickHandler {

    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views with ids but no binding expressions, placed at slots 15 and 16 of the 17-slot array
     * that mapBindings fills; the constructor casts those same slots for the tvPosition and llTag
     * views.
     */
    @androidx.annotation.Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvPosition, 15);
        sViewsWithIds.put(R.id.llTag, 16);
    }

    /**
     * Views at slots 0 and 4 to 7 are held here instead of being passed to the superclass
     * constructor.
     */
    @androidx.annotation.NonNull
    private final LinearLayout mRootLayout;
    @androidx.annotation.NonNull
    private final AppCompatTextView mTvTag;
    @androidx.annotation.NonNull
    private final AppCompatTextView mTvPosition;
    @androidx.annotation.NonNull
    private final AppCompatTextView mTvParent;
    @androidx.annotation.NonNull
    private final MarqueeTextView mTvTitle;

    /**
     * Built in the constructor with source ids 3, 1 and 2. Each reports its id to onItemClick, and
     * they go onto rlDelete, llRoot and rlPlay in a pass that carries bit 32.
     */
    @androidx.annotation.Nullable
    private final android.view.View.OnClickListener mCallback3;
    @androidx.annotation.Nullable
    private final android.view.View.OnClickListener mCallback1;
    @androidx.annotation.Nullable
    private final android.view.View.OnClickListener mCallback2;

    /**
     * Pending-change bits. The -1 start value is replaced by 32 when the constructor calls
     * invalidateAll. Setters and executeBindings exchange it under the instance lock.
     */
    private long mDirtyFlags = -1L;

    public SearchKeyBoardItemBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // mapBindings walks the inflated tree and fills a 17-entry array, using sViewsWithIds for
        // the id-only views, before the private constructor casts each slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }

    private SearchKeyBoardItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable fields are registered, which matches onFieldChange returning false. Each
        // cast index must match the slot mapBindings assigned to that view.
        super(bindingComponent, root, 0
                , (AppCompatImageView) bindings[13]
                , (AppCompatImageView) bindings[10]
                , (AppCompatImageView) bindings[2]
                , (FocusLinearLayout) bindings[1]
                , (LinearLayout) bindings[16]
                , (FocusRelativeLayout) bindings[12]
                , (FocusRelativeLayout) bindings[9]
                , (AppCompatTextView) bindings[14]
                , (AppCompatTextView) bindings[11]
                , (AppCompatTextView) bindings[15]
                , (MarqueeTextView) bindings[8]
                , (MarqueeTextView) bindings[3]
        );
        // Bound views get their tags cleared, and setRootTag then tags the root so the binding can
        // be looked up from its view.
        this.imgDelete.setTag(null);
        this.imgPlay.setTag(null);
        this.imgPlaying.setTag(null);
        this.llRoot.setTag(null);
        this.mRootLayout = (LinearLayout) bindings[0];
        this.mRootLayout.setTag(null);
        this.mTvTag = (AppCompatTextView) bindings[4];
        this.mTvTag.setTag(null);
        this.mTvPosition = (AppCompatTextView) bindings[5];
        this.mTvPosition.setTag(null);
        this.mTvParent = (AppCompatTextView) bindings[6];
        this.mTvParent.setTag(null);
        this.mTvTitle = (MarqueeTextView) bindings[7];
        this.mTvTitle.setTag(null);
        this.rlDelete.setTag(null);
        this.rlPlay.setTag(null);
        this.tvDelete.setTag(null);
        this.tvPlay.setTag(null);
        this.tvSingerName.setTag(null);
        this.tvSongName.setTag(null);
        setRootTag(root);
        this.mCallback3 = new ItemClickListener(this, 3);
        this.mCallback1 = new ItemClickListener(this, 1);
        this.mCallback2 = new ItemClickListener(this, 2);
        // Sets bit 32 and schedules the first pass, so that pass runs every block.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit counts as pending, including the -1 start value.
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Plain assignment is enough, because 32 lies inside every input mask tested in
            // executeBindings: 0x20, 0x21, 0x22 and 0x30.
            this.mDirtyFlags = 32L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        // Each variable id goes to its typed setter, and a value of the wrong type fails the cast
        // with ClassCastException. An unknown id returns false and changes no state.
        boolean variableSet = true;
        if (35 == variableId) {
            setViewModel((MusicLogSubInfoModel) variable);
        } else if (21 == variableId) {
            setIsShowMv((Boolean) variable);
        } else if (50 == variableId) {
            setIndex((Integer) variable);
        } else if (67 == variableId) {
            setItem((MusicPlayLogDialog) variable);
        } else if (49 == variableId) {
            setPosition((Integer) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void onItemClick(int sourceId, View view) {
        // Source 1 is the row (llRoot) and source 2 the play button (rlPlay). Both start playback
        // from the log with the song and its index, and nothing happens while no dialog is set.
        if (sourceId == 1) {
            MusicLogSubInfoModel item = this.mViewModel;
            Integer position = this.mIndex;
            MusicPlayLogDialog viewModel = this.mItem;
            if (viewModel != null) {
                viewModel.playFromLog(item, position);
            }
        } else if (sourceId == 2) {
            MusicLogSubInfoModel item = this.mViewModel;
            Integer position = this.mIndex;
            MusicPlayLogDialog viewModel = this.mItem;
            if (viewModel != null) {
                viewModel.playFromLog(item, position);
            }
        } else if (sourceId == 3) {
            // Source 3 is the delete button (rlDelete), which hands only the song to onSongClick
            // and ignores the index.
            MusicLogSubInfoModel item = this.mViewModel;
            MusicPlayLogDialog viewModel = this.mItem;
            if (viewModel != null) {
                viewModel.onSongClick(item);
            }
        }
    }

    @Override
    public void setIsShowMv(@androidx.annotation.Nullable Boolean IsHideMv) {
        // Each setter follows the same steps: store the value, OR its bit under the lock, notify
        // with the matching variable id and request a rebind. Bit 2 feeds the 0x22 block that
        // shows or hides mTvTag.
        this.mIsShowMv = IsHideMv;
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }

    @Override
    public void setViewModel(@androidx.annotation.Nullable MusicLogSubInfoModel Item) {
        // Bit 1 drives the 0x21 blocks: song and singer text, the two label visibilities and the
        // play button's alpha.
        this.mViewModel = Item;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(35);
        super.requestRebind();
    }

    @Override
    public void setPosition(@androidx.annotation.Nullable Integer ParentPosition) {
        // Bit 16 feeds the 0x30 block, which shows rlDelete only when this value is null or 0.
        this.mPosition = ParentPosition;
        synchronized (this) {
            this.mDirtyFlags |= 16;
        }
        notifyPropertyChanged(49);
        super.requestRebind();
    }

    @Override
    public void setIndex(@androidx.annotation.Nullable Integer Position) {
        // Bit 4 is tested by no binding block, because the index is read only when a row or play
        // click fires.
        this.mIndex = Position;
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        notifyPropertyChanged(50);
        super.requestRebind();
    }

    @Override
    public void setItem(@androidx.annotation.Nullable MusicPlayLogDialog ViewModel) {
        // Bit 8 is likewise tested by no binding block; the dialog is read only inside
        // onItemClick.
        this.mItem = ViewModel;
        synchronized (this) {
            this.mDirtyFlags |= 8;
        }
        notifyPropertyChanged(67);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Snapshotting and clearing under the lock means a setter that runs during this pass
            // marks bits for the next pass. Bits ORed into the local copy below only record which
            // branch was taken and are never written back to mDirtyFlags.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        MusicLogSubInfoModel item = this.mViewModel;
        Boolean isHideMv = this.mIsShowMv;
        Integer ParentPosition = this.mPosition;
        // These defaults stand when no song is set: texts stay null and every code reads 0, which
        // later counts as playable.
        int itemIsVipSongInt = 0;
        int itemPlayableCodeInt = 0;
        String itemSingerName = null;
        String itemSongName = null;
        float imgDeleteBinding = 0f;
        boolean rlPlayEnabledBool = false;
        boolean itemIsVipSongBool = false;
        boolean itemPlayableCodeBool = false;
        float imgPlayBinding = 0f;
        float tvDeleteBinding = 0f;
        float tvPlayBinding = 0f;
        float tvSongNameBinding = 0f;
        float imgPlayingBinding = 0f;
        float rlDeleteBinding = 0f;
        float rlPlayBinding = 0f;
        boolean hasMvIdBool = false;
        float rlPlayAlpha = 0f;
        int tvDeleteGongInt = 0;
        int tvPlayGongInt = 0;
        int tvPositionGongInt = 0;
        int tvParentGongInt = 0;
        int mvIdInt = 0;
        boolean isHideMvBool = false;
        boolean parentPositionBool = false;
        float llRootBinding = 0f;
        boolean playableCodeZeroBool = false;
        boolean playableBool = false;
        float tvSingerGongFlo = 0f;
        int mTvGongInt = 0;

        if ((0x21 & dirtyFlags) != 0) {
            if (item != null) {
                itemSingerName = item.singerName;
                itemSongName = item.songName;
                itemPlayableCodeInt = item.playableCode;
                itemIsVipSongInt = item.isVipSong;
            }
            // Code 4 and code 0 are kept as separate flags because both are treated as playable
            // further down.
            itemPlayableCodeBool = itemPlayableCodeInt == 4;
            playableCodeZeroBool = itemPlayableCodeInt == 0;
            itemIsVipSongBool = itemIsVipSongInt == 1;

            if ((0x21 & dirtyFlags) != 0) {
                if (itemPlayableCodeBool) {
                    dirtyFlags |= 0x800L;
                } else {
                    dirtyFlags |= 0x400L;
                }
            }
            if ((0x21 & dirtyFlags) != 0) {
                if (playableCodeZeroBool) {
                    dirtyFlags |= 0x2000000L;
                } else {
                    dirtyFlags |= 0x1000000L;
                }
            }
            if ((0x21 & dirtyFlags) != 0) {
                if (itemIsVipSongBool) {
                    dirtyFlags |= 0x80000000000L;
                } else {
                    dirtyFlags |= 0x40000000000L;
                }
            }
            // Code 4 shows mTvParent and VIP value 1 shows mTvPosition; any other value gives 8,
            // View.GONE.
            tvParentGongInt = itemPlayableCodeBool ? 0 : 8;
            tvPositionGongInt = itemIsVipSongBool ? 0 : 8;
        }

        if ((0x22 & dirtyFlags) != 0) {
            // safeUnbox turns a null Boolean into false, so an unset flag leaves mTvTag visible
            // and only true hides it.
            isHideMvBool = ViewDataBinding.safeUnbox(isHideMv);
            if ((0x22 & dirtyFlags) != 0) {
                if (isHideMvBool) {
                    dirtyFlags |= 0x20000L;
                } else {
                    dirtyFlags |= 0x10000L;
                }
            }
            mvIdInt = isHideMvBool ? View.GONE : View.VISIBLE;
        }

        if ((0x20 & dirtyFlags) != 0) {
            // The screen class is checked only in passes that carry bit 32, so a later change is
            // seen only after invalidateAll runs again.
            boolean chBox = ChannelUtils.isSmallScreen();

            if ((0x20 & dirtyFlags) != 0) {
                if (chBox) {
                    dirtyFlags |= 0x80;
                    dirtyFlags |= 0x200;
                    dirtyFlags |= 0x2000;
                    dirtyFlags |= 0x80000;
                    dirtyFlags |= (long) 0x800000;
                    dirtyFlags |= (long) 0x8000000;
                    dirtyFlags |= (long) 0x20000000;
                    dirtyFlags |= 0x80000000L;
                    dirtyFlags |= 0x200000000L;
                    dirtyFlags |= 0x800000000L;
                    dirtyFlags |= 0x2000000000L;
                    dirtyFlags |= 0x200000000000L;
                } else {
                    dirtyFlags |= 0x40;
                    dirtyFlags |= 0x100;
                    dirtyFlags |= 0x1000;
                    dirtyFlags |= 0x40000;
                    dirtyFlags |= (long) 0x400000;
                    dirtyFlags |= (long) 0x4000000;
                    dirtyFlags |= (long) 0x10000000;
                    dirtyFlags |= (long) 0x40000000;
                    dirtyFlags |= 0x100000000L;
                    dirtyFlags |= 0x400000000L;
                    dirtyFlags |= 0x1000000000L;
                    dirtyFlags |= 0x100000000000L;
                }
            }

            // Small screens take dp_16, sp_13, sp_12, dp_44 and dp_40, hide mTvTitle and show
            // tvSingerName. Other screens take dp_21, sp_19, sp_18, dp_60 and dp_50 and swap those
            // two visibilities. getDimension returns pixels.
            if (chBox) {
                imgPlayingBinding = this.imgPlaying.getResources().getDimension(R.dimen.dp_16);
                tvSingerGongFlo = this.tvSingerName.getResources().getDimension(R.dimen.sp_13);
                tvPlayBinding = this.tvPlay.getResources().getDimension(R.dimen.sp_12);
                mTvGongInt = 8;
                tvSongNameBinding = this.tvSongName.getResources().getDimension(R.dimen.sp_13);
                imgPlayBinding = this.imgPlay.getResources().getDimension(R.dimen.dp_16);
                tvPlayGongInt = 0;
                tvDeleteBinding = this.tvDelete.getResources().getDimension(R.dimen.sp_12);
                imgDeleteBinding = this.imgDelete.getResources().getDimension(R.dimen.dp_16);
                llRootBinding = this.llRoot.getResources().getDimension(R.dimen.dp_44);
                rlDeleteBinding = this.rlDelete.getResources().getDimension(R.dimen.dp_40);
                rlPlayBinding = this.rlPlay.getResources().getDimension(R.dimen.dp_40);
            } else {
                imgPlayingBinding = this.imgPlaying.getResources().getDimension(R.dimen.dp_21);
                tvSingerGongFlo = this.tvSingerName.getResources().getDimension(R.dimen.sp_19);
                tvPlayBinding = this.tvPlay.getResources().getDimension(R.dimen.sp_18);
                mTvGongInt = 0;
                tvSongNameBinding = this.tvSongName.getResources().getDimension(R.dimen.sp_19);
                imgPlayBinding = this.imgPlay.getResources().getDimension(R.dimen.dp_21);
                tvPlayGongInt = 8;
                tvDeleteBinding = this.tvDelete.getResources().getDimension(R.dimen.sp_18);
                imgDeleteBinding = this.imgDelete.getResources().getDimension(R.dimen.dp_21);
                llRootBinding = this.llRoot.getResources().getDimension(R.dimen.dp_60);
                rlDeleteBinding = this.rlDelete.getResources().getDimension(R.dimen.dp_50);
                rlPlayBinding = this.rlPlay.getResources().getDimension(R.dimen.dp_50);
            }
        }

        if ((0x30 & dirtyFlags) != 0) {
            // A null position unboxes to 0, so it also shows the delete button. Any other value
            // hides it.
            parentPositionBool = ViewDataBinding.safeUnbox(ParentPosition) == 0;
            if ((0x30 & dirtyFlags) != 0) {
                if (parentPositionBool) {
                    dirtyFlags |= 0x8000;
                } else {
                    dirtyFlags |= 0x4000;
                }
            }
            tvDeleteGongInt = parentPositionBool ? View.VISIBLE : View.GONE;
        }

        if ((0x21 & dirtyFlags) != 0) {
            if (playableCodeZeroBool) {
                // From here on itemPlayableCodeBool means code 4 or code 0. mTvParent's visibility
                // was already taken from the earlier meaning, code 4 alone.
                itemPlayableCodeBool = true;
            }

            if ((0x21 & dirtyFlags) != 0) {
                if (itemPlayableCodeBool) {
                    dirtyFlags |= 0x8000000000L;
                } else {
                    dirtyFlags |= 0x4000000000L;
                }
            }
        }

        // Bit 0x4000000000 is set only when the code is neither 4 nor 0. In that case code 3 also
        // counts as playable.
        if ((0x4000000000L & dirtyFlags) != 0) {
            playableBool = itemPlayableCodeInt == 3;
        }

        // The net result is playable exactly for codes 0, 3 and 4. Outside a 0x21 pass the value
        // is forced false, but nothing that reads it is applied then.
        if ((0x21 & dirtyFlags) != 0) {
            if (itemPlayableCodeBool) {
                playableBool = true;
            }

            if ((0x21 & dirtyFlags) != 0) {
                if (playableBool) {
                    dirtyFlags |= 0x20000000000L;
                } else {
                    dirtyFlags |= 0x10000000000L;
                }
            }
        } else {
            playableBool = false;
        }

        if ((dirtyFlags & 0x10000000000L) != 0) {
            // The MV id is checked only when the song is not playable (bit 0x10000000000); a null
            // song or an empty id gives false.
            hasMvIdBool = !TextUtils.isEmpty(item != null ? item.mvId : null);
        }

        if ((dirtyFlags & 0x21) != 0) {
            // For example, code 2 with an empty mvId gives alpha 0.3, while code 2 with a
            // non-empty mvId, or code 3, gives 1.0. Only the alpha is set; the button's enabled
            // state is not touched.
            rlPlayEnabledBool = playableBool || hasMvIdBool;
            if ((dirtyFlags & 0x21) != 0) {
                if (rlPlayEnabledBool) {
                    dirtyFlags |= 0x200000L;
                } else {
                    dirtyFlags |= 0x100000L;
                }
            }
            rlPlayAlpha = rlPlayEnabledBool ? 1.0f : 0.3f;
        }
        // This block runs on full invalidations only and applies sizes, text sizes, the two
        // screen-dependent visibilities and the click listeners, so the listeners are attached by
        // the constructor's first pass.
        if ((dirtyFlags & 0x20) != 0) {
            BindingAdapters.setViewSize(imgDelete, imgDeleteBinding, imgDeleteBinding);
            BindingAdapters.setViewSize(imgPlay, imgPlayBinding, imgPlayBinding);
            BindingAdapters.setViewSize(imgPlaying, imgPlayingBinding, imgPlayingBinding);
            this.llRoot.setOnClickListener(this.mCallback1);
            // llRoot gets llRootBinding as its first size argument and 0f as the second, unlike
            // the square sizes above.
            BindingAdapters.setViewSize(llRoot, llRootBinding, 0f);
            this.mTvTitle.setVisibility(mTvGongInt);
            this.rlDelete.setOnClickListener(this.mCallback3);
            BindingAdapters.setViewSize(rlDelete, rlDeleteBinding, rlDeleteBinding);
            this.rlPlay.setOnClickListener(this.mCallback2);
            BindingAdapters.setViewSize(rlPlay, rlPlayBinding, rlPlayBinding);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextSize(tvDelete, tvDeleteBinding);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextSize(tvPlay, tvPlayBinding);
            this.tvSingerName.setVisibility(tvPlayGongInt);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextSize(tvSingerName, tvSingerGongFlo);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextSize(tvSongName, tvSongNameBinding);
        }
        if ((0x22 & dirtyFlags) != 0) {
            this.mTvTag.setVisibility(mvIdInt);
        }
        if ((0x21 & dirtyFlags) != 0) {
            this.mTvPosition.setVisibility(tvPositionGongInt);
            this.mTvParent.setVisibility(tvParentGongInt);
            // Both mTvTitle and tvSingerName receive the singer name, and only tvSongName shows
            // the song name.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(mTvTitle, itemSingerName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(tvSingerName, itemSingerName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(tvSongName, itemSongName);
            // The SDK check guards setAlpha, which View offers from API 11.
            if (ViewDataBinding.getBuildSdkInt() >= 11) {
                this.rlPlay.setAlpha(rlPlayAlpha);
            }
        }
        if ((0x30 & dirtyFlags) != 0) {
            this.rlDelete.setVisibility(tvDeleteGongInt);
        }
    }
}
