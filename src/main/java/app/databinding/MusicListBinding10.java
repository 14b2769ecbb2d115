/*
 * Binds a music list layout: the root View at slot 0 exposed as llParent, a BaseMusicListView at
 * slot 1 and a LeftImageView at slot 2. A pending-work mask, read and written only under
 * synchronized(this), takes bit 0x2 from invalidateAll and bit 0x1 from a property-0 change on the
 * observed LikeMusicPresenter. executeBindings clears the mask and updates no view, so the bits
 * only affect hasPendingBindings. setModel stores the presenter reference without marking anything
 * dirty.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zaltatro.tv.R;
import com.qs.kugou.tv.ui.list.weight.BaseMusicListView;
import com.qs.kugou.tv.widget.LeftImageView;

import app.hotlist.LikeMusicPresenter;

public class MusicListBinding10 extends LikeMusicListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.musicListView, 1);
        sViewsWithIds.put(R.id.leftImageView, 2);
    }

    // 待处理的绑定标志位，-1 表示全部待更新
    private long mDirtyFlags = -1L;

    public MusicListBinding10(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private MusicListBinding10(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 observed local field, reported to onFieldChange as local field id 0.
        super(bindingComponent, root, 1
                , (LeftImageView) bindings[2]
                , (View) bindings[0]
                , (BaseMusicListView) bindings[1]
        );
        llParent.setTag(null);

        setRootTag(root);

        // Replaces the -1 initializer with 0x2 and schedules a pass, which only clears the mask.
        invalidateAll();
    }

    /**
     * 标记全部绑定待更新并请求重新绑定。
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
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
            setModel((LikeMusicPresenter) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * 设置Model
     *
     * @param model model
     */
    @Override
    public void setModel(@Nullable LikeMusicPresenter model) {
        // Only the field is set: no dirty bit, property notification or rebind follows.
        this.model = model;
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
                // Local field 0 is the presenter; any other id falls through and returns false.
                return updateBindingField((LikeMusicPresenter) object, fieldId);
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
    private boolean updateBindingField(final LikeMusicPresenter fieldObj, int bindingId) {
        switch (bindingId) {
            case 0 : {
                synchronized (this) {
                    // Returning true lets ViewDataBinding schedule a rebind; the next
                    // executeBindings clears this bit without any view change.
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
        synchronized (this) {
            // No expressions are bound here, so the pass consists only of clearing the pending
            // bits.
            mDirtyFlags = 0;
        }
    }

}
