/*
 * Binds an item layout made of a root, listRoot, and ten inner views found through sViewsWithIds,
 * and exposes two variables: a response object and a position. Neither variable is observed, and
 * neither setter marks anything dirty. executeBindings therefore does no view work and only clears
 * the flag word.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.zaltatro.tv.R;
import com.qs.kugou.tv.ui.pay.model.EvneViaResponse;

public class ItemEvneViaBinding extends EvneViaBinding3 {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. Index 0 holds the root view, which
        // is not in this map.
        sViewsWithIds = new android.util.SparseIntArray();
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

    private long mDirtyFlags = -1;

    public ItemEvneViaBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 is the array size: slot 0 plus the ten mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private ItemEvneViaBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, since this binding registers no observables; that is why
        // onFieldChange always returns false.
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
        this.listRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Any id not listed returns false and leaves both fields untouched.
        if (35 == variableId) {
            setEvneVia((EvneViaResponse) variable);
        } else if (50 == variableId) {
            setPosition((Integer) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setEvneVia(@Nullable com.qs.kugou.tv.ui.pay.model.EvneViaResponse EvneVia) {
        // Stores the value only; no dirty bit is set and no rebind is requested.
        this.evneVia = EvneVia;
    }

    @Override
    public void setPosition(@Nullable Integer Position) {
        this.position = Position;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object
            , int fieldId) {
        return false;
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
            // Flag 4 is the only bit ever set here, and executeBindings clears it without reading
            // it.
            mDirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
