/*
 * Binds the progress dialog layout, which carries no variables or binding expressions: views are
 * mapped into five slots, and a rebind only resets the dirty flags. The root is found by its
 * layout tag, and the image, progress text and two buttons by id.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zaltatro.tv.R;
import com.qs.kugou.tv.widget.FocusTextView;

public class ProgressDialogBinding extends UpdateOpusDialogBinding {
    
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.imgGif, 1);
        sViewsWithIds.put(R.id.tvProgress, 2);
        sViewsWithIds.put(R.id.tvCancel, 3);
        sViewsWithIds.put(R.id.tvConfirm, 4);
    }
    
    @NonNull
    private final FrameLayout rootLayout;

    private long mDirtyFlags = -1L;
    
    public ProgressDialogBinding(@Nullable DataBindingComponent bindingComponent, 
            @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    
    private ProgressDialogBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot numbers follow sViewsWithIds while the parent constructor's order differs: cancel
        // is slot 3 and confirm slot 4, but the progress text, slot 2, comes last.
        super(bindingComponent, root, 0
            , (AppCompatImageView) bindings[1]
            , (FocusTextView) bindings[3]
            , (FocusTextView) bindings[4]
            , (AppCompatTextView) bindings[2]
            );
        this.rootLayout =  (FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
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
            // Bit 1 is the only flag this binding uses, and executeBindings clears it.
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    protected void executeBindings() {
        // Nothing is bound, so a pass only marks the binding clean for hasPendingBindings.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
