/*
 * Binds a confirm/cancel dialog layout in which an image view shows a picture loaded from a URL
 * string, while the cancel and confirm text views are only looked up. setVariable with id 18 or
 * setImageUrl stores the URL, marks it dirty, notifies observers and requests a rebind.
 * executeBindings then takes and clears the dirty flags under the lock and reloads the image when
 * the URL changed or on the first pass. The private constructor must finish with invalidateAll so
 * that the first pass always runs.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import com.zaltatro.tv.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Dirty bits: 0x1 image URL changed, 0x2 first bind.
 */
public class ConfirmCancelBinding extends ImageDialogBinding {
    
    @Nullable
    private static final IncludedLayouts sIncludes = null;
    
    /**
     * Maps the ids of views that have no binding expressions to their slots in the bindings array
     * that the private constructor casts.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    
    static {
        // tvCancel goes to slot 2 and tvConfirm to slot 3, matching the two FocusTextView casts
        // passed to the base.
        sViewsWithIds.put(R.id.tvCancel, 2);
        sViewsWithIds.put(R.id.tvConfirm, 3);
    }
    
    // views
    @NonNull
    private final RelativeLayout rootLayout;
    
    // dirty flags
    private  long mDirtyFlags = -1L;
    
    public ConfirmCancelBinding(@Nullable final androidx.databinding.DataBindingComponent bindingComponent, @NonNull final View root) {
        // mapBindings fills 4 slots: slot 0 is the root and slot 1 the image view, while slots 2
        // and 3 come from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    
    private ConfirmCancelBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 observable local fields, so onFieldChange has nothing to track and always
        // returns false.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (com.qs.kugou.tv.widget.FocusTextView) bindings[2]
            , (com.qs.kugou.tv.widget.FocusTextView) bindings[3]
            );
        this.imageView.setTag(null);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Replaces the -1 start value with only the first-bind bit, so the first executeBindings
        // loads the image once, even with a null URL.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 18 is accepted; any other id returns false so the caller knows the variable was
        // not taken, and a non-String value throws ClassCastException.
        if (18 == variableId) {
            setImageUrl((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    // whether any binding is still dirty
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    // marks every binding dirty and schedules a rebind
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setImageUrl(@Nullable String ImageUrl) {
        this.mImageUrl = ImageUrl;
        synchronized(this) {
            // OR keeps a first-bind bit that has not yet been applied, so an early setImageUrl
            // does not drop it.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }

    // applies the dirty bindings to the views
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String imageUrl = this.mImageUrl;
        // Mask 0x3 covers both bits: after the constructor dirtyFlags is 0x2, and 0x2 & 0x3 = 2,
        // so the image loads; a later setImageUrl gives 0x1, which also reloads it. Every styling
        // argument except the URL is null, 0 or false.
        if ((dirtyFlags & 0x3L) != 0) {
            app.binding.BindingAdapters.loadStyledImage(this.imageView, imageUrl, null, null, 0, false, 0, 0, 0, 0, false, false);
        }
    }
}
