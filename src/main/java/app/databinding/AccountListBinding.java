/*
 * Binds a layout holding a list, a remove-all control and an empty-state area to two variables: an
 * adapter shown in accList and a presenter whose showClearDialog runs when removeAllLayout is
 * clicked. Setters record what changed as bits in mDirtyFlags and request a rebind, and
 * executeBindings later takes and clears those bits under the lock and updates only the views
 * those bits cover. Bit 1 marks the presenter, bit 2 the adapter and bit 4 a full invalidation.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.leanback.widget.VerticalGridView;

import com.zaltatro.tv.R;
import com.qs.kugou.tv.widget.FocusLinearLayout;

import app.ui.accompaniment.SungAccPresenter;
import app.list.adapter.AccompanimentAdapter;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import app.binding.BindingAdapters;
import androidx.databinding.DataBindingComponent;
import app.ui.listener.ItemClickListener;

public class AccountListBinding extends FragmentAccHasSingBinding implements ItemClickListener.ItemClickHandler {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Created once in the constructor with this binding as the handler and id 1; executeBindings
     * attaches it to removeAllLayout only on a full rebind.
     */
    @Nullable
    private final View.OnClickListener callback;
    /**
     * Pending-change bits guarded by synchronized(this); zero means the views already match the
     * variables.
     */
    private long mDirtyFlags;

    public AccountListBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View view) {
        // mapBindings fills 7 slots. rootLayout is slot 0, removeAllLayout is 1 and accList is 2;
        // slots 3 to 6 come from sViewsWithIds.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 7, sIncludes, sViewsWithIds));
    }

    private AccountListBinding(DataBindingComponent bindingComponent, View view, Object[] objArr) {
        // The 1 tells the base class that one observable slot is tracked (the presenter, slot 0);
        // the null fills a view argument this layout has no slot for.
        super(bindingComponent, view, 1, (TextView) objArr[6], (AppCompatImageView) objArr[5], null, (LinearLayout) objArr[4], (FocusLinearLayout) objArr[1], (LinearLayout) objArr[0], (VerticalGridView) objArr[2], (AppCompatTextView) objArr[3]);
        // Set to all ones first, then overwritten with 4 by invalidateAll, so the first
        // executeBindings does a full bind.
        this.mDirtyFlags = -1L;
        // Clearing the tags removes the layout markers mapBindings used to find these views.
        this.removeAllLayout.setTag(null);
        this.rootLayout.setTag(null);
        this.accList.setTag(null);
        setRootTag(view);
        this.callback = new ItemClickListener(this, 1);
        invalidateAll();
    }

    private boolean onChangeBinding(SungAccPresenter sungAccPresenter, int i) {
        // Only field id 0, which data binding sends when the whole presenter reports a change,
        // marks it dirty; any other field id is ignored.
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int i, @Nullable Object obj) {
        // Ids 3 and 11 are the only variables this binding accepts; any other id returns false so
        // the caller knows nothing was applied.
        if (3 == i) {
            setAccountSource((AccompanimentAdapter) obj);
            return true;
        } else if (11 != i) {
            return false;
        } else {
            setAccountInfo((SungAccPresenter) obj);
            return true;
        }
    }

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.tvShowAccNumber, 3);
        sViewsWithIds.put(R.id.llEmpty, 4);
        sViewsWithIds.put(R.id.iv_empty, 5);
        sViewsWithIds.put(R.id.empty_view_message, 6);
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 4;
        }
        requestRebind();
    }

    @Override // app.ui.listener.ItemClickListener.ItemClickHandler
    public final void onItemClick(int i, View view) {
        SungAccPresenter sungAccPresenter = this.accountInfo;
        boolean z = false;
        if (sungAccPresenter != null) {
            z = true;
        }
        if (z) {
            sungAccPresenter.showClearDialog();
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    protected boolean onFieldChange(int i, Object obj, int i2) {
        if (i != 0) {
            return false;
        }
        return onChangeBinding((SungAccPresenter) obj, i2);
    }

    @Override // app.databinding.FragmentAccHasSingBinding
    public void setAccountSource(@Nullable AccompanimentAdapter accompanimentAdapter) {
        this.accountSource = accompanimentAdapter;
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override // app.databinding.FragmentAccHasSingBinding
    public void setAccountInfo(@Nullable SungAccPresenter sungAccPresenter) {
        // Registering under slot 0 routes change notifications from the new presenter to
        // onFieldChange with localFieldId 0, replacing any earlier registration in that slot.
        updateRegistration(0, sungAccPresenter);
        this.accountInfo = sungAccPresenter;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    protected void executeBindings() {
        long j;
        synchronized (this) {
            // Copying and resetting under the lock means changes made while the views are updated
            // set fresh bits for the next pass instead of being lost.
            j = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        AccompanimentAdapter accompanimentAdapter = this.accountSource;
        // Bits 2 and 4: for example after setAccountSource alone j is 2, so j & 6 is 2 and the
        // adapter is rebound while j & 4 is 0 and the click listener is not reattached.
        long j2 = j & 6;
        // A change to the presenter alone (bit 1) updates no view here, since onItemClick reads
        // the field when clicked.
        if ((j & 4) != 0) {
            this.removeAllLayout.setOnClickListener(this.callback);
        }
        if (j2 != 0) {
            BindingAdapters.setVerticalAdapter(this.accList, accompanimentAdapter);
        }
    }
}
