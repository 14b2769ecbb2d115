/*
 * Binds the watch-history layout to a HistoryMvPresenter and turns clicks on three views into
 * presenter calls. The constructor maps seven view slots, stores the root, creates
 * ItemClickListener objects with ids 3, 2 and 1, and calls invalidateAll. The executeBindings pass
 * that follows sees bit 2 and attaches those listeners. Clicks come back through onItemClick,
 * which reads the current viewModel at click time, so a presenter set later through setViewModel
 * is used without reattaching anything.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import app.ui.listener.ItemClickListener;
import qs.karaoke.ui.HistoryMvPresenter;

import com.zaltatro.tv.R;
import com.qs.kugou.tv.ui.list.weight.BaseHistoryMvGridView;
import com.qs.kugou.tv.widget.FocusLinearLayout;
import com.qs.kugou.tv.widget.FocusTextView;

public class HistoryMvBinding extends BaseMvHistoryBinding implements ItemClickListener.ItemClickHandler {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;

    @Nullable
    private static final SparseIntArray viewIdMap = new SparseIntArray();
    /**
     * Bit 1 is set when the presenter is replaced or reports a whole-object change, and bit 2 by
     * invalidateAll.
     */
    private long dirtyFlags;

    @NonNull
    private final RelativeLayout rootLayout;
    @Nullable
    private final View.OnClickListener selectClickListener;
    @Nullable
    private final View.OnClickListener updateClickListener;
    @Nullable
    private final View.OnClickListener managementClickListener;

    static {
        viewIdMap.put(R.id.llSelect, 4);
        viewIdMap.put(R.id.tvManagement, 5);
        viewIdMap.put(R.id.mvListView, 6);
    }

    public HistoryMvBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 7, includes, viewIdMap));
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int i, @Nullable Object obj) {
        if (11 != i) {
            return false;
        }
        setViewModel((HistoryMvPresenter) obj);
        return true;
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2L;
        }
        requestRebind();
    }

    /**
     * Id 1 is the listener set on tvVip and opens the VIP page, id 2 the one on llManagement and
     * toggles management mode, and id 3 the one on llRemoveAll and shows the delete dialog; any
     * other id, or a null presenter, does nothing.
     */
    @Override
    public final void onItemClick(int i, View view) {
        if (i == 1) {
            HistoryMvPresenter historyMvPresenter = this.viewModel;
            if (historyMvPresenter != null) {
                historyMvPresenter.openVipPage();
                return;
            }
            return;
        }
        if (i != 2) {
            if (i == 3) {
                HistoryMvPresenter historyMvPresenter3 = this.viewModel;
                if (historyMvPresenter3 != null) {
                    historyMvPresenter3.showDeleteDialog();
                }
            }
            return;
        }
        HistoryMvPresenter historyMvPresenter2 = this.viewModel;
        if (historyMvPresenter2 != null) {
            historyMvPresenter2.toggleManagement();
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    protected boolean onFieldChange(int i, Object obj, int i2) {
        if (i != 0) {
            return false;
        }
        return onChangeBinding((HistoryMvPresenter) obj, i2);
    }

    private boolean onChangeBinding(HistoryMvPresenter historyMvPresenter, int i) {
        if (i == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable HistoryMvPresenter historyMvPresenter) {
        // Registers the presenter in observer slot 0 so its property changes reach onFieldChange
        // with local id 0; passing null drops the previous registration.
        updateRegistration(0, historyMvPresenter);
        this.viewModel = historyMvPresenter;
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
            j = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        // Only an invalidation sets bit 2, so a presenter change (bit 1) leaves the listeners
        // alone; they need no update because they look up the presenter when clicked.
        if ((j & 2) != 0) {
            this.llManagement.setOnClickListener(this.updateClickListener);
            this.llRemoveAll.setOnClickListener(this.selectClickListener);
            this.tvVip.setOnClickListener(this.managementClickListener);
        }
    }

    private HistoryMvBinding(DataBindingComponent bindingComponent, View view, Object[] objArr) {
        super(bindingComponent, view, 1, (FocusLinearLayout) objArr[2], (FocusLinearLayout) objArr[3], (LinearLayout) objArr[4], (BaseHistoryMvGridView) objArr[6], (TextView) objArr[5], (FocusTextView) objArr[1]);
        this.dirtyFlags = -1L;
        this.llManagement.setTag(null);
        this.llRemoveAll.setTag(null);
        // Slots 0 to 3 are views found by binding tag, whose tags are cleared here; slots 4 to 6
        // come from viewIdMap by view id.
        this.rootLayout = (RelativeLayout) objArr[0];
        this.rootLayout.setTag(null);
        this.tvVip.setTag(null);
        setRootTag(view);
        // The listeners must exist before the pass scheduled by invalidateAll runs, because
        // executeBindings attaches these final fields.
        this.selectClickListener = new ItemClickListener(this, 3);
        this.updateClickListener = new ItemClickListener(this, 2);
        this.managementClickListener = new ItemClickListener(this, 1);
        invalidateAll();
    }
}
