/*
 * Binds one collect-tab title cell: text from a TextValueModel goes into tvTitle. On a full
 * rebind, the cell width and the title text size are chosen from ChannelUtils.isCompactMode().
 * Setters and observed changes set bits in mDirtyFlags. executeBindings consumes those bits under
 * the lock and updates only what they cover.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.zaltatro.tv.R;
import com.qs.kugou.tv.model.TextValueModel;
import com.qs.kugou.tv.widget.FocusLinearLayout;

import app.binding.BindingAdapters;
import app.collect.CollectTabsPresenter;
import app.util3.ChannelUtils;

public class TextValueItemBinding4 extends CollectTabItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;

    @Nullable
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public TextValueItemBinding4(@Nullable DataBindingComponent component, @NonNull View root) {
        // Two slots: bindings[0] is the root llItem and bindings[1] is tvTitle. Both are found by
        // tag, since no ids are mapped.
        this(component, root, mapBindings(component, root, 2, sIncludes, sViewsWithIds));
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean z = true;
        // Returns false for any other id, so the caller knows the value was not taken.
        if (35 == variableId) {
            setTextValueModel((TextValueModel) variable);
        } else if (67 == variableId) {
            setItemModel((CollectTabsPresenter) variable);
        } else {
            z = false;
        }
        return z;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 4 is the full-rebind bit and is part of both masks executeBindings tests (6 and
            // 4).
            this.mDirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is cast to CollectTabsPresenter; any other local field id is ignored.
        switch (localFieldId) {
            case 0:
                return onViewModelChanged((CollectTabsPresenter) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onViewModelChanged(CollectTabsPresenter viewModel, int fieldId) {
        // Only fieldId 0, which signals that all properties changed, marks bit 1. A change to a
        // single property is ignored.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    @Override
    public void setTextValueModel(@Nullable TextValueModel item) {
        // Bit 2 feeds mask 6, which rewrites the title text.
        this.mTextValueModel = item;
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(35);
        super.requestRebind();
    }

    @Override
    public void setItemModel(@Nullable CollectTabsPresenter viewModel) {
        // Stores the presenter without setting a dirty bit or requesting a rebind, so this call
        // redraws nothing.
        this.mItemModel = viewModel;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        TextValueModel textValueModel = this.mTextValueModel;
        String text = null;
        // A null model leaves text null, so the title is cleared.
        long dirtyFlags6 = dirtyFlags & 6;
        if (dirtyFlags6 != 0) {
            if (textValueModel != null) {
                text = textValueModel.getText();
            }
        }
        float titleTextSize = 0.0f;
        float width = 0.0f;
        if ((dirtyFlags & 4) != 0) {
            // Compact mode is read only when bit 4 is set, so a later change in mode shows only
            // after invalidateAll.
            boolean compactMode = ChannelUtils.isCompactMode();
            if ((dirtyFlags & 4) != 0) {
                if (compactMode) {
                    dirtyFlags |= 16;
                    dirtyFlags |= 64;
                } else {
                    dirtyFlags |= 8;
                    dirtyFlags |= 32;
                }
            }
            // For example, compact mode gives a title size of sp_16 and a width of dp_40;
            // otherwise sp_22 and dp_60. getDimension returns pixels.
            titleTextSize = this.tvTitle.getResources().getDimension(compactMode ? R.dimen.sp_16 : R.dimen.sp_22);
            width = this.llItem.getResources().getDimension(compactMode ? R.dimen.dp_40 : R.dimen.dp_60);
        }
        if ((dirtyFlags & 4) != 0) {
            BindingAdapters.setViewSize(this.llItem, width, 0.0f);
            // The title size is applied in pixels, matching what getDimension returned.
            TextViewBindingAdapter.setTextSize(this.tvTitle, titleTextSize);
        }
        if (dirtyFlags6 != 0) {
            TextViewBindingAdapter.setText(this.tvTitle, text);
        }
    }

    private TextValueItemBinding4(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1, (FocusLinearLayout) bindings[0], (TextView) bindings[1]);
        // -1 marks everything dirty until invalidateAll resets the flags to 4 for the first pass.
        this.mDirtyFlags = -1;
        this.llItem.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
