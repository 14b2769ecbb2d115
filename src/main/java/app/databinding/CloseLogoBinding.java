/*
 * Binds a dialog layout holding a close button, a logo and a vertical grid to one adapter
 * variable, which executeBindings sets on the grid. The close button's visibility follows
 * FeatureGate.isKtvEnabled() and is read only on a full rebind (bit 0x2). A later change in that
 * gate therefore shows only after invalidateAll.
 */
package app.databinding;

import android.view.View;

import com.zaltatro.tv.R;

public class CloseLogoBinding extends DialogColorSetBinding {

    @androidx.annotation.Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @androidx.annotation.Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Only ivLogo is found by id, and it fills slot 3 of the 4-slot array.
        sViewsWithIds.put(R.id.ivLogo, 3);
    }
    // views
    @androidx.annotation.NonNull
    private final android.widget.LinearLayout rootLayout;

    public CloseLogoBinding(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private CloseLogoBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 2 is the close button, 3 the logo, 1 the grid and 0 the root layout, and each cast
        // must match its slot.
        super(bindingComponent, root, 0
            , (com.qs.kugou.tv.widget.DialogCloseImageView) bindings[2]
            , (com.qs.kugou.tv.widget.LogoImageView) bindings[3]
            , (androidx.leanback.widget.VerticalGridView) bindings[1]
            );
        this.dialogClose.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.soundSelectionList.setTag(null);
        setRootTag(root);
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
            // 0x2 is the full-rebind bit and 0x1 the adapter, so the first pass both shows or
            // hides the close button and sets the adapter.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are bound, so this never asks for a rebind.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        // Id 3 is the only variable this binding takes, and any other id returns false.
        if (3 == variableId) {
            setSoundModel((qs.adapter.ColorListAdapter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSoundModel(@androidx.annotation.Nullable qs.adapter.ColorListAdapter SoundModel) {
        this.soundModel = SoundModel;
        // The bit is set under the same lock that executeBindings uses to take and clear the
        // flags.
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags together means a setter that runs during this pass leaves
        // its bit for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // soundModel
        qs.adapter.ColorListAdapter soundModel = this.soundModel;

        if ((dirtyFlags & 0x2L) != 0) {
            if ((dirtyFlags & 0x2L) != 0) {
                if(app.util2.FeatureGate.isKtvEnabled()) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
        }
        if ((dirtyFlags & 0x2L) != 0) {
            // GONE rather than INVISIBLE, so the hidden button takes no space in the layout.
            this.dialogClose.setVisibility(app.util2.FeatureGate.isKtvEnabled() ? android.view.View.VISIBLE : android.view.View.GONE);
        }
        // 0x3 is an adapter change or a full rebind. Since no other bit is ever set, every pass
        // with pending flags resets the grid's adapter.
        if ((dirtyFlags & 0x3L) != 0) {
            app.binding.BindingAdapters.setVerticalAdapter(this.soundSelectionList, soundModel);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
