/*
 * Binds a playlist pager layout. It holds an adapter and a playlist grid as variables, records
 * each change as a bit in a dirty-flag mask, and applies the pending work in executeBindings on
 * the next rebind. The constructor maps the layout's views into an array and hands the named ones
 * to the parent class. It also creates two click listeners whose ids route back into onItemClick.
 * A full rebind wires the next and previous arrows to those listeners, and an adapter change sets
 * the adapter on the vertical grid. Clicks turn pages only when a playlist grid has been set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import com.zaltatro.tv.R;

import app.list.adapter.PlaylistGridAdapter2;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import app.binding.BindingAdapters;
import androidx.databinding.DataBindingComponent;
import app.ui.listener.ItemClickListener;

public class PlaylistPagerBinding extends RemoteControlPlaylistGridBinding implements ItemClickListener.ItemClickHandler {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // These views have ids but no binding expressions. Each is mapped to its slot in the
        // bindings array: the button row goes to 4 and the page number text to 5.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.llNextAndPrevious, 4);
        sViewsWithIds.put(R.id.tvPageNumber, 5);
    }
    // views
    @NonNull
    private final LinearLayout rootLayout;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public PlaylistPagerBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has six slots. Index 0 is the root, 1 to 3 are the grid and the two arrows,
        // and 4 and 5 come from sViewsWithIds.
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private PlaylistPagerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.qs.kugou.tv.widget.FocusImageView) bindings[3]
            , (com.qs.kugou.tv.widget.FocusImageView) bindings[2]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[4]
            , (androidx.leanback.widget.VerticalGridView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            );
        // The views are now held in fields, so the tags used to find them during mapping are
        // cleared.
        this.ivNextPage.setTag(null);
        this.ivPreviousPage.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.rvPlayList.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new ItemClickListener(this, 2);
        mCallback1 = new ItemClickListener(this, 1);
        // Sets flag 0x4, so the first rebind also attaches the click listeners.
        invalidateAll();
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
                // This assigns rather than ORs. executeBindings tests 0x5, so 0x4 alone re-sets
                // both listeners and the adapter.
                mDirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(
        int localFieldId, Object object, int fieldId)         {
        // No observable fields are bound, so a field change never triggers a rebind.
        return false;
    }

    @Override
    public void setAdapter(@Nullable PlaylistGridAdapter2 adapter) {
        this.mAdapter = adapter;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // The ids 3 and 11 are the same variable ids that setVariable matches.
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    @Override
    public void setPlaylistGrid(@Nullable com.qs.kugou.tv.ui.list.weight.BasePlaylistGridView playlistGrid) {
        this.mPlaylistGrid = playlistGrid;
        synchronized(this) {
            // executeBindings never tests 0x2. The grid is read when a click happens instead.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            if (3 == variableId) {
                setAdapter((PlaylistGridAdapter2) variable);
            }
            else if (11 == variableId) {
                setPlaylistGrid((com.qs.kugou.tv.ui.list.weight.BasePlaylistGridView) variable);
            }
            else {
                // Returning false tells the caller that this id is not a variable of this layout.
                variableSet = false;
            }
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock. A setter running during the bind
            // then sets fresh bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        PlaylistGridAdapter2 adapter = this.mAdapter;
        // 0x5 means the adapter changed or everything was invalidated. For example, after
        // setAdapter alone the flags are 0x1, so only the adapter is set again and the listeners
        // stay as they were.
        if ((dirtyFlags & 0x5L) != 0) {
            if ((dirtyFlags & 0x4L) != 0) {

                this.ivNextPage.setOnClickListener(mCallback1);
            }
            if ((dirtyFlags & 0x4L) != 0) {

                this.ivPreviousPage.setOnClickListener(mCallback2);
            }
            BindingAdapters.setVerticalAdapter(this.rvPlayList, adapter);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): adapter
        flag 1 (0x2L): playlistGrid
        flag 2 (0x4L): invalidate all
    flag mapping end*/
    @Override
    public final void onItemClick(int viewId, android.view.View arg1) {
        // viewId is the id given to ItemClickListener in the constructor; any other id is ignored.
        switch(viewId) {
            case 1: {
                // playlistGrid != null
                boolean playlistGridJavaLangObjectNull = false;
                // playlistGrid
                com.qs.kugou.tv.ui.list.weight.BasePlaylistGridView playlistGrid = mPlaylistGrid;


                playlistGridJavaLangObjectNull = (playlistGrid) != (null);
                // With no grid set, the click does nothing.
                if (playlistGridJavaLangObjectNull) {




                    playlistGrid.onNextPage(false, true);
                }
                break;
            }
            case 2: {
                // playlistGrid != null
                boolean playlistGridJavaLangObjectNull = false;
                // playlistGrid
                com.qs.kugou.tv.ui.list.weight.BasePlaylistGridView playlistGrid = mPlaylistGrid;


                playlistGridJavaLangObjectNull = (playlistGrid) != (null);
                if (playlistGridJavaLangObjectNull) {




                    // Mirrors case 1 for the previous-page arrow, passing the same flag values.
                    playlistGrid.onPreviousPage(false, true);
                }
                break;
            }
        }
    }
}
