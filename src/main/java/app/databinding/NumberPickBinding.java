/*
 * Binds a single clickable row: the root llItem and the text view tvNumber, with one HavePickView
 * variable. A click on the row goes through ItemClickListener to onItemClick, which reads the
 * current pickView and asks it to open the accompaniment page. setPickView only sets dirty bit 1
 * and schedules a rebind. executeBindings acts only on bit 2, which invalidateAll sets, and there
 * it attaches the listener.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zaltatro.tv.R;
import com.qs.kugou.tv.widget.FocusLinearLayout;
import com.qs.kugou.tv.widget.HavePickView;

import app.ui.listener.ItemClickListener;

public class NumberPickBinding extends HavePickViewBinding implements ItemClickListener.ItemClickHandler {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Puts tvNumber in slot 1 of the array that mapBindings returns; slot 0 is the root.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Bit 1 means pickView changed and bit 2 means a full rebind. The starting value of -1 makes
     * hasPendingBindings true before the first executeBindings.
     */
    private long dirtyFlags = -1;
    @Nullable
    private final View.OnClickListener clickCallback;

    static {
        sViewsWithIds.put(R.id.tvNumber, 1);
    }

    public NumberPickBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View view) {
        // Asks mapBindings for 2 slots, one for the root and one for tvNumber.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 2, sIncludes, sViewsWithIds));
    }

    private NumberPickBinding(DataBindingComponent bindingComponent, View view, Object[] objectArr) {
        super(bindingComponent, view, 0, (FocusLinearLayout) objectArr[0], (TextView) objectArr[1]);
        this.llItem.setTag(null);
        setRootTag(view);
        // This is the only listener and its id is 1; onItemClick ignores the id.
        this.clickCallback = new ItemClickListener(this, 1);
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int i, Object obj, int i2) {
        // No observable variable is registered, so field changes never trigger a rebind.
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public final void onItemClick(int i, View view) {
        // The field is read at click time, so a pickView set after binding works without a rebind.
        // A null pickView makes the click a no-op.
        HavePickView havePickView = this.pickView;
        if ((havePickView != null) == true) {
            havePickView.openAccompanimentPage();
        }
    }

    @Override // app.databinding.HavePickViewBinding
    public void setPickView(@Nullable HavePickView havePickView) {
        this.pickView = havePickView;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    protected void executeBindings() {
        long j;
        synchronized (this) {
            // Copies and clears the bits under the lock, so a setter running during the update
            // sets fresh bits for the next pass.
            j = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // For example, after invalidateAll j is 2 and the listener is attached. After only
        // setPickView, j is 1 and no view is touched.
        if ((j & 2) != 0) {
            this.llItem.setOnClickListener(this.clickCallback);
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int i, @Nullable Object obj) {
        // Only variable id 11 is accepted. Any other id returns false.
        if (11 != i) {
            return false;
        }
        setPickView((HavePickView) obj);
        return true;
    }
}
