/*
 * Binds a horizontal grid inside a RelativeLayout root to a MainSubItemBinder. setViewModel stores
 * the value, sets bit 0x1 and requests a rebind. executeBindings then takes the flags under the
 * lock and passes the grid and the stored view model to BindingAdapters.setHorizontalAdapter. The
 * constructor calls invalidateAll, which sets the full-rebind bit 0x2, so the first pass always
 * makes the adapter call. No observable fields are tracked, so only the setter and invalidateAll
 * cause work.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.leanback.widget.HorizontalGridView;

import app.binding.BindingAdapters;
import app.main.MainSubItemBinder;

public class GridAdapterBinding extends MainGridViewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray viewIds = null;

    @NonNull
    private final RelativeLayout container;

    public GridAdapterBinding(@Nullable DataBindingComponent component, @NonNull View root) {
        // Two slots are mapped: slot 0 is the RelativeLayout root and slot 1 is the grid, which
        // the superclass keeps as rvList.
        this(component, root, ViewDataBinding.mapBindings(component, root, 2, includes, viewIds));
    }
    private GridAdapterBinding(DataBindingComponent component, View root, Object[] bindings) {
        super(component, root, 0
            , (HorizontalGridView) bindings[1]
            );
        container = (RelativeLayout) bindings[0];
        // Clearing the tags removes the markers that mapBindings used to find these views.
        this.container.setTag(null);
        this.rvList.setTag(null);
        setRootTag(root);

        invalidateAll();
    }

    @Override
    public boolean setVariable(int id, @Nullable Object variable)  {
        boolean variableSet = true;
        final int variableId = id;
        switch (variableId) {
            // Any other id falls to default and returns false, which tells the caller that the
            // variable does not belong to this layout.
            case 3: {
                setViewModel((MainSubItemBinder) variable);
                break;
            }
            default: {
                variableSet = false;
            }
        };
        return variableSet;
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
    public void invalidateAll() {
        synchronized(this) {
                // This assignment replaces the value instead of OR-ing into it. It drops the
                // all-ones starting value, so only the full-rebind bit remains.
                dirtyFlags = 0x2L;
        }
            requestRebind();
    }

    @Override
    protected boolean onFieldChange(int id, Object object, int fieldId)  {
        switch(id) {
            default: 
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable MainSubItemBinder ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        MainSubItemBinder viewModel = this.viewModel;

        // 0x3 covers viewModel (0x1) and full rebind (0x2), so either a new view model or
        // invalidateAll repeats the adapter call. A null view model is passed on unchanged.
        if ((dirtyFlags & 0x3L) != 0) {
            BindingAdapters.setHorizontalAdapter(this.rvList, viewModel);
        }
    }
    // dirty flag
    private  long dirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
