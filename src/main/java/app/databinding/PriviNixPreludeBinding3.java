/*
 * Binds a prelude layout whose only variable is a prelude view, which is stored without triggering
 * any view update. Nine slots are mapped: the root layout in slot 0 and eight id-listed views in
 * slots 1 to 8, which are handed to the superclass. executeBindings only clears the dirty flags,
 * so a rebind changes nothing on screen and merely ends the pending state.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.zaltatro.tv.R;
import com.qs.kugou.tv.ui.player.widget.PriviNixPreludeView;

public class PriviNixPreludeBinding3 extends PriviNixPreludeBinding {

    // Included layouts
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    // Dirty flags
    private long dirtyFlags = -1L;

    // Widgets
    @NonNull
    private final LinearLayout rootLayout;

    public PriviNixPreludeBinding3(@Nullable DataBindingComponent component, @NonNull View root) {
        this(component, root, ViewDataBinding.mapBindings(component, root, 9, sIncludes, sViewsWithIds));
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean handled = false;
        // Id 11 is the only variable accepted. A value of another type throws ClassCastException
        // at the cast.
        if(11 == variableId) {
            setPreludeView((PriviNixPreludeView) variable);
            handled = true;
        }
        return handled;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Y reads no bit. The value only makes hasPendingBindings report pending work until Y runs.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }


    @Override
    public void setPreludeView(@Nullable PriviNixPreludeView preludeView) {
        // No dirty bit is set and no rebind is requested, so the stored view does not affect
        // hasPendingBindings.
        this.mPreludeView = preludeView;
    }

    @Override
    protected void executeBindings() {
        // No setter sets a bit, so after this pass hasPendingBindings returns false until
        // invalidateAll runs again.
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    private PriviNixPreludeBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order: slot 3 (imgJump) comes
        // first, then slot 1 (llJump), slot 4 (llPrelude), slot 2 (tvDelay) and slots 5 to 8.
        super(bindingComponent, root, 0, (AppCompatImageView) bindings[3], (RelativeLayout) bindings[1], (LinearLayout) bindings[4], (AppCompatTextView) bindings[2], (View) bindings[5], (View) bindings[6], (View) bindings[7], (View) bindings[8]);
        this.rootLayout = (LinearLayout) bindings[0];
        // Only the root's tag is reset; the other eight views are located through sViewsWithIds.
        this.rootLayout.setTag(null);
        this.setRootTag(root);
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    static {
        sViewsWithIds.put(R.id.llJump, 1);
        sViewsWithIds.put(R.id.tvDelay, 2);
        sViewsWithIds.put(R.id.imgJump, 3);
        sViewsWithIds.put(R.id.llPrelude, 4);
        sViewsWithIds.put(R.id.vPrelude1, 5);
        sViewsWithIds.put(R.id.vPrelude2, 6);
        sViewsWithIds.put(R.id.vPrelude3, 7);
        sViewsWithIds.put(R.id.vPrelude4, 8);
    }
}
