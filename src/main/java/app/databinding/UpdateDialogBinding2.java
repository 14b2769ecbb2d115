/*
 * Binds an update dialog layout. A one-time pass sizes its texts and confirm button from dimension
 * resources, picking one of two size sets by ChannelUtils.isVariantO. It shows either the confirm
 * text or the bottom layout according to FeatureGate.isKtvEnabled. The constructor maps the views,
 * creates a click listener for the confirm text and calls invalidateAll, which sets init flag 0x2.
 * setData stores the UpdateDialog, which the confirm click reads at click time. With a local field
 * count of 0, no object is observed.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.zaltatro.tv.R;

import app.binding.BindingAdapters;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import app.util3.ChannelUtils;
import app.dialog.UpdateDialog;
import app.util2.FeatureGate;
import app.ui.listener.ItemClickListener;
import androidx.databinding.adapters.TextViewBindingAdapter;

/**
 * Serves as its own ItemClickHandler, so the ItemClickListener built in the constructor forwards
 * clicks to onItemClick.
 */
public class UpdateDialogBinding2 extends UpdateDialogBinding implements ItemClickListener.ItemClickHandler {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Slots 8 to 10 are found by view id; slots 0 to 7 come from the layout's binding tags,
        // which the constructor clears afterwards.
        sViewsWithIds.put(R.id.ivDialogClose, 8);
        sViewsWithIds.put(R.id.updateAnimationll, 9);
        sViewsWithIds.put(R.id.imgGif, 10);
    }
    @Nullable
    private final View.OnClickListener mClickCallback;

    public UpdateDialogBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size 11 covers the highest slot, 10.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private UpdateDialogBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[0]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[10]
            , (com.qs.kugou.tv.widget.DialogCloseImageView) bindings[8]
            , (android.widget.TextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (android.widget.LinearLayout) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.quitViewLayout.setTag(null);
        this.confirmText.setTag(null);
        this.contentText.setTag(null);
        this.bottomTip.setTag(null);
        this.bottomLayout.setTag(null);
        this.descriptionText.setTag(null);
        this.titleText.setTag(null);
        this.versionsText.setTag(null);
        setRootTag(root);
        // Created before invalidateAll so the listener exists when the first pass attaches it; the
        // 1 is the sourceId later passed to onItemClick.
        mClickCallback = new ItemClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            if (11 == variableId) {
                // Variable id 11 is the UpdateDialog; any other id returns false.
                setData((UpdateDialog) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setData(@Nullable UpdateDialog Data) {
        this.mData = Data;
        synchronized(this) {
            // Flag 0x1 alone updates no view, because the click handler reads this.mData when the
            // click happens.
            mDirtyFlags |= 0x1L;
        }
        // Tells observers that data changed, using property id 11, the same id setVariable
        // accepts.
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No field is observed, so nothing here marks the binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Only the init flag 0x2 drives the sizing and visibility work below.
        long initFlags = dirtyFlags & 0x2L;
        float confirmTextSize = 0.0F;
        float bottomTipTextSize;
        float confirmHeight;
        float titleTextSize;
        float descriptionTextSize;
        float contentTextSize;
        float versionsTextSize;
        float confirmWidth;
        if (initFlags != 0L) {
            boolean variantO = ChannelUtils.isVariantO();
            // mark which size variants were chosen
            if (initFlags != 0L) {
                if (FeatureGate.isKtvEnabled()) {
                    // These extra bits only record which branch was taken; nothing later in the
                    // method tests them.
                    dirtyFlags = dirtyFlags | 0x80L | 0x80000L;
                } else {
                    dirtyFlags = dirtyFlags | 0x40L | 0x40000L;
                }
            }
            if ((dirtyFlags & 0x2L) != 0L) {
                if (variantO) {
                    dirtyFlags = dirtyFlags | 0x8L | 0x20L | 0x200L | 0x800L | 0x2000L | 0x8000L | 0x20000L | 0x200000L;
                } else {
                    dirtyFlags = dirtyFlags | 0x4L | 0x10L | 0x100L | 0x400L | 0x1000L | 0x4000L | 0x10000L | 0x100000L;
                }
            }
            // getDimension returns pixels. For example, with variantO true bottomTip gets the
            // sp_15 size, and otherwise it gets sp_21.
            bottomTipTextSize = bottomTip.getResources().getDimension(variantO ? R.dimen.sp_15 : R.dimen.sp_21);
            confirmHeight = confirmText.getResources().getDimension(variantO ? R.dimen.dp_30 : R.dimen.dp_40);
            titleTextSize = titleText.getResources().getDimension(variantO ? R.dimen.sp_16 : R.dimen.sp_22);
            descriptionTextSize = descriptionText.getResources().getDimension(variantO ? R.dimen.sp_12 : R.dimen.sp_18);
            contentTextSize = contentText.getResources().getDimension(variantO ? R.dimen.sp_14 : R.dimen.sp_20);
            versionsTextSize = versionsText.getResources().getDimension(variantO ? R.dimen.sp_10 : R.dimen.sp_16);
            confirmTextSize = confirmText.getResources().getDimension(variantO ? R.dimen.sp_14 : R.dimen.sp_20);
            confirmWidth = confirmText.getResources().getDimension(variantO ? R.dimen.dp_100 : R.dimen.dp_200);
        } else {
            // These zeros are placeholders that are never applied, because the write block below
            // needs the same 0x2 bit that leads to the real values.
            confirmWidth = 0.0F;
            versionsTextSize = 0.0F;
            bottomTipTextSize = 0.0F;
            confirmHeight = 0.0F;
            titleTextSize = 0.0F;
            descriptionTextSize = 0.0F;
            contentTextSize = 0.0F;
        }
        if ((dirtyFlags & 0x2L) != 0) {
            this.confirmText.setOnClickListener(mClickCallback);
            // TextViewBindingAdapter.setTextSize applies the size in pixels, which matches what
            // getDimension returns.
            TextViewBindingAdapter.setTextSize(this.confirmText, confirmTextSize);
            // confirmText and bottomLayout read the same gate inverted. With isKtvEnabled true the
            // confirm text shows and the bottom layout is gone, and the reverse holds otherwise.
            this.confirmText.setVisibility(FeatureGate.isKtvEnabled() ? View.VISIBLE : View.GONE);
            BindingAdapters.setViewSize(this.confirmText, confirmHeight, confirmWidth);
            TextViewBindingAdapter.setTextSize(this.contentText, contentTextSize);
            TextViewBindingAdapter.setTextSize(this.bottomTip, bottomTipTextSize);
            this.bottomLayout.setVisibility(FeatureGate.isKtvEnabled() ? View.GONE : View.VISIBLE);
            TextViewBindingAdapter.setTextSize(this.descriptionText, descriptionTextSize);
            TextViewBindingAdapter.setTextSize(this.titleText, titleTextSize);
            TextViewBindingAdapter.setTextSize(this.versionsText, versionsTextSize);
        }
    }

    /**
     * Confirm click: null mData makes the click do nothing.
     */
    @Override
    public final void onItemClick(int sourceId , View callbackArg_0) {
        // mData.onConfirmClicked
        UpdateDialog mData = this.mData;

        boolean dataNotNull = false;

        // The local copy makes the null check and the call use the same reference, even if setData
        // runs in between.
        dataNotNull = (mData != null);
        if (dataNotNull) {
            mData.onConfirmClicked();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): mData
        flag 1 (0x2L): null
    flag mapping end*/
}
