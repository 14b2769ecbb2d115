/*
 * Puts the text of a TextValueModel into tvTitle inside a focusable row. setTextValueModel stores
 * the model, sets bit 2 and requests a rebind, while invalidateAll sets bit 4. executeBindings
 * rewrites the title whenever either bit is set (mask 6), and onFieldChange handles change events
 * from one observable slot.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.qs.kugou.tv.model.TextValueModel;
import com.qs.kugou.tv.widget.FocusLinearLayout;
import qs.karaoke.ui.HistoryTabPresenter;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class ItemTextValueBinding extends HistoryItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    private long mDirtyFlags = -1L;

    public ItemTextValueBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings finds two bound views, the FocusLinearLayout root at index 0 and the title
        // TextView at index 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private ItemTextValueBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves one observable slot, which onFieldChange handles as
        // slot 0.
        super(bindingComponent, root, 1
, (FocusLinearLayout) bindings[0], (TextView) bindings[1]);
        this.llItem.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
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
            mDirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 exists, so any other slot reports no change.
        switch (localFieldId) {
            case 0:
                return onViewModelChanged((HistoryTabPresenter) object, fieldId);
        }
        return false;
    }
    /**
     * Sets bit 1 and returns true only for property id 0; every other property id returns false.
     */
    private boolean onViewModelChanged(HistoryTabPresenter ViewModel, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 35 and 67 go to the two setters, and any other id returns false.
        if (35 == variableId) {
            setTextValueModel((TextValueModel) variable);
        }
        else if (67 == variableId) {
            setViewModel((HistoryTabPresenter) variable);
        }
        else {
            variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setTextValueModel(@Nullable TextValueModel Item) {
        this.textValueModel = Item;
        synchronized (this) {
            mDirtyFlags |= 2L;
        }
        notifyPropertyChanged(35);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable HistoryTabPresenter ViewModel) {
        this.viewModel = ViewModel;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // A null model or a null text leaves textValueModelText null, which clears the title.
        com.qs.kugou.tv.model.TextValueModel textValueModelLocal = textValueModel;
        java.lang.String textValueModelText = null;

        // Example: after setTextValueModel the flags hold 2, and 2 & 6 is non-zero, so the text is
        // read and written; on the first pass the flags hold 4, which also passes the mask.
        long dirtyFlagsLocal0 =  dirtyFlags & 6L;
        if (dirtyFlagsLocal0 != 0) {
            textValueModelText = ((textValueModelLocal) != null) ? textValueModelLocal.getText() : null;
        }
        long dirtyFlagsLocal1 =  dirtyFlags & 6L;
        if (dirtyFlagsLocal1 != 0) {
            TextViewBindingAdapter.setText(this.tvTitle, textValueModelText);
        }
    }
}
