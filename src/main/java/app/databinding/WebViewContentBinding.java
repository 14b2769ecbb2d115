/*
 * Binds a web view container layout: a root RelativeLayout and the llWebViewContent layout, which
 * it hands to the base class. setViewModel stores the AgentWebPresenter without setting flags or
 * requesting a rebind. executeBindings only clears the pending flags, so no bound expression
 * updates any view. setVariable accepts id 11 for the presenter and rejects every other id.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import com.zaltatro.tv.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import app.web.AgentWebPresenter;

public class WebViewContentBinding extends WebViewFragmentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludeData;
    @Nullable
    private static final SparseIntArray sViewIdMap;

    @NonNull
    private final RelativeLayout mRootLayout;

    /**
     * Starts with every bit set until the constructor's invalidateAll replaces it with 0x2.
     */
    private long mPendingFlags = -1L;

    static {
        sIncludeData = null;
        sViewIdMap = new SparseIntArray();
        // llWebViewContent is found by id into slot 1. Slot 0 is the tagged root, which matches
        // the slot count of 2 passed to mapBindings.
        sViewIdMap.put(R.id.llWebViewContent, 1);
    }

    public WebViewContentBinding(@Nullable DataBindingComponent component, @NonNull View root) {
        this(component, root, ViewDataBinding.mapBindings(component, root, 2, sIncludeData, sViewIdMap));
    }

    private WebViewContentBinding(DataBindingComponent component,
                                  View root,
                                  Object[] bindings) {
        super(component, root, 1
                , (LinearLayout) bindings[1]
        );
        this.mRootLayout = (RelativeLayout) bindings[0];
        this.mRootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Binds the given {@link AgentWebPresenter} as the value to be used by the binding expressions
     * in this {@link ViewDataBinding}.
     */
    @Override
    public void setViewModel(@Nullable AgentWebPresenter binding) {
        // No flag or rebind follows, so the presenter is only kept in the base class's field.
        this.viewModel = binding;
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
            this.mPendingFlags = 0x2L;
        }
        requestRebind();
    }

    private boolean onChangeBinding(AgentWebPresenter object, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                // Sets bit 0x1, but executeBindings ignores the flag values and just clears them.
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
                return onChangeBinding((AgentWebPresenter) object, fieldId);
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Clearing under the lock is all this pass does, and it makes hasPendingBindings
            // report false afterwards.
            this.mPendingFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (11 == variableId) {
            setViewModel((AgentWebPresenter) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
