/*
 * Shows an ImageIdsModel's image in ivSelectItem inside a LinearLayout root. setImageIds stores
 * the model, sets bit 1 and requests a rebind. executeBindings copies and clears the flags under
 * the lock. It applies a fixed border background on a full rebind, and reloads the image whenever
 * the model changed or everything is rebound. The constructor's invalidateAll makes the first pass
 * do both.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.qs.kugou.tv.model.ImageIdsModel;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import app.binding.BindingAdapters;
import androidx.databinding.DataBindingComponent;

/**
 * Binds one selectable image item. Bits in dirtyFlags: 1 is mImageIds, and 2 is a full rebind.
 */
public class ImageIdsItemBinding2 extends ImageIdsItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final LinearLayout rootLayout;
    private long dirtyFlags = -1L;

    public ImageIdsItemBinding2(@Nullable DataBindingComponent component, @NonNull View root) {
        // There are two views: the root in slot 0 and the image in slot 1. Both are found by
        // binding tags, since sViewsWithIds is null.
        this(component, root, ViewDataBinding.mapBindings(component, root, 2, sIncludes, sViewsWithIds));
    }

    private ImageIdsItemBinding2(DataBindingComponent component, View root, Object[] bindings) {
        super(component, root, 0, (AppCompatImageView) bindings[1]);
        ivSelectItem.setTag((Object) null);
        rootLayout = (LinearLayout) bindings[0];
        rootLayout.setTag((Object) null);
        setRootTag(root);
        invalidateAll();

    }

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean result;
        // localFieldCount is 0 and the switch has only a default branch, so this always returns
        // false.
        switch (localFieldId) {
            default:
                result = false;
                break;
        }
        return result;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        switch (variableId) {
            // Only variable id 35 is accepted and anything else returns false. A value that is not
            // an ImageIdsModel fails the cast.
            case 35: {
                setImageIds((ImageIdsModel) variable);
                break;
            }
            default: {
                return false;
            }
        }
        return true;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces any pending bits with 2. Masks 2 and 3 both match it, so nothing pending is
            // skipped.
            this.dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public void setImageIds(@Nullable ImageIdsModel mImageIds) {
        this.mImageIds = mImageIds;
        synchronized (this) {
            this.dirtyFlags |= 1L;
        }
        notifyPropertyChanged(35);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        ImageIdsModel mImageIds;
        String imageIdsImage = null;

        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            // Clearing inside the lock keeps a concurrent setImageIds from being lost: its bit
            // lands after the copy and triggers another pass.
            this.dirtyFlags = 0L;
        }
        mImageIds = this.mImageIds;

        // Mask 3 means mImageIds changed (1) or a full rebind (2). A null model leaves
        // imageIdsImage null, and it is passed to loadMainImage as is.
        if (((dirtyFlags & 3L) != 0L) && (mImageIds != null)) {

            imageIdsImage = mImageIds.getImage();
        }

        // The arguments are constants, so the border only needs applying on a full rebind.
        // setImageIds alone skips it, because 1 & 2 = 0.
        if ((dirtyFlags & 2L) != 0L) {

            BindingAdapters.setBorderBackground(ivSelectItem, false, null, null, null, true, true);
        }
        if ((dirtyFlags & 3L) != 0L) {

            BindingAdapters.loadMainImage(ivSelectItem, imageIdsImage, null, null, null, false, null, false, true, 0, false);
        }
    }
}
