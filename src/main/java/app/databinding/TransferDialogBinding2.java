/*
 * Binds the transfer dialog layout. It maps seven views and forwards clicks on the update and skip
 * texts to the TransferDialog set as variable 11. The constructor builds two listeners with ids 1
 * and 2, and invalidateAll sets flag 0x2 so the first pass attaches them: update to id 1 and skip
 * to id 2. setTransferModel stores the model and sets flag 0x1, which attaches nothing.
 * onItemClick reads the model at click time: id 1 calls onConfirmClicked, id 2 calls
 * onCancelClicked, and clicks are ignored while no model is set.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.zaltatro.tv.R;

public class TransferDialogBinding2 extends TransferDialogBinding  implements app.ui.listener.ItemClickListener.ItemClickHandler{

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Slots 3 to 6 come from view ids. Slots 0 to 2, the root and the two clickable texts, are
        // reached through layout tags instead.
        sViewsWithIds.put(R.id.ivDialogClose, 3);
        sViewsWithIds.put(R.id.transferTitle, 4);
        sViewsWithIds.put(R.id.transferStart, 5);
        sViewsWithIds.put(R.id.transferContent, 6);
    }
    // views
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallbackOne;
    @Nullable
    private final android.view.View.OnClickListener mCallbackTwo;

    public TransferDialogBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 slots for indices 0 to 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private TransferDialogBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no field is observed, so onFieldChange always returns
        // false.
        super(bindingComponent, root, 0
            , (com.qs.kugou.tv.widget.DialogCloseImageView) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (com.qs.kugou.tv.widget.FocusTextView) bindings[2]
            , (com.qs.kugou.tv.widget.FocusTextView) bindings[1]
            );
        this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        // The three tag-mapped views have their layout tags cleared, and setRootTag links the root
        // to this binding.
        this.mboundView0.setTag(null);
        this.skipText.setTag(null);
        this.updateText.setTag(null);
        setRootTag(root);
        // listeners
        mCallbackTwo = new app.ui.listener.ItemClickListener(this, 2);
        // executeBindings attaches id 1 to updateText and id 2 to skipText.
        mCallbackOne = new app.ui.listener.ItemClickListener(this, 1);
        // Called last so that both listener fields are assigned before any pass can attach them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // After construction the flags are 0x2, and the pass sees 0x2 & 0x2 != 0 and
                // attaches both listeners. A later setTransferModel leaves 0x1, and the pass finds
                // 0x1 & 0x2 == 0.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true while any bit is set, for example 0x1 after setTransferModel, even though
            // that flag binds no view.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 11 is the variable id of the transfer model
        if (11 == variableId) {
            // A value of any other type throws ClassCastException. Any other id returns false.
            setTransferModel((app.dialog.TransferDialog) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTransferModel(@Nullable app.dialog.TransferDialog TransferModel) {
        this.transferModel = TransferModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of this binding that property 11 changed, then schedules a pass that,
        // with only 0x1 set, changes no view.
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The flags are copied and cleared under the lock, so a setter that runs during the
            // pass sets bits for the next pass.
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x2L) != 0) {
            this.skipText.setOnClickListener(mCallbackTwo);
            this.updateText.setOnClickListener(mCallbackOne);
        }
    }
    // callback impls
    @Override
    public final void onItemClick(int id, View _view) {
        switch(id) {
            case 1: {
                // The field is read into a local once, so the null check and the call use the same
                // model even if setTransferModel runs in between.
                app.dialog.TransferDialog transferModel = this.transferModel;
                // transferModel != null
                boolean transferModelJavaLangObjectNull = false;
                transferModelJavaLangObjectNull = (transferModel) != (null);
                if (transferModelJavaLangObjectNull) {
                    // With no model set, the click is ignored without error.
                    transferModel.onConfirmClicked();
                }
                break;
            }
            case 2: {
                app.dialog.TransferDialog transferModel = this.transferModel;
                // transferModel != null
                boolean transferModelJavaLangObjectNull = false;
                transferModelJavaLangObjectNull = (transferModel) != (null);
                if (transferModelJavaLangObjectNull) {
                    // Same null guard as id 1. The cancel click does nothing until a model is set.
                    transferModel.onCancelClicked();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): transferModel
        flag 1 (0x2L): null
    flag mapping end*/
}
