/*
 * Binds one sung-accompaniment row. It pushes the picked state, the song and singer names and the
 * row number into the row's views. It also turns clicks on the row and its three buttons into
 * calls on the SungAccPresenter held in viewModel. Each setter stores its value, sets one bit in
 * mDirtyFlags and asks for a rebind; executeBindings later takes and clears those bits and updates
 * only the views whose inputs changed. Bit 16 stands for a full refresh, and only that bit
 * attaches the click listeners and sets the microphone entry's visibility. The click handlers read
 * item, position and viewModel when the click happens, not when the views were bound.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.zaltatro.tv.R;
import com.zaltatro.ultimatetv.entity.Accompaniment;
import com.qs.kugou.tv.widget.FocusLinearLayout;
import com.qs.kugou.tv.widget.FocusRelativeLayout;
import com.qs.kugou.tv.widget.MarqueeTextView;

import app.ui.accompaniment.SungAccPresenter;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import app.util2.FeatureGate;
import app.ui.listener.ItemClickListener;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class AccompanimentItemBinding5 extends AccompanimentSingItemBinding implements ItemClickListener.ItemClickHandler {
    @NonNull
    private final FocusLinearLayout itemLayout;
    
    @NonNull
    private final TextView tvPosition;
    
    @Nullable
    private final View.OnClickListener mCallback1;
    
    @Nullable
    private final View.OnClickListener mCallback2;
    
    @Nullable
    private final View.OnClickListener mCallback3;
    
    @Nullable
    private final View.OnClickListener mCallback4;
    
    /**
     * Pending-change bits: 1 is viewModel, 2 is isPicked, 4 is item, 8 is position and 16 is a
     * full refresh. The field is read and written only inside synchronized (this) blocks. Starting
     * at -1 sets every bit until the constructor's invalidateAll replaces the value with 16.
     */
    private long mDirtyFlags = -1L;
    
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    
    static {
        // These views are found by resource id, and each is mapped to its slot in the 15-entry
        // bindings array. Slots 0 to 8 are found through the layout's binding tags instead.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvMvFlag, 9);
        sViewsWithIds.put(R.id.ivMicrophone, 10);
        sViewsWithIds.put(R.id.tvMicrophone, 11);
        sViewsWithIds.put(R.id.ivAdd, 12);
        sViewsWithIds.put(R.id.ivDelete, 13);
        sViewsWithIds.put(R.id.tvDelete, 14);
    }
    
    public AccompanimentItemBinding5(@Nullable
    DataBindingComponent bindingComponent, @NonNull
    View root) {
        // mapBindings fills a 15-slot array from the view tree, and the private constructor casts
        // each slot to its view type. The slot numbers here, in sViewsWithIds and in the casts
        // must stay in step.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    
    private AccompanimentItemBinding5(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 1 as the local field count because only viewModel, as field 0, is observed for
        // changes.
        super(bindingComponent, root, 1, (AppCompatImageView) bindings[12], (AppCompatImageView) bindings[13],
                (AppCompatImageView) bindings[10], (AppCompatImageView) bindings[7], (FocusRelativeLayout) bindings[5],
                (FocusRelativeLayout) bindings[8], (FocusRelativeLayout) bindings[4], (TextView) bindings[6],
                (TextView) bindings[14], (TextView) bindings[11], (AppCompatTextView) bindings[9],
                (MarqueeTextView) bindings[3], (MarqueeTextView) bindings[2]);
        // Clears the binding tags that mapBindings used to locate these views.
        this.imgPicked.setTag(null);
        this.itemLayout = (FocusLinearLayout) bindings[0];
        this.itemLayout.setTag(null);
        this.tvPosition = (TextView) bindings[1];
        this.tvPosition.setTag(null);
        this.layoutAdd.setTag(null);
        this.layoutDelete.setTag(null);
        this.layoutMicrophone.setTag(null);
        this.tvAdd.setTag(null);
        this.tvSingerName.setTag(null);
        this.tvSongName.setTag(null);
        setRootTag(root);
        // Each listener carries the source id that onItemClick switches on. mCallback2 carries 3
        // and mCallback3 carries 2, and executeBindings attaches them to layoutAdd and
        // layoutMicrophone to match.
        this.mCallback1 = new ItemClickListener(this, 1);
        this.mCallback2 = new ItemClickListener(this, 3);
        this.mCallback3 = new ItemClickListener(this, 2);
        this.mCallback4 = new ItemClickListener(this, 4);
        // Marks everything dirty so the first executeBindings pass fills every view and attaches
        // the listeners.
        invalidateAll();
    }
    
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This is an assignment, not an OR, and bit 16 alone is enough because every mask
            // tested in executeBindings includes 0x10.
            this.mDirtyFlags = 16;
        }
        requestRebind();
    }
    
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Stays true while any setter or field change has not yet been applied by
            // executeBindings.
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    
    @Override
    public boolean setVariable(int variableId, @Nullable
    Object variable) {
        // Ids 27, 35, 50 and 67 map to isPicked, item, position and viewModel. Any other id
        // returns false and stores nothing. A value of the wrong type makes the cast throw
        // ClassCastException.
        if (27 == variableId) {
            setIsPicked((Boolean) variable);
        } else if (35 == variableId) {
            setItem((Accompaniment) variable);
        } else if (50 == variableId) {
            setPosition((Integer) variable);
        } else {
            if (67 != variableId)
                return false;
            setViewModel((SungAccPresenter) variable);
        }
        return true;
    }
    
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the viewModel registered in setViewModel, is observed.
        if (localFieldId != 0) {
            return false;
        }
        return onChangeViewModel((SungAccPresenter) object, fieldId);
    }
    
    private boolean onChangeViewModel(SungAccPresenter viewModel, int fieldId) {
        // fieldId 0 means the whole observable changed. Changes to single properties return false
        // here, so they trigger no rebind.
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }
    
    @Override
    public void setIsPicked(@Nullable
    Boolean isPicked) {
        // Null is allowed here, because executeBindings unboxes a null value as false.
        this.isPicked = isPicked;
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(27);
        super.requestRebind();
    }
    
    @Override
    public void setItem(@Nullable
    Accompaniment item) {
        this.item = item;
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        notifyPropertyChanged(35);
        super.requestRebind();
    }
    
    @Override
    public void setPosition(@Nullable
    Integer position) {
        this.position = position;
        synchronized (this) {
            this.mDirtyFlags |= 8;
        }
        notifyPropertyChanged(50);
        super.requestRebind();
    }
    
    @Override
    public void setViewModel(@Nullable
    SungAccPresenter viewModel) {
        // Moves the change listener from the old presenter to this one under local field 0, so
        // onFieldChange hears about its whole-object changes.
        updateRegistration(0, viewModel);
        this.viewModel = viewModel;
        synchronized (this) {
            // Bit 1 leads to a rebind, but executeBindings updates no view from viewModel; the
            // presenter is only read when a click arrives.
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(67);
        super.requestRebind();
    }
    
    // sourceId: 1 = whole item, 2 = microphone, 3 = add/cancel, 4 = delete
    @Override
    public final void onItemClick(int sourceId, View view) {
        switch (sourceId) {
            // Cases 1 and 2 do the same thing: both pass the current item to playRecord. A null
            // viewModel makes the click do nothing, while a null item is passed through as is.
            case 1: {
                Accompaniment accompaniment1 = this.item;
                SungAccPresenter sungAccPresenter1 = this.viewModel;
                if (sungAccPresenter1 != null) {
                    sungAccPresenter1.playRecord(accompaniment1);
                }
                break;
            }
            case 2: {
                Accompaniment accompaniment2 = this.item;
                SungAccPresenter sungAccPresenter2 = this.viewModel;
                if (sungAccPresenter2 != null) {
                    sungAccPresenter2.playRecord(accompaniment2);
                }
                break;
            }
            case 3: {
                // Passes the clicked view and the boxed position, which is still null if
                // setPosition was never called.
                Accompaniment accompaniment3 = this.item;
                Integer integer = this.position;
                SungAccPresenter sungAccPresenter3 = this.viewModel;
                if (sungAccPresenter3 != null) {
                    sungAccPresenter3.toggleItemSelected(view, accompaniment3, integer);
                }
                break;
            }
            case 4: {
                Accompaniment accompaniment4 = this.item;
                SungAccPresenter sungAccPresenter4 = this.viewModel;
                if (sungAccPresenter4 != null) {
                    sungAccPresenter4.deleteRecord(accompaniment4);
                }
                break;
            }
            default:
                break;
        }
    }
    
    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Copies and clears the bits under the lock, so a setter called during this pass sets
            // fresh bits and schedules another pass instead of being lost.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        Boolean localIsPicked = this.isPicked;
        Accompaniment localItem = this.item;
        Integer localPosition = this.position;
        String localIntegerToString = null;
        String isPickedstrTvAddAndroidStringString = null;
        int isPickedViewGONEViewVISIBLE = 0;
        String localSingerName = null;
        String localSongName = null;
        // The mask 0x12 means isPicked changed (bit 2) or a full refresh is pending (bit 16).
        if ((0x12L & dirtyFlags) != 0L) {
            // safeUnbox turns a null isPicked into false. For example, true makes imgPicked
            // VISIBLE and tvAdd show button_cancel, while null or false makes it GONE and tvAdd
            // show button_add.
            boolean localIsPicked2 = ViewDataBinding.safeUnbox(localIsPicked);
            if ((0x12L & dirtyFlags) != 0L) {
                if (localIsPicked2) {
                    dirtyFlags |= 0x40L | 1024L;
                } else {
                    dirtyFlags |= 0x20L | 512L;
                }
            }
            isPickedViewGONEViewVISIBLE = localIsPicked2 ? View.VISIBLE : View.GONE;
            isPickedstrTvAddAndroidStringString = localIsPicked2
                    ? this.tvAdd.getResources().getString(R.string.button_cancel)
                    : this.tvAdd.getResources().getString(R.string.button_add);
        }
        // The mask 0x14 covers a change of item or a full refresh. A null item leaves both names
        // null, so both text views are set to null text.
        if ((0x14L & dirtyFlags) != 0L && localItem != null) {
            localSingerName = localItem.getSingerName();
            localSongName = localItem.getSongName();
        }
        // The mask 0x18 covers a change of position or a full refresh. A position of 3 makes
        // tvPosition show "3", and a null position sets null text.
        if ((0x18L & dirtyFlags) != 0L && localPosition != null)
            localIntegerToString = localPosition.toString();
        if ((dirtyFlags & 0x10L) != 0L)
            dirtyFlags |= FeatureGate.isKtvEnabled() ? 256L : 128L;
        if ((0x12L & dirtyFlags) != 0L) {
            this.imgPicked.setVisibility(isPickedViewGONEViewVISIBLE);
            TextViewBindingAdapter.setText(this.tvAdd, isPickedstrTvAddAndroidStringString);
        } 
        // Listeners and the microphone visibility are set only on a full refresh, so
        // FeatureGate.isKtvEnabled() is read only then. A later change of the gate shows only
        // after invalidateAll.
        if ((dirtyFlags & 0x10L) != 0L) {
            this.itemLayout.setOnClickListener(this.mCallback1);
            this.layoutAdd.setOnClickListener(this.mCallback2);
            this.layoutDelete.setOnClickListener(this.mCallback4);
            this.layoutMicrophone.setOnClickListener(this.mCallback3);
            // The microphone entry is hidden while the feature gate is on
            this.layoutMicrophone.setVisibility(!FeatureGate.isKtvEnabled() ? View.VISIBLE : View.GONE);
        } 
        if ((dirtyFlags & 0x18L) != 0L)
            TextViewBindingAdapter.setText(this.tvPosition, localIntegerToString); 
        if ((0x14L & dirtyFlags) != 0L) {
            TextViewBindingAdapter.setText(this.tvSingerName, localSingerName);
            TextViewBindingAdapter.setText(this.tvSongName, localSongName);
        } 
    }
}
