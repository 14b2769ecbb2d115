/*
 * Binds one key of the symbol keyboard. The key's text is shown in a TextView, and both the root
 * layout and an inner focus layout send that same text to the keyboard view when clicked. setText
 * and setKeyBoardView store their value, mark a bit and request a rebind. executeBindings writes
 * the text when its bit or the full-rebind bit is set, and attaches the two listeners only on a
 * full rebind. onItemClick reads the text and the keyboard view at click time, so a click sends
 * the latest text without waiting for a rebind.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.ui.listener.ItemClickListener;

import com.qs.kugou.tv.widget.FocusLinearLayout;
import com.qs.kugou.tv.widget.SymbolKeyBoardView;

/**
 * Binding for a symbol keyboard key that dispatches its text on click.
 */
public class SymbolKeyBoardBinding extends SymbolKeyBoardItemBinding implements ItemClickListener.ItemClickHandler {

    private final static @androidx.annotation.Nullable ViewDataBinding.IncludedLayouts includedLayouts;
    private final static @androidx.annotation.Nullable SparseIntArray viewsWithIds;

    static {
        includedLayouts = null;
        // With no table, all three views come from binding tags in the layout.
        viewsWithIds = null;
    }

    /**
     * Bits: 0x1 is the text text, 0x2 the keyboard view and 0x4 a full rebind. Starting at -1
     * marks everything pending until the first executeBindings.
     */
    private long dirtyFlags = -1L;
    private final @androidx.annotation.NonNull LinearLayout llRoot;
    private final @androidx.annotation.NonNull FocusLinearLayout flSymbolKeyBoard;
    private final @androidx.annotation.Nullable View.OnClickListener clickListener1;
    private final @androidx.annotation.Nullable View.OnClickListener clickListener2;

    public SymbolKeyBoardBinding(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // mapBindings fills three slots: 0 is the root, 1 the focus layout and 2 the text view
        // handed to the superclass.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, includedLayouts, viewsWithIds));
    }

    private SymbolKeyBoardBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[2]
        );
        this.llRoot = (LinearLayout) bindings[0];
        this.llRoot.setTag(null);
        this.flSymbolKeyBoard = (FocusLinearLayout) bindings[1];
        this.flSymbolKeyBoard.setTag(null);
        this.tvText.setTag(null);
        setRootTag(root);
        // listeners
        this.clickListener1 = new ItemClickListener(this, 1);
        this.clickListener2 = new ItemClickListener(this, 2);
        // invalidate target infos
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
            // Bit 0x4 enters both branches of executeBindings, since the text mask 0x5 and the
            // listener mask 0x4 both contain it.
            dirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The text and keyboard view are plain fields, not observables, so there is no field
        // change to react to.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        boolean variableSet = true;
        // Id 35 is the text and id 67 the keyboard view. An unknown id stores nothing and returns
        // false.
        if (35 == variableId) {
            setText((String) variable);
        }
        else if (67 == variableId) {
            setKeyBoardView((SymbolKeyBoardView) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void onItemClick(int sourceId, android.view.View callbackArg_0) {
        switch(sourceId) {
            // A click with no keyboard view set is dropped. The text is passed as it is, including
            // null.
            case 1: {
                // localize variables for thread safety
                // text
                String text = this.text;
                // keyBoardView != null
                boolean viewModelJavaLangObjectNull = false;
                // keyBoardView
                SymbolKeyBoardView keyBoardView = this.keyBoardView;

                viewModelJavaLangObjectNull = (keyBoardView) != (null);
                if (viewModelJavaLangObjectNull) {



                    keyBoardView.dispatchLetter(text);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // text
                String text = this.text;
                // keyBoardView != null
                boolean viewModelJavaLangObjectNull = false;
                // keyBoardView
                SymbolKeyBoardView keyBoardView = this.keyBoardView;

                viewModelJavaLangObjectNull = (keyBoardView) != (null);
                if (viewModelJavaLangObjectNull) {



                    keyBoardView.dispatchLetter(text);
                }
                break;
            }
        }
    }

    @Override
    public void setText(@androidx.annotation.Nullable String Item) {
        // The rebind rewrites tvText. A click before that rebind already sends the new text,
        // because onItemClick reads this field.
        this.text = Item;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(35);
        super.requestRebind();
    }
    @Override
    public void setKeyBoardView(@androidx.annotation.Nullable SymbolKeyBoardView ViewModel) {
        // Bit 0x2 matches no mask in executeBindings, so no view changes. The new keyboard view is
        // used from the next click.
        this.keyBoardView = ViewModel;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(67);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and resetting under the lock keeps a value set during this pass for the next
            // pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // localize variables for thread safety
        // text
        String text = this.text;

        // Mask 0x5 covers a new text or a full rebind.
        if ((dirtyFlags & 0x5L) != 0) {



            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvText, text);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // Listeners are set once per full rebind. They stay correct across text changes
            // because they read the fields at click time.
            this.llRoot.setOnClickListener(this.clickListener1);
            this.flSymbolKeyBoard.setOnClickListener(this.clickListener2);
        }
    }
}
