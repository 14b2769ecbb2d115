/*
 * Binds a playlist screen: a LinearLayout root holding a horizontal grid, a logo, a playlist grid
 * and a title text. Variable id 3 goes to setModel, which stores the adapter, sets dirty bit 2,
 * notifies property 3 and requests a rebind. Id 11 goes to setGroup, which only stores the
 * presenter. executeBindings takes a snapshot of mDirtyFlags and clears it under the lock, then
 * does only the work whose bits are set. It reassigns the adapter when the model changed or
 * everything was invalidated, and reapplies the background and title size only on a full
 * invalidation.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.leanback.widget.HorizontalGridView;

import app.binding.BindingAdapters;
import app.playlist2.PlaylistCategoryFocusAdapter;
import app.util3.ChannelUtils;
import app.playlist.GroupPlaylistPresenter;

import com.zaltatro.tv.R;
import com.qs.kugou.tv.ui.list.weight.BaseAllPlaylistGridView;
import com.qs.kugou.tv.widget.LogoImageView;

public class AllPlaylistBinding extends SingleGroupPlayListBinding {

    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @androidx.annotation.Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Slots 3 and 4 come from this id map, and slots 1 and 2 are the title and the horizontal
        // grid, filling the 5 slots passed to mapBindings.
        sViewsWithIds.put(R.id.ivLogo, 3);
        sViewsWithIds.put(R.id.playListListView, 4);
    }
    // views
    @androidx.annotation.NonNull
    private final LinearLayout mboundView0;

    /**
     * All bits start set, so a binding is pending until the first pass.
     */
    private long mDirtyFlags = -1L;

    public AllPlaylistBinding(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    /**
     * Field id 0 sets bit 1 and returns true; other ids are ignored and return false.
     */
    private boolean onLocalFieldChange(GroupPlaylistPresenter BaseViewModel, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized(this) {
                    mDirtyFlags |= 1L;
                }
                return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        if (3 == variableId) {
            setModel((PlaylistCategoryFocusAdapter) variable);
        }
        else if (11 == variableId) {
            setGroup((GroupPlaylistPresenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 4L is the full-rebind bit, above bit 1 (group field) and bit 2 (model).
                mDirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onLocalFieldChange((GroupPlaylistPresenter) object, fieldId);
        }
        return false;
    }

    @Override
    public void setModel(@androidx.annotation.Nullable PlaylistCategoryFocusAdapter Model) {
        this.model = Model;
        synchronized(this) {
            mDirtyFlags |= 2L;
        }
        // Notifies listeners of property 3, the same id that setVariable routes to setModel.
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public void setGroup(@androidx.annotation.Nullable GroupPlaylistPresenter Group) {
        // Only stores the presenter; it sets no flag and requests no rebind.
        this.group = Group;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing in one locked step means a setter that runs during the pass
            // marks a fresh rebind and is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        float titleGetResourcesGetDimensionTitleGetResourcesGetDimensionR0_dimenSp_20TitleGetResourcesGetDimensionR0_dimenSp_26 = 0;
        PlaylistCategoryFocusAdapter modle = model;

        // Example: after invalidateAll dirtyFlags is 4, so this branch runs; after only setModel
        // it is 2, and 2 & 4 is 0, so the title size is left as it was.
        if ((dirtyFlags & 0x4L) != 0) {
                // Selects between dimen sp_20 and sp_26, both resolved through the title view's
                // own resources.
                boolean smallTitle = ChannelUtils.useSmallTitle();
                if(smallTitle) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }

                // the title text is smaller on some channels
                titleGetResourcesGetDimensionTitleGetResourcesGetDimensionR0_dimenSp_20TitleGetResourcesGetDimensionR0_dimenSp_26 = ((smallTitle) ? (title.getResources().getDimension(R.dimen.sp_20)) : (title.getResources().getDimension(R.dimen.sp_26)));
        }
        // 0x6 covers bit 2 from setModel and bit 4 from invalidateAll, so either one reassigns the
        // adapter; flags of 2 give 2 & 6 = 2, which is not zero.
        if ((dirtyFlags & 0x6L) != 0) {
            BindingAdapters.setHorizontalAdapter(this.playListChar, modle);
        }
        // The background and the title size depend on no variable, so they are reapplied only on a
        // full invalidation.
        if ((dirtyFlags & 0x4L) != 0) {
            BindingAdapters.setBackgroundWithDefault(this.mboundView0, true, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextSize(this.title, titleGetResourcesGetDimensionTitleGetResourcesGetDimensionR0_dimenSp_20TitleGetResourcesGetDimensionR0_dimenSp_26);
        }
    }
    private AllPlaylistBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The views are passed in bindings order: index 2 horizontal grid, 3 logo, 4 playlist
        // grid, 1 title; local field count is 1.
        super(bindingComponent, root, 1
            , (HorizontalGridView) bindings[2]
            , (LogoImageView) bindings[3]
            , (BaseAllPlaylistGridView) bindings[4]
            , (AppCompatTextView) bindings[1]
            );
        // Sets the tags of the bound views to null once they are held in fields.
        this.playListChar.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        // Sets flags to 4, so the first pass runs every branch, including the title size and the
        // adapter.
        invalidateAll();
    }
}
