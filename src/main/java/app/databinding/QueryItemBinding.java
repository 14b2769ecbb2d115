/*
 * Binds a question-and-answer row: it copies the title and answer of a QueryItemData into two text
 * views and picks their text size from a layout-mode check. A setter stores the item, marks a
 * dirty bit and asks for a rebind, and executeBindings later reads and clears those bits and
 * touches only the views whose inputs changed. The text comes from the item whenever it or the
 * whole binding is dirty, but the text size is chosen only on a full rebind, so it does not follow
 * later item changes.
 */
package app.databinding;

import android.content.res.Resources;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import app.util3.ChannelUtils;

import com.zaltatro.tv.R;
import com.qs.kugou.tv.ui.me.api.queryfq.QueryItemData;
import com.qs.kugou.tv.widget.FocusLinearLayout;

public class QueryItemBinding extends FaqDataBinding {

    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Maps the ids of the row views that have no binding expression to their slots in the array
     * that mapBindings fills: slots 3 to 5 are cast in the private constructor, and slots 0 to 2
     * hold the root and the two text views.
     */
    @androidx.annotation.Nullable
    private static final SparseIntArray sViewsWithIds;

    @androidx.annotation.NonNull
    private final RelativeLayout llRoot;
    /**
     * Bit 1 marks a new queryItem and bit 2 a full rebind; executeBindings ORs branch bits 4 to 32
     * into its own local copy, not into this field.
     */
    private long mDirtyFlags;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.llItem, 3);
        sViewsWithIds.put(R.id.llData, 4);
        sViewsWithIds.put(R.id.vLine, 5);
    }


    public QueryItemBinding(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // Six slots: the root, the two text views and the three views mapped in sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        // Only variable id 35, the query item, is handled; any other id returns false so the
        // caller knows it was not accepted, and a value of the wrong type fails at the cast.
        if (35 != variableId) {
            return false;
        }
        setQueryItem((QueryItemData) variable);
        return true;
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, so any pending bits are replaced by the full-rebind bit,
            // which also covers the item because executeBindings tests the mask 3.
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override // app.databinding.FaqDataBinding
    public void setQueryItem(@androidx.annotation.Nullable QueryItemData Item) {
        this.queryItem = Item;
        synchronized (this) {
            // Sets the bit under the same lock that executeBindings uses to read and clear the
            // flags, so a change made during a pass is kept for the next pass.
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(35);
        super.requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    protected void executeBindings() {
        long dirtyFlags;
        float dataTextSize;
        float titleTextSize;
        synchronized (this) {
            // Takes a snapshot of the flags and clears them in one locked step.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        QueryItemData queryItemData = this.queryItem;
        String title = null;
        String answer = null;
        // Runs for a new item or a full rebind; a null item leaves both strings null, so both text
        // views are cleared.
        if ((dirtyFlags & 3) != 0) {
            if (queryItemData != null) {
                title = queryItemData.getTitle();
                answer = queryItemData.getAnswer();
            }
            dataTextSize = 0.0f;
        } else {
            title = null;
            dataTextSize = 0.0f;
        }
        // Only a full rebind picks text sizes; after setQueryItem alone the flags are 1, this test
        // fails and the current sizes stay as they are.
        if ((dirtyFlags & 2) != 0) {
            boolean compactLayout = ChannelUtils.isCompactLayout();
            if ((dirtyFlags & 2) != 0) {
                long branchFlag;
                if (compactLayout) {
                    dirtyFlags |= 8;
                    branchFlag = 32L;
                } else {
                    dirtyFlags |= 4;
                    branchFlag = 16L;
                }
                dirtyFlags |= branchFlag;
            }
            Resources resources = this.tvData.getResources();
            // Compact layout uses the sp_14 dimension for both views and the normal layout uses
            // sp_20.
            if (compactLayout) {
                dataTextSize = resources.getDimension(R.dimen.sp_14);
                titleTextSize = this.tvTitle.getResources().getDimension(R.dimen.sp_14);
            } else {
                dataTextSize = resources.getDimension(R.dimen.sp_20);
                titleTextSize = this.tvTitle.getResources().getDimension(R.dimen.sp_20);
            }
        } else {
            titleTextSize = 0.0f;
        }
        if ((dirtyFlags & 3) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvData, answer);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, title);
        }
        if ((dirtyFlags & 2) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setTextSize(this.tvData, dataTextSize);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextSize(this.tvTitle, titleTextSize);
        }
    }

    private QueryItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (LinearLayout) bindings[4], (FocusLinearLayout) bindings[3], (AppCompatTextView) bindings[2], (TextView) bindings[1], (View) bindings[5]);
        // Starts with every bit set, then invalidateAll replaces that with the full-rebind bit 2.
        this.mDirtyFlags = -1;
        this.llRoot = (RelativeLayout) bindings[0];
        // Clears the tags that mapBindings used to find these views.
        this.llRoot.setTag(null);
        this.tvData.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so a field change never triggers a rebind.
        return false;
    }
}
