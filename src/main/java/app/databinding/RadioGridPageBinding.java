package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import com.zaltatro.tv.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import app.ui.listener.ItemClickListener;

/**
 * Dirty bits: 0x1 mAdapter changed, 0x2 mRadioGridView changed, 0x4 first bind. Y turns these bits
 * into updates to the grid and the page buttons.
 */
public class RadioGridPageBinding extends RemoteControlRadioGridBinding implements ItemClickListener.ItemClickHandler {
    
    @Nullable
    private static final IncludedLayouts sIncludes = null;
    
    /**
     * Views without a binding expression get fixed slots in the bindings array. Slots 4 and 5 must
     * match the casts passed to the super constructor.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    
    static {
        sViewsWithIds.put(R.id.tvPageNumber, 4);
        sViewsWithIds.put(R.id.llRightPage, 5);
    }
    
    // views
    @NonNull
    private final RelativeLayout rootLayout;
    @Nullable
    private final View.OnClickListener mCallback2;
    @Nullable
    private final View.OnClickListener mCallback1;
    
    // dirty flags
    private  long mDirtyFlags = -1L;
    
    public RadioGridPageBinding(@Nullable final androidx.databinding.DataBindingComponent bindingComponent, @NonNull final View root) {
        // The count 6 sizes the bindings array for slots 0 to 5. Slot 0 is the root layout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    
    private RadioGridPageBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.qs.kugou.tv.widget.FocusImageView) bindings[3]
            , (com.qs.kugou.tv.widget.FocusImageView) bindings[2]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[5]
            , (androidx.leanback.widget.VerticalGridView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            );
        this.ivNextPage.setTag(null);
        this.ivPreviousPage.setTag(null);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.rvRadioList.setTag(null);
        setRootTag(root);
        // Source ids must match onItemClick: 2 is attached to ivNextPage and calls nextPage, 1 to
        // ivPreviousPage and calls previousPage.
        this.mCallback2 = new ItemClickListener(this, 2);
        this.mCallback1 = new ItemClickListener(this, 1);
        // Leaves only the first-bind bit in place of the -1 start value, so Y attaches the
        // listeners and sets the mAdapter once.
        invalidateAll();
    }

    /**
     * Id 3 expects a RadioGridAdapter and id 11 a RemoteControlRadioGridView, and a wrong type
     * throws ClassCastException. Any other id returns false and changes nothing.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (3 == variableId) {
            setAdapter((app.list.adapter.RadioGridAdapter) variable);
        }
        else         if (11 == variableId) {
            setRadioGridView((com.qs.kugou.tv.ui.list.weight.RemoteControlRadioGridView) variable);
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
        // The grid view is read into a local before the null check, so a setter on another thread
        // cannot null it between check and call. A click before setRadioGridView does nothing, and
        // unknown ids are ignored.
        switch(sourceId) {
            case 1: {
                // mRadioGridView::previousPage
                com.qs.kugou.tv.ui.list.weight.RemoteControlRadioGridView mRadioGridView = this.mRadioGridView;
                if (mRadioGridView != null) {
                    mRadioGridView.previousPage(false, true);
                }
                break;
            }
            case 2: {
                // mRadioGridView::nextPage
                com.qs.kugou.tv.ui.list.weight.RemoteControlRadioGridView mRadioGridView = this.mRadioGridView;
                if (mRadioGridView != null) {
                    mRadioGridView.nextPage(false, true);
                }
                break;
            }
        }
    }

    @Override
    public void setAdapter(@Nullable app.list.adapter.RadioGridAdapter Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public void setRadioGridView(@Nullable com.qs.kugou.tv.ui.list.weight.RemoteControlRadioGridView RadioGridView) {
        this.mRadioGridView = RadioGridView;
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
            // Snapshot and clear under the lock, then touch views outside it. A setter running
            // meanwhile sets its bit again, and hasPendingBindings stays true for another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        app.list.adapter.RadioGridAdapter mAdapter = this.mAdapter;
        if ((dirtyFlags & 0x4L) != 0) {
            this.ivNextPage.setOnClickListener(mCallback2);
            this.ivPreviousPage.setOnClickListener(mCallback1);
        }
        // 0x5 means the mAdapter changed or this is the first bind, so the grid gets an mAdapter,
        // possibly null, at least once. Bit 0x2 alone updates nothing, because the click handlers
        // read mRadioGridView at click time.
        if ((dirtyFlags & 0x5L) != 0) {
            app.binding.BindingAdapters.setVerticalAdapter(this.rvRadioList, mAdapter);
        }
    }
}
