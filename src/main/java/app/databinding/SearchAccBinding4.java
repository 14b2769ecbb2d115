/*
 * Binds a layout whose hideView, searchAccView and singerHaveToAccView children are only mapped
 * and handed to the base binding; no data flows into them. The constructor requests a full rebind,
 * and executeBindings just clears the dirty flag without touching any view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.zaltatro.tv.R;
import com.qs.kugou.tv.ui.list.weight.SearchAccView;
import com.qs.kugou.tv.ui.list.weight.SingerHaveToAccView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

public class SearchAccBinding4 extends PriviNixPickDialogBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    private static final SparseIntArray sViewsWithIds = new SparseIntArray();


    static {
        // The three children take slots 1 to 3 by id and the root takes slot 0 by its tag, four
        // slots as passed to mapBindings.
        sViewsWithIds.put(R.id.hideView, 1);
        sViewsWithIds.put(R.id.searchAccView, 2);
        sViewsWithIds.put(R.id.singerHaveToAccView, 3);
    }


    private long mDirtyFlags;

    @NonNull
    private final LinearLayout rootLayout;

    public SearchAccBinding4(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private SearchAccBinding4(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        super(bindingComponent, root, 0
                , (View) bindings[1]
                , (SearchAccView) bindings[2]
                , (SingerHaveToAccView) bindings[3]
                );
        this.mDirtyFlags = -1L;
        this.rootLayout = (LinearLayout) bindings[0];

        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Every variable id is reported as set, yet nothing is stored.
        boolean variableSet = true;
        return variableSet;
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
                // A single bit serves as the full-rebind marker, since this binding has no
                // variables.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing the flags is all this pass does, so hasPendingBindings returns false after it.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
