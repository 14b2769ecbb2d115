/*
 * Binds a ResponseImageTextModel into a grid item. The model's image is loaded into imageView, and
 * its name and singer name go into two marquee text views. Sizes switch between two dimension sets
 * depending on ChannelUtils.isCompactMode(). Setters OR bits into mDirtyFlags under the instance
 * lock and request a rebind. executeBindings takes and clears those bits, then updates only the
 * view groups whose bits are set. Bit 0x1 means the model changed and 0x4 means a full
 * invalidation. Content is rebound for either one (mask 0x5), while sizes are recomputed only on a
 * full invalidation.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.zaltatro.tv.R;
import com.qs.kugou.tv.ui.list.weight.QsGatherListGridView;
import com.qs.kugou.tv.ui.main.model.response.ResponseImageTextModel;

import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import app.binding.BindingAdapters;
import androidx.databinding.DataBindingComponent;
import app.util3.ChannelUtils;

public class ImageTextItemBinding extends GatherGridItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView imageView;
    /**
     * Starting at -1 sets every bit, so hasPendingBindings reports true even before the
     * constructor's invalidateAll narrows the flags to 0x4.
     */
    private long mDirtyFlags = -1;
    /**
     * mapBindings collects five tagged views into slots 0 to 4. No id table is needed because
     * every view in this layout carries an expression.
     */
    public ImageTextItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root
                , mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Id 35 routes to the model setter and 67 to the grid view. Any other id changes nothing
        // and returns false, so the caller can tell the variable was not taken.
        if (35 == variableId) {
            setImageTextModel((ResponseImageTextModel) variable);
        }
        else if (67 == variableId) {
            setGridView((QsGatherListGridView) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Reads under the same lock the setters and executeBindings use, so a half-written
            // flag value is never seen.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns rather than ORs, because 0x4 alone already selects both the size branch
            // (mask 0x4) and the content branch (mask 0x5).
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public void setImageTextModel(@Nullable ResponseImageTextModel ImageTextModel) {
        this.mImageTextModel = ImageTextModel;
        synchronized(this) {
            // Bit 0x1 falls only inside mask 0x5, so a new model rebinds text and image but keeps
            // the sizes from the last full pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(35);
        super.requestRebind();
    }
    @Override
    public void setGridView(@Nullable QsGatherListGridView mGridView) {
        // Does not mark anything dirty or request a rebind; executeBindings never reads mGridView.
        this.mGridView = mGridView;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear happen in one locked step. A setter that runs during this pass
            // therefore sets fresh bits and triggers another pass, instead of having its change
            // wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ResponseImageTextModel model = mImageTextModel;
        java.lang.String itemSingerName = null;
        java.lang.String itemImage = null;
        java.lang.String itemName = null;
        float itemWidth = 0;
        float layoutWidth = 0;
        float layoutHeight = 0;
        float singerSize = 0;
        float nameSize = 0;

        if ((dirtyFlags & 0x5L) != 0) {



                // With a null model all three strings stay null, and null is what the image loader
                // and both setText calls receive.
                if (model != null) {
                    // read model.singerName
                    itemSingerName = model.getSingerName();
                    // read model.image
                    itemImage = model.getImage();
                    // read model.name
                    itemName = model.getName();
                }
        }
        if ((dirtyFlags & 0x4L) != 0) {

                // read ChannelUtils.isCompactMode()
                boolean compactMode = ChannelUtils.isCompactMode();
            if((dirtyFlags & 0x4L) != 0) {
                if(compactMode) {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x400L;
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x200L;
                        dirtyFlags |= 0x800L;
                }
            }
                if((dirtyFlags & 0x4L) != 0) {
                    if(compactMode) {
                            // For example, compact mode gives a dp_90 image and otherwise dp_100.
                            // The same value is passed as both width and height below, so the
                            // image stays square.
                            itemWidth = imageView.getResources().getDimension(R.dimen.dp_90);
                    }
                    else {
                            itemWidth = imageView.getResources().getDimension(R.dimen.dp_100);
                    }
                }
                if((dirtyFlags & 0x4L) != 0) {
                    if(compactMode) {
                            // The layout box is dp_108 by dp_134 in compact mode and dp_118 by
                            // dp_144 otherwise. getDimension returns each value already converted
                            // to pixels.
                            layoutWidth = mBinding.getResources().getDimension(R.dimen.dp_108);
                    }
                    else {
                            layoutWidth = mBinding.getResources().getDimension(R.dimen.dp_118);
                    }
                }
                if((dirtyFlags & 0x4L) != 0) {
                    if(compactMode) {
                            // Both text views use sp_14 in compact mode and sp_20 otherwise.
                            // TextViewBindingAdapter.setTextSize applies these as raw pixels,
                            // which matches what getDimension returns.
                            nameSize = albumName.getResources().getDimension(R.dimen.sp_14);
                    }
                    else {
                            nameSize = albumName.getResources().getDimension(R.dimen.sp_20);
                    }
                }
                if((dirtyFlags & 0x4L) != 0) {
                    if(compactMode) {
                            layoutHeight = mBinding.getResources().getDimension(R.dimen.dp_134);
                    }
                    else {
                            layoutHeight = mBinding.getResources().getDimension(R.dimen.dp_144);
                    }
                }
                if((dirtyFlags & 0x4L) != 0) {
                    if(compactMode) {
                            singerSize = singerName.getResources().getDimension(R.dimen.sp_14);
                    }
                    else {
                            singerSize = singerName.getResources().getDimension(R.dimen.sp_20);
                    }
                }
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // Sizes are applied only when 0x4 is set. If compact mode changes after construction,
            // the views keep their old sizes until invalidateAll is called again.
            BindingAdapters.setViewSize(this.imageView, itemWidth, itemWidth);
            BindingAdapters.setViewSize(this.mBinding, layoutWidth, layoutHeight);
            TextViewBindingAdapter.setTextSize(this.albumName, nameSize);
            TextViewBindingAdapter.setTextSize(this.singerName, singerSize);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            BindingAdapters.loadStyledImage(this.imageView, itemImage, null, null, 0, false, 0, 0, 0, 0, false, false);
            TextViewBindingAdapter.setText(this.albumName, itemName);
            TextViewBindingAdapter.setText(this.singerName, itemSingerName);
        }
    }
    /**
     * Slot 0 is the root, 1 mBinding, 2 imageView, 3 albumName, 4 singerName.
     */
    private ImageTextItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 1, 3 and 4 go to the superclass as mBinding, albumName and singerName. Zero local
        // fields are passed because no observable is tracked.
        super(bindingComponent, root, 0
            , (com.qs.kugou.tv.widget.FocusRelativeLayout) bindings[1]
            , (com.qs.kugou.tv.widget.MarqueeTextView) bindings[3]
            , (com.qs.kugou.tv.widget.MarqueeTextView) bindings[4]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tags that marked these views for mapBindings, leaving the views' tag slot
        // empty for other use.
        this.rootLayout.setTag(null);
        this.imageView = (androidx.appcompat.widget.AppCompatImageView) bindings[2];
        this.imageView.setTag(null);
        this.mBinding.setTag(null);
        this.albumName.setTag(null);
        this.singerName.setTag(null);
        setRootTag(root);
        // Sets bit 0x4 and requests a rebind, so the first pass fills in both the sizes and the
        // content.
        invalidateAll();

    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero local fields registered there is nothing to observe, so no field change is
        // ever consumed.
        return false;
    }

}
