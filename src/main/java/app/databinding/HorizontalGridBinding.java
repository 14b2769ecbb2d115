/*
 * Binds a layout with a vertical list and a horizontal tab strip, each fed an adapter through
 * BindingAdapters. Each input owns one bit of a long mask: 0x1 for a property-0 change on the
 * observed FaqPanelPresenter, 0x2 for setFaqQuestion, 0x4 for setFaqListener and 0x8 for
 * invalidateAll. executeBindings swaps the mask to zero under the lock, then updates only the
 * views whose own bit or the full-invalidation bit is set, so setting one adapter does not reapply
 * the other. setFaqViewModel only stores the presenter and schedules no pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.leanback.widget.VerticalGridView;

import com.qs.kugou.tv.widget.FocusHorizontalGridView;

import app.binding.BindingAdapters;
import app.settings2.FaqPanelPresenter;
import app.ui.list.QueryItemAdapter;
import app.ui.list.TextValueAdapter;

public class HorizontalGridBinding extends FragmentFaqBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    @NonNull
    private final RelativeLayout mboundView0;

    // 待处理的绑定标志位，-1 表示全部待更新
    private long mDirtyFlags = -1L;

    public HorizontalGridBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 slots: the root RelativeLayout at 0, the horizontal grid at 1 and the vertical grid at
        // 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private HorizontalGridBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 observed local field, delivered to onFieldChange as local field id 0.
        super(bindingComponent, root, 1
                , (VerticalGridView) bindings[2]
                , (FocusHorizontalGridView) bindings[1]
        );
        mboundView0 = (RelativeLayout) bindings[0];
        mboundView0.setTag(null);
        dataListView.setTag(null);
        tabView.setTag(null);

        setRootTag(root);

        invalidateAll();
    }

    /**
     * 标记全部绑定待更新并请求重新绑定。
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x8 is the full-invalidation bit; both masks tested in executeBindings include it,
            // so after construction both adapters are applied.
            mDirtyFlags = 0x8;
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
        if (4 == variableId) {
            setFaqQuestion((QueryItemAdapter) variable);
        } else if (11 == variableId) {
            setFaqViewModel((FaqPanelPresenter) variable);
        } else if (5 == variableId) {
            setFaqListener((TextValueAdapter) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * 设置Model
     *
     * @param faqQuestion model
     */
    @Override
    public void setFaqQuestion(@Nullable QueryItemAdapter faqQuestion) {
        this.faqQuestion = faqQuestion;
        synchronized (this) {
            // Bit 0x2 is tested only by the 0xa mask, so this reapplies the vertical adapter
            // alone.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    /**
     * 设置Model
     *
     * @param faqListener model
     */
    @Override
    public void setFaqListener(@Nullable TextValueAdapter faqListener) {
        this.faqListener = faqListener;
        synchronized (this) {
            // Bit 0x4 is tested only by the 0xc mask, which feeds tabView.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    /**
     * 设置Model
     *
     * @param faqViewModel model
     */
    @Override
    public void setFaqViewModel(@Nullable FaqPanelPresenter faqViewModel) {
        // Stores the presenter only; executeBindings never reads it.
        this.faqViewModel = faqViewModel;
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
                return updateBindingField((FaqPanelPresenter) object, fieldId);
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
    private boolean updateBindingField(final FaqPanelPresenter fieldObj, int bindingId) {
        switch (bindingId) {
            case 0 : {
                synchronized (this) {
                    // Bit 0x1 is in neither 0xa nor 0xc, so a presenter change makes a pass run
                    // but updates no view.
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Copies the fields to locals so each adapter call uses a single read.
        QueryItemAdapter faqQuestion = this.faqQuestion;
        TextValueAdapter faqListener = this.faqListener;

        // 0xa is 0x2 | 0x8. Example: after setFaqQuestion alone the mask is 0x2; 0x2 & 0xa = 0x2,
        // so dataListView is updated, while 0x2 & 0xc = 0 skips tabView.
        if ((dirtyFlags & 0xaL) != 0) {
            BindingAdapters.setVerticalAdapter(this.dataListView, faqQuestion);
        }
        // 0xc is 0x4 | 0x8, so this is true after setFaqListener or a full invalidation.
        if ((dirtyFlags & 0xcL) != 0) {
            BindingAdapters.setHorizontalAdapter(this.tabView, faqListener);
        }
    }

}
