/*
 * Binds a RelativeLayout dialog root holding a DialogCloseImageView to a PriviNixDownloadTipDialog
 * model, but writes nothing to any view. The close image is found through the id table and handed
 * to the superclass. The model is only stored. executeBindings merely clears the flags, so the
 * pending state from the constructor's invalidateAll ends after the first pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import com.zaltatro.tv.R;
import com.qs.kugou.tv.widget.DialogCloseImageView;
import app.model.PriviNixDownloadTipDialog;

public class DialogCloseBinding3 extends PrivinixDownloadTipBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    
    private final RelativeLayout mboundView0;
    /**
     * Starts at -1 so hasPendingBindings reports true until the first executeBindings.
     */
    private long mDirtyFlags = -1;

    static {
        sViewsWithIds = new SparseIntArray();
        // The close image has only an id, so it is placed at slot 1 and the root occupies slot 0.
        sViewsWithIds.put(R.id.ivDialogClose, 1);
    }
    public DialogCloseBinding3(androidx.databinding.DataBindingComponent qsv1BindingComponent, View root) {
        // Two slots: the root and the close image.
        this(qsv1BindingComponent, root, ViewDataBinding.mapBindings(qsv1BindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private DialogCloseBinding3(androidx.databinding.DataBindingComponent qsv1BindingComponent, View root, Object[] bindings) {
        super(qsv1BindingComponent, root, 0
            , (DialogCloseImageView) bindings[1]
            );
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // No bit is tested anywhere; any non-zero value only makes hasPendingBindings
                // return true until the next pass.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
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
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Id 11 is cast to PriviNixDownloadTipDialog; any other id returns false.
        if (11 == variableId) {
            setModel((PriviNixDownloadTipDialog) variable);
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
    public void setModel(@androidx.annotation.Nullable PriviNixDownloadTipDialog Model) {
        // Stores the model without setting a flag or asking for a rebind, since no view depends on
        // it.
        this.model = Model;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the whole pass, which is what lets hasPendingBindings turn
            // false.
            mDirtyFlags = 0;
        }
    }
}
