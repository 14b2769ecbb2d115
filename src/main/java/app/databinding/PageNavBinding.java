/*
 * Wires a paged grid layout to an MvGridAdapter2 and a BaseMvGridView, where the previous and next
 * buttons turn pages on the grid view and the adapter is pushed into the vertical list rvMvList.
 * Setters raise a dirty bit (1 for the adapter, 2 for the grid view), while invalidateAll sets 4.
 * executeBindings takes and clears these bits under the object's lock and does only the matching
 * work.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;
import androidx.leanback.widget.VerticalGridView;

import com.zaltatro.tv.R;
import com.qs.kugou.tv.ui.list.weight.BaseMvGridView;
import com.qs.kugou.tv.widget.FocusImageView;
import app.list.adapter.MvGridAdapter2;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import app.binding.BindingAdapters;
import androidx.databinding.DataBindingComponent;
import app.ui.listener.ItemClickListener;

/**
 * 分页组件
 */
public class PageNavBinding extends MvGridBinding6 implements ItemClickListener.ItemClickHandler {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final RelativeLayout rootLayout;
    @Nullable
    private final View.OnClickListener nextClickListener;
    @Nullable
    private final View.OnClickListener prevClickListener;
    private long mDirtyFlags;

    static {
        // Slot 0 is the root and slots 1 to 3 are the tagged views whose tags the constructor
        // clears; these three ids fill slots 4 to 6, seven slots in all.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.line, 4);
        sViewsWithIds.put(R.id.tvPageNumber, 5);
        sViewsWithIds.put(R.id.llNextAndPrevious, 6);
    }

    public PageNavBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Ids 3 and 11 match the ids passed to notifyPropertyChanged by setAdapter and
        // setMvGridView; any other id returns false and stores nothing.
        if (3 == variableId) {
            this.setAdapter((MvGridAdapter2) variable);
        } else if (11 == variableId) {
            this.setMvGridView((BaseMvGridView) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites rather than ORs, so bit 4 replaces any pending bits; because 4 & 5 is
            // nonzero, the adapter is still reapplied along with the listeners.
            this.mDirtyFlags = 4L;
        }

        requestRebind();
    }

    @Override
    public final void onItemClick(int sourceId, View view) {
        // Id 1 comes from prevClickListener and id 2 from nextClickListener; with no grid view
        // set, a click does nothing.
        switch (sourceId) {
            case 1:
                BaseMvGridView listView = this.mListView;
                boolean hasListView = listView != null;
                if (hasListView) {
                    listView.onPreviousPage(false, true);
                }
                break;
            case 2:
                listView = this.mListView;
                hasListView = listView != null;
                if (hasListView) {
                    listView.onNextPage(false, true);
                }
        }

    }

    @Override
    public void setAdapter(@Nullable MvGridAdapter2 adapter) {
        this.mAdapter = adapter;
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }

        this.notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public void setMvGridView(@Nullable BaseMvGridView mvGridView) {
        this.mListView = mvGridView;
        synchronized (this) {
            // Bit 2 drives no view update in executeBindings; mListView is read only when a page
            // button is clicked.
            this.mDirtyFlags |= 2L;
        }

        this.notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Copying and clearing under the lock means a setter that runs after this point leaves
        // fresh bits for the next pass.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        MvGridAdapter2 adapter = this.mAdapter;
        long adapterDirtyFlags = dirtyFlags & 5L;
        // Example: after setAdapter alone the flags are 1, so 1 & 4 is zero and the listeners stay
        // as they are, while 1 & 5 is 1 and the adapter is rebound.
        if ((dirtyFlags & 4L) != 0L) {
            this.ivNextPage.setOnClickListener(this.nextClickListener);
            this.ivPreviousPage.setOnClickListener(this.prevClickListener);
        }

        if (adapterDirtyFlags != 0L) {
            BindingAdapters.setVerticalAdapter(this.rvMvList, adapter);
        }

    }

    private PageNavBinding(DataBindingComponent bindingComponent, View _root, Object[] bindings) {
        super(bindingComponent, _root, 0, (FocusImageView) bindings[3], (FocusImageView) bindings[2], (View) bindings[4], (LinearLayoutCompat) bindings[6], (VerticalGridView) bindings[1], (AppCompatTextView) bindings[5]);
        // All bits are set first, then invalidateAll replaces them with 4, so the first pass
        // attaches both listeners and sets the adapter even if it is null.
        this.mDirtyFlags = -1L;
        this.ivNextPage.setTag(null);
        this.ivPreviousPage.setTag(null);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.rvMvList.setTag(null);
        this.setRootTag(_root);
        this.nextClickListener = new ItemClickListener(this, 2);
        this.prevClickListener = new ItemClickListener(this, 1);
        this.invalidateAll();
    }
}
