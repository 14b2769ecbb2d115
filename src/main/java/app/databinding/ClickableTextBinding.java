/*
 * Binds a prompt dialog layout whose two button text views forward clicks to the current
 * PromptDialog model. The constructor creates two ItemClickListener instances with source ids 1
 * and 2, and executeBindings attaches them to the left and right button views when bit 0x2, set by
 * invalidateAll, is pending. setModel records bit 0x1, notifies property 11 and requests a rebind,
 * but the click path does not depend on that bit: onItemClick reads the model field at click time
 * and calls onLeftClick or onRightClick on it, doing nothing while it is null.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zaltatro.tv.R;

import app.dialog.PromptDialog;
import app.ui.listener.ItemClickListener;
import app.ui.listener.ItemClickListener.ItemClickHandler;

public class ClickableTextBinding extends PromptDialogBinding implements ItemClickHandler {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.tvTitle, 3);
        sViewsWithIds.put(R.id.tvContent, 4);
    }

    @NonNull
    private final LinearLayout mboundView0;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;

    // 待处理的绑定标志位，-1 表示全部待更新
    private long mDirtyFlags = -1L;

    public ClickableTextBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 slots: the root LinearLayout at 0, the two button views at 1 and 2, and the two
        // id-mapped views at 3 and 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private ClickableTextBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observed local fields, which is why onFieldChange always returns false.
        super(bindingComponent, root, 0
                , (AppCompatTextView) bindings[4]
                , (AppCompatTextView) bindings[1]
                , (AppCompatTextView) bindings[2]
                , (AppCompatTextView) bindings[3]
        );
        mboundView0 = (LinearLayout) bindings[0];
        mboundView0.setTag(null);
        // Clears the mapping tags that mapBindings read on the root and both button views.
        tvLeftBtContent.setTag(null);
        tvRightBtContent.setTag(null);

        setRootTag(root);

        // listeners
        mCallback1 = new ItemClickListener(this, 1);
        mCallback2 = new ItemClickListener(this, 2);

        // Sets bit 0x2 so the first executeBindings attaches both click listeners.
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
            setModel((PromptDialog) variable);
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
    public void setModel(@Nullable PromptDialog model) {
        this.model = model;
        synchronized (this) {
            // Bit 0x1 keeps hasPendingBindings true until the next pass, yet executeBindings tests
            // only 0x2, so no listener is reattached; clicks still reach the new model because
            // onItemClick reads the field each time.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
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
        // No observable fields are registered in this binding, so every change notification is
        // ignored.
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
        // Listeners are set only on a full invalidation; after construction the mask is 0x2, so
        // this runs on the first pass and again only after another invalidateAll.
        if ((dirtyFlags & 0x2L) != 0) {
            this.tvLeftBtContent.setOnClickListener(mCallback1);
            this.tvRightBtContent.setOnClickListener(mCallback2);
        }
    }

    /**
     * 点击回调
     *
     * @param sourceId sourceId
     * @param view     view对象
     */
    @Override
    public final void onItemClick(int sourceId, android.view.View view) {
        switch (sourceId) {
            case 1:
                // Reads the field into a local once so the null check and the call use the same
                // reference.
                PromptDialog model = this.model;
                boolean modelNonNull = (model != null);
                if (modelNonNull) {
                    model.onLeftClick();
                }
                break;
            case 2:
                PromptDialog modelNonNull2 = this.model;
                boolean model2NonNull2 = (modelNonNull2 != null);
                if (model2NonNull2) {
                    modelNonNull2.onRightClick();
                }
                break;
        }
    }

}
