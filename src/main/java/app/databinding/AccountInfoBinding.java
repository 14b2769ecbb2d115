/*
 * Binds a layout's views to two variables, a presenter set through setCountModel and an adapter
 * set through setListModel, using the data binding dirty-flag scheme. Setters record which
 * variable changed as a bit in mDirtyFlags and request a rebind. executeBindings later reads and
 * clears those bits under the lock and updates only the affected views. Bit value 4, set by
 * invalidateAll from the constructor, triggers one-time setup: the click callback on llRemoveAll
 * and the icon's visibility from FeatureGate. A click on llRemoveAll reaches onItemClick, which
 * asks the current presenter to show its delete dialog.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.leanback.widget.VerticalGridView;

import com.zaltatro.tv.R;
import com.qs.kugou.tv.widget.FocusLinearLayout;
import com.qs.kugou.tv.widget.LogoImageView;
import app.adapter.AccompanimentAdapter;
import app.binding.BindingAdapters;
import app.ui.listener.ItemClickListener;
import app.util2.FeatureGate;
import app.privinix.player.PriviNixHasSingPresenter;

public class AccountInfoBinding extends PriviNixHasSingBinding implements ItemClickListener.ItemClickHandler {
    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @androidx.annotation.Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Created once in the constructor with source id 1, so the same listener instance is
     * reattached on every full rebind.
     */
    @androidx.annotation.Nullable
    private final View.OnClickListener mCallback1;
    private long mDirtyFlags = -1L;
    @androidx.annotation.NonNull
    private final AppCompatImageView mIconView;

    static {
        sViewsWithIds = new SparseIntArray();
        // These views have ids but no binding expressions, and mapBindings places each one at the
        // given index of its result array, here 5 and 6.
        AccountInfoBinding.sViewsWithIds.put(R.id.tvShowAccNumber, 5);
        AccountInfoBinding.sViewsWithIds.put(R.id.ivLogo, 6);
    }

    public AccountInfoBinding(@androidx.annotation.Nullable final androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull final View root) {
        // mapBindings walks the view tree under root and returns 7 views; the private constructor
        // casts them by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, AccountInfoBinding.sIncludes, AccountInfoBinding.sViewsWithIds));
    }

    private AccountInfoBinding(final androidx.databinding.DataBindingComponent bindingComponent, final View view, final Object[] array) {
        // The argument 1 is the number of observable local fields, which matches the single
        // registration slot 0 used by setCountModel.
        super(bindingComponent, view, 1, null, null, (LogoImageView) array[6], (LinearLayout) array[2], (FocusLinearLayout) array[4], (LinearLayout) array[0], (VerticalGridView) array[1], (AppCompatTextView) array[5]);
        // Clearing the tags removes the binding markers that the layout placed on these views once
        // mapping has found them.
        this.llEmpty.setTag(null);
        this.llRemoveAll.setTag(null);
        this.llRoot.setTag(null);
        this.mIconView = (AppCompatImageView) array[3];
        this.mIconView.setTag(null);
        this.rvHasAccList.setTag(null);
        this.setRootTag(view);
        this.mCallback1 = new ItemClickListener(this, 1);
        // Sets the full-rebind bit, so the first executeBindings does the listener and visibility
        // setup.
        this.invalidateAll();
    }

    /**
     * Runs when the observed presenter notifies a change. Only fieldId 0 marks bit 1 and returns
     * true so a rebind follows; any other property id returns false and triggers nothing.
     */
    private boolean onChangeViewModel(final PriviNixHasSingPresenter priviNixHasSingPresenter, final int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x1L;
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning instead of OR-ing drops any pending bits 1 and 2. executeBindings still
            // redoes their work, because its adapter mask 0x6 also includes bit 4.
            this.mDirtyFlags = 4L;
        }
        this.requestRebind();
    }

    @Override
    public final void onItemClick(final int sourceId, final View view) {
        // Reading the field into a local once means a concurrent setter cannot null it between the
        // check and the call. With no presenter the click does nothing, and sourceId is ignored
        // because there is only one callback.
        final PriviNixHasSingPresenter countModel = this.countModel;
        if (countModel != null) {
            countModel.showDeleteDialog();
        }
    }

    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        if (localFieldId == 0) {
            return this.onChangeViewModel((PriviNixHasSingPresenter) object, fieldId);
        }
        return false;
    }

    @Override
    public void setCountModel(@androidx.annotation.Nullable final PriviNixHasSingPresenter countModel) {
        // Moves the slot-0 observer to the new presenter so that its notifications reach
        // onFieldChange; with null the slot is simply left unregistered.
        this.updateRegistration(0, countModel);
        this.countModel = countModel;
        synchronized (this) {
            this.mDirtyFlags |= 0x1L;
        }
        // 67 is the same variable id that setVariable routes to this setter.
        this.notifyPropertyChanged(67);
        super.requestRebind();
    }

    @Override
    public void setListModel(@androidx.annotation.Nullable final AccompanimentAdapter listModel) {
        // The adapter is not registered as observable, so only this setter ever marks bit 2.
        this.listModel = listModel;
        synchronized (this) {
            this.mDirtyFlags |= 0x2L;
        }
        this.notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(final int variableId, @androidx.annotation.Nullable final Object variable) {
        if (3 == variableId) {
            this.setListModel((AccompanimentAdapter) variable);
            return true;
        }
        if (67 == variableId) {
            this.setCountModel((PriviNixHasSingPresenter) variable);
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Snapshot and clear under the lock, so changes made while binding set fresh bits for
            // the next pass instead of being lost.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        final AccompanimentAdapter listModel = this.listModel;
        // bit 2: full rebind
        final long n = dirtyFlags & 0x4L;
        if (n != 0L && n != 0L) {
            dirtyFlags |= FeatureGate.isKtvEnabled() ? 16L : 8L;
        }
        // bits 1 and 2: adapter changed or full rebind
        final long adapterDirty = 0x6L & dirtyFlags;
        // For example, right after construction dirtyFlags is 4 and both branches run. A later
        // setListModel alone gives 2, which skips this block and only resets the adapter.
        if ((dirtyFlags & 0x4L) != 0x0L) {
            this.llRemoveAll.setOnClickListener(this.mCallback1);
            // Visibility is evaluated only on a full rebind, so a later change in FeatureGate
            // shows up only after invalidateAll.
            this.mIconView.setVisibility(FeatureGate.isKtvEnabled() ? View.VISIBLE : View.GONE);
        }
        if (adapterDirty != 0L) {
            // A null listModel is still passed through whenever bit 2 or bit 4 is set.
            BindingAdapters.setVerticalAdapter(this.rvHasAccList, listModel);
        }
    }
}
