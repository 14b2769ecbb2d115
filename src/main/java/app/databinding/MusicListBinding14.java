/*
 * Concrete HistoryMusicBinding for a layout whose root LinearLayout holds a BaseMusicListView. The
 * constructor maps two view slots, with the root at index 0 and the list at index 1, and hands the
 * list to the superclass. setVariable routes id 11 to setModel, which only stores the presenter. A
 * long of dirty bits tracks pending work: bit 1 for a change on observable slot 0 and bit 2 for a
 * full invalidation. executeBindings only clears these bits, so no view property is written from
 * the model.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.zaltatro.tv.R;
import com.qs.kugou.tv.ui.list.weight.BaseMusicListView;
import qs.karaoke.ui.HeardSongPresenter;
import androidx.databinding.DataBindingComponent;

public class MusicListBinding14 extends HistoryMusicBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    private long dirtyFlags;
    @NonNull
    private final LinearLayout rootLayout;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        // Index 1 must match the slot that the private constructor casts to BaseMusicListView.
        sparseIntArray.put(R.id.musicListView, 1);
    }

    public MusicListBinding14(@Nullable DataBindingComponent bindingComponent, @NonNull View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 2, sIncludes, sViewsWithIds));
    }

    private boolean onChangeBinding(HeardSongPresenter heardSongPresenter, int localFieldId) {
        if (localFieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        return true;
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean handled = true;
        // Any other id returns false, which tells the caller this binding does not hold that
        // variable.
        if (11 == variableId) {
            setModel((HeardSongPresenter) variable);
        } else {
            handled = false;
        }
        return handled;
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags == 0) {
                return false;
            }
            return true;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (localFieldId != 0) {
            return false;
        }
        return onChangeBinding((HeardSongPresenter) object, fieldId);
    }

    @Override // app.databinding.HistoryMusicBinding
    public void setModel(@Nullable HeardSongPresenter heardSongPresenter) {
        this.model = heardSongPresenter;
    }

    @Override // androidx.databinding.ViewDataBinding
    protected void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    private MusicListBinding14(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 1, (BaseMusicListView) bindings[1]);
        // The -1 is overwritten by invalidateAll below, which sets exactly bit 2 and requests the
        // first rebind.
        this.dirtyFlags = -1L;
        LinearLayout linearLayout = (LinearLayout) bindings[0];
        this.rootLayout = linearLayout;
        linearLayout.setTag(null);
        setRootTag(view);
        invalidateAll();
    }
}
