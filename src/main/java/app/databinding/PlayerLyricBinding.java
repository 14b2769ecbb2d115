/*
 * Binds the lyric player layout. Eleven view slots are resolved once, and a long of dirty bits
 * decides when executeBindings refreshes views. Only the full-refresh bit 0x2, set by
 * invalidateAll, does visible work: it toggles backButton according to FeatureGate.isKtvEnabled()
 * and sets the root background. The player controller arrives through setVariable with id 67 and
 * is stored in the inherited playerController field.
 */
package app.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import app.binding.BindingAdapters;
import qs.se.OpusPlayerModel;
import app.util2.FeatureGate;

public class PlayerLyricBinding extends OpusPlayerBinding {

    /**
     * Null because the layout has no included sub-layouts.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    private static final android.util.SparseIntArray viewIdMap;

    static {
        includedLayouts = null;
        // Maps layout ids to slots 2 to 10 of the binding array. Slots 0 and 1 are left to the two
        // views whose tags the constructor clears.
        viewIdMap = new android.util.SparseIntArray();
        viewIdMap.put(com.zaltatro.tv.R.id.imageSwitcher, 2);
        viewIdMap.put(com.zaltatro.tv.R.id.llBottom, 3);
        viewIdMap.put(com.zaltatro.tv.R.id.songLyricView, 4);
        viewIdMap.put(com.zaltatro.tv.R.id.playerControl, 5);
        viewIdMap.put(com.zaltatro.tv.R.id.imgPlaying, 6);
        viewIdMap.put(com.zaltatro.tv.R.id.tvSongName, 7);
        viewIdMap.put(com.zaltatro.tv.R.id.llQrcode, 8);
        viewIdMap.put(com.zaltatro.tv.R.id.ivQrcode, 9);
        viewIdMap.put(com.zaltatro.tv.R.id.playerGestureView, 10);
    }

    private long mDirtyFlags;

    public PlayerLyricBinding(@Nullable DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        // Asks mapBindings for 11 slots, indexes 0 to 10, which matches the highest mapped index,
        // 10.
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 11, includedLayouts, viewIdMap));
    }

    private PlayerLyricBinding(DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        super(bindingComponent, root, 1
                , (com.qs.kugou.tv.ui.player.widget.NewSingerPhotoImageSwitcher) bindings[2], (androidx.appcompat.widget.AppCompatImageView) bindings[6], (com.qs.kugou.tv.widget.TitleTextView) bindings[1], (androidx.appcompat.widget.AppCompatImageView) bindings[9], (android.widget.LinearLayout) bindings[3], (android.widget.LinearLayout) bindings[8], (com.qs.kugou.tv.ui.player.widget.NewOpusPlayerControlView) bindings[5], (com.qs.kugou.tv.widget.PlayerGestureView) bindings[10], (android.widget.RelativeLayout) bindings[0], (com.qs.kugou.tv.ui.player.widget.PriviNixLyricView) bindings[4], (com.qs.kugou.tv.widget.MarqueeTextView) bindings[7]);
        // Starts with all bits set; invalidateAll then narrows it to 2, so the first pass runs the
        // full-refresh branch.
        this.mDirtyFlags = -1L;
        this.backButton.setTag(null);
        this.rootLayout.setTag(null);
        setRootTag(root);

        // Schedules the first bind pass; until it runs, backButton keeps the visibility and
        // rootLayout keeps the background from the layout.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero bit, 0x1 or 0x2, counts as pending, and the lock is the same one the
            // writers hold.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites pending bits with just 0x2 instead of adding to them.
            mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0: {
                return onChangeViewModel((OpusPlayerModel) object, fieldId);
            }
        }
        return false;
    }

    private boolean onChangeViewModel(OpusPlayerModel ViewModel, int fieldId) {
        // Only field id 0, a whole-object change, sets bit 0x1 and reports a change; other ids
        // return false.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Id 67 is the only accepted variable; any other id returns false.
        if (67 == variableId) {
            setPlayerController((OpusPlayerModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setPlayerController(@Nullable OpusPlayerModel PlayerController) {
        this.playerController = PlayerController;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Snapshots and clears under the lock, so bits set during the pass survive to the next
            // one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x2L) != 0) {
            if ((dirtyFlags & 0x2L) != 0) {
                if (FeatureGate.isKtvEnabled()) {
                    dirtyFlags |= 0x8L;
                } else {
                    dirtyFlags |= 0x4L;
                }
            }
        }
        // Runs only after invalidateAll, because bit 0x1 alone does not reach this block.
        if ((dirtyFlags & 0x2L) != 0) {

                this.backButton.setVisibility((FeatureGate.isKtvEnabled()) ? android.view.View.VISIBLE : android.view.View.GONE);

                BindingAdapters.setBackgroundWithDefault(this.rootLayout, true, null);
        }
    }

}
