/*
 * Binds three views, where only the subtitle text is driven by data. setTitle stores a string,
 * raises bit 2 and requests a rebind, and executeBindings then writes that string into
 * subTitleView. setViewModel stores a HotGroupAccPresenter, and onFieldChange turns a change
 * reported for local field 0 into bit 1. setVariable maps id 61 to the title and id 11 to the view
 * model.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import app.ui.accompaniment.HotGroupAccPresenter;
import com.zaltatro.tv.R;
import com.qs.kugou.tv.ui.list.weight.BaseAccListView;
import com.qs.kugou.tv.ui.list.weight.LeftBannerView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class LeftBannerBinding3 extends FreeAccBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.leftList, 2);
        sViewsWithIds.put(R.id.accListView, 3);
    }

    @NonNull
    private final LinearLayout rootLayout;

    private long dirtyFlags;

    public LeftBannerBinding3(@Nullable DataBindingComponent bindingComponent, @NonNull View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 4, sIncludes, sViewsWithIds));
    }

    private LeftBannerBinding3(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // localFieldCount 1 reserves slot 0 for one observed object, which is the slot
        // onFieldChange handles.
        super(bindingComponent, view, 1, (BaseAccListView) bindings[3], (LeftBannerView) bindings[2], (AppCompatTextView) bindings[1]);
        this.dirtyFlags = -1;
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.subTitleView.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    private boolean onModelFieldChanged(HotGroupAccPresenter hotGroupAccPresenter, int fieldId) {
        // Field id 0 means the whole object changed. A change to any single field returns false
        // and leaves the flags untouched.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (localFieldId != 0) {
            return false;
        }
        return onModelFieldChanged((HotGroupAccPresenter) object, fieldId);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (61 == variableId) {
            setTitle((String) variable);
        } else if (11 != variableId) {
            return false;
        } else {
            setViewModel((HotGroupAccPresenter) variable);
        }
        return true;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 4 marks a full rebind and is one of the two bits in executeBindings' mask of 6.
            this.dirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public void setViewModel(@Nullable HotGroupAccPresenter hotGroupAccPresenter) {
        // Only stores the value: it sets no dirty bit, sends no notifyPropertyChanged and makes no
        // requestRebind, so this call redraws nothing.
        this.viewModel = hotGroupAccPresenter;
    }

    @Override
    public void setTitle(@Nullable String subTitle) {
        this.title = subTitle;
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        notifyPropertyChanged(61);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Mask 6 is bit 2 from setTitle plus bit 4 from invalidateAll. Example: setTitle("Hot")
        // gives 2 & 6 = 2, so the text is set. A change reported through onFieldChange gives only
        // bit 1, and 1 & 6 = 0, so the text is left alone.
        String subTitle = this.title;
        if ((dirtyFlags & 6) != 0) {
            TextViewBindingAdapter.setText(this.subTitleView, subTitle);
        }
    }
}
