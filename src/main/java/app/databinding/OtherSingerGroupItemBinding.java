/*
 * Binds one singer-group item: it puts a model's area name into tvItem. setModel stores the model,
 * marks bit 0x2 and schedules a rebind, and invalidateAll sets the flags to 0x4. executeBindings
 * reads and clears the flags under the lock, then rewrites the text when either bit is present.
 * The SingerListPresenter passed to setSingerGroup is only stored. Field-change callbacks for
 * local field 0 are routed through onFieldChange to onViewModelChanged, which marks bit 0x1.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.qs.kugou.tv.ui.list.model.OtherSingerGroupModel;
import app.model.charset.SingerListPresenter;

public class OtherSingerGroupItemBinding extends ItemAllSingerGroupBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    /**
     * Bits: 0x1 observed presenter changed, 0x2 model changed, 0x4 full refresh. The -1 start
     * keeps hasPendingBindings true until the constructor's invalidateAll.
     */
    private long dirtyFlags = -1;

    public OtherSingerGroupItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private OtherSingerGroupItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes a local field count of 1, which reserves one observer slot; onFieldChange handles
        // that slot as id 0.
        super(bindingComponent, root, 1
            , (com.qs.kugou.tv.widget.FocusTextView) bindings[0]
            );
        this.tvItem.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x4L;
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 35 and 67 map to the model and the presenter; any other id returns false.
        if (35 == variableId) {
            setModel((OtherSingerGroupModel) variable);
        }
        else if (67 == variableId) {
            setSingerGroup((SingerListPresenter) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setModel(@Nullable OtherSingerGroupModel Item) {
        this.model = Item;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(35);
        super.requestRebind();
    }
    @Override
    public void setSingerGroup(@Nullable SingerListPresenter SingerGroup) {
        // Only assigns the field: it sets no dirty bit, sends no notification and schedules no
        // rebind, and executeBindings does not read it.
        this.singerGroup = SingerGroup;
    }

    /**
     * fieldId 0 marks the whole object as changed; returning true tells the framework to schedule
     * a rebind, while other field ids return false and are ignored.
     */
    private boolean onViewModelChanged(SingerListPresenter ViewModel, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    dirtyFlags |= 0x1L;
                }
                return true;
            }
            default:
                return false;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onViewModelChanged((SingerListPresenter) object, fieldId);
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            // Clearing in the same locked block keeps a concurrent setModel bit for the next pass.
            this.dirtyFlags = 0;
        }
        java.lang.String modelAreaName = null;
        OtherSingerGroupModel model = this.model;

        // Mask 0x6 passes for a model change or a full refresh; for example, a fresh binding given
        // a model holds 0x4|0x2 = 0x6. A null model leaves the text null.
        if ((dirtyFlags & 0x6L) != 0) {
                if (model != null) {
                    // read model.areaName
                    modelAreaName = model.getAreaName();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {
            TextViewBindingAdapter.setText(this.tvItem, modelAreaName);
        }
    }
}
