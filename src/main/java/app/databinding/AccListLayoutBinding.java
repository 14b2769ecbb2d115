/*
 * Concrete binding for a layout that holds an accompaniment list view and a left image view, with
 * an AccompanimentIdsPresenter as its model. The presenter arrives through setVariable with id 11
 * or through setModel. It is observed as local field 0, and a change with property id 0 sets dirty
 * bit 1, while invalidateAll sets bit 2. executeBindings only clears the flags and never updates a
 * view. The class mainly locates the views and reports whether a bind is pending.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.zaltatro.tv.R;
import com.qs.kugou.tv.ui.list.weight.BaseAccListView;
import com.qs.kugou.tv.widget.LeftImageView;

import app.ui.accompaniment.AccompanimentIdsPresenter;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

public class AccListLayoutBinding extends AccIdsListBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    /**
     * Bit 1 means the observed presenter changed, bit 2 means a full invalidation, and zero means
     * nothing is pending.
     */
    private long dirtyFlags;

    static {
        sViewsWithIds.put(R.id.accListView, 1);
        sViewsWithIds.put(R.id.leftImageView, 2);
    }

    public AccListLayoutBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 3, sIncludes, sViewsWithIds));
    }

    /**
     * Only property id 0 sets bit 1 and counts as handled; any other id returns false and leaves
     * the flags alone.
     */
    private boolean onBindingFieldChanged(AccompanimentIdsPresenter accompanimentIdsPresenter, int i) {
        if (i == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    /**
     * 设置变量值的接口回调，用于变量赋值
     *
     * @param bindingParam 目标变量的ID
     * @param value        要设置的变量值
     * @return boolean 是否设置成功
     */
    @Override
    public boolean setVariable(int bindingParam, @Nullable Object value) {
        boolean z = true;
        // Only variable id 11 is accepted; a value of another type for that id throws
        // ClassCastException at the cast.
        if (11 == bindingParam) {
            setModel((AccompanimentIdsPresenter) value);
        } else {
            z = false;
        }
        return z;
    }

    /**
     * 判断当前是否还有未执行的绑定
     *
     * @return boolean 是否存在脏数据，true-存在，false-不存在
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    /**
     * 将全部绑定标记为脏并请求重新绑定
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2;
        }
        requestRebind();
    }

    /**
     * 被观察字段变化时的回调
     *
     * @param i0  本地字段的索引
     * @param obj 发生变化的对象
     * @param i1  发生变化的属性ID
     * @return 字段变化被处理时返回true
     */
    @Override
    protected boolean onFieldChange(int i0, Object obj, int i1) {
        if (i0 != 0) {
            return false;
        }
        return onBindingFieldChanged((AccompanimentIdsPresenter) obj, i1);
    }

    @Override
    public void setModel(@Nullable AccompanimentIdsPresenter accompanimentIdsPresenter) {
        // Stores the presenter without setting a dirty bit or requesting a rebind, so
        // hasPendingBindings does not change.
        this.model = accompanimentIdsPresenter;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    private AccListLayoutBinding(DataBindingComponent bindingComponent, View view, Object[] objArr) {
        super(bindingComponent, view, 1, (BaseAccListView) objArr[1], (LeftImageView) objArr[2], (View) objArr[0]);
        // The -1 is overwritten with 2 by invalidateAll below, before any bind can run.
        this.dirtyFlags = -1;
        // Clears the tag that mapBindings used to find the root, then records this binding on the
        // view.
        llParent.setTag(null);
        setRootTag(view);
        invalidateAll();
    }
}
