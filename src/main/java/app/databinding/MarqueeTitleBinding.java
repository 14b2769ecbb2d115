/*
 * Binds a title-and-list layout to two variables: mLabel, a String shown in title, and mValue, a
 * SelectValue set as the adapter of soundSelection. Each setter ORs its own bit (0x1 for mLabel,
 * 0x2 for mValue) and requests a rebind. executeBindings copies and clears the flags under the
 * lock before acting. On full invalidation (0x4) it reads FeatureGate.isKtvEnabled() to show or
 * hide dialogClose, and ChannelUtils.isCustomPlayerEnabled() to choose the title margin.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.databinding.DataBindingComponent;
import qs.adapter.SelectValue;
import com.zaltatro.tv.R;

/**
 * Binds mLabel to title, mValue to soundSelection, dialogClose visibility to the KTV gate, and a
 * title margin to the custom-player check.
 */
public class MarqueeTitleBinding extends DialogTextValueSelectBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.ivLogo, 4);
    }

    // views
    @NonNull
    private final LinearLayout mboundView0;

    public MarqueeTitleBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // There are five slots: 0 to 3 are tagged views, and 4 is ivLogo, registered above.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private MarqueeTitleBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No observed fields are declared. The casts follow slot numbers, for example
        // soundSelection is slot 1 and title is slot 3.
        super(bindingComponent, root, 0, (com.qs.kugou.tv.widget.DialogCloseImageView) bindings[2], (com.qs.kugou.tv.widget.LogoImageView) bindings[4], (androidx.leanback.widget.VerticalGridView) bindings[1], (com.qs.kugou.tv.widget.MarqueeTextView) bindings[3]);
        this.dialogClose.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.soundSelection.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        // Ends with invalidateAll, so the first pass sets visibility, margin, adapter and text.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x4 is part of every mask in executeBindings, so after this call all steps run.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Id 64 maps to mLabel and id 3 to mValue. Any other id returns false.
        if (64 == variableId) {
            setLabel((String) variable);
        } else if (3 == variableId) {
            setValue((SelectValue) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * qs.adapter.SelectValue mValue
     *
     * @param mValue
     */
    @Override
    public void setValue(@Nullable SelectValue mValue) {
        this.mValue = mValue;
        // The bit is set under the same lock as executeBindings, so a bit set during a pass is
        // kept for the next one.
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    /**
     * String mLabel
     *
     * @param mLabel
     */
    @Override
    public void setLabel(@Nullable String mLabel) {
        this.mLabel = mLabel;
        synchronized (this) {
            // mLabel uses bit 0x1. notifyPropertyChanged(64) uses the same id that setVariable
            // maps to mLabel.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(64);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // mLabel
        java.lang.String mLabel = this.mLabel;
        // BindingAdapter::setMargins
        float bindingAdapterSetMargins = 0.0f;
        int dialogCloseAndroidVisibility = 0;
        // mValue
        SelectValue mValue = this.mValue;
        boolean viewModelEnableCustomer = false;
        boolean keyGroup = false;

        // Both gates are read only here, on full invalidation, so a later change in either needs
        // invalidateAll.
        if ((dirtyFlags & 0x4L) != 0) {
            keyGroup = app.util2.FeatureGate.isKtvEnabled();
            viewModelEnableCustomer = app.util3.ChannelUtils.isCustomPlayerEnabled();
            if ((dirtyFlags & 0x4L) != 0) {
                if(keyGroup) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
            if ((dirtyFlags & 0x4L) != 0) {
                if(viewModelEnableCustomer) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
            // For example, with KTV enabled dialogClose is VISIBLE; otherwise it is GONE and takes
            // no layout space.
            dialogCloseAndroidVisibility = keyGroup ? android.view.View.VISIBLE : android.view.View.GONE;
            // If the custom player is enabled this uses R.dimen.dp_200, otherwise R.dimen.dp_130,
            // converted to pixels from the resources of title.
            bindingAdapterSetMargins = this.title.getResources().getDimension(viewModelEnableCustomer ? R.dimen.dp_200 : R.dimen.dp_130);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            this.dialogClose.setVisibility(dialogCloseAndroidVisibility);
            // Visibility and margin are applied only on full invalidation; setting mLabel or
            // mValue does not reapply them.
            app.binding.BindingAdapters.setMargins(this.title, bindingAdapterSetMargins, 0f);
        }
        // 0x6 means mValue (0x2) or full invalidation. Setting only mLabel leaves the adapter alone.
        if ((dirtyFlags & 0x6L) != 0) {
            app.binding.BindingAdapters.setVerticalAdapter(this.soundSelection, mValue);
        }
        // 0x5 means mLabel (0x1) or full invalidation.
        if ((dirtyFlags & 0x5L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, mLabel);
        }
    }

    /**
     * No observed fields are declared, so this always returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): mLabel
        flag 1 (0x2L): mValue
        flag 2 (0x4L): null
        flag 3 (0x8L): !ChannelUtils.isCustomPlayerEnabled()
        flag 4 (0x10L): ChannelUtils.isCustomPlayerEnabled()
        flag 5 (0x20L): !FeatureGate.isKtvEnabled()
        flag 6 (0x40L): FeatureGate.isKtvEnabled()
    flag mapping end*/
}
