/*
 * Binds a layout with no variables. It locates its three views, passes the FocusLinearLayout and
 * the VoicePlayingIcon to the ViewVoiceBinding base, and keeps the dirty-flag bookkeeping,
 * although executeBindings has nothing to update and only clears the flags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import com.zaltatro.tv.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

public class PlayingSongBinding extends ViewVoiceBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sBindingComponent = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final RelativeLayout mRoot;
    private long mDirtyFlags;

    static {
        SparseIntArray sparseArray = new SparseIntArray();
        sViewsWithIds = sparseArray;
        // Both views are found by id in slots 1 and 2; slot 0 is the root.
        sparseArray.put(R.id.llPlaySong, 1);
        sViewsWithIds.put(R.id.imgPlaying, 2);
    }

    public PlayingSongBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sBindingComponent, sViewsWithIds));
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    @SuppressWarnings("unchecked")
    public void invalidateAll() {
        synchronized (this) {
            // The only bit, meaning a full refresh; executeBindings clears it without touching any
            // view.
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    @SuppressWarnings("unchecked")
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Stores nothing; every call returns true whatever the id or value.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        // Clearing the flags is all a pass does, so hasPendingBindings turns false after it.
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }

    private PlayingSongBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 2 (the playing icon) and slot 1 (the song row) go to the base; local field count 0
        // since nothing is observed.
        super(bindingComponent, root, 0
                , (com.qs.kugou.tv.widget.VoicePlayingIcon) bindings[2]
                , (com.qs.kugou.tv.widget.FocusLinearLayout) bindings[1]

        );
        this.mDirtyFlags = -1L;
        this.mRoot = (RelativeLayout) bindings[0];
        this.mRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
