package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.databinding.DataBindingComponent;
import app.ui.accompaniment.AccHotPresenter;
import com.zaltatro.tv.R;

/**
 * Binds mText to tvSubTitle and applies the default background to the root once.
 */
public class LeftListBinding extends FragHotAccListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Slot 2 is leftList and slot 3 is accListView. Slot 1 is the tagged tvSubTitle.
        sViewsWithIds.put(R.id.leftList, 2);
        sViewsWithIds.put(R.id.accListView, 3);
    }

    // views
    @NonNull
    private final LinearLayout mboundView0;

    public LeftListBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private LeftListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed field slot is declared, for mItem. The casts follow the slot numbers, not
        // the order of ids above.
        super(bindingComponent, root, 1, (com.qs.kugou.tv.ui.list.weight.BaseAccListView) bindings[3], (com.qs.kugou.tv.ui.list.weight.LeftBannerView) bindings[2], (androidx.appcompat.widget.AppCompatTextView) bindings[1]);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvSubTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4L;
        }
        requestRebind();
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Id 61 maps to mText and id 11 to mItem. Any other id returns false.
        if (61 == variableId) {
            setText((String) variable);
        } else if (11 == variableId) {
            setItem((AccHotPresenter) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Sets bit 0x1, which executeBindings does not test. The only effect is a pending state in
     * hasPendingBindings.
     */
    private boolean onChangeItem(AccHotPresenter Item, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * AccHotPresenter mItem
     *
     * @param mItem
     */
    @Override
    public void setItem(@Nullable AccHotPresenter mItem) {
        // Only stores the value. It sets no flag and requests no rebind.
        this.mItem = mItem;
    }

    /**
     * String mText
     *
     * @param mText
     */
    @Override
    public void setText(@Nullable String mText) {
        this.mText = mText;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(61);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // mText
        java.lang.String mText = this.mText;

        if ((dirtyFlags & 0x4L) != 0) {
            // Runs only on full invalidation, so the background is set once per invalidateAll.
            app.binding.BindingAdapters.setBackgroundWithDefault(this.mboundView0, true, null);
        }
        // 0x6 means mText (0x2) or full invalidation. A null mText is passed through to setText.
        if ((dirtyFlags & 0x6L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSubTitle, mText);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeItem((AccHotPresenter) object, fieldId);
        }
        return false;
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): mItem
        flag 1 (0x2L): mText
        flag 2 (0x4L): null
    flag mapping end*/
}
