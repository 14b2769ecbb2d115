/*
 * Binds the paged history list: the previous and next page buttons page the grid view given to
 * setMvGridView, and the page model goes to the vertical grid's adapter. Both buttons use
 * ItemClickListener, and onItemClick switches on its source id: 1 for previous, 2 for next.
 * Setters record a bit in mDirtyFlags and request a rebind. executeBindings takes and clears those
 * bits under the lock and applies only the parts whose bits are set. Bit 4 comes from
 * invalidateAll and forces every part.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.leanback.widget.VerticalGridView;

import com.zaltatro.tv.R;
import com.qs.kugou.tv.ui.list.weight.RemoteControlHistoryMvGridView;
import com.qs.kugou.tv.widget.FocusImageView;

import app.list.adapter.HistoryMvAdapter;
import app.binding.BindingAdapters;
import app.ui.listener.ItemClickListener;

public class ListPagingBindingImpl extends RemoteControlHistoryBinding implements ItemClickListener.ItemClickHandler {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final LinearLayout llRoot;
    @Nullable
    private final View.OnClickListener mNextCallback;
    @Nullable
    private final View.OnClickListener mPrevCallback;
    /**
     * Starts at -1, so every bit is set until the constructor's invalidateAll replaces it with 4.
     */
    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        // Views with ids get fixed slots in the bindings array, llRight at 4 and tvPageNumber at
        // 5; the remaining slots are filled from the layout's binding tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.llRight, 4);
        sViewsWithIds.put(R.id.tvPageNumber, 5);
    }

    public ListPagingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 is the size of the bindings array, slots 0 to 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private ListPagingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two views the base class declares are passed as null because this layout has none for
        // them.
        super(bindingComponent, root, 0, (FocusImageView) bindings[3], (FocusImageView) bindings[2], null, (LinearLayoutCompat) bindings[4], null, (VerticalGridView) bindings[1], (AppCompatTextView) bindings[5]);
        // Clearing the binding tags after mapping leaves each view's tag free once its reference
        // is held.
        this.ivNextPage.setTag(null);
        this.ivPreviousPage.setTag(null);
        this.llRoot = (LinearLayout) bindings[0];
        this.llRoot.setTag(null);
        this.rvMvList.setTag(null);
        setRootTag(root);
        // listeners
        mNextCallback = new ItemClickListener(this, 2);
        mPrevCallback = new ItemClickListener(this, 1);
        // Sets bit 4 so the first executeBindings attaches the click listeners and the adapter.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (3 == variableId) {
            setPageModel((HistoryMvAdapter)variable);
        } else if (11 == variableId) {
            setMvGridView((RemoteControlHistoryMvGridView)variable);
        } else {
            // Any variable id this layout does not declare returns false, so the caller can tell
            // it was not applied.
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
            mDirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public final void onItemClick(int sourceId, View v) {
        // Read at click time, so the grid view set most recently is the one paged; if none is set,
        // clicks do nothing.
        RemoteControlHistoryMvGridView mvGridView = mMvGridView;

        switch(sourceId)
        {
            case 1: {
                if (mvGridView != null) {
                    mvGridView.previousPage(false, true);
                }
                break;
            }
            case 2: {
                if (mvGridView != null) {
                    mvGridView.nextPage(false, true);
                }
                break;
            }
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setPageModel(@Nullable HistoryMvAdapter pageModel) {
        this.mPageModel = pageModel;
        synchronized(this) {
            this.mDirtyFlags |= 1L;
        }
        this.notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public void setMvGridView(@Nullable RemoteControlHistoryMvGridView mvGridView) {
        this.mMvGridView = mvGridView;
        synchronized(this) {
            // executeBindings never tests bit 2, so this only marks bindings pending; onItemClick
            // reads mMvGridView itself.
            this.mDirtyFlags |= 2L;
        }
        this.notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        HistoryMvAdapter pageModel = null;
        synchronized(this) {
            // Copying and clearing under the lock means a setter that runs during binding sets a
            // fresh bit for the next pass instead of being lost.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        pageModel = this.mPageModel;

        // The listeners are attached only on a full invalidate and are not replaced afterwards.
        if ((dirtyFlags & 4L) != 0) {
            this.ivNextPage.setOnClickListener(mNextCallback);
            this.ivPreviousPage.setOnClickListener(mPrevCallback);
        }
        // Mask 5 is bit 1 (page model set) or bit 4 (invalidate). For example, after setPageModel
        // alone the flags are 1, so the adapter is reset but the listeners are not.
        if ((dirtyFlags & 5L) != 0) {
            BindingAdapters.setVerticalAdapter(this.rvMvList, pageModel);
        }
    }
}
