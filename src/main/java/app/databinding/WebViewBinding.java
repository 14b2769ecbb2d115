/*
 * Maps a two-view web layout into a WebViewFragmentBinding: a RelativeLayout root and an id-mapped
 * LinearLayout content area. Setting an AgentWebPresenter only stores the reference.
 * executeBindings updates no views; it only clears the dirty bits, so hasPendingBindings reports
 * false after the first pass.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.zaltatro.tv.R;

public class WebViewBinding extends WebViewFragmentBinding {

    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @androidx.annotation.Nullable
    private static final android.util.SparseIntArray viewsWithIds;
    static {
        viewsWithIds = new android.util.SparseIntArray();
        // llWebViewContent goes to slot 1. Slot 0, the root, is found by its binding tag.
        viewsWithIds.put(R.id.llWebViewContent, 1);
    }
    private long dirtyFlags = -1L;
    @androidx.annotation.NonNull
    private final android.widget.RelativeLayout webViewContainer;

    public WebViewBinding(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // Two slots: 0 is the RelativeLayout root and 1 the content LinearLayout passed to the
        // superclass.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, includes, viewsWithIds));
    }

    private WebViewBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A localFieldCount of 1 gives one observed slot, the one onFieldChange handles as case 0.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[1]
            );
        this.webViewContainer = (android.widget.RelativeLayout) bindings[0];
        this.webViewContainer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
// Invalidate all - indicate a property may have changed, update UI
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets bit 0x2 so hasPendingBindings reports true until the next binding pass
                // clears it.
                dirtyFlags = 0x2L;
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
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
            // Id 11 must carry an AgentWebPresenter, or the cast throws ClassCastException. Other
            // ids return false.
            if (11 == variableId) {
                setViewModel((app.web.AgentWebPresenter) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setViewModel(@androidx.annotation.Nullable app.web.AgentWebPresenter Binding) {
        // Stores the presenter in the inherited field. No rebind is requested and no dirty bit is
        // set here.
        this.viewModel = Binding;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onWebViewHandlerChanged((app.web.AgentWebPresenter) object, fieldId);
        }
        return false;
    }
    private boolean onWebViewHandlerChanged(app.web.AgentWebPresenter Binding, int fieldId) {
        switch (fieldId) {
            case 0 :
                // Sets bit 0x1 and returns true only for field id 0 of slot 0. Any other field id
                // is ignored.
                synchronized(this) {
                        dirtyFlags |= 0x1L;
                }
                return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing under the lock is all a pass does. After the first pass, hasPendingBindings
            // stays false until invalidateAll or a field change sets a bit again.
            this.dirtyFlags = 0;
        }
    }
}
