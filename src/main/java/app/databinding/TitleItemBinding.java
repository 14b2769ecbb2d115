/*
 * Binds a title row whose only dynamic work is showing or hiding one view, mBinding, according to
 * the KTV feature gate. The views located by id are handed to the superclass. setTitleView only
 * stores its argument and marks nothing dirty, so it triggers no rebind. invalidateAll sets bit 2,
 * and executeBindings applies the gate whenever that bit is pending, so visibility is checked at
 * construction and after each full invalidation, not when the gate itself changes.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.zaltatro.tv.R;
import com.qs.kugou.tv.widget.FocusImageView;
import com.qs.kugou.tv.widget.MarqueeTextView;
import com.qs.kugou.tv.widget.TitleTextView;

import app.util2.FeatureGate;

public class TitleItemBinding extends TitleTextViewBinding {
    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @androidx.annotation.Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Bit 2 means a full refresh is pending; -1 keeps hasPendingBindings true until the first
     * pass.
     */
    private long dirtyFlags = -1L;
    @androidx.annotation.NonNull
    private final LinearLayout mRoot;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Five views are found by id, at indices 2 to 6, and handed to the superclass constructor
        // together with mBinding at index 1.
        sViewsWithIds.put(R.id.llType, 2);
        sViewsWithIds.put(R.id.tvType, 3);
        sViewsWithIds.put(R.id.tvTypeTitle, 4);
        sViewsWithIds.put(R.id.tvTitle, 5);
        sViewsWithIds.put(R.id.tvCarTitle, 6);
    }

    public TitleItemBinding(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // Seven slots cover the root at index 0, mBinding at 1 and the five id-mapped views at 2
        // to 6.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, TitleItemBinding.sIncludes, TitleItemBinding.sViewsWithIds));
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        // Only id 11 is handled; the value must be a TitleTextView or null, and any other id
        // returns false.
        if(11 == variableId) {
            this.setTitleView(((TitleTextView)variable));
            return true;
        }
        return false;
    }

    @Override  // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized(this) {
            if(this.dirtyFlags == 0L) {
                return false;
            }
            return true;
        }
    }

    @Override  // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized(this) {
            this.dirtyFlags = 2L;
        }
        this.requestRebind();
    }

    @Override
    public void setTitleView(@androidx.annotation.Nullable TitleTextView titleView) {
        // No dirty bit or property change is raised, so assigning a title view leaves the
        // displayed row unchanged.
        this.mTitleView = titleView;
    }

    @Override  // androidx.databinding.ViewDataBinding
    protected void executeBindings() {
        long dirtyFlags;
        // Copying and clearing the mask under the lock means a later invalidateAll queues a fresh
        // pass instead of being lost.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        long allDirty = 2L & dirtyFlags;
        if(allDirty != 0L && allDirty != 0L) {
            dirtyFlags |= FeatureGate.isKtvEnabled() ? 8L : 4L;
        }
        if((dirtyFlags & 2L) != 0L) {
            // mBinding is visible only while the KTV gate is on; otherwise it is gone.
            this.mBinding.setVisibility((FeatureGate.isKtvEnabled() ? View.VISIBLE : View.GONE));
        }
    }

    private TitleItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Index 0 is kept for the root, so the superclass receives indices 1 to 6 in its
        // constructor's order, with 0 observable fields.
        super(bindingComponent, root, 0, ((FocusImageView)bindings[1]), ((LinearLayout)bindings[2]), ((MarqueeTextView)bindings[6]), ((MarqueeTextView)bindings[5]), ((TextView)bindings[3]), ((MarqueeTextView)bindings[4]));
        this.dirtyFlags = -1L;
        this.mBinding.setTag(null);
        this.mRoot = (LinearLayout)bindings[0];
        this.mRoot.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override  // androidx.databinding.ViewDataBinding
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so a change notification never triggers a rebind.
        return false;
    }
}
