/*
 * Binds a four-view grid layout to a grid adapter. setMvAdapter stores the adapter, sets bit 0x1
 * and requests a rebind. executeBindings hands the adapter to the grid through
 * BindingAdapters.setVerticalAdapter whenever bit 0x1 or the full-rebind bit 0x4 is set. The
 * constructor maps the views and calls invalidateAll, so the first pass attaches whatever adapter
 * is held, null included.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;
import androidx.leanback.widget.VerticalGridView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import app.binding.BindingAdapters;
import app.list.adapter.MvGridAdapter2;

import com.zaltatro.tv.R;
import com.qs.kugou.tv.ui.list.weight.BaseMvGridView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class MvGridBinding4 extends MvGridBinding3 {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // These ids fill slots 2 and 3; slots 0 and 1 are the tagged root layout and grid, whose
        // tags the constructor clears.
        sViewsWithIds.put(R.id.line, 2);
        sViewsWithIds.put(R.id.refreshLayout, 3);
    }

    @NonNull
    private final RelativeLayout rootLayout;
    /**
     * Starts with every bit set, so hasPendingBindings is true until invalidateAll sets it to 4.
     */
    private long dirtyFlags = -1;

    public MvGridBinding4(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private MvGridBinding4(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (View) bindings[2]
                , (SmartRefreshLayout) bindings[3]
                , (VerticalGridView) bindings[1]
        );
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.mvList.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Id 3 sets the adapter and id 11 the grid view; any other id returns false, and a value
        // of the wrong type throws ClassCastException.
        if (3 == variableId) {
            setMvAdapter((MvGridAdapter2) variable);
        } else if (11 == variableId) {
            setMvGridView((BaseMvGridView) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 4 & 0x5 is nonzero, so a full invalidate always passes the held adapter to the grid
            // again.
            dirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setMvAdapter(@Nullable MvGridAdapter2 mvAdapter) {
        this.mvAdapter = mvAdapter;
        synchronized (this) {
            // Set under the same lock that executeBindings uses to take and clear the flags, so
            // the bit cannot be lost between the two.
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public void setMvGridView(@Nullable BaseMvGridView mvGridView) {
        // Only stores the reference: no dirty bit, no property notification and no rebind request.
        this.mvGridView = mvGridView;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // localize variables for thread safety
        MvGridAdapter2 mvAdapter = this.mvAdapter;




        // Example: after setMvAdapter the flags hold 0x1 and 0x1 & 0x5 is nonzero, so the grid
        // gets the new adapter; after only setMvGridView they stay 0 and this step is skipped.
        if ((dirtyFlags & 0x5L) != 0) {

            BindingAdapters.setVerticalAdapter(this.mvList, mvAdapter);
        }
    }
}
