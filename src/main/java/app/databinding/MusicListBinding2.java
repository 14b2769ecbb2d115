/*
 * Concrete binding for a layout with a left image view, a music list view and a parent view, and
 * no bindable variables of its own. The constructor maps the root's views into a three-slot array,
 * passes them to the superclass and then schedules one rebind. That rebind only clears the dirty
 * flag, so binding never changes what is on screen.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zaltatro.tv.R;

public class MusicListBinding2 extends FragKgCollectPlayListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Views found by id fill slots 1 and 2 of the array built by mapBindings. Slot 0 holds the
        // tagged parent view, which gives the total of three passed below.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.musicListView, 1);
        sViewsWithIds.put(R.id.leftImageView, 2);
    }

    public MusicListBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, app.databinding.MusicListBinding2.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private MusicListBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.qs.kugou.tv.widget.LeftImageView) bindings[2]
            , (android.view.View) bindings[0]
            , (com.qs.kugou.tv.ui.list.weight.BaseMusicListView) bindings[1]
            );
        // Clears the view tag that mapBindings read to locate this view.
        this.llParent.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x1 is the only flag, and it keeps hasPendingBindings true until
                // executeBindings runs.
                mDirtyFlags = 0x1L;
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
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There is nothing to apply, so the pending flag is just reset under the lock.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
