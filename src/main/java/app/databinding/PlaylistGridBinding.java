/*
 * Binds a paged playlist grid: the grid's adapter, plus previous-page and next-page buttons that
 * forward to a grid view. The constructor maps six slots, creates two click listeners and queues a
 * full pass through invalidateAll. Each binding pass snapshots and clears dirtyFlags under the
 * lock, attaches the listeners on a full rebind, and sets the adapter whenever the adapter or
 * everything is dirty. The grid view is read only at click time.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.zaltatro.tv.R;

import app.binding.BindingAdapters;
import app.ui.listener.ItemClickListener;

/**
 * Implements ItemClickHandler so that the two page-button listeners call back into onItemClick
 * with ids 1 and 2.
 */
public class PlaylistGridBinding extends RemoteControlPlaylistGridBinding implements ItemClickListener.ItemClickHandler {

    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @androidx.annotation.Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The page-button row and the page number text have ids but no binding tags, and are
        // mapped to slots 4 and 5.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.llNextAndPrevious, 4);
        sViewsWithIds.put(R.id.tvPageNumber, 5);
    }
    @androidx.annotation.NonNull
    private final LinearLayout rootLayout;
    @androidx.annotation.Nullable
    private final android.view.View.OnClickListener secondClickListener;
    @androidx.annotation.Nullable
    private final android.view.View.OnClickListener firstClickListener;
    /**
     * Bit 0b1 marks a new adapter, 0b10 a new grid view and 0b100 a full rebind; the constructor
     * replaces the initial -1 with 0b100.
     */
    private long dirtyFlags = -1L;
    public PlaylistGridBinding (@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private PlaylistGridBinding (androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.qs.kugou.tv.widget.FocusImageView) bindings[3]
            , (com.qs.kugou.tv.widget.FocusImageView) bindings[2]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[4]
            , (androidx.leanback.widget.VerticalGridView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            );
        this.ivNextPage.setTag(null);
        this.ivPreviousPage.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.rvPlayList.setTag(null);
        setRootTag(root);
        // listeners
        secondClickListener = new ItemClickListener(this, 2);
        firstClickListener = new ItemClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwriting a pending 0b1 is harmless, because the adapter check below uses
                // 0b101, which 0b100 alone satisfies.
                dirtyFlags = 0b100L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // localize variables for thread safety
        // adapter
        app.list.adapter.PlaylistGridAdapter2 adapter = this.mAdapter;

        if ((dirtyFlags & 0b100L) != 0) {
            this.ivNextPage.setOnClickListener(secondClickListener);
            this.ivPreviousPage.setOnClickListener(firstClickListener);
        }
        // Example: setAdapter sets 0b1, and 0b1 & 0b101 is non-zero, so the grid gets the adapter;
        // setPlaylistGrid sets 0b10, which matches neither check.
        if ((dirtyFlags & 0b101L) != 0) {
            BindingAdapters.setVerticalAdapter(this.rvPlayList, adapter);
        }
    }

    @Override
    public final void onItemClick(int id, android.view.View view) {
        // Both cases null-check a local copy of mPlaylistGrid; with no grid view set, page clicks
        // are ignored. The same two boolean arguments are passed for both directions.
        switch(id) {
            case 1: {
                // mPlaylistGrid
                com.qs.kugou.tv.ui.list.weight.BasePlaylistGridView mPlaylistGrid = this.mPlaylistGrid;
                boolean mPlaylistGridJavaLangObjectNull = false;
                mPlaylistGridJavaLangObjectNull = (mPlaylistGrid) != (null);
                if (mPlaylistGridJavaLangObjectNull) {
                    mPlaylistGrid.onPreviousPage(false, true);
                }
                break;
            }
            case 2: {
                // mPlaylistGrid
                com.qs.kugou.tv.ui.list.weight.BasePlaylistGridView mPlaylistGrid = this.mPlaylistGrid;
                boolean mPlaylistGridJavaLangObjectNull = false;
                mPlaylistGridJavaLangObjectNull = (mPlaylistGrid) != (null);
                if (mPlaylistGridJavaLangObjectNull) {
                    mPlaylistGrid.onNextPage(false, true);
                }
                break;
            }
        }
    }
    /**
     * adapter
     */
    @Override
    public void setAdapter (@androidx.annotation.Nullable app.list.adapter.PlaylistGridAdapter2 Adapter) {
        // The field is stored before the dirty bit is set, so the requested pass sees the new
        // adapter.
        this.mAdapter = Adapter;
        synchronized(this) {
            this.dirtyFlags |= 0b1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    /**
     * mPlaylistGrid
     */
    @Override
    public void setPlaylistGrid (@androidx.annotation.Nullable com.qs.kugou.tv.ui.list.weight.BasePlaylistGridView PlaylistGrid) {
        // Marks bit 0b10, which executeBindings never tests; the new grid view matters only to
        // later clicks.
        this.mPlaylistGrid = PlaylistGrid;
        synchronized(this) {
            this.dirtyFlags |= 0b10L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }
    /**
     * adapter
     * mPlaylistGrid
     */
    @Override
    public boolean setVariable (int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        // Id 3 is routed to setAdapter and id 11 to setPlaylistGrid. Any other id returns false
        // without storing anything.
        if (3 == variableId) {
            setAdapter((app.list.adapter.PlaylistGridAdapter2) variable);
        }
        else if (11 == variableId) {
            setPlaylistGrid((com.qs.kugou.tv.ui.list.weight.BasePlaylistGridView) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }
}
