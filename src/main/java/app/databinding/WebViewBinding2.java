/*
 * Sizes and shows parts of a web page screen from two static checks rather than from its view
 * model. ChannelUtils.isCompactLayout() picks the title text size and the back area size, and
 * FeatureGate.isKtvEnabled() decides whether backLayout is visible. Both are read only when the
 * all-views bit 0x2 set by invalidateAll is present, so a later change to either shows only after
 * another invalidateAll. setViewModel stores the SecurityPresenter without setting a bit or
 * requesting a rebind.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import app.binding.BindingAdapters;
import androidx.databinding.adapters.TextViewBindingAdapter;
import app.util3.ChannelUtils;
import app.util2.FeatureGate;

import com.zaltatro.tv.R;

public class WebViewBinding2 extends WebViewContentBinding2  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots in the bindings array; slots 0 to 2 are the tag-found views whose
        // tags the constructor clears.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.wvWebView, 3);
        sViewsWithIds.put(R.id.tvTitle, 4);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;

    public WebViewBinding2(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 is the size of the bindings array, covering slots 0 to 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private WebViewBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.RelativeLayout) bindings[1]
            , (com.qs.kugou.tv.widget.TitleTextView) bindings[4]
            , (android.webkit.WebView) bindings[3]
            );
        // The root and the title text view are held only in this class; executeBindings sets the
        // title's text size.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.backLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns the all-views bit alone, the only bit that leads to any view update
                // here.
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
        // Any id but 11 returns false, telling the caller this binding does not hold that
        // variable.
        if (11 == variableId) {
            setViewModel((app.web.SecurityPresenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable app.web.SecurityPresenter ViewModel) {
        // Stores the presenter only; it is never registered, so its changes do not reach
        // onFieldChange through this setter.
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch(localFieldId) {
            case 0 :
                return onChangeBinding((app.web.SecurityPresenter) object, fieldId);
        }
        return false;
    }
    private boolean onChangeBinding(app.web.SecurityPresenter binding, int fieldId) {
        // Only field id 0, the whole-object change, sets bit 0x1; no step in executeBindings tests
        // that bit.
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags in one locked step, so a change during binding sets fresh
        // bits for a later pass.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        boolean compactLayout = false;
        float backLayoutSize = 0f;
        float titleTextSize = 0f;

        if ((dirtyFlags & 0x2L) != 0) {


            // read ChannelUtils.isCompactLayout()
            compactLayout = ChannelUtils.isCompactLayout();
            // Records the isKtvEnabled branch as 0x20 or 0x10 in the local copy only.
            dirtyFlags |= FeatureGate.isKtvEnabled() ? 0x20L : 0x10L;
            if((dirtyFlags & 0x2L) != 0) {
                // Records the compact branch as 0x8 and 0x80, or 0x4 and 0x40 otherwise, in the
                // local copy only.
                if(compactLayout) {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x4L;
                        dirtyFlags |= 0x40L;
                }
            }
                // Example: compact gives dp_50 for the back area and sp_16 for the title,
                // otherwise dp_60 and sp_22; getDimension returns these in pixels for the device
                // density.
                if(compactLayout) {
                    // read @dimen/dp_50
                    backLayoutSize = this.backLayout.getResources().getDimension(R.dimen.dp_50);
                }
                else {
                    // read @dimen/dp_60
                    backLayoutSize = this.backLayout.getResources().getDimension(R.dimen.dp_60);
                }
                if(compactLayout) {
                    // read @dimen/sp_16
                    titleTextSize = this.mboundView2.getResources().getDimension(R.dimen.sp_16);
                }
                else {
                    // read @dimen/sp_22
                    titleTextSize = this.mboundView2.getResources().getDimension(R.dimen.sp_22);
                }
        }
        if ((dirtyFlags & 0x2L) != 0) {
            // TextViewBindingAdapter treats the float as pixels, matching the getDimension result
            // above.
            TextViewBindingAdapter.setTextSize(this.mboundView2, titleTextSize);
            this.backLayout.setVisibility(FeatureGate.isKtvEnabled() ? android.view.View.VISIBLE : android.view.View.GONE);
            BindingAdapters.setViewSize(this.backLayout, backLayoutSize, 0.0f);
        }
    }
    // dirty flag
    private  long dirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): all views
        flags 2-7 (0x4L-0x80L): ChannelUtils.isCompactLayout() and FeatureGate.isKtvEnabled() branches
    flag mapping end*/
}
