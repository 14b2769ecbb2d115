/*
 * Shows a name string in a single FocusTextView and picks its text size from
 * ChannelUtils.useSmallText(). setName stores the name, sets bit 2 and requests a rebind, while
 * invalidateAll sets bit 4. executeBindings writes the text when either bit is set (mask 6) but
 * recomputes the size only on a full invalidation (bit 4). The size is therefore chosen on the
 * first pass, and later name changes keep it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zaltatro.tv.R;
import com.qs.kugou.tv.widget.FocusTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;
import app.model.charset.SingerListPresenter;
import app.util3.ChannelUtils;

public class TextBinding extends ItemSingerCharBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    /**
     * Starts with all bits set, but the constructor's invalidateAll narrows it to bit 4.
     */
    private long mDirtyFlags = -1L;

    public TextBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings finds one bound view, the FocusTextView root at index 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    private TextBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot is reserved, and onFieldChange reads slot 0 as the presenter.
        super(bindingComponent, root, 1
, (FocusTextView) bindings[0]);
        this.tvItem.setTag(null);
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
        switch (localFieldId) {
            case 0:
                return onViewModelChanged((SingerListPresenter) object, fieldId);
        }
        return false;
    }
    /**
     * Marks bit 1 and reports a handled change only for property id 0.
     */
    private boolean onViewModelChanged(SingerListPresenter ViewModel, int fieldId) {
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
        // Id 35 sets the name and id 67 the presenter; any other id returns false.
        if (35 == variableId) {
            setName((String) variable);
        }
        else if (67 == variableId) {
            setModel((SingerListPresenter) variable);
        }
        else {
            variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setName(@Nullable String Item) {
        this.mName = Item;
        synchronized (this) {
            mDirtyFlags |= 2L;
        }
        notifyPropertyChanged(35);
        super.requestRebind();
    }
    @Override
    public void setModel(@Nullable SingerListPresenter ViewModel) {
        this.mModel = ViewModel;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String name = mName;
        float nameTextSizeDimension = 0f;
        

        long dirtyFlagsLocal0 =  dirtyFlags & 4L;
        if (dirtyFlagsLocal0 != 0) {
            // Example: when useSmallText() returns true the size comes from R.dimen.sp_12,
            // otherwise from R.dimen.sp_18, and getDimension converts it to pixels for the current
            // display.
            boolean useSmallText = ChannelUtils.useSmallText();
            if ((dirtyFlags & 4L) != 0) {
                if (useSmallText) {
                    dirtyFlags |= 16;
                } else {
                    dirtyFlags |= 8;
                }
            }
            nameTextSizeDimension = (useSmallText) ? tvItem.getResources().getDimension(R.dimen.sp_12) : tvItem.getResources().getDimension(R.dimen.sp_18);
        }
        long dirtyFlagsLocal1 =  dirtyFlags & 6L;
        if (dirtyFlagsLocal1 != 0) {
            // A null name clears the text.
            TextViewBindingAdapter.setText(this.tvItem, name);
        }
        if ((dirtyFlags & 4L) != 0) {
            // The adapter applies the size in pixels, matching the value getDimension returned
            // above.
            TextViewBindingAdapter.setTextSize(this.tvItem, nameTextSizeDimension);
        }
    }
}
