/*
 * Binds a paged album list: an AlbumListAdapter goes on a vertical grid, and previous, next and
 * vipText clicks are forwarded to a RemoteControlAlbumListView. setViewModel and setAlbumList
 * store their value, set dirty bits 0x1 and 0x2 and request a rebind. executeBindings copies and
 * clears the bits under the lock and acts on them. The initial-bind bit 0x4, set by invalidateAll
 * from the constructor, attaches the three click listeners, and the adapter is reapplied whenever
 * 0x1 or 0x4 is set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import app.binding.BindingAdapters;
import com.zaltatro.tv.R;

public class RemoteControlAlbumListBinding2 extends RemoteControlAlbumListBinding implements app.ui.listener.ItemClickListener.ItemClickHandler {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Slots 5 and 6 of the seven-slot array from mapBindings hold these two views.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.llRightPage, 5);
        sViewsWithIds.put(R.id.tvPageNumber, 6);
    }

    // dirty bits: 0x1 adapter, 0x2 album list view, 0x4 initial bind
    private long mDirtyFlags = -1;

    // 构造函数
    public RemoteControlAlbumListBinding2(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private RemoteControlAlbumListBinding2(androidx.databinding.DataBindingComponent bindingComponent,
                              View root, Object[] bindings) {
        // The parent's first view parameter gets null; slot 0 is the root LinearLayout and slot 1
        // the grid.
        super(bindingComponent, root, 0,
                null,
                (com.qs.kugou.tv.widget.FocusImageView) bindings[3],
                (com.qs.kugou.tv.widget.FocusImageView) bindings[2],
                (androidx.appcompat.widget.LinearLayoutCompat) bindings[5], (android.widget.LinearLayout) bindings[0],
                (androidx.leanback.widget.VerticalGridView) bindings[1],
                (androidx.appcompat.widget.AppCompatTextView) bindings[6],
                (com.qs.kugou.tv.widget.FocusTextView) bindings[4]);
        nextPageButton.setTag(null);
        previousPageButton.setTag(null);
        rootLayout.setTag(null);
        albumGrid.setTag(null);
        vipText.setTag(null);
        setRootTag(root);

        // These ids match onItemClick: 1 for the previous page, 2 for the next page and 3 for
        // vipText, as attached in executeBindings.
        mCallback3 = new app.ui.listener.ItemClickListener(this, 3);
        mCallback2 = new app.ui.listener.ItemClickListener(this, 2);
        mCallback1 = new app.ui.listener.ItemClickListener(this, 1);

        invalidateAll();
    }
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean processed = false;

        // Id 3 takes an AlbumListAdapter, stored through setViewModel, and id 11 takes the list
        // view; any other id returns false.
        if (3 == variableId) {
            setViewModel((app.list.adapter.AlbumListAdapter) variable);
            processed = true;
        }
        else if (11 == variableId) {
            setAlbumList((com.qs.kugou.tv.ui.list.weight.RemoteControlAlbumListView) variable);
            processed = true;
        }
        return processed;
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
            mDirtyFlags = 0x4L;
        }
        requestRebind();

    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId  ) {
        // No fields are observed, so every change is reported as unhandled.
        switch (localFieldId) {
            default:
                return false;

        }
    }

    @Override
    public void setViewModel(@Nullable app.list.adapter.AlbumListAdapter ViewModel) {

        // The adapter is stored before the dirty bit is set, so the rebind reads the new value;
        // null is passed on to setVerticalAdapter as well.
        this.viewModel = ViewModel;

        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }

        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public void setAlbumList(@Nullable com.qs.kugou.tv.ui.list.weight.RemoteControlAlbumListView AlbumList) {
        // Bit 0x2 causes a rebind but no view update; onItemClick reads albumList when a click
        // arrives.
        this.albumList = AlbumList;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {

        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        app.list.adapter.AlbumListAdapter viewModel = this.viewModel;
        final long dirtyFlagsFinal = dirtyFlags;

        // Mask 0x5 is adapter bit 0x1 plus initial bit 0x4. After setAlbumList alone the flags are
        // 0x2, so 0x2 & 0x5 is 0 and the adapter is not reapplied.
        long viewModelFlags = dirtyFlagsFinal & 0x5L;
        // Listeners are attached only when the initial-bind bit is set and stay on the views
        // afterwards.
        if ((dirtyFlagsFinal & 0x4L) != 0) {
            nextPageButton.setOnClickListener(mCallback2);
            previousPageButton.setOnClickListener(mCallback1);
            vipText.setOnClickListener(mCallback3);
        }

        if (viewModelFlags != 0) {
            BindingAdapters.setVerticalAdapter(albumGrid,viewModel);
        }
    }

    @Override
    public final void onItemClick(int handlerId, android.view.View view) {
        // The list view is read once per click; if none has been set, the click does nothing.
        @Nullable
        com.qs.kugou.tv.ui.list.weight.RemoteControlAlbumListView albumList = this.albumList;
        switch(handlerId) {
            case 1 : {
                if ((albumList) != (null)) {
                    albumList.previousPage(false,true);
                }
                break;
            }
            case 2 : {
                if ((albumList) != (null)) {
                    albumList.nextPage(false,true);
                }
                break;
            }
            case 3 : {
                if ((albumList) != (null)) {
                    albumList.openVipPage();
                }
                break;
            }
        }
    }
}
