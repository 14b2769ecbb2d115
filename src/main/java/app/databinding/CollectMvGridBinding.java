/*
 * Binds a layout whose one mapped view is a BaseCollectMvGridView to a ManagementPresenter view
 * model. The constructor maps that view from the root, passes it to the superclass, tags the root
 * and marks everything dirty. executeBindings only clears the dirty bits, so setting the view
 * model stores it but writes nothing to any view.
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

public class CollectMvGridBinding extends FragmentCollectMvBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    /**
     * Starts with every bit set, so hasPendingBindings reports pending work until invalidateAll in the constructor replaces
     * it with 0x2.
     */
    private long mDirtyFlags = -1;

    public CollectMvGridBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a one-slot array from root; the private constructor reads slot 0 as
        // the grid view.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds)
        );
    }

    private CollectMvGridBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
                , (BaseCollectMvGridView) bindings[0]);
        // The grid view's tag is cleared once it has been mapped, and setRootTag then marks the
        // root with this binding.
        this.gridView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        // requestRebind schedules executeBindings rather than running it here.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    /**
     * Only fieldId 0 sets bit 0x1 and returns true so the base class rebinds; any other property
     * id returns false and changes nothing.
     */
    private boolean onChangeBinding(ManagementPresenter binding, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeBinding((ManagementPresenter) object, fieldId);
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Id 11 is the only variable this binding accepts; other ids return false.
        if (11 == variableId) {
            setViewModel((ManagementPresenter) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ManagementPresenter Binding) {
        // Only stores the reference: no dirty bit is set and no rebind is requested.
        this.mViewModel = Binding;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Clearing the bits makes hasPendingBindings return false.
            mDirtyFlags = 0;
        }
    }
}
