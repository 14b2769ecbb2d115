/*
 * Binds a layout made of a root LinearLayout and one vertical grid (relatedVideoList), feeding the
 * grid the ViewModelTextAdapter given to setViewModel. setViewModel sets bit 0x2 and invalidateAll
 * sets bit 0x4, and executeBindings passes the adapter to BindingAdapters.setVerticalAdapter when
 * either bit is set. setRelatedModel only stores its value. setVariable maps id 3 to the adapter
 * and id 11 to the MvSettingPresenter.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.qs.kugou.tv.widget.FocusVerticalGridView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import app.binding.BindingAdapters;
import androidx.databinding.DataBindingComponent;
import app.ui.list.ViewModelTextAdapter;
import app.settings2.MvSettingPresenter;

public class MicrophoneListBinding extends RelatedVideoBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludeData;
    @Nullable
    private static final SparseIntArray sViewIdMap;
    @NonNull
    private final LinearLayout mRootLayout;

    private long mPendingFlags = -1L;

    static {
        sIncludeData = null;
        // With no id map, both views come from binding tags: slot 0 is the root and slot 1 is the
        // grid.
        sViewIdMap = null;
    }

    public MicrophoneListBinding(@Nullable DataBindingComponent component, @NonNull View root) {
        this(component, root, ViewDataBinding.mapBindings(component, root, 2, sIncludeData, sViewIdMap));
    }

    private MicrophoneListBinding(DataBindingComponent component,
                                  View root,
                                  Object[] bindings) {
        // The grid in slot 1 is handed to the base class, which exposes it as relatedVideoList.
        super(component, root, 1
                , (FocusVerticalGridView) bindings[1]
        );
        this.mRootLayout = (LinearLayout) bindings[0];
        this.mRootLayout.setTag(null);
        this.relatedVideoList.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Binds the given {@link ViewModelTextAdapter} as the value to be used by the binding expressions
     * in this {@link ViewDataBinding}.
     */
    @Override
    public void setViewModel(@Nullable ViewModelTextAdapter adapter) {
        super.mViewModel = adapter;
        synchronized (this) {
            // Bit 0x2 belongs to the adapter and is part of the 0x6 mask tested in
            // executeBindings.
            this.mPendingFlags |= 2;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    /**
     * Binds the given {@link MvSettingPresenter} as the value to be used by the binding expressions
     * in this {@link ViewDataBinding}.
     */
    @Override
    public void setRelatedModel(@Nullable MvSettingPresenter binding) {
        // Storing this value sets no flag and schedules no rebind.
        this.mRelatedModel = binding;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mPendingFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x4 is the full-refresh bit, so the first pass after construction always sets
            // the grid's adapter.
            this.mPendingFlags = 0x4L;
        }
        requestRebind();
    }

    private boolean onChangeBinding(MvSettingPresenter object, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                // Bit 0x1 is outside the 0x6 mask, so this change alone leaves the grid untouched.
                this.mPendingFlags = this.mPendingFlags | 1;
            }
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeBinding((MvSettingPresenter) object, fieldId);
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long DirtyFlags;
        synchronized (this) {
            DirtyFlags = this.mPendingFlags;
            this.mPendingFlags = 0;
        }
        // The adapter is read after the flags are cleared. A null adapter is still passed through
        // when the mask matches.
        ViewModelTextAdapter adapter = super.mViewModel;
        if ((DirtyFlags & 0x6L) != 0) {
            BindingAdapters.setVerticalAdapter(this.relatedVideoList, adapter);
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (3 == variableId) {
            setViewModel((ViewModelTextAdapter) variable);
        } else if (11 == variableId) {
            setRelatedModel((MvSettingPresenter) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

}
