/*
 * Drives the exit-player dialog layout. setData stores an ExitPlayerDialog, and the cancel and
 * confirm texts get click listeners that call onItemClick, which forwards to the model's
 * cancelExit or confirmExit. executeBindings sizes the bottom bar and the three texts from
 * ChannelUtils.isVariantO(), but only when bit 2 of mDirtyFlags is set, which invalidateAll
 * provides. The model is read at click time, so a model set after the views were bound still
 * receives the clicks.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.zaltatro.tv.R;
import com.qs.kugou.tv.widget.FocusTextView;

import app.binding.BindingAdapters;
import app.ui.listener.ItemClickListener;
import app.model.ExitPlayerDialog;
import app.util3.ChannelUtils;

public class DialogActionsBinding extends DialogExitPlayerBinding implements ItemClickListener.ItemClickHandler {

    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @androidx.annotation.Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @androidx.annotation.NonNull
    private final RelativeLayout rootLayout;
    // listeners
    @androidx.annotation.Nullable
    private final android.view.View.OnClickListener firstClickListener;
    @androidx.annotation.Nullable
    private final android.view.View.OnClickListener secondClickListener;

    /**
     * Starts with every bit set; the constructor's invalidateAll replaces it with bit 2.
     */
    private long mDirtyFlags = -1L;

    public DialogActionsBinding(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent,
                                @androidx.annotation.NonNull View root) {
        this( bindingComponent,root,
                mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds ));
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        // Only id 11 is accepted; the cast fails with a ClassCastException for a value that is not
        // an ExitPlayerDialog.
        switch(variableId) {
            case 11 :
                setData((ExitPlayerDialog) variable);
                return true;
            default:
                return false;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if ( mDirtyFlags != 0 ) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public final void onItemClick(int sourceId, View view1)
    {
        // Source 1 comes from firstClickListener on tvDialogCancel and source 2 from
        // secondClickListener on tvDialogSure; any other id does nothing.
        switch(sourceId) {
            case 1: {
                // Do not execute this listener when the variable mData is null.
                ExitPlayerDialog mData = this.mData;
                // The model is copied to a local first, so the null check and the call see the
                // same object even if setData runs in between.
                boolean data_noReturn = (mData != null);
                if (data_noReturn) {
                    mData.cancelExit();
                }
                break;
            }
            case 2: {
                // Do not execute this listener when the variable mData is null.
                ExitPlayerDialog mData = this.mData;
                boolean data_noReturn = (mData != null);
                if (data_noReturn) {
                    mData.confirmExit();
                }
                break;
            }
        }
    }

    @Override
    public void setData(@androidx.annotation.Nullable ExitPlayerDialog mData) {
        this.mData = mData;
        synchronized (this) {
            // Setting mData requests a rebind, but with flags of 1 only, executeBindings makes no
            // view changes.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags under the lock lets a concurrent setter schedule a
            // fresh pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Bit 2 comes only from invalidateAll or the initial all-ones value, so sizing and
        // listener wiring run on a full rebind and not after setData.
        long layoutDirty = dirtyFlags & 0x2L;
        // isHigh ? @dimen/dp_35 : @dimen/dp_45
        float isHigh35Dp45Dp;
        if (layoutDirty != 0) {
            // The channel check decides both the bar dimension below and, in the block after, the
            // text sizes.
            boolean isHigh = ChannelUtils.isVariantO();
            if (layoutDirty != 0) {
                dirtyFlags |= isHigh ? 0x80L : 0x40L;
            }
            if ((dirtyFlags & 0x2L) != 0) {
                long flags;
                long sizeFlag;
                if (ChannelUtils.isVariantO()) {
                    flags = dirtyFlags | 0x8L | 0x20L;
                    sizeFlag = 0x200L;
                } else {
                    flags = dirtyFlags | 0x4L | 0x10L;
                    sizeFlag = 0x100L;
                }
                dirtyFlags = flags | sizeFlag;
            }
            // Example: on variant O the bar gets dp_35, the buttons sp_14 and the title sp_15;
            // otherwise dp_45, sp_20 and sp_21. Each value is read in pixels from the view's
            // resources.
            isHigh35Dp45Dp = this.llBottom.getResources().getDimension(isHigh ? R.dimen.dp_35 : R.dimen.dp_45);
        } else {
            // Placeholder for the case where bit 2 is clear; the block below is then skipped, so
            // it is never applied.
            isHigh35Dp45Dp = 0.0f;
        }
        if ((dirtyFlags & 0x2L) != 0) {
            // the variant O channel uses the smaller text sizes
            BindingAdapters.setViewSize(this.llBottom, isHigh35Dp45Dp, 0f);
            // The same final listener objects are reattached on each full rebind, so repeated
            // passes do not create new ones.
            this.tvDialogCancel.setOnClickListener(firstClickListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextSize(this.tvDialogCancel,
                    ChannelUtils.isVariantO() ? this.tvDialogCancel.getResources().getDimension(R.dimen.sp_14)
                    : this.tvDialogCancel.getResources().getDimension(R.dimen.sp_20));
            this.tvDialogSure.setOnClickListener(secondClickListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextSize(this.tvDialogSure,
                    ChannelUtils.isVariantO() ? this.tvDialogSure.getResources().getDimension(R.dimen.sp_14)
                    : this.tvDialogSure.getResources().getDimension(R.dimen.sp_20));
            androidx.databinding.adapters.TextViewBindingAdapter.setTextSize(this.tvDialogTitle,
                    ChannelUtils.isVariantO() ? this.tvDialogTitle.getResources().getDimension(R.dimen.sp_15)
                    : this.tvDialogTitle.getResources().getDimension(R.dimen.sp_21));
        }
    }

    private DialogActionsBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Indexes 1 to 4 of the array are cast to the view types the superclass constructor
        // expects.
        super( bindingComponent, root, 0
                , (LinearLayout) bindings[2]
                , (FocusTextView) bindings[3]
                , (FocusTextView) bindings[4]
                , (AppCompatTextView) bindings[1]
        );
        // Clears the binding tags that mapBindings used to locate each bound view.
        this.llBottom.setTag(null);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvDialogCancel.setTag(null);
        this.tvDialogSure.setTag(null);
        this.tvDialogTitle.setTag(null);

        setRootTag(root);
        // listeners
        this.secondClickListener = new ItemClickListener(this, 2);
        // Both listeners are created before invalidateAll, so the rebind it requests finds them
        // non-null.
        this.firstClickListener = new ItemClickListener(this, 1);
        invalidateAll();
    }
}
