/*
 * Binding for a banner item whose focus image gets a border background built from the item model's
 * border colours, radii, border width and select image. setItem marks bit 2 and requests a rebind.
 * executeBindings reads the item and calls BindingAdapters.setBorderBackground when bit 2 or the
 * invalidate bit 4 is set. setViewModel stores the presenter, and changes reported in observable
 * slot 0 go through onFieldChange to onViewModelChange, which sets bit 1.
 */
package app.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zaltatro.tv.R;
import com.qs.kugou.tv.ui.main.model.MainItemSubModel;
import com.youth.banner.Banner;

import java.util.List;

import app.binding.BindingAdapters;
import app.ui.main.MainTabPresenter2;

public class MainItemSubBindingImpl extends BannerBinding3  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final RelativeLayout rlRoot;
    /**
     * Starts at -1, so every bit is set until the constructor's invalidateAll replaces it with 4.
     */
    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the banner has an id mapping, at slot 2; the root and the focus image come from
        // binding tags.
        sViewsWithIds.put(R.id.banner, 2);
    }

    public MainItemSubBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private MainItemSubBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot, slot 0, reserved for the view model.
        super(bindingComponent, root, 1, (Banner) bindings[2], (AppCompatImageView) bindings[1]);
        this.ivFocusImage.setTag(null);
        this.rlRoot = (RelativeLayout) bindings[0];
        this.rlRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    private boolean onViewModelChange(MainTabPresenter2 viewModel, int fieldId) {
        // Only fieldId 0, the whole-object change notification, counts; a change to a single
        // property returns false.
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            // Bit 1 only makes hasPendingBindings report true, because executeBindings tests mask
            // 6, which leaves it out.
            this.mDirtyFlags |= 1L;
            return true;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (35 == variableId) {
            setItem((MainItemSubModel)variable);
        } else if (67 == variableId) {
            this.setViewModel((MainTabPresenter2)variable);
        } else {
            // Unknown variable ids return false so the caller knows the value was not taken.
            return false;
        }
        return true;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onViewModelChange((MainTabPresenter2) object, fieldId);
        }
        return false;
    }

    @Override
    public void setItem(@Nullable MainItemSubModel item) {
        this.mItem = item;
        synchronized(this) {
            this.mDirtyFlags |= 2L;
        }
        this.notifyPropertyChanged(35);
        super.requestRebind();
    }

    @Override
    public void setViewModel(@Nullable MainTabPresenter2 viewModel) {
        // Stores the presenter only; executeBindings does not read it.
        this.mViewModel = viewModel;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        boolean itemSelectImageIsEmpty = false;
        String itemBackgroundBorderWidth = null;
        String itemSelectImage = null;
        List<String> itemRadius = null;
        List<String> itemBackgroundBorderColor = null;
        MainItemSubModel item = null;
        synchronized(this) {
            dirtyFlags = this.mDirtyFlags;
            // Copying and clearing under the lock keeps a bit set by a concurrent setter for the
            // next pass.
            this.mDirtyFlags = 0L;
        }

        item = this.mItem;

        // Mask 6 covers bit 2 (item set) and bit 4 (invalidate).
        if ((dirtyFlags & 6L) != 0) {
                // With a null item, all four values stay null.
                if (item != null) {
                    // read item.radius
                    itemRadius = item.getRadius();

                    // read item.selectImage
                    itemSelectImage = item.getSelectImage();

                    // read item.backgroundBorderWidth
                    itemBackgroundBorderWidth = item.getBackgroundBorderWidth();

                    // read item.backgroundBorderColor
                    itemBackgroundBorderColor = item.getBackgroundBorderColor();
                }

                // read TextUtils.isEmpty(item.selectImage)
                itemSelectImageIsEmpty = TextUtils.isEmpty(itemSelectImage);
        }
        // For example, a null item sends null colours, radii and width with true as the last
        // argument, because TextUtils.isEmpty(null) is true.
        if ((dirtyFlags & 6L) != 0) {
            BindingAdapters.setBorderBackground(this.ivFocusImage, false, itemBackgroundBorderColor, itemRadius, itemBackgroundBorderWidth, true, itemSelectImageIsEmpty);
        }
    }
}
