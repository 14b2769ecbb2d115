/*
 * Binds a LinearLayout-rooted layout holding a SearchAccView and a SingerHaveToAccView, with no
 * variables or expressions to evaluate. The constructor maps three view slots, passes the two
 * views up with null for the superclass's first view argument, and calls invalidateAll.
 * executeBindings only clears the dirty bits, so a rebind has no effect on the views apart from
 * ending hasPendingBindings.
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

public class SearchAccBindingImpl extends PriviNixPickDialogBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Both views are found by id, because the layout has no binding expressions that would tag
        // them.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.searchAccView, 1);
        sViewsWithIds.put(R.id.singerHaveToAccView, 2);
    }

    /**
     * Starts at -1 until invalidateAll, which sets only bit 0x1.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final LinearLayout mRoot;

    public SearchAccBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 slots: 0 is the root and 1 and 2 come from sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private SearchAccBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable is ever registered.
        super(bindingComponent, root, 0
            , null
            , (SearchAccView) bindings[1]
            , (SingerHaveToAccView) bindings[2]
            );
        this.mRoot = (LinearLayout) bindings[0];
        // The root's layout tag was only needed by mapBindings, so it is cleared once the root is
        // captured.
        this.mRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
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
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Schedules a pass that only clears the flags, because there is nothing to apply.
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable is registered, so no change can be reported here.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Resetting the bits is the whole pass, and afterwards hasPendingBindings returns false.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
