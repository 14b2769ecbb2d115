/*
 * Binds a layout with a SmartRefreshLayout and a VerticalGridView to the TouchLongAudioGridBinding
 * superclass, and pushes a LongAudioGridAdapter into that grid. Setting the adapter sets bit 0x1
 * and requests a rebind, while invalidateAll sets bit 0x4. executeBindings takes and clears the
 * dirty word under the lock, then calls BindingAdapters.setVerticalAdapter if either bit was set.
 * The TouchLongAudioGridView variable is only stored.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.zaltatro.tv.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import app.binding.BindingAdapters;
import androidx.databinding.DataBindingComponent;

public class RefreshGridBinding2 extends TouchLongAudioGridBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Only refreshLayout is found by id. Slot 1, the grid, is filled from its binding tag in
        // the layout, and slot 0 is the root, which makes 3 slots in all.
        sViewsWithIds.put(R.id.refreshLayout, 2);
    }

    // views
    @NonNull
    private final LinearLayout mRoot;

    public RefreshGridBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private RefreshGridBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[2]
            , (androidx.leanback.widget.VerticalGridView) bindings[1]
            );
        this.mRoot = (LinearLayout) bindings[0];
        this.mRoot.setTag(null);
        // Clears the grid's binding tag once mapping has used it.
        this.playListView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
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
            // Id 3 carries the adapter and id 11 the view; any other id is rejected with false.
            if (3 == variableId) {
                setPlayListViewModel((app.list.adapter.LongAudioGridAdapter) variable);
            }
            else if (11 == variableId) {
                setTouchLongAudioGridView((com.qs.kugou.tv.ui.list.weight.TouchLongAudioGridView) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setPlayListViewModel(@Nullable app.list.adapter.LongAudioGridAdapter Adapter) {
        this.playListViewModel = Adapter;
        synchronized(this) {
            // The OR keeps bits that are already pending, such as 0x4 from the constructor, so
            // both survive to the next pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    @Override
    public void setTouchLongAudioGridView(@Nullable com.qs.kugou.tv.ui.list.weight.TouchLongAudioGridView Binding) {
        this.touchLongAudioGridView = Binding;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and then zeroing under the lock means a setter that runs during this pass
            // leaves its bit for the next pass instead of losing it.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        app.list.adapter.LongAudioGridAdapter playListViewModel = this.playListViewModel;
        // Mask 0x5 covers both sources. After construction, 0x4 & 0x5 = 0x4, so the current
        // adapter is applied even if it is null; after setPlayListViewModel, 0x1 & 0x5 = 0x1, so
        // the new adapter is applied.
        if ((dirtyFlags & 0x5L) != 0) {
            BindingAdapters.setVerticalAdapter(this.playListView, playListViewModel);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): playListViewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
