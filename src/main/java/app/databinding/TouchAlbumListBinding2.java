/*
 * Binds a touch album list: a grid takes its adapter from AlbumListAdapter data, and the VIP text
 * opens the VIP page through the list view. setVariable maps id 3 to the album data and id 11 to
 * the list view; each setter sets its dirty bit, notifies observers and requests a rebind.
 * executeBindings takes and clears the flags under the lock, resets the adapter on new data or the
 * first bind, and attaches the click listener only on the first bind. A VIP click reaches
 * onItemClick, which reads albumListView at that moment.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import com.zaltatro.tv.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import app.ui.listener.ItemClickListener;

/**
 * Dirty bits: 0x1 album data, 0x2 list view, 0x4 first bind. The list-view bit needs no view
 * update because the click handler reads albumListView on each click.
 */
public class TouchAlbumListBinding2 extends TouchAlbumListBinding implements ItemClickListener.ItemClickHandler {
    
    @Nullable
    private static final IncludedLayouts sIncludes = null;
    
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    
    static {
        // refreshLayout has no expressions and is found by id into slot 3, making 4 slots with the
        // root, grid and VIP text.
        sViewsWithIds.put(R.id.refreshLayout, 3);
    }
    
    // views
    @Nullable
    private final View.OnClickListener mCallback22;
    
    // dirty flags
    private  long mDirtyFlags = -1L;
    
    public TouchAlbumListBinding2(@Nullable final androidx.databinding.DataBindingComponent bindingComponent, @NonNull final View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    
    private TouchAlbumListBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The first view argument is null; the root LinearLayout from slot 0 goes to the base,
        // which is why this.rootLayout is an inherited field here.
        super(bindingComponent, root, 0
            , null
            , (android.widget.LinearLayout) bindings[0]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[3]
            , (androidx.leanback.widget.VerticalGridView) bindings[1]
            , (com.qs.kugou.tv.widget.FocusTextView) bindings[2]
            );
        this.rootLayout.setTag(null);
        this.albumGrid.setTag(null);
        this.vipText.setTag(null);
        setRootTag(root);
        // Source id 1 is this binding's only callback, so onItemClick never checks sourceId.
        this.mCallback22 = new ItemClickListener(this, 1);
        // Replaces -1 with only 0x4, so the first pass sets the adapter and attaches the VIP
        // listener.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 3 and 11 are handled; any other id returns false, and a wrongly typed value throws
        // ClassCastException.
        if (3 == variableId) {
            setAlbumData((app.list.adapter.AlbumListAdapter) variable);
        }
        else         if (11 == variableId) {
            setAlbumListView((com.qs.kugou.tv.ui.list.weight.TouchAlbumListView) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    // whether any binding is still dirty
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    // marks every binding dirty and schedules a rebind
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void onItemClick(int sourceId , View callbackArg_0) {
        // localize variables for thread safety
        // albumListView != null
        boolean albumListViewJavaLangObjectNull = false;
        // albumListView
        com.qs.kugou.tv.ui.list.weight.TouchAlbumListView albumListView = this.albumListView;

        // albumListView is null until setAlbumListView is called, so a click before then does
        // nothing.
        albumListViewJavaLangObjectNull = (albumListView) != (null);
        if (albumListViewJavaLangObjectNull) {
            albumListView.openVipPage();
        }
    }

    @Override
    public void setAlbumData(@Nullable app.list.adapter.AlbumListAdapter AlbumData) {
        this.albumData = AlbumData;
        synchronized(this) {
            // OR keeps the pending first-bind bit set.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public void setAlbumListView(@Nullable com.qs.kugou.tv.ui.list.weight.TouchAlbumListView AlbumListView) {
        this.albumListView = AlbumListView;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    // applies the dirty bindings to the views
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock; a setter running meanwhile sets its bit again for
            // the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        app.list.adapter.AlbumListAdapter albumData = this.albumData;
        // Mask 0x5: the first pass (0x4) and new album data (0x1) set the adapter, a null one
        // included; a list-view change alone (0x2) gives 0x2 & 0x5 = 0 and skips it.
        if ((dirtyFlags & 0x5L) != 0) {
            app.binding.BindingAdapters.setVerticalAdapter(this.albumGrid, albumData);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // The listener object never changes, so it is attached only on the first bind.
            this.vipText.setOnClickListener(mCallback22);
        }
    }
}
