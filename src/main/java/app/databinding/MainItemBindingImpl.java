/*
 * Feeds a MainItemSubModel's image URL and radius list into an image view through
 * BindingAdapters.loadMainImage. setItemModel stores the model, sets bit 1 and requests a rebind.
 * executeBindings takes and clears the bits under the lock and reloads the image when either bit
 * is set. Nothing is registered as an observed field, so changes made inside a model that is
 * already set reach the view only when setItemModel is called again.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.qs.kugou.tv.ui.main.model.MainItemSubModel;

import java.util.List;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import app.binding.BindingAdapters;
import androidx.databinding.DataBindingComponent;

/**
 * Loads one image from the mItemModel model. Bits: 1 = model changed, 2 = full rebind.
 */
public class MainItemBindingImpl extends BannerImageItemBinding2 {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray viewsWithIds = null;
    private long dirtyFlags = -1L;

    public MainItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // One slot: the root is the image view itself.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, includes, viewsWithIds));
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // 35 is the mItemModel model id. Every other id returns false.
        if (35 == variableId) {
            this.setItemModel((MainItemSubModel) variable);
        } else {
            return false;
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
            this.dirtyFlags = 2L;
        }

        this.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No field is observed (local field count 0 in the constructor), so there is never a
        // change to handle.
        return false;
    }

    @Override
    public void setItemModel(@Nullable MainItemSubModel itemModel) {
        this.mItemModel = itemModel;
        synchronized (this) {
            this.dirtyFlags |= 1L;
        }

        this.notifyPropertyChanged(35);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long flags;
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        MainItemSubModel model = this.mItemModel;
        String imageUrl = null;
        List<String> radius = null;
        // Mask 3 covers bits 1 and 2. Example: after setItemModel alone, flags is 1 and 1 & 3 = 1,
        // so the image is reloaded.
        long flag = flags & 3L;
        if (flag != 0L && model != null) {
            imageUrl = model.getImage();
            radius = model.getRadius();
        }

        // Runs even with a null model, passing a null URL and a null radius list to loadMainImage.
        if (flag != 0L) {
            BindingAdapters.loadMainImage(this.ivImage, imageUrl, null, null, radius, false, null, true, true, 0, false);
        }

    }

    private MainItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (AppCompatImageView) bindings[0]);
        this.ivImage.setTag((Object) null);
        this.setRootTag(root);
        this.invalidateAll();
    }
}
