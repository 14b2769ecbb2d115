/*
 * Concrete binding that connects two horizontal grids to adapters and sets the root layout's
 * background. setListModel and setGroupModel store an adapter, mark a dirty bit, notify observers
 * and request a rebind. executeBindings then copies and clears the bits under the lock and passes
 * each adapter to BindingAdapters.setHorizontalAdapter. setCharModel stores its presenter without
 * marking anything dirty, so it triggers no rebind. invalidateAll sets only bit 0x8, which on its
 * own redraws the background and both grids.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.leanback.widget.HorizontalGridView;

import com.zaltatro.tv.R;

public class PlaylistBinding extends FragAllGroupPlayListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Views found by id fill slots 3 to 5. Slots 0 to 2 are the tagged root and the two grids,
        // which gives the six passed to mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvTitle, 3);
        sViewsWithIds.put(R.id.ivLogo, 4);
        sViewsWithIds.put(R.id.playListListView, 5);
    }
    // views
    @NonNull
    private final LinearLayout rootLayout;

    public PlaylistBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, app.databinding.PlaylistBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private PlaylistBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // localFieldCount is 1, the single observable slot that onFieldChange handles as slot 0.
        super(bindingComponent, root, 1
            , (HorizontalGridView) bindings[2]
            , (HorizontalGridView) bindings[1]
            , (com.qs.kugou.tv.widget.LogoImageView) bindings[4]
            , (com.qs.kugou.tv.ui.list.weight.BaseAllPlaylistGridView) bindings[5]
            , (com.qs.kugou.tv.widget.TitleTextView) bindings[3]
            );
        // Clears the view tags that mapBindings read on the three tagged views.
        this.charListView.setTag(null);
        this.groupListView.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 15 and 13 match the ids the setters pass to notifyPropertyChanged. Any id other than
        // 15, 13 or 11 returns false and stores nothing.
        if (15 == variableId) {
            setListModel((app.playlist2.PlaylistGroupAdapter) variable);
        }
        else if (13 == variableId) {
            setGroupModel((app.playlist2.PlaylistCategoryAdapter) variable);
        }
        else if (11 == variableId) {
            setCharModel((app.playlist.AllPlaylistPresenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCharModel(@Nullable app.playlist.AllPlaylistPresenter Binding) {
        this.charModel = Binding;
    }
    @Override
    public void setGroupModel(@Nullable app.playlist2.PlaylistCategoryAdapter CharAdapter) {
        this.groupModel = CharAdapter;
        synchronized(this) {
            // 0x4 is the groupModel bit, and the 0xc mask in executeBindings turns it into a
            // charListView update.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }
    @Override
    public void setListModel(@Nullable app.playlist2.PlaylistGroupAdapter GroupAdapter) {
        this.listModel = GroupAdapter;
        synchronized(this) {
            // 0x2 is the listModel bit, and the 0xa mask in executeBindings turns it into a
            // groupListView update.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((app.playlist.AllPlaylistPresenter) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(app.playlist.AllPlaylistPresenter Binding, int fieldId) {
        // Only field id 0 sets the charModel bit 0x1 and reports a change; any other field id
        // returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
                    return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock means a setter that runs during this pass sets a
        // fresh bit and requests another rebind, so its change is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        app.playlist2.PlaylistGroupAdapter listModel = this.listModel;
        app.playlist2.PlaylistCategoryAdapter groupModel = this.groupModel;
        // Example: after only setGroupModel, dirtyFlags is 0x4, so 0x4 & 0xc is nonzero and
        // charListView gets groupModel. Because 0x4 & 0xa is zero, groupListView is left alone.
        if ((dirtyFlags & 0xcL) != 0) {

            app.binding.BindingAdapters.setHorizontalAdapter(this.charListView, groupModel);
        }
        if ((dirtyFlags & 0xaL) != 0) {

            app.binding.BindingAdapters.setHorizontalAdapter(this.groupListView, listModel);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // Only invalidateAll sets 0x8, and the constructor calls it. The background is
            // therefore applied on that pass and not on adapter changes.
            app.binding.BindingAdapters.setBackgroundWithDefault(this.rootLayout, true, null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): charModel
        flag 1 (0x2L): listModel
        flag 2 (0x4L): groupModel
        flag 3 (0x8L): null
    flag mapping end*/
}
