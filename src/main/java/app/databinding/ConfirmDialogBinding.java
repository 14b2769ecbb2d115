/*
 * Binds a dialog layout whose root is a RelativeLayout, loading mImageUrl into imageView. The
 * constructor maps four view slots, clears the view tags and calls invalidateAll, so the first
 * executeBindings pass applies the image. setImageUrl sets bit 0x1 and requests a rebind.
 * executeBindings copies and clears mDirtyFlags under the object lock, then calls
 * BindingAdapters.loadStyledImage when bit 0x1 or 0x2 is set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.databinding.DataBindingComponent;
import com.zaltatro.tv.R;

/**
 * Binds mImageUrl into imageView. tvConfirm and tvCancel are located by id only and receive no
 * bound values.
 */
public class ConfirmDialogBinding extends ImageDialogBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.tvConfirm, 2);
        sViewsWithIds.put(R.id.tvCancel, 3);
    }

    // views
    @NonNull
    private final RelativeLayout mboundView0;

    public ConfirmDialogBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Slot 0 is the root, slot 1 is imageView, and slots 2 and 3 are the ids registered above.
        // The array length 4 must cover every slot number.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ConfirmDialogBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass is told there are 0 observed fields. The casts pick views by slot number,
        // so tvCancel (slot 3) comes before tvConfirm (slot 2) in the argument order.
        super(bindingComponent, root, 0, (androidx.appcompat.widget.AppCompatImageView) bindings[1], (com.qs.kugou.tv.widget.FocusTextView) bindings[3], (com.qs.kugou.tv.widget.FocusTextView) bindings[2]);
        this.imageView.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Called last, after every view field is assigned, because executeBindings reads
        // imageView.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 is the full-invalidation bit. It replaces any pending mImageUrl bit.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (18 == variableId) {
            setImageUrl((String) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * String mImageUrl
     *
     * @param mImageUrl
     */
    @Override
    public void setImageUrl(@Nullable String mImageUrl) {
        this.mImageUrl = mImageUrl;
        // The bit is set under the same lock that executeBindings uses to read and clear the
        // flags, so a change is not lost between the copy and the reset.
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        java.lang.String imageUrlJavaLangStringImageUrl = null;
        // mImageUrl
        imageUrlJavaLangStringImageUrl = mImageUrl;

        // 0x3 means mImageUrl changed or full invalidation. A null mImageUrl is still passed to
        // loadStyledImage.
        if ((dirtyFlags & 0x3L) != 0) {
            // Only the URL varies; every other argument is a fixed value.
            app.binding.BindingAdapters.loadStyledImage(this.imageView, imageUrlJavaLangStringImageUrl, null, null, 0, false, 0, 0, 0, 0, false, false);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): mImageUrl
        flag 1 (0x2L): null
    flag mapping end*/
}
