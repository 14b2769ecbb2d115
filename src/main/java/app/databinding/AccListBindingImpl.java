/*
 * Binds a layout holding a list view and a left image view to a SingerAccPresenter variable, but
 * pushes no values into either view. setVariable routes id 11 to setViewModel, onFieldChange turns
 * a field-0 change into dirty bit 1, and invalidateAll sets bit 2. hasPendingBindings reports any
 * set bit, and executeBindings only clears them all.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.zaltatro.tv.R;
import com.qs.kugou.tv.ui.list.weight.BaseAccListView;
import com.qs.kugou.tv.widget.LeftImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import app.ui.accompaniment.SingerAccPresenter;
import androidx.databinding.DataBindingComponent;

public class AccListBindingImpl extends SingerAccListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray viewsWithIds = new SparseIntArray();
    /**
     * Starts with every bit set; the constructor's invalidateAll replaces it with the full-rebind
     * bit 2 before any rebind runs.
     */
    private long dirtyFlags = -1L;

    public AccListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots are mapped: slot 0 is the root, and the static id map puts accListView in
        // slot 1 and leftImageView in slot 2.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, includes, viewsWithIds));
    }

    static {
        viewsWithIds.put(R.id.accListView, 1);
        viewsWithIds.put(R.id.leftImageView, 2);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (11 == variableId) {
            this.setViewModel((SingerAccPresenter) variable);
        } else {
            return false;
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
            this.dirtyFlags = 2L;
        }

        // Schedules executeBindings; until it runs, hasPendingBindings returns true.
        this.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (localFieldId != 0) {
            return false;
        } else {
            return this.onChangeBinding((SingerAccPresenter) object, fieldId);
        }
    }

    private boolean onChangeBinding(SingerAccPresenter model, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1L;
            }

            return true;
        } else {
            return false;
        }
    }

    @Override
    public void setViewModel(@Nullable SingerAccPresenter viewModel) {
        // Only stores the reference: it sets no dirty bit and requests no rebind, so
        // executeBindings has nothing to apply from it.
        this.viewModel = viewModel;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    private AccListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 1 matches onFieldChange, which accepts only local field 0.
        super(bindingComponent, root, 1, (BaseAccListView) bindings[1], (LeftImageView) bindings[2], (View) bindings[0]);
        this.parentLayout.setTag((Object) null);
        setRootTag(root);
        invalidateAll();
    }
}
