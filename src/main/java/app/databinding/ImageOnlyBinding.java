/*
 * Binds a launcher layout whose root is an AppCompatImageView exposed as ivLauncherBg, with no
 * variables and no observed fields. invalidateAll sets bit 0x1 and requests a rebind, and
 * executeBindings only clears the mask, so the binding cycle runs but changes nothing on the view.
 * setVariable reports every variable id as accepted without storing it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ImageOnlyBinding extends LauncherBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    // 待处理的绑定标志位，-1 表示全部待更新
    private long mDirtyFlags = -1L;

    public ImageOnlyBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 1 slot only, the root, and no id map, so the root image view is the whole binding.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    private ImageOnlyBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observed local fields; onFieldChange therefore never has a field to handle and returns
        // false.
        super(bindingComponent, root, 0
                , (AppCompatImageView) bindings[0]
        );
        // ivLauncherBg is the root view itself, and its mapping tag is cleared here.
        ivLauncherBg.setTag(null);

        setRootTag(root);

        invalidateAll();
    }

    /**
     * 标记全部绑定待更新并请求重新绑定。
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The single bit only makes hasPendingBindings true until the next executeBindings.
            mDirtyFlags = 0x1;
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
        // Returns true for any id, including ones this layout does not use, and keeps no reference
        // to the variable.
        return true;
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
        return false;
    }

    /**
     * model根据变量做UI组件的更新
     */
    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Clearing the mask is the whole pass; after it hasPendingBindings returns false.
            mDirtyFlags = 0;
        }
    }

}
