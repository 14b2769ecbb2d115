/*
 * Binds one vertical grid view inside a LinearLayout root to a NewVersionAdapter, handing the
 * adapter to BindingAdapters.setVerticalAdapter when the model is set or all bindings are
 * invalidated. Setters and the field-change callback record work as bits in dirtyFlags under the
 * object's lock and request a rebind. executeBindings later takes and clears those bits and
 * applies only the parts they select, with 0x4 standing for a full rebind.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.qs.kugou.tv.widget.FocusVerticalGridView;
import app.binding.BindingAdapters;
import app.ui.list.NewVersionAdapter;
import app.settings2.SetBaseListController;

public class FocusGridBindingImpl extends SetBaseSetBinding {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    private static final SparseIntArray viewsWithIds = null;
    
    private final LinearLayout rootLayout;
    
    private long dirtyFlags = -1L;
    public FocusGridBindingImpl(@Nullable DataBindingComponent component, @NonNull View root) {
        // The 2 sizes the array of bound views: index 0 is the root layout and index 1 the grid.
        this(component, root, ViewDataBinding.mapBindings(component, root, 2, includes, viewsWithIds));
    }

    
    private FocusGridBindingImpl(DataBindingComponent component, View root, Object[] bindings) {
        super(component, root, 1
            , (FocusVerticalGridView) bindings[1]
            );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.vgvList.setTag(null);

        setRootTag(root);
        // Example: the flags become 0x4, and 0x4 & 0x6 is non-zero, so the first pass calls
        // setVerticalAdapter even if the model is still null.
        invalidateAll();
    }
    
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    
    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }
    
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeBinding((SetBaseListController) object, fieldId);
        }
        return false;
    }
    private boolean onChangeBinding(SetBaseListController Binding, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Unknown variable ids return false so the caller can tell this layout has no such
        // variable.
        if (3 == variableId) {
            setModel((NewVersionAdapter) variable);
        }
        else if (11 == variableId) {
            setGroup((SetBaseListController) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setModel(@Nullable NewVersionAdapter Model) {
        this.model = Model;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    @Override
    public void setGroup(@Nullable SetBaseListController Group) {
                this.group = Group;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock so a setter running during binding marks a fresh
            // pass instead of being wiped out afterwards.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        NewVersionAdapter model = this.model;

        // 0x6 covers the model bit 0x2 and the full-rebind bit 0x4; the 0x1 bit set by
        // onChangeBinding is not part of this mask.
        if ((dirtyFlags & 0x6L) != 0) {
            BindingAdapters.setVerticalAdapter(this.vgvList, model);
        }
    }
    /* flag mapping
        flag 0 (0x1L): group
        flag 1 (0x2L): model
    flag mapping end*/
}
