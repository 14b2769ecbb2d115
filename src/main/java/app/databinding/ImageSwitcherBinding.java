/*
 * Binds a layout whose root RelativeLayout holds one singer-photo image switcher. The switcher is
 * found by id into slot 1, and slot 0 is the root. No variables or observable fields are declared,
 * so setVariable stores nothing and executeBindings only clears the dirty state. The binding's
 * work is handing the mapped switcher to the superclass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import com.zaltatro.tv.R;
import com.qs.kugou.tv.ui.player.widget.BaseSingerPhotoImageSwitcher;

public class ImageSwitcherBinding extends SingerPhotoSwitcherBinding {

    private final static @androidx.annotation.Nullable ViewDataBinding.IncludedLayouts includedLayouts;
    private final static @androidx.annotation.Nullable SparseIntArray viewsWithIds;

    static {
        includedLayouts = null;
        viewsWithIds = new SparseIntArray();
        // The switcher takes slot 1 of the two slots mapBindings fills. Slot 0 is the root.
        viewsWithIds.put(R.id.imageSwitcher, 1);
    }

    private long dirtyFlags = -1L;
    private final @androidx.annotation.NonNull RelativeLayout llRoot;

    public ImageSwitcherBinding(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, includedLayouts, viewsWithIds));
    }

    private ImageSwitcherBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (BaseSingerPhotoImageSwitcher) bindings[1]
        );
        this.llRoot = (RelativeLayout) bindings[0];
        this.llRoot.setTag(null);
        setRootTag(root);
        // invalidate target infos
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 1 is the only bit used. It only marks a pass as pending for hasPendingBindings.
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        // Returns true for every id without storing anything.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        // No view depends on a variable, so a pass only resets the flags that hasPendingBindings
        // reads.
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
}
