/*
 * Sets a message TextView's text size from a channel flag. The constructor maps two slots and
 * queues one full pass through invalidateAll. That pass reads ChannelUtils.isVariantO once and
 * applies the sp_16 or sp_24 dimension to messageView. With no variables and a single dirty bit,
 * the size changes again only after another invalidateAll.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import com.zaltatro.tv.R;

import app.util3.ChannelUtils;

public class TextSizeBinding extends ToastBinding  {

    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @androidx.annotation.Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No view needs id-based mapping; both slots (root 0 and messageView 1) are found through
        // binding tags.
        sViewsWithIds = null;
    }
    @androidx.annotation.NonNull
    private final RelativeLayout rootLayout;
    /**
     * Only bit 0b1 is used, meaning a full rebind; the initial -1 is replaced with 0b1 by the
     * constructor's invalidateAll.
     */
    private long dirtyFlags = -1L;
    public TextSizeBinding (@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private TextSizeBinding (androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            );
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.messageView.setTag(null);
        setRootTag(root);
        invalidateAll();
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
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0b1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so an invalidateAll arriving during this pass
        // schedules a further pass.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        float messageViewChannelUtilsIsVariantOMessageViewAndroidViewViewMessageViewGetResourcesGetDimensionRDimenSp16MessageViewAndroidViewViewMessageViewGetResourcesGetDimensionRDimenSp24 = 0;

        // The flag is read only on a full rebind. Worked case: with isVariantO true, the text size
        // is the sp_16 dimension; otherwise it is sp_24, both returned in pixels.
        if ((dirtyFlags & 0b1L) != 0) {

            boolean channelUtilsIsVariantO = ChannelUtils.isVariantO();
            if((dirtyFlags & 0b1L) != 0) {
                if(channelUtilsIsVariantO) {
                        dirtyFlags |= 0b100L;
                }
                else {
                        dirtyFlags |= 0b10L;
                }
            }


                // read messageView.getResources()
                android.content.res.Resources messageViewAndroidViewViewMessageViewGetResources = this.messageView.getResources();
            // read ChannelUtils.isVariantO() ? @dimen/sp_16 : @dimen/sp_24
            messageViewChannelUtilsIsVariantOMessageViewAndroidViewViewMessageViewGetResourcesGetDimensionRDimenSp16MessageViewAndroidViewViewMessageViewGetResourcesGetDimensionRDimenSp24 = channelUtilsIsVariantO
                            ? messageViewAndroidViewViewMessageViewGetResources.getDimension(R.dimen.sp_16)
                            : messageViewAndroidViewViewMessageViewGetResources.getDimension(R.dimen.sp_24);
        }
        if ((dirtyFlags & 0b1L) != 0) {
            // setTextSize applies the value in pixels, matching the pixel result of getDimension,
            // so the sp resource is scaled once.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextSize(this.messageView, messageViewChannelUtilsIsVariantOMessageViewAndroidViewViewMessageViewGetResourcesGetDimensionRDimenSp16MessageViewAndroidViewViewMessageViewGetResourcesGetDimensionRDimenSp24);
        }
    }

    @Override
    public boolean setVariable (int variableId, @androidx.annotation.Nullable Object variable)  {
        // Stores nothing and reports true for every id.
        boolean variableSet = true;
        return variableSet;
    }
}
