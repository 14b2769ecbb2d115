/*
 * Binds a RelativeLayout-rooted screen that holds a refresh layout and a vertical grid to a
 * PlaylistGridAdapter. The public constructor collects the layout's views into an array, and the
 * private one passes the refresh layout and the grid to the superclass. Each later change is
 * recorded as a bit in mDirtyFlags: setting the view model sets 0x1 and asks for a rebind, and
 * invalidateAll sets 0x4. executeBindings reads and clears those bits under the object lock, then
 * hands the adapter to the grid through BindingAdapters.setVerticalAdapter.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;
import androidx.leanback.widget.VerticalGridView;

import com.zaltatro.tv.R;
import com.qs.kugou.tv.ui.list.weight.BaseAllPlaylistGridView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import app.list.adapter.PlaylistGridAdapter;
import app.binding.BindingAdapters;

public class BaseAllPlaylistBinding extends ViewTouchAllPlayListGridBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views that carry an id but no binding expression get fixed slots in the bindings array; the
     * refresh layout takes index 2, which the private constructor casts to SmartRefreshLayout.
     */
    private static final SparseIntArray sViewsWithIds;
    
    private final RelativeLayout mboundView0;
    /**
     * Starts at -1, so every bit reads dirty until invalidateAll in the constructor replaces it
     * with 0x4.
     */
    private long mDirtyFlags = -1;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.refreshLayout, 2);
    }
    public BaseAllPlaylistBinding(androidx.databinding.DataBindingComponent qsv1BindingComponent, View root) {
        // The array has three slots: the root at 0, the grid at 1 and the refresh layout at 2.
        this(qsv1BindingComponent, root, ViewDataBinding.mapBindings(qsv1BindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private BaseAllPlaylistBinding(androidx.databinding.DataBindingComponent qsv1BindingComponent, View root, Object[] bindings) {
        super(qsv1BindingComponent, root, 0
            , (SmartRefreshLayout) bindings[2]
            , (VerticalGridView) bindings[1]
            );
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rvAllPlayList.setTag(null);
        setRootTag(root);
        // Marks the first pass dirty, so the grid gets an adapter even if setViewModel is never
        // called; that adapter is then null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // This is an assignment, not an OR, so a pending 0x1 is dropped. 0x4 alone still
                // matches the 0x5 mask in executeBindings.
                mDirtyFlags = 0x4L;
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
        // Id 3 takes the adapter and id 11 the grid view. A value of the wrong type throws
        // ClassCastException. Any other id returns false, so the caller knows the value was not
        // taken.
        if (3 == variableId) {
            setViewModel((PlaylistGridAdapter) variable);
        }
        else if (11 == variableId) {
            setBinding((BaseAllPlaylistGridView) variable);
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
    public void setViewModel(@androidx.annotation.Nullable PlaylistGridAdapter ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    @Override
    public void setBinding(@androidx.annotation.Nullable BaseAllPlaylistGridView Binding) {
        // Only stores the reference. It sets no dirty bit and asks for no rebind, and
        // executeBindings never reads it.
        this.mBinding = Binding;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing under the same lock means a setter on another thread either
            // lands in this pass or leaves its bit for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // viewModel
        PlaylistGridAdapter viewModel = mViewModel;

        // 0x5 matches a new adapter (0x1) or a full invalidation (0x4). After construction the
        // flags are 0x4, and 0x4 & 0x5 = 0x4, so the grid receives the current adapter.
        if ((dirtyFlags & 0x5L) != 0) {


                BindingAdapters.setVerticalAdapter(this.rvAllPlayList, viewModel);
        }
    }
}
