/*
 * Binds a PlaylistGridAdapter onto the all-playlist grid layout. setVariable routes id 3 to
 * setViewModel and id 11 to setBinding, and setViewModel marks a bit in mDirtyFlags and requests a
 * rebind. executeBindings later reads and clears those bits to decide whether to hand the adapter
 * to the grid. The layout views are found once by mapBindings in the public constructor and passed
 * to the superclass fields, and the flags are only touched under the instance lock.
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

public class AllPlaylistBinding2 extends ViewTouchAllPlayListGridBinding {

    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @androidx.annotation.Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Views that have an id but no binding expression are listed here; the refresh layout
        // lands at index 2 of the bindings array.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put( R.id.refreshLayout,2 );
    }
    // views
    @androidx.annotation.NonNull
    private final RelativeLayout rootLayout;

    /**
     * Starts with every bit set, but the constructor's invalidateAll immediately replaces it with
     * bit 4.
     */
    private long mDirtyFlags = -1L;

    public AllPlaylistBinding2(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent,
                               @androidx.annotation.NonNull View root) {
        // mapBindings walks the view tree and fills a three-slot array: index 0 is the root
        // layout, 1 the vertical grid and 2 the refresh layout.
        this( bindingComponent,root,
                mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds ));
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        // Unknown ids return false, and a value of the wrong type for a known id fails at the cast
        // with a ClassCastException.
        switch(variableId) {
            case 3 :
                setViewModel((PlaylistGridAdapter) variable);
                return true;
            case 11 :
                setBinding((BaseAllPlaylistGridView) variable);
                return true;
            default:
                return false;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if ( mDirtyFlags != 0 ) {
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
    public void setViewModel(@androidx.annotation.Nullable PlaylistGridAdapter viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            // Bit 1 marks the view model; executeBindings tests mask 0x5, so either this bit or
            // the invalidate bit 4 refreshes the adapter.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public void setBinding(@androidx.annotation.Nullable BaseAllPlaylistGridView binding) {
        this.mBinding = binding;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing the flags under the lock means a setter running during this
            // pass sets fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        PlaylistGridAdapter viewModel = mViewModel;
        // Example: after setViewModel alone the flags are 1, and 1 & 5 = 1, so the adapter is
        // applied; after invalidateAll they are 4, and 4 & 5 = 4, so it is applied as well.
        boolean viewModelDataNull = (dirtyFlags & 0x5L) != 0;

        if (viewModelDataNull) {
            // The view model is passed through even when it is null.
            BindingAdapters.setVerticalAdapter(this.rvAllPlayList, viewModel);
        }
    }

    private AllPlaylistBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super( bindingComponent, root, 0
                , (SmartRefreshLayout) bindings[2]
                , (VerticalGridView) bindings[1]
        );
        this.rootLayout = (RelativeLayout) bindings[0];
        // Clears the binding tags that mapBindings used to locate these views.
        this.rootLayout.setTag(null);
        this.rvAllPlayList.setTag(null);

        setRootTag(root);
        // Forces a first pass, so the adapter is set even if setViewModel is never called.
        invalidateAll();
    }
}
