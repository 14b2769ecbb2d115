package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import com.qs.kugou.tv.ui.main.model.MainItemParentModel;
import com.qs.kugou.tv.ui.main.model.MainItemSubModel;
import com.qs.kugou.tv.ui.main.widget.MainVideoView;

import java.util.List;

/**
 * Shows or hides the video view depending on how many children the parent item has.
 */
public class MainVideoItemBinding2 extends MainVideoItemBinding  {

    @qs.h.p0
    private static final ViewDataBinding.i includes = null;
    @qs.h.p0
    private static final SparseIntArray viewsWithIds = null;
    private long mDirtyFlags = -1L;
    @qs.h.n0
    private final RelativeLayout rootLayout;
    public MainVideoItemBinding2(@qs.h.p0 qs.v1.h bindingComponent, @qs.h.n0 View root) {
        // Two slots: 0 is the root layout and 1 is the video view.
        this(bindingComponent, root, ViewDataBinding.J0(bindingComponent, root, 2, includes, viewsWithIds));
    }
    private MainVideoItemBinding2(qs.v1.h bindingComponent, View root
            , Object[] bindings) {
        super(bindingComponent, root, 0
                , (MainVideoView) bindings[1]
        );
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.video.setTag(null);
        k1(root);
        G0();
    }

    @Override
    public void G0() {
        synchronized (this) {
                // 0x2 is the full-rebind bit and 0x1 means item changed; the update runs when
                // either is set.
                mDirtyFlags = 0x2L;
        }
        Y0();
    }

    @Override
    public boolean E0() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean D1(int variableId, @qs.h.p0 Object variable)  {
        boolean variableSet = true;
        // Only variable id 35 is accepted; other ids return false.
        if (35 == variableId) {
            setItem((MainItemParentModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@qs.h.p0 MainItemParentModel item) {
        this.item = item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(35);
        super.Y0();
    }

    @Override
    protected boolean L0(int localFieldId, Object object, int fieldId) {
        return false;
    }
    @Override
    protected void Y() {
        long dirtyFlags = 0;
        // Copy and clear under the lock, so changes made during the update are kept for the next
        // pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int getChildsize = 0;
        int videoVisibility = 0;
        MainItemParentModel item = this.item;
        List<MainItemSubModel> getChild = null;
        // A null item or a null child list counts as size 0.
        if ((dirtyFlags & 0x3L) != 0) {
            if (item != null) {
                // read item.child
                getChild = item.getChild();
            }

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

                // Example: 3 children give View.GONE, and 4 or more give View.VISIBLE. A missing
                // list also gives GONE.
                videoVisibility = fewChildren ? View.GONE : View.VISIBLE;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            this.video.setVisibility(videoVisibility);
        }
    }
}
