/*
 * Binds a settings tab item: a FocusLinearLayout root and a title TextView whose text comes from
 * the item model. setItem stores the model, marks its bit and requests a rebind; executeBindings
 * clears the bits under the lock and pushes the title. The presenter given to setViewModel is only
 * stored, and a presenter change reported through onFieldChange marks a bit that updates no view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.qs.kugou.tv.model.TextValueModel;
import com.qs.kugou.tv.widget.FocusLinearLayout;

import androidx.databinding.DataBindingComponent;
import app.settings2.SettingTabPresenter;
import androidx.databinding.adapters.TextViewBindingAdapter;

/**
 * Dirty bits: 1 view-model field change, 2 mItem, 4 full rebind.
 */
public class TextItemBindingImpl extends ItemSetTabBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    private long mDirtyFlags = -1L;

    public TextItemBindingImpl(@Nullable DataBindingComponent component, @NonNull View root) {
        // Two views are mapped: index 0 the root layout and index 1 the title.
        this(component, root, ViewDataBinding.mapBindings(component, root, 2, sIncludes, sViewsWithIds));
    }

    private TextItemBindingImpl(DataBindingComponent component, View root, Object[] bindings) {
        // One observable slot is reserved; onFieldChange treats slot 0 as the presenter.
        super(component, root, 1, (FocusLinearLayout) bindings[0], (TextView) bindings[1]);
        llItem.setTag(null);
        tvTitle.setTag(null);
        setRootTag(root);
        // Sets bit 4 so the first pass writes the title.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Ids 35 and 67 map to the item and the presenter; any other id returns false and changes
        // nothing.
        if (35 == variableId) {
            setItem((TextValueModel) variable);
        } else if (67 == variableId) {
            setViewModel((SettingTabPresenter) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeViewModel((SettingTabPresenter) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeViewModel(SettingTabPresenter presenter, int fieldId) {
        // Only field id 0, a whole-object change, marks bit 1, and bit 1 is outside mask 6, so it
        // changes no view.
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setItem(@Nullable TextValueModel mItem) {
        this.mItem = mItem;
        synchronized (this) {
            this.mDirtyFlags |= 2L;
        }
        notifyPropertyChanged(35);
        super.requestRebind();
    }

    @Override
    public void setViewModel(@Nullable SettingTabPresenter mViewModel) {
        // No dirty bit or rebind here: the title does not depend on the presenter.
        this.mViewModel = mViewModel;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Snapshot and clear under the lock so a setItem during binding schedules a fresh pass.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        TextValueModel mItem = this.mItem;
        String title = null;
        // Mask 6 is mItem or a full rebind. A null mItem sets the title to null.
        if ((dirtyFlags & 6) != 0 && mItem != null) {
            title = mItem.getText();
        }
        if ((dirtyFlags & 6) != 0) {
            // Example: after setItem(null) the snapshot is 2, 2 & 6 is nonzero and the title text
            // is cleared.
            TextViewBindingAdapter.setText(this.tvTitle, title);
        }
    }

    static {
        // The layout has no included layouts and no views found by id alone.
        sIncludes = null;
        sViewsWithIds = null;
    }
}
