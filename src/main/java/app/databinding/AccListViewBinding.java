/*
 * Binds a list layout holding a list view and a left image view, on top of
 * FragCategoryAccListBinding. The constructor maps the inflated views into a slot array, hands
 * slots 1 and 2 to the parent, and requests a first rebind. Dirty state lives in mDirtyFlags,
 * guarded by this object's monitor. A presenter field change ORs in bit 0x1, invalidateAll sets
 * bit 0x2, and executeBindings clears the flags without touching any view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.zaltatro.tv.R;
import com.qs.kugou.tv.ui.list.weight.BaseAccListView;
import com.qs.kugou.tv.widget.LeftImageView;
import app.ui.accompaniment.CategoryAccPresenter;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

public class AccListViewBinding extends FragCategoryAccListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewIds = new SparseIntArray();

    static {
        sViewIds.put(R.id.accListView, 1);
        sViewIds.put(R.id.leftImageView, 2);
    }


    /**
     * Starts with all bits set, so hasPendingBindings is true even before the constructor's
     * invalidateAll replaces the value with 2.
     */
    private long mDirtyFlags = -1L;

    public AccListViewBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewIds));
    }

    private AccListViewBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts throw ClassCastException if slot 1 is not a BaseAccListView or slot 2 is not a
        // LeftImageView. The 1 is the observable-field count, matching the single case in
        // onFieldChange.
        super(bindingComponent, root, 1, (BaseAccListView) bindings[1], (LeftImageView) bindings[2], (View) bindings[0]);
        this.llParent.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeModel((CategoryAccPresenter) object, fieldId);
        }
        return false;
    }

    private boolean onChangeModel(CategoryAccPresenter object, int fieldId) {

        // Only field id 0 marks the model dirty. Any other id returns false and leaves the flags
        // alone.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;

    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Id 11 is the only variable accepted here. A mismatched object type throws
        // ClassCastException at the cast.
        if (11 == variableId) {

            setPresenter((CategoryAccPresenter) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites the flags rather than ORing, so a pending bit 0x1 is dropped and only the
            // full-rebind bit 0x2 remains.
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public void setPresenter(@Nullable CategoryAccPresenter Presenter) {
        // Stores the presenter without setting a dirty bit or requesting a rebind.
        this.mPresenter = Presenter;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Clearing under the lock makes hasPendingBindings return false once this pass has
            // run.
            mDirtyFlags = 0;
        }

    }

}
