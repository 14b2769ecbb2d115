/*
 * Binds one image tile. The image string of an ImageIdsModel is loaded into ivSelectItem, and the
 * image view and its LinearLayout root both get a fixed size picked by
 * ChannelUtils.isCompactLayout(). Setters and invalidateAll only record dirty bits under the
 * object's lock and then request a rebind. executeBindings later takes and clears those bits and
 * does only the work they select. A new model reloads the image alone, while a full invalidation
 * also re-reads the layout mode and re-applies the border background and both sizes.
 */
package app.databinding;

import android.content.res.Resources;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import app.binding.BindingAdapters;
import app.util3.ChannelUtils;
import com.zaltatro.tv.R;
import com.qs.kugou.tv.model.ImageIdsModel;
import androidx.databinding.DataBindingComponent;

/**
 * Loads mImageIds.image into ivSelectItem and sizes the image and the root by layout mode. Bits:
 * 0x1 is a new mImageIds, 0x2 is invalidateAll.
 */
public class ImageItemBinding extends ImageIdsItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    private final LinearLayout rootLayout;
    /**
     * Starts with every bit set, so the binding reports pending work before construction ends; the
     * constructor's invalidateAll then replaces the value with 0x2.
     */
    private long mDirtyFlags = -1L;

    public ImageItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {

        // mapBindings is asked for two view slots with no includes and no id map, so only tagged
        // views are found: slot 0 is the root LinearLayout and slot 1 is the image view passed to
        // the superclass.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private ImageItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (AppCompatImageView) bindings[1]
        );
        // The tags used to locate views during mapping are cleared once the references are held.
        this.ivSelectItem.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Without this first full invalidation the border and sizes would never be applied,
        // because a later setImageIds sets only 0x1.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 35 is handled; any other id leaves the binding unchanged and returns
        // false.
        if (35 == variableId) {
            setImageIds((ImageIdsModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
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
    public void invalidateAll() {
        synchronized (this) {
            // Plain assignment rather than OR: dropping a pending 0x1 loses nothing, because every
            // step guarded by 0x1 is also guarded by 0x2 through the 0x3 mask.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (local field count 0), so field callbacks never mark
        // anything dirty.
        return false;
    }

    @Override
    public void setImageIds(@Nullable ImageIdsModel mImageIds) {
        this.mImageIds = mImageIds;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(35);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared in one locked step, so a setter that runs during this
        // pass sets fresh bits and schedules another pass rather than being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String imageIdsImage = null;
        ImageIdsModel mImageIds = this.mImageIds;
        float rootLayoutDimension180 = 0f;
        Resources ivSelectItemResources = null;
        float ivSelectItemWidth = 0f;
        float ivSelectItemResourcesGetDimensionDp180 = 0f;
        float rootLayoutWidth = 0f;

        if ((dirtyFlags & 0x3L) != 0) {


            if (mImageIds != null) {
                // read mImageIds.image
                imageIdsImage = mImageIds.getImage();
            }
        }


        boolean channelUtilsIsCompactLayout = false;
        // The layout mode is read only when 0x2 is set, so a mode change made after construction
        // shows only after another invalidateAll, not after setImageIds.
        if ((dirtyFlags & 0x2L) != 0) {

            // read ChannelUtils.isCompactLayout()
            channelUtilsIsCompactLayout = ChannelUtils.isCompactLayout();
            if ((dirtyFlags & 0x2L) != 0) {
                if (channelUtilsIsCompactLayout) {
                    dirtyFlags |= 0x8L | 0x20L;
                    dirtyFlags |= 0x80L | 0x200L;
                } else {
                    dirtyFlags |= 0x4L | 0x10L;
                    dirtyFlags |= 0x40L | 0x100L;
                }
            }


            // read rootLayout.getResources().getDimension(@dimen/dp_180)
            rootLayoutDimension180 = this.rootLayout.getResources().getDimension(R.dimen.dp_180);
            // read ivSelectItem.getResources()
            ivSelectItemResources = this.ivSelectItem.getResources();
            // read ivSelectItem.getResources().getDimension(@dimen/dp_180)
            ivSelectItemResourcesGetDimensionDp180 = ivSelectItem.getResources().getDimension(R.dimen.dp_180);
            // the compact layout uses the narrower width
            if (channelUtilsIsCompactLayout) {
                // read ivSelectItem.getResources().getDimension(@dimen/dp_160)
                ivSelectItemWidth = ivSelectItemResources.getDimension(R.dimen.dp_160);
                // read rootLayout.getResources().getDimension(@dimen/dp_160)
                rootLayoutWidth = this.rootLayout.getResources().getDimension(R.dimen.dp_160);
            } else {
                // read ivSelectItem.getResources().getDimension(@dimen/dp_200)
                ivSelectItemWidth = ivSelectItemResources.getDimension(R.dimen.dp_200);
                // read rootLayout.getResources().getDimension(@dimen/dp_200)
                rootLayoutWidth = this.rootLayout.getResources().getDimension(R.dimen.dp_200);
            }
        }


        // Example: in compact layout ivSelectItem and rootLayout both get a width of dp_160,
        // otherwise dp_200; the height is dp_180 either way.
        if ((dirtyFlags & 0x2L) != 0) {
            BindingAdapters.setBorderBackground(this.ivSelectItem, false, null, null, null, true, true);
            BindingAdapters.setViewSize(this.ivSelectItem, ivSelectItemWidth, ivSelectItemResourcesGetDimensionDp180);
            BindingAdapters.setViewSize(this.rootLayout, rootLayoutWidth, rootLayoutDimension180);
        }
        // Runs for 0x1 or 0x2, so a new model and a full invalidation both reload the image.
        if ((dirtyFlags & 0x3L) != 0) {
            // A null mImageIds passes a null URL.
            BindingAdapters.loadMainImage(this.ivSelectItem, imageIdsImage, null, null, null, false, null, false, true, 0, false);
        }
    }
}
