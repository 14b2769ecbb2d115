/*
 * Binds a floating player window made of previous, play and next buttons, a playing indicator and
 * two container layouts, with a FloatView as its only variable. On a full rebind it picks a
 * smaller or larger set of dimension resources depending on ChannelUtils.isVariantO, sizes the
 * views through BindingAdapters.setViewSize and attaches four click listeners. Each click returns
 * through ItemClickListener to onItemClick, which calls the matching FloatView method when one is
 * set. Bit 0x1 marks a new FloatView and 0x2 a full rebind; only 0x2 changes any view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zaltatro.tv.R;
import com.qs.kugou.tv.widget.FloatView;
import com.qs.kugou.tv.widget.VoicePlayingIcon;

import app.binding.BindingAdapters;
import app.ui.listener.ItemClickListener;

public class FloatWindowBinding extends FloatViewBinding implements ItemClickListener.ItemClickHandler {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Only ivImage is found by ID, at slot 6; slots 0 to 5 come from layout tags, hence
        // mapBindings is asked for 7 slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivImage, 6);
    }
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback4;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public FloatWindowBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FloatWindowBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0 means nothing observable is registered, so onFieldChange always
        // returns false.
        super(bindingComponent, root, 0
            , (VoicePlayingIcon) bindings[2]
            , (AppCompatImageView) bindings[6]
            , (AppCompatImageView) bindings[5]
            , (AppCompatImageView) bindings[4]
            , (AppCompatImageView) bindings[3]
            , (LinearLayout) bindings[0]
            , (RelativeLayout) bindings[1]
            );
        // Clears the tags of the six tagged views before the root is tagged with this binding;
        // ivImage, found by ID, is left as is.
        this.imgPlaying.setTag(null);
        this.ivNextSong.setTag(null);
        this.ivPlay.setTag(null);
        this.ivPreviousSong.setTag(null);
        this.llItem.setTag(null);
        this.rlItem.setTag(null);
        setRootTag(root);
        // listeners
        mCallback4 = new ItemClickListener(this, 4);
        mCallback2 = new ItemClickListener(this, 2);
        mCallback3 = new ItemClickListener(this, 3);
        mCallback1 = new ItemClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites any pending 0x1, since a full rebind covers it.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
                // 67 is the generated ID for floatView and matches the ID that setFloatView passes
                // to notifyPropertyChanged.
                if (67 == variableId) {
                        setFloatView((FloatView) variable);
                }
                else {
                    variableSet = false;
                }
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }


    @Override
    public void setFloatView(@Nullable FloatView FloatView) {
        // Raises 0x1, but executeBindings acts only on 0x2, so a new FloatView changes no view; it
        // takes effect on the next click, because onItemClick reads the field at that moment.
        this.floatView = FloatView;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(67);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags under the lock, so bits a setter raises during the update
        // survive for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        float rlItemSize = 0;
        float llItemWidth = 0;
        float ivPreviousSongSize = 0;
        float ivPlaySize = 0;
        float imgPlayingSize = 0;
        float ivNextSongSize = 0;

        if ((dirtyFlags & 0x2L) != 0) {
            // Read once per full rebind, and the result selects every size below; a change needs
            // invalidateAll before it shows.
            boolean build = app.util3.ChannelUtils.isVariantO();

            if((dirtyFlags & 0x2L) != 0) {
                if(build) {
                    dirtyFlags |= 0x8L;
                    dirtyFlags |= 0x20L;
                    dirtyFlags |= 0x80L;
                    dirtyFlags |= 0x200L;
                    dirtyFlags |= 0x800L;
                    dirtyFlags |= 0x2000L;
                } else {
                    dirtyFlags |= 0x4L;
                    dirtyFlags |= 0x10L;
                    dirtyFlags |= 0x40L;
                    dirtyFlags |= 0x100L;
                    dirtyFlags |= 0x400L;
                    dirtyFlags |= 0x1000L;
                }
            }

            // getDimension returns pixels for the current density. Worked choice: with isVariantO
            // true, rlItem gets dp_40, otherwise dp_55.
            if(build) {
                rlItemSize = rlItem.getResources().getDimension(R.dimen.dp_40);
            } else {
                rlItemSize = rlItem.getResources().getDimension(R.dimen.dp_55);
            }
            if(build) {
                llItemWidth = llItem.getResources().getDimension(R.dimen.dp_50);
            } else {
                llItemWidth = llItem.getResources().getDimension(R.dimen.dp_70);
            }
            if(build) {
                ivPreviousSongSize = ivPreviousSong.getResources().getDimension(R.dimen.dp_40);
            } else {
                ivPreviousSongSize = ivPreviousSong.getResources().getDimension(R.dimen.dp_50);
            }
            if(build) {
                ivPlaySize = ivPlay.getResources().getDimension(R.dimen.dp_40);
            } else {
                ivPlaySize = ivPlay.getResources().getDimension(R.dimen.dp_50);
            }
            if(build) {
                imgPlayingSize = imgPlaying.getResources().getDimension(R.dimen.dp_18);
            } else {
                imgPlayingSize = imgPlaying.getResources().getDimension(R.dimen.dp_23);
            }
            if(build) {
                ivNextSongSize = ivNextSong.getResources().getDimension(R.dimen.dp_40);
            } else {
                ivNextSongSize = ivNextSong.getResources().getDimension(R.dimen.dp_50);
            }
        }
        // batch finished
        if ((dirtyFlags & 0x2L) != 0) {
            // The square views get one value for both width and height; llItem gets only a width,
            // with 0.0F passed as its height.
            BindingAdapters.setViewSize(this.imgPlaying, imgPlayingSize, imgPlayingSize);
            // Listeners are attached here only on a full rebind; the constructor's invalidateAll
            // makes the first pass one.
            this.ivNextSong.setOnClickListener(mCallback4);
            BindingAdapters.setViewSize(this.ivNextSong, ivNextSongSize, ivNextSongSize);
            this.ivPlay.setOnClickListener(mCallback3);
            BindingAdapters.setViewSize(this.ivPlay, ivPlaySize, ivPlaySize);
            this.ivPreviousSong.setOnClickListener(mCallback2);
            BindingAdapters.setViewSize(this.ivPreviousSong, ivPreviousSongSize, ivPreviousSongSize);
            this.llItem.setOnClickListener(mCallback1);
            BindingAdapters.setViewSize(this.llItem, llItemWidth, 0.0F);
            BindingAdapters.setViewSize(this.rlItem, rlItemSize, rlItemSize);
        }
    }
    // Listener Stub Implementations

    @Override
    public final void onItemClick(int index, android.view.View callbackArg_0) {
        boolean floatViewNonNull = false;

        // The index is the one each ItemClickListener was created with; a null floatView turns any
        // click into a no-op.
        switch(index) {
        case 4: {
            // floatView != null
            floatViewNonNull = (this.floatView) != (null);
            if (floatViewNonNull) {
                this.floatView.playNext();
            }
            break;
        }
        case 2: {
            // floatView != null
            floatViewNonNull = (this.floatView) != (null);
            if (floatViewNonNull) {
                this.floatView.playPrevious();
            }
            break;
        }
        case 3: {
            // floatView != null
            floatViewNonNull = (this.floatView) != (null);
            if (floatViewNonNull) {
                this.floatView.togglePlayPause();
            }
            break;
        }
        case 1: {
            // floatView != null
            floatViewNonNull = (this.floatView) != (null);
            if (floatViewNonNull) {
                this.floatView.reportPlayerClick();
            }
            break;
        }
        }
    }
    // dirty flag: 0x1 floatView changed, 0x2 full rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
