/*
 * Binds a LinearLayout-rooted playlist screen to a PlaylistGridAdapter2. The adapter goes into the
 * playList grid through BindingAdapters.setVerticalAdapter, and the refresh layout is located by
 * id only. setAdapter sets dirty bit 0x1 and asks for a rebind, and invalidateAll replaces the
 * flags with 0x4. executeBindings takes both bits under the lock and sets the adapter when either
 * one is present. The grid-view variable is only stored for the superclass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.leanback.widget.VerticalGridView;

import com.zaltatro.tv.R;
import com.qs.kugou.tv.ui.list.weight.BasePlaylistGridView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import app.list.adapter.PlaylistGridAdapter2;
import app.binding.BindingAdapters;

public class BasePlaylistBinding extends TouchPlaylistGridBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    
    private final LinearLayout mboundView0;
    /**
     * Starts at -1 so the object counts as pending until the constructor's invalidateAll narrows
     * the flags to 0x4.
     */
    private long mDirtyFlags = -1;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.refreshLayout, 2);
    }
    public BasePlaylistBinding(androidx.databinding.DataBindingComponent qsv1BindingComponent, View root) {
        // Three slots: the root LinearLayout at 0, the playList grid at 1 and the refresh layout
        // at 2, which sViewsWithIds assigns.
        this(qsv1BindingComponent, root, ViewDataBinding.mapBindings(qsv1BindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private BasePlaylistBinding(androidx.databinding.DataBindingComponent qsv1BindingComponent, View root, Object[] bindings) {
        super(qsv1BindingComponent, root, 0
            , (SmartRefreshLayout) bindings[2]
            , (VerticalGridView) bindings[1]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.playList.setTag(null);
        setRootTag(root);
        // Ensures the first executeBindings passes whatever adapter is set at that time to the
        // grid, which may be null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // Overwrites any pending bits. 0x4 is enough, because executeBindings tests the
                // mask 0x5.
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
        // Variable 3 goes to setAdapter and 11 to setGridView, each with an unchecked cast.
        // Unknown ids return false without storing anything.
        if (3 == variableId) {
            setAdapter((PlaylistGridAdapter2) variable);
        }
        else if (11 == variableId) {
            setGridView((BasePlaylistGridView) variable);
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
    public void setAdapter(@androidx.annotation.Nullable PlaylistGridAdapter2 Adapter) {
        this.adapter = Adapter;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    @Override
    public void setGridView(@androidx.annotation.Nullable BasePlaylistGridView GridView) {
        // No flag and no rebind: changing the grid view never triggers executeBindings, and that
        // method does not use it.
        this.gridView = GridView;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The swap happens under the lock, so bits set during this pass survive for the next
        // rebind.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // adapter
        PlaylistGridAdapter2 adapter = this.adapter;

        // For example, setAdapter after a completed pass leaves the flags at 0x1; 0x1 & 0x5 is
        // non-zero, so the new adapter replaces the old one on the grid.
        if ((dirtyFlags & 0x5L) != 0) {


                BindingAdapters.setVerticalAdapter(this.playList, adapter);
        }
    }
}
