/*
 * Binds one key of the search keyboard: it shows the key's keyword in a text view and reports a
 * click on the key to the keyboard view. The setters for the keyword (bit 1) and the keyboard view
 * (bit 2) store the value and request a rebind, and invalidateAll sets bit 4 as a full refresh.
 * Clicks on the root layout and on the inner focus layout both reach onItemClick, which calls
 * notifyKeySelected with the keyword as it stands at click time.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.qs.kugou.tv.widget.FocusLinearLayout;
import com.qs.kugou.tv.widget.SearchKeyBoardView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import app.ui.listener.ItemClickListener;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class SearchKeyBoardBinding3 extends SearchKeyBoardItemBinding implements ItemClickListener.ItemClickHandler {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    private final FocusLinearLayout layout;
    @Nullable
    private final View.OnClickListener mCallback1;
    @Nullable
    private final View.OnClickListener mCallback2;
    private long mDirtyFlags;
    @NonNull
    private final TextView textView;

    public SearchKeyBoardBinding3(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // There are no includes and no id-only views, so all three views come from binding tags,
        // filling slots 0 to 2.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Id 35 is the keyword and 67 the keyboard view; any other id returns false and nothing
        // changes.
        if (35 == variableId) {
            this.setKeyword((String)variable);
        } else {
            if (67 != variableId) return false;
            this.setKeyBoardView((SearchKeyBoardView)variable);
        }
        return true;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags == 0L) return false;
            return true;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This replaces pending bits with 4. The text mask 5 and the listener mask 4 both
            // include it, so one full pass covers everything.
            this.mDirtyFlags = 4L;
        }
        this.requestRebind();
    }

    @Override
    public final void onItemClick(int sourceId, View view) {
        // Source 1 is the root layout's listener and source 2 the inner layout's; both report the
        // same key. Other ids are ignored, and a missing keyboard view makes the click a no-op.
        if (sourceId != 1) {
            if (sourceId != 2) return;
            {
                String keyword = this.keyword;
                SearchKeyBoardView searchKeyBoardView = this.keyBoardView;
                if ((searchKeyBoardView != null) == false) return;
                {
                    searchKeyBoardView.notifyKeySelected(keyword);
                    return;
                }
            }
        } else {
            String keyword = this.keyword;
            SearchKeyBoardView searchKeyBoardView = this.keyBoardView;
            if ((searchKeyBoardView != null) == false) return;
            {
                searchKeyBoardView.notifyKeySelected(keyword);
                return;
            }
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed: the constructor passes 0 local fields, so no change ever needs
        // handling here.
        return false;
    }

    @Override
    public void setKeyword(@Nullable String keyword) {
        this.keyword = keyword;
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }
        this.notifyPropertyChanged(35);
        super.requestRebind();
    }

    @Override
    public void setKeyBoardView(@Nullable SearchKeyBoardView keyBoardView) {
        this.keyBoardView = keyBoardView;
        synchronized (this) {
            // Bit 2 is in no mask of executeBindings, because the keyboard view is read only when
            // a click arrives.
            this.mDirtyFlags |= 2L;
        }
        this.notifyPropertyChanged(67);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        String keyword = this.keyword;
        // Mask 5 is the keyword bit plus the full-refresh bit. For example, after setKeyword alone
        // dirtyFlags is 1, so the listeners are skipped and only the text updates.
        long keywordChanged = 5L & dirtyFlags;
        if ((dirtyFlags & 4L) != 0L) {
            this.rootLayout.setOnClickListener(this.mCallback1);
            this.layout.setOnClickListener(this.mCallback2);
        }
        if (keywordChanged == 0L) {
            return;
        }
        TextViewBindingAdapter.setText(this.textView, keyword);
    }

    private SearchKeyBoardBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        // The invalidateAll at the end overwrites -1 with 4.
        this.mDirtyFlags = -1L;
        this.rootLayout = (LinearLayout)bindings[0];
        this.rootLayout.setTag(null);
        this.layout = (FocusLinearLayout)bindings[1];
        this.layout.setTag(null);
        this.textView = (TextView)bindings[2];
        this.textView.setTag(null);
        this.setRootTag(root);
        // Both listeners are created before invalidateAll because the full pass is where they are
        // attached.
        this.mCallback1 = new ItemClickListener(this, 1);
        this.mCallback2 = new ItemClickListener(this, 2);
        this.invalidateAll();
    }
}
