/*
 * Binds a layout whose root is a ViewPager2 and gives the pager a default background on the first
 * pass and after each invalidateAll. The dirty flags are read and cleared under the object's lock,
 * and only bit 2, which invalidateAll sets, leads to any view work. setData stores the
 * VipPagerPresenter but sets no bit and requests no rebind.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import app.binding.BindingAdapters;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import app.microphone.VipPagerPresenter;
import androidx.databinding.DataBindingComponent;

public class ViewPagerBinding2 extends FragmentPayBinding {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    /**
     * With no id map and an array size of 1, the bindings array holds only slot 0, the layout's
     * root view.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    private long mDirtyFlags;

    public ViewPagerBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    private ViewPagerBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The root view itself is the pager, so viewPager and the root are the same object; the 1
        // declares one observable local field.
        super(bindingComponent, root, 1, (ViewPager2) bindings[0]);
        this.mDirtyFlags = -1;
        this.viewPager.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Id 11 routes to setData, and the cast throws if the value is not a VipPagerPresenter;
        // other ids return false.
        if (11 == variableId) {
            setData((VipPagerPresenter) variable);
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
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning 2 replaces any pending bit 1, so only the background step is queued.
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeBinding((VipPagerPresenter) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeBinding(VipPagerPresenter Binding, int fieldId) {
        // Field id 0 means the whole observed object changed; other property ids return false.
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setData(@Nullable VipPagerPresenter data) {
        // Only the field changes here, so the pager is not rebound when the data changes.
        this.mData = data;
    }

    @Override
    protected void executeBindings() {
        boolean hasData;
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        // With flags of 2 the background is applied, and with flags of 1 alone the pass does
        // nothing.
        if ((2 & dirtyFlags) != 0) {
            hasData = true;
        } else {
            hasData = false;
        }
        if (hasData) {
            BindingAdapters.setBackgroundWithDefault(this.viewPager, true, null);
        }
    }
}
