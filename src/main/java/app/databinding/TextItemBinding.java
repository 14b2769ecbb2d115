/*
 * Binds a purchased-tab text row by writing the text of a TextValueModel into tvTitle. setItem
 * stores the model, ORs bit 2 under the lock and requests a rebind. invalidateAll sets bit 4, and
 * executeBindings writes the text when either bit is set. The presenter given to setViewModel is
 * only stored, and executeBindings does not read it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.qs.kugou.tv.model.TextValueModel;
import com.qs.kugou.tv.widget.FocusLinearLayout;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import app.pages.PurchasedPresenter;

public class TextItemBinding extends ItemRvPurchasedTabBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    /**
     * Starts with all bits set; the constructor's invalidateAll replaces this with 4.
     */
    private long mDirtyFlags = -1L;

    public TextItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 2 slots: 0 is llItem and 1 is tvTitle.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    /**
     * Reached through onFieldChange for local field 0. Returning true tells ViewDataBinding that
     * the change made the binding dirty.
     */
    private boolean onPresenterChange(PurchasedPresenter value, int fieldId) {
        // field id 0 means the whole observable changed
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet_variable = true;
        // 35 sets the item and 67 sets the presenter; any other id returns false.
        if (35 == variableId) {
            setItem((TextValueModel) variable);
        } else if (67 == variableId) {
            setViewModel((PurchasedPresenter) variable);
        } else {
            variableSet_variable = false;
        }
        return variableSet_variable;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 4 is in mask 0x6, so the next pass rewrites the title.
            mDirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(
            int localFieldId,
            Object object,
            int fieldId) {
        switch (localFieldId) {
            case 0:
                return onPresenterChange((PurchasedPresenter) object, fieldId);
        }
        return false;
    }

    @Override
    public void setItem(@Nullable TextValueModel Item) {
        this.mItem = Item;
        synchronized (this) {
            mDirtyFlags |= 2L;
        }
        notifyPropertyChanged(35);
        super.requestRebind();
    }

    @Override
    public void setViewModel(@Nullable PurchasedPresenter ViewModel) {
        // Only stores the presenter; no dirty bit is set and no rebind is requested.
        this.mViewModel = ViewModel;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Taken and cleared under the lock, so a setItem during the pass marks the next pass
            // instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        TextValueModel item = mItem;
        java.lang.String itemText = null;

        // Mask 0x6 covers an item change (bit 2) and a full refresh (bit 4). A null item leaves
        // itemText null, so tvTitle gets null text.
        if ((dirtyFlags & 0x6L) != 0) {


            if (item != null) {
                // read item.text
                itemText = item.getText();
            }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            TextViewBindingAdapter.setText(this.tvTitle, itemText);
        }
    }

    private TextItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 is the count of observable local fields: the single field that onFieldChange handles
        // as id 0.
        super(bindingComponent, root, 1, (FocusLinearLayout) bindings[0], (TextView) bindings[1]);
        this.llItem.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
