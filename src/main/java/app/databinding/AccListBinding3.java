/*
 * Binds a list layout with three view slots: the root at slot 0, a LeftImageView at slot 1 and a
 * BaseAccListView at slot 2, found through the id map below. Pending work is a long bit mask
 * guarded by synchronized(this): invalidateAll sets bit 0x2, and a property-0 change on the
 * observed SingerAccPresenter ORs in bit 0x1. executeBindings takes and clears the mask in one
 * locked step. Only bit 0x2 leads to UI work, which applies the default background to the root;
 * the presenter reference drives no view update here.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zaltatro.tv.R;
import com.qs.kugou.tv.ui.list.weight.BaseAccListView;
import com.qs.kugou.tv.widget.LeftImageView;

import app.binding.BindingAdapters;
import app.ui.accompaniment.SingerAccPresenter;

public class AccListBinding3 extends SingerAccListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.leftImageView, 1);
        sViewsWithIds.put(R.id.accListView, 2);
    }

    // 待处理的绑定标志位，-1 表示全部待更新
    private long mDirtyFlags = -1L;

    public AccListBinding3(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 is the slot count: the root plus the two mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private AccListBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 declares one observed local field, which onFieldChange receives as local field id
        // 0.
        super(bindingComponent, root, 1
                , (BaseAccListView) bindings[2]
                , (LeftImageView) bindings[1]
                , (View) bindings[0]
        );
        // parentLayout is slot 0, the root view.
        parentLayout.setTag(null);

        setRootTag(root);

        // Replaces the -1 initializer with 0x2 and schedules the first pass, so the background is
        // applied once after inflation.
        invalidateAll();
    }

    /**
     * 标记全部绑定待更新并请求重新绑定。
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs: 0x2 is the only bit executeBindings acts on, so a pending
            // 0x1 bit is dropped with no effect on output.
            mDirtyFlags = 0x2;
        }
        requestRebind();
    }

    /**
     * 是否有待处理的绑定更新
     *
     * @return true-有数据更新待处理
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * 按变量ID设置绑定变量
     *
     * @param variableId view绑定的ID
     * @param variable   view相对应的参数
     * @return 是否支持绑定ID
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (11 == variableId) {
            setViewModel((SingerAccPresenter) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * 设置Model
     *
     * @param viewModel model
     */
    @Override
    public void setViewModel(@Nullable SingerAccPresenter viewModel) {
        // Stores the presenter only; no dirty bit is set and no rebind is requested, so
        // executeBindings does nothing in response.
        this.viewModel = viewModel;
    }

    /**
     * 被观察对象的属性变化时调用
     *
     * @param localFieldId 变量ID
     * @param object       Model
     * @param fieldId      变化的属性ID
     * @return 参数是否有变动
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return updateBindingField((SingerAccPresenter) object, fieldId);
        }

        return false;
    }

    /**
     * 标记被观察对象的变化
     *
     * @param fieldObj  被观察对象
     * @param bindingId 变化的属性ID
     * @return 是否已标记待更新
     */
    private boolean updateBindingField(final SingerAccPresenter fieldObj, int bindingId) {
        switch (bindingId) {
            case 0 : {
                synchronized (this) {
                    // Bit 0x1 records the change and makes hasPendingBindings true, but
                    // executeBindings tests only 0x2, so no view changes.
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * model根据变量做UI组件的更新
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Copying and clearing under the same lock means a bit set by another thread after
            // this point stays for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x2L) != 0) {
            BindingAdapters.setBackgroundWithDefault((LinearLayout) this.parentLayout, true, null);
        }
    }

}
