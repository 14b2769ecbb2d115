/*
 * Binds the local player layout to a LocalPlayerViewModel. It maps nine view slots and passes them
 * to LocalPlayerBinding. It observes no fields, so onFieldChange always returns false, and only
 * invalidateAll makes it dirty. On a full rebind, executeBindings sets the root background and
 * shows or hides tvBack according to FeatureGate.isKtvEnabled(). The gate is read again on every
 * full rebind.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import com.zaltatro.tv.R;

import app.binding.BindingAdapters;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import app.util2.FeatureGate;
import qs.player.LocalPlayerViewModel;

public class PlayerBinding2 extends LocalPlayerBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    @NonNull
    private final RelativeLayout rootLayout;
    // bit 1: full rebind; bits 2 and 3 record the visibility branch taken
    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 2 to 8 are matched by id. Slot 0 is the root layout, and slot 1 is not listed here
        // although the constructor still reads it.
        sViewsWithIds.put(R.id.imageSwitcher, 2);
        sViewsWithIds.put(R.id.llBottom, 3);
        sViewsWithIds.put(R.id.songLyricView, 4);
        sViewsWithIds.put(R.id.playerControl, 5);
        sViewsWithIds.put(R.id.imgPlaying, 6);
        sViewsWithIds.put(R.id.tvSongName, 7);
        sViewsWithIds.put(R.id.playerGestureView, 8);
    }

    public PlayerBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots: the root in 0 and views in 1 to 8.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds)
        );
    }

    private PlayerBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings
    ) {
        // The local field count is 0, matching the empty onFieldChange. One superclass parameter
        // receives null, so that field is null in this binding. The casts follow slot numbers; for
        // example, slot 7 is the marquee song-name view.
        super(
                bindingComponent,
                root,
                0,
                (com.qs.kugou.tv.ui.player.widget.NewSingerPhotoImageSwitcher) bindings[2],
                (androidx.appcompat.widget.AppCompatImageView) bindings[6],
                (android.widget.LinearLayout) bindings[3],
                (com.qs.kugou.tv.ui.player.widget.NewLocalPlayerControlView) bindings[5],
                (com.qs.kugou.tv.widget.PlayerGestureView) bindings[8],
                null,
                (com.qs.kugou.tv.ui.player.widget.PriviNixLyricView) bindings[4],
                (com.qs.kugou.tv.widget.TitleTextView) bindings[1],
                (com.qs.kugou.tv.widget.MarqueeTextView) bindings[7]);
        this.rootLayout = (RelativeLayout) bindings[0];
        // Tags on the root and tvBack are cleared after mapping. setRootTag then links this
        // binding to the root view.
        this.rootLayout.setTag(null);
        this.tvBack.setTag(null);
        setRootTag(root);
        invalidateAll();
    }


    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (11 == variableId) {
            setViewModel((LocalPlayerViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // With no observed fields, every change notification is ignored.
            default:
                return false;
        }
    }

    @Override
    public void setViewModel(@Nullable LocalPlayerViewModel viewModel) {

        this.viewModel = viewModel;

    }


    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }


        // Runs only on a full rebind. invalidateAll is the only thing that sets bits, so each bind
        // either does everything (flags 2) or does nothing (flags 0).
        if ((dirtyFlags & 0x2L) != 0) {
            BindingAdapters.setBackgroundWithDefault(this.rootLayout, true, null);
            // The gate is checked at bind time, so a change in its value shows only after the next
            // invalidateAll.
            if (FeatureGate.isKtvEnabled()) {
                this.tvBack.setVisibility(View.VISIBLE);
                dirtyFlags |= 0x8;
            } else {
                this.tvBack.setVisibility(View.GONE);
                dirtyFlags |= 0x4;
            }
        }


    }

}
