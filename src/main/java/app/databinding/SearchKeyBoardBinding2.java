/*
 * Binds one keyboard key: an outer LinearLayout, an inner focusable layout and a TextView that
 * shows the keyword. Clicks on either layout give the current keyword to the keyboard view. Dirty
 * bits are 0x1 for keyword, 0x2 for keyBoardView and 0x4 from invalidateAll; executeBindings
 * copies and clears them under the lock, sets the text on 0x1 or 0x4, and attaches the listeners
 * only on 0x4.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.qs.kugou.tv.widget.FocusLinearLayout;
import com.qs.kugou.tv.widget.SearchKeyBoardView;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import app.ui.listener.ItemClickListener;

public class SearchKeyBoardBinding2 extends SearchKeyBoardItemBinding implements ItemClickListener.ItemClickHandler {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;

    @Nullable
    private static final SparseIntArray viewsWithIds = null;
    // views
    @NonNull
    private final LinearLayout containerLayout;
    @NonNull
    private final FocusLinearLayout focusLayout;
    @NonNull
    private final TextView titleView;
    // variables
    private long dirtyFlags = -1L;
    // listeners
    @Nullable
    private final View.OnClickListener containerClickListener;

    @Nullable
    private final View.OnClickListener focusClickListener;

    public SearchKeyBoardBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three tagged views fill the array the private constructor reads: 0 is the outer layout,
        // 1 the focus layout, 2 the title.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, includes, viewsWithIds));
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Each known id goes to its setter, whose cast throws on a value of the wrong type; any
        // other id returns false.
        if (35 == variableId) {
            setKeyword((String) variable);
        }
        else if (67 == variableId) {
            setKeyBoardView((SearchKeyBoardView) variable);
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
                // 4 is enough because it matches both masks: 4 & 0x5 = 4 and 4 & 0x4 = 4.
                dirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public final void onItemClick(int position, View view) {
        // The position is the id given to each ItemClickListener, 1 for the outer layout and 2 for
        // the focus layout. Both cases do the same thing, and any other position does nothing.
        switch(position) {
            case 1:
                {
                    // Fields are read at click time, so the newest keyword is sent even before the
                    // rebind runs; a null keyword is passed on as null, while a null keyboard view
                    // makes the click do nothing.
                    String keyword = this.keyword;
                    final SearchKeyBoardView keyBoardView = this.keyBoardView;
                    final boolean keyBoardViewJavaLangObjectNull = keyBoardView != null;
                    if (keyBoardViewJavaLangObjectNull) {
                            keyBoardView.notifyKeySelected(keyword);
                    }
                    break;
                }

            case 2:
                {
                    String keyword = this.keyword;
                    final SearchKeyBoardView keyBoardView = this.keyBoardView;
                    final boolean keyBoardViewJavaLangObjectNull = keyBoardView != null;
                    if (keyBoardViewJavaLangObjectNull) {
                            keyBoardView.notifyKeySelected(keyword);
                    }
                }
        }
    }

    @Override
    public void setKeyword(@Nullable String keyword) {
        this.keyword = keyword;
            synchronized(this) {
                    // Bit 1 falls in the 0x5 mask, so the title is updated on the next pass.
                    dirtyFlags |= 1;
            }
            notifyPropertyChanged(35);
            super.requestRebind();
    }

    @Override
    public void setKeyBoardView(@Nullable SearchKeyBoardView keyBoardView) {
        this.keyBoardView = keyBoardView;
            synchronized(this) {
                    // Bit 2 is in no mask in executeBindings, so no view changes; the keyboard
                    // view is used only when a click happens.
                    dirtyFlags |= 2;
            }
            notifyPropertyChanged(67);
            super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        final String keyword = this.keyword;
        // 0x5 is 0x1 | 0x4: the text changes on a new keyword or a full invalidate.
        if ((dirtyFlags & 0x5L) != 0) {

                TextViewBindingAdapter.setText(this.titleView, keyword);
        }
        // The listeners are attached only on a full invalidate, since the setters never set 0x4.
        if ((dirtyFlags & 0x4L) != 0) {

            this.containerLayout.setOnClickListener(this.containerClickListener);
            this.focusLayout.setOnClickListener(this.focusClickListener);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    private SearchKeyBoardBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base class gets no view references, so all three views are held in this class.
        super(bindingComponent, root, 0
            );
        this.containerLayout = (LinearLayout) bindings[0];
        this.containerLayout.setTag(null);
        this.focusLayout = (FocusLinearLayout) bindings[1];
        this.focusLayout.setTag(null);
        this.titleView = (TextView) bindings[2];
        this.titleView.setTag(null);
        setRootTag(root);
        // Ids 1 and 2 are how onItemClick tells the two layouts apart.
        this.containerClickListener = new ItemClickListener(this, 1);
        this.focusClickListener = new ItemClickListener(this, 2);
        // Sets 0x4 so the first pass sets the title and attaches both listeners.
        invalidateAll();
    }
}
