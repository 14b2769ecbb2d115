/*
 * Binds a screen with two horizontal grids and a singer grid; groupData feeds charGridView and
 * singerData feeds groupGridView. setSingerData sets dirtyFlags bit 0x2, setGroupData sets 0x4 and
 * invalidateAll sets 0x8. executeBindings snapshots and clears these bits. It re-applies an
 * adapter only when that adapter's own bit or 0x8 is set, and applies the root background only on
 * 0x8.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.leanback.widget.HorizontalGridView;

import com.zaltatro.tv.R;
import com.qs.kugou.tv.ui.list.weight.BaseSingerGridView;
import com.qs.kugou.tv.widget.LogoImageView;
import com.qs.kugou.tv.widget.TitleTextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import app.model.charset.SingerListPresenter;
import app.list.adapter.OtherSingerGroupAdapter;
import app.list.adapter.StringListAdapter;
import app.binding.BindingAdapters;

public class SingerListBinding2 extends AllSingerBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray viewsWithIds = new SparseIntArray();
    /**
     * All bits are set until the constructor's invalidateAll narrows the value to 0x8.
     */
    private long dirtyFlags = -1L;
    @NonNull
    private final LinearLayout rootLayout;

    static {
        viewsWithIds.put(R.id.tvTitle, 3);
        viewsWithIds.put(R.id.ivLogo, 4);
        viewsWithIds.put(R.id.singerListView, 5);
    }

    public SingerListBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6
                , includes, viewsWithIds));
    }

    private SingerListBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
                , (HorizontalGridView) bindings[2]
                , (HorizontalGridView) bindings[1]
                , (LogoImageView) bindings[4]
                , (BaseSingerGridView) bindings[5]
                , (TitleTextView) bindings[3]
        );
        this.charGridView.setTag(null);
        this.groupGridView.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x8L;
        }
        requestRebind();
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Ids 15, 13 and 11 map to the three setters. 15 and 13 must match the
        // notifyPropertyChanged calls in setSingerData and setGroupData, and any other id returns
        // false.
        if (15 == variableId) {
            setSingerData((OtherSingerGroupAdapter) variable);
        } else if (13 == variableId) {
            setGroupData((StringListAdapter) variable);
        } else if (11 == variableId) {
            setCharSet((SingerListPresenter) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setSingerData(@Nullable OtherSingerGroupAdapter GroupAdapter) {
        this.singerData = GroupAdapter;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    @Override
    public void setGroupData(@Nullable StringListAdapter CharAdapter) {
        this.groupData = CharAdapter;
        synchronized (this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Override
    public void setCharSet(@Nullable SingerListPresenter Binding) {
        // Only stores the presenter. No dirty bit, registration or property notification follows,
        // so no rebind is requested.
        this.charSet = Binding;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onBindingChanged((SingerListPresenter) object, fieldId);
        }
        return false;
    }

    private boolean onBindingChanged(SingerListPresenter binding, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    // Bit 0x1 is in none of the masks that executeBindings tests (0xc, 0xa, 0x8).
                    // It therefore marks a binding as pending without refreshing any view.
                    dirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under one lock keeps a setter that races with this pass from losing
        // its bit.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // groupAdapter holds singerData and charAdapter holds groupData. Each is read once, so the
        // pass uses one consistent pair.
        OtherSingerGroupAdapter groupAdapter = singerData;
        StringListAdapter charAdapter = groupData;
        // Example: after setGroupData alone, the flags are 0x4. 0x4 & 0xc is 4, so charGridView
        // gets the adapter, while 0x4 & 0xa is 0, so groupGridView is left alone.
        if ((dirtyFlags & 0xcL) != 0) {
            BindingAdapters.setHorizontalAdapter(this.charGridView, charAdapter);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            BindingAdapters.setHorizontalAdapter(this.groupGridView, groupAdapter);
        }
        if ((dirtyFlags & 0x8L) != 0) {
            // The background is applied only on full invalidation, which the constructor triggers
            // once.
            BindingAdapters.setBackgroundWithDefault(this.rootLayout, true, null);
        }
    }
}
