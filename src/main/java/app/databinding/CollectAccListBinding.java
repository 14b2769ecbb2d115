/*
 * Binds a layout whose root view is itself the BaseCollectAccListView, and accepts a
 * PagedListPresenter as variable 11. There are no binding expressions to evaluate: executeBindings
 * only clears the dirty bits. Because of that, the passes scheduled by invalidateAll or
 * onFieldChange leave the view as it is. setBinding just stores the presenter in the inherited
 * field.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.qs.kugou.tv.ui.list.weight.BaseCollectAccListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import app.collect.PagedListPresenter;
import androidx.databinding.DataBindingComponent;

public class CollectAccListBinding extends CollectAccBinding {

    /**
     * With no include table and no id table, mapBindings finds views by tag only, and it fills a
     * single slot.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    /**
     * Starting at -1 sets every bit, so hasPendingBindings reports true until the first
     * executeBindings clears it.
     */
    private long mDirtyFlags = -1;

    public CollectAccListBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    private CollectAccListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 is the root view, cast to BaseCollectAccListView and passed as accListView along
        // with one local field.
        super(bindingComponent, root, 1, (BaseCollectAccListView) bindings[0]);
        this.accListView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    private boolean onChangeBinding(PagedListPresenter Binding, int fieldId) {
        // Only field id 0 sets bit 0x1 and returns true; any other id returns false and schedules
        // nothing.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Any id other than 11 returns false, telling the caller the variable does not belong to
        // this layout.
        if (11 == variableId) {
            setBinding((PagedListPresenter) variable);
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
            // This is an assignment, so earlier bits are replaced by the single full-rebind bit
            // 0x2.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeBinding((PagedListPresenter) object, fieldId);
        }
        return false;
    }

    @Override
    public void setBinding(@Nullable PagedListPresenter Binding) {
        // Only stores the reference: there is no updateRegistration, no dirty bit and no
        // requestRebind here.
        this.binding = Binding;
    }

    @Override
    protected void executeBindings() {
        // Clears the flags under the same lock the other methods use, so hasPendingBindings turns
        // false after this pass.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
