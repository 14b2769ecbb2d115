/*
 * Maps a layout onto the views held by KtvTrebleLineBinding. The root comes from a layout tag and
 * nineteen child views come from an id table. Binding indices 1 to 19 are passed to the superclass
 * in its parameter order. The only variable, trebleLineView, is stored by its setter.
 * executeBindings just clears the dirty flags, because no view here takes a bound value.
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
import com.zaltatro.tv.R;
import com.qs.kugou.tv.ui.player.widget.PriviNixLyricView;
import com.qs.kugou.tv.ui.player.widget.PriviNixPointView;
import com.qs.kugou.tv.ui.player.widget.KtvTrebleLineView;
import androidx.databinding.DataBindingComponent;

public class PriviNixLyricBinding extends KtvTrebleLineBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Each entry gives the slot in the mapped array for a view found by id. Slot 0 is left for the
     * tagged root.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.newMvLyricView, 1);
        sViewsWithIds.put(R.id.rlPriviNixPointView, 2);
        sViewsWithIds.put(R.id.songPointView, 3);
        sViewsWithIds.put(R.id.rlBg, 4);
        sViewsWithIds.put(R.id.llPerfect3, 5);
        sViewsWithIds.put(R.id.tvNumber5, 6);
        sViewsWithIds.put(R.id.llPerfect3Shadow, 7);
        sViewsWithIds.put(R.id.tvNumber6, 8);
        sViewsWithIds.put(R.id.llGood, 9);
        sViewsWithIds.put(R.id.tvNumber1, 10);
        sViewsWithIds.put(R.id.llGreat, 11);
        sViewsWithIds.put(R.id.ivPerfectGreatImg, 12);
        sViewsWithIds.put(R.id.tvNumber2, 13);
        sViewsWithIds.put(R.id.llPerfect, 14);
        sViewsWithIds.put(R.id.tvNumber3, 15);
        sViewsWithIds.put(R.id.llPerfectShadow, 16);
        sViewsWithIds.put(R.id.tvNumber4, 17);
        sViewsWithIds.put(R.id.ivLightning, 18);
        sViewsWithIds.put(R.id.tvAddScore, 19);
    }
    @NonNull
    private final LinearLayout rootLayout;
    private long mDirtyFlags = -1L;

    public PriviNixLyricBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Twenty slots: the root plus the nineteen ids above.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }

    private PriviNixLyricBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order follows the superclass constructor, so the indices jump around. A
        // mismatched index would fail the cast or hand the wrong view to a field of the same type.
        super(bindingComponent, root, 0, (AppCompatImageView) bindings[18], (AppCompatImageView) bindings[12], (LinearLayout) bindings[9], (LinearLayout) bindings[11], (LinearLayout) bindings[14], (LinearLayout) bindings[5], (LinearLayout) bindings[7], (LinearLayout) bindings[16], (PriviNixLyricView) bindings[1], (RelativeLayout) bindings[4], (RelativeLayout) bindings[2], (PriviNixPointView) bindings[3], (AppCompatTextView) bindings[19], (AppCompatTextView) bindings[10], (AppCompatTextView) bindings[13], (AppCompatTextView) bindings[15], (AppCompatTextView) bindings[17], (AppCompatTextView) bindings[6], (AppCompatTextView) bindings[8]);
        // The root is kept here rather than passed up, and it is the only view with a binding tag
        // to clear.
        rootLayout = (LinearLayout) bindings[0];
        rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only id 11 is accepted; it stores trebleLineView and returns true. Any other id returns
        // false.
        if (11 == variableId) {
            setTrebleLineView((KtvTrebleLineView) variable);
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
            // Sets 0x2 so hasPendingBindings reports true until the next executeBindings.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public void setTrebleLineView(@Nullable KtvTrebleLineView trebleLineView) {
        this.trebleLineView = trebleLineView;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Nothing is bound here, so the pass only resets the flags under the lock, and
        // hasPendingBindings returns false afterwards.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
