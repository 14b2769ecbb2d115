/*
 * Binds a layout whose root LinearLayout holds one vertical grid; its only view effect is to pass
 * the relatedData adapter to that grid through BindingAdapters.setVerticalAdapter. setRelatedData
 * sets bit 2 and requests a rebind, and invalidateAll sets bit 4. executeBindings applies the
 * adapter when either bit is present (mask 6). setRelatedModel only stores the presenter, and an
 * observable change on local field 0 sets bit 1.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import app.binding.BindingAdapters;
import app.settings2.KtvSettingPresenter;
import app.ui.list.SimpleTextAdapter;
import com.qs.kugou.tv.widget.FocusVerticalGridView;

public class GridLayoutBinding extends KtvRelatedFragmentBinding {
    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @androidx.annotation.Nullable
    private static final SparseIntArray sViewsWithIds = null;
    private long mDirtyFlags;
    @androidx.annotation.NonNull
    private final LinearLayout rootLayout;

    @Override // app.databinding.KtvRelatedFragmentBinding
    public void setRelatedData(@androidx.annotation.Nullable SimpleTextAdapter simpleTextAdapter) {
        // Stores the adapter, marks bit 2 under the lock, notifies id 3 and schedules a rebind so
        // the grid receives the new adapter. A null adapter is passed on unchanged.
        this.relatedData = simpleTextAdapter;
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override // app.databinding.KtvRelatedFragmentBinding
    public void setRelatedModel(@androidx.annotation.Nullable KtvSettingPresenter ktvSettingPresenter) {
        // Stores only: no dirty bit, notification or rebind follows.
        this.relatedModel = ktvSettingPresenter;
    }

    public GridLayoutBinding(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // mapBindings collects 2 views: index 0 is the root LinearLayout and index 1 is the grid.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private GridLayoutBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // localFieldCount 1 reserves one observable slot, which onFieldChange handles as local
        // field 0.
        super(bindingComponent, root, 1, (FocusVerticalGridView) bindings[1]);
        // -1 marks every bit dirty until invalidateAll narrows the flags to 4.
        this.mDirtyFlags = -1L;
        LinearLayout linearLayout = (LinearLayout) bindings[0];
        this.rootLayout = linearLayout;
        linearLayout.setTag(null);
        this.gridView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            // Resets the flags to 4 so the next pass matches mask 6 and reapplies the current
            // adapter, even when relatedData was never set.
            this.mDirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        // Id 3 sets the adapter and id 11 sets the presenter; other ids return false.
        if (3 == variableId) {
            setRelatedData((SimpleTextAdapter) variable);
        } else {
            if (11 != variableId) {
                return false;
            }
            setRelatedModel((KtvSettingPresenter) variable);
        }
        return true;
    }

    @Override // androidx.databinding.ViewDataBinding
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0 is handled. The object is cast to KtvSettingPresenter, so that slot
        // must hold one.
        if (localFieldId != 0) {
            return false;
        }
        return onChangeBinding((KtvSettingPresenter) object, fieldId);
    }

    private boolean onChangeBinding(KtvSettingPresenter ktvSettingPresenter, int fieldId) {
        // Only field id 0 marks bit 1 and reports a change; any other field id is ignored.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    @Override // androidx.databinding.ViewDataBinding
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Reads and clears under the lock, so a setter running during binding marks bits for
            // the next pass.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        SimpleTextAdapter simpleTextAdapter = this.relatedData;
        // Example: after setRelatedData the flags are 2, and 2 & 6 = 2, so the grid gets the
        // adapter, null included.
        if ((dirtyFlags & 6) != 0) {
            BindingAdapters.setVerticalAdapter(this.gridView, simpleTextAdapter);
        }
    }
}
