/*
 * Binds one settings tab row: the title text comes from a TextValueModel, and the row height and
 * title size come from dimension resources chosen by ChannelUtils.isCompactMode. setItem marks bit
 * 0x2 and invalidateAll sets bit 0x4. A change reported by the observed SettingTabPresenter in
 * local field 0 marks bit 0x1. The title text is refreshed on 0x2 or 0x4, while sizes are
 * recomputed only on the full pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.settings2.SettingTabPresenter;
import com.zaltatro.tv.R;
import com.qs.kugou.tv.model.TextValueModel;
import com.qs.kugou.tv.widget.FocusLinearLayout;

public class TextItemBinding3 extends ItemSetTabBinding {

    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * No id-only views: both bound views, slots 0 and 1, are found by mapBindings through their
     * bindings.
     */
    @androidx.annotation.Nullable
    private static final SparseIntArray sViewsWithIds = null;
    private long dirtyFlags = -1L;


    public TextItemBinding3(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull final View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private TextItemBinding3(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable local field, slot 0, holds the SettingTabPresenter whose changes reach
        // onFieldChange.
        super(bindingComponent, root, 1
            , (FocusLinearLayout) bindings[0]
            , (TextView) bindings[1]
            );
        this.llItem.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    /**
     * For field id 0 this marks bit 0x1 and returns true, which tells the base class that a rebind
     * is needed; any other field id returns false.
     */
    private boolean onFieldChange(SettingTabPresenter object, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        dirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        // Id 35 sets the item and id 67 the presenter. Other ids return false, and a value of the
        // wrong type fails the cast.
        if (35 == variableId) {
            setItem((TextValueModel) variable);
        }
        else if (67 == variableId) {
            setViewModel((SettingTabPresenter) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites any pending bits with the full-rebind bit 0x4.
                dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Only local field 0 is known; the object is cast to SettingTabPresenter before
                // the field id is checked.
                return onFieldChange((SettingTabPresenter) object, fieldId);
        }
        return false;
    }


    @Override
    public void setItem(@androidx.annotation.Nullable TextValueModel Item) {
        this.mItem = Item;
        synchronized(this) {
            // Example: after the first pass this leaves 0x2. 0x2 & 0x6 is non-zero, so the title
            // text updates. 0x2 & 0x4 is zero, so the sizes stay as they are.
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(35);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@androidx.annotation.Nullable SettingTabPresenter ViewModel) {
        // Only stores the presenter: no bit is set and no rebind is requested here.
        this.mViewModel = ViewModel;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
    // Reading and clearing together under the lock means bits set by a concurrent setter belong to
    // the next pass.
    synchronized(this) {
        dirtyFlags = this.dirtyFlags;
        this.dirtyFlags = 0;
    }
    TextValueModel item = mItem;

    java.lang.String itemText = null;
    float itemTitleSize = 0.0f;
    float itemTypeHeight = 0.0f;

    // When item is null, itemText stays null and is passed to the title as is.
    if ((dirtyFlags & 0x6L) != 0) {

            if (item != null) {
                // read item.text
                itemText = item.getText();
            }
    }
    if ((dirtyFlags & 0x4L) != 0) {


                // read ChannelUtils.isCompactMode()
                boolean isCompactMode = app.util3.ChannelUtils.isCompactMode();
            if((dirtyFlags & 0x4L) != 0) {
                if(isCompactMode) {
                        // These branch bits are added only to the local snapshot and do not carry
                        // over to the next pass.
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                }
            }


                // read ChannelUtils.isCompactMode() ? @dimen/sp_16 : @dimen/sp_22
                itemTitleSize = isCompactMode ? tvTitle.getResources().getDimension(R.dimen.sp_16) : tvTitle.getResources().getDimension(R.dimen.sp_22);
                // read ChannelUtils.isCompactMode() ? @dimen/dp_40 : @dimen/dp_60
                itemTypeHeight = isCompactMode ? llItem.getResources().getDimension(R.dimen.dp_40) : llItem.getResources().getDimension(R.dimen.dp_60);
    }
    if ((dirtyFlags & 0x4L) != 0) {

        // The height goes into the first size slot of setViewSize and the second slot is zero; the
        // sizes change only on a full pass.
        app.binding.BindingAdapters.setViewSize(this.llItem, itemTypeHeight, 0.0f);
        androidx.databinding.adapters.TextViewBindingAdapter.setTextSize(this.tvTitle, itemTitleSize);
    }
    if ((dirtyFlags & 0x6L) != 0) {

        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, itemText);
    }
    }
}
