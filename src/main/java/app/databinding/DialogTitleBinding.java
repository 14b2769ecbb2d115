/*
 * Binds a dialog layout whose vertical grid shows an OpusAdapter. The constructor maps the
 * inflated views into a six-slot array, hands them to the parent binding and calls invalidateAll
 * to queue a first pass. setItem and setVariable set bit 0x1 of dirtyFlags, and invalidateAll sets
 * 0x2. executeBindings takes and clears those bits under the object lock, then pushes the adapter
 * into opusList when either bit is set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.leanback.widget.VerticalGridView;

import com.zaltatro.tv.R;
import com.qs.kugou.tv.widget.DialogCloseImageView;
import com.qs.kugou.tv.widget.LogoImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import app.adapter.OpusAdapter;
import app.binding.BindingAdapters;

public class DialogTitleBinding extends OpusPlayListDialogBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray viewsWithIds = new SparseIntArray();
    /**
     * Starts with every bit set, so hasPendingBindings is true until the constructor's
     * invalidateAll narrows it to 0x2.
     */
    private long dirtyFlags = -1L;
    @NonNull
    private final LinearLayout rootLayout;

    static {
        viewsWithIds.put(R.id.llTitle, 2);
        viewsWithIds.put(R.id.ivDialogClose, 3);
        viewsWithIds.put(R.id.tvTitle, 4);
        viewsWithIds.put(R.id.ivLogo, 5);
    }

    public DialogTitleBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6
                , includes, viewsWithIds));
    }

    private DialogTitleBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (DialogCloseImageView) bindings[3]
                , (LogoImageView) bindings[5]
                , (LinearLayout) bindings[2]
                , (VerticalGridView) bindings[1]
                , (AppCompatTextView) bindings[4]
        );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.opusList.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, so a pending 0x1 is dropped. The next pass still sets the
            // adapter, because its 0x3 mask includes 0x2.
            dirtyFlags = 0x2L;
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
        // 3 is the adapter's id and must match the notifyPropertyChanged call in setItem.
        if (3 == variableId) {
            setItem((OpusAdapter) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setItem(@Nullable OpusAdapter Adapter) {
        this.mItem = Adapter;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            default:
                return false;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing happen in one locked step, so a setItem that races with this pass
        // sets 0x1 again for the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        OpusAdapter adapter = mItem;
        if ((dirtyFlags & 0x3L) != 0) {
            BindingAdapters.setVerticalAdapter(this.opusList, adapter);
        }
    }
}
