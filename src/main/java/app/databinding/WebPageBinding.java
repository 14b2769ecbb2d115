/*
 * Binds a web page screen with a back layout, a title text and a WebView, and accepts a
 * SecurityPresenter as variable 11. The only view it changes is the back layout, whose visibility
 * executeBindings sets from FeatureGate.isKtvEnabled() on a full rebind. The WebView and title are
 * only mapped so the base class can expose them.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zaltatro.tv.R;
import com.qs.kugou.tv.widget.TitleTextView;

import app.util2.FeatureGate;
import app.web.SecurityPresenter;

public class WebPageBinding extends WebViewContentBinding2 {

    // views for binding
    @NonNull
    private final RelativeLayout rootLayout;
    /**
     * Bits: 0x1 means a presenter field changed and 0x2 means a full rebind; the constructor's
     * invalidateAll sets 0x2.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // The WebView and title have no binding tags and are located by id into slots 2 and 3.
        sViewsWithIds.put(R.id.wvWebView, 2);
        sViewsWithIds.put(R.id.tvTitle, 3);
    }

    public WebPageBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: 0 is the root layout, 1 the back layout, 2 the web view and 3 the title.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private WebPageBinding(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        super(bindingComponent, root, 1
                , (RelativeLayout) bindings[1]
                , (TitleTextView) bindings[3]
                , (WebView) bindings[2]
        );
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.backLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Any id other than 11 is rejected with false.
        if (11 == variableId) {
            setViewModel((SecurityPresenter) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return handleFieldChange((SecurityPresenter) object, fieldId);
        }
        return false;
    }

    private boolean handleFieldChange(SecurityPresenter mViewModel, int fieldId) {
        // Only property id 0 sets bit 0x1, which executeBindings clears without touching a view.
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable SecurityPresenter mViewModel) {
        // Stores the presenter without marking a bit or requesting a rebind.
        this.mViewModel = mViewModel;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        // The gate is read only when the full-rebind bit is set, so a change in the gate shows
        // after the next invalidateAll, not after a presenter change.
        if ((dirtyFlags & 0x2L) != 0) {
            // the back layout is only visible while the feature gate is on
            dirtyFlags |= FeatureGate.isKtvEnabled() ? 0x8L : 0x4L;
            this.backLayout.setVisibility(FeatureGate.isKtvEnabled() ? View.VISIBLE : View.GONE);
        }
    }
}
