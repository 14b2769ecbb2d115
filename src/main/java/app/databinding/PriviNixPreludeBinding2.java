/*
 * Binds the prelude skip layout to a PriviNixPreludeView. The constructor maps nine view slots,
 * passes eight of them to the parent binding and creates one click callback. executeBindings
 * attaches that callback to llJump only on a full invalidation. Clicking reads the current prelude
 * view at that moment and calls its skipPrelude, so setPreludeView needs no view update of its
 * own.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.zaltatro.tv.R;
import com.qs.kugou.tv.ui.player.widget.PriviNixPreludeView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import app.ui.listener.ItemClickListener;

public class PriviNixPreludeBinding2 extends PriviNixPreludeBinding implements ItemClickListener.ItemClickHandler {
    @Nullable
    private static final IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots 2 through 8 of the bindings array; slot 0 is the root and slot 1,
     * llJump, is found by mapBindings through its binding tag rather than through this table.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    @NonNull
    private final LinearLayout layoutRoot;
    private long mDirtyFlags = -1;
    @Nullable
    private final View.OnClickListener mCallback;

    static {
        sViewsWithIds.put(R.id.tvDelay, 2);
        sViewsWithIds.put(R.id.imgJump, 3);
        sViewsWithIds.put(R.id.llPrelude, 4);
        sViewsWithIds.put(R.id.vPrelude1, 5);
        sViewsWithIds.put(R.id.vPrelude2, 6);
        sViewsWithIds.put(R.id.vPrelude3, 7);
        sViewsWithIds.put(R.id.vPrelude4, 8);
    }

    public PriviNixPreludeBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private PriviNixPreludeBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order differs from the parent's parameter order: imgJump (slot 3) comes first, then
        // llJump (slot 1), llPrelude (4), tvDelay (2) and the four prelude views (5 to 8).
        super(bindingComponent, root, 0, (AppCompatImageView) bindings[3], (RelativeLayout) bindings[1], (LinearLayout) bindings[4], (AppCompatTextView) bindings[2], (View) bindings[5], (View) bindings[6], (View) bindings[7], (View) bindings[8]);
        this.llJump.setTag(null);
        this.layoutRoot = (LinearLayout) bindings[0];
        this.layoutRoot.setTag(null);
        setRootTag(root);
        // Source id 1 is handed back to onItemClick as sourceId, which ignores it since this is
        // the only callback.
        this.mCallback = new ItemClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 2 is the only bit executeBindings tests, so this is what installs the click
            // listener.
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (11 != variableId) {
            return false;
        }
        setPreludeView((PriviNixPreludeView) variable);
        return true;
    }

    @Override
    public final void onItemClick(int sourceId, View callbackArg_0) {
        PriviNixPreludeView mPreludeView = this.mPreludeView;
        // A click before any prelude view is set does nothing.
        if (mPreludeView != null) {
            mPreludeView.skipPrelude();
        }
    }

    @Override
    public void setPreludeView(@Nullable PriviNixPreludeView Binding) {
        this.mPreludeView = Binding;
        synchronized (this) {
            // Bit 1 schedules a rebind, but no view depends on it; the new value takes effect
            // through onItemClick.
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        if ((dirtyFlags & 2) != 0) {
            this.llJump.setOnClickListener(this.mCallback);
        }
    }
}
