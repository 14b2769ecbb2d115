/*
 * Binds a floating player control strip to a FloatView, its only variable. The strip holds a
 * clickable item layout, a relative container, a playing icon and previous, play and next image
 * buttons. Clicks on the four controls go through ItemClickListener instances that hand a source
 * id back to onItemClick, which reads the current floatView and calls the matching player action.
 * executeBindings sizes the views only on a full rebind, picking smaller dimensions when
 * ChannelUtils.isVariantO() is true. The setters, invalidateAll and executeBindings all work
 * through mDirtyFlags, guarded by locking on this.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.zaltatro.tv.R;
import com.qs.kugou.tv.widget.FloatView;
import com.qs.kugou.tv.widget.VoicePlayingIcon;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import app.binding.BindingAdapters;
import androidx.databinding.DataBindingComponent;
import app.ui.listener.ItemClickListener;
import app.util3.ChannelUtils;

public class FloatViewBinding2 extends FloatViewBinding implements ItemClickListener.ItemClickHandler {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @Nullable
    private final View.OnClickListener mCallback1;
    @Nullable
    private final View.OnClickListener mCallback2;
    @Nullable
    private final View.OnClickListener mCallback3;
    @Nullable
    private final View.OnClickListener mCallback4;
    /**
     * Bit 1 marks a new floatView and bit 2 a full rebind; the field starts with every bit set,
     * and the constructor's invalidateAll narrows it to 2.
     */
    private long mDirtyFlags = -1L;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        // ivImage is located by id into slot 6 of the bindings array; the other six views are
        // found by their binding tags.
        sparseIntArray.put(R.id.ivImage, 6);
        sIncludes = null;
    }

    public FloatViewBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: indices 0 to 5 hold the tagged views and 6 holds ivImage.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Only variable id 67 is accepted; any other id returns false, so the caller knows this
        // binding ignored it.
        if (67 != variableId) {
            return false;
        }
        setFloatView((FloatView) variable);
        return true;
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            // Sets the flags to exactly bit 2, replacing any pending bit 1; bit 2 alone gates
            // every view update in executeBindings.
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so a field change here never schedules a rebind.
        return false;
    }

    @Override // app.ui.listener.ItemClickListener.ItemClickHandler
    public final void onItemClick(int sourceId, View callbackArg) {
        boolean hasFloatView = false;
        if (sourceId == 1) {
            FloatView floatView = this.floatView;
            if (floatView != null) {
                hasFloatView = true;
            }
            if (hasFloatView) {
                floatView.reportPlayerClick();
            }
        } else if (sourceId != 2) {
            if (sourceId == 3) {
                FloatView floatView2 = this.floatView;
                if (floatView2 != null) {
                    hasFloatView = true;
                }
                if (hasFloatView) {
                    floatView2.togglePlayPause();
                }
            } else if (sourceId == 4) {
                FloatView floatView3 = this.floatView;
                if (floatView3 != null) {
                    hasFloatView = true;
                }
                if (hasFloatView) {
                    floatView3.playNext();
                }
            }
        } else {
            FloatView floatView4 = this.floatView;
            if (floatView4 != null) {
                hasFloatView = true;
            }
            if (hasFloatView) {
                floatView4.playPrevious();
            }
        }
    }

    @Override // app.databinding.FloatViewBinding
    public void setFloatView(@Nullable FloatView floatView) {
        // The field is read at click time, so a new floatView takes effect on the next click
        // without touching any view; the dirty bit and notification still tell observers of id 67.
        this.floatView = floatView;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(67);
        super.requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Reads and clears the flags under the lock, so bits set by another thread during this
            // pass are kept for the next pass instead of being lost.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        float rlItemSize = 0.0f;
        float previousSongSize = 0.0f;
        float llItemWidth = 0.0f;
        float playSize = 0.0f;
        float nextSongSize = 0.0f;
        float playingIconSize = 0.0f;
        // Dimensions are looked up only on a full rebind; a floatView change alone leaves every
        // size at 0, and the block below is skipped.
        if ((dirtyFlags & 2) != 0) {
            boolean isVariantO = ChannelUtils.isVariantO();
            if (isVariantO) {
                if (dirtyFlags != 0) {
                    if (isVariantO) {
                        dirtyFlags |= 8;
                    } else {
                        dirtyFlags |= 4;
                    }
                    dirtyFlags |= 32;
                }
            } else if (dirtyFlags != 0) {
                if (isVariantO) {
                    dirtyFlags |= 8;
                } else {
                    dirtyFlags |= 4;
                }
                dirtyFlags |= 16;
            }
            if (isVariantO) {
                dirtyFlags |= 128;
            } else {
                dirtyFlags |= 64;
            }
            if (isVariantO) {
                dirtyFlags |= 512;
            } else {
                dirtyFlags |= 256;
            }
            if (isVariantO) {
                dirtyFlags |= 2048;
            } else {
                dirtyFlags |= 1024;
            }
            if (isVariantO) {
                dirtyFlags |= 8192;
            } else {
                dirtyFlags |= 4096;
            }
            // Example: with isVariantO true the container is 40dp square, the item width is 50dp,
            // the three buttons are 40dp and the playing icon is 18dp; otherwise the sizes are 55,
            // 70, 50 and 23dp.
            rlItemSize = this.rlItem.getResources().getDimension(isVariantO ? R.dimen.dp_40 : R.dimen.dp_55);
            llItemWidth = this.llItem.getResources().getDimension(isVariantO ? R.dimen.dp_50 : R.dimen.dp_70);
            previousSongSize = this.ivPreviousSong.getResources().getDimension(isVariantO ? R.dimen.dp_40 : R.dimen.dp_50);
            playSize = this.ivPlay.getResources().getDimension(isVariantO ? R.dimen.dp_40 : R.dimen.dp_50);
            playingIconSize = this.imgPlaying.getResources().getDimension(isVariantO ? R.dimen.dp_18 : R.dimen.dp_23);
            nextSongSize = this.ivNextSong.getResources().getDimension(isVariantO ? R.dimen.dp_40 : R.dimen.dp_50);
        }
        if ((dirtyFlags & 2) != 0) {
            BindingAdapters.setViewSize(this.imgPlaying, playingIconSize, playingIconSize);
            // Listeners are re-set on each full rebind; mCallback1 carries source id 4, so the
            // next button reaches playNext.
            this.ivNextSong.setOnClickListener(this.mCallback1);
            BindingAdapters.setViewSize(this.ivNextSong, nextSongSize, nextSongSize);
            this.ivPlay.setOnClickListener(this.mCallback3);
            BindingAdapters.setViewSize(this.ivPlay, playSize, playSize);
            this.ivPreviousSong.setOnClickListener(this.mCallback2);
            BindingAdapters.setViewSize(this.ivPreviousSong, previousSongSize, previousSongSize);
            this.llItem.setOnClickListener(this.mCallback4);
            // Only a width is derived for llItem; 0 is passed as its height.
            BindingAdapters.setViewSize(this.llItem, llItemWidth, 0.0f);
            BindingAdapters.setViewSize(this.rlItem, rlItemSize, rlItemSize);
        }
    }

    private FloatViewBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (VoicePlayingIcon) bindings[2], (AppCompatImageView) bindings[6], (AppCompatImageView) bindings[5], (AppCompatImageView) bindings[4], (AppCompatImageView) bindings[3], (LinearLayout) bindings[0], (RelativeLayout) bindings[1]);
        // Clears the tags that mapBindings used to find each view; setRootTag then records this
        // binding on the root.
        this.imgPlaying.setTag(null);
        this.ivNextSong.setTag(null);
        this.ivPlay.setTag(null);
        this.ivPreviousSong.setTag(null);
        this.llItem.setTag(null);
        this.rlItem.setTag(null);
        setRootTag(root);
        // The second argument is the source id handed back to onItemClick; callback names and ids
        // do not line up, so check onItemClick before changing either.
        this.mCallback1 = new ItemClickListener(this, 4);
        this.mCallback2 = new ItemClickListener(this, 2);
        this.mCallback3 = new ItemClickListener(this, 3);
        this.mCallback4 = new ItemClickListener(this, 1);
        // Schedules the first binding pass, which sizes the views and installs the click
        // listeners.
        invalidateAll();
    }
}
