/*
 * Binds one key of a number keyboard: the String variable is shown in textView, and a click on
 * layoutKeys hands that same String to NumberKeyBoardView.onKeyClick. setText sets dirty bit 0x1
 * and setKeyBoard sets 0x2, each notifying observers and requesting a rebind, while invalidateAll
 * sets 0x4. executeBindings clears the flags and writes the text when 0x1 or 0x4 is set, attaching
 * the click listener only under 0x4. The keyboard is never displayed; it is only read when a click
 * arrives.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.qs.kugou.tv.widget.FocusLinearLayout;
import com.qs.kugou.tv.widget.NumberKeyBoardView;
import app.ui.listener.ItemClickListener;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class ItemNumberKeyBinding extends NumberKeyBoardItemBinding implements ItemClickListener.ItemClickHandler {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    /**
     * All three views are held here because the parent constructor receives none; they come from
     * slots 0 to 2.
     */
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    private final FocusLinearLayout layoutKeys;
    @NonNull
    private final TextView textView;
    @Nullable
    private final View.OnClickListener mCallback;

    // Pending change bits; all set until the first invalidateAll
    private long mDirtyFlags = -1;
    public ItemNumberKeyBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three tagged views and no id-only views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private ItemNumberKeyBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
        );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.layoutKeys = (FocusLinearLayout) bindings[1];
        this.layoutKeys.setTag(null);
        this.textView = (TextView) bindings[2];
        this.textView.setTag(null);
        setRootTag(root);
        // Source id 1; onItemClick ignores the id because this is the only listener.
        this.mCallback = new ItemClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Full-invalidation bit; it replaces the initial -1 so the first pass sets both the
            // listener and the text.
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
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 35 is the key text and 67 the keyboard; any other id returns false.
        if (35 == variableId) {
            setText((String) variable);
        }
        else if (67 == variableId) {
            setKeyBoard((NumberKeyBoardView) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setText(@Nullable String Item) {
        // Stores the text, marks bit 0x1 and notifies property 35 before requesting the rebind.
        this.text = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(35);
        super.requestRebind();
    }

    @Override
    public void setKeyBoard(@Nullable NumberKeyBoardView ViewModel) {
        this.keyBoard = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(67);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear in one locked step, so a set made during the bind is kept for the
            // next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String text = this.text;

        // The listener is final, so it is attached once, on full invalidation.
        if ((dirtyFlags & 0x4L) != 0) {
            this.layoutKeys.setOnClickListener(this.mCallback);
        }
        // Example: setText("7") sets 0x1, and 0x1 & 0x5 is nonzero, so the next pass shows "7";
        // setKeyBoard alone sets 0x2, which this mask ignores.
        if ((dirtyFlags & 0x5L) != 0) {
            TextViewBindingAdapter.setText(this.textView, text);
        }
    }

    /**
     * Text and keyboard are read at click time, so the key sends its current text, possibly null;
     * with no keyboard set, the click is ignored.
     */
    @Override
    public final void onItemClick(int sourceId, View callbackArg_0) {
        // localize variables for thread safety
        String text = this.text;
        NumberKeyBoardView keyBoard = this.keyBoard;
        if (keyBoard != null) {
            keyBoard.onKeyClick(text);
        }
    }
}
