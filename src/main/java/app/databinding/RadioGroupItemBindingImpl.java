/*
 * Binds a radio group title cell, a single FocusTextView that shows the group name, and sizes it
 * for compact or normal mode. setRadioItem sets bit 0x2 and invalidateAll sets bit 0x4.
 * executeBindings takes and clears the bits under the lock and writes the name when the 0x6 mask
 * matches. It reads the compact mode and applies size and width only on a full rebind.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.binding.BindingAdapters;
import qs.radio.RadioViewModel;
import app.util3.ChannelUtils;

import com.zaltatro.tv.R;
import com.zaltatro.ultimatetv.entity.RadioGroupList;
import com.qs.kugou.tv.widget.FocusTextView;

public class RadioGroupItemBindingImpl extends ItemRadioTitleBinding {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // With no id map, mapBindings fills its single slot with the tagged root text view.
        sIncludes = null;
        sViewsWithIds = null;
    }

    private long mDirtyFlags;

    public RadioGroupItemBindingImpl(@Nullable DataBindingComponent bindingComponent,
                                     @NonNull View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 1, sIncludes, sViewsWithIds));
    }

    private RadioGroupItemBindingImpl(DataBindingComponent bindingComponent, View root,
                                      Object[] bindings) {
        // Local field count 1 reserves slot 0 for an observable view model, which onFieldChange
        // routes to onChangeViewModel.
        super(bindingComponent, root, 1, (FocusTextView) bindings[0]);
        this.mDirtyFlags = -1L;
        this.tvItem.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L)
                return true;
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x4 is the only bit that reloads the compact-mode size and width.
            this.mDirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeViewModel((RadioViewModel) object, fieldId);
        }
        return false;
    }


    /**
     * Field id 0 sets bit 0x1 and returns true, and other field ids are ignored.
     */
    private boolean onChangeViewModel(RadioViewModel argRadioViewModel, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    this.mDirtyFlags |= 0x1L;
                    return true;
                }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Ids 35 and 67 go to the item and view model setters, and other ids return false.
        if (35 == variableId) {
            setRadioItem((RadioGroupList) variable);
        } else if (67 == variableId) {
            setViewModel((RadioViewModel) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public void setRadioItem(@Nullable RadioGroupList item) {
        radioItem = item;
        synchronized (this) {
            this.mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(35);
        super.requestRebind();
    }

    @Override
    public void setViewModel(@Nullable RadioViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    protected void executeBindings() {
        long mDirtyFlags = 0;
        synchronized (this) {
            mDirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        RadioGroupList radioGroupItem = this.radioItem;
        // Binding Fields
        String groupName = null;
        float size = 0f;
        float width = 0f;

        boolean radioGroupItemIsNoneNull = false;
        boolean isCompact = false;

        // The 0x6 mask covers the item bit and the full-rebind bit. A null item leaves groupName
        // null, so the text is cleared.
        if ((mDirtyFlags & 0x6L) != 0L) {
            radioGroupItemIsNoneNull = (radioGroupItem != null);
            if (radioGroupItemIsNoneNull) {
                groupName = radioGroupItem.getGroupName();
            }
        }
        if ((mDirtyFlags & 0x4L) != 0L) {
            // selects the smaller text size and width
            isCompact = ChannelUtils.isCompactMode();
            if ((mDirtyFlags & 0x4L) != 0L) {
                // The bits from 0x8 to 0x40 record, in the local copy of the flags, which
                // dimension branch was taken.
                mDirtyFlags = isCompact ? mDirtyFlags | 0x10L : mDirtyFlags | 0x8L;
                mDirtyFlags |= isCompact ? 0x40L : 0x20L;
            }
            // getDimension returns pixels, and the data binding setTextSize applies its float in
            // pixels. For example, compact mode takes sp_16 and dp_90, while normal mode takes
            // sp_22 and dp_120.
            size = this.tvItem.getResources().getDimension(isCompact ? R.dimen.sp_16 : R.dimen.sp_22);
            width = this.tvItem.getResources().getDimension(isCompact ? R.dimen.dp_90 : R.dimen.dp_120);
        }
        if ((mDirtyFlags & 0x6L) != 0) {
            TextViewBindingAdapter.setText(this.tvItem, groupName);
        }
        // Setting only the item leaves 0x4 clear, so a change in compact mode shows up only after
        // invalidateAll.
        if ((mDirtyFlags & 0x4L) != 0) {
            TextViewBindingAdapter.setTextSize(this.tvItem, size);
            BindingAdapters.setViewSize(this.tvItem, 0.0F, width);
        }
    }
}
