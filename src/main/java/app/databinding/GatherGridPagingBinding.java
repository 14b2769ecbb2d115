/*
 * Binds a paged album grid to a grid adapter and to a remote-control grid view that handles the
 * page buttons. Setters store the value, mark a dirty bit and request a rebind. executeBindings
 * takes and clears the bits under the lock. On a full rebind it wires the previous and next
 * buttons, and it attaches the adapter when the adapter changed or on a full rebind. Clicks come
 * back through onItemClick with id 1 for previous and 2 for next, and do nothing while no list
 * view is set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;
import androidx.leanback.widget.VerticalGridView;

import app.binding.BindingAdapters;
import app.list.adapter.GatherGridAdapter;
import app.ui.listener.ItemClickListener;

import com.zaltatro.tv.R;
import com.qs.kugou.tv.ui.list.weight.RemoteControlQsGatherListGridView;
import com.qs.kugou.tv.widget.FocusImageView;

public class GatherGridPagingBinding extends RemoteControlGatherGridBinding implements ItemClickListener.ItemClickHandler {

    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @androidx.annotation.Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    @androidx.annotation.NonNull
    private final LinearLayout rootLayout;

    @androidx.annotation.Nullable
    private final View.OnClickListener clickListener1;
    @androidx.annotation.Nullable
    private final View.OnClickListener clickListener2;
    private long mDirtyFlags = -1L;

    static {
        // The page row and the page number text have no binding expressions but still get slots 4
        // and 5 in the bindings array.
        sViewsWithIds.put(R.id.llRightPage, 4);
        sViewsWithIds.put(R.id.tvPageNumber, 5);
    }

    public GatherGridPagingBinding(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // Six slots: the root at 0, the grid and the buttons at 1 to 3, then the two views listed
        // in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private GatherGridPagingBinding(
            androidx.databinding.DataBindingComponent bindingComponent,
            View root,
            Object[] bindings
    ) {
        super(
                bindingComponent,
                root,
                0,
                (FocusImageView) bindings[3],
                (FocusImageView) bindings[2],
                (LinearLayoutCompat) bindings[4],
                (VerticalGridView) bindings[1],
                (AppCompatTextView) bindings[5]
        );

        // Clears the tags used to find these views while mapping.
        ivNextPage.setTag(null);
        ivPreviousPage.setTag(null);
        rootLayout = (LinearLayout) bindings[0];
        rootLayout.setTag(null);
        rvAlbumList.setTag(null);
        setRootTag(root);

        // Ids 1 and 2 must match the cases in onItemClick; executeBindings gives listener 1 to the
        // previous button and listener 2 to the next.
        clickListener1 = new ItemClickListener(this, 1);
        clickListener2 = new ItemClickListener(this, 2);

        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        // Ids 3 and 11 route to the adapter and grid view setters; any other id returns false, and
        // a value of the wrong type fails the cast with ClassCastException.
        if (3 == variableId) {
            setData((GatherGridAdapter) variable);
        } else if (11 == variableId) {
            setListView((RemoteControlQsGatherListGridView) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Full rebind: bit 4 makes executeBindings both set the listeners and reattach the
            // adapter.
            mDirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            default:
                return false;
        }
    }

    // sourceId is the id the clicked view's ItemClickListener was created with
    @Override
    public final void onItemClick(int sourceId, View view) {
        switch (sourceId) {
            case 1: {
                // The grid view is read when the click happens, so the same listener keeps working
                // across setListView calls.
                RemoteControlQsGatherListGridView listView = this.mListView;
                if ((listView != null)) {
                    listView.previousPage(false, true);
                }
                break;
            }
            case 2: {
                RemoteControlQsGatherListGridView listView = this.mListView;
                if ((listView != null)) {
                    listView.nextPage(false, true);
                }
                break;
            }
        }
    }

    @Override
    public void setData(@androidx.annotation.Nullable GatherGridAdapter data) {
        this.mData = data;
        synchronized (this) {
            // Bit 1 makes executeBindings reattach the adapter to rvAlbumList.
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public void setListView(@androidx.annotation.Nullable RemoteControlQsGatherListGridView listView) {
        this.mListView = listView;
        synchronized (this) {
            // Bit 2 keeps hasPendingBindings true until the next pass, but executeBindings has no
            // step for it; clicks read mListView directly.
            mDirtyFlags |= 2L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Taking and clearing under the lock keeps a setter running during this pass from
            // losing its bit.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }

        final GatherGridAdapter data = this.mData;

        // Flag 1 marks a new adapter, flag 4 a full rebind
        long changedMask = dirtyFlags & 5L;
        // Example: after setData alone dirtyFlags is 1, so changedMask is 1 and isDirty is false
        // and only the adapter is set; after invalidateAll it is 4, so both steps run.
        boolean isDirty = (dirtyFlags & 4L) != 0L;

        if (isDirty) {
            ivNextPage.setOnClickListener(clickListener2);
            ivPreviousPage.setOnClickListener(clickListener1);
        }

        if (changedMask != 0L) {
            // Also runs on a full rebind, with a null adapter if setData was never called.
            BindingAdapters.setVerticalAdapter(rvAlbumList, data);
        }
    }
}
