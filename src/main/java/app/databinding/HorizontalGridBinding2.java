/*
 * Binds a MainSubItemBinder view model to a leanback HorizontalGridView by handing both to
 * BindingAdapters.setHorizontalAdapter. setViewModel marks bit 0x1, invalidateAll sets the
 * full-rebind bit 0x2, and executeBindings calls the adapter when either is set. The constructor
 * takes the root RelativeLayout and the grid from a two-slot bindings array, then forces a first
 * pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;
import androidx.leanback.widget.HorizontalGridView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import app.binding.BindingAdapters;
import androidx.databinding.DataBindingComponent;
import app.main.MainSubItemBinder;

public class HorizontalGridBinding2 extends MainGridViewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    private final RelativeLayout mboundView0;
    private long mDirtyFlags = -1;

    public HorizontalGridBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: 0 is the root layout and 1 the grid, matching the casts in the private
        // constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
          boolean variableSet = true;
        // Only id 3 is accepted; any other id returns false.
        if (3 == variableId) {
            setViewModel((MainSubItemBinder) variable);
        } else {
            variableSet = false;
        }
          return variableSet;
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
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-rebind bit; it is assigned, not OR-ed, since it alone makes
                // executeBindings set the adapter.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable MainSubItemBinder ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock, so changes made during the pass mark bits for the
            // next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        MainSubItemBinder viewModel = this.viewModel;
        // 0x3 is view model (0x1) or full rebind (0x2); for example setViewModel after the first
        // pass leaves flags 0x1, 0x1 & 0x3 is non-zero, so the adapter call runs again with the
        // new model, which may be null.
        if ((dirtyFlags & 0x3L) != 0) {
            BindingAdapters.setHorizontalAdapter(this.rvList, viewModel);
        }
    }
    private HorizontalGridBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (HorizontalGridView) bindings[1]
            );
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Clears the tag mapBindings used to find the grid.
        this.rvList.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

}
