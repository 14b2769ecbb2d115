/*
 * Binds a RelativeLayout root that holds an opus grid view and a title, with a WorksPresenter as
 * its only variable. setVariable routes id 11 to setGridModel, which stores the presenter and
 * marks no flag. invalidateAll sets bit 2 and requests a rebind. executeBindings takes and clears
 * the flags under the lock and applies the default background to the root only when that bit is
 * present.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import app.binding.BindingAdapters;
import app.works.WorksPresenter;

import com.zaltatro.tv.R;
import com.qs.kugou.tv.ui.list.weight.BaseOpusGridView;
import com.qs.kugou.tv.widget.TitleTextView;

public class OpusGridBinding3 extends FragListOpusBinding {

    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @androidx.annotation.Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // The grid and title go to slots 1 and 2; the root fills slot 0 of the 3 slots passed to
        // mapBindings.
        sViewsWithIds.put(R.id.opusGridView, 1);
        sViewsWithIds.put(R.id.tvTitle, 2);
    }
    // views
    @androidx.annotation.NonNull
    private final RelativeLayout mboundView0;

    /**
     * -1L sets every bit, so the first pass includes the background.
     */
    private long mDirtyFlags = -1L;

    public OpusGridBinding3(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    /**
     * Field id 0 sets bit 1 and returns true; other ids return false.
     */
    private boolean onLocalFieldChange(WorksPresenter _binding, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized(this) {
                    mDirtyFlags |= 1L;
                }
                return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        if (11 == variableId) {
            setGridModel((WorksPresenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit value 2 is the full-rebind bit above the presenter's bit 1.
                mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onLocalFieldChange((WorksPresenter) object, fieldId);
        }
        return false;
    }

    @Override
    public void setGridModel(@androidx.annotation.Nullable WorksPresenter GridModel) {
        // Only stores the presenter; no flag change and no rebind request.
        this.gridModel = GridModel;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Clearing inside the lock keeps a concurrent invalidation from being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Example: flags 2 give 2 & 2 = 2, so the background is applied; flags 1 from a field
        // change give 0 and skip it.
        if ((dirtyFlags & 0x2L) != 0) {
            BindingAdapters.setBackgroundWithDefault(this.mboundView0, true, null);
        }
    }
    private OpusGridBinding3(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1; the grid comes from slot 1 and the title from slot 2.
        super(bindingComponent, root, 1
            , (BaseOpusGridView) bindings[1]
            , (TitleTextView) bindings[2]
            );
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Schedules the first pass with flags 2.
        invalidateAll();
    }
}
