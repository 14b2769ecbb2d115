/*
 * Binds a transfer dialog in which two text buttons send clicks to a TransferDialog model, while
 * the close view, title, start and content views are only looked up by id. Two ItemClickListener
 * callbacks with source ids 1 and 2 are attached on the first bind. They route clicks into
 * onItemClick, which reads transferModel at click time and calls onConfirmClicked or
 * onCancelClicked. setVariable with id 11 or setTransferModel stores the model, sets its dirty
 * bit, notifies observers and requests a rebind. executeBindings acts only on the first-bind bit.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import com.zaltatro.tv.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import app.ui.listener.ItemClickListener;

/**
 * Dirty bits: 0x1 transfer model, 0x2 first bind. A model change needs no view update because
 * clicks read transferModel when they happen.
 */
public class TransferDialogBinding3 extends TransferDialogBinding implements ItemClickListener.ItemClickHandler {
    
    @Nullable
    private static final IncludedLayouts sIncludes = null;
    
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    
    static {
        // Four id-only views fill slots 3 to 6; with the root and the two text buttons in slots 1
        // and 2, mapBindings needs 7 slots.
        sViewsWithIds.put(R.id.ivDialogClose, 3);
        sViewsWithIds.put(R.id.transferTitle, 4);
        sViewsWithIds.put(R.id.transferStart, 5);
        sViewsWithIds.put(R.id.transferContent, 6);
    }
    
    // views
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat rootLayout;
    @Nullable
    private final View.OnClickListener mCallback2;
    @Nullable
    private final View.OnClickListener mCallback1;
    
    // dirty flags
    private  long mDirtyFlags = -1L;
    
    public TransferDialogBinding3(@Nullable final androidx.databinding.DataBindingComponent bindingComponent, @NonNull final View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    
    private TransferDialogBinding3(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The six views are passed in slot order 3, 6, 5, 4, 2, 1, which must match the base
        // constructor's parameter order.
        super(bindingComponent, root, 0
            , (com.qs.kugou.tv.widget.DialogCloseImageView) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (com.qs.kugou.tv.widget.FocusTextView) bindings[2]
            , (com.qs.kugou.tv.widget.FocusTextView) bindings[1]
            );
        this.rootLayout = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.rootLayout.setTag(null);
        this.skipText.setTag(null);
        this.updateText.setTag(null);
        setRootTag(root);
        // Source id 2 goes on skipText and 1 on updateText; onItemClick maps these ids to cancel
        // and confirm.
        this.mCallback2 = new ItemClickListener(this, 2);
        this.mCallback1 = new ItemClickListener(this, 1);
        // Replaces -1 with only 0x2, so the first pass attaches both click listeners.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 11 is handled; a value that is not a TransferDialog throws ClassCastException.
        if (11 == variableId) {
            setTransferModel((app.dialog.TransferDialog) variable);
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
    public final void onItemClick(int sourceId , View callbackArg_0) {
        // localize variables for thread safety
        // transferModel != null
        boolean transferModelJavaLangObjectNull1 = false;
        // transferModel
        app.dialog.TransferDialog transferModel = this.transferModel;

        // A single read and null check serve both cases, so a click before setTransferModel does
        // nothing.
        transferModelJavaLangObjectNull1 = (transferModel) != (null);
        // Source 1 (updateText) confirms and source 2 (skipText) cancels; any other id falls
        // through with no effect.
        switch(sourceId) {
            case 1: {
                if (transferModelJavaLangObjectNull1) {
                    // transferModel::onConfirmClicked
                    transferModel.onConfirmClicked();
                }
                break;
            }
            case 2: {
                if (transferModelJavaLangObjectNull1) {
                    // transferModel::onCancelClicked
                    transferModel.onCancelClicked();
                }
                break;
            }
        }
    }

    @Override
    public void setTransferModel(@Nullable app.dialog.TransferDialog TransferModel) {
        this.transferModel = TransferModel;
        synchronized(this) {
            // Sets 0x1 even though executeBindings does nothing with it, so hasPendingBindings
            // stays true until the next pass clears it.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    // applies the dirty bindings to the views
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Snapshot and clear under the lock before any view is touched.
            mDirtyFlags = 0;
        }
        // On the first pass the flags are 0x2 and both listeners are attached; a later
        // setTransferModel gives 0x1, 0x1 & 0x2 = 0, and the listeners are left unchanged.
        if ((dirtyFlags & 0x2L) != 0) {
            this.skipText.setOnClickListener(mCallback2);
            this.updateText.setOnClickListener(mCallback1);
        }
    }
}
