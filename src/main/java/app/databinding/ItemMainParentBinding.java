/*
 * Binds a layout made of a single FocusView and accepts a MainItemParentModel as variable 35.
 * Nothing in the layout reads the model, so binding only maintains the dirty flags: invalidateAll
 * sets 0x2 and requests a rebind, and executeBindings merely clears the flags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.qs.kugou.tv.ui.main.model.MainItemParentModel;
import com.qs.kugou.tv.widget.FocusView;
import androidx.databinding.DataBindingComponent;

public class ItemMainParentBinding extends ItemMainNullBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    // Pending change bits; all set until the first invalidateAll
    private long mDirtyFlags = -1;
    public ItemMainParentBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // One slot, holding the FocusView at index 0.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    private ItemMainParentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (FocusView) bindings[0]
        );
        // Clears the layout's binding tag once mapBindings has found the view.
        this.focusView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Replaces the initial -1; no code sets any other bit, since setParentModel marks
            // nothing dirty.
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
        // Any other variable id returns false.
        if (35 == variableId) {
            setParentModel((MainItemParentModel) variable);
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

    // The model is only stored; nothing in the layout is bound to it
    @Override
    public void setParentModel(@Nullable MainItemParentModel Item) {
        // There is no notifyPropertyChanged or requestRebind here, so observers of property 35 are
        // not told of the change.
        this.mParentModel = Item;
    }

    @Override
    protected void executeBindings() {
        // No view depends on a variable, so the bind consists only of clearing the flags, after
        // which hasPendingBindings returns false.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
