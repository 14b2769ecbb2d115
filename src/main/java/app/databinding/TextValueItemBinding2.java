/*
 * Binds one history-tab text item: it writes a TextValueModel's text into tvTitle and sizes llItem
 * and the title for compact or regular layouts. setTextValueModel marks bit 0x2 and invalidateAll
 * sets 0x4 for a full refresh. executeBindings sets the text when either bit is set and applies
 * sizes only when 0x4 is set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.zaltatro.tv.R;
import com.qs.kugou.tv.model.TextValueModel;
import com.qs.kugou.tv.widget.FocusLinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import app.binding.BindingAdapters;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.DataBindingComponent;
import qs.karaoke.ui.HistoryTabPresenter;
import app.util3.ChannelUtils;

public class TextValueItemBinding2 extends HistoryItemBinding {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    private static final SparseIntArray sViewsWithIds = null;
    private long mDirtyFlags;

    public TextValueItemBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Two view slots: 0 is the FocusLinearLayout item and 1 the title TextView.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, includes, sViewsWithIds));
    }

    private TextValueItemBinding2(DataBindingComponent _bindingComponent, View _root, Object[] bindings) {
        // A local field count of 1 means the HistoryTabPresenter in field 0 can report changes
        // through onFieldChange.
        super(_bindingComponent, _root, 1, (FocusLinearLayout) bindings[0], (TextView) bindings[1]);
        this.mDirtyFlags = -1L;
        this.llItem.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(_root);
        invalidateAll();
    }

    /**
     * Only fieldId 0, the change of the whole observed object, counts. It sets bit 0x1, which none
     * of the masks in executeBindings include.
     */
    private boolean onChangeViewModel(HistoryTabPresenter viewModel, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }
        return true;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object value) {
        // Variable id 35 is the text model and 67 the presenter. Any other id returns false, and a
        // value of the wrong type fails at the cast.
        if (35 == variableId) {
            setTextValueModel((TextValueModel) value);
        } else {
            if (67 != variableId) {
                return false;
            }
            setViewModel((HistoryTabPresenter) value);
        }
        return true;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns 4 rather than ORing it, because both the size mask 4 and the text mask 6
            // include it.
            this.mDirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0 is observed. Other ids return false without marking anything dirty.
        if (localFieldId != 0) {
            return false;
        }
        return onChangeViewModel((HistoryTabPresenter) object, fieldId);
    }

    @Override
    public void setTextValueModel(@Nullable TextValueModel item) {
        this.textValueModel = item;
        synchronized (this) {
            // Bit 0x2 is part of the text mask 6 but not the size mask 4, so a new model only
            // rewrites the title.
            this.mDirtyFlags |= 2L;
        }
        notifyPropertyChanged(35);
        super.requestRebind();
    }

    @Override
    public void setViewModel(@Nullable HistoryTabPresenter viewModel) {
        // Stores the presenter without setting a dirty bit. executeBindings does not read it.
        this.viewModel = viewModel;
    }

    @Override
    protected void executeBindings() {
        long j;
        String text;
        float textSize;
        float itemWidth;
        long dirtyFlags;

        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        TextValueModel item = this.textValueModel;
        text = null;
        // 6 combines new model with full refresh. A null model leaves the text null, which clears
        // the title.
        if ((6L & dirtyFlags) != 0 && item != null) {
            text = item.getText();
        }

        j = 4L & dirtyFlags;
        if (j != 0) {
            boolean compact = ChannelUtils.isCompactLayout();
            if (j != 0) {
                if (compact) {
                    dirtyFlags = dirtyFlags | 16L | 64L;
                } else {
                    dirtyFlags = dirtyFlags | 8L | 32L;
                }
            }
            // Compact uses sp_16 text and a dp_40 width, and regular layouts use sp_22 and dp_60.
            // Both are read through the Resources of the view they size.
            textSize = this.tvTitle.getResources().getDimension(compact ? R.dimen.sp_16 : R.dimen.sp_22);
            itemWidth = this.llItem.getResources().getDimension(compact ? R.dimen.dp_40 : R.dimen.dp_60);
        } else {
            // These zeros are never applied, because the block that sets sizes tests the same bit
            // 4.
            textSize = 0.0F;
            itemWidth = 0.0F;
        }

        long temp = 4L & dirtyFlags;
        if (temp != 0) {
            // 0 is passed as the second size argument, so only the width chosen above is given for
            // llItem.
            BindingAdapters.setViewSize(this.llItem, itemWidth, 0.0F);
            TextViewBindingAdapter.setTextSize(this.tvTitle, textSize);
        }

        long textFlags = 6L & dirtyFlags;
        if (textFlags != 0) {
            // Runs on a new model or a full refresh, so the title is rewritten even when the text
            // has not changed.
            TextViewBindingAdapter.setText(this.tvTitle, text);
        }
    }

}
