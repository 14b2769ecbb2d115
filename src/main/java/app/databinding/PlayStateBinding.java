/*
 * Binds a layout whose root RelativeLayout holds two image views found by resource id, with no
 * variables. Because nothing is bound, executeBindings only clears the dirty flags and setVariable
 * stores nothing.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.zaltatro.tv.R;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

public class PlayStateBinding extends PlayerStatusBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final RelativeLayout rootLayout;
    private long mDirtyFlags = -1L;

    static {
        sViewsWithIds = new SparseIntArray();
        // ivPlay and ivPlaying land in slots 1 and 2, and slot 0 is the root, which makes the 3
        // slots passed to mapBindings.
        sViewsWithIds.put(R.id.ivPlay, 1);
        sViewsWithIds.put(R.id.ivPlaying, 2);
    }

    public PlayStateBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3,
                sIncludes, sViewsWithIds));
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Any non-zero value marks a pending pass; 1 is enough because no mask is tested.
            this.mDirtyFlags = 1L;
        }
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        // With no variables there is nothing to write to the views. Clearing the flags under the
        // lock makes hasPendingBindings false again.
        long l10 = 0L;
        synchronized (this) {
            this.mDirtyFlags = l10;
        }
    }
    private PlayStateBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (AppCompatImageView) bindings[1]
                , (AppCompatImageView) bindings[2]
        );
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Reports every id as accepted while storing nothing.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
