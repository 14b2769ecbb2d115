/*
 * Binds a paged playlist grid: it attaches a PlaylistGridAdapter to the vertical grid and wires
 * the previous and next page arrows to a BaseAllPlaylistGridView. Callers pass in the adapter and
 * the grid view through setPlaylistData and setPlaylistGridView, or through setVariable with ids 3
 * and 11. Each setter marks a dirty bit and requests a rebind, and executeBindings later takes and
 * clears the bits under the object's lock. The arrow listeners are created once in the constructor
 * and attached only on a full rebind, and they read the grid view at click time.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;
import androidx.leanback.widget.VerticalGridView;

import app.list.adapter.PlaylistGridAdapter;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import app.binding.BindingAdapters;
import androidx.databinding.DataBindingComponent;
import app.ui.listener.ItemClickListener;

import com.zaltatro.tv.R;
import com.qs.kugou.tv.ui.list.weight.BaseAllPlaylistGridView;
import com.qs.kugou.tv.widget.FocusImageView;

public class AllPlaylistPageBinding extends AllPlayListGridBinding implements ItemClickListener.ItemClickHandler {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Maps view ids that carry no binding tag to their slots in the bindings array:
        // llRightPage goes to slot 4 and tvPageNumber to slot 5.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.llRightPage, 4);
        sViewsWithIds.put(R.id.tvPageNumber, 5);
    }
    // views
    @NonNull
    private final LinearLayout mRootLayout;
    // listeners
    @Nullable
    private final View.OnClickListener mClickListener1;
    @Nullable
    private final View.OnClickListener mClickListener2;

    public AllPlaylistPageBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots are reserved for mapBindings. Slot 0 is the root layout, slots 1 to 3 come
        // from tagged views, and slots 4 and 5 come from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private AllPlaylistPageBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slot order decides which view lands in which superclass field: slot 3 is the
        // next-page image, slot 2 the previous-page image and slot 1 the grid.
        super(bindingComponent, root, 0
            , (FocusImageView) bindings[3]
            , (FocusImageView) bindings[2]
            , (LinearLayoutCompat) bindings[4]
            , (VerticalGridView) bindings[1]
            , (AppCompatTextView) bindings[5]
            );
        // Clears the binding tags from the mapped views once the slots are filled.
        this.ivNextPage.setTag(null);
        this.ivPreviousPage.setTag(null);
        this.mRootLayout = (LinearLayout) bindings[0];
        this.mRootLayout.setTag(null);
        this.rvAllPlayList.setTag(null);
        setRootTag(root);
        // listeners
        mClickListener1 = new ItemClickListener(this, 1);
        // Callback id 1 makes onItemClick go to the previous page, and id 2 makes it go to the
        // next page.
        mClickListener2 = new ItemClickListener(this, 2);
        // Sets the full-rebind bit, so the first executeBindings attaches both listeners and the
        // adapter.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit counts, including the all-ones value the field starts with.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces the flags rather than ORing them: only bit 0x4 remains, and executeBindings
            // treats it as a request to redo everything.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other id returns false, so the caller knows this binding did not take the variable.
        if (3 == variableId) {
            setPlaylistData((PlaylistGridAdapter) variable);
        }
        else if (11 == variableId) {
            setPlaylistGridView((BaseAllPlaylistGridView) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setPlaylistData(@Nullable PlaylistGridAdapter adapter) {
        this.playlistData = adapter;
        synchronized(this) {
            // Bit 0x1 makes the next executeBindings hand the new adapter to the grid.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public void setPlaylistGridView(@Nullable BaseAllPlaylistGridView PlaylistGridView) {
        this.playlistGridView = PlaylistGridView;
        synchronized(this) {
            // No branch in executeBindings tests bit 0x2. The arrows read playlistGridView when
            // clicked, so the new view takes effect with no view update.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and zeroing the flags under the lock means a setter that runs during the bind
            // marks a fresh bit for the next pass instead of losing it.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        PlaylistGridAdapter _x_playlistData = playlistData;
        if ((dirtyFlags & 0x4L) != 0) {
            this.ivNextPage.setOnClickListener(mClickListener2);
            this.ivPreviousPage.setOnClickListener(mClickListener1);
        }
        // 0x5 is the adapter bit 0x1 plus the full-rebind bit 0x4. For example, setPlaylistData alone
        // leaves 0x1, so the adapter is reattached but the listeners are left as they are. A null
        // adapter is passed through unchanged.
        if ((dirtyFlags & 0x5L) != 0) {
            BindingAdapters.setVerticalAdapter(this.rvAllPlayList, _x_playlistData);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void onItemClick(int callbackId, View sourceView) {
        // The grid view is read on each click, so a later setPlaylistGridView applies to the next
        // click, and a null view makes the click do nothing.
        BaseAllPlaylistGridView viewModel = playlistGridView;
        switch(callbackId) {
            case 1: {
                // viewmodel null check
                boolean viewModelJavaLangObjectNull = false;
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.goPreviousPage(false, true);
                }
                break;
            }
            case 2: {
                // viewmodel null check
                boolean viewModelJavaLangObjectNull = false;
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.goNextPage(false, true);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
