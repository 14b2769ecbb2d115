/*
 * Binds a layout whose root RelativeLayout holds one list view, with a single presenter variable
 * as its only input. The constructor maps the views, hands the list view to the parent, and calls
 * invalidateAll. setVariable routes variable id 11 to setAdapter. A long bit set, mDirtyFlags,
 * records pending work and is guarded by synchronized(this). executeBindings only clears it, so
 * this class writes no view property.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import qs.karaoke.ui.AccompanimentPresenter;

import com.zaltatro.tv.R;
import com.qs.kugou.tv.ui.list.weight.BaseAccListView;

public class AccListBinding5 extends HistoryAccBinding {

    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @androidx.annotation.Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // The list view goes to slot 1 of the bindings array and the root takes slot 0, which is
        // why mapBindings is asked for 2 slots.
        sViewsWithIds.put(R.id.accListView, 1);
    }
    // views
    @androidx.annotation.NonNull
    private final RelativeLayout mboundView0;

    /**
     * Starts with every bit set, so hasPendingBindings reports true until the first
     * executeBindings clears it.
     */
    private long mDirtyFlags = -1L;

    public AccListBinding5(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    /**
     * Field id 0 sets bit 1 and reports the change as handled; any other id returns false and
     * leaves the flags as they were.
     */
    private boolean onLocalFieldChange(AccompanimentPresenter _adapter, int fieldId) {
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
            setAdapter((AccompanimentPresenter) variable);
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
                // Value 2 is the full-rebind bit, one above bit 1, which the presenter field uses.
                mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onLocalFieldChange((AccompanimentPresenter) object, fieldId);
        }
        return false;
    }

    @Override
    public void setAdapter(@androidx.annotation.Nullable AccompanimentPresenter Adapter) {
        this.adapter = Adapter;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    private AccListBinding5(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 matches the single observable slot that onFieldChange handles.
        super(bindingComponent, root, 1
            , (BaseAccListView) bindings[1]
            );
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Queues the first bind as soon as the views are wired.
        invalidateAll();
    }
}
