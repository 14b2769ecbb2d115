/*
 * Binds a collect-tab item. The text of a TextValueModel is written into tvTitle, and a
 * CollectTabsPresenter is kept as the item model in a single observable field slot. Setting the
 * text model or invalidating sets a dirty bit under lock and requests a rebind. executeBindings
 * then clears the bits and rewrites the title when the text model changed or everything was
 * invalidated.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import app.collect.CollectTabsPresenter;
import com.qs.kugou.tv.model.TextValueModel;
import com.qs.kugou.tv.widget.FocusLinearLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

/**
 * Shows the text of a TextValueModel in tvTitle. Dirty bits: 0x1 is a presenter field change, 0x2
 * is a new mTextValueModel, and 0x4 is a full invalidation.
 */
public class TextItemBinding2 extends CollectTabItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    private long mDirtyFlags = -1L;

    public TextItemBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private TextItemBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves slot 0 for observing the presenter, and onFieldChange
        // routes that slot's callbacks.
        super(bindingComponent, root, 1
                , (FocusLinearLayout) bindings[0]
                , (TextView) bindings[1]
        );
        this.llItem.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Id 35 sets the text model and id 67 sets the presenter; any other id returns false.
        if (35 == variableId) {
            setTextValueModel((TextValueModel) variable);
        } else if (67 == variableId) {
            setItemModel((CollectTabsPresenter) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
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
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeViewModel((CollectTabsPresenter) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModel(CollectTabsPresenter ViewModel, int fieldId) {
        // Only fieldId 0 marks the binding dirty and returns true; other field ids are ignored.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setTextValueModel(@Nullable TextValueModel mTextValueModel) {
        this.mTextValueModel = mTextValueModel;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(35);
        super.requestRebind();
    }

    @Override
    public void setItemModel(@Nullable CollectTabsPresenter ViewModel) {
        // Stores the presenter without setting a dirty bit or requesting a rebind.
        this.mItemModel = ViewModel;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing the flags in one step means a setter that races with this pass sets
        // new bits and triggers another pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        TextValueModel mTextValueModel = this.mTextValueModel;

        // 0x6 covers a new mTextValueModel (0x2) or invalidateAll (0x4).
        if ((dirtyFlags & 0x6L) != 0) {

            // read mTextValueModel.text
            final String textValueModelText = (mTextValueModel != null) ? mTextValueModel.getText() : null;

            // A null model passes null text, so the title is cleared rather than keeping its old
            // text.
            TextViewBindingAdapter.setText(this.tvTitle, textValueModelText);
        }
    }
}
