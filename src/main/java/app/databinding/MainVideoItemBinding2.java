/*
 * Shows or hides a video view in a main-page item, based on how many children the bound
 * MainItemParentModel has. setItem stores the model, sets dirty bit 0x1 and requests a rebind.
 * invalidateAll sets the full-rebind bit 0x2, and the constructor calls it once after mapping the
 * two views. executeBindings takes and clears the bits under the lock and, when either bit is set,
 * counts the children again and sets the video's visibility.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import com.qs.kugou.tv.ui.main.model.MainItemParentModel;
import com.qs.kugou.tv.ui.main.model.MainItemSubModel;
import com.qs.kugou.tv.ui.main.widget.MainVideoView;

import java.util.List;

public class MainVideoItemBinding2 extends MainVideoItemBinding  {

    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @androidx.annotation.Nullable
    private static final SparseIntArray viewsWithIds = null;
    /**
     * Starts with every bit set; the constructor's invalidateAll replaces this with 0x2.
     */
    private long mDirtyFlags = -1L;
    @androidx.annotation.NonNull
    private final RelativeLayout rootLayout;
    public MainVideoItemBinding2(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // Two views: slot 0 is the root layout and slot 1 is the MainVideoView handed to the
        // parent as video.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, includes, viewsWithIds));
    }
    private MainVideoItemBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root
            , Object[] bindings) {
        super(bindingComponent, root, 0
                , (MainVideoView) bindings[1]
        );
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.video.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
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
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 35 is accepted; any other id returns false and changes nothing.
        if (35 == variableId) {
            setItem((MainItemParentModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@androidx.annotation.Nullable MainItemParentModel item) {
        this.item = item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(35);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Cleared inside the lock, so a setItem call during this pass raises a new bit instead
            // of being lost.
            mDirtyFlags = 0;
        }
        int getChildsize = 0;
        int videoVisibility = 0;
        MainItemParentModel item = this.item;
        List<MainItemSubModel> getChild = null;
        if ((dirtyFlags & 0x3L) != 0) {
            if (item != null) {
                // read item.child
                getChild = item.getChild();
            }

                // A null item or a null child list keeps the count at 0, which hides the video.
                // With three children 4 > 3 is true and the video is GONE; with four or more it is
                // VISIBLE.
                if (getChild != null) {
                    // read item.child.size
                    getChildsize = getChild.size();
                }

                // the video is hidden when there are fewer than four children
                boolean fewChildren = 4 > getChildsize;

            if ((dirtyFlags & 0x3L) != 0) {
                if (fewChildren) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }

                videoVisibility = fewChildren ? View.GONE : View.VISIBLE;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Written on every pass that has either bit, even when the visibility has not changed.
            this.video.setVisibility(videoVisibility);
        }
    }
}
