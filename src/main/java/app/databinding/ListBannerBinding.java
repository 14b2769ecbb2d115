/*
 * Binds the banner list layout by pulling the root, a subtitle text view and two id'd list views
 * out of the inflated tree. It keeps a long of dirty bits that setters raise and executeBindings
 * consumes: bit 1 marks a presenter field change, bit 2 a new title and bit 4 a full invalidate.
 * executeBindings sets the root background only on bit 4 and the subtitle text on bit 2 or bit 4.
 * The constructor ends with invalidateAll, so the first frame binds everything.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.zaltatro.tv.R;
import com.qs.kugou.tv.ui.list.weight.BaseAccListView;
import com.qs.kugou.tv.ui.list.weight.LeftBannerView;
import app.ui.accompaniment.HotGroupAccPresenter;
import app.binding.BindingAdapters;

public class ListBannerBinding extends FreeAccBinding {

    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @androidx.annotation.Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Maps layout ids to slots in the bindings array. Slots 0 and 1, the root and the subtitle
        // view, have no entry here and are filled by mapBindings from the layout itself.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.leftList, 2);
        sViewsWithIds.put(R.id.accListView, 3);
    }

    @androidx.annotation.NonNull
    private final LinearLayout rootLayout;

    /**
     * Starts with every bit set, so hasPendingBindings reports true until the constructor's
     * invalidateAll narrows the flags to 4.
     */
    private long mDirtyFlags = -1L;

    public ListBannerBinding(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // 4 is the size of the bindings array, slots 0 through 3, matching the indices the private
        // constructor reads.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private boolean onChangeBinding(HotGroupAccPresenter viewModel, int fieldId) {
        // fieldId 0 is data binding's all-properties id. Any other property change returns false,
        // so no rebind is scheduled.
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        // 61 routes to the title and 11 to the presenter. Any other id returns false, telling the
        // caller the variable does not belong to this layout.
        if (61 == variableId) {
            this.setTitle((String) variable);
        } else {
            if (11 != variableId) {
                return false;
            }

            this.setViewModel((HotGroupAccPresenter) variable);
        }

        return true;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 4;
        }
        this.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return this.onChangeBinding((HotGroupAccPresenter) object, fieldId);
            default:
                return false;
        }
    }

    @Override
    public void setViewModel(@androidx.annotation.Nullable HotGroupAccPresenter viewModel) {
        // Only stores the presenter. No dirty bit or rebind follows, and executeBindings reads
        // nothing from it.
        this.viewModel = viewModel;
    }

    @Override
    public void setTitle(@androidx.annotation.Nullable String title) {
        this.title = title;
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        // Tells observers of this binding that variable 61 changed, then schedules
        // executeBindings.
        this.notifyPropertyChanged(61);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Snapshots and clears the flags under the lock. A setter racing with this pass then
            // raises bits for the next pass instead of losing them.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        String title = this.title;

        if ((dirtyFlags & 4L) != 0) {
            BindingAdapters.setBackgroundWithDefault(this.rootLayout, true, null);
        }

        // Mask 6 covers the title bit and the invalidate bit. For example, setTitle alone leaves
        // flags 2: 2 & 6 updates the text, while 2 & 4 skips the background.
        if ((dirtyFlags & 6L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subTitleView, title);
        }
    }

    private ListBannerBinding(androidx.databinding.DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 1, (BaseAccListView) bindings[3] /*accListView*/, (LeftBannerView) bindings[2] /*leftList*/, (AppCompatTextView) bindings[1]);

        this.rootLayout = (LinearLayout) bindings[0];
        // Clears the tag that mapBindings used to locate these views.
        this.rootLayout.setTag(null);
        this.subTitleView.setTag(null);
        // Marks this binding as the root view's binding so it can be found from the view, before
        // the first invalidate.
        this.setRootTag(view);
        this.invalidateAll();
    }
}
