/*
 * Binds one banner image item: it loads the image URL of a MainItemSubModel into ivImage. setItem
 * stores the model, marks bit 0x1 and schedules a rebind, while invalidateAll resets the flags to
 * 0x2. executeBindings snapshots and clears the flags under the lock, then reloads the image if
 * either bit is set. The remaining overrides only let the framework query pending work and route
 * the variable id used by setItem.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.qs.kugou.tv.ui.main.model.MainItemSubModel;
import app.binding.BindingAdapters;

public class MainItemImageBinding extends BannerImageItemBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    /**
     * Bits: 0x1 item changed, 0x2 full refresh. The -1 start keeps hasPendingBindings true until
     * the constructor's invalidateAll replaces it.
     */
    private long dirtyFlags = -1;

    public MainItemImageBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Maps a single slot, and slot 0 becomes the superclass's ivImage.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private MainItemImageBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[0]
            );
        this.ivImage.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 35 is accepted; any other id returns false without touching state.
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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and reset happen together under the lock, so a setItem call during binding
            // leaves its bit set for the next pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String itemImage = null;
        MainItemSubModel Item = item;

        // Mask 0x3 covers both bits. For example, setItem on a fresh binding leaves 0x2|0x1 = 0x3,
        // and either bit alone also passes.
        if ((dirtyFlags & 0x3L) != 0) {
                if (Item != null) {
                    // read Item.image
                    itemImage = Item.getImage();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // A null item sends a null URL, so the loader receives no image to show rather than
            // keeping the previous one.
            BindingAdapters.loadStyledImage(this.ivImage, itemImage, null, null, 7, false, 0, 0, 0, 0, false, false);
        }
    }
}
