/*
 * Binds a MainItemAdapter2 to the RefreshRecyclerView inside a relative layout by passing it to
 * BindingAdapters.setRefreshAdapter. This happens whenever the adapter variable changes or a full
 * invalidation is requested. setAdapter marks bit 0x1 and schedules a rebind; executeBindings then
 * copies and clears the flags under the lock and applies the adapter once per pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.binding.BindingAdapters;

public class RefreshListBindingImpl extends VerticalGridItemBinding {

    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * No view is located by id; mapBindings fills two slots, with the root at 0 and the list at 1.
     */
    @androidx.annotation.Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @androidx.annotation.NonNull
    private final android.widget.RelativeLayout rootLayout;

    private long mDirtyFlags = -1L;

    public RefreshListBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private RefreshListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.qs.kugou.tv.widget.RefreshRecyclerView) bindings[1]
            );
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.rvList.setTag(null);
        setRootTag(root);
        invalidateAll();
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
        synchronized (this) {
                // 0x2 is the full-invalidation bit and 0x1 marks mAdapter.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 3 is the only one accepted; other ids return false. A value that is not a
        // MainItemAdapter2 fails at the cast.
        if (3 == variableId) {
            setAdapter((app.main.MainItemAdapter2) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setAdapter(@androidx.annotation.Nullable app.main.MainItemAdapter2 Adapter) {
        this.mAdapter = Adapter;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Property 3 is notified before the rebind is scheduled, so observers hear of the new
        // adapter before the list receives it.
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and reset under the lock, so a setAdapter call during binding leaves its bit
        // for the following pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        app.main.MainItemAdapter2 mAdapter = this.mAdapter;

        // 0x3 matches either bit, so invalidateAll reapplies the mAdapter even when it is
        // unchanged. A null mAdapter is passed through.
        if ((dirtyFlags & 0x3L) != 0) {

            BindingAdapters.setRefreshAdapter(this.rvList, mAdapter, false, 0);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
