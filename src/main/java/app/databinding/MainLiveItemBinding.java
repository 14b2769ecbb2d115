/*
 * Drives one live tile from three inputs: an item model, a selected flag and a live view. Each
 * setter stores its value, ORs its dirty bit and requests a rebind. executeBindings then takes and
 * clears the bits under the object lock, and updates only the views whose inputs changed: the
 * image, the border, and the end and status labels. Clicks on rlItem reach onItemClick through the
 * ItemClickListener built in the constructor, which hands the current item to the live view. No
 * observable fields are registered, so edits inside the item model do not trigger a rebind; only
 * the setters and invalidateAll do.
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
import app.binding.BindingAdapters;
import androidx.databinding.DataBindingComponent;
import app.ui.listener.ItemClickListener;

import com.zaltatro.tv.R;
import com.qs.kugou.tv.ui.main.model.MainItemSubModel;
import com.qs.kugou.tv.ui.main.widget.MainLiveView;
import com.qs.kugou.tv.widget.FocusRelativeLayout;

import java.util.List;

/**
 * Binds a live-stream tile: an image with a border, an end/status label pair, and a click that
 * opens the live mItem. Dirty bits are 0x1 for the mItem, 0x2 for the selected flag (mSelected),
 * 0x4 for the live view and 0x8 for a full invalidation.
 */
public class MainLiveItemBinding extends MainLiveBinding3 implements ItemClickListener.ItemClickHandler {
    /**
     * Pending-change bits; every read and write outside the constructor happens inside
     * synchronized (this), so the setters and executeBindings see a consistent value. Zero means
     * nothing is waiting to be bound.
     */
    private long mDirtyFlags;
    /**
     * Built once in the constructor with source id 1 and attached to rlItem on a full
     * invalidation; it calls back into onItemClick.
     */
    @Nullable
    private final View.OnClickListener mCallback;
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the vLine id to binding slot 5, so mapBindings can locate that view by its id; the
     * other slots come from views tagged for binding.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.vLine, 5);
    }

    public MainLiveItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View view) {
        // Six slots are mapped, matching indices 0 to 5 read by the private constructor.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 6, sIncludes, sViewsWithIds));
    }

    /**
     * The constructor registers no observable fields (local field count 0), so no field callback
     * can mark this binding dirty.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Routes by variable id: 35 to setItem, 28 to setSelected, 67 to setLiveView. Any other id
        // returns false so the caller knows this layout has no such variable. A value of the wrong
        // type fails the cast with ClassCastException.
        if (35 == variableId) {
            this.setItem((MainItemSubModel) variable);
        } else if (28 == variableId) {
            this.setSelected((Boolean) variable);
        } else {
            if (67 != variableId) {
                return false;
            }
            this.setLiveView((MainLiveView) variable);
        }
        return true;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        // Replaces all pending bits with 0x8 instead of ORing. Every block in executeBindings
        // tests a mask that contains 0x8 (0xb, 9, 8, 0xa), so the next pass rebinds everything.
        synchronized (this) {
            this.mDirtyFlags = (long) (0x8);
        }
        requestRebind();
    }

    @Override
    public final void onItemClick(int sourceId, View callbackArg) {
        MainItemSubModel mItem = this.mItem;
        MainLiveView mLiveView = this.mLiveView;
        boolean hasLiveView = mLiveView != null;
        if (hasLiveView) {
            mLiveView.openLive(mItem);
        }
    }

    @Override
    public void setSelected(@Nullable Boolean mSelected) {
        // The value is stored before the bit is set, so a rebind triggered by the bit always reads
        // the new flag.
        this.mSelected = mSelected;
        synchronized (this) {
            this.mDirtyFlags |= (long) (0x2);
        }
        this.notifyPropertyChanged(28);
        super.requestRebind();
    }

    @Override
    public void setItem(@Nullable MainItemSubModel mItem) {
        this.mItem = mItem;
        synchronized (this) {
            this.mDirtyFlags |= (long) (0x1);
        }
        this.notifyPropertyChanged(35);
        super.requestRebind();
    }

    @Override
    public void setLiveView(@Nullable MainLiveView mLiveView) {
        // Bit 0x4 is tested by no block in executeBindings; the live view is read only at click
        // time.
        this.mLiveView = mLiveView;
        synchronized (this) {
            this.mDirtyFlags |= (long) (0x4);
        }
        this.notifyPropertyChanged(67);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Taking and clearing the bits in one locked step means a setter that runs during this
            // pass sets its bit again for the next pass, so no change is lost.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        MainItemSubModel mItem = this.mItem;
        Boolean mSelected = this.mSelected;
        List<String> radius = null;
        int shown = 0;
        List<String> backgroundBorderColor;
        String backgroundBorderWidth;
        boolean playerEnd;
        boolean emptySelectImage;
        int statusVisibility;
        String image;
        int endVisibility;
        // 0xb = mItem | selected | full. Item fields are read even when only the flag changed,
        // because loadImage needs both.
        if ((dirtyFlags & 0xbL) != 0L) {
            // 9 = mItem | full. The select image and border colour are used only by
            // setBackgroundBorder.
            if ((dirtyFlags & 9L) != 0L) {
                String selectImage;
                if (mItem != null) {
                    selectImage = mItem.getSelectImage();
                    backgroundBorderColor = mItem.getBackgroundBorderColor();
                } else {
                    selectImage = null;
                    backgroundBorderColor = null;
                }
                // A null mItem leaves selectImage null, so emptySelectImage is true.
                emptySelectImage = TextUtils.isEmpty(selectImage);
            } else {
                // Only the flag changed. These are placeholders, and setBorderBackground below
                // uses the same mask 9, so they never reach the view.
                backgroundBorderColor = null;
                emptySelectImage = false;
            }
            if (mItem != null) {
                radius = mItem.getRadius();
                image = mItem.getImage();
                backgroundBorderWidth = mItem.getBackgroundBorderWidth();
            } else {
                backgroundBorderWidth = null;
                image = null;
            }
            // safeUnbox turns a null flag into false, so a tile with no selection set renders the
            // same as an unselected one.
            playerEnd = ViewDataBinding.safeUnbox(mSelected);
            if ((dirtyFlags & 0xaL) != 0L) {
                long flags;
                long extraFlag;
                if (playerEnd) {
                    flags = dirtyFlags | 0x20L;
                    extraFlag = 128L;
                } else {
                    flags = dirtyFlags | 0x10L;
                    extraFlag = 64L;
                }
                dirtyFlags = flags | extraFlag;
            }
            if ((dirtyFlags & 0xaL) != 0L) {
                // Selected tile: tvEnd VISIBLE and tvStatus GONE (8). Unselected tile: tvEnd GONE
                // and tvStatus VISIBLE (shown is 0). Example: mSelected null gives playerEnd
                // false, so the end label is hidden and the status label shows.
                statusVisibility = playerEnd ? 8 : shown;
                endVisibility = playerEnd ? View.VISIBLE : View.GONE;
            } else {
                // These zeros are never applied, because the visibility calls below use the same
                // 0xa mask.
                endVisibility = 0;
                statusVisibility = 0;
            }
        } else {
            // Only the live view changed, or nothing did. Every view block below is skipped, so
            // these defaults are not used.
            radius = null;
            backgroundBorderColor = null;
            image = null;
            backgroundBorderWidth = null;
            endVisibility = 0;
            statusVisibility = 0;
            playerEnd = false;
            emptySelectImage = false;
        }
        if ((0xbL & dirtyFlags) != 0L) {
            // This runs again when either the mItem or the flag changes, since the image load takes
            // playerEnd.
            BindingAdapters.loadMainImage(ivLiveImage, image, null, null, radius, false, backgroundBorderWidth, false, true, 0, playerEnd);
        }
        // The border depends only on item fields, so a selection change on its own skips this
        // call.
        if ((dirtyFlags & 9L) != 0L) {
            BindingAdapters.setBorderBackground(ivLiveImage, false, backgroundBorderColor, radius, backgroundBorderWidth, false, emptySelectImage);
        }
        // The click listener is attached once per full invalidation, not on each item change.
        if ((8L & dirtyFlags) != 0L) {
            rlItem.setOnClickListener(mCallback);
        }
        if ((dirtyFlags & 0xaL) != 0L) {
            tvEnd.setVisibility(endVisibility);
            tvStatus.setVisibility(statusVisibility);
        }
    }

    private MainLiveItemBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Slots are cast into the superclass's view fields in a fixed order. Dirty flags start at
        // -1, then invalidateAll at the end narrows them to 0x8 and schedules the first bind.
        super(bindingComponent, view, 0,
                (AppCompatImageView) bindings[2],
                (LinearLayout) bindings[0],
                (FocusRelativeLayout) bindings[1],
                (AppCompatTextView) bindings[4],
                (AppCompatTextView) bindings[3],
                (View) bindings[5]);
        this.mDirtyFlags = -1L;
        this.ivLiveImage.setTag(null);
        this.llRoot.setTag(null);
        this.rlItem.setTag(null);
        this.tvEnd.setTag(null);
        this.tvStatus.setTag(null);
        setRootTag(view);
        mCallback = new ItemClickListener(this, 1);
        invalidateAll();
    }
}
