/*
 * Puts a ViewModelAdapter, set as variable 3, into a FocusVerticalGridView, and keeps a
 * FeedbackDialog set as variable 11. setState marks bit 0x1 and requests a rebind, and
 * invalidateAll sets bit 0x4. executeBindings passes the adapter to
 * BindingAdapters.setVerticalAdapter when either bit is set. The FeedbackDialog is stored without
 * a rebind, because no bound value reads it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zaltatro.tv.R;
import com.qs.kugou.tv.widget.FocusVerticalGridView;
import app.adapter.ViewModelAdapter;
import app.binding.BindingAdapters;
import app.model.FeedbackDialog;

@SuppressWarnings("unchecked")
public class TitledGridBinding extends DialogFeedbackBinding  {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    
    static {
        // tvTitle is found by id into slot 2; slot 0 is the root FrameLayout and slot 1 is the
        // grid.
        sViewsWithIds.put(R.id.tvTitle, 2);
    }

    @NonNull
    private final FrameLayout rootLayout;

    private long dirtyFlags = -1L;
    public TitledGridBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private TitledGridBinding(DataBindingComponent bindingComponent, View root       , Object[] bindings) {
        // The parent's first view argument is null, so that field is null in this binding.
        super(bindingComponent, root, 0
            , null, (AppCompatTextView) bindings[2]
            , (FocusVerticalGridView) bindings[1]
            );
        this.rootLayout = (FrameLayout) bindings[0]; 
        this.rootLayout.setTag(null);
        // Clearing the binding tag leaves the grid's tag free for other code.
        this.verticalGridView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only ids 3 and 11 are accepted; any other id returns false.
        if (3 == variableId) {
            setState((ViewModelAdapter) variable);
        }
        else if (11 == variableId) {
            setModel((FeedbackDialog) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces pending bits with the invalidate bit. Mask 0x5 covers it, so the
                // adapter is set again.
                dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }


    @Override
    public void setState(@Nullable ViewModelAdapter state) {
        this.state = state;
        synchronized(this) {
                dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    @Override
    public void setModel(@Nullable FeedbackDialog model) {
        // Only stored: no dirty bit, no notification and no rebind.
        this.model = model;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        ViewModelAdapter state = this.state;


        // Example: after setState the flags are 0x1, and 0x1 & 0x5 is nonzero, so the grid gets
        // the current adapter, null included.
        if ((dirtyFlags & 0x5L) != 0) {
            BindingAdapters.setVerticalAdapter(this.verticalGridView, state);
        }
    }

}
