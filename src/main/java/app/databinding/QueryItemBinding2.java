/*
 * Binds one question-and-answer entry, a QueryItemData, to a title text view and an answer text
 * view. setQueryItem stores the item, sets dirty bit 0x1 and requests a rebind. invalidateAll,
 * which the constructor calls once, sets the full-rebind bit 0x2. executeBindings takes and clears
 * the bits under the lock and, when either bit is present, copies the title and answer into the
 * two text views. The item layout, the data container and the line view are located and passed to
 * the parent, but no value is bound to them.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.zaltatro.tv.R;
import com.qs.kugou.tv.ui.me.api.queryfq.QueryItemData;
import com.qs.kugou.tv.widget.FocusLinearLayout;

public class QueryItemBinding2 extends FaqDataBinding  {

    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Maps the ids of three views to slots 3 to 5 so that mapBindings can find them by id.
     */
    @androidx.annotation.Nullable
    private static final SparseIntArray viewsWithIds = new SparseIntArray();
    static {
        viewsWithIds.put(R.id.llItem, 3);
        viewsWithIds.put(R.id.llData, 4);
        viewsWithIds.put(R.id.vLine, 5);
    }
    /**
     * Starts with every bit set. The constructor's invalidateAll call then replaces it with the full-rebind
     * bit 0x2. Bit 0x1 means queryItem changed.
     */
    private long mDirtyFlags = -1L;
    // views
    @androidx.annotation.NonNull
    private final RelativeLayout rootLayout;

    public QueryItemBinding2(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // Six slots: 0 is the root layout, 1 and 2 are the two text views, and 3 to 5 are the
        // views listed in viewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, includes, viewsWithIds));
    }
    private QueryItemBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root
            , Object[] bindings) {
        super(bindingComponent, root, 0
                , (LinearLayout) bindings[4]
                , (FocusLinearLayout) bindings[3]
                , (AppCompatTextView) bindings[2]
                , (TextView) bindings[1]
                , (View) bindings[5]
        );
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvData.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // Assigned rather than ORed; 0x2 alone already makes executeBindings reread the
                // item under the 0x3 mask.
                mDirtyFlags = 0x2L;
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
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        // Any id other than 35 leaves the binding unchanged and returns false.
        if (35 == variableId) {
            setQueryItem((QueryItemData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setQueryItem(@androidx.annotation.Nullable QueryItemData queryItem) {
        this.queryItem = queryItem;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(35);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Taken and reset inside the lock, so an update that arrives during this pass sets a
            // new bit and schedules another rebind.
            mDirtyFlags = 0;
        }
        java.lang.String tvDataGetAnswer = null;
        java.lang.String tvTitleGetTitle = null;
        QueryItemData queryItem = this.queryItem;

        if ((dirtyFlags & 0x3L) != 0) {
                // With a null item both strings stay null, and they are still passed to the text
                // views below.
                if (queryItem != null) {
                    // read queryItem.title and queryItem.answer
                    tvTitleGetTitle = queryItem.getTitle();
                    tvDataGetAnswer = queryItem.getAnswer();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
                // tvData receives the answer and tvTitle receives the title.
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvData, tvDataGetAnswer);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, tvTitleGetTitle);
            }
    }
}
