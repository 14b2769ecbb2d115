/*
 * Concrete binding for a dialog layout with a GIF image, a progress text and cancel and confirm
 * buttons, built on the UpdateOpusDialogBinding base. It has no bindable state: setVariable stores
 * nothing, onFieldChange reports no change, and executeBindings only clears the dirty flag, so its
 * work is resolving view ids into the base class's fields. The constructor maps the view tree into
 * five slots, hands them to the base, tags the root and calls invalidateAll, which schedules one
 * binding pass that changes no view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.zaltatro.tv.R;
import com.qs.kugou.tv.widget.FocusTextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

public class GifProgressDialogBinding extends UpdateOpusDialogBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final FrameLayout rootLayout;
    private long mDirtyFlags;

    static {
        // Maps each id to its slot in the bindings array; slot 0 is reserved for the root
        // FrameLayout, so the ids start at 1.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.imgGif, 1);
        sViewsWithIds.put(R.id.tvProgress, 2);
        sViewsWithIds.put(R.id.tvCancel, 3);
        sViewsWithIds.put(R.id.tvConfirm, 4);
    }

    public GifProgressDialogBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent,view,5, includes, sViewsWithIds));
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if(mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags=1;
        }
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags=0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean boo = true;
        return boo;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    private GifProgressDialogBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Base-class arguments are taken out of slot order: image from 1, cancel from 3, confirm
        // from 4, progress from 2.
        super(bindingComponent, root, 0, (AppCompatImageView) bindings[1], (FocusTextView) bindings[3], (FocusTextView) bindings[4], (AppCompatTextView) bindings[2]);
            this.mDirtyFlags = -1L;
        this.rootLayout = (FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        this.invalidateAll();
    }

}
