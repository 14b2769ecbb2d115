/*
 * Binds one radio group title by writing the group name of a RadioGroupList into the single text
 * view. setRadioItem stores the item, raises bit 0x2 and requests a rebind. executeBindings then
 * copies and clears the flags under the lock, and writes the text when bit 0x2 or the full-pass
 * bit 0x4 is set. The text never reads the view model.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import androidx.annotation.Nullable;
import androidx.annotation.NonNull;
import com.zaltatro.ultimatetv.entity.RadioGroupList;
import com.qs.kugou.tv.widget.FocusTextView;
import qs.radio.RadioViewModel;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

/**
 * The superclass supplies the tvItem, radioItem and viewModel fields used below.
 */
public class RadioGroupItemBinding2 extends ItemRadioTitleBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    @Nullable
    private static final SparseIntArray VIEWS_WITH_IDS = null;
    // 0x1 viewModel, 0x2 item, 0x4 invalidate all
    private long dirtyFlags = 0xFFFFFFFFFFFFFFFFL;

    /**
     * One slot: the root view is itself the text view. VIEWS_WITH_IDS is null because there are no
     * extra views without bindings.
     */
    public RadioGroupItemBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, INCLUDES, VIEWS_WITH_IDS));
    }

    private RadioGroupItemBinding2(DataBindingComponent bindingComponent, View root, Object[] sourceObjs) {
        // sourceObjs[0] is the root, so tvItem and the root are the same FocusTextView.
        super(bindingComponent, root, 1
                , ((FocusTextView) sourceObjs[0])
        );
        this.tvItem.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 lies inside the 0x6 mask, so a full pass rewrites the text even when no item is
            // set. A null item then yields null text.
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0 is handled. Any other id returns false and asks for no rebind.
        switch (localFieldId) {
            case 0:
                return onChangeViewModel((RadioViewModel) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModel(RadioViewModel ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setRadioItem(@Nullable RadioGroupList Item) {
        // The item is stored before bit 0x2 is raised, so the pass scheduled by requestRebind
        // reads the new item.
        this.radioItem = Item;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(35);
        super.requestRebind();
    }

    @Override
    public void setViewModel(@Nullable RadioViewModel ViewModel) {
        this.viewModel = ViewModel;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Casts the value to the setter's type. An id other than 35 or 67 returns false.
        if (35 == variableId) {
            setRadioItem((RadioGroupList) variable);
        } else if (67 == variableId) {
            setViewModel((RadioViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // item.groupName
        String itemGroupName = null;
        // item
        RadioGroupList item = radioItem;

        // 0x6 is the item bit 0x2 plus the full-pass bit 0x4. For example, after setRadioItem
        // alone, 0x2 & 0x6 = 0x2 and the text is rewritten. A pass with only 0x1 set gives 0 and
        // leaves the text as it is.
        if ((dirtyFlags & 0x6) != 0L) {
            if (item != null) {
                // read item.groupName
                itemGroupName = item.getGroupName();
            }
        }

        if ((dirtyFlags & 0x6) != 0L) {
            TextViewBindingAdapter.setText(this.tvItem, itemGroupName);
        }
    }
}
