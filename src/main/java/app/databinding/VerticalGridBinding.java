/*
 * Binds a layout with one FocusVerticalGridView to a SimpleTextAdapter, which it installs on the
 * grid through BindingAdapters.setVerticalAdapter. Two variables are accepted: id 3 sets
 * relatedData and requests a rebind, and id 11 stores a KtvSettingPresenter in relatedModel
 * without one. Because viewIdMap is null, both view slots, the root and the grid, are found by
 * binding tag alone.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import app.binding.BindingAdapters;
import androidx.databinding.DataBindingComponent;
import app.settings2.KtvSettingPresenter;
import app.ui.list.SimpleTextAdapter;

import com.qs.kugou.tv.widget.FocusVerticalGridView;

public class VerticalGridBinding extends KtvRelatedFragmentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;

    @Nullable
    private static final SparseIntArray viewIdMap = null;
    /**
     * Bit 1 marks a presenter change, bit 2 a new adapter and bit 4 a full invalidation.
     */
    private long dirtyFlags;

    @NonNull
    private final LinearLayout rootLayout;

    public VerticalGridBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 2, includes, viewIdMap));
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int i, @Nullable Object obj) {
        // Returns true for ids 3 and 11 and false for all others.
        if (3 == i) {
            setRelatedData((SimpleTextAdapter) obj);
            return true;
        }
        if (11 != i) {
            return false;
        }
        setRelatedModel((KtvSettingPresenter) obj);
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
            this.dirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    protected boolean onFieldChange(int i, Object obj, int i2) {
        if (i != 0) {
            return false;
        }
        return onChangeViewModel((KtvSettingPresenter) obj, i2);
    }

    private boolean onChangeViewModel(KtvSettingPresenter ktvSettingPresenter, int i) {
        if (i == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setRelatedData(@Nullable SimpleTextAdapter simpleTextAdapter) {
        this.relatedData = simpleTextAdapter;
        synchronized (this) {
            // Bit 2 makes the next executeBindings install this adapter; notifyPropertyChanged(3)
            // tells this binding's property listeners about the new value.
            this.dirtyFlags |= 2;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public void setRelatedModel(@Nullable KtvSettingPresenter ktvSettingPresenter) {
        // Only stored; no dirty bit or rebind follows, so the grid is not affected.
        this.relatedModel = ktvSettingPresenter;
    }

    @Override // androidx.databinding.ViewDataBinding
    protected void executeBindings() {
        long j;
        synchronized (this) {
            j = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        SimpleTextAdapter simpleTextAdapter = this.relatedData;
        // Mask 6 covers bits 2 and 4. A new adapter gives j = 2, 2 & 6 = 2, and the grid is
        // updated; a presenter change alone gives j = 1, 1 & 6 = 0, and nothing runs. A null
        // adapter is passed on as is.
        if ((j & 6) != 0) {
            BindingAdapters.setVerticalAdapter(this.gridView, simpleTextAdapter);
        }
    }

    private VerticalGridBinding(DataBindingComponent bindingComponent, View view, Object[] objArr) {
        super(bindingComponent, view, 1, (FocusVerticalGridView) objArr[1]);
        // -1 is overwritten by invalidateAll below, which sets bit 4 so the first pass installs
        // the adapter, or null if none has been set yet.
        this.dirtyFlags = -1L;
        this.rootLayout = (LinearLayout) objArr[0];
        this.rootLayout.setTag(null);
        this.gridView.setTag(null);
        setRootTag(view);
        invalidateAll();
    }
}
