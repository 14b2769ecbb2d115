/*
 * Binds a gather-list grid layout: it passes an adapter to the vertical grid and keeps a reference
 * to a grid view. Setting the adapter marks bit 1 and requests a rebind, invalidateAll marks bit
 * 4, and executeBindings reapplies the adapter when either bit is set. The refresh layout is found
 * by id, and the grid and root by their layout tags.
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
import app.list.adapter.GatherGridAdapter;
import app.binding.BindingAdapters;

public class QsGatherListBinding3 extends TouchQsGatherGridBinding {
    
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.refreshLayout, 2);
    }
    
    @NonNull
    private final LinearLayout rootLayout;

    /**
     * All bits set at first; the constructor's invalidateAll replaces this with 4.
     */
    private long mDirtyFlags = -1L;
    
    public QsGatherListBinding3(@Nullable DataBindingComponent bindingComponent, 
            @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    
    private QsGatherListBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (SmartRefreshLayout) bindings[2]
            , (VerticalGridView) bindings[1]
            );
        this.rootLayout =  (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.albumList.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Id 3 takes the grid adapter and id 11 the grid view; any other id returns false.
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
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public void setViewModel(@Nullable GatherGridAdapter adapter) {
        this.viewModel = adapter;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    @Override
    public void setGatherList(@Nullable TouchQsGatherListGridView binding) {
        // Only the field is written: no dirty bit, property notice or rebind follows, and
        // executeBindings does not read it.
        this.gatherList = binding;
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing in one locked step lets a setter that runs during the pass set
            // a new bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // field refs
        final GatherGridAdapter viewModel = this.viewModel;
        // 0x4: full rebind, 0x1: adapter changed
        final long flag5 = dirtyFlags & 0x5L;

        
        if (flag5 != 0) {
            BindingAdapters.setVerticalAdapter(this.albumList, viewModel);
        }

    }
}
