/*
 * Binds a refreshable grid layout to an MvGridAdapter and a TouchSearchMvGridView, passing its
 * line view, SmartRefreshLayout and vertical list to the TouchSearchMvGridBinding base. Setting
 * the adapter raises dirty bit 1, notifies property 3 and requests a rebind. executeBindings then
 * pushes the adapter into rvMvList whenever bit 1 or the full-rebind bit 4 is set. The grid view
 * is stored without any flag, so setting it alone schedules no rebind.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;
import androidx.leanback.widget.VerticalGridView;

import com.zaltatro.tv.R;
import com.qs.kugou.tv.ui.list.weight.TouchSearchMvGridView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import app.list.adapter.MvGridAdapter;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import app.binding.BindingAdapters;
import androidx.databinding.DataBindingComponent;

public class RefreshMvGridBinding extends TouchSearchMvGridBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final RelativeLayout rootView;
    private long mDirtyFlags;

    static {
        // Slots 2 and 3 are found by these ids, slot 1 is the tagged list and slot 0 the root,
        // four slots in all.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.line, 2);
        sViewsWithIds.put(R.id.refreshLayout, 3);
    }

    public RefreshMvGridBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (3 == variableId) {
            this.setDataAdapter((MvGridAdapter) variable);
        } else if (11 == variableId) {
            this.setMvGridView((TouchSearchMvGridView) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // A full rebind overwrites pending bits with 4; 4 & 5 is nonzero, so the adapter is
            // applied again, even a null one.
            this.mDirtyFlags = 4L;
        }

        requestRebind();
    }

    @Override
    public void setDataAdapter(@Nullable MvGridAdapter dataAdapter) {
        this.dataAdapter = dataAdapter;
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }

        this.notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public void setMvGridView(@Nullable TouchSearchMvGridView mvGridView) {
        this.mvGridView = mvGridView;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        MvGridAdapter data = this.dataAdapter;
        // Example: flags of 1 from setDataAdapter give 1 & 5 = 1, so the list is rebound; flags of
        // 0 after a pass with nothing set give 0 and the list is left alone.
        long adapterDirtyFlags = dirtyFlags & 5L;
        if (adapterDirtyFlags != 0L) {
            BindingAdapters.setVerticalAdapter(this.rvMvList, data);
        }

    }

    private RefreshMvGridBinding(DataBindingComponent bindingComponent, View _root, Object[] bindings) {
        super(bindingComponent, _root, 0, (View) bindings[2], (SmartRefreshLayout) bindings[3], (VerticalGridView) bindings[1]);
        // All bits are set first, then invalidateAll replaces them with 4, so the first pass calls
        // setVerticalAdapter.
        this.mDirtyFlags = -1L;
        this.rootView = (RelativeLayout) bindings[0];
        this.rootView.setTag(null);
        this.rvMvList.setTag(null);
        this.setRootTag(_root);
        this.invalidateAll();
    }
}
