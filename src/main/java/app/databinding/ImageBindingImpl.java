/*
 * Binds one AppCompatImageView to a MainItemSubModel, loading the item's image URL and corner
 * radius list through BindingAdapters.loadMainImage. setItem stores the item, sets bit 0x1 and
 * requests a rebind, and invalidateAll sets bit 0x2. executeBindings consumes both bits and
 * reloads the image when either is present. No observable fields are tracked, so onFieldChange
 * always reports no change.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.qs.kugou.tv.ui.main.model.MainItemSubModel;
import app.binding.BindingAdapters;

public class ImageBindingImpl extends BannerImageItemBinding3 {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    private static final SparseIntArray viewsWithIds = null;
    
    private long dirtyFlags = -1L;
    public ImageBindingImpl(@Nullable DataBindingComponent component, @NonNull View root) {
        // Only one bound view is mapped, so the image at index 0 is the root itself.
        this(component, root, ViewDataBinding.mapBindings(component, root, 1, includes, viewsWithIds));
    }

    
    private ImageBindingImpl(DataBindingComponent component, View root, Object[] bindings) {
        super(component, root, 0
            , (AppCompatImageView) bindings[0]
            );
        this.image.setTag(null);

        setRootTag(root);
        invalidateAll();
    }
    
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    
    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }
    
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (35 == variableId) {
            setItem((MainItemSubModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setItem(@Nullable MainItemSubModel Item) {
        this.item = Item;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(35);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String javaLangStringUtilObjectsItemImage = null;
        MainItemSubModel item = this.item;
        java.util.List<java.lang.String> itemRadius = null;

        if ((dirtyFlags & 0x3L) != 0) {

                // With a null item both values stay null and are still passed to loadMainImage, so
                // clearing the item still reaches the image view.
                if (item != null) {
                    // read item.image
                    javaLangStringUtilObjectsItemImage = item.getImage();
                    // read item.radius
                    itemRadius = item.getRadius();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Only the image URL and radius come from the item; every other argument is a literal
            // fixed for this layout.
            BindingAdapters.loadMainImage(this.image, javaLangStringUtilObjectsItemImage, null, null, itemRadius, false, null, true, true, 0, false);
        }
    }
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
