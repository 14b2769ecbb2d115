/*
 * Sizes a loading indicator's container, progress bar and percent text in one binding pass, using
 * smaller dimensions when ChannelUtils.isCompactLayout() returns true. The layout has no variables
 * and no observed fields, so its only trigger is invalidateAll, called from the constructor, which
 * sets bit 0x1. executeBindings then reads the three dimensions from resources and passes them to
 * BindingAdapters.setViewSize and TextViewBindingAdapter.setTextSize.
 */
package app.databinding;

import android.content.res.Resources;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.zaltatro.tv.R;
import app.binding.BindingAdapters;
import app.util3.ChannelUtils;

@SuppressWarnings("unchecked")
public class LoadingItemBinding extends PlayerGestureBinding  {
    
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps a view id to its slot in the bindings array, for views found by id rather than by
     * binding tag; ivIcon goes into slot 4.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    
    static {
        sViewsWithIds.put(R.id.ivIcon, 4);
    }

    @NonNull
    private final RelativeLayout rootLayout;

    /**
     * Starts at -1, with all bits set, so the binding counts as pending until the first
     * executeBindings clears it.
     */
    private long dirtyFlags = -1L;
    public LoadingItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a five-slot array: slot 0 is the root, slots 1 to 3 are the container,
        // the percent text and the progress bar, and slot 4 is ivIcon.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private LoadingItemBinding(DataBindingComponent bindingComponent, View root       , Object[] bindings) {
        super(bindingComponent, root, 0
            , (AppCompatImageView) bindings[4], (RelativeLayout) bindings[1]
            , (ProgressBar) bindings[3], (AppCompatTextView) bindings[2]
            );
        // Clearing the tags that mapBindings used leaves each view's tag free for other code.
        this.llContainer.setTag(null);
        this.rootLayout = (RelativeLayout) bindings[0]; 
        this.rootLayout.setTag(null);
        this.progressBar.setTag(null);
        this.tvPercent.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
    
        synchronized(this) {
            // Bit 0x1 is the only bit executeBindings tests, so this forces the full resize on the
            // next pass.
            dirtyFlags = 1 ;
        }
        requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if(dirtyFlags != 0)
                return true;
        }
        return false;
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            default: return false;
        }
    }
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock means a change made while views are being updated
        // sets fresh flags, which the next pass picks up instead of losing.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        boolean compactLayout = false;
        float containerSize = 0f;
        float percentTextSize = 0f;
        float progressBarDimension = 0f;
        if ((dirtyFlags & 0x1L) != 0) {
            // the compact layout uses smaller sizes
            compactLayout = ChannelUtils.isCompactLayout();
            if(compactLayout) {
                    dirtyFlags |= 0x4L;
                    dirtyFlags |= 0x10L;
                    dirtyFlags |= 0x40L;
            }
            else {
                    dirtyFlags |= 0x2L;
                    dirtyFlags |= 0x8L;
                    dirtyFlags |= 0x20L;
            }
            Resources resources = this.llContainer.getResources();
            if(compactLayout) {
                        // Example: in the compact layout the container is R.dimen.dp_80 on each
                        // side, the text R.dimen.sp_12 and the bar R.dimen.dp_60. Otherwise they
                        // are dp_100, sp_18 and dp_80.
                        containerSize = resources.getDimension(R.dimen.dp_80);
            }
            else {
                        containerSize = resources.getDimension(R.dimen.dp_100);
            }
            percentTextSize = this.tvPercent.getResources().getDimension(compactLayout ? R.dimen.sp_12 : R.dimen.sp_18);
            progressBarDimension = compactLayout ? this.progressBar.getResources().getDimension(R.dimen.dp_60) : this.progressBar.getResources().getDimension(R.dimen.dp_80);
        }
        if((dirtyFlags & 0x1L) != 0) {
            BindingAdapters.setViewSize(this.llContainer, containerSize, containerSize);
            // Only the bar's height comes from the chosen dimension; its width argument is 0.0F.
            BindingAdapters.setViewSize(this.progressBar, 0.0F, progressBarDimension);
            // getDimension already returns pixels, and this adapter applies the size in pixel
            // units, so sp scaling is not applied twice.
            TextViewBindingAdapter.setTextSize(this.tvPercent, percentTextSize);
        }
    }
}
