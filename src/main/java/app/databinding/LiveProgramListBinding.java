/*
 * Binds the live program list layout: a LinearLayout root around a BaseLiveProgramListView found
 * by id, plus a ProgramPresenter variable with id 11. The first pass, started by invalidateAll
 * with flag 0x2, applies the default background to the root through BindingAdapters.
 * setLiveProgramModel stores the presenter without setting a flag or asking for a rebind. Property
 * changes routed through onFieldChange set flag 0x1, which executeBindings does not test, so
 * neither path changes a view.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.zaltatro.tv.R;

public class LiveProgramListBinding extends LiveProgramFragmentBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.liveListView, 1);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public LiveProgramListBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 2 slots: slot 0 is the root LinearLayout, and slot 1 is the list view mapped by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private LiveProgramListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 means slot 0 holds the presenter as an observed field, and
        // onFieldChange dispatches it to onChangeLiveProgramModel.
        super(bindingComponent, root, 1
            , (com.qs.kugou.tv.ui.list.weight.BaseLiveProgramListView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // In the constructor this replaces the all-ones start value with 0x2, so the first
                // pass runs only the background step.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 11 is the variable id of the live program model
        if (11 == variableId) {
            // A value of any other type throws ClassCastException. Any other id returns false.
            setLiveProgramModel((app.program.ui.ProgramPresenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLiveProgramModel(@Nullable app.program.ui.ProgramPresenter LiveProgramModel) {
        // Stored only: no dirty flag is set and no pass is requested.
        this.liveProgramModel = LiveProgramModel;
    }

    private boolean onChangeLiveProgramModel(app.program.ui.ProgramPresenter LiveProgramModel, int fieldId) {
        // Field ids other than 0 are reported as not handled and set no flag.
        switch (fieldId) {
            // field id 0 stands for any property of the model
            case 0:
                {
                    synchronized(this) {
                            mDirtyFlags |= 0x1L;
                    }
                    return true;
                }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Only local field 0 exists, so any other index returns false.
                return onChangeLiveProgramModel((app.program.ui.ProgramPresenter) object, fieldId);
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The flags are copied and cleared under the lock, so bits set during the pass are
            // kept for the next one.
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x2L) != 0) {
            // Runs once per invalidateAll. The arguments true and null are passed to the adapter
            // as they are.
            app.binding.BindingAdapters.setBackgroundWithDefault(this.mboundView0, true, null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): liveProgramModel
        flag 1 (0x2L): null
    flag mapping end*/
}
