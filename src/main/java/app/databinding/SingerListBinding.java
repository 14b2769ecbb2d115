/*
 * Binds a singer list screen: two horizontal grids, a logo, a singer grid and a title go to the
 * AllSingerBinding superclass, and two adapters are pushed into the horizontal grids. setGroupData
 * and setSingerData each OR in their own dirty bit, fire notifyPropertyChanged and request a
 * rebind, while invalidateAll sets bit 0x8. executeBindings takes and clears the dirty word, then
 * applies only the parts whose bits are set, and on a full pass also sets the root background.
 * charSet is stored without a rebind, and a change reported on local field 0 sets bit 0x1.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.zaltatro.tv.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import app.binding.BindingAdapters;
import androidx.databinding.DataBindingComponent;

public class SingerListBinding extends AllSingerBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // These ids fill slots 3 to 5. Slots 1 and 2, the two horizontal grids, are filled from
        // their binding tags, and slot 0 is the root, giving 6 slots in all.
        sViewsWithIds.put(R.id.tvTitle, 3);
        sViewsWithIds.put(R.id.ivLogo, 4);
        sViewsWithIds.put(R.id.singerListView, 5);
    }

    // views
    @NonNull
    private final LinearLayout mRoot;

    public SingerListBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private SingerListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves field 0, which onFieldChange routes to the charSet
        // presenter.
        super(bindingComponent, root, 1
            , (androidx.leanback.widget.HorizontalGridView) bindings[2]
            , (androidx.leanback.widget.HorizontalGridView) bindings[1]
            , (com.qs.kugou.tv.widget.LogoImageView) bindings[4]
            , (com.qs.kugou.tv.ui.list.weight.BaseSingerGridView) bindings[5]
            , (com.qs.kugou.tv.widget.TitleTextView) bindings[3]
            );
        // Both grids carry binding tags that mapping used; clearing them frees the tags.
        this.charGridView.setTag(null);
        this.groupGridView.setTag(null);
        this.mRoot = (LinearLayout) bindings[0];
        this.mRoot.setTag(null);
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
        // Id 15 sets singer data, 13 sets group data and 11 sets the presenter; any other id
        // returns false.
        if (15 == variableId) {
            setSingerData((app.list.adapter.OtherSingerGroupAdapter) variable);
        }
        else if (13 == variableId) {
            setGroupData((app.list.adapter.StringListAdapter) variable);
        }
        else if (11 == variableId) {
            setCharSet((app.model.charset.SingerListPresenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCharSet(@Nullable app.model.charset.SingerListPresenter Binding) {
        // Unlike the two adapter setters, this only stores the value and requests no rebind.
        this.charSet = Binding;
    }
    @Override
    public void setGroupData(@Nullable app.list.adapter.StringListAdapter CharAdapter) {
        this.groupData = CharAdapter;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }
    @Override
    public void setSingerData(@Nullable app.list.adapter.OtherSingerGroupAdapter GroupAdapter) {
        this.singerData = GroupAdapter;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeCharSet((app.model.charset.SingerListPresenter) object, fieldId);
        }
        return false;
    }
    private boolean onChangeCharSet(app.model.charset.SingerListPresenter Binding, int fieldId) {
        // Only field id 0 counts as a change; any other field id is ignored and returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        app.list.adapter.OtherSingerGroupAdapter singerData = this.singerData;
        app.list.adapter.StringListAdapter groupData = this.groupData;
        // Mask 0xc reacts to groupData (0x4) or a full pass (0x8). For example, after setGroupData
        // alone, 0x4 & 0xc = 0x4 updates charGridView, while 0x4 & 0xa = 0 leaves groupGridView
        // untouched.
        if ((dirtyFlags & 0xcL) != 0) {
            BindingAdapters.setHorizontalAdapter(this.charGridView, groupData);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            BindingAdapters.setHorizontalAdapter(this.groupGridView, singerData);
        }
        if ((dirtyFlags & 0x8L) != 0) {
            // Only invalidateAll sets 0x8, so the background is applied on the first pass and on
            // full passes, not on adapter changes.
            BindingAdapters.setBackgroundWithDefault(this.mRoot, true, null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): charSet
        flag 1 (0x2L): singerData
        flag 2 (0x4L): groupData
        flag 3 (0x8L): null
    flag mapping end*/
}
