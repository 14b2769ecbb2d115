/*
 * Connects a GatherGridAdapter, set as variable 3, to the albumList grid inside a refresh layout,
 * and keeps a TouchQsGatherListGridView reference set as variable 11. setViewModel marks bit 0x1
 * and requests a rebind, and invalidateAll sets bit 0x4. executeBindings passes the current
 * adapter to BindingAdapters.setVerticalAdapter whenever either bit is set. The gather list
 * reference is only stored.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.leanback.widget.VerticalGridView;

import com.zaltatro.tv.R;
import com.qs.kugou.tv.ui.list.weight.TouchQsGatherListGridView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import app.binding.BindingAdapters;
import app.list.adapter.GatherGridAdapter;

@SuppressWarnings("unchecked")
public class RefreshGridBinding3 extends TouchQsGatherGridBinding  {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    
    static {
        // refreshLayout is found by id into slot 2; slot 0 is the root and slot 1 is the grid.
        sViewsWithIds.put(R.id.refreshLayout, 2);
    }

    @NonNull
    private final LinearLayout rootLayout;

    private long dirtyFlags = -1L;
    public RefreshGridBinding3(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private RefreshGridBinding3(DataBindingComponent bindingComponent, View root       , Object[] bindings) {
        super(bindingComponent, root, 0
            , (SmartRefreshLayout) bindings[2], (VerticalGridView) bindings[1]
            );
        this.rootLayout = (LinearLayout) bindings[0]; 
        this.rootLayout.setTag(null);
        this.albumList.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only ids 3 and 11 are accepted. The cast throws ClassCastException if the value has a
        // different type.
        if (3 == variableId) {
            setViewModel((GatherGridAdapter) variable);
        }
        else if (11 == variableId) {
            setGatherList((TouchQsGatherListGridView) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any pending bits with bit 0x4. Mask 0x5 in executeBindings includes it,
                // so the adapter is bound again.
                dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }


    @Override
    public void setViewModel(@Nullable GatherGridAdapter viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
                dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    @Override
    public void setGatherList(@Nullable TouchQsGatherListGridView gatherList) {
        // No dirty bit is set and no rebind is requested, since executeBindings never reads this
        // reference.
        this.gatherList = gatherList;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            // Clearing under the lock lets a setViewModel that arrives during binding mark a new
            // pass.
            this.dirtyFlags = 0;
        }
        GatherGridAdapter viewModel = this.viewModel;


        // Example: after setViewModel the flags are 0x1, and 0x1 & 0x5 is nonzero, so the grid
        // gets the adapter. A null adapter is passed on as null.
        if ((dirtyFlags & 0x5L) != 0) {
            BindingAdapters.setVerticalAdapter(this.albumList, viewModel);
        }
    }

}
