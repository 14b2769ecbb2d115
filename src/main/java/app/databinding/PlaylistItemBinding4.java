/*
 * Binds one row of a play-log list to a log entry, a presenter, a selected flag and two position
 * values, and tracks changes in a dirty-flag bit set. Setters store the value, set its bit and
 * request a rebind. executeBindings swaps the bits out under the lock and updates only the views
 * tied to them. The entry sets the song and singer text, tag visibility and the play button's
 * alpha; the selected flag hides one label, and the position field decides whether the delete
 * button shows. Clicks on the row and on the play and delete buttons go through onItemClick to the
 * presenter.
 */
package app.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.zaltatro.tv.R;
import com.qs.kugou.tv.widget.FocusLinearLayout;
import com.qs.kugou.tv.widget.FocusRelativeLayout;
import com.qs.kugou.tv.widget.MarqueeTextView;

import app.ui.listener.ItemClickListener;
import qs.musiclog.MusicLogSubInfoModel;
import ui.musiclog.MusicPlayLogListPresenter;

/**
 * Dirty bits are 1 for the presenter, 2 for itemModel, 4 for selected, 8 for playingPosition, 16
 * for position and 32 for a full invalidation; executeBindings checks 0x22, 0x24 and 0x30, each
 * pairing one input with the full bit.
 */
public class PlaylistItemBinding4 extends PlayMusicLogPagerBinding implements ItemClickListener.ItemClickHandler {

    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @androidx.annotation.Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // These views fill slots 9 to 15 of the bindings array; slots 0 to 8 are the ones the
        // private constructor reads and clears tags from.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvPosition, 9);
        sViewsWithIds.put(R.id.imgPlaying, 10);
        sViewsWithIds.put(R.id.llTag, 11);
        sViewsWithIds.put(R.id.imgPlay, 12);
        sViewsWithIds.put(R.id.tvPlay, 13);
        sViewsWithIds.put(R.id.imgDelete, 14);
        sViewsWithIds.put(R.id.tvDelete, 15);
    }

    /**
     * Ids 1, 2 and 3 are attached to llRoot, rlPlay and rlDelete when bit 32 is processed.
     */
    @androidx.annotation.Nullable
    private final View.OnClickListener mCallback1;
    @androidx.annotation.Nullable
    private final View.OnClickListener mCallback2;
    @androidx.annotation.Nullable
    private final View.OnClickListener mCallback3;
    // views
    @androidx.annotation.NonNull
    private final LinearLayout mBoundView0;
    @androidx.annotation.NonNull
    private final AppCompatTextView mBoundView3;
    @androidx.annotation.NonNull
    private final AppCompatTextView mBoundView4;
    @androidx.annotation.NonNull
    private final AppCompatTextView mBoundView5;
    /**
     * Starts with every bit set; the constructor's invalidateAll replaces this with 32, which
     * enables every masked branch.
     */
    private long mDirtyFlags = -1L;

    /**
     * This constructor should be used by data binding when inflating the view
     *
     * @param doBindingsCallback the component that associated with data binding
     * @param root               the root view that inflated for data binding
     */
    public PlaylistItemBinding4(@androidx.annotation.Nullable final androidx.databinding.DataBindingComponent doBindingsCallback, @androidx.annotation.NonNull final View root) {
        // mapBindings gathers 16 views from the inflated tree, indexed as the private constructor
        // expects.
        this(doBindingsCallback, root, mapBindings(doBindingsCallback, root, 16, sIncludes, sViewsWithIds));
    }

    private PlaylistItemBinding4(final androidx.databinding.DataBindingComponent doBindingsCallback, final View root, final Object[] bindings) {
        super(doBindingsCallback, root, 1
                , (AppCompatImageView) bindings[14]
                , (AppCompatImageView) bindings[12]
                , (AppCompatImageView) bindings[10]
                , (FocusLinearLayout) bindings[1]
                , (LinearLayout) bindings[11]
                , (FocusRelativeLayout) bindings[8]
                , (FocusRelativeLayout) bindings[7]
                , (AppCompatTextView) bindings[15]
                , (AppCompatTextView) bindings[13]
                , (AppCompatTextView) bindings[9]
                , (MarqueeTextView) bindings[6]
                , (MarqueeTextView) bindings[2]
        );
        this.llRoot.setTag(null);
        this.mBoundView0 = (LinearLayout) bindings[0];
        this.mBoundView0.setTag(null);
        this.mBoundView3 = (AppCompatTextView) bindings[3];
        this.mBoundView3.setTag(null);
        this.mBoundView4 = (AppCompatTextView) bindings[4];
        this.mBoundView4.setTag(null);
        this.mBoundView5 = (AppCompatTextView) bindings[5];
        this.mBoundView5.setTag(null);
        this.rlDelete.setTag(null);
        this.rlPlay.setTag(null);
        this.tvSingerName.setTag(null);
        this.tvSongName.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new ItemClickListener(this, 1);
        mCallback2 = new ItemClickListener(this, 2);
        mCallback3 = new ItemClickListener(this, 3);
        // invalidate all when needed.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces instead of ORing, because bit 32 alone is part of every input mask that
            // executeBindings tests.
            mDirtyFlags = 32L;
        }
        requestRebind();
    }

    // --------------------
    // Listener Stub Implementations
    @Override
    public final void onItemClick(int sourceViewId, android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        final MusicPlayLogListPresenter viewModel = playerModel;
        // viewModel != null
        final boolean viewModelJavaLangObjectNull = (viewModel) != (null);
        // itemModel
        final MusicLogSubInfoModel itemModel = this.itemModel;
        // position
        final Integer position = playingPosition;

        // Ids 1 (the row) and 2 (the play button) both call playLogSong; id 3 (the delete button)
        // calls onSongClick with the entry only. A null presenter makes any click a no-op.
        switch (sourceViewId) {
            case 1: {
                if (viewModelJavaLangObjectNull) {
                    // The position passed is playingPosition, the field written by setPlayingPosition.
                    viewModel.playLogSong(itemModel, position);
                }
                break;
            }
            case 2: {
                if (viewModelJavaLangObjectNull) {
                    viewModel.playLogSong(itemModel, position);
                }
                break;
            }
            case 3: {
                if (viewModelJavaLangObjectNull) {
                    viewModel.onSongClick(itemModel);
                }
                break;
            }
            default: {

            }
        }
    }

    /**
     * Only fieldId 0, a whole-object change of the observable presenter, sets bit 1; bit 1 feeds
     * no view update, so the presenter is used only on clicks.
     */
    private boolean onChangeViewModel(MusicPlayLogListPresenter ViewModel, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the presenter that setPlayerModel registers.
        switch (localFieldId) {
            case 0: {
                return onChangeViewModel((MusicPlayLogListPresenter) object, fieldId);
            }
        }
        return false;
    }

    @Override
    public void setSelected(@androidx.annotation.Nullable Boolean IsHideMv) {
        // A null value unboxes to false in executeBindings, so mBoundView3 stays visible.
        this.selected = IsHideMv;
        synchronized (this) {
            mDirtyFlags |= 4L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }

    @Override
    public void setItemModel(@androidx.annotation.Nullable MusicLogSubInfoModel Item) {
        // Entry changes set bit 2, which makes executeBindings recompute the texts, tag visibility
        // and play alpha.
        this.itemModel = Item;
        synchronized (this) {
            mDirtyFlags |= 2L;
        }
        notifyPropertyChanged(35);
        super.requestRebind();
    }

    @Override
    public void setPosition(@androidx.annotation.Nullable Integer ParentPosition) {
        // This setter stores into position and sets bit 16, which controls rlDelete
        // visibility.
        this.position = ParentPosition;
        synchronized (this) {
            mDirtyFlags |= 16L;
        }
        notifyPropertyChanged(49);
        super.requestRebind();
    }

    @Override
    public void setPlayingPosition(@androidx.annotation.Nullable Integer Position) {
        // This setter stores into playingPosition and sets bit 8. No mask in executeBindings uses bit 8;
        // the value is only read on click.
        this.playingPosition = Position;
        synchronized (this) {
            mDirtyFlags |= 8L;
        }
        notifyPropertyChanged(50);
        super.requestRebind();
    }

    @Override
    public void setPlayerModel(@androidx.annotation.Nullable MusicPlayLogListPresenter ViewModel) {
        // Registers the presenter in observed slot 0 so its change events arrive through
        // onFieldChange.
        updateRegistration(0, ViewModel);
        this.playerModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(67);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        // Unknown ids return false; a wrong type for a known id throws ClassCastException at the
        // cast, while null is accepted.
        boolean variableSet = true;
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
    protected void executeBindings() {
        // Flags are read and cleared inside the lock, so setters called during the pass mark bits
        // for the next pass instead of being dropped.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // itemModel
        final MusicLogSubInfoModel itemModel = this.itemModel;
        // selected
        final Boolean selected = this.selected;
        // playingPosition
        final Integer playingPosition = position;
        String itemModelSingerName = null;
        String itemModelSongName = null;
        int itemModelPlayableCode = 0;
        // itemModel.playableCode == 4
        boolean playableCodeIs4 = false;
        // itemModel.playableCode == 0
        boolean playableCodeIs0 = false;
        int mBoundView4Visibility = 0;
        int mBoundView5Visibility = 0;
        int BooleanPositionOneVISIBLEGONE = 0;
        int rlDeleteVisibility = 0;

        // A null itemModel leaves playableCode and isVipSong at 0, so mBoundView5 and mBoundView4
        // are GONE, the texts are null, and code 0 makes the play button fully opaque.
        if ((dirtyFlags & 0x22L) != 0) {
            int itemModelIsVipSong = 0;
            if (itemModel != null) {
                itemModelSingerName = itemModel.singerName;
                itemModelSongName = itemModel.songName;
                itemModelPlayableCode = itemModel.playableCode;
                itemModelIsVipSong = itemModel.isVipSong;
            }
            playableCodeIs4 = itemModelPlayableCode == 4;
            playableCodeIs0 = itemModelPlayableCode == 0;
            // itemModel.isVipSong == 1
            final boolean ItemModelVipSong1Boolean0 = itemModelIsVipSong == 1;
            dirtyFlags |= playableCodeIs4 ? 128L : 64L;
            dirtyFlags |= playableCodeIs0 ? 32768L : 16384L;
            dirtyFlags |= ItemModelVipSong1Boolean0 ? 2097152L : 1048576L;
            mBoundView5Visibility = playableCodeIs4 ? View.VISIBLE : View.GONE;
            mBoundView4Visibility = ItemModelVipSong1Boolean0 ? View.VISIBLE : View.GONE;
        }
        if ((dirtyFlags & 0x24L) != 0) {
            // safeUnbox turns null into false, so a null selection shows mBoundView3 and only true
            // hides it.
            final boolean selectedUnboxed = ViewDataBinding.safeUnbox(selected);
            dirtyFlags |= selectedUnboxed ? 2048L : 1024L;
            BooleanPositionOneVISIBLEGONE = selectedUnboxed ? View.GONE : View.VISIBLE;
        }
        if ((dirtyFlags & 0x30L) != 0) {
            // The local named playingPosition holds the position field; null unboxes to 0, so
            // rlDelete is visible for null or 0 and GONE otherwise (for example, 2 hides it).
            final boolean PlayingPosition0 = ViewDataBinding.safeUnbox(playingPosition) == 0;
            dirtyFlags |= PlayingPosition0 ? 512L : 256L;
            rlDeleteVisibility = PlayingPosition0 ? View.VISIBLE : View.GONE;
        }
        // itemModel.playableCode is 0 or 4
        boolean playableCodeIs0Or4 = false;
        if ((dirtyFlags & 0x22L) != 0) {
            playableCodeIs0Or4 = playableCodeIs4 || playableCodeIs0;
            dirtyFlags |= playableCodeIs0Or4 ? 0x20000L : 0x10000L;
        }
        // itemModel.playableCode is 0, 3 or 4
        boolean playableCodeMatches = (dirtyFlags & 0x10000L) != 0 && itemModelPlayableCode == 3;
        // Without bit 2 or bit 32 the result is forced to false, and the MV check below never runs
        // because bit 0x40000 is then unset.
        if ((dirtyFlags & 0x22L) != 0) {
            if (playableCodeIs0Or4) {
                playableCodeMatches = true;
            }
            dirtyFlags |= playableCodeMatches ? 0x80000L : 0x40000L;
        } else {
            playableCodeMatches = false;
        }
        // the MV id is only looked at when the playable code does not match
        boolean remoteIdNotNull = false;
        if ((dirtyFlags & 0x40000L) != 0) {
            // Example: code 2 with an mvId of "m1" makes remoteIdNotNull true; code 2 with a null
            // or empty mvId leaves it false.
            remoteIdNotNull = !TextUtils.isEmpty(itemModel != null ? itemModel.mvId : null);
        }
        float PlaylistOpTypeIsMvLocalPlaylistItemPlayDeleteItemFloat6Float3 = 0.0F;
        if ((dirtyFlags & 0x22L) != 0) {
            // Codes 0, 3 and 4, or a non-empty mvId, give alpha 1.0 and everything else gives 0.3;
            // for example, code 2 with no mvId dims the play button.
            final boolean playable = playableCodeMatches ? true : remoteIdNotNull;
            dirtyFlags |= playable ? 8192L : 4096L;
            PlaylistOpTypeIsMvLocalPlaylistItemPlayDeleteItemFloat6Float3 = playable ? 1.0F : 0.3F;
        }

        if ((dirtyFlags & 0x24L) != 0) {
            this.mBoundView3.setVisibility(BooleanPositionOneVISIBLEGONE);
        }
        if ((dirtyFlags & 0x22L) != 0) {
            this.mBoundView4.setVisibility(mBoundView4Visibility);
            this.mBoundView5.setVisibility(mBoundView5Visibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSingerName, itemModelSingerName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSongName, itemModelSongName);
            // View.setAlpha exists only from API 11 onward, hence the check.
            if (ViewDataBinding.getBuildSdkInt() >= 11) {
                this.rlPlay.setAlpha(PlaylistOpTypeIsMvLocalPlaylistItemPlayDeleteItemFloat6Float3);
            }
        }
        // Listeners are attached only on a full invalidation, which the constructor triggers,
        // because they do not change later.
        if ((dirtyFlags & 0x20L) != 0) {
            this.llRoot.setOnClickListener(mCallback1);
            this.rlDelete.setOnClickListener(mCallback3);
            this.rlPlay.setOnClickListener(mCallback2);
        }
        if ((dirtyFlags & 0x30L) != 0) {
            // Visibility here comes from the position field alone; the delete button's click
            // listener stays attached even while the button is GONE.
            this.rlDelete.setVisibility(rlDeleteVisibility);
        }
    }
}
