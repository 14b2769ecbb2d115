/*
 * Binds a layout made of a FrameLayout root and a GLSurfaceView, with one presenter variable that
 * no view reads. The constructor maps the two views, attaches the binding to the root and calls
 * invalidateAll. executeBindings only clears the dirty flags, so a pass changes no view and just
 * resets hasPendingBindings. A presenter change reported through onFieldChange sets flag 0x1.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.zaltatro.tv.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import app.liveplayer.LivePlayerPresenter;

public class SurfaceViewBinding extends PlayerLiveBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Slot 1 of the mapBindings array is the surface view and slot 0 is the FrameLayout root,
        // which is why the array size is 2.
        sViewsWithIds.put(R.id.gLSurfaceView, 1);
    }

    public SurfaceViewBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private SurfaceViewBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.FrameLayout) bindings[0]
            , (android.opengl.GLSurfaceView) bindings[1]
            );
        this.frameRoot.setTag(null);
        setRootTag(root);
        // Sets flag 0x2 and schedules a pass, which does nothing beyond clearing the flags.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            if (11 == variableId) {
                setItem((LivePlayerPresenter) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setItem(@Nullable LivePlayerPresenter Item) {
        // Stores the presenter only, with no flag and no rebind, because no binding reads it.
        this.mItem = Item;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeBinding((LivePlayerPresenter) object, fieldId);
        }
        return false;
    }

    private boolean onChangeBinding(LivePlayerPresenter Item, int fieldId) {
        // fieldId 0 means the whole observed object changed; any other id reports no change.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the whole pass, so hasPendingBindings returns false until a
            // new flag is set.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): mItem
        flag 1 (0x2L): null
    flag mapping end*/
}
