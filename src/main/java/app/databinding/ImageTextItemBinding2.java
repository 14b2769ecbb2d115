/*
 * Binds an image-and-text grid item: the model's image URL, name and singer name go into an image
 * view and two marquee text views. Setters mark changed inputs as bits in dirtyFlags and request a
 * rebind. executeBindings then takes and clears those bits under the object lock, and writes the
 * views only when the model bit or the full-invalidation bit is set. The grid view variable is
 * only stored.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.zaltatro.tv.R;
import com.qs.kugou.tv.ui.list.weight.QsGatherListGridView;
import com.qs.kugou.tv.ui.main.model.response.ResponseImageTextModel;
import com.qs.kugou.tv.widget.FocusRelativeLayout;
import com.qs.kugou.tv.widget.MarqueeTextView;

import app.binding.BindingAdapters;

public class ImageTextItemBinding2 extends GatherGridItemBinding {
    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @androidx.annotation.Nullable
    private static final SparseIntArray sViewsWithIds;
    private long dirtyFlags = -1L;
    @androidx.annotation.NonNull
    private final ConstraintLayout mContainer;
    @androidx.annotation.NonNull
    private final AppCompatImageView mImage;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only rlAlbum is located by id; it fills index 4 of the five-slot array, which the
        // private constructor casts to a FocusRelativeLayout.
        sViewsWithIds.put(R.id.rlAlbum, 4);
    }

    public ImageTextItemBinding2(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, ImageTextItemBinding2.sIncludes, ImageTextItemBinding2.sViewsWithIds));
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        switch(variableId) {
            case 35: {
                this.setImageTextModel(((ResponseImageTextModel)variable));
                return true;
            }
            case 67: {
                this.setGridView(((QsGatherListGridView)variable));
                return true;
            }
        }
        return false;
    }

    @Override  // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized(this) {
            if(this.dirtyFlags == 0L) {
                return false;
            }
            return true;
        }
    }

    @Override  // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized(this) {
            // Assigns instead of ORing: bit 4 alone is enough, because executeBindings then
            // recomputes every value from the current model.
            this.dirtyFlags = 4L;
        }
        this.requestRebind();
    }

    @Override
    public void setImageTextModel(@androidx.annotation.Nullable ResponseImageTextModel model) {
        this.mImageTextModel = model;
        synchronized(this) {
            this.dirtyFlags |= 1L;
        }
        this.notifyPropertyChanged(35);
        super.requestRebind();
    }

    /**
     * Stores the grid view without a dirty bit or a rebind; executeBindings never reads it.
     */
    @Override
    public void setGridView(@androidx.annotation.Nullable QsGatherListGridView mGridView) {
        this.mGridView = mGridView;
    }

    @Override  // androidx.databinding.ViewDataBinding
    protected void executeBindings() {
        long dirtyFlags;
        String singerName;
        String image;
        // Reading and zeroing the flags in one locked step means a setter that runs during binding
        // marks a new pass instead of being lost.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        ResponseImageTextModel model = this.mImageTextModel;
        // Mask 5 joins bit 1 from setImageTextModel and bit 4 from invalidateAll; right after
        // construction the flags are 4, so the first pass binds.
        long modelDirty = dirtyFlags & 5L;
        String name = null;
        // A null model with dirty flags still reaches the writes below with every value null, so
        // the views are cleared; for example, setImageTextModel(null) sets bit 1, modelDirty is 1,
        // and both texts become null.
        if(modelDirty == 0L || model == null) {
            image = null;
            singerName = null;
        }
        else {
            image = model.getImage();
            name = model.getName();
            singerName = model.getSingerName();
        }
        if(modelDirty != 0L) {
            // Only the image URL varies here; every other argument is fixed.
            BindingAdapters.loadStyledImage(this.mImage, image, null, null, 0, false, 0, 0, 0, 0, false, false);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.albumName, name);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.singerName, singerName);
        }
    }

    private ImageTextItemBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, ((FocusRelativeLayout)bindings[4]), ((MarqueeTextView)bindings[2]), ((MarqueeTextView)bindings[3]));
        this.mContainer = (ConstraintLayout)bindings[0];
        this.mContainer.setTag(null);
        this.mImage = (AppCompatImageView)bindings[1];
        this.mImage.setTag(null);
        this.albumName.setTag(null);
        this.singerName.setTag(null);
        this.setRootTag(root);
        // Runs after every view field is assigned, so the first rebind finds them all set.
        this.invalidateAll();
    }

    @Override  // androidx.databinding.ViewDataBinding
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
