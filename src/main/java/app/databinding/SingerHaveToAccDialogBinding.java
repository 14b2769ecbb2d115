/*
 * Binds a dialog layout with a RelativeLayout root, handing its BaseAccListView, close button and
 * marquee singer-name text to the SingerHaveToAccBinding superclass. Its only variable, a
 * SingerHaveToAccView under id 11, is stored but never applied to the views. executeBindings just
 * clears the dirty word that invalidateAll set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import com.zaltatro.tv.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

public class SingerHaveToAccDialogBinding extends SingerHaveToAccBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.accListView, 1);
        sViewsWithIds.put(R.id.ivDialogClose, 2);
        sViewsWithIds.put(R.id.tvSingerName, 3);
    }

    // views
    @NonNull
    private final RelativeLayout mRoot;

    public SingerHaveToAccDialogBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private SingerHaveToAccDialogBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 passed here means this binding observes no fields, which matches onFieldChange
        // always returning false.
        super(bindingComponent, root, 0
            , (com.qs.kugou.tv.ui.list.weight.BaseAccListView) bindings[1]
            , (com.qs.kugou.tv.widget.DialogCloseImageView) bindings[2]
            , (com.qs.kugou.tv.widget.MarqueeTextView) bindings[3]
            );
        this.mRoot = (RelativeLayout) bindings[0];
        this.mRoot.setTag(null);
        setRootTag(root);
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
        // Returns true while invalidateAll's bit is still set, that is, from construction until
        // the first bind pass runs.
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
        // Ids other than 11 are rejected, so the caller can tell the variable is not declared
        // here.
        if (11 == variableId) {
            setSingerHaveToAccView((com.qs.kugou.tv.ui.list.weight.SingerHaveToAccView) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSingerHaveToAccView(@Nullable com.qs.kugou.tv.ui.list.weight.SingerHaveToAccView Binding) {
        this.singerHaveToAccView = Binding;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // No expression reads the stored view, so a bind pass consists only of resetting the
        // flags.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
