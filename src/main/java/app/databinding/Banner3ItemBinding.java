/*
 * Binds a banner row to its parent model, hiding the row's banner view when the model has no
 * children and showing it otherwise. setParentModel stores the model, sets bit 1 and schedules a
 * rebind. invalidateAll sets bit 2. executeBindings updates the banner's visibility when either
 * bit is set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import com.qs.kugou.tv.ui.main.model.MainItemParentModel;
import com.qs.kugou.tv.ui.main.model.MainItemSubModel;
import com.qs.kugou.tv.ui.main.widget.Banner3View;

import java.util.List;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

public class Banner3ItemBinding extends MainBanner3Binding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    private long mDirtyFlags;

    @NonNull
    private final RelativeLayout mboundView0;

    /**
     * Two slots: slot 0 for the root RelativeLayout and slot 1 for the banner view.
     */
    public Banner3ItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Only variable id 35 belongs to this layout; any other id returns false.
        if (35 != variableId) {
            return false;
        }
        setParentModel((MainItemParentModel) variable);
        return true;
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            // Bit 2 alone triggers the visibility update, since executeBindings tests mask 3.
            this.mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override // app.databinding.MainBanner3Binding
    public void setParentModel(@Nullable MainItemParentModel mainItemParentModel) {
        this.mParentModel = mainItemParentModel;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(35);
        super.requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (0 local fields), so field changes never cause a
        // rebind.
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    protected void executeBindings() {
        long dirtyFlags;
        int childEmpty;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            // Reads and clears the mask under the lock, so a model set during this pass is applied
            // in the next one.
            this.mDirtyFlags = 0L;
        }
        MainItemParentModel mainItemParentModel = this.mParentModel;
        long modelDirty = dirtyFlags & 3;
        // Defaults to VISIBLE.
        int visibility = 0;
        if (modelDirty != 0) {
            List<MainItemSubModel> child = mainItemParentModel != null ? mainItemParentModel.getChild() : null;
            // A null model, a null child list and an empty list all count as empty. Example: a
            // model with 3 children gives size 3, so childEmpty is 0 and visibility stays 0
            // (VISIBLE); with no children it becomes 8 (GONE).
            if ((child != null ? child.size() : 0) == 0) {
                childEmpty = 1;
            } else {
                childEmpty = 0;
            }
            if (modelDirty != 0) {
                if (childEmpty != 0) {
                    dirtyFlags |= 8;
                } else {
                    dirtyFlags |= 4;
                }
            }
            if (childEmpty != 0) {
                visibility = 8;
            }
        }
        if ((dirtyFlags & 3) != 0) {
            this.mBinding.setVisibility(visibility);
        }
    }

    private Banner3ItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (Banner3View) bindings[1]);
        // Starts with every bit set; invalidateAll below replaces the mask with 2 and schedules
        // the first pass.
        this.mDirtyFlags = -1L;
        this.mBinding.setTag(null);
        // The root view is kept only so its tag can be cleared here; no binding writes to it.
        RelativeLayout relativeLayout = (RelativeLayout) bindings[0];
        this.mboundView0 = relativeLayout;
        relativeLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
