/*
 * Binds a layout holding one collected-accompaniment grid view to a PagedListPresenter. It stores
 * the presenter without pushing anything into the views. The constructor maps the root and the
 * grid view by id, passes the grid view to CollectAccBinding, and schedules a first bind through
 * invalidateAll. Presenter notifications set bit 0. executeBindings only clears every flag, so its
 * one effect is to make hasPendingBindings report false.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.zaltatro.tv.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import app.collect.PagedListPresenter;

public class CollectAccGridBinding extends CollectAccBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    @NonNull
    private final LinearLayout gridLayout;
    // bit 0: binding changed, bit 1: full rebind
    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The grid view fills slot 1 of the mapped array and the root layout fills slot 0, which
        // is why two slots are requested below.
        sViewsWithIds.put(R.id.accGridView, 1);
    }

    public CollectAccGridBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds)
        );
    }

    private CollectAccGridBinding(DataBindingComponent bindingComponent, View root, Object[] bindings
    ) {
        super(
                bindingComponent,
                root,
                1,
                (com.qs.kugou.tv.ui.list.weight.BaseCollectAccListView) bindings[1]);
        // Kept in this class because the superclass constructor takes only the grid view.
        this.gridLayout = (LinearLayout) bindings[0];
        this.gridLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }


    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Variable id 11 reaches the presenter here through setBinding. Other ids return false.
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
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // Local field 0 is the only observed field. Any other id reports no change.
                return onChangeBinding((PagedListPresenter) object, fieldId);
        }
        return false;
    }

    private boolean onChangeBinding(PagedListPresenter presenter, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    this.mDirtyFlags |= 0x1L;
                }
                return true;
            }

        }
        return false;
    }

    @Override
    public void setBinding(@Nullable PagedListPresenter binding) {

        this.binding = binding;

    }


    @Override
    protected void executeBindings() {
        // Nothing here reads the presenter, so a bind only resets the flags. For example, flags 2
        // after invalidateAll become 0, and hasPendingBindings then returns false.
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }

}
