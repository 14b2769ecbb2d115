/*
 * Concrete binding for a layout with a title, a logo, an all-playlist grid and two horizontal
 * grids. It maps the views once, then keeps a bit set of pending changes. The setters for the list
 * and group adapters set bits and request a rebind, and executeBindings pushes only the changed
 * adapters onto their grids. The container background is applied only on a pass that follows
 * invalidateAll.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.zaltatro.tv.R;

public class PlaylistBinding2 extends FragAllGroupPlayListBinding  {

    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @androidx.annotation.Nullable
    private static final SparseIntArray viewsWithIds = new SparseIntArray();
    static {
        // Views at indices 3 to 5 have ids but no bindings; indices 0 to 2 are the bound container
        // and the two horizontal grids, so mapBindings needs six slots.
        viewsWithIds.put(R.id.tvTitle, 3);
        viewsWithIds.put(R.id.ivLogo, 4);
        viewsWithIds.put(R.id.playListListView, 5);
    }
    // views
    @androidx.annotation.NonNull
    private final android.widget.LinearLayout container;

    public PlaylistBinding2(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, includes, viewsWithIds));
    }
    private PlaylistBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field is reserved; onFieldChange treats slot 0 as the AllPlaylistPresenter.
        super(bindingComponent, root, 1
            , (androidx.leanback.widget.HorizontalGridView) bindings[2]
            , (androidx.leanback.widget.HorizontalGridView) bindings[1]
            , (com.qs.kugou.tv.widget.LogoImageView) bindings[4]
            , (com.qs.kugou.tv.ui.list.weight.BaseAllPlaylistGridView) bindings[5]
            , (com.qs.kugou.tv.widget.TitleTextView) bindings[3]
            );
        // Clears the tags the layout carried to locate these views, now that they are mapped.
        this.charListView.setTag(null);
        this.groupListView.setTag(null);
        this.container = (android.widget.LinearLayout) bindings[0];
        this.container.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 marks a full pass: it satisfies both adapter masks (0xc and 0xa) and the
                // background mask, so every binding runs.
                dirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        // Unknown ids return false; a value of the wrong type for a known id throws
        // ClassCastException at the cast.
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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return handleFieldChange((app.playlist.AllPlaylistPresenter) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0, meaning the whole object changed, marks bit 0x1 and reports the change;
     * other field ids are ignored.
     */
    private boolean handleFieldChange(app.playlist.AllPlaylistPresenter Binding, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        dirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }


    @Override
    public void setCharModel(@androidx.annotation.Nullable app.playlist.AllPlaylistPresenter Binding) {
        // Only stores the value: no dirty bit is set and no rebind is requested, so this setter
        // alone does not update any view.
        this.charModel = Binding;
    }
    @Override
    public void setGroupModel(@androidx.annotation.Nullable app.playlist2.PlaylistCategoryAdapter CharAdapter) {
        this.groupModel = CharAdapter;
        synchronized(this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }
    @Override
    public void setListModel(@androidx.annotation.Nullable app.playlist2.PlaylistGroupAdapter GroupAdapter) {
        this.listModel = GroupAdapter;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and cleared under the lock, so changes made while bindings run mark
            // a fresh pass instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        app.playlist2.PlaylistGroupAdapter listModel = this.listModel;
        app.playlist2.PlaylistCategoryAdapter groupModel = this.groupModel;
        // For example, after only setListModel the flags are 0x2. Since 0x2 & 0xc is 0,
        // charListView keeps its adapter, while 0x2 & 0xa is nonzero, so groupListView gets
        // listModel.
        if ((dirtyFlags & 0xcL) != 0) {
            app.binding.BindingAdapters.setHorizontalAdapter(this.charListView, groupModel);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            app.binding.BindingAdapters.setHorizontalAdapter(this.groupListView, listModel);
        }
        if ((dirtyFlags & 0x8L) != 0) {
            app.binding.BindingAdapters.setBackgroundWithDefault(this.container, true, null);
        }
    }
    // dirty flag
    private  long dirtyFlags = 0xffffffffffffffffL;
}
