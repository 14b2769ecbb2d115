/*
 * Binds the recommendation list layout to a RecommendAccPresenter, but only keeps the view
 * references: executeBindings writes nothing to the views, so each rebind just clears the dirty
 * bits. The constructor maps the layout's views into a three-slot array, with slot 0 found by the
 * root's binding tag and slots 1 and 2 by view id. It passes them to the base binding and then
 * calls invalidateAll to force an initial pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import app.ui.accompaniment.RecommendAccPresenter;

import com.zaltatro.tv.R;
import com.qs.kugou.tv.ui.list.weight.BaseAccListView;
import com.qs.kugou.tv.widget.LeftImageView;

public class AccListBinding7 extends RecommendAccFragmentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;

    @Nullable
    private static final SparseIntArray viewIdMap = new SparseIntArray();
    /**
     * Bit 1 marks a whole-object change reported for the presenter and bit 2 a full invalidation;
     * any nonzero value makes hasPendingBindings report true.
     */
    private long dirtyFlags;

    static {
        viewIdMap.put(R.id.accListView, 1);
        viewIdMap.put(R.id.leftImageView, 2);
    }

    public AccListBinding7(@Nullable DataBindingComponent bindingComponent, @NonNull View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 3, includes, viewIdMap));
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int i, @Nullable Object obj) {
        if (11 != i) {
            return false;
        }
        setViewModel((RecommendAccPresenter) obj);
        return true;
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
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
    protected boolean onFieldChange(int i, Object obj, int i2) {
        if (i != 0) {
            return false;
        }
        return onChangeBinding((RecommendAccPresenter) obj, i2);
    }

    private boolean onChangeBinding(RecommendAccPresenter recommendAccPresenter, int i) {
        // Field id 0 is the data binding "all properties" id, so only a whole-object change sets
        // bit 1; other property ids are ignored and return false.
        if (i == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable RecommendAccPresenter recommendAccPresenter) {
        // Only stores the presenter; no observer registration, dirty bit or rebind request
        // follows.
        this.viewModel = recommendAccPresenter;
    }

    @Override // androidx.databinding.ViewDataBinding
    protected void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    private AccListBinding7(DataBindingComponent bindingComponent, View view, Object[] objArr) {
        super(bindingComponent, view, 1, (BaseAccListView) objArr[1], (LeftImageView) objArr[2], (View) objArr[0]);
        // The -1 start value is replaced by invalidateAll below; clearing llParent's tag removes
        // the binding marker that mapBindings used to find it.
        this.dirtyFlags = -1L;
        this.llParent.setTag(null);
        setRootTag(view);
        invalidateAll();
    }
}
