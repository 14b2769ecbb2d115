package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.zaltatro.tv.R;

/**
 * Binds a tip whose text is set as HTML from the mTitle, with motion event splitting on the root.
 */
public class TipHtmlBinding extends PlayTipBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // These are slots 2 to 5 of a 6-entry array. Slot 0 is the root and slot 1 the tagged
        // tipText.
        sViewsWithIds.put(R.id.ivTip, 2);
        sViewsWithIds.put(R.id.tvLeftTip, 4);
        sViewsWithIds.put(R.id.tvRightTip, 5);
        sViewsWithIds.put(R.id.tvTopTip, 3);
    }
    // views
    @NonNull
    private final com.qs.kugou.tv.widget.FocusRelativeLayout mboundView0;
    @NonNull
    private final android.widget.TextView tipText;

    public TipHtmlBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 slots, indices 0 to 5, matching the casts in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private TipHtmlBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            );
        this.mboundView0 = (com.qs.kugou.tv.widget.FocusRelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // tipText is held only here, not passed to the superclass, because only this class binds
        // it.
        this.tipText = (android.widget.TextView) bindings[1];
        this.tipText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 triggers both the root setup and the first mTitle bind, because the mTitle
                // check uses mask 0x6.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 17 is the variable id of the mTitle, 11 the one of the view model
        if (17 == variableId) {
            setTitle((java.lang.String) variable);
        }
        else if (11 == variableId) {
            setViewModel((app.tip.TipItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable app.tip.TipItem ViewModel) {
        // Only stored. It sets no flag and requests no rebind, since executeBindings never reads
        // mViewModel.
        this.mViewModel = ViewModel;
    }
    @Override
    public void setTitle(@Nullable java.lang.String Title) {
        // Flag 0x2 makes the next pass set the HTML text again from the new mTitle.
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    private boolean onChangeViewModel(app.tip.TipItem ViewModel, int fieldId) {
        switch (fieldId) {
            // field id 0 stands for any property of the model
            case 0:
                {
                    synchronized(this) {
                            mDirtyFlags |= 0x1L;
                    }
                    return true;
                }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((app.tip.TipItem) object, fieldId);
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The mTitle is read after the flags are cleared. A setTitle during this pass sets 0x2
        // again and gets its own pass.
        java.lang.String mTitle = this.mTitle;

        if ((dirtyFlags & 0x4L) != 0) {
            app.binding.BindingAdapters.setBackgroundWithDefault(this.mboundView0, true, null);
        }
        // 0x6 is 0x2 | 0x4, so the text is set on a mTitle change or a full invalidation. The first
        // pass applies the mTitle, or null if none was set.
        if ((dirtyFlags & 0x6L) != 0) {
            app.binding.BindingAdapters.setHtmlText(this.tipText, mTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): mViewModel
        flag 1 (0x2L): mTitle
        flag 2 (0x4L): null
    flag mapping end*/
}
