/*
 * Binds a layout whose root is a single ViewPager2. Only full invalidation (bit 0x2) does anything
 * in executeBindings: it applies BindingAdapters.setBackgroundWithDefault to the pager with true
 * and a null value. The VipPagerPresenter given through setVariable is stored without marking any
 * flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import app.binding.BindingAdapters;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import app.microphone.VipPagerPresenter;

public class ViewPagerBinding extends FragmentPayBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = null;
    }

    /**
     * All bits set until invalidateAll in the constructor replaces them with 0x2.
     */
    private long mDirtyFlags = -1L;

    public ViewPagerBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View view) {
        // One slot: the pager is both the root view and objects[0].
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 1, sIncludes, sViewsWithIds));
    }

    private ViewPagerBinding(DataBindingComponent bindingComponent, View view, Object[] objects) {
        super(bindingComponent, view, 1
                , (ViewPager2) objects[0]
        );
        this.viewPager.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    private boolean onBindingFieldChange(VipPagerPresenter binder, int fieldId) {
        // Only field id 0 is treated as a change of the presenter; other ids return false so no
        // pass is scheduled.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Id 11 is the only variable this binding accepts; anything else returns false.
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
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onBindingFieldChange((VipPagerPresenter) object, fieldId);
        }
        return false;
    }

    @Override
    public void setData(@Nullable VipPagerPresenter data) {
        // Stores the presenter only: no flag is set and no rebind is requested.
        this.mData = data;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Snapshot and clear under the lock so a concurrently set bit is kept for the next
            // pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        long dirtyFlagsAndBindingCondition = dirtyFlags & 0x2L;
        if (dirtyFlagsAndBindingCondition != 0) {
            BindingAdapters.setBackgroundWithDefault(this.viewPager, true, null);
        }
    }
}
