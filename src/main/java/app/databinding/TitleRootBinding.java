/*
 * A concrete FragWebViewBinding that looks up four views, keeps them in fields and drives one view
 * property from a global flag. The constructor maps the root into a four-slot array, clears the
 * tags it used, tags the root with this binding and calls invalidateAll, which sets bit 0x2 and
 * requests a rebind. executeBindings takes and clears dirtyFlags under the lock and reads
 * FeatureGate only when 0x2 is set. The WebViewPresenter passed to setModel is just stored.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import com.zaltatro.tv.R;
import com.qs.kugou.tv.widget.TitleTextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import app.util2.FeatureGate;
import app.web.WebViewPresenter;

/**
 * Binds a title layout onto the FragWebViewBinding fields. Its only bound expression shows
 * backLayout when FeatureGate.isKtvEnabled() holds and hides it otherwise.
 */
public class TitleRootBinding extends FragWebViewBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray viewIdMap = new SparseIntArray();
    static {
        // Slots 2 and 3 of the bindings array come from these view ids. Slots 0 and 1 come from
        // tags on the root and on backLayout.
        viewIdMap.put(R.id.flRoot, 2);
        viewIdMap.put(R.id.tvTitle, 3);
    }
    // views
    @NonNull
    private final RelativeLayout rootLayout;

    public TitleRootBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills the four slots: the root, backLayout, flRoot and tvTitle.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, includes, viewIdMap));
    }
    private TitleRootBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 declares one observable local field, which onFieldChange handles as id 0.
        super(bindingComponent, root, 1
            , (FrameLayout) bindings[2]
            , (RelativeLayout) bindings[1]
            , (TitleTextView) bindings[3]
            );
        this.rootLayout = (RelativeLayout) bindings[0];
        // Clears the tags used to find these views now that the fields hold them.
        this.rootLayout.setTag(null);
        this.backLayout.setTag(null);

        // Stores this binding on the root so it can be looked up from the root view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any pending bits, including the initial all-ones value; 0x2 is the only
                // bit executeBindings acts on.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 11 is the variable id for model; any other id is reported back as not set.
        if (11 == variableId) {
            setModel((WebViewPresenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Only stores the presenter: it registers no change observer and sets no dirty bit, and no
     * binding expression here reads it.
     */
    @Override
    public void setModel(@Nullable WebViewPresenter Model) {
        this.model = Model;
    }
    /**
     * Only local field 0 is handled; a field-id-0 change sets bit 0x1 and returns true to request
     * a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onLocalFieldChange((WebViewPresenter) object, fieldId);
        }
        return false;
    }
    private boolean onLocalFieldChange(WebViewPresenter Model, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    dirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so a change during the pass sets fresh bits for a
        // later pass.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // The gate is read once per full rebind, so a later change reaches backLayout only after
        // invalidateAll.
        if ((dirtyFlags & 0x2L) != 0) {

                if ((dirtyFlags & 0x2L) != 0) {
                    if (FeatureGate.isKtvEnabled())  {
                        dirtyFlags |= 0x8L;
                    } else {
                        dirtyFlags |= 0x4L;
                    }
                }
            // read FeatureGate.isKtvEnabled()
            boolean featureGateIsKtvEnabled = FeatureGate.isKtvEnabled();
            // read FeatureGate.isKtvEnabled() ? View.VISIBLE : View.GONE
            int featureGateIsKtvEnabledViewVISIBLEViewGONE = ((featureGateIsKtvEnabled) ? (android.view.View.VISIBLE) : (android.view.View.GONE));

                // GONE also removes backLayout's space from the layout, whereas INVISIBLE would
                // keep it.
                this.backLayout.setVisibility(featureGateIsKtvEnabledViewVISIBLEViewGONE);
        }
    }
    // dirty flag
    private  long dirtyFlags = 0xffffffffffffffffL;


}
