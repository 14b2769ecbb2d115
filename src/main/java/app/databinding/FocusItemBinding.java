/*
 * Binds a row whose only view, the root, is a focus view; the row accepts a parent model, but no
 * view depends on it. setParentModel stores the model without setting a dirty bit or scheduling a
 * rebind. executeBindings only clears the pending mask.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.qs.kugou.tv.ui.main.model.MainItemParentModel;
import com.qs.kugou.tv.widget.FocusView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

public class FocusItemBinding extends ItemMainNullBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    private long mDirtyFlags;

    public FocusItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // One slot, because the root view itself is the focus view.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Any id other than 35 returns false.
        if (35 != variableId) {
            return false;
        }
        setParentModel((MainItemParentModel) variable);
        return true;
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            // Sets bit 2 so that a first pass runs; executeBindings doesn't look at which bits are
            // set.
            this.mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override // app.databinding.ItemMainNullBinding
    public void setParentModel(@Nullable MainItemParentModel mainItemParentModel) {
        this.mParentModel = mainItemParentModel;
    }

    @Override // androidx.databinding.ViewDataBinding
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    protected void executeBindings() {
        synchronized (this) {
            // There is nothing to update; clearing the mask makes hasPendingBindings report false.
            this.mDirtyFlags = 0L;
        }
    }

    private FocusItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (FocusView) bindings[0]);
        // Starts with every bit set; invalidateAll then replaces the mask with 2.
        this.mDirtyFlags = -1L;
        this.focusView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
