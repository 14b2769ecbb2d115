/*
 * Binds a purchased-tab row built from a FocusLinearLayout and a TextView. setItem sets bit 0x2
 * and requests a rebind. executeBindings takes and clears the flags, rewrites the text when 0x2 or
 * 0x4 is set, and applies the channel-dependent sizes only when 0x4 is set. executeBindings never
 * reads the stored view model.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.binding.BindingAdapters;
import app.pages.PurchasedPresenter;
import app.util3.ChannelUtils;

import com.zaltatro.tv.R;
import com.qs.kugou.tv.model.TextValueModel;

/**
 * Shows a TextValueModel's text in tvTitle and sizes llItem and the text by
 * ChannelUtils.isVariantO(). Bit 0x2 marks a new item and 0x4 a full rebind; executeBindings
 * clears all bits.
 */
public class TextValueItemBinding extends ItemRvPurchasedTabBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    // 0x1: viewModel, 0x2: item, 0x4: full rebind
    private long mDirtyFlags = -1L;
    public TextValueItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Two views are mapped (indices 0 and 1), yet only one observed local field is declared to
        // the superclass. That field is the one handled by the single case in onFieldChange.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private TextValueItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (com.qs.kugou.tv.widget.FocusLinearLayout) bindings[0]
            , (android.widget.TextView) bindings[1]
            );
        this.llItem.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        // Leaves only bit 0x4, which executeBindings treats as a full pass, so text, text size and
        // width are all set on the first bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Variable id 35 goes to the item and 67 to the view model. Any other id returns false,
        // telling the caller the variable does not belong to this layout.
        boolean variableSet = true;
        if (35 == variableId) {
            setItem((TextValueModel) variable);
        }
        else if (67 == variableId) {
            setViewModel((PurchasedPresenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable TextValueModel Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(35);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable PurchasedPresenter ViewModel) {
        // Only stores the presenter: it sets no dirty bit, sends no notification and requests no
        // rebind, so setting it alone never runs executeBindings.
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onViewModelChange((PurchasedPresenter) object, fieldId);
        }
        return false;
    }
    private boolean onViewModelChange(PurchasedPresenter ViewModel, int fieldId) {
        // Property id 0 sets 0x1 and reports a change. Neither mask tested in executeBindings
        // includes 0x1, so that bit alone updates no view.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags in one locked step, so changes arriving during binding set
        // new bits for a later pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String ItemText = null;
        TextValueModel Item = mItem;
        boolean variantO = false;
        float rvTextSize = 0;
        float rvItemWidth = 0;

        // Example: after setItem the flags are 0x2, so only the text is rewritten and the sizes
        // are left alone. A null item sets the text to null.
        if ((dirtyFlags & 0x6L) != 0) {



                if (Item != null) {
                    // read Item.text
                    ItemText = Item.getText();
                }
        }
        // isVariantO is read only on a full rebind. The sizes are therefore fixed at the first
        // bind and after invalidateAll, not on item changes.
        if ((dirtyFlags & 0x4L) != 0) {



                // read ChannelUtils.isVariantO()
                variantO = ChannelUtils.isVariantO();
            if((dirtyFlags & 0x4L) != 0) {
                if(variantO) {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                }
            }


                // read (ChannelUtils.isVariantO()) ? (R.dimen.sp_16) : (R.dimen.sp_22)
                rvTextSize = variantO ? tvTitle.getResources().getDimension(R.dimen.sp_16) : tvTitle.getResources().getDimension(R.dimen.sp_22);
                // read (ChannelUtils.isVariantO()) ? (R.dimen.dp_40) : (R.dimen.dp_60)
                rvItemWidth = variantO ? llItem.getResources().getDimension(R.dimen.dp_40) : llItem.getResources().getDimension(R.dimen.dp_60);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            BindingAdapters.setViewSize(this.llItem, rvItemWidth, 0.0F);
            TextViewBindingAdapter.setTextSize(this.tvTitle, rvTextSize);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            TextViewBindingAdapter.setText(this.tvTitle, ItemText);
        }
    }
}
