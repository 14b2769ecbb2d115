/*
 * Binds a three-view list layout, with a parent view in slot 0, an image view in slot 1 and a list
 * view in slot 2, onto the base-class fields, and paints the parent's default background. All
 * state is the single mDirtyFlags word, guarded by this. invalidateAll writes bit 2 and requests a
 * rebind, and a whole-object change from the observed presenter ORs in bit 1. executeBindings
 * takes and clears the word under the lock, and only bit 2 leads to any view work.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.zaltatro.tv.R;
import com.qs.kugou.tv.ui.list.weight.BaseAccListView;
import com.qs.kugou.tv.widget.LeftImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import app.binding.BindingAdapters;
import androidx.databinding.DataBindingComponent;
import app.ui.accompaniment.AccHotTitlePresenter;

public class AccListItemBinding extends HotAccListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags;

    public AccListItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View view) {
        // mapBindings fills a 3-slot array; sViewsWithIds places the two id-only views at 1 and 2,
        // leaving slot 0 for the parent.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 3,
                sIncludes, sViewsWithIds));
    }

    private AccListItemBinding(DataBindingComponent bindingComponent, View view, Object[] objs) {
        // The 1 is the observable local-field count handed to ViewDataBinding, matching the single
        // local field id 0 accepted in onFieldChange.
        super(bindingComponent, view, 1, (BaseAccListView) objs[2], (LeftImageView) objs[1], (View) objs[0]);
        // -1 marks every bit dirty until invalidateAll narrows it to 2 and schedules the first
        // pass.
        this.mDirtyFlags = -1L;
        this.llParent.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    static {
        SparseIntArray spArr = new SparseIntArray();
        sViewsWithIds = spArr;
        spArr.put(R.id.leftImageView, 1);
        spArr.put(R.id.accListView, 2);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object,
                                    int fieldId) {
        // Any local field other than 0 is not observed here, so it reports no change.
        if (localFieldId != 0) {
            return false;
        }
        return onViewModelChanged((AccHotTitlePresenter) object, fieldId);
    }

    private boolean onViewModelChanged(AccHotTitlePresenter viewModel, int fieldId) {
        // field id 0 means the whole view model changed
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object value) {
        // Only variable id 11 is consumed; returning false tells the caller the variable belongs
        // elsewhere.
        if (11 != variableId) {
            return false;
        }
        setViewModel((AccHotTitlePresenter) value);
        return true;
    }

    @Override
    public void setViewModel(@Nullable AccHotTitlePresenter viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    protected void executeBindings() {
        long j;
        synchronized (this) {
            j = this.mDirtyFlags;
            // Snapshot then clear under the lock, so a change that arrives mid-bind sets fresh
            // bits for the next pass instead of being lost.
            this.mDirtyFlags = 0L;
        }
        if ((j & 2) != 0) {
            BindingAdapters.setBackgroundWithDefault((LinearLayout) this.llParent, true, null);
        }
    }
}
