/*
 * Shows or hides a Banner3View inside a root RelativeLayout, depending on whether a parent model
 * holds any child items. setParentModel or invalidateAll marks bits in mDirtyFlags and asks for a
 * rebind. executeBindings later reads and clears those bits under a lock, computes the child
 * count, and sets the banner's visibility.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.qs.kugou.tv.ui.main.widget.Banner3View;
import androidx.databinding.DataBindingComponent;

public class ItemMainBanner3Binding extends MainBanner3Binding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    /**
     * bindings[0] is the root RelativeLayout. It is kept here because the base class exposes only
     * the mBinding.
     */
    @NonNull
    private final RelativeLayout rlRoot;

    /**
     * Starting at -1 sets every bit, so a pending binding is reported even before invalidateAll
     * runs. Bit 1 means the model changed and bit 2 means a full rebind.
     */
    private long mDirtyFlags = -1L;

    public ItemMainBanner3Binding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 2 is the number of views to collect: index 0 is the root layout and index 1 is the
        // banner.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private ItemMainBanner3Binding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
, (Banner3View) bindings[1]);
        // Clears the binding tag that mapBindings used to locate the view.
        this.mBinding.setTag(null);
        this.rlRoot = (RelativeLayout) bindings[0];
        this.rlRoot.setTag(null);
        setRootTag(root);
        // Forces a first executeBindings pass so visibility is set before any model arrives.
        invalidateAll();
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
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 35 is the only variable this binding accepts; any other id returns false.
        if (35 == variableId) {
            setParentModel((com.qs.kugou.tv.ui.main.model.MainItemParentModel) variable);
        }
        else {
            variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setParentModel(@Nullable com.qs.kugou.tv.ui.main.model.MainItemParentModel Item) {
        this.mParentModel = Item;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(35);
        // Schedules executeBindings rather than running it at once, so several changes can share
        // one pass.
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The flags are copied and cleared together under the lock, so a change made while
            // binding runs is kept for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.util.List<com.qs.kugou.tv.ui.main.model.MainItemSubModel> parentModelChild = null;
        com.qs.kugou.tv.ui.main.model.MainItemParentModel parentModelLocal = mParentModel;
        int androidxDatabindingViewDataBindingSafeUnboxParam0 = 0;

        // Mask 3 covers the model bit and the full-rebind bit; bits 4 and 8, set below, are never
        // tested.
        long dirtyFlagsLocal0 =  dirtyFlags & 3L;
        if (dirtyFlagsLocal0 != 0) {
            parentModelChild = ((parentModelLocal) != null) ? parentModelLocal.getChild() : null;

            // A null model, a null child list and an empty list all give a count of 0. For
            // example, a list of three children gives 3.
            androidxDatabindingViewDataBindingSafeUnboxParam0 = ( (parentModelChild) != null) ? (parentModelChild.size()) : (0);
        }
        // True only for a count of 0, which makes the banner GONE; a count of 3 makes it VISIBLE.
        boolean androidxDatabindingViewDataBindingSafeUnboxParam0Int10 = (androidxDatabindingViewDataBindingSafeUnboxParam0)==(0);
        long dirtyFlagsLocal1 =  dirtyFlags & 3L;
        if (dirtyFlagsLocal1 != 0) {
            if ((dirtyFlagsLocal1) != 0) {
                if (androidxDatabindingViewDataBindingSafeUnboxParam0Int10) {
                    dirtyFlags |= 8;
                } else {
                    dirtyFlags |= 4;
                }
            }
        }
        // 8 is View.GONE and 0 is View.VISIBLE. GONE also frees the mBinding's space in the layout.
        if ((dirtyFlags & 3L) != 0) {
            // the mBinding is hidden while the model has no children
            this.mBinding.setVisibility(androidxDatabindingViewDataBindingSafeUnboxParam0Int10 ? View.GONE : View.VISIBLE);
        }
    }
}
