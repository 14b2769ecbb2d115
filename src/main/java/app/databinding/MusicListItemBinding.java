/*
 * Binds a music list fragment layout with three slots: the root View at 0, exposed as
 * parentLayout, a BaseMusicListView at 1 and a LeftImageView at 2, found through the id map.
 * Pending work is a long mask guarded by synchronized(this): invalidateAll sets 0x2, and a
 * property-0 change on the observed SongIdListPresenter ORs in 0x1. executeBindings resets the
 * mask and touches no view, so the bits drive only hasPendingBindings. setViewModel keeps the
 * presenter in mViewModel and schedules nothing.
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

import app.hotlist.SongIdListPresenter;

public class MusicListItemBinding extends FragMusicListBinding {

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
    public MusicListItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 slots: the root plus the two mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private MusicListItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
                , (LeftImageView) bindings[2]
                , (View) bindings[0]
                , (BaseMusicListView) bindings[1]
        );
        // Clears the root's layout tag once mapBindings has read it.
        parentLayout.setTag(null);

        setRootTag(root);

        invalidateAll();
    }

    /**
     * 标记全部绑定待更新并请求重新绑定。
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assignment, not OR: a full invalidation replaces whatever bits were pending.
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
        // 11 is the only variable id accepted; any other id returns false and the value is
        // ignored.
        if (11 == variableId) {
            setViewModel((SongIdListPresenter) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
    /**
     * 设置Model
     * @param viewModel model
     */
    @Override
    public void setViewModel(@Nullable SongIdListPresenter viewModel) {
        this.mViewModel = viewModel;
    }
    /**
     * 被观察对象的属性变化时调用
     * @param localFieldId 变量ID
     * @param object Model
     * @param fieldId 变化的属性ID
     * @return 参数是否有变动
     */

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Any other local field id returns false, so no rebind is requested for it.
                return updateBindingField((SongIdListPresenter) object, fieldId);
        }
        return false;
    }
    /**
     * 标记被观察对象的变化
     * @param fieldObj 被观察对象
     * @param bindingId 变化的属性ID
     * @return 是否已标记待更新
     */

    private boolean updateBindingField(final SongIdListPresenter fieldObj, int bindingId) {
        switch (bindingId) {
            case 0 : {
                synchronized (this) {
                    // Only property id 0 marks the binding dirty; other property ids return false
                    // and leave the mask unchanged.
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
        // Resetting under the lock keeps this in step with threads that OR bits in through
        // updateBindingField.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

}
