/*
 * Binds the MV grid layout, passing the grid, title and logo views to its parent and keeping a
 * bitmask of pending work. Bit 1 marks a presenter field change and bit 2 a full invalidate.
 * executeBindings acts only on bit 2, where it sets the root background. The presenter setter
 * stores the value without observing it or scheduling a rebind.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import app.mvlist.MvListPresenter;
import app.binding.BindingAdapters;
import com.zaltatro.tv.R;
import com.qs.kugou.tv.ui.list.weight.BaseMvGridView;
import com.qs.kugou.tv.widget.LogoImageView;
import com.qs.kugou.tv.widget.TitleTextView;

public class MvGridBinding extends MvIdsListBinding {

    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @androidx.annotation.Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Slots 1 to 3 come from ids. Slot 0, the root, is filled by mapBindings without an entry.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.mvGridView, 1);
        sViewsWithIds.put(R.id.tvTitle, 2);
        sViewsWithIds.put(R.id.ivLogo, 3);
    }

    @androidx.annotation.NonNull
    private final RelativeLayout rootLayout;

    /**
     * All bits start set, so a pending binding is reported until invalidateAll sets exactly bit 2.
     */
    private long mDirtyFlags = -1L;

    public MvGridBinding(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private boolean onChangeViewModel(MvListPresenter viewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        boolean result = true;
        // 11 is the only variable id this layout accepts. Any other id returns false.
        if (11 == variableId) {
            this.setViewModel((MvListPresenter) variable);
        } else {
            result = false;
        }

        return result;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites rather than ORs, dropping any presenter bit, because bit 2 alone makes
            // executeBindings redo all it binds.
            this.mDirtyFlags = 2;
        }
        this.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return this.onChangeViewModel((MvListPresenter) object, fieldId);
            default:
                return false;
        }
    }

    @Override
    public void setViewModel(@androidx.annotation.Nullable MvListPresenter viewModel) {
        this.mViewModel = viewModel;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }

        // Only the invalidate bit does work. A presenter change leaves flags 1, and 1 & 2 is zero,
        // so nothing is rebound.
        if ((dirtyFlags & 2L) != 0) {
            BindingAdapters.setBackgroundWithDefault(this.rootLayout, true, null);
        }
    }

    private MvGridBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 passed to super is the number of observed local fields; onFieldChange handles that
        // single slot as localFieldId 0.
        super(bindingComponent, root, 1, (LogoImageView) bindings[3] /*ivLogo*/, (BaseMvGridView) bindings[1] /*mvGridView*/, (TitleTextView) bindings[2] /*tvTitle*/);

        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }
}
