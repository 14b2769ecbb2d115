/*
 * Binds a singer's accompaniment dialog whose list view, close button and scrolling name label are
 * all found by view id. It stores a SingerHaveToAccView passed in through setVariable with id 11,
 * but it sets no dirty bit for it. executeBindings only clears the flags, so binding never changes
 * a view here.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.zaltatro.tv.R;
import com.qs.kugou.tv.ui.list.weight.BaseAccListView;
import com.qs.kugou.tv.ui.list.weight.SingerHaveToAccView;
import com.qs.kugou.tv.widget.DialogCloseImageView;
import com.qs.kugou.tv.widget.MarqueeTextView;

public class SingerAccBinding extends SingerHaveToAccBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // All three children are looked up by id, in slots 1 to 3; slot 0 is the root.
        sViewsWithIds.put(R.id.accListView, 1);
        sViewsWithIds.put(R.id.ivDialogClose, 2);
        sViewsWithIds.put(R.id.tvSingerName, 3);
    }
    // views
    @NonNull
    private final RelativeLayout mRootLayout;

    public SingerAccBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: the root plus the three views mapped by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private SingerAccBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (BaseAccListView) bindings[1]
            , (DialogCloseImageView) bindings[2]
            , (MarqueeTextView) bindings[3]
            );
        this.mRootLayout = (RelativeLayout) bindings[0];
        this.mRootLayout.setTag(null);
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
            // Bit 0x2 makes hasPendingBindings report true until executeBindings runs.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any id other than 11 returns false and stores nothing.
        if (11 == variableId) {
            setSingerHaveToAccView((SingerHaveToAccView) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setSingerHaveToAccView(@Nullable SingerHaveToAccView SingerHaveToAccView) {
        // Stores the reference only; no rebind follows.
        this.singerHaveToAccView = SingerHaveToAccView;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clears the flags under the lock; there are no expressions to evaluate.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
