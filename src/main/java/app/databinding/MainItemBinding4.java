/*
 * Binds one image item from a MainItemSubModel to the root image view. setItem stores the item,
 * sets bit 0x1 and requests a rebind, while invalidateAll sets bit 0x2. On either bit,
 * executeBindings reads the image and radius list from the item and hands them to
 * BindingAdapters.loadMainImage. A null item sends nulls for both.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.qs.kugou.tv.ui.main.model.MainItemSubModel;
import java.util.List;

public class MainItemBinding4 extends BannerImageItemBinding3 {

    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @androidx.annotation.Nullable
    private static final SparseIntArray sViewsWithIds = null;

    public MainItemBinding4(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // One binding slot: bindings[0] is the root view, which is the image itself.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private MainItemBinding4(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observable slots, so changes inside the item are not watched and onFieldChange always
        // returns false.
        super(bindingComponent, root, 0
            , (AppCompatImageView) bindings[0]
            );
        this.image.setTag(null);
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
            // Bit 0x2 alone passes the 0x3 checks, so a full invalidation reloads the image.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    // dirty flag
    private  long mDirtyFlags = -1L;

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
            // 35 maps to item. Any other id returns false.
            if (35 == variableId) {
                setItem((MainItemSubModel) variable);
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }

    @Override
    public void setItem(@androidx.annotation.Nullable MainItemSubModel Item) {
        this.item = Item;
        synchronized(this) {
            // Bit 0x1 makes the next pass reload the image from the new item.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(35);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        MainItemSubModel item = this.item;
        java.lang.String itemKgImg = null;
        List<java.lang.String> itemRadius = null;

        // 0x3 covers a new item (0x1) or a full bind (0x2). Getters run only when item is
        // non-null, otherwise image and radius stay null.
        if ((dirtyFlags & 0x3L) != 0) {
            if(item != null){
                itemKgImg = item.getImage();
                itemRadius = item.getRadius();
            }


        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Called even when both values are null, so loadMainImage receives the cleared state.
            app.binding.BindingAdapters.loadMainImage(this.image, itemKgImg, null, null, itemRadius, false, null, true, true, 0, false);
        }
    }
}
