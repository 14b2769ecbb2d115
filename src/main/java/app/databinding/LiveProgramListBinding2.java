/*
 * Binds a LinearLayout root that holds one live-program list view, with a ProgramPresenter
 * variable. setVariable maps id 11 to setLiveProgramModel, which stores the presenter without
 * setting flags. invalidateAll sets bit 2 and requests a rebind. executeBindings takes and clears
 * the flags under the lock and applies the default background to the root when bit 2 is present.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import app.binding.BindingAdapters;
import app.program.ui.ProgramPresenter;

import com.zaltatro.tv.R;
import com.qs.kugou.tv.ui.list.weight.BaseLiveProgramListView;

public class LiveProgramListBinding2 extends LiveProgramFragmentBinding {

    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @androidx.annotation.Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // The list view sits at slot 1 of the 2 slots that mapBindings fills; slot 0 is the root.
        sViewsWithIds.put(R.id.liveListView, 1);
    }
    // views
    @androidx.annotation.NonNull
    private final LinearLayout mboundView0;

    /**
     * -1L sets every bit, so the first pass sees 0x2 and applies the background.
     */
    private long mDirtyFlags = -1L;

    public LiveProgramListBinding2(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    /**
     * Field id 0 sets bit 1 and returns true; other ids return false without touching the flags.
     */
    private boolean onLocalFieldChange(ProgramPresenter _liveProgramModel, int fieldId) {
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
            setLiveProgramModel((ProgramPresenter) variable);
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
                mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the presenter slot; any other index falls through to false.
                return onLocalFieldChange((ProgramPresenter) object, fieldId);
        }
        return false;
    }

    @Override
    public void setLiveProgramModel(@androidx.annotation.Nullable ProgramPresenter LiveProgramModel) {
        // Only stores the presenter; no dirty bit is set here.
        this.liveProgramModel = LiveProgramModel;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The snapshot and the reset happen together under the lock, so concurrent flag changes
        // land in the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Example: after invalidateAll the flags are 2, and 2 & 2 is nonzero, so the background is
        // set; a field change alone gives 1, and 1 & 2 = 0, so nothing is applied.
        if ((dirtyFlags & 0x2L) != 0) {
            BindingAdapters.setBackgroundWithDefault(this.mboundView0, true, null);
        }
    }
    private LiveProgramListBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1; the list view comes from slot 1.
        super(bindingComponent, root, 1
            , (BaseLiveProgramListView) bindings[1]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Queues the first pass with flags set to 2.
        invalidateAll();
    }
}
