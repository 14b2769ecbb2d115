/*
 * Binds the collected-MV screen, whose single bound view is the grid in slot 0, to a management
 * presenter. The view model arrives through the typed setter or through setVariable with id 11. A
 * change of its field 0 sets bit 0x1, and invalidateAll sets 0x2. executeBindings only clears the
 * mask, so a rebind updates no view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import app.collect.ManagementPresenter;
import com.qs.kugou.tv.ui.list.weight.BaseCollectMvGridView;
import androidx.databinding.DataBindingComponent;

public class FragmentCollectMvBinding2 extends FragmentCollectMvBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // runtime
    private long dirtyFlags = -1;

    public FragmentCollectMvBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    private FragmentCollectMvBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
                , (BaseCollectMvGridView) bindings[0]
        );
        this.gridView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 marks a full rebind and replaces any pending bits.
                dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 11 is the view model; any other id returns false.
        if (11 == variableId) {
            setViewModel((ManagementPresenter) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((ManagementPresenter) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(ManagementPresenter Binding, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable ManagementPresenter Binding) {
        // Stores the reference only, so no dirty bit is set and no rebind is requested.
        this.mViewModel = Binding;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the mask makes hasPendingBindings report false until a bit is set again.
            this.dirtyFlags = 0;
        }
    }
}
