/*
 * Binding implementation for an activation-info layout. It locates eleven views in the inflated
 * tree, passes them to the generated base class, and stores two layout variables. executeBindings
 * only clears the dirty state, so those variables drive nothing on screen. Construction maps the
 * views, clears the tag on slot 0, tags the root and calls invalidateAll, which schedules one
 * rebind pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.zaltatro.tv.R;

public class ActivationInfoBindingImpl extends EvneViaBinding3 {

    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @androidx.annotation.Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.clActivationInfo, 1);
        sViewsWithIds.put(R.id.tvVipType, 2);
        sViewsWithIds.put(R.id.imgLogo, 3);
        sViewsWithIds.put(R.id.tvVipName, 4);
        sViewsWithIds.put(R.id.tvVipPrice, 5);
        sViewsWithIds.put(R.id.tvCardNo, 6);
        sViewsWithIds.put(R.id.tvActivationDate, 7);
        sViewsWithIds.put(R.id.line, 8);
        sViewsWithIds.put(R.id.flActivationStatus, 9);
        sViewsWithIds.put(R.id.ivActivationStatus, 10);
    }

    /**
     * Starts with every bit set, so a binding is pending from the start. invalidateAll narrows it
     * to 0x4, and executeBindings resets it to 0.
     */
    private long mDirtyFlags = -1L;

    public ActivationInfoBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivationInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.FrameLayout) bindings[9]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[10]
            , (android.view.View) bindings[8]
            , (com.qs.kugou.tv.widget.FocusLinearLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            );
        // Slot 0 is the root view itself, handed to the base as listRoot; its tag is cleared once
        // the views are mapped.
        this.listRoot.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads the flags under the same lock that invalidateAll and executeBindings take, so the
        // check sees either the old value or the new one, never a partial update.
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
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        // Only ids 35 and 50 are recognised; any other id returns false. A value of the wrong type
        // fails with a ClassCastException at the cast.
        if (35 == variableId) {
            setEvneVia((com.qs.kugou.tv.ui.pay.model.EvneViaResponse) variable);
        }
        else if (50 == variableId) {
            setPosition((java.lang.Integer) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setEvneVia(@androidx.annotation.Nullable com.qs.kugou.tv.ui.pay.model.EvneViaResponse EvneVia) {
        // Stores the value only: no dirty bit is set and no rebind is requested, unlike setters
        // that mark their own bit.
        this.evneVia = EvneVia;
    }
    @Override
    public void setPosition(@androidx.annotation.Nullable java.lang.Integer Position) {
        this.position = Position;
    }

    @Override
    protected void executeBindings() {
        // The variables are only stored; no view is bound to them.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no observed field exists whose change could trigger a
        // rebind.
        return false;
    }
}
