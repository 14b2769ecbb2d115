/*
 * Binds a NewVersionAdapter to a FocusVerticalGridView inside a LinearLayout root. setModel stores
 * the adapter, sets dirty bit 2 and requests a rebind, and executeBindings then hands the current
 * model to BindingAdapters.setVerticalAdapter. A SetBaseListController can be set as group and
 * belongs to the one observable slot: a field change with id 0 sets bit 1 through onFieldChange
 * and onChangeDirty. Bit 4 marks a full rebind, which invalidateAll sets from the constructor.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.qs.kugou.tv.widget.FocusVerticalGridView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import app.binding.BindingAdapters;
import app.settings2.SetBaseListController;
import app.ui.list.NewVersionAdapter;
import androidx.databinding.DataBindingComponent;

public class FocusVerticalGridBinding extends SetBaseSetBinding {


    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final LinearLayout rootLayout;
    private long dirtyFlags = -1L;

    public FocusVerticalGridBinding(@Nullable DataBindingComponent component, @NonNull View root) {
        // There are two views: slot 0 is the root and slot 1 is the grid. sViewsWithIds is null,
        // so both are found by their binding tags.
        this(
                component,
                root,
                ViewDataBinding.mapBindings(component, root, 2, sIncludes, sViewsWithIds));
    }

    private FocusVerticalGridBinding(
            DataBindingComponent component, View root, Object[] bindings) {
        // localFieldCount 1 reserves one observable slot, id 0, which onFieldChange maps to
        // onChangeDirty.
        super(component, root, 1, (FocusVerticalGridView) bindings[1]);
        rootLayout = (LinearLayout) bindings[0];
        rootLayout.setTag((Object)null);
        vgvList.setTag((Object)null);
        setRootTag(root);
        invalidateAll();

    }

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    private boolean onChangeDirty(
            SetBaseListController object, int fieldId) {
        // Only field id 0 counts as a change. Any other id returns false and leaves dirtyFlags as
        // it is.
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    this.dirtyFlags |= 1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        switch (variableId) {
            // Id 3 is the model and 11 is the group; other ids return false.
            case 3: {
                setModel((NewVersionAdapter)variable);
                break;
            }
            case 11: {
                setGroup((SetBaseListController)variable);
                break;
            }
            default:
            {
                return false;
            }
        }
        return true;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces any pending bits with 4, which mask 6 covers, so no pending model update is
            // skipped.
            this.dirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(
            int localFieldId, Object object, int fieldId) {
        boolean result;
        switch (localFieldId) {
            case 0:
                result = onChangeDirty((SetBaseListController)object, fieldId);
                break;
            default:
                result = false;
                break;
        }
        return result;
    }

    @Override
    public void setModel(@Nullable NewVersionAdapter
            model) {
        this.model = model;
        synchronized (this) {
            this.dirtyFlags |= 2L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public void setGroup(@Nullable SetBaseListController group) {
        // Only stores the value: no bit is set and no rebind is requested.
        this.group = group;
    }

    @Override
    protected void executeBindings() {

        long dirtyFlags;
        NewVersionAdapter model;

        synchronized (this) {
            // Copying and clearing under the lock keeps a setModel made during this pass for the
            // next pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        model = this.model;

        // Mask 6 is the model (2) or a full rebind (4). Example: setModel alone gives dirtyFlags
        // 2, and 2 & 6 = 2, so the adapter is applied. A null model is passed through unchanged.
        if ((dirtyFlags & 6L) != 0L) {

            BindingAdapters.setVerticalAdapter(vgvList, model);
        }
    }
}
