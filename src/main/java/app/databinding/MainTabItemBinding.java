/*
 * Shows a main tab's title from an AppMainTabModel supplied as variable 35. setTabModel, or
 * setVariable(35, ...), stores the model, sets bit 0x1 and requests a rebind. invalidateAll sets
 * bit 0x2. executeBindings runs when either bit is set and copies getName() into tabTitle. The
 * icon and line views are found by id and receive no bound values.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.zaltatro.tv.R;
import com.qs.kugou.tv.model.AppMainTabModel;
import com.qs.kugou.tv.widget.FocusRelativeLayout;

@SuppressWarnings("unchecked")
public class MainTabItemBinding extends MainTabBinding  {
    
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    
    static {
        // ivTab and vLine take slots 2 and 3 of the four-slot bindings array; slot 0 is the item
        // layout and slot 1 the title.
        sViewsWithIds.put(R.id.ivTab, 2);
        sViewsWithIds.put(R.id.vLine, 3);
    }

    private long mDirtyFlags = -1L;
    public MainTabItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private MainTabItemBinding(DataBindingComponent bindingComponent, View root       , Object[] bindings) {
        super(bindingComponent, root, 0
            , (AppCompatImageView) bindings[2], (FocusRelativeLayout) bindings[0]
            , (TextView) bindings[1], (View) bindings[3]
            );
        this.itemLayout.setTag(null);
        this.tabTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
    
        synchronized(this) {
            // 2 is bit 0x2, the invalidate-all bit, so the title is refreshed even if no model was
            // ever set.
            mDirtyFlags = 2 ;
        }
        requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if(mDirtyFlags != 0)
                return true;
        }
        return false;
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Any other id returns false, telling the caller this binding has no such variable.
        if (35 == variableId) {
            setTabModel((AppMainTabModel) variable);
        } else {
           variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setTabModel(@Nullable AppMainTabModel tabModel) {
        this.tabModel = tabModel;
        synchronized(this) {
            mDirtyFlags |= 0x1;
        }
        // Notifies listeners of property 35 before scheduling the rebind; the view itself changes
        // later, in executeBindings.
        notifyPropertyChanged(35);
        super.requestRebind();
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            default: return false;
        }
    }
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxTabModelGetName = null;
        AppMainTabModel tabModel = this.tabModel;
        // Mask 0x3 covers both bits. After setTabModel the flags are 0x1, and 0x1 & 0x3 is
        // nonzero, so the title is rewritten.
        if((dirtyFlags & 0x3L) != 0) {{
                // A null model leaves the name null, so the title text is cleared rather than
                // kept.
                if(tabModel != null)
                    androidxDatabindingViewDataBindingSafeUnboxTabModelGetName = tabModel.getName();
            }}
        if((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.tabTitle, androidxDatabindingViewDataBindingSafeUnboxTabModelGetName);
        }
    }
    // dirty flag
    /*flag mapping
        flag 0 (0x1L): tabModel
        flag 1 (0x2L): null
    flag mapping end*/
}
