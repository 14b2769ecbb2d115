/*
 * Ties a radio grid screen to two variables. The adapter is put on the vertical grid by
 * executeBindings, and the grid view is called by the previous and next page buttons through
 * onItemClick. Setters record their bit in mDirtyFlags under the object lock and request a rebind.
 * executeBindings takes and clears the flags in one locked step, then sets the click listeners
 * only on a full rebind. The grid view is read when a button is clicked, not during binding.
 */
package app.databinding;

import android.view.View;

import com.zaltatro.tv.R;

/**
 * Binds the radio grid pager layout to an mAdapter and a radio grid view. Its two page buttons call
 * back through onItemClick.
 */
public class RadioGridPagerBinding extends RemoteControlRadioGridBinding implements app.ui.listener.ItemClickListener.ItemClickHandler {

    @androidx.annotation.Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @androidx.annotation.Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // tvPageNumber and llRightPage are found by id and fill slots 4 and 5 of the 6-slot array.
        sViewsWithIds.put(R.id.tvPageNumber, 4);
        sViewsWithIds.put(R.id.llRightPage, 5);
    }
    // views
    @androidx.annotation.NonNull
    private final android.widget.RelativeLayout rootLayout;
    // listeners
    @androidx.annotation.Nullable
    private final android.view.View.OnClickListener previousPageListener;
    @androidx.annotation.Nullable
    private final android.view.View.OnClickListener nextPageListener;

    public RadioGridPagerBinding(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private RadioGridPagerBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 3 is the next-page image, 2 the previous-page image, 1 the grid and 0 the root
        // layout, and each cast must match its slot.
        super(bindingComponent, root, 0
            , (com.qs.kugou.tv.widget.FocusImageView) bindings[3]
            , (com.qs.kugou.tv.widget.FocusImageView) bindings[2]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[5]
            , (androidx.leanback.widget.VerticalGridView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            );
        this.ivNextPage.setTag(null);
        this.ivPreviousPage.setTag(null);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.rvRadioList.setTag(null);
        setRootTag(root);
        // listeners
        previousPageListener = new app.ui.listener.ItemClickListener(this, 1);
        nextPageListener = new app.ui.listener.ItemClickListener(this, 2);
        // Sets the full-rebind bit so the first pass wires the listeners and the mAdapter.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Reads the flags under the same lock the setters use, so a bit set on another thread
            // is seen.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 means rebind everything. 0x1 is the mAdapter and 0x2 the radio grid view.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are bound, so this never asks for a rebind.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        // Id 3 is the mAdapter and 11 the radio grid view. Other ids return false.
        if (3 == variableId) {
            setAdapter((app.list.adapter.RadioGridAdapter) variable);
        }
        else if (11 == variableId) {
            setRadioGridView((com.qs.kugou.tv.ui.list.weight.RemoteControlRadioGridView) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAdapter(@androidx.annotation.Nullable app.list.adapter.RadioGridAdapter Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    @Override
    public void setRadioGridView(@androidx.annotation.Nullable com.qs.kugou.tv.ui.list.weight.RemoteControlRadioGridView RadioGridView) {
        // executeBindings does not look at bit 0x2, because onItemClick reads mRadioGridView
        // directly when a button is pressed.
        this.mRadioGridView = RadioGridView;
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
            // Taking and clearing the flags together means a setter that runs during this pass
            // leaves its bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // Adapter
        app.list.adapter.RadioGridAdapter mAdapter = this.mAdapter;

        // 0x1 | 0x4. Only an mAdapter change or a full rebind sets the mAdapter again.
        long dirtyFlagsForAdapter = dirtyFlags & 0x5L;
        if ((dirtyFlags & 0x4L) != 0) {
            // A pass caused only by an adapter change skips this block and leaves the listeners as
            // they were.
            this.ivNextPage.setOnClickListener(nextPageListener);
            this.ivPreviousPage.setOnClickListener(previousPageListener);
        }
        if ((dirtyFlagsForAdapter) != 0) {
            app.binding.BindingAdapters.setVerticalAdapter(this.rvRadioList, mAdapter);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void onItemClick(int sourceId , android.view.View callbackArg_0) {
        // Ids other than 1 and 2 do nothing, and a null grid view makes either click a no-op.
        switch(sourceId) {
            case 1: {
                com.qs.kugou.tv.ui.list.weight.RemoteControlRadioGridView mRadioGridView = this.mRadioGridView;
                // mRadioGridView != null
                if (mRadioGridView != null) {
                    // read mRadioGridView.previousPage(false, true)
                    mRadioGridView.previousPage(false, true);
                }
                break;
            }
            case 2: {
                com.qs.kugou.tv.ui.list.weight.RemoteControlRadioGridView mRadioGridView = this.mRadioGridView;
                // mRadioGridView != null
                if (mRadioGridView != null) {
                    // read mRadioGridView.nextPage(false, true)
                    mRadioGridView.nextPage(false, true);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
