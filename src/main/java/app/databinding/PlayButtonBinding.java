/*
 * Binds the root RelativeLayout and two image views of a play-button layout into the
 * PlayerStatusBinding fields, and has no bound variables, so a binding pass only clears its dirty
 * state. The public constructor maps the view tree into a three-slot array, and the private
 * constructor hands the slots out. invalidateAll then marks the binding dirty and requests a
 * rebind, and executeBindings resets the flag without touching any view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.zaltatro.tv.R;
import androidx.databinding.DataBindingComponent;

public class PlayButtonBinding extends PlayerStatusBinding {

    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views with ID resources, mapped to their binding index.
     */
    @androidx.annotation.Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // ivPlay goes to slot 1 and ivPlaying to slot 2, which leaves slot 0 for the root layout.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivPlay, 1);
        sViewsWithIds.put(R.id.ivPlaying, 2);
    }

    @androidx.annotation.NonNull
    private final RelativeLayout rootLayout;
    private long mDirtyFlags = -1L;

    /**
     * Create a new databinding component.
     *
     * @param bindingComponent The databinding component.
     * @param root             The root view.
     */
    public PlayButtonBinding(@androidx.annotation.Nullable DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // The size 3 passed to mapBindings covers slot 0 for the root and slots 1 and 2 for the
        // two image views.
        this(bindingComponent, root, ViewDataBinding
                .mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private PlayButtonBinding(DataBindingComponent bindingComponent, View root,
                              Object[] bindings) {
        super(bindingComponent, root, 0
                , (AppCompatImageView) bindings[1]
                , (AppCompatImageView) bindings[2]
        );
        rootLayout = (RelativeLayout) bindings[0];
        // Clears the tag left on the root layout after mapping, and setRootTag then ties the root
        // view to this binding.
        rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports pending work while any dirty bit is set, under the same lock that invalidateAll
        // and executeBindings use.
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
            // This assigns rather than ORs, so the -1 initial value is replaced by a single bit
            // during construction.
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
