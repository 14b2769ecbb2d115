/*
 * Binds a playlist grid layout. setAdapter marks bit 0x1 and requests a rebind, and
 * executeBindings applies the adapter to playList when that bit or the full-invalidate bit 0x4 is
 * set. The grid view variable is only stored.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.leanback.widget.VerticalGridView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import app.binding.BindingAdapters;
import app.list.adapter.PlaylistGridAdapter2;
import androidx.databinding.DataBindingComponent;

import com.zaltatro.tv.R;
import com.qs.kugou.tv.ui.list.weight.BasePlaylistGridView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class PlaylistGridBinding2 extends TouchPlaylistGridBinding {

    // Included layouts
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    // Dirty flags
    private long dirtyFlags = -1L;
    // Widgets
    @NonNull
    private final LinearLayout rootLayout;

    public PlaylistGridBinding2(@Nullable DataBindingComponent component, @NonNull View root) {
        this(component, root, ViewDataBinding.mapBindings(component, root, 3, sIncludes, sViewsWithIds));
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Only ids 3 and 11 set handled to true; any other id leaves the binding unchanged and
        // returns false.
        boolean handled = false;
        if (3 == variableId) {
            setAdapter((PlaylistGridAdapter2) variable);
            handled = true;
        } else if (11 == variableId) {
            setGridView((BasePlaylistGridView) variable);
            handled = true;
        }
        return handled;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public void setAdapter(@Nullable PlaylistGridAdapter2 adapter) {
        this.adapter = adapter;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public void setGridView(@Nullable BasePlaylistGridView gridView) {
        // Sets no dirty bit and requests no rebind, so storing a grid view never triggers
        // executeBindings.
        this.gridView = gridView;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Copying and clearing under the lock keeps any bits set during this pass for the next
            // one.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        PlaylistGridAdapter2 adapter = this.adapter;

        // 0x5 combines 0x1 from setAdapter and 0x4 from invalidateAll. For example 0x1 & 0x5 =
        // 0x1, so a newly set adapter, even a null one, is passed on.
        if ((dirtyFlags & 0x5L) != 0) {
            BindingAdapters.setVerticalAdapter(playList, adapter);
        }
    }

    private PlaylistGridBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (SmartRefreshLayout) bindings[2], (VerticalGridView) bindings[1]);
        rootLayout = (LinearLayout) bindings[0];
        rootLayout.setTag(null);
        playList.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    static {
        // Runs at class initialization, after sViewsWithIds has been created above and before any
        // instance maps its views.
        sViewsWithIds.put(R.id.refreshLayout, 2);
    }
}
