/*
 * Binds a text item: it sets the title text from a TextValueModel and sizes the item and its text
 * according to ChannelUtils.isCompactLayout. setTextValueModel sets bit 2 and requests a rebind,
 * and invalidateAll sets bit 8. setPosition and setViewModel only store their values, and an
 * observable change on local field 0 sets bit 1. executeBindings applies sizes only on full
 * invalidation (mask 8) and the title on mask 10, so the compact check runs once per invalidation,
 * not per model change.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.binding.BindingAdapters;
import app.settings2.FaqPanelPresenter;
import app.util3.ChannelUtils;
import com.zaltatro.tv.R;
import com.qs.kugou.tv.model.TextValueModel;
import com.qs.kugou.tv.widget.FocusLinearLayout;

public class TextValueItemBinding6 extends FaqTabItemBinding {
    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @androidx.annotation.Nullable
    private static final SparseIntArray sViewsWithIds = null;
    private long mDirtyFlags;

    public TextValueItemBinding6(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // mapBindings collects 2 views: index 0 is the item and index 1 is the title TextView.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private TextValueItemBinding6(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // localFieldCount 1 reserves one observable slot, which onFieldChange handles as local
        // field 0.
        super(bindingComponent, root, 1, (View) bindings[0], (TextView) bindings[1]);
        this.mDirtyFlags = -1L;
        this.llItem.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            // Replaces the flags with 8, which matches both the size block and mask 10, so the
            // next pass recomputes sizes and resets the title.
            this.mDirtyFlags = 8L;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        // Id 35 sets the model, 50 the position and 67 the presenter; other ids return false.
        if (35 == variableId) {
            setTextValueModel((TextValueModel) variable);
        } else if (50 == variableId) {
            setPosition((Integer) variable);
        } else {
            if (67 != variableId) {
                return false;
            }
            setViewModel((FaqPanelPresenter) variable);
        }
        return true;
    }

    @Override // androidx.databinding.ViewDataBinding
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0 is handled. The object is cast to FaqPanelPresenter, so that slot
        // must hold one.
        if (localFieldId != 0) {
            return false;
        }
        return onChangeViewModel((FaqPanelPresenter) object, fieldId);
    }

    private boolean onChangeViewModel(FaqPanelPresenter faqPanelPresenter, int fieldId) {
        // Only field id 0 marks bit 1 and reports a change; any other field id is ignored.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    @Override // app.databinding.FaqTabItemBinding
    public void setTextValueModel(@androidx.annotation.Nullable TextValueModel textValueModel) {
        // Stores first, then marks bit 2 under the lock, then notifies and requests a rebind so
        // the title updates on the next pass.
        this.textValueModel = textValueModel;
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(35);
        super.requestRebind();
    }

    @Override // app.databinding.FaqTabItemBinding
    public void setPosition(@androidx.annotation.Nullable Integer position) {
        // Stores only: no dirty bit, notification or rebind follows.
        this.position = position;
    }

    @Override // app.databinding.FaqTabItemBinding
    public void setViewModel(@androidx.annotation.Nullable FaqPanelPresenter faqPanelPresenter) {
        this.viewModel = faqPanelPresenter;
    }

    @Override // androidx.databinding.ViewDataBinding
    protected void executeBindings() {
        long dirtyFlags;
        long textSizeFlags;
        float textSize;
        long itemSizeFlag;
        float itemSize;
        synchronized (this) {
            // Reads and clears under the lock, so a setter running during binding marks bits for
            // the next pass.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        TextValueModel textValueModel = this.textValueModel;
        String text = null;
        long textDirty = dirtyFlags & 10;
        // A null model leaves text null, which clears the title when mask 10 matches.
        if (textDirty != 0 && textValueModel != null) {
            text = textValueModel.getText();
        }
        long layoutDirty = dirtyFlags & 8;
        if (layoutDirty != 0) {
            // Read only on full invalidation, so a later change in the compact setting shows after
            // the next invalidateAll.
            boolean compact = ChannelUtils.isCompactLayout();
            if (layoutDirty != 0) {
                if (compact) {
                    textSizeFlags = dirtyFlags | 32;
                    itemSizeFlag = 128;
                } else {
                    textSizeFlags = dirtyFlags | 16;
                    itemSizeFlag = 64;
                }
                dirtyFlags = textSizeFlags | itemSizeFlag;
            }
            // Example: compact true gives sp_16 text and a dp_39 item size, while false gives
            // sp_22 and dp_49. getDimension returns the value in pixels.
            textSize = this.tvTitle.getResources().getDimension(compact ? R.dimen.sp_16 : R.dimen.sp_22);
            itemSize = this.llItem.getResources().getDimension(compact ? R.dimen.dp_39 : R.dimen.dp_49);
        } else {
            // The zero sizes are never applied, because the block below also needs bit 8, which is
            // exactly when real sizes were computed.
            textSize = 0.0f;
            itemSize = 0.0f;
        }
        if ((dirtyFlags & 8) != 0) {
            // llItem is declared as a View, so this cast requires the item root to be a
            // FocusLinearLayout.
            BindingAdapters.setViewSize((FocusLinearLayout) this.llItem, itemSize, 0.0f);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextSize(this.tvTitle, textSize);
        }
        // Example: setTextValueModel leaves flags at 2, and 2 & 10 = 2, so only the title text
        // changes and the sizes stay as they are.
        if (textDirty != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, text);
        }
    }
}
