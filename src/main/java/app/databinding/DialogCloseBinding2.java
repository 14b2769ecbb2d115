/*
 * Binds a dialog layout whose vertical grid takes its adapter from a ColorListAdapter, with a
 * close image view that is only looked up by id. setVariable with id 3 or setSoundModel stores the
 * model, sets dirty bit 0x1, notifies observers and requests a rebind, while 0x2 marks the first
 * bind. executeBindings takes and clears the flags under the lock and hands the model to
 * setVerticalAdapter whenever either bit is set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import com.zaltatro.tv.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class DialogCloseBinding2 extends DialogColorSetBinding {
    
    @Nullable
    private static final IncludedLayouts sIncludes = null;
    
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    
    static {
        // The close view goes into slot 2; slot 0 is the root and slot 1 the grid, which is why
        // mapBindings is told 3 slots.
        sViewsWithIds.put(R.id.ivDialogClose, 2);
    }
    
    // views
    @NonNull
    private final LinearLayout rootLayout;
    
    // dirty flags
    private  long mDirtyFlags = -1L;
    
    public DialogCloseBinding2(@Nullable final androidx.databinding.DataBindingComponent bindingComponent, @NonNull final View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    
    private DialogCloseBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The grid in slot 1 is passed last and the close view first; the middle view argument is
        // null for this layout.
        super(bindingComponent, root, 0
            , (com.qs.kugou.tv.widget.DialogCloseImageView) bindings[2]
            , null
            , (androidx.leanback.widget.VerticalGridView) bindings[1]
            );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.soundSelectionList.setTag(null);
        setRootTag(root);
        // Leaves only bit 0x2 in place of -1, so the first pass sets the grid adapter even before
        // any model is supplied.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 3 is the only one handled; a value that is not a ColorListAdapter throws
        // ClassCastException.
        if (3 == variableId) {
            setSoundModel((qs.adapter.ColorListAdapter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    // whether any binding is still dirty
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    // marks every binding dirty and schedules a rebind
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setSoundModel(@Nullable qs.adapter.ColorListAdapter SoundModel) {
        this.soundModel = SoundModel;
        synchronized(this) {
            // OR keeps a still-pending first-bind bit alongside the model bit.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    // applies the dirty bindings to the views
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        qs.adapter.ColorListAdapter soundModel = this.soundModel;
        // Mask 0x3: a first pass (0x2) or a new model (0x1) both reach setVerticalAdapter, and a
        // null model is passed through as null.
        if ((dirtyFlags & 0x3L) != 0) {
            app.binding.BindingAdapters.setVerticalAdapter(this.soundSelectionList, soundModel);
        }
    }
}
