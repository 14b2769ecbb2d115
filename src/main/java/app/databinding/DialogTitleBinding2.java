/*
 * Binds a label string into the title text and a SelectValue into the vertical grid of the select
 * dialog layout. setLabel and setValue each set one bit of mDirtyFlags and request a rebind, while
 * invalidateAll sets bit 4. executeBindings takes and clears the flags under the instance lock and
 * updates only the views whose bits are present. Values arrive either through the typed setters or
 * through setVariable by numeric id.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.leanback.widget.VerticalGridView;

import com.zaltatro.tv.R;
import com.qs.kugou.tv.widget.DialogCloseImageView;
import com.qs.kugou.tv.widget.MarqueeTextView;

import app.binding.BindingAdapters;
import qs.adapter.SelectValue;

/**
 * Binds mLabel into title and mValue into soundSelection. The close view is only mapped.
 */
public class DialogTitleBinding2 extends DialogTextValueSelectBinding {

    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @androidx.annotation.Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // The close image has an id but no expression, so it is located through this table at
        // index 3.
        sViewsWithIds.put( R.id.ivDialogClose,3 );
    }
    // views
    @androidx.annotation.NonNull
    private final LinearLayout rootLayout;

    /**
     * Starts with every bit set; the constructor's invalidateAll replaces it with bit 4.
     */
    private long mDirtyFlags = -1L;

    public DialogTitleBinding2(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent,
                               @androidx.annotation.NonNull View root) {
        this( bindingComponent,root,
                mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds ));
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        switch(variableId) {
            // Label uses id 64 and mValue uses id 3. Any other id returns false.
            case 64 :
                // A value that is not a String fails here with a ClassCastException.
                setLabel((String) variable);
                return true;
            case 3 :
                setValue((SelectValue) variable);
                return true;
            default:
                return false;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if ( mDirtyFlags != 0 ) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 4 lies in both masks tested by executeBindings, so a full rebind refreshes the
            // title and the grid together.
            mDirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public void setValue(@androidx.annotation.Nullable SelectValue mValue) {
        this.mValue = mValue;
        synchronized (this) {
            // Bit 2 marks the mValue as changed.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    @Override
    public void setLabel(@androidx.annotation.Nullable String mLabel) {
        this.mLabel = mLabel;
        synchronized (this) {
            // Bit 1 marks the mLabel as changed.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(64);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Clearing under the lock means a setter that runs during this pass schedules another
            // one rather than being dropped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // mLabel
        String mLabel = this.mLabel;
        // mValue
        SelectValue mValue = this.mValue;

        // Example: after setLabel alone the flags are 1, so 1 & 5 = 1 sets the title and 1 & 6 = 0
        // skips the grid; after setValue alone, 2 & 5 = 0 and 2 & 6 = 2, so only the grid is
        // updated.
        final boolean labelJavaLangObjectNull = (dirtyFlags & 0x5L) != 0;
        final boolean valueJavaLangObjectNull = (dirtyFlags & 0x6L) != 0;
        if (valueJavaLangObjectNull) {
            // The mValue may be null. It is passed as-is.
            BindingAdapters.setVerticalAdapter(this.soundSelection, mValue);
        }
        if (labelJavaLangObjectNull) {
            // A null label is handed to the library setter unchanged.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, mLabel);
        }
    }

    private DialogTitleBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super( bindingComponent, root, 0
                , (DialogCloseImageView) bindings[3]
                , null
                , (VerticalGridView) bindings[2]
                , (MarqueeTextView) bindings[1]
        );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.soundSelection.setTag(null);
        this.title.setTag(null);

        setRootTag(root);
        // Forces a first pass, so both views are bound even if neither setter is called.
        invalidateAll();
    }
}
